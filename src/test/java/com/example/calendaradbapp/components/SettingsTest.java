/*
 * Checks settingsActivity's notification switch against the shared preferences from AppPreferences
 * over two rounds. Each round opens a fresh activity, checks that the switch shows the expected
 * value, and clicks it. The round then checks that the stored "Notification" value flipped and
 * that the back button finishes the activity.
 */
package com.example.calendaradbapp.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.Switch;

import com.bengali.topcalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preferences.AppPreferences;

/** The notification switch shows the stored setting (on by default) and stores each change. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void notificationSwitchShowsAndStoresTheSetting() {
        SharedPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences;
        boolean expected = true;
        // Round one expects true. After its click, expected becomes false, so round two proves
        // that a new activity reads the stored false back.
        for (int i = 0; i < 2; i++) {
            settingsActivity settings = Robolectric.buildActivity(settingsActivity.class).setup().get();
            Switch notifications = settings.findViewById(R.id.sw_notification);
            assertEquals(expected, notifications.isChecked());
            notifications.performClick();
            expected = !expected;
            // The default passed is the opposite of the expected value, so this fails if the key
            // was never written.
            assertEquals(expected, prefs.getBoolean("Notification", !expected));
            settings.findViewById(R.id.holo_btnBack).performClick();
            assertTrue(settings.isFinishing());
        }
    }
}
