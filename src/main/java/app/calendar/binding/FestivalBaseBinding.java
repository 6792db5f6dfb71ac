/*
 * Abstract base that fixes the festival screen's views as final fields at construction: the banner
 * slots, the back and month buttons, the title, the tool bar and the list. Only the click handler
 * changes later. setVariable passes id 58 to the abstract setter and returns false for anything
 * else.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.calendar.core.ClickHandler;

/**
 * Base of the activity_festival binding: the month's festival list and its navigation.
 */
public abstract class FestivalBaseBinding extends ViewDataBinding {

    /**
     * An AdView and LinearLayout pair, matching the two slots that AdHelper.clearBanner hides;
     * either may be null there.
     */
    public final AdView addView;
    public final LinearLayout bannerContainer;
    public final ImageButton backButton;
    public final Button nextButton;
    public final Button prevButton;
    public final TextView monthTitle;
    public final Toolbar toolbar;
    public final RecyclerView festivalList;
    public ClickHandler clickHandler;

    /**
     * nextButton comes before prevButton in the arguments. Both are Buttons, so passing them
     * swapped would still compile and flip the two.
     */
    protected FestivalBaseBinding(Object bindingComponent, View root, int localFieldCount, AdView addView, LinearLayout bannerContainer, ImageButton backButton, Button nextButton, Button prevButton, TextView monthTitle, Toolbar toolbar, RecyclerView festivalList) {
        super(bindingComponent, root, localFieldCount);
        this.addView = addView;
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.monthTitle = monthTitle;
        this.toolbar = toolbar;
        this.festivalList = festivalList;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 58) return false;
        setClickHandler((ClickHandler) variable);
        return true;
    }
}
