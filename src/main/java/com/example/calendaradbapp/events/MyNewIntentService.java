/*
 * Checks today's stored events and posts a notification for each one whose reminder time falls on
 * the current minute. The events are read from EventStore under today's ddMMyyyy key. Each event's
 * time is moved back by the offset its repeatType selects, then compared with now to the minute in
 * 24-hour form. A matching event produces a notification that opens EventsActivity in a new task.
 */
package com.example.calendaradbapp.events;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.bengali.topcalendars.R;

import androidx.core.app.NotificationCompat;

import app.events.adapter.Event;
import app.events.adapter.EventStore;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

@SuppressLint("Registered")
public class MyNewIntentService extends IntentService {
    @Override
    public void onHandleIntent(Intent intent) {
        ArrayList<Event> events = EventStore.getInstance(this).getEvents(AppUtils.formatDate(Calendar.getInstance(), "ddMMyyyy"));
        Log.e("remainder in service", "in");
        for (Event upcomingEvent : events) {
            // The reminder offset below is applied to this Calendar in place.
            Calendar calendar = upcomingEvent.calendar;
            // Codes 1, 2 and 3 mean 10 minutes, 30 minutes and one hour before; any other value
            // leaves the event time unchanged. For example, an event at 09:30 with code 2 gives
            // 09:00.
            int reminderType = upcomingEvent.repeatType;
            // Move the event time back by the chosen reminder offset
            if (reminderType == 1) {
                calendar.add(Calendar.MINUTE, -10);
            } else if (reminderType == 2) {
                calendar.add(Calendar.MINUTE, -30);
            } else if (reminderType == 3) {
                calendar.add(Calendar.HOUR_OF_DAY, -1);
            }
            Log.e("remainder in service", AppUtils.formatDate(calendar, "ddMMyyyyhh:mm"));
            Log.e("remainder in service ", AppUtils.formatDate(Calendar.getInstance(), "ddMMyyyyhh:mm"));
            // HH keeps the 24-hour hour, so morning and evening times differ. A match happens only
            // if the service runs within that exact minute; for example, an event at 18:40 with
            // code 1 matches when now is 18:30.
            if (AppUtils.formatDate(calendar, "ddMMyyyyHH:mm").equals(AppUtils.formatDate(Calendar.getInstance(), "ddMMyyyyHH:mm"))) {
                Intent notificationIntent = new Intent(this, EventsActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

                // The same id names the builder's channel and the channel created below, which
                // links the two on Android 8.0 and later.
                String channelId = "2021/calendar";
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationBuilder.setContentTitle("event");
                notificationBuilder.setContentText(upcomingEvent.name);
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setAutoCancel(true);

                Notification notification = notificationBuilder.build();
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Channels exist only from API 26. Creating one with an id that already exists
                // does not add a second channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(channelId,
                            "Foreground Service Channel",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    Objects.requireNonNull(notificationManager).createNotificationChannel(channel);
                }
                // A fixed notification id of 1 means each new match replaces the one shown before
                // rather than adding another.
                Objects.requireNonNull(notificationManager).notify(1, notification);
            }
        }
    }

    /**
     * IntentService requires a name for its worker thread, which is passed here.
     */
    public MyNewIntentService() {
        super("MyNewIntentService");
    }
}
