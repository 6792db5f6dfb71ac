/*
 * Schedules the daily alarm through AppUtils and confirms that its broadcast resolves to
 * notificationReceiver. It then fires the alarm and checks that the notification list stays empty.
 */
package com.example.calendaradbapp.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;

/** The daily alarm runs notificationReceiver, whose 2020 check posts nothing in 2021. */
@RunWith(RobolectricTestRunner.class)
public class FestivalNotificationTest {

    @Test
    public void theDailyAlarmRunsTheReceiverWhichPostsNothingIn2021() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.scheduleDailyAlarm(app);
        // peekNextScheduledAlarm gives the earliest alarm, which is the one just scheduled when no
        // others exist.
        PendingIntent operation = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation;
        // queryBroadcastReceivers resolves the saved intent against the declared receivers, so
        // this passes only if notificationReceiver matches it.
        assertEquals(notificationReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(shadowOf(operation).getSavedIntent(), 0).get(0).activityInfo.name);

        operation.send();
        // send() delivers the broadcast, and idling lets onReceive run before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}
