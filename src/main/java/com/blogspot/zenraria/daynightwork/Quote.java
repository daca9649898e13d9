/*
 * Shows one row of the local SQLite table quotetb at a time and lets the user move between rows by
 * _id with buttons, swipes and menu items, toggle a row's favorite flag and share its text. On
 * first start an empty table is filled from the bundled quotes.txt asset. Each displayed row id is
 * stored in the sys table so the screen can reopen at it. The rowid field is the shared cursor
 * that every handler reads and replaces. Background and font size come from default shared
 * preferences and are reapplied after the settings screen returns. List screens hand back a chosen
 * RowId through onActivityResult, and each navigation step also advances the interstitial ad
 * counter.
 */
package com.blogspot.zenraria.daynightwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Quote extends Activity  implements SimpleGestureFilter.SimpleGestureListener  {
	/**
	 * Id of the row on screen, or -1 before one is chosen. Click listeners read this field when
	 * they fire, not when they are registered.
	 */
	int rowid = -1;
	ProgressDialog mProgressDialog;
	
	private SimpleGestureFilter detector;
	public Context MainContext ;

	public static final String  APP_NAME = "اذكار الصباح والمساء";

	/**
	 * Interstitial ad, replaced by a new instance after each time it is shown.
	 */
	private InterstitialAd iAD;
	/**
	 * Number of interstitials shown so far; ad_show stops once this reaches 2.
	 */
	private Integer AD_ShowCount=0;
	/**
	 * Navigation counter that cycles through 1..10; an ad may show only when it is 1.
	 */
	private Integer AD_Action=0;
	private Integer MY_REQUEST_ID = 1;
	private Integer REQUEST_SETTINGS = 2;
	private LinearLayout layout;

	/**
	 * Alpha applied to the title and content backgrounds, out of 255; 150 makes them partly
	 * see-through.
	 */
	private Integer alpha = 150;
	/**
	 * Scroll view margins in pixels, as taken by setMargins. BackgroundSet overwrites them with
	 * 10/20/10/10 whenever the preference matches a known background.
	 */
	private Integer LeftMargin = 20;
	private Integer RightMargin = 20;
	private Integer TopMargin = 60;
	private Integer BottomMargin = 30;
	/**
	 * Index picked in the category or author dialog; both dialogs share it and reset it to 0
	 * before showing.
	 */
	private int selectedItem;
	String caller="";
	private Boolean iADShown = false;
	boolean debug=false;

	public void addListenerOnButton_share() {
		ImageButton button  ;
		button = (ImageButton) findViewById(R.id.btshare);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Shares whatever row is current when the button is pressed.
				quote_share(rowid );
			}
		});
	}

	public void ad_load() {
		//Create and load the interstitial ad
		iAD = new InterstitialAd( this);

		// The ad unit id is passed as written, and the request marks the emulator as a test
		// device.
		iAD.setAdUnitId("YOUR_AD_UNIT_ID");
		AdRequest adRequest2 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		// Loading is asynchronous, so isLoaded in ad_show stays false until the request completes.
		iAD.loadAd(adRequest2);

		iAD.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});
	}

	//Shows the interstitial on every tenth navigation, at most twice
	public void ad_show() {
		// The counter runs 1,2,...,10 and wraps from 11 back to 1, so calls 1, 11, 21 and so on
		// are candidates. An ad that has not loaded yet on a candidate call is skipped until the
		// next candidate.
		AD_Action=AD_Action+1;
		if  (AD_Action==11)
		{AD_Action=1;}
		if  (AD_Action==1 && AD_ShowCount<2)
		{
			if (iAD != null ) {
				if (iAD.isLoaded() ) {
					iAD.show();
					AD_ShowCount=AD_ShowCount+1;
					// A shown interstitial cannot be shown again, so a fresh one is requested for
					// the next candidate call.
					ad_load();
				}}
		}

	}

	public void addListenerOnButton_market() {
		ImageButton button;
		button = (ImageButton) findViewById(R.id.btmarket);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Uri uri;
				Intent goToMarket;
				// Opens a store search for the publisher. A missing store app throws
				// ActivityNotFoundException, which is ignored so the click does nothing.
				uri = Uri.parse("market://search?q=pub:Sample Publisher");
				goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {  }
			}
		});
	}

	/**
	 * Replaces the default back action with a dialog that cannot be cancelled, so only its two
	 * buttons close it. Both buttons finish the activity; the positive one first tries to open the
	 * publisher search.
	 */
	@Override
	public void onBackPressed() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// set title
		alertDialogBuilder.setTitle("حمل برامجنا الاخرى");

		// set dialog message
		alertDialogBuilder
				.setMessage("اضغط هنا لتحميل برامجنا الاخرى")
				.setCancelable(false)
				.setPositiveButton("تحميل",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						Uri uri;
						Intent goToMarket;
						uri = Uri.parse("market://search?q=pub:Sample Publisher");
						goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(goToMarket);
						} catch (ActivityNotFoundException e) {}
						finish();
					}
				})
				.setNegativeButton("لاحقا",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						finish();
					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

/**
 * Order matters here: the views must exist before listeners are attached, the table must be filled
 * before the last row is looked up, and preferences must be applied before the final display uses
 * the alpha and margin fields.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	MainContext = this;
	detector = new SimpleGestureFilter(this,this);
	mProgressDialog = new ProgressDialog(MainContext);


	setTitle(APP_NAME);


	// Permits every operation on the UI thread, including network and disk access, which the
	// synchronous URL reads in this class depend on.
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	StrictMode.setThreadPolicy(policy);


		setContentView(R.layout.activity_quote);


		if (getIntent() != null) {
			Bundle extras = getIntent().getExtras();
			// With no extras the row stays -1 and the caller is "", which does not start with
			// "list", so the saved row is used instead.
			rowid= extras != null ? extras.getInt("RowId") : -1;
			caller = extras != null ? extras.getString("caller") : "";

		}

		//initialize system
		addListenerOnButton_next();
		addListenerOnButton_prev();
		addListenerOnButton_favorite();
		addListenerOnButton_share();
		addListenerOnButton_market();

		// Fills the table from the asset file only when it is empty, so quote_getlast below has
		// rows to fall back on.
		Populate_Local();

		//if not coming from list, resume at the last shown quote
		if ( !caller.startsWith("list")) {
			// A caller starting with "list" keeps the RowId it passed in. Any other caller resumes
			// at the row saved in sys.
			rowid = quote_getlast(rowid);
		}

		BackgroundSet();
		FontSizeSet();

		ad_load();
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		adView.loadAd(adRequest);

		// BackgroundSet already displayed rowid; this repeats it after the banner ad request.
		quote_display(rowid);
	  }

	/**
	 * Maps the "prefbackground" value ("1" to "8", default "3") to drawables bak1..bak8. Every
	 * matching branch sets the same alpha and margins. A value matching none keeps bak1 and leaves
	 * alpha and margins as they were. The method ends by redisplaying the current row so the new
	 * alpha and margins take effect.
	 */
	public void BackgroundSet() {
		//Retrieve the values
		String background;
		SharedPreferences Prefs = PreferenceManager.getDefaultSharedPreferences(this);
		background = Prefs.getString("prefbackground", "3");

		RelativeLayout ll = (RelativeLayout) findViewById(R.id.lyBanner0);
		ll.setBackgroundResource(R.drawable.bak1);
		if (background.startsWith("1")) {
			ll.setBackgroundResource(R.drawable.bak1);
			alpha = 150;
			LeftMargin = 10;
			TopMargin = 20;
			RightMargin = 10;
			BottomMargin = 10;
		}
		if (background.startsWith("2")) {
			ll.setBackgroundResource(R.drawable.bak2);
			alpha = 150;
			LeftMargin = 10;
			TopMargin = 20;
			RightMargin = 10;
			BottomMargin = 10;
		}
		if (background.startsWith("3")) {
			ll.setBackgroundResource(R.drawable.bak3);
			alpha = 150;
			LeftMargin = 10;
			TopMargin = 20;
			RightMargin = 10;
			BottomMargin = 10;
		}
		if (background.startsWith("4")) {
			ll.setBackgroundResource(R.drawable.bak4);
			alpha = 150;
			LeftMargin = 10;
			TopMargin = 20;
			RightMargin = 10;
			BottomMargin = 10;
		}
		if (background.startsWith("5")) {
			ll.setBackgroundResource(R.drawable.bak5);
			alpha = 150;
			LeftMargin = 10;
			TopMargin = 20;
			RightMargin = 10;
			BottomMargin = 10;
		}
		if (background.startsWith("6")) {
			ll.setBackgroundResource(R.drawable.bak6);
			alpha = 150;
			LeftMargin = 10;
			TopMargin = 20;
			RightMargin = 10;
			BottomMargin = 10;
		}
		if (background.startsWith("7")) {
			ll.setBackgroundResource(R.drawable.bak7);
			alpha = 150;
			LeftMargin = 10;
			TopMargin = 20;
			RightMargin = 10;
			BottomMargin = 10;
	  	}
		if (background.startsWith("8")) {
			ll.setBackgroundResource(R.drawable.bak8);
			alpha = 150;
			LeftMargin = 10;
			TopMargin = 20;
			RightMargin = 10;
			BottomMargin = 10;
			}

			quote_display(rowid);
	}

	/**
	 * Maps "preffontsize" "1".."5" (default "3") to 10, 14, 18, 22 and 26 sp for both the title
	 * and the content. Any other value leaves the sizes unchanged. Line spacing adds 10 px on each
	 * call.
	 */
	public void FontSizeSet() {
		//Retrieve the values
		String fontsize;
		SharedPreferences Prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		fontsize = Prefs.getString("preffontsize", "3");

		TextView tv;
		tv  =  (TextView) findViewById(R.id.txTitle);
		if (fontsize.startsWith("1")) {
			tv.setTextSize(10.0f );
			}
		if (fontsize.startsWith("2")) {
			tv.setTextSize(14.0f );
		}
		if (fontsize.startsWith("3")) {
			tv.setTextSize(18);
		}
		if (fontsize.startsWith("4")) {
			tv.setTextSize(22.0f );
		}
		if (fontsize.startsWith("5")) {
			tv.setTextSize(26.0f );
		}
		tv.setLineSpacing(10.0f, 1.0f);  // extra spacing, multiplier

		tv  = (TextView) findViewById(R.id.txContent);

		if (fontsize.startsWith("1")) {
			tv.setTextSize(10.0f );
		}
		if (fontsize.startsWith("2")) {
			tv.setTextSize(14.0f );
		}
		if (fontsize.startsWith("3")) {
			tv.setTextSize(18);
		}
		if (fontsize.startsWith("4")) {
			tv.setTextSize(22.0f );
		}
		if (fontsize.startsWith("5")) {
			tv.setTextSize(26.0f );
		}
		tv.setLineSpacing(10.0f, 1.0f);  // extra spacing, multiplier

	}

/**
 * Steps the stored size up by one level. All checks test the value read at the start, so only one
 * branch fires: "3" is written as "4" and the "4" check does not see it. "5" has no branch and
 * stays the top level.
 */
public void FontSizeIncrease() {
	//Retrieve the values
	String fontsize;
	SharedPreferences Prefs = PreferenceManager
			.getDefaultSharedPreferences(this);
	fontsize = Prefs.getString("preffontsize", "3");

	SharedPreferences.Editor editor ;
	editor = Prefs.edit();
	if (fontsize.startsWith("1")) {
		editor.putString("preffontsize", "2");

	}
	if (fontsize.startsWith("2")) {
	editor.putString("preffontsize", "3");
	}
	if (fontsize.startsWith("3")) {
		editor.putString("preffontsize", "4");
		}
	if (fontsize.startsWith("4")) {
		editor.putString("preffontsize", "5");
		}
	// commit writes synchronously, so the FontSizeSet that follows in onOptionsItemSelected reads
	// the new level.
	editor.commit();
}

/**
 * Mirror of FontSizeIncrease. "1" has no branch, so the size never goes below level 1.
 */
public void FontSizeDecrease() {
	//Retrieve the values
	String fontsize;
	SharedPreferences Prefs = PreferenceManager
			.getDefaultSharedPreferences(this);
	fontsize = Prefs.getString("preffontsize", "3");

	SharedPreferences.Editor editor ;
	editor = Prefs.edit();
	if (fontsize.startsWith("2")) {
		editor.putString("preffontsize", "1");

	}
	if (fontsize.startsWith("3")) {
		editor.putString("preffontsize", "2");
	}
	if (fontsize.startsWith("4")) {
		editor.putString("preffontsize", "3");
	}
	if (fontsize.startsWith("5")) {
		editor.putString("preffontsize", "4");
	}
	editor.commit();
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	boolean resutl = true;
	Intent i;
	// Handle item selection
	switch (item.getItemId()) {
	// The settings screen is started for a result only so onActivityResult can reapply background
	// and font when it returns.
	case R.id.menu_settings:
		i = new Intent(this, com.blogspot.zenraria.daynightwork.Settings.class);
		startActivityForResult(i, REQUEST_SETTINGS);
		break;
	case R.id.menu_zoom:
		FontSizeIncrease();
		FontSizeSet();
		break;
	case R.id.menu_unzoom:
		FontSizeDecrease();
		FontSizeSet();
		break;
	case R.id.menu_list:
		Display_All();
		break;
	case R.id.menu_listfav:
		Display_Favorites();
		break;
	case R.id.menu_share:
		quote_share(rowid);
		break;
		
	case R.id.menu_about:
		i = new Intent(this,com.blogspot.zenraria.daynightwork.About.class);
		startActivity(i);
		break;
	case R.id.menu_rateapp:
		// Opens this app's own store page, built from the package name; without a store app a
		// toast is shown instead.
		Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this,
					"Can not access the market",
					Toast.LENGTH_LONG).show();
		}
		break;
	case R.id.menu_ourapps:
		uri = Uri.parse("market://search?q=pub:Sample Publisher");
		goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this,
					"Can not access the market",
					Toast.LENGTH_LONG).show();
		}
		break;  
	default:
		// Items not handled here go to the framework so their default handling still applies.
		resutl = super.onOptionsItemSelected(item);
	}
	return resutl;
	} 	
	
	/**
	 * Loads the row by id and shows column 2 as the plain title and column 3 as HTML content. The
	 * star icon reflects column 6 equal to 1. After that it saves the given id as the last row,
	 * applies the current margins to the scroll view and scrolls back to the top.
	 */
	public void quote_display(int rowid) {
		SQLiteAdapter mySQLiteAdapter = new SQLiteAdapter(this);
		mySQLiteAdapter.openToRead();
		Cursor cursor = mySQLiteAdapter.quote_edit_cursor(rowid);
		String value ;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				
				value  = cursor.getString(2);
				TextView text1 ;
				text1 = (TextView) findViewById(R.id.txTitle);
				text1.setText(value);
				// getBackground returns the view's drawable, so the alpha applies to the
				// background only, not to the text.
				text1.getBackground().setAlpha(alpha);
				
				value  = cursor.getString(3);
				TextView text2  ;
				text2 = (TextView) findViewById(R.id.txContent);
				text2.setText(Html.fromHtml(value));
				text2.getBackground().setAlpha(alpha);
				
				if  (cursor.getInt(6)  == 1)  {
					((ImageButton)findViewById(R.id.btFavorite)).setImageResource(android.R.drawable.btn_star_big_on);
				}
				else {
					((ImageButton)findViewById(R.id.btFavorite)).setImageResource(android.R.drawable.btn_star_big_off);
				}


			}
			else
			{
				// When no row has this id, quote_next is consulted, which also counts as a
				// navigation step for ad_show.
				quote_next(rowid);
				 
			}
		}
		cursor.close();
		mySQLiteAdapter.close();

		//Save current rowid to be last of the recent items
		quote_savelast( rowid);

		
		ScrollView scrollView  = (ScrollView)findViewById(R.id.scroller);
		ViewGroup.MarginLayoutParams lpt = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
		lpt.setMargins(LeftMargin, TopMargin, RightMargin, BottomMargin);
		scrollView.setLayoutParams(lpt);
		
		scrollView.scrollTo(0,0);

	}
	
	/**
	 * Returns the smallest _id greater than id, or 0 when there is none. With ids 3, 5 and 8,
	 * quote_next(5) returns 8 and quote_next(8) returns 0.
	 */
	public int quote_next(int id)
	{
		ad_show();

		int value = 0;
		
		SQLiteAdapter vSQLiteAdapter = new SQLiteAdapter(this);
		vSQLiteAdapter.openToRead();
		Cursor vcursor;		
		// The id is an int formatted by Integer.toString, so the concatenated SQL holds only
		// digits.
		vcursor = vSQLiteAdapter.query("Select  _id From  quotetb  where _id > "+Integer.toString(id)+" Order by _id Asc " );
		if (vcursor != null) {
			if (vcursor.moveToFirst()) {
				value = vcursor.getInt(0);
			}
		} 
		vcursor.close();
		vSQLiteAdapter.close();
		return value;
	}

	/**
	 * Returns the largest _id smaller than id, or 0 when there is none. With ids 3, 5 and 8,
	 * quote_prev(5) returns 3 and quote_prev(3) returns 0.
	 */
	public int quote_prev(int id)
	{
		ad_show();

		int value = 0;
		SQLiteAdapter vSQLiteAdapter = new SQLiteAdapter(this);
		vSQLiteAdapter.openToRead();
		Cursor vcursor;		
		vcursor = vSQLiteAdapter.query("Select  _id From  quotetb  where _id < "+Integer.toString(id)+" Order by _id Desc " );
		if (vcursor != null) {
			if (vcursor.moveToFirst()) {
				value = vcursor.getInt(0);
			}
		} 
		// After moveToFirst fails on an empty cursor the position stays before the first row, so
		// the toast appears exactly when there is no earlier row.
		if (vcursor.isBeforeFirst()) {
			Toast.makeText(this, "اول اللائحة", Toast.LENGTH_LONG).show();
		}
		vcursor.close();
		vSQLiteAdapter.close();		
		return value;
	}

	public void quote_favorite(int id)
	{
		SQLiteAdapter vSQLiteAdapter = new SQLiteAdapter(this);
		// Flips the flag in SQL: 1 becomes 0, and any other value, including NULL, becomes 1.
		vSQLiteAdapter.exec("update quotetb set favorite=(case favorite when 1 then 0 else 1 end)   where _id = "+Integer.toString(id));
		vSQLiteAdapter.close();
	}
	public void quote_savelast(int id)
	{
		SQLiteAdapter vSQLiteAdapter = new SQLiteAdapter(this);
		// Has no WHERE clause, so every row of sys receives the id.
		vSQLiteAdapter.exec("update sys set lastquote="+Integer.toString(id));
		vSQLiteAdapter.close();
	}

	/**
	 * Reads sys.lastquote. When it is 0 (no row, or a stored 0) or -1, it falls back to the first
	 * _id returned by an unordered select on quotetb. It returns 0 if that table is empty too.
	 */
	public int quote_getlast(int id) {

		int value = 0;
		SQLiteAdapter vSQLiteAdapter = new SQLiteAdapter(this);
		vSQLiteAdapter.openToRead();
		Cursor vcursor;
		vcursor = vSQLiteAdapter.query(" select lastquote from sys " );
		if (vcursor != null) {
			if (vcursor.moveToFirst()) {
				value = vcursor.getInt(0);
			}
		}
		vcursor.close();
		vSQLiteAdapter.close();
		if (value == 0 || value == -1) {
			// Reopens the same adapter that was just closed for the fallback query.
			vSQLiteAdapter.openToRead();
			vcursor = vSQLiteAdapter.query(" select _id from quotetb " );
			if (vcursor != null) {
				if (vcursor.moveToFirst()) {
					value = vcursor.getInt(0);
				}
			}
			vcursor.close();
			vSQLiteAdapter.close();
		}

		return value;
	}


  	@Override
  	public boolean onCreateOptionsMenu(Menu menu) {
  		// Inflate the menu; this adds items to the action bar if it is present.
  		getMenuInflater().inflate(R.menu.activity_quote, menu);
  		return true;
  	}
  	
	/**
	 * Next moves to the following _id. A result of 0 is stored and displayed like any other id.
	 */
	public void addListenerOnButton_next() {
		ImageButton button;

		button = (ImageButton) findViewById(R.id.btNext);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rowid = quote_next(rowid);
				quote_display( rowid);
			}
		});
	}
	
	public void addListenerOnButton_prev() {
		ImageButton button ;

		button = (ImageButton) findViewById(R.id.btPrev);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rowid = quote_prev(rowid);
				quote_display( rowid);
			}
		});
	}	  	
	
	/**
	 * The toggle is written before redisplaying, so the star icon is read back from the updated
	 * row.
	 */
	public void addListenerOnButton_favorite() {
		ImageButton button;
		button = (ImageButton) findViewById(R.id.btFavorite);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				quote_favorite(rowid);
				quote_display( rowid);
			}
		});
	}
	
	/**
	 * Returns column 0 of the first row of any query, or "" when there are no rows.
	 */
	public String queryString(String sql)
	{
		String value = "";
		
		SQLiteAdapter vSQLiteAdapter = new SQLiteAdapter(this);
		vSQLiteAdapter.openToRead();
		Cursor vcursor;		
		vcursor = vSQLiteAdapter.query(sql);
		if (vcursor != null) {
			if (vcursor.moveToFirst()) {
				value = vcursor.getString(0);
			}
		} 
		vcursor.close();
		vSQLiteAdapter.close();		
		return value;
	}

	public void quote_share(int id)
	{
		// Title and content are fetched by two separate single-column queries on the same id.
		String result = queryString("Select  content From  quotetb  where _id = "+Integer.toString(id));
		String stitle = queryString("Select  title From  quotetb  where _id = "+Integer.toString(id));
		// Removes these exact markup fragments so the shared plain text carries no tags. Other
		// tags remain in place.
		result = result.replaceAll("<font color='#1D831D' >", "");
		result = result.replaceAll("</font>", "");
		result = result.replaceAll("<br><br>", "");
		
    try {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        String shareBody = "من كتاب عمل اليوم والليلة للنسائي";

        String subject = shareBody;
        i.putExtra(Intent.EXTRA_SUBJECT, subject);

       // Text is the title, a newline, the cleaned content, then a fixed invitation and link.
       String sAux = stitle + "\n";
		sAux = sAux + result + "\n\n للمزيد اضغط ";
		sAux = sAux + " http://link.example/app";

		i.putExtra(Intent.EXTRA_TEXT, (sAux));
        // The chooser lets the user pick the target app. Any exception while building or starting
        // the intent is swallowed.
        startActivity(Intent.createChooser(i, "Choose one"));
    }
    catch(Exception e) {           
    }		
	}

	/**
	 * Like queryString but returns column 0 as an Integer, or 0 when there are no rows.
	 */
	public Integer queryInt(String sql)
	{
		Integer value = 0;
		
		SQLiteAdapter vSQLiteAdapter = new SQLiteAdapter(this);
		vSQLiteAdapter.openToRead();
		Cursor vcursor;		
		vcursor = vSQLiteAdapter.query(sql);
		if (vcursor != null) {
			if (vcursor.moveToFirst()) {
				value = vcursor.getInt(0);
			}
		} 
		vcursor.close();
		vSQLiteAdapter.close();		
		return value;
	}

	 
	
	public void ReadOnlineFile() {
		String StringBuffer;
		try {
			// The stream is read synchronously on the calling thread, and each line is shown as
			// its own toast.
			URL textUrl = new URL("http://files.example/wsite/QuotesOnline.txt");
			BufferedReader bufferReader = new BufferedReader(new InputStreamReader(
					textUrl.openStream()));

			while ((StringBuffer = bufferReader.readLine()) != null) {
				Toast.makeText(this, StringBuffer, Toast.LENGTH_LONG).show();
			}
			bufferReader.close();
		} catch (Exception e) {
			Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
		}
	}
	  
	/**
	 * Runs only when the first _id read is 0, which an empty table gives. The asset uses lines
	 * starting with "---" as record markers: the next line is the title and the one after it
	 * starts the content.
	 */
	private void Populate_Local() {
		//if table empty, Copy from local file
		if (queryInt("select _id from quotetb")==0) {
			SQLiteAdapter mySQLiteAdapter = new SQLiteAdapter(this);
			mySQLiteAdapter.openToWrite();
			//First delete all record
			mySQLiteAdapter.deleteAll();

			BufferedReader reader;
			try {
				reader = new BufferedReader( new InputStreamReader(
	              getAssets().open("quotes.txt")));
				
				Toast.makeText(this, "Initializing",	Toast.LENGTH_LONG).show();
				
			    String mTitle ="Start";
			    String mCode ="Start";
			    String mContent ="Start";

				Integer counter =0;
				
				String mLine = reader.readLine();
				// A line starting with "---STOP" ends the import.
				while(mLine != null && !mLine.startsWith("---STOP")) {
					counter=counter+1; 
					
					if (mLine.startsWith("---") && !mLine.startsWith("---STOP") ) {
						//Read new
						mTitle = reader.readLine();
						mContent = reader.readLine();
					}

					mLine = reader.readLine();
					// Follow-on lines are appended to the content with no separator until the next
					// marker or end of file. Markers "---", "T", "A", "B", "---STOP" insert title
					// "T" with content "AB".
					while (mLine != null && !mLine.startsWith("---") && !mLine.startsWith("---STOP")) {
						mContent=mContent+mLine;
						mLine = reader.readLine();
					}
					
					if (mContent != null) {
						// The code column always receives "Start", and author and category are
						// empty strings.
						mySQLiteAdapter.insert(mTitle, mCode, mContent, "", "");
					}
					
				}
				
			    reader.close();
			  } catch (IOException e) {
			}

			// sys_init runs after the inserts, even when reading the asset failed.
			mySQLiteAdapter.sys_init();
			mySQLiteAdapter.close();
		}
	  }
	
	/**
	 * Sets up a spinner dialog that cannot be cancelled, then starts DownloadFile on a background
	 * thread.
	 */
	private void Populate_Online() {

        mProgressDialog.setMessage("Updating Quote List");
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // execute this when the downloader must be fired
        final DownloadFile downloadFile = new DownloadFile();
        downloadFile.execute("http://files.example/wsite/QuotesOnline.txt");		
	}
	
	// usually, subclasses of AsyncTask are declared inside the activity class.
	// that way, you can easily modify the UI thread from here
	private class DownloadFile extends AsyncTask<String, Integer, String> {
	/**
	 * Background import of the online list. The dialog opens before work starts, and progress
	 * values update its bar.
	 */
	@Override
	protected void onPreExecute() {
	super.onPreExecute();
	mProgressDialog.show();
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
	super.onProgressUpdate(progress);
	   mProgressDialog.setProgress(progress[0]);
	}
	
	
	/**
	 * Reads records of six lines each: a separator, then title, code, content, author and
	 * category. A record is inserted only when no row already has its code. The loop runs until a
	 * title read returns null, and sys_init and dismissing the dialog happen only if no exception
	 * escapes.
	 */
	@Override
	protected String doInBackground(String... sUrl) {
			SQLiteAdapter mySQLiteAdapter = new SQLiteAdapter(MainContext);

		try {
			URL textUrl = new URL("http://files.example/wsite/QuotesOnline.txt");
			BufferedReader bufferReader = new BufferedReader(new InputStreamReader(
					textUrl.openStream()));

		    String mTitle ="Start";
		    String mCode ="Start";
		    String mContent ="Start";
		    String mAuthor ="Start";
		    String mCategary ="Start";

			while (mTitle != null ) {
				//separator line
				bufferReader.readLine();
				mTitle=bufferReader.readLine();
				mCode=bufferReader.readLine();
				mContent=bufferReader.readLine();
				mAuthor=bufferReader.readLine();
				mCategary=bufferReader.readLine();
				
				// Doubling single quotes keeps a code that contains a quote inside the SQL string
				// literal.
				String safeCode = mCode == null ? null : mCode.replace("'", "''");
				if (queryInt("select count(*) from quotetb where code='"+safeCode+"'") == 0) {
					mySQLiteAdapter.openToWrite();
					mySQLiteAdapter.insert(mTitle, mCode, mContent, mAuthor, mCategary);
				}
			}
			bufferReader.close();
			mySQLiteAdapter.sys_init();
			mProgressDialog.dismiss();
		} catch (Exception e) {
			Toast.makeText(MainContext, e.toString(), Toast.LENGTH_LONG).show();
		}

		    return "";
	}
	} 
	  
	/**
	 * Opens the list screen unfiltered; the chosen row comes back in onActivityResult under
	 * MY_REQUEST_ID.
	 */
	public void Display_All() {
		final Intent i = new Intent(MainContext, com.blogspot.zenraria.daynightwork.Main.class);
		startActivityForResult( i,  MY_REQUEST_ID); 

	}
  	  
	public void Display_Favorites() {
		final Intent i = new Intent(MainContext, com.blogspot.zenraria.daynightwork.Main.class);
		// The "filter" extra tells the list screen to show favorites only.
		i.putExtra("filter", "favorites");
		startActivityForResult( i,  MY_REQUEST_ID); 

   	}
  	
	/**
	 * Offers "All" followed by each distinct right-trimmed category, skipping nulls. OK opens the
	 * list filtered by the chosen entry, and "All" is sent as a category value like any other.
	 */
	public void Display_Category() {
		
		List<String> listItems = new ArrayList<String>();
		SQLiteAdapter mySQLiteAdapter = new SQLiteAdapter(this);
		mySQLiteAdapter.openToRead();
		
		Cursor mCursor = mySQLiteAdapter.query("Select DISTINCT (rtrim(category)) as c From  quotetb order by category ");
		

		listItems.add("All");
		
	    mCursor.moveToFirst();
	    int size = mCursor.getCount();
	    for (int i = 0; i < size; i++) {
	        if (mCursor.getString(0)!=null) {listItems.add(mCursor.getString(0));}
	        mCursor.moveToNext();
	    }
		
	final CharSequence[] digitList = listItems.toArray(new CharSequence[listItems.size()]);
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);

			alt_bld.setIcon(R.drawable.ic_launcher);
			alt_bld.setTitle("Select Category");
			selectedItem=0;
			// Item 0 starts checked and selectedItem is reset to 0, so pressing OK without a tap
			// sends "All".
			alt_bld.setSingleChoiceItems(digitList, 0, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					selectedItem = item;
				}
			});
			
			alt_bld.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					final Intent i = new Intent(MainContext, com.blogspot.zenraria.daynightwork.Main.class);
					i.putExtra("category", digitList[selectedItem]);
					i.putExtra("filter", "category");
					startActivityForResult( i,  MY_REQUEST_ID); 
				}
			} );
			
			alt_bld.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
				}
			} );

			AlertDialog alert = alt_bld.create();
			alert.show();

   	}	
	/**
	 * Same flow as Display_Category, but values are trimmed on both sides, sorted by the trimmed
	 * author, and sent under the "author" extra.
	 */
	public void Display_Author() {
		List<String> listItems = new ArrayList<String>();
		SQLiteAdapter mySQLiteAdapter = new SQLiteAdapter(this);
		mySQLiteAdapter.openToRead();
		
		Cursor mCursor = mySQLiteAdapter.query("Select DISTINCT (rtrim(ltrim(author))) From  quotetb order by rtrim(ltrim(author)) ");
		

		listItems.add("All");
		
	    mCursor.moveToFirst();
	    int size = mCursor.getCount();
	    for (int i = 0; i < size; i++) {
		        if (mCursor.getString(0)!=null) {listItems.add(mCursor.getString(0));}
	        mCursor.moveToNext();
	    }
		
	final CharSequence[] digitList = listItems.toArray(new CharSequence[listItems.size()]);
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);

			alt_bld.setIcon(R.drawable.ic_launcher);
			alt_bld.setTitle("Select Author");
			selectedItem=0;
			alt_bld.setSingleChoiceItems(digitList, 0, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					selectedItem = item;
				}
			});
			
			alt_bld.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					Intent i = new Intent(MainContext, com.blogspot.zenraria.daynightwork.Main.class);
					i.putExtra("author", digitList[selectedItem]);
					i.putExtra("filter", "author");
					startActivityForResult( i,  MY_REQUEST_ID); 
				}
			} );
			
			alt_bld.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
				}
			} );

			AlertDialog alert = alt_bld.create();
			alert.show();
	}	  	 

	/**
	 * A list result replaces the current row with the returned RowId (-1 if missing) and displays
	 * it. Returning from settings reapplies background and font whatever the result code.
	 * Exceptions here end in a toast.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

			try {
				if (requestCode ==MY_REQUEST_ID) {
					if (resultCode == Activity.RESULT_OK) {

						//Get returned values from activity
						rowid=data.getIntExtra("RowId", -1);

						//display again
						quote_display( rowid);
					}
				}
				if (requestCode ==REQUEST_SETTINGS) {
						BackgroundSet();
						FontSizeSet();
				}
			} catch (Exception e) {
				Toast.makeText(MainContext, "onActivityResult: " + e.getMessage(), Toast.LENGTH_LONG).show();
			}
	}

	/**
	 * Every touch goes to the gesture filter before normal dispatch, so swipes are noticed over
	 * the scroll view and buttons while those still receive the event.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent me) {
		this.detector.onTouchEvent(me);
		return super.dispatchTouchEvent(me);
	}

	
	/**
	 * A left swipe steps back and a right swipe steps forward, using the same helpers as the
	 * buttons, so swipes also count toward ad_show.
	 */
	@Override
	public void onSwipe(int direction) {
		switch (direction) {

		case SimpleGestureFilter.SWIPE_LEFT:
			rowid=quote_prev(rowid);
			quote_display( rowid);
			break;

		case SimpleGestureFilter.SWIPE_RIGHT:
			rowid=quote_next(rowid);
			quote_display( rowid);
			break;

		default:
			break;
		}
	}

	/**
	 * Double taps are reported by the gesture filter but change nothing.
	 */
	@Override
	public void onDoubleTap() {
	}


	
}
