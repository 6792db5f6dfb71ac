/*
 * Builds the rasi prediction screen's binding from seven mapped slots. It passes the image and
 * three text views to the base, and it hooks only the back and share views to one shared listener.
 * Nothing is bound from variables, so the rebinding hooks are empty and the pending check is
 * false. The handler is just stored, and clicks before it is set are ignored.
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
 * Binds one rasi's prediction screen. Every click goes to the
 * handler, which tells the views apart by id.
 */
public class ActivityTodayRasiBinding extends TodayRasiBinding implements ClickListener.Listener {

    public ActivityTodayRasiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ActivityTodayRasiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call must come first, so the four views are cast straight out of the mapped
        // array inside it.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Slots 1 and 2: holo_btnBack and ly_share; slots 3 to 6: image, name, date, prediction.
        View.OnClickListener clickListener = new ClickListener(this, 1);
        for (int i = 1; i <= 2; i++) {
            ((View) bindings[i]).setOnClickListener(clickListener);
        }
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setHandler(ClickHandler handler) {
        this.mHandler = handler;
        // Announces the change under 58, the same id the other bindings here use for their click
        // handler.
        notifyPropertyChanged(58);
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        ClickHandler handler = this.mHandler;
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
