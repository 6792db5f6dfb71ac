/*
 * Concrete binding for a shub row. setItem stores the ShubItem, raises the dirty flag and requests
 * a rebind. executeBindings takes and clears the flag under the lock. It then derives the day
 * number and short weekday from the item's date string through AppUtils.setFormattedDate, and
 * writes the time and the raw date as text.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bengali.topcalendars.R;

import app.calendar.core.data.shub.ShubItem;
import app.util.AppUtils;

/**
 * Binds one ShubItem: day number and weekday of its date, the time window and the date itself.
 */
public class ShubItemBindingImpl extends ShubItemBinding {

    public boolean mDirty = true;

    public ShubItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ShubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 of the five-slot map are, in order, day of month, weekday, time and date.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setItem(ShubItem item) {
        this.item = item;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        // Copied to a local so one pass uses a single item even if setItem runs meanwhile.
        ShubItem item = this.item;
        if (dirty) {
            // A null item passes null to all four setters.
            String date = item == null ? null : item.date;
            // The date is the day key "dd MMMM yyyy EEEE", formatted as for festival rows.
            AppUtils.setFormattedDate(this.dayOfMonthView, date, "dd", false, "dd MMMM yyyy EEEE");
            // The same source pattern is used with "EEE", so only the short weekday name of the
            // parsed date is shown here.
            AppUtils.setFormattedDate(this.dayOfWeekView, date, "EEE", false, "dd MMMM yyyy EEEE");
            TextViewBindingAdapter.setText(this.timeView, item == null ? null : item.time);
            // The full day key is shown unformatted.
            TextViewBindingAdapter.setText(this.dateView, date);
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
