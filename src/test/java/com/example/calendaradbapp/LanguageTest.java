/*
 * Walks the language change path from settings. The settings screen opens
 * LanguageSelectionActivity with status false, and a language button stores its code in
 * device-protected preferences and starts Home. The first Home run fills January's day data in
 * Bengali, so the English Home shows that a change reaches cached data as well as strings.
 * fromSettings repeats the settings click for each case, and stored reads the saved code back.
 */
package com.example.calendaradbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.components.settingsActivity;
import com.example.calendaradbapp.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings → change language → the chosen language is stored and Home reopens in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    static LanguageSelectionActivity fromSettings() {
        settingsActivity settings = Robolectric.buildActivity(settingsActivity.class).setup().get();
        settings.findViewById(R.id.tv_change_language).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // Status must be false, and with it the selection screen stays open instead of finishing
        // at once.
        assertFalse(intent.getBooleanExtra("status", true));
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        return screen;
    }

    static String stored() {
        // Reads the code straight from device-protected storage; null when nothing has been saved.
        return RuntimeEnvironment.getApplication().createDeviceProtectedStorageContext()
                .getSharedPreferences("local_helper", Context.MODE_PRIVATE).getString("Locale.Helper.Selected.Language", null);
    }

    @Test
    public void englishIsStoredAndHomeShowsItsStringsAndData() {
        // a Bengali Home first, so January's Bengali day data is cached
        LanguageSelectionActivity launcher = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        // The launcher run with no extras forwards to Home, which is started from that intent.
        Robolectric.buildActivity(HomeActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();

        LanguageSelectionActivity screen = fromSettings();
        screen.findViewById(R.id.tv_en).performClick();
        // The code is saved and the selection screen finishes.
        assertEquals("en", stored());
        assertTrue(screen.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The date, the tithi and the button label all come out in English even though Bengali
        // data was loaded first.
        assertEquals("15 January 2021", home.binding.mainBase.mainHeader.mainLabCurDate.getText().toString());
        assertEquals("Dwitiya", home.binding.mainBase.mainHeader.tithiView.getText().toString());
        assertEquals("Calendar", ((android.widget.TextView) home.findViewById(R.id.main_btnCalendar)).getText().toString());

        screen = fromSettings();
        screen.findViewById(R.id.tv_bn).performClick();
        assertEquals("bn", stored());
        // Choosing Bengali also starts Home.
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen = fromSettings();
        screen.findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());
        // Closing finishes the screen without starting another one.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
