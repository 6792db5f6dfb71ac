/*
 * Checks app start-up under Robolectric. Building the launcher activity through setup must start
 * HomeActivity. Start-up work must also schedule an alarm that repeats once a day and is aimed at
 * notificationReceiver.
 */
package com.example.calendaradbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.example.calendaradbapp.home.HomeActivity;
import com.example.calendaradbapp.receivers.notificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The launcher runs the start-up SyncTask and opens Home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensHomeAndSetsTheDailyAlarm() throws Exception {
        LanguageSelectionActivity launcher = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // The alarm can be scheduled after setup returns. The loop polls up to 50 times with 20 ms
        // between polls, which gives about one second before the null check fails.
        for (int i = 0; i < 50 && alarm == null; i++) {
            Thread.sleep(20);
            alarm = shadowOf(alarms).peekNextScheduledAlarm();
        }
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The shadow returns the intent the alarm's PendingIntent was built with, so the receiver
        // class is checked on the intent rather than on the alarm itself.
        assertEquals(notificationReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
