/*
 * Abstract base that stores a click handler and accepts one layout variable, id 58, which it hands
 * to the subclass's setter.
 */
package app.calendar.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.calendar.core.ClickHandler;

/**
 * Base of the content_horoscope_tab binding: the twelve rasi cards.
 */
public abstract class HoroscopeTabBinding extends ViewDataBinding {

    /**
     * ContentHoroscopeTabBinding reads this on each click; while it is null, clicks are dropped.
     */
    public ClickHandler clickHandler;

    protected HoroscopeTabBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false without touching the handler.
        if (variableId != 58) return false;
        setClickHandler((ClickHandler) variable);
        return true;
    }
}
