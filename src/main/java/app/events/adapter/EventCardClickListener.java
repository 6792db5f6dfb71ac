/*
 * Opens EventsCreateActivity with the tapped card's event as the "data" extra.
 */
package app.events.adapter;

import android.content.Intent;
import android.view.View;

import com.example.calendaradbapp.events.EventsActivity;
import com.example.calendaradbapp.events.EventsCreateActivity;

/**
 * Opens the event for editing under request code 22, whose result EventsActivity stores.
 */
public class EventCardClickListener implements View.OnClickListener {
    public EventAdapter adapter;
    public Event event;

    public EventCardClickListener(EventAdapter adapter, Event event) {
        this.adapter = adapter;
        this.event = event;
    }

    @Override
    public void onClick(View view) {
        // adapter.listener must be an EventsActivity, since the cast fails otherwise and the
        // result of request code 22 returns to that activity.
        EventsActivity activity = (EventsActivity) adapter.listener;
        activity.startActivityForResult(new Intent(activity, EventsCreateActivity.class).putExtra("data", event), 22);
    }
}
