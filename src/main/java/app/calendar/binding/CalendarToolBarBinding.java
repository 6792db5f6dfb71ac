/*
 * Builds the tool-bar binding from five mapped slots. The close, previous and next views get one
 * shared listener, and the two arrows and the title go to the base as fields. No variables feed
 * the views, so the binding never has pending work. The stored handler receives the clicks, and
 * clicks before it is set are dropped.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bengali.topcalendars.R;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

/**
 * Binds the calendar tool bar. Every click goes to the
 * handler, which tells the views apart by id.
 */
public class CalendarToolBarBinding extends ToolBarBinding implements ClickListener.Listener {

    public CalendarToolBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CalendarToolBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 go to the base, so the arrows both carry the shared listener and are kept
        // as fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        // Slots 1 to 3: iv_close, iv_prev, iv_next; slot 4 is the month title.
        View.OnClickListener clickListener = new ClickListener(this, 1);
        for (int i = 1; i <= 3; i++) {
            ((View) bindings[i]).setOnClickListener(clickListener);
        }
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setClickHandler(ClickHandler handler) {
        this.clickHandler = handler;
        notifyPropertyChanged(58);
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The handler is read into a local once, so the null check and the call see the same
        // handler.
        ClickHandler handler = this.clickHandler;
        if (handler != null) {
            handler.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
