package app.calendar.core;

import android.view.View;

/**
 * Receives the clicks that a binding forwards from its views.
 */
public interface ClickHandler {
    void onClick(View view);
}
