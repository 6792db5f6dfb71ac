/*
 * Dialog button listener that ignores the activity it receives and only dismisses the dialog.
 */
package app.common;

import android.content.DialogInterface;

import com.example.calendaradbapp.events.EventsCreateActivity;

public class CancelDeleteListener implements DialogInterface.OnClickListener {

    public CancelDeleteListener(EventsCreateActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
