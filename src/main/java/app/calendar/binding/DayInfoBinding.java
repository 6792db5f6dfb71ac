/*
 * Binds a DateInfo row into four views: the raw date string, the date formatted as "dd" and as
 * "EEE" through AppUtils.setFormattedDate, and the title with surrounding spaces trimmed.
 * setDateInfo sets dirty bit 0x4 and invalidateAll sets 0x8; either makes executeBindings rewrite
 * all four views.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.festival.adapter.DateInfo;
import app.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bengali.topcalendars.R;

public class DayInfoBinding extends FestivalItemBinding {

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public DayInfoBinding(DataBindingComponent bindingComponent, View root) {
        // No includes and no id map: all five slots come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DayInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.dayOfMonthView.setTag(null);
        this.titleView.setTag(null);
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
        String date = null;
        String summary = null;
        DateInfo dateInfo = this.dateInfo;

        // 0xc is the item bit 0x4 plus the invalidate bit 0x8; with a null DateInfo each view is
        // set from null values.
        if ((dirtyFlags & 0xcL) != 0) {
            if (dateInfo != null) {
                String title = dateInfo.title;
                // Only a non-empty title is trimmed, e.g. "  Holiday " becomes "Holiday"; a null
                // or empty title is passed on unchanged.
                if ((title) != (null) && title.length() > 0) {
                    summary = dateInfo.title.trim();
                } else {
                    summary = dateInfo.title;
                }
                date = dateInfo.date;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.dateView, date);
            // Both formatted views take the same final pattern argument and differ only in the
            // output pattern, so day number and weekday come from one date string.
            AppUtils.setFormattedDate(this.dayOfMonthView, date, "dd", false, "dd MMMM yyyy EEEE");
            TextViewBindingAdapter.setText(this.titleView, summary);
            AppUtils.setFormattedDate(this.dayOfWeekView, date, "EEE", false, "dd MMMM yyyy EEEE");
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
            // Replaces pending bits with 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 29 tells observers the DateInfo changed.
        notifyPropertyChanged(29);
        requestRebind();
    }

}
