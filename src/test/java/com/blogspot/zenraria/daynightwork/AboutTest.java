/*
 * Robolectric tests of the About screen and of Quote.ReadOnlineFile. The first test opens About
 * through Quote's menu and checks that the site line carries exactly one link span. The second
 * serves a two-line file over local HTTP and expects each line toasted in order. It then reads
 * again after the server has stopped and expects a single toast carrying the connection error.
 */
package com.blogspot.zenraria.daynightwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void aboutLinksTheSite() {
        Quote quote = QuoteTest.start();
        shadowOf(quote).clickMenuItem(R.id.menu_about);
        About about = Robolectric.buildActivity(About.class, shadowOf(quote).getNextStartedActivity()).setup().get();
        TextView web = about.findViewById(R.id.txweb);
        URLSpan[] links = ((Spanned) web.getText()).getSpans(0, web.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("http://SampleSite.example", links[0].getURL());
    }

    /** files.example points at 127.0.0.1 through src/test/hosts; this server stands in for it. */
    @Test
    public void onlineFileLinesAreToastedAndAnUnreachableServerToastsTheError() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/wsite/QuotesOnline.txt", exchange -> {
            byte[] body = "السطر الاول\nالسطر الثاني\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Quote quote = QuoteTest.start();
        try {
            quote.ReadOnlineFile();
        } finally {
            server.stop(0);
        }
        // The count is taken between the two reads so the second read can be shown to add exactly
        // one toast.
        int shown = ShadowToast.shownToastCount();
        assertTrue(ShadowToast.showedToast("السطر الاول"));
        assertEquals("السطر الثاني", ShadowToast.getTextOfLatestToast());

        quote.ReadOnlineFile();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.net.ConnectException"));
    }
}
