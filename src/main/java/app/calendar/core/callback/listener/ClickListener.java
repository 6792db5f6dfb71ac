package app.calendar.core.callback.listener;

import android.view.View;

/**
 * Passes a view click on to its listener together with the source id it was made with.
 */
public final class ClickListener implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId, view);
    }

    public interface Listener {
        void handleClick(int sourceId, View view);
    }
}
