/*
 * Checks two rules HomeActivity applies when it starts. prompts writes the launch count, install
 * time and opt-out flag to the "RateThisApp" preferences, starts Home once, and returns how many
 * dialogs that start showed. The promotion test stores a "promotion_date" value and then reads
 * Home's promotionShown and resumeCount fields.
 */
package com.example.calendaradbapp.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.preferences.AppPreferences;

/** The rules Home's start and resume rest on: the rate prompt and the daily promotion date. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    static final long DAY = 24 * 60 * 60 * 1000L;

    /** Dialogs shown by one Home start with the given rate-prompt state. */
    static int prompts(int launches, long installedAgo, boolean optOut) {
        RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putInt("rta_launch_times", launches).putLong("rta_install_date", System.currentTimeMillis() - installedAgo)
                .putBoolean("rta_opt_out", optOut).commit();
        // Shown dialogs pile up across starts within one test, so only the increase caused by this
        // start is counted.
        int before = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().size() - before;
    }

    @Test
    public void ratePromptAndFeedbackFromTheThirdLaunchOrThirdDay() {
        // Two stored launches, or an install exactly 3 days old, each give 2 dialogs. One launch,
        // or an install one minute short of 3 days, gives none, and opting out gives none even
        // past both limits.
        assertEquals(0, prompts(1, 0, false));
        assertEquals(2, prompts(2, 0, false));
        assertEquals(0, prompts(0, 3 * DAY - 60000, false));
        assertEquals(2, prompts(0, 3 * DAY, false));
        assertEquals(0, prompts(5, 10 * DAY, true));
    }

    @Test
    public void dailyPromotionIsDueUnlessItsStoredDateIsToday() {
        // Only a stored string that exactly matches the date string Home writes stops the
        // promotion. A different day and a differently formatted string are both due.
        String[] stored = {"2021-01-15", "2021-01-14", "15.01.2021"};
        boolean[] due = {false, true, true};
        for (int i = 0; i < stored.length; i++) {
            AppPreferences.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences.edit().putString("promotion_date", stored[i]).commit();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            assertEquals(stored[i], due[i], home.promotionShown);
            // A start with the promotion due must record one resume, and a start without it must
            // record two.
            assertEquals(stored[i], due[i] ? 1 : 2, home.resumeCount);
        }
    }
}
