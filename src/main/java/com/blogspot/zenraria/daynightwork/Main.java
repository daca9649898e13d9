/*
 * Lists quotes from the quotetb table and returns the tapped row's id to the activity that started
 * it. onCreate reads the category, author and filter extras and picks one of four queries. Each
 * list method opens the SQLiteAdapter, runs its query, ties the cursor to the activity lifecycle
 * and binds it to a row layout. The cursor, filter and expanded fields are shared state: menu
 * items change font size or expansion and then rebuild the all or favorites list, and a tap reads
 * _id from the current cursor.
 */
package com.blogspot.zenraria.daynightwork;

import android.app.ListActivity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main extends ListActivity {
		
	   	private SQLiteAdapter mySQLiteAdapter; 
	    /**
	     * Holds the cursor behind the list now on screen; onListItemClick reads the tapped row's
	     * _id from it, so each list method must replace it.
	     */
	    private Cursor cursor;
	    /**
	     * Set only by listall ("ALL") and listfav ("FAV"); the menu handlers use it to choose
	     * which of the two lists to rebuild.
	     */
	    private String filter="ALL";
	    /**
	     * Toggled by the expand menu item; when true, listall and listfav bind both title and
	     * content instead of the title alone.
	     */
	    private boolean expanded = false;
	    private ListView listContent;
	    private RelativeLayout layout;
	    private SimpleCursorAdapter cursorAdapter;
	    Context context;
	    private NotificationManager notificationManager;
	    private Notification myNotification;
	    /**
	     * A fixed id, so each later notify call replaces the earlier notification instead of
	     * adding another.
	     */
	    private static final int MY_NOTIFICATION_ID=1;
	    
	    
	    @Override
		public void onCreate(Bundle savedInstanceState) {
	    	super.onCreate(savedInstanceState);
	    	
	    	context = this;
	        setContentView(R.layout.reminder_list);
	        AdView mAdView = (AdView) findViewById(R.id.adView);
	        // The emulator is registered as a test device, so ads requested there are test ads.
	        AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       
	        .build();
	        mAdView.loadAd(adRequest);
	        listContent=(ListView) findViewById(R.id.contentlist);
	        String lCategory="";
	        String lAuthor="";
	        String lFilter="";
	        // Missing extras leave all three values empty, and an empty filter matches none of the
	        // prefixes below, so the full list is shown.
	        if (getIntent() != null) 
	        {
	        	Bundle extras = getIntent().getExtras();
	        	lCategory = extras != null ? extras.getString("category") : "";
		        lAuthor = extras != null ? extras.getString("author") : "";
		        lFilter = extras != null ? extras.getString("filter") : "";
	        }
	        // The filter extra chooses the query; a category or author value beginning with "All"
	        // falls back to the unfiltered list.
	        if (lFilter.startsWith("category")) {if (lCategory.startsWith("All")) listall(); else ListCategory(lCategory);}
        	else if (lFilter.startsWith("author")) {if (lAuthor.startsWith("All")) listall(); else ListAuthor(lAuthor);}
        	else if (lFilter.startsWith("favorites")) listfav(); 
        	else listall();
        }
	
	    
	    public void FontSizeSet()
		{
		}
	      
	    
	    public void FontSizeIncrease()
		{
	        // The preference holds "1" to "5", default "3"; HtmlCursorAdapter turns it into a text
	        // size.
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        String fontsize = prefs.getString("preflistfontsize", "3");
	      
	        SharedPreferences.Editor edit = prefs.edit();
	        // fontsize is read once, so at most one of these writes happens: "3" becomes "4", and
	        // "5" matches none and stays at the maximum.
	        if (fontsize.startsWith("1")) edit.putString("preflistfontsize", "2");
	        if (fontsize.startsWith("2")) edit.putString("preflistfontsize", "3");
	    	if (fontsize.startsWith("3")) edit.putString("preflistfontsize", "4");
	    	if (fontsize.startsWith("4")) edit.putString("preflistfontsize", "5");
	        edit.commit();
		}
	    
		
	    public void FontSizeDecrease()
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			String fontsize = prefs.getString("preflistfontsize", "3"); 
		    SharedPreferences.Editor edit = prefs.edit();
		    // Mirror of FontSizeIncrease: "3" becomes "2", and "1" matches none and stays at the
		    // minimum.
		    if (fontsize.startsWith("2")) edit.putString("preflistfontsize", "1"); 
	    	if (fontsize.startsWith("3")) edit.putString("preflistfontsize", "2");
        	if (fontsize.startsWith("4")) edit.putString("preflistfontsize", "3");
        	if (fontsize.startsWith("5")) edit.putString("preflistfontsize", "4");
        	edit.commit();
		}
	    
	    
	    private void listall()
	    {
	    	if (mySQLiteAdapter == null) mySQLiteAdapter = new SQLiteAdapter(this);
	    	mySQLiteAdapter.openToRead();
	        cursor = mySQLiteAdapter.query("Select  * From  quotetb ");
		    // The activity manages the cursor from here on, closing or requerying it with its own
		    // lifecycle.
		    startManagingCursor(cursor);
		    // Expanded rows use the row layout with title in text1 and content in text2; collapsed
		    // rows use rowcollapsed with the title alone.
		    if (expanded) { String[] from = new String[] { "title","content" };
		    				int[] to = new int[] { android.R.id.text1, android.R.id.text2};
		    				// Now create a cursor adapter and set it to display using our row
		    				HtmlCursorAdapter cursorAdapter = new HtmlCursorAdapter(this,R.layout.row,cursor,from,to);
		    				setListAdapter(cursorAdapter);
		    }
		    else 
		    {
		    	// if not expanded display the title only
			    String[] from = new String[] { "title" };
		     	int[] to = new int[] { android.R.id.text1 };
			    HtmlCursorAdapter cursorAdapter = new HtmlCursorAdapter(this,R.layout.rowcollapsed,cursor,from,to);
			    setListAdapter(cursorAdapter);
		    }
		    filter="ALL";
	    }
	    
	    private void listfav()
	    {
	    	if (mySQLiteAdapter == null) mySQLiteAdapter = new SQLiteAdapter(this);
	    	mySQLiteAdapter.openToRead();
	        // Only rows whose favorite column is 1 are listed.
	        cursor = mySQLiteAdapter.query("Select  * From  quotetb  where favorite=1 "); 
		    startManagingCursor(cursor);
		    if (expanded) { 
		    				String[] from = new String[] { "title","content"};
		    				int[] to = new int[] { android.R.id.text1, android.R.id.text2};
		    				// Now create a cursor adapter and set it to display using our row
		    				HtmlCursorAdapter cursorAdapter = new HtmlCursorAdapter(this,R.layout.row,cursor,from,to);
		    				setListAdapter(cursorAdapter);
		    }
		    else 
		    {
				String[] from = new String[] { "title" };
				int[] to = new int[] { android.R.id.text1 };
	    		HtmlCursorAdapter cursorAdapter = new HtmlCursorAdapter(this,R.layout.rowcollapsed,cursor,from,to);
	    		setListAdapter(cursorAdapter);
		    }
		    filter="FAV";
	    }
	    
	    private void ListCategory(String pCategory)
	    {
    	mySQLiteAdapter = new SQLiteAdapter(this);
    	mySQLiteAdapter.openToRead();
    	// Doubling each single quote keeps the value inside its SQL string literal; for example
    	// a'b becomes a''b.
    	pCategory = pCategory.replace("'","''");
        cursor = mySQLiteAdapter.query("Select  * From  quotetb  where category='" + pCategory +"'");
	    startManagingCursor(cursor);
	    // Category and author lists always show title, content and author and ignore the expanded
	    // flag; they use a plain SimpleCursorAdapter, so HTML and the font-size preference are not
	    // applied.
	    String[] from = new String[] { "title","content","author"};
	    int[] to = new int[] { android.R.id.text1, android.R.id.text2,R.id.text3};
	    // Now create a cursor adapter and set it to display using our row
	    cursorAdapter = new SimpleCursorAdapter(this,R.layout.row,cursor,from,to);
	    setListAdapter(cursorAdapter);
		}
	    
	    private void ListAuthor(String pAuthor)
	    {
    	mySQLiteAdapter = new SQLiteAdapter(this);
    	mySQLiteAdapter.openToRead();
    	// Same quote doubling as in ListCategory.
    	pAuthor = pAuthor.replace("'","''"); //to overcome any single quote apostrophe problem
        cursor = mySQLiteAdapter.query("Select  * From  quotetb  where author='" + pAuthor +"'");
	    startManagingCursor(cursor);
	    String[] from = new String[] { "title","content","author"};
	    int[] to = new int[] { android.R.id.text1, android.R.id.text2,R.id.text3};
	    // Now create a cursor adapter and set it to display using our row
	    cursorAdapter = new SimpleCursorAdapter(this,R.layout.row,cursor,from,to);
	    setListAdapter(cursorAdapter);
		}
	        
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
	    
	    @Override
		protected void onListItemClick(ListView l, View v, int position, long id) 
	    {
	    	try{
	    	// List positions match cursor rows, since the adapter was built from this same cursor.
	    	cursor.moveToPosition(position);
	    	int rowid = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
	    	Intent i = new Intent(this, Quote.class);
	    	// The row id goes back in the result Intent under "RowId" with RESULT_OK, and finish
	    	// returns control to the caller; any failure is shown as a toast and the activity
	    	// stays open.
	    	i.putExtra("RowId", rowid);
			setResult(RESULT_OK, i);
			finish();
	    	} catch (Exception e) {
	    	    Toast.makeText(context,"onListItemClick: " + e.getMessage(), Toast.LENGTH_LONG).show(); }
		    	
		}
	    
	    private static final int ACTIVITY_EDIT=1;
	    
	    @Override
	    protected void onDestroy() {
	    	super.onDestroy();
	    	// The adapter was created by whichever list method onCreate ran.
	    	mySQLiteAdapter.close();
	    }
	    
	    @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
			super.onActivityResult(requestCode, resultCode, intent);

		}
	    
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) 
	    {
	        // Handle presses on the action bar items
	        switch (item.getItemId()) {
	        case R.id.menu_listfav:
	        	listfav();
	            return true;
	        case R.id.menu_listall:
	        	listall();
	            return true;
	        // filter is set only by listall and listfav, so after a category or author list these
	        // items rebuild the all or favorites list instead.
	        case R.id.menu_expand:
	        	expanded=!expanded;
	        	if (filter=="ALL") listall(); else listfav();
	        	return true;
	        case R.id.menu_zoom:
	        	// Rebuilding the list makes setViewText run again and pick up the new size.
	        	FontSizeIncrease();
	        	if (filter=="ALL") listall(); else listfav();
	            return true;
	        case R.id.menu_unzoom:
	        	FontSizeDecrease();
	        	if (filter=="ALL") listall(); else listfav();
	        	return true;
	        }
	        return super.onOptionsItemSelected(item);
	    }
	    
	    
	    /**
	     * Overrides text binding so each bound field is rendered as HTML and sized from the list
	     * font preference.
	     */
	    private class HtmlCursorAdapter extends SimpleCursorAdapter { //so html is interpreted
	    	    public HtmlCursorAdapter(Context context, int layout, Cursor c, String from[], int to[]) {
	    	        super(context, layout, c, from, to);
	    	    }

	    	    @Override
	    	    public void setViewText(TextView v, String text) {
	    	        // Spannable text keeps the styling spans produced by Html.fromHtml.
	    	        v.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
	    	        // apply the list font size chosen in the settings
	    	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    	        String fontsize = prefs.getString("preflistfontsize", "3");    
	    	        // Values "1" to "5" map to 10, 14, 18, 22 and 26 sp, so "3" gives 18 sp; any
	    	        // other value leaves the view's layout size.
	    	        if (fontsize.startsWith("1")) v.setTextSize(10);
	    	        if (fontsize.startsWith("2")) v.setTextSize(14);
	    	        if (fontsize.startsWith("3")) v.setTextSize(18);
	    	        if (fontsize.startsWith("4")) v.setTextSize(22);
	    	        if (fontsize.startsWith("5")) v.setTextSize(26);
	    	        // Adds 10 pixels of extra spacing between lines, with the line-height
	    	        // multiplier kept at 1.
	    	        v.setLineSpacing(10, 1);
	    	    }
	    	}
	    
	    /**
	     * The View parameter lets a layout's onClick attribute call this method directly.
	     */
	    public void createNotification(View view) {
	    	    // Prepare intent which is triggered if the
	    	    // notification is selected
	    	  
	    	    notificationManager = (NotificationManager)
	    	      getSystemService(NOTIFICATION_SERVICE);
	    	    
	    	    myNotification = new Notification(R.drawable.ic_launcher,
	    	      "Notification!", System.currentTimeMillis());
	    	   
	    	    Context context = getApplicationContext();
	    	    String notificationTitle = "Exercise of Notification!";
	    	    String notificationText = "http://notification-demo.example/";
	    	    Intent myIntent = new Intent(this, Main.class);
	    	    // Tapping the notification opens Main again.
	    	    PendingIntent pendingIntent
	    	     = PendingIntent.getActivity(this, 0, myIntent, PendingIntent.FLAG_IMMUTABLE);
	    	  
	    	    // Adds the default sound, and auto-cancel removes the notification once it is
	    	    // tapped.
	    	    myNotification.defaults |= Notification.DEFAULT_SOUND;
	    	    myNotification.flags |= Notification.FLAG_AUTO_CANCEL;
	    	    myNotification.setLatestEventInfo(context,
	    	      notificationTitle,
	    	      notificationText,
	    	      pendingIntent);

	    	    /*
	    	     * setLatestEventInfo(), which defines the detail of the
	    	     *  Notification as displayed in the status bar.
	    	     */
	    	    
	    	    notificationManager.notify(MY_NOTIFICATION_ID, myNotification);
	    	  }
	    
	    
}
