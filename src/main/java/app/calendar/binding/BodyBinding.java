/*
 * Abstract base that keeps a click handler and accepts one layout variable, id 58, which it hands
 * to the subclass's setter.
 */
package app.calendar.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.calendar.core.ClickHandler;

/**
 * Base of the acctivity_main_main_body binding: the home screen's buttons.
 */
public abstract class BodyBinding extends ViewDataBinding {

    public ClickHandler clickHandler;

    protected BodyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without touching the handler.
        if (variableId != 58) return false;
        setClickHandler((ClickHandler) variable);
        return true;
    }
}
