/*
 * Checks PanchangamHelper's month cache and its lookup of a single day under Robolectric.
 * requestLanvomexData returns a whole month as a JSONObject. requestLanvomexDataByDay returns one
 * day as a LanvomexBeen. The language test writes the selected language into device-protected
 * shared preferences and then builds a fresh helper.
 */
package com.example.calendaradbapp.lanvomex;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The month cache and the day lookup that the day view and the month grid read through. */
@RunWith(RobolectricTestRunner.class)
public class PanchangamHelperTest {

    /**
     * Calendar.set keeps the current time of day and takes a zero-based month, so day(2021, 0, 15)
     * is 15 January 2021.
     */
    static Calendar day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    @Test
    public void aMonthIsReadOnceAndReadAgainAfterAnotherMonth() {
        PanchangamHelper helper = new PanchangamHelper();
        JSONObject january = helper.requestLanvomexData(day(2021, 0, 15));
        // Another January day returns the very same object, so the month is cached rather than
        // read again.
        assertSame(january, helper.requestLanvomexData(day(2021, 0, 31)));
        // February's object has length 28, the days of February 2021.
        assertEquals(28, helper.requestLanvomexData(day(2021, 1, 1)).length());
        // Going back to January after February builds a new object, so the cache holds one month
        // at a time.
        assertNotSame(january, helper.requestLanvomexData(day(2021, 0, 1)));
    }

    @Test
    public void aDayIsFoundByItsEnglishKeyInEitherLanguage() {
        LanvomexBeen bengali = new PanchangamHelper().requestLanvomexDataByDay(day(2021, 0, 15));
        assertEquals("দ্বিতীয়া", bengali.getTithi().get(0));
        assertEquals("1", bengali.getLocal_date().get(0));
        // commit writes before returning, unlike apply, so the helper built on the next line
        // already finds the language set to en.
        RuntimeEnvironment.getApplication().createDeviceProtectedStorageContext().getSharedPreferences("local_helper", Context.MODE_PRIVATE)
                .edit().putString("Locale.Helper.Selected.Language", "en").commit();
        assertEquals("Dwitiya", new PanchangamHelper().requestLanvomexDataByDay(day(2021, 0, 15)).getTithi().get(0));
    }
}
