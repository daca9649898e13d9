/*
 * Shows the about screen: puts a fixed site line into the txweb text view and turns the site name
 * inside it into a tappable web link.
 */
package com.blogspot.zenraria.daynightwork;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Pattern;

public class About extends Activity {
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_about);
        
        TextView txtabout = (TextView) findViewById(R.id.txweb);
    	String abouts = "SampleSite.example: الموقع";
    	txtabout.setText(abouts);
    	Pattern pattern = Pattern.compile("SampleSite.example");
		Linkify.addLinks(txtabout, pattern, "http://");
       
    }
}
