/*
 * Checks the reminder path end to end. save fills EventsCreateActivity, picks a reminder option in
 * its dialog and saves. It then decodes the event from the form's JSON result and stores it
 * through EventStore, which leaves an alarm with the shadow AlarmManager. The tests fire that
 * alarm's PendingIntent, run MyNewIntentService through onHandleIntent, and read the shadow
 * NotificationManager. Times are compared in whole minutes.
 */
package com.example.calendaradbapp.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.bengali.topcalendars.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import app.events.adapter.Event;
import app.events.adapter.EventStore;
import app.util.AppUtils;

/** An event's reminder alarm starts MyNewIntentService, which posts the event at that minute. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Saves a new event (half an hour from now) with the reminder choice and stores it as EventsActivity does. */
    Event save(int reminder) throws Exception {
        // Waiting while the seconds field is above 50 leaves at least ten seconds before the
        // minute turns over.
        while (Calendar.getInstance().get(Calendar.SECOND) > 50) {
            Thread.sleep(500); // keep the form and the service within one minute
        }
        EventsCreateActivity form = Robolectric.buildActivity(EventsCreateActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_eventName)).setText("Puja");
        form.findViewById(R.id.ly_setNotification).performClick();
        ShadowDialog.getLatestDialog().findViewById(reminder).performClick();
        form.findViewById(R.id.fb_save).performClick();
        // The form returns the event as JSON under the "data" extra. Gson rebuilds it so that its
        // calendar and reminder fields can be checked.
        Event event = new Gson().fromJson(shadowOf(form).getResultIntent().getStringExtra("data"), Event.class);
        // The day key uses the pattern ddMMyyyy: two-digit day, two-digit month and four-digit
        // year, with no separators.
        EventStore.getInstance(app).updateEvent(AppUtils.formatDate(event.calendar, "ddMMyyyy"), event, true);
        return event;
    }

    List<Notification> postedByService() {
        // The service is only created, not started. Calling onHandleIntent on the test thread
        // means its notifications are posted before the shadow is read.
        Robolectric.buildService(MyNewIntentService.class).create().get().onHandleIntent(new Intent());
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void theAlarmStartsTheServiceWhichPostsTheEvent() throws Exception {
        save(R.id.rb_remind_30);
        ScheduledAlarm alarm = alarms().get(0);
        // A 30-minute reminder for an event half an hour away falls in the current minute. Integer
        // division by 60000 drops seconds and milliseconds on both sides.
        assertEquals(System.currentTimeMillis() / 60000, alarm.triggerAtTime / 60000);
        alarm.operation.send();
        // Sending the PendingIntent only records a started service on the application shadow. The
        // service is run separately below.
        assertEquals(MyNewIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        Notification posted = postedByService().get(0);
        assertEquals("Puja", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the posted notification must open EventsActivity.
        assertEquals(EventsActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theReminderChoiceSetsTheAlarmThatManyMinutesBefore() throws Exception {
        int[] choices = {R.id.rb_remind_10, R.id.rb_remind_30, R.id.rb_remind_60};
        int[] minutes = {10, 30, 60};
        for (int i = 0; i < 3; i++) {
            Event event = save(choices[i]);
            // The three choices are stored as repeatType 1, 2 and 3, in the order 10, 30 and 60
            // minutes.
            assertEquals(i + 1, event.repeatType);
            // The expected trigger is the event time in whole minutes minus the offset. For
            // example, an event at minute M with the 60 choice expects M - 60, which is compared
            // back in milliseconds.
            long expected = event.calendar.getTimeInMillis() / 60000 - minutes[i];
            boolean set = false;
            for (ScheduledAlarm alarm : alarms()) {
                // Alarms from earlier rounds stay scheduled, so a match anywhere in the list
                // counts, not just in the first alarm.
                set |= alarm.triggerAtTime == expected * 60000;
            }
            assertTrue("alarm " + minutes[i] + " minutes before", set);
        }
    }

    @Test
    public void anEveningReminderIsNotPostedInTheMorning() throws Exception {
        // The event is built and stored directly, without the form, so its time can be set far
        // ahead of now.
        Event event = new Event();
        event.name = "Puja";
        event.calendar = Calendar.getInstance();
        event.calendar.add(Calendar.HOUR_OF_DAY, 12); // the test clock runs in the morning
        event.calendar.add(Calendar.MINUTE, 10);
        event.hasReminder = true;
        event.repeatType = 1;
        EventStore.getInstance(app).addEvent(event);

        // An event more than twelve hours away with the 10-minute choice is not due, so the
        // service must post nothing.
        assertEquals(0, postedByService().size());
    }
}
