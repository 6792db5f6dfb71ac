package app.events.adapter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.example.calendaradbapp.events.MyNewIntentService;
import com.google.gson.Gson;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;

/**
 * Keeps the events in the "events" preferences, one Gson JSON array per ddMMyyyy day key.
 */
public class EventStore {
    public Context context;
    public SharedPreferences preferences;

    public EventStore(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("events", Context.MODE_PRIVATE);
    }

    public static EventStore getInstance(Context context) {
        return new EventStore(context);
    }

    public ArrayList<Event> getEvents(String dateKey) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(preferences.getString(dateKey, "[]"), Event[].class)));
    }

    /**
     * Stores the event under the day of its calendar.
     */
    public void addEvent(Event event) {
        updateEvent(AppUtils.formatDate(event.calendar, "ddMMyyyy"), event, event.dateKey == null);
    }

    /**
     * Stores the event under dateKey in place of its earlier copy there. isNewDate false first
     * removes it from the day it was stored under. An event with a reminder gets an alarm at the
     * reminder minute that starts MyNewIntentService.
     */
    public void updateEvent(String dateKey, Event event, boolean isNewDate) {
        if (!isNewDate) {
            deleteEvent(event);
        }
        if (event.id == null) {
            event.id = UUID.randomUUID().toString();
        }
        event.dateKey = dateKey;
        store(event, true);
        if (event.hasReminder) {
            Calendar reminder = (Calendar) event.calendar.clone();
            reminder.add(Calendar.MINUTE, new int[]{0, -10, -30, -60}[event.repeatType]);
            // One alarm per minute; the service checks every event of that minute.
            int minute = (int) (reminder.getTimeInMillis() / 60000);
            PendingIntent intent = PendingIntent.getService(context, minute, new Intent(context, MyNewIntentService.class), 0);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setExact(AlarmManager.RTC_WAKEUP, minute * 60000L, intent);
        }
    }

    public void deleteEvent(Event event) {
        store(event, false);
    }

    /**
     * Rewrites the day of event.dateKey without the event's earlier copy, and with the event in
     * its place when keep is true.
     */
    public void store(Event event, boolean keep) {
        ArrayList<Event> events = getEvents(event.dateKey);
        int index = 0;
        while (index < events.size() && !event.id.equals(events.get(index).id)) {
            index++;
        }
        if (index < events.size()) {
            events.remove(index);
        }
        if (keep) {
            events.add(index, event);
        }
        preferences.edit().putString(event.dateKey, new Gson().toJson(events)).apply();
    }
}
