/*
 * Checks what the horoscope tabs send and how a failure ends. tapMesha opens the tab screen with a
 * tag extra, fixes its calendar to 5 September 2021 and clicks the Mesha sign. The first test
 * swaps in a network executor that only collects submitted tasks, so every request is recorded and
 * none is sent. The second stops the server and waits for the progress dialog to close.
 */
package app.remote.horoscope.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.TestServer;
import com.example.calendaradbapp.mainFeatures.horoscope.HoroscopeTabActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.remote.horoscope.AppExecutors;

/** The horoscope requests: the period value each tab sends, and a failed request. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeRequestTest {

    static HoroscopeTabActivity tapMesha(int tag) {
        Context app = RuntimeEnvironment.getApplication();
        HoroscopeTabActivity tab = Robolectric.buildActivity(HoroscopeTabActivity.class,
                new Intent(app, HoroscopeTabActivity.class).putExtra("tag", tag)).setup().get();
        // Set after setup but before the click, so the period is taken from the calendar at click
        // time.
        tab.calendar.set(2021, Calendar.SEPTEMBER, 5);
        tab.findViewById(R.id.mesh_layout).performClick();
        return tab;
    }

    @Test
    public void periodValuesArePaddedEnglishAndCarryTheLanguage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Stores "en" under the same key LanguageTest reads back, and the requests send it as
        // "EN".
        app.createDeviceProtectedStorageContext().getSharedPreferences("local_helper", Context.MODE_PRIVATE)
                .edit().putString("Locale.Helper.Selected.Language", "en").commit();
        List<Object> sent = new ArrayList<>();
        AppExecutors.instance = new AppExecutors();
        // Executor's single execute method becomes sent.add, so each request object is kept in
        // submission order.
        ReflectionHelpers.setField(AppExecutors.instance, "networkExecutor", (Executor) sent::add);
        try {
            for (int tag = 1; tag <= 4; tag++) {
                tapMesha(tag);
            }
        } finally {
            // Reset so later code does not keep using the collecting executor.
            AppExecutors.instance = null;
        }
        // Tags 1 to 4 produce the daily, weekly, monthly and yearly requests, in that order.
        DailyRequest daily = (DailyRequest) sent.get(0);
        WeeklyRequest weekly = (WeeklyRequest) sent.get(1);
        MonthlyRequest monthly = (MonthlyRequest) sent.get(2);
        YearlyRequest yearly = (YearlyRequest) sent.get(3);
        // For 5 September 2021 the day period is padded as 05-09-2021, the month is Sep-21 and the
        // year is 2021. 37 matches week-of-year counting with Sunday-start weeks and 1 January in
        // week 1.
        assertArrayEquals(new String[]{"05-09-2021", "37", "Sep-21", "2021", "EN", "com.bengali.topcalendars"},
                new String[]{daily.period, weekly.period, monthly.period, yearly.period, daily.language, daily.appPackage});
    }

    @Test
    public void failedRequestDismissesTheDialogAndOpensNothing() throws Exception {
        TestServer.down();
        try {
            HoroscopeTabActivity tab = tapMesha(2);
            // Polls up to about two seconds for the failed request to close the progress dialog.
            for (int i = 0; i < 100 && tab.progressDialog.isShowing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(tab.progressDialog.isShowing());
            // A failure starts no result screen.
            assertNull(shadowOf(tab).getNextStartedActivity());
        } finally {
            TestServer.up();
        }
    }
}
