package app.common;

import android.app.Activity;
import android.content.DialogInterface;

import com.example.calendaradbapp.events.EventsCreateActivity;

import app.events.adapter.EventStore;

/**
 * Deletes the edited event and finishes with RESULT_OK and no data, so EventsActivity reloads
 * the day.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public EventsCreateActivity activity;

    public DeleteConfirmListener(EventsCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventStore.getInstance(activity).deleteEvent(activity.event);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
