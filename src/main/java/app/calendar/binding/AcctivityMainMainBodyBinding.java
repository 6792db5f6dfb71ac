/*
 * Sets up the six home-screen buttons once, in the constructor, and afterwards keeps only a
 * handler reference. No layout variable feeds any view, so executeBindings and invalidateAll are
 * empty, the pending check is always false, and the handler may be swapped at any time. Clicks
 * that arrive before a handler is set are dropped.
 */
package app.calendar.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bengali.topcalendars.R;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

/**
 * Binds the home screen's buttons. Every click goes to the
 * handler, which tells the views apart by id.
 */
public class AcctivityMainMainBodyBinding extends BodyBinding implements ClickListener.Listener {

    public AcctivityMainMainBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: 1 to 6 are the buttons, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private AcctivityMainMainBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 1 to 6: main_btnCalendar, main_btnFestival, main_btnHoliday, main_btnShub, main_btnAstrology, bt_shop.
        View.OnClickListener clickListener = new ClickListener(this, 1);
        for (int i = 1; i <= 6; i++) {
            ((View) bindings[i]).setOnClickListener(clickListener);
        }
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setClickHandler(ClickHandler handler) {
        this.clickHandler = handler;
        // 58 is the id that setVariable routes to this setter, so observers learn that the handler
        // changed.
        notifyPropertyChanged(58);
    }

    @Override
    public final void handleClick(int sourceId, View view) {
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
