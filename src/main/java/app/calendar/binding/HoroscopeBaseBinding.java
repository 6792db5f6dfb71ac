/*
 * Abstract base that holds the back button and the included rasi-card binding. This binding's
 * handler is set through the abstract setter that setVariable calls for id 58.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.calendar.core.ClickHandler;

/**
 * Base of the activity_horoscope_tab binding: the back button and the included rasi cards.
 */
public abstract class HoroscopeBaseBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final HoroscopeTabBinding horoscopeTabBinding;
    public ClickHandler clickHandler;

    protected HoroscopeBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, HoroscopeTabBinding horoscopeTabBinding) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        // The included binding has its own handler field, which nothing in this class sets.
        this.horoscopeTabBinding = horoscopeTabBinding;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 58) return false;
        setClickHandler((ClickHandler) variable);
        return true;
    }
}
