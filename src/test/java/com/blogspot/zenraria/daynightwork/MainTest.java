/*
 * Robolectric tests of the Main list activity, always reached the way the app reaches it: a Quote
 * is started, a menu item or a category/author dialog starts an intent, and Main is built from
 * that intent. They cover the full and favourite lists and a row pick that returns a result to
 * Quote. They also cover expanded rows, list text sizes, the filters and the notification. Counts
 * rest on the four seeded quotes plus any row a test inserts.
 */
package com.blogspot.zenraria.daynightwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Clicks the menu item on Quote and builds the Main that the click started, so Main sees the
     * same extras the app sends.
     */
    private static Main open(Quote quote, int menuItem) {
        shadowOf(quote).clickMenuItem(menuItem);
        return Robolectric.buildActivity(Main.class, shadowOf(quote).getNextStartedActivity()).setup().get();
    }

    /**
     * Asks the adapter for a fresh view of the row, so no layout pass is needed, then looks up the
     * child id in it. findViewById gives null when the row has no such view, which the
     * collapsed-row check relies on.
     */
    private static TextView row(Main main, int position, int id) {
        ListView list = main.getListView();
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    @Test
    public void listAllAndPickShowsThePickedQuote() {
        Quote quote = QuoteTest.start();
        shadowOf(quote).clickMenuItem(R.id.menu_list);
        Intent opened = shadowOf(quote).getNextStartedActivity();
        Main main = Robolectric.buildActivity(Main.class, opened).setup().get();
        assertEquals(4, main.getListAdapter().getCount());
        assertEquals("التوكل", row(main, 3, android.R.id.text1).getText().toString());

        ListView list = main.getListView();
        shadowOf(list).performItemClick(2);
        assertTrue(main.isFinishing());
        // Main finished with a result, and the two activities were built separately, so the result
        // is handed to Quote by hand. Row 2 is the third quote, whose title Quote then shows.
        shadowOf(quote).receiveResult(opened, shadowOf(main).getResultCode(), shadowOf(main).getResultIntent());
        assertEquals("التهليل", QuoteTest.text(quote, R.id.txTitle));
    }

    @Test
    public void favouritesListsOnlyFavouriteQuotes() {
        Quote quote = QuoteTest.start();
        // Next moves to the second quote before starring it, so the favourites list should hold
        // exactly that one.
        quote.findViewById(R.id.btNext).performClick();
        quote.findViewById(R.id.btFavorite).performClick();
        Main main = open(quote, R.id.menu_listfav);
        assertEquals(1, main.getListAdapter().getCount());
        assertEquals("التسبيح", row(main, 0, android.R.id.text1).getText().toString());
    }

    @Test
    public void menuSwitchesListsExpandsRowsAndStepsTheListSize() {
        Quote quote = QuoteTest.start();
        Main main = open(quote, R.id.menu_list);
        shadowOf(main).clickMenuItem(R.id.menu_listfav);
        // Nothing was starred in this test, so the favourites list is empty.
        assertEquals(0, main.getListAdapter().getCount());
        shadowOf(main).clickMenuItem(R.id.menu_listall);
        assertEquals(4, main.getListAdapter().getCount());
        // Rows start collapsed, with no text2 view, until menu_expand is chosen.
        assertNull(row(main, 0, android.R.id.text2));

        shadowOf(main).clickMenuItem(R.id.menu_expand);
        String content = row(main, 0, android.R.id.text2).getText().toString();
        assertTrue(content.startsWith("يقول إذا أصبح: أصبحنا"));
        assertFalse(content.contains("<"));

        // Each zoom adds 4 sp to the default 18, capped at 26, giving 22, 26 and 26 again; unzoom
        // then steps down to a floor of 10.
        int[] zoomed = {22, 26, 26};
        for (int size : zoomed) {
            shadowOf(main).clickMenuItem(R.id.menu_zoom);
            assertEquals(size, QuoteTest.sp(row(main, 0, android.R.id.text1)), 0.01f);
        }
        int[] unzoomed = {22, 18, 14, 10, 10};
        for (int size : unzoomed) {
            shadowOf(main).clickMenuItem(R.id.menu_unzoom);
            // Unzoom is checked on text2, so the size steps reach the expanded content as well as
            // the title.
            assertEquals(size, QuoteTest.sp(row(main, 0, android.R.id.text2)), 0.01f);
        }
    }

    @Test
    public void categoryAndAuthorChoicesNarrowTheList() {
        Quote quote = QuoteTest.start();
        // One extra row with its own category and author lets each filter match only that row,
        // while All gives 4+1=5.
        SQLiteAdapter adapter = new SQLiteAdapter(quote).openToWrite();
        adapter.insert("الدعاء", "D1", "نص", "المؤلف", "الادعية");
        adapter.close();

        quote.Display_Category();
        assertEquals(1, choose(quote, "الادعية").getListAdapter().getCount());
        quote.Display_Category();
        assertEquals(5, choose(quote, "All").getListAdapter().getCount());
        quote.Display_Author();
        Main byAuthor = choose(quote, "المؤلف");
        assertEquals(1, byAuthor.getListAdapter().getCount());
        assertEquals("المؤلف", row(byAuthor, 0, R.id.text3).getText().toString());
    }

    /**
     * Picks the named entry in the newest dialog, whose first item must be All, confirms with the
     * positive button and runs the pending main-looper work. It then builds the Main that the
     * dialog started.
     */
    private static Main choose(Quote quote, String choice) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = dialog.getListView();
        ListAdapter items = choices.getAdapter();
        assertEquals("All", items.getItem(0).toString());
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).toString().equals(choice)) {
                choices.performItemClick(items.getView(i, null, choices), i, i);
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button handling is posted to the main looper, so idling it is what makes
        // the Main intent exist.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(Main.class, shadowOf(quote).getNextStartedActivity()).setup().get();
    }

    @Test
    public void notificationOpensTheListAndCancelsItself() {
        Main main = open(QuoteTest.start(), R.id.menu_list);
        // Called with null, which createNotification must tolerate for the checks below to run.
        main.createNotification(null);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Exercise of Notification!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The auto-cancel flag makes the notification go away once it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(Main.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
