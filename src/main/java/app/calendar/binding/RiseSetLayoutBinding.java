/*
 * Concrete binding of the rise/set row. The constructor maps six tagged views, hands the three
 * TextViews to the base, and attaches one shared ClickListener with source id 1 to the views in
 * slots 1 and 3. setLanvomex marks the binding dirty and requests a rebind, after which
 * executeBindings writes sunrise and sunset through AppUtils.setListText. setHandler only stores
 * the handler, which handleClick reads on each click.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;
import app.util.AppUtils;

/**
 * Binds sunrise and sunset of the day and forwards the iv_prev/iv_next clicks to the handler.
 */
public class RiseSetLayoutBinding extends RiseSetBinding implements ClickListener.Listener {

    /**
     * Starts true so the first pass writes both texts; guarded by this object's lock.
     */
    public boolean mDirty = true;

    public RiseSetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private RiseSetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        // Slots 1 and 3 are iv_prev and iv_next.
        View.OnClickListener clickListener = new ClickListener(this, 1);
        ((View) bindings[1]).setOnClickListener(clickListener);
        ((View) bindings[3]).setOnClickListener(clickListener);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setHandler(ClickHandler handler) {
        this.mHandler = handler;
        // Sets no dirty flag and requests no rebind, because no view shows the handler; it is read
        // only when a click arrives.
        notifyPropertyChanged(58);
    }

    @Override
    public void setLanvomex(LanvomexBeen lanvomex) {
        this.mLanvomex = lanvomex;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Read once into a local. A click before setHandler, or after the handler was set to null,
        // is dropped.
        ClickHandler handler = this.mHandler;
        if (handler != null) {
            handler.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        // dateText is never written here, only sunrise and sunset.
        LanvomexBeen lanvomex = this.mLanvomex;
        if (dirty) {
            // With no day data, both texts are set from null.
            AppUtils.setListText(this.sunriseView, lanvomex == null ? null : lanvomex.getSunrise(), null);
            AppUtils.setListText(this.sunsetView, lanvomex == null ? null : lanvomex.getSunset(), null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }
}
