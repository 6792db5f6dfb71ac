/*
 * Abstract data-binding base for one shub list row with day-of-month, weekday, time and full-date
 * TextViews; ShubItemBindingImpl is its concrete subclass. setVariable forwards id 60 to setItem
 * and returns false for every other id.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.calendar.core.data.shub.ShubItem;

/**
 * Base of the shub_item binding: one auspicious date with its time.
 */
public abstract class ShubItemBinding extends ViewDataBinding {

    public final TextView dayOfMonthView;
    public final TextView dayOfWeekView;
    public final TextView timeView;
    public final TextView dateView;
    public ShubItem item;

    protected ShubItemBinding(Object bindingComponent, View root, int localFieldCount, TextView dayOfMonthView, TextView dayOfWeekView, TextView timeView, TextView dateView) {
        super(bindingComponent, root, localFieldCount);
        this.dayOfMonthView = dayOfMonthView;
        this.dayOfWeekView = dayOfWeekView;
        this.timeView = timeView;
        this.dateView = dateView;
    }

    public abstract void setItem(ShubItem item);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The sub recycle item binding uses the same id 60 for its item.
        if (variableId != 60) return false;
        setItem((ShubItem) variable);
        return true;
    }
}
