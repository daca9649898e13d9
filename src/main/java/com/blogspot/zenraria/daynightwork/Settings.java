/*
 * Shows the preference screen inflated from R.xml.settings. SettingsTest shows that Quote applies
 * the stored choices once this activity returns, even with a cancelled result.
 */
package com.blogspot.zenraria.daynightwork;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Lets the user choose prefbackground, preffontsize and preflistfontsize, which Quote and Main
 * read from the default shared preferences.
 */
public class Settings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
