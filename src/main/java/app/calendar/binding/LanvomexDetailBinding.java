/*
 * Abstract base for the home header. The two image buttons and seven text views are fixed at
 * construction. A LanvomexBeen and a click handler arrive through abstract setters: setVariable
 * routes id 61 to the first and id 58 to the second, and returns false otherwise.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import app.calendar.core.ClickHandler;

/**
 * Base of the activity_main_head binding: today's panchang header on the home screen.
 */
public abstract class LanvomexDetailBinding extends ViewDataBinding {

    public final ImageView menuButton;
    public final ImageView eventsButton;
    public final TextView mainLabCurDate;
    public final TextView nakshatraView;
    public final TextView pakshaView;
    public final TextView sunriseView;
    public final TextView sunsetView;
    public final TextView tithiView;
    public final TextView yogaView;
    /**
     * Public and set from outside this class; the base itself never reads it.
     */
    public LanvomexBeen mLanvomex;
    public ClickHandler mHandler;

    /**
     * Seven TextViews follow the two ImageViews, so only the argument order keeps, say, sunrise
     * and sunset from swapping; the compiler cannot catch it.
     */
    protected LanvomexDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView menuButton, ImageView eventsButton, TextView mainLabCurDate, TextView nakshatraView, TextView pakshaView, TextView sunriseView, TextView sunsetView, TextView tithiView, TextView yogaView) {
        super(bindingComponent, root, localFieldCount);
        this.menuButton = menuButton;
        this.eventsButton = eventsButton;
        this.mainLabCurDate = mainLabCurDate;
        this.nakshatraView = nakshatraView;
        this.pakshaView = pakshaView;
        this.sunriseView = sunriseView;
        this.sunsetView = sunsetView;
        this.tithiView = tithiView;
        this.yogaView = yogaView;
    }

    public abstract void setLanvomex(LanvomexBeen lanvomex);

    public abstract void setHandler(ClickHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 58) setHandler((ClickHandler) variable);
        else if (variableId == 61) setLanvomex((LanvomexBeen) variable);
        else return false;
        return true;
    }
}
