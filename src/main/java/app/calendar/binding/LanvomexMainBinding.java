/*
 * Abstract data-binding base for the day screen. It holds the top-bar buttons, the floating
 * current-date button, the banner views and four nested bindings for the included sections.
 * Subclasses implement setLanvomex and setHandler. setVariable is the generic entry point: it maps
 * id 58 to the handler and id 61 to the day data, so callers can bind by id without knowing the
 * subclass.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.calendar.core.ClickHandler;

/**
 * Base of the activity_lanvomex binding: the day view with its four included sections.
 */
public abstract class LanvomexMainBinding extends ViewDataBinding {

    public final AdView addView;
    public final LinearLayout bannerContainer;
    public final ExtendedFloatingActionButton currentDateButton;
    public final ImageView shareButton;
    public final ImageView closeButton;
    public final ImageView chooseDateButton;
    /**
     * Nested bindings of the four included layouts, each a binding type of its own that is passed
     * in by the subclass constructor.
     */
    public final LanvomexItemBinding festivalLayout;
    public final LanvomexCardBinding holidayLayout;
    public final BaseLanvomexBinding otherLayout;
    public final RiseSetBinding riseSetLayout;
    public LanvomexBeen mLanvomex;
    public ClickHandler mHandler;

    protected LanvomexMainBinding(Object bindingComponent, View root, int localFieldCount, AdView addView, LinearLayout bannerContainer, ExtendedFloatingActionButton currentDateButton, ImageView shareButton, ImageView closeButton, ImageView chooseDateButton, LanvomexItemBinding festivalLayout, LanvomexCardBinding holidayLayout, BaseLanvomexBinding otherLayout, RiseSetBinding riseSetLayout) {
        super(bindingComponent, root, localFieldCount);
        this.addView = addView;
        this.bannerContainer = bannerContainer;
        this.currentDateButton = currentDateButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.chooseDateButton = chooseDateButton;
        this.festivalLayout = festivalLayout;
        this.holidayLayout = holidayLayout;
        this.otherLayout = otherLayout;
        this.riseSetLayout = riseSetLayout;
    }

    public abstract void setLanvomex(LanvomexBeen lanvomex);

    public abstract void setHandler(ClickHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are checked in the order 58, then 61. The value is cast to the matching type, so a
        // wrong type under a known id throws ClassCastException instead of returning false.
        if (variableId == 58) setHandler((ClickHandler) variable);
        else if (variableId == 61) setLanvomex((LanvomexBeen) variable);
        else return false;
        // Reached only after one of the two setters ran, because unknown ids already returned
        // false.
        return true;
    }
}
