/*
 * Abstract data-binding base for the date row with sunrise and sunset texts. RiseSetLayoutBinding
 * is its concrete subclass: it stores both variables and handles the previous/next clicks.
 * setVariable sends id 58 to setHandler and 61 to setLanvomex, and returns false for other ids.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import app.calendar.core.ClickHandler;

/**
 * Base of the rise_set_layout binding: the day view's date with previous/next day, sunrise and
 * sunset.
 */
public abstract class RiseSetBinding extends ViewDataBinding {

    public final TextView dateText;
    public final TextView sunriseView;
    public final TextView sunsetView;
    /**
     * The subclass reads this at click time, so a handler set after construction still receives
     * clicks.
     */
    public ClickHandler mHandler;
    public LanvomexBeen mLanvomex;

    protected RiseSetBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView sunriseView, TextView sunsetView) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.sunriseView = sunriseView;
        this.sunsetView = sunsetView;
    }

    public abstract void setHandler(ClickHandler handler);

    public abstract void setLanvomex(LanvomexBeen lanvomex);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id leaves both fields unchanged.
        if (variableId == 58) setHandler((ClickHandler) variable);
        else if (variableId == 61) setLanvomex((LanvomexBeen) variable);
        else return false;
        return true;
    }
}
