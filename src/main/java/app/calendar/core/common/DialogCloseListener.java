/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package app.calendar.core.common;

import android.content.DialogInterface;

public class DialogCloseListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
