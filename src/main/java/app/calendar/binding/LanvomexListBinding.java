/*
 * Abstract data-binding base for a screen with a back button, a title, a RecyclerView and a banner
 * AdView in its container. The subclass supplies setHandler. setVariable routes variable id 58 to
 * it and returns false for any other id, so only a ClickHandler can be bound by id.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.calendar.core.ClickHandler;

/**
 * Base of the activity_lanvomex_sub binding: a titled list of one day's sub entries.
 */
public abstract class LanvomexListBinding extends ViewDataBinding {

    public final AdView addView;
    public final LinearLayout bannerContainer;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public ClickHandler mHandler;

    protected LanvomexListBinding(Object bindingComponent, View root, int localFieldCount, AdView addView, LinearLayout bannerContainer, ImageView backButton, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.addView = addView;
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setHandler(ClickHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 58 returns false without touching mHandler. A non-ClickHandler value
        // under 58 throws ClassCastException at the cast below.
        if (variableId != 58) return false;
        setHandler((ClickHandler) variable);
        return true;
    }
}
