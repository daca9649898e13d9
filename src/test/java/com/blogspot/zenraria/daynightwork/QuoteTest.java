/*
 * Robolectric tests of the Quote activity and the SQLiteAdapter behind it, plus static helpers the
 * other test classes reuse. Each test starts a fresh Quote, which loads the bundled file into
 * quotetb on its first start. The checks use the four seeded quotes, whose titles in id order are
 * ذكر الصباح, التسبيح, التهليل and التوكل.
 */
package com.blogspot.zenraria.daynightwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QuoteTest {
    /**
     * The Play Store search opened by the ourapps menu item, by the market button and by the back
     * dialog's positive button.
     */
    static final String MARKET_SEARCH = "market://search?q=pub:Sample Publisher";

    static Quote start() {
        return Robolectric.buildActivity(Quote.class).setup().get();
    }

    static String text(Quote quote, int id) {
        return ((TextView) quote.findViewById(id)).getText().toString();
    }

    /**
     * Converts the pixel size back to sp with scaledDensity, so 18 sp reads as 18 whatever the
     * test display density is.
     */
    static float sp(TextView view) {
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Reads which drawable resource the favorite button was set from, so tests compare resource
     * ids rather than images.
     */
    static int star(Quote quote) {
        return shadowOf(((ImageButton) quote.findViewById(R.id.btFavorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstStartLoadsTheFileAndALaterStartResumes() {
        Quote quote = start();
        assertEquals("ذكر الصباح", text(quote, R.id.txTitle));
        String content = text(quote, R.id.txContent);
        assertTrue(content.startsWith("يقول إذا أصبح: أصبحنا وأصبح الملك لله والحمد لله."));
        // The (?s) flag lets the dot match newlines, so the check covers every line of the
        // multi-line content.
        assertFalse(content.matches("(?s).*[ABS<].*"));
        assertEquals(4, (int) quote.queryInt("select count(*) from quotetb"));
        assertEquals(android.R.drawable.btn_star_big_off, star(quote));

        quote.findViewById(R.id.btNext).performClick();
        // A second start sees the move to quote two that the first Quote made, so the position is
        // persisted rather than kept in the activity.
        assertEquals("التسبيح", text(start(), R.id.txTitle));
    }

    @Test
    public void theAdapterWritesAfterQueryIntAndExecClosesWithIt() {
        SQLiteAdapter adapter = new SQLiteAdapter(start()).openToWrite();
        // The private database handle is captured before close so that the test can check
        // afterwards that close really shut it.
        SQLiteDatabase db = ReflectionHelpers.getField(adapter, "sqLiteDatabase");
        adapter.queryInt("select count(*) from quotetb");
        // Four seeded rows mean the new row gets id 5; calling queryInt first shows that a read
        // leaves the handle usable for writing.
        assertEquals(5L, adapter.insert("T", "C", "x", "", ""));
        adapter.exec("update sys set lastquote=5");
        adapter.close();
        assertFalse(db.isOpen());
    }

    @Test
    public void buttonsAndSwipesMoveByIdAndTheFirstQuoteHasNoPrevious() {
        Quote quote = start();
        quote.findViewById(R.id.btNext).performClick();
        quote.findViewById(R.id.btNext).performClick();
        assertEquals("التهليل", text(quote, R.id.txTitle));
        quote.findViewById(R.id.btPrev).performClick();
        assertEquals("التسبيح", text(quote, R.id.txTitle));

        // A finger moving from x=300 to x=20 is a left swipe, which goes to the previous quote;
        // from 20 to 300 is a right swipe, which goes forward.
        swipe(quote, 300, 20);
        assertEquals("ذكر الصباح", text(quote, R.id.txTitle));
        swipe(quote, 20, 300);
        assertEquals("التسبيح", text(quote, R.id.txTitle));

        swipe(quote, 300, 20);
        assertEquals("ذكر الصباح", text(quote, R.id.txTitle));
        // Swiping back onto the first quote shows no toast; only asking for a previous quote while
        // already on the first one does.
        assertFalse(ShadowToast.showedToast("اول اللائحة"));
        quote.findViewById(R.id.btPrev).performClick();
        assertEquals("اول اللائحة", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends a down, three moves and an up 10 ms apart at y=200, so 280 px in 40 ms is far above
     * the gesture filter's distance and velocity minimums.
     */
    private static void swipe(Quote quote, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        quote.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        for (int step = 1; step <= 4; step++) {
            quote.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, step == 4 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4, 200, 0));
        }
    }

    @Test
    public void favoriteTogglesTheRowAndTheStar() {
        Quote quote = start();
        quote.findViewById(R.id.btNext).performClick();
        quote.findViewById(R.id.btFavorite).performClick();
        assertEquals(1, (int) quote.queryInt("select favorite from quotetb where title='التسبيح'"));
        assertEquals(android.R.drawable.btn_star_big_on, star(quote));
        quote.findViewById(R.id.btFavorite).performClick();
        assertEquals(0, (int) quote.queryInt("select favorite from quotetb where title='التسبيح'"));
        assertEquals(android.R.drawable.btn_star_big_off, star(quote));
    }

    @Test
    public void shareSendsTitleAndContentWithoutMarkup() {
        Quote quote = start();
        // The share button and the share menu item each start a chooser, so the loop reads the two
        // started intents in order.
        quote.findViewById(R.id.btshare).performClick();
        shadowOf(quote).clickMenuItem(R.id.menu_share);
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(quote).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            String shared = send.getStringExtra(Intent.EXTRA_TEXT);
            // The expected text runs straight from one sentence into the next, so whatever
            // separated them in the stored content is dropped rather than turned into a space or
            // newline.
            assertTrue(shared.startsWith("ذكر الصباح\nيقول إذا أصبح: أصبحنا وأصبح الملك لله والحمد لله.ويقول"));
            assertFalse(shared.contains("<"));
        }
    }

    @Test
    public void zoomAndUnzoomStepTheTextSizeWithinOneToFive() {
        Quote quote = start();
        TextView title = quote.findViewById(R.id.txTitle);
        TextView content = quote.findViewById(R.id.txContent);
        // The default content size is 18 sp, and each step moves 4 sp, so five levels span 10 to
        // 26.
        assertEquals(18f, sp(content), 0.01f);
        int[] zoomed = {22, 26, 26};
        for (int size : zoomed) {
            shadowOf(quote).clickMenuItem(R.id.menu_zoom);
            assertEquals(size, sp(title), 0.01f);
            assertEquals(size, sp(content), 0.01f);
        }
        int[] unzoomed = {22, 18, 14, 10, 10};
        for (int size : unzoomed) {
            shadowOf(quote).clickMenuItem(R.id.menu_unzoom);
            assertEquals(size, sp(content), 0.01f);
        }
        // After the last unzoom the level is saved as the string "1" under preffontsize, the same
        // key that Settings writes.
        assertEquals("1", android.preference.PreferenceManager.getDefaultSharedPreferences(quote)
                .getString("preffontsize", ""));
    }

    @Test
    public void storeLinksOpenTheMarketOrToastWithoutOne() {
        Quote quote = start();
        // Robolectric lets every start succeed until checkActivities is on; after that, nothing
        // answers market links, so Quote must toast instead.
        shadowOf(quote).clickMenuItem(R.id.menu_rateapp);
        assertEquals("market://details?id=com.blogspot.zenraria.daynightwork",
                shadowOf(quote).getNextStartedActivity().getDataString());
        shadowOf(quote).clickMenuItem(R.id.menu_ourapps);
        assertEquals(MARKET_SEARCH, shadowOf(quote).getNextStartedActivity().getDataString());
        quote.findViewById(R.id.btmarket).performClick();
        Intent market = shadowOf(quote).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(MARKET_SEARCH, market.getDataString());

        shadowOf(quote.getApplication()).checkActivities(true);
        shadowOf(quote).clickMenuItem(R.id.menu_rateapp);
        assertEquals("Can not access the market", ShadowToast.getTextOfLatestToast());
        // Resetting proves the next toast comes from ourapps and is not left over from rateapp.
        ShadowToast.reset();
        shadowOf(quote).clickMenuItem(R.id.menu_ourapps);
        assertEquals("Can not access the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOffersOurOtherApps() {
        Quote quote = start();
        pressBack(quote);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تحميل", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MARKET_SEARCH, shadowOf(quote).getNextStartedActivity().getDataString());
        // Either answer finishes Quote; only the positive one also opens the market search.
        assertTrue(quote.isFinishing());

        Quote later = start();
        pressBack(later);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("لاحقا", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }

    private static void pressBack(Quote quote) {
        // Back is acted on when the key comes up after a tracked down, so both events are sent.
        quote.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        quote.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theInterstitialShowsOnTheFirstAndEleventhNavigationOnly() {
        Quote quote = start();
        assertTrue(ReflectionHelpers.<InterstitialAd>getField(quote, "iAD").isLoaded());
        // Expected AD_ShowCount after each of 21 alternating Next and Prev clicks: the count
        // becomes 1 at the first click, 2 at the eleventh, and stays 2 through the twenty-first.
        int[] shownAfter = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2};
        for (int navigation = 0; navigation < 21; navigation++) {
            quote.findViewById(navigation % 2 == 0 ? R.id.btNext : R.id.btPrev).performClick();
            int shown = ReflectionHelpers.getField(quote, "AD_ShowCount");
            assertEquals(navigation < shownAfter.length ? shownAfter[navigation] : 2, shown);
        }
    }
}
