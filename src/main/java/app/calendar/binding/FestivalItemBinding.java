/*
 * Abstract base for one festival row: four text views fixed at construction, and a DateInfo set
 * through the abstract setter, which setVariable reaches with id 29.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.festival.adapter.DateInfo;

/**
 * Base of the festival_item binding: one festival row.
 */
public abstract class FestivalItemBinding extends ViewDataBinding {

    public final TextView dateView;
    public final TextView dayOfMonthView;
    public final TextView titleView;
    public final TextView dayOfWeekView;
    public DateInfo dateInfo;

    /**
     * All four views are TextViews, so only the argument order decides which field gets which
     * view.
     */
    protected FestivalItemBinding(Object bindingComponent, View root, int localFieldCount, TextView dateView, TextView dayOfMonthView, TextView titleView, TextView dayOfWeekView) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.dayOfMonthView = dayOfMonthView;
        this.titleView = titleView;
        this.dayOfWeekView = dayOfWeekView;
    }

    public abstract void setDateInfo(DateInfo dateInfo);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and leave dateInfo as it was.
        if (variableId != 29) return false;
        setDateInfo((DateInfo) variable);
        return true;
    }
}
