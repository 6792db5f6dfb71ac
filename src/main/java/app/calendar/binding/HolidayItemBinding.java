/*
 * Abstract base for one holiday row: four text views fixed at construction, plus a DateItem set
 * through the abstract setter that setVariable reaches with id 35.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.holiday.adapter.DateItem;

/**
 * Base of the holiday_item binding: one holiday row.
 */
public abstract class HolidayItemBinding extends ViewDataBinding {

    public final TextView tvDate;
    public final TextView dayOfMonthView;
    public final TextView nameView;
    public final TextView dayOfWeekView;
    public DateItem dateItem;

    /**
     * Four TextViews in a row, so only the argument order decides which field holds which view.
     */
    protected HolidayItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDate, TextView dayOfMonthView, TextView nameView, TextView dayOfWeekView) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.dayOfMonthView = dayOfMonthView;
        this.nameView = nameView;
        this.dayOfWeekView = dayOfWeekView;
    }

    public abstract void setDateItem(DateItem dateItem);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves dateItem unchanged.
        if (variableId != 35) return false;
        setDateItem((DateItem) variable);
        return true;
    }
}
