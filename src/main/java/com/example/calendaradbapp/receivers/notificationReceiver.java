/*
 * Posts a "Today Festival" notification when this broadcast arrives, if the user's "Notification"
 * preference is on and the current year equals one hard-coded year. It reads today's data from the
 * shared AppState data source and joins its festival names into the notification text. Tapping the
 * notification opens FestivalActivity in a fresh task.
 */
package com.example.calendaradbapp.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.mainFeatures.festival.FestivalActivity;
import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import app.core.main.AppState;
import app.preferences.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class notificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing preference counts as enabled, so notifications are on until the user turns
        // them off.
        boolean notificationsOn = AppPreferences.getInstance(context).sharedPreferences.getBoolean("Notification", true);
        if (notificationsOn) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            // The year is read as text through the formatter and parsed to an int. In any other
            // year the receiver does nothing.
            int year = Integer.parseInt(formatter.format(new Date()));
            if (year == 2020) {
                StringBuilder festivalText = new StringBuilder();
                // Looks up today's record by passing the current Calendar to the data source.
                LanvomexBeen lanvomex = AppState.getInstance().dataSource.requestLanvomexDataByDay(Calendar.getInstance());
                if (lanvomex.getFestivals().size() != 0) {
                    // Example: festivals A and B give the text "A , B , ", with the separator also
                    // after the last name.
                    for (String festival : lanvomex.getFestivals()) {
                        festivalText.append(festival).append(" , ");
                    }
                }
                // With no festivals the text stays empty and nothing is posted.
                if (festivalText.length() != 0) {
                    Intent festivalIntent = new Intent(context, FestivalActivity.class);
                    // NEW_TASK is needed to start an activity from a receiver's non-activity
                    // context. CLEAR_TASK also clears any existing task, so FestivalActivity
                    // starts fresh.
                    festivalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PendingIntent pending = PendingIntent.getActivity(context, 0, festivalIntent, 0);
                    // The channel id here must match the channel created below, or Android O and
                    // later will not show the notification.
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "2021/calendar")
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle("Today Festival")
                            .setContentText(festivalText.toString())
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setContentIntent(pending)
                            .setAutoCancel(true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        int importance = NotificationManager.IMPORTANCE_DEFAULT;
                        // Channels are required from Android O onward. Creating one again with the
                        // same id has no effect, so doing it on each broadcast does no harm.
                        NotificationChannel notificationChannel = new NotificationChannel("2021/calendar", "2021/calendar", importance);
                        NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
                        mNotificationManager.createNotificationChannel(notificationChannel);
                        // The fixed id 1 makes each new festival notification replace the previous
                        // one instead of stacking.
                        mNotificationManager.notify(1, mBuilder.build());
                    } else {
                        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                        notificationManager.notify(1, mBuilder.build());
                    }

                }

            }


        }
    }
}
