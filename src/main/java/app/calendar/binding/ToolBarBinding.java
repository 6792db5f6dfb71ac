/*
 * Abstract data-binding base for the calendar toolbar, with previous and next ImageViews and a
 * month title; the click handler is its only variable. setVariable sends id 58 to setClickHandler
 * and returns false otherwise.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.calendar.core.ClickHandler;

/**
 * Base of the calendar_tool_bar binding: close, previous and next month, and the month title.
 */
public abstract class ToolBarBinding extends ViewDataBinding {

    public final ImageView prevButton;
    public final ImageView nextButton;
    public final TextView monthTitle;
    public ClickHandler clickHandler;

    protected ToolBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView prevButton, ImageView nextButton, TextView monthTitle) {
        super(bindingComponent, root, localFieldCount);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.monthTitle = monthTitle;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A wrong value type under id 58 throws ClassCastException at the cast.
        if (variableId != 58) return false;
        setClickHandler((ClickHandler) variable);
        return true;
    }
}
