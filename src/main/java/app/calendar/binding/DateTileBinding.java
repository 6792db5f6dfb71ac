/*
 * Binds one date tile from a DateItem: its date string is parsed and shown as day of month ("dd")
 * and short weekday ("EEE"), and its name goes into a third view. setDateItem sets dirty bit 0x1
 * and invalidateAll sets 0x8; either bit makes executeBindings rewrite all three views.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.holiday.adapter.DateItem;
import app.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bengali.topcalendars.R;

public class DateTileBinding extends HolidayItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_date is mapped by id, to slot 4; the other four slots are found through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.tv_date, 4);
    }

    public long mDirtyFlags = -1;
    public final android.widget.LinearLayout rootLayout;

    public DateTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DateTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayOfMonthView.setTag(null);
        this.nameView.setTag(null);
        this.dayOfWeekView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = null;
        String date = null;
        DateItem dateItem = this.dateItem;

        // 0x9 is the item bit 0x1 plus the invalidate bit 0x8; with a null item both strings stay
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (dateItem != null) {
                date = dateItem.date;
                name = dateItem.getName();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The date string is parsed once per view, so both texts describe the same date.
            this.dayOfMonthView.setText(AppUtils.formatDateInZone("dd", AppUtils.parseDate(date), true));
            TextViewBindingAdapter.setText(this.nameView, name);
            this.dayOfWeekView.setText(AppUtils.formatDateInZone("EEE", AppUtils.parseDate(date), true));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, which covers everything executeBindings writes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public void setDateItem(DateItem dateItem) {
        this.dateItem = dateItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 35 tells observers the date item changed.
        notifyPropertyChanged(35);
        requestRebind();
    }

}
