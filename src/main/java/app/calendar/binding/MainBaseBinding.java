/*
 * Abstract data-binding base for the main screen content: a header binding, three click containers
 * (rate, share and lanvomex) and the banner views. Subclasses implement setClickHandler and
 * setLanvomex. setVariable maps id 58 to the first and 61 to the second, and returns false for any
 * other id.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;
import com.google.android.gms.ads.AdView;

import app.calendar.core.ClickHandler;

/**
 * Base of the main_activity_content binding: the header include, the three click containers and
 * the banner views.
 */
public abstract class MainBaseBinding extends ViewDataBinding {

    public final AdView addView;
    public final LinearLayout bannerContainer;
    public final FrameLayout rateContainer;
    public final LanvomexDetailBinding mainHeader;
    public final FrameLayout shareContainer;
    public final FrameLayout lanvomexContainer;
    public ClickHandler clickHandler;
    public LanvomexBeen lanvomex;

    protected MainBaseBinding(Object bindingComponent, View root, int localFieldCount, AdView addView, LinearLayout bannerContainer, FrameLayout rateContainer, LanvomexDetailBinding mainHeader, FrameLayout shareContainer, FrameLayout lanvomexContainer) {
        super(bindingComponent, root, localFieldCount);
        this.addView = addView;
        this.bannerContainer = bannerContainer;
        this.rateContainer = rateContainer;
        this.mainHeader = mainHeader;
        this.shareContainer = shareContainer;
        this.lanvomexContainer = lanvomexContainer;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    public abstract void setLanvomex(LanvomexBeen lanvomex);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id mapping matches the day screen's binding. A wrong value type under 58 or 61
        // throws ClassCastException at the cast.
        if (variableId == 58) setClickHandler((ClickHandler) variable);
        else if (variableId == 61) setLanvomex((LanvomexBeen) variable);
        else return false;
        // Returns true only after one of the setters ran.
        return true;
    }
}
