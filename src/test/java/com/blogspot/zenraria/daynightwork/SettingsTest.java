/*
 * Opens Settings from Quote's menu, checks how many choices each list preference offers and picks
 * the last one. It then hands Quote a cancelled result and checks that the new background and size
 * were applied anyway, so Quote rereads the preferences on any result.
 */
package com.blogspot.zenraria.daynightwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void choicesMadeInSettingsApplyWhenQuoteGetsTheResult() {
        Quote quote = QuoteTest.start();
        shadowOf(quote).clickMenuItem(R.id.menu_settings);
        Intent opened = shadowOf(quote).getNextStartedActivity();
        Settings settings = Robolectric.buildActivity(Settings.class, opened).setup().get();

        String[] keys = {"prefbackground", "preffontsize", "preflistfontsize"};
        int[] choices = {8, 5, 5};
        for (int i = 0; i < keys.length; i++) {
            ListPreference preference = (ListPreference) settings.findPreference(keys[i]);
            assertEquals(choices[i], preference.getEntries().length);
            // setValueIndex writes straight to the default shared preferences, so picking the last
            // background stores the string "8" checked below.
            preference.setValueIndex(choices[i] - 1);
        }
        assertEquals("8", PreferenceManager.getDefaultSharedPreferences(quote).getString("prefbackground", ""));

        shadowOf(quote).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertEquals(R.drawable.bak8,
                shadowOf(quote.findViewById(R.id.lyBanner0).getBackground()).getCreatedFromResId());
        // Font level 5 maps to 26 sp, the same top step that zoom reaches in QuoteTest.
        assertEquals(26f, QuoteTest.sp((TextView) quote.findViewById(R.id.txTitle)), 0.01f);
    }
}
