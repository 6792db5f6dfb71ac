/*
 * Abstract base that fixes the holiday screen's views at construction: the banner slots, the
 * navigation buttons and title, the tab strip with its radio group, the tool bar, the empty view
 * and the list. Only the click handler changes afterwards, through the abstract setter that
 * setVariable calls for id 58. Any other id returns false.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.calendar.core.ClickHandler;

/**
 * Base of the activity_holiday binding: the tabs, the month's holiday list and the empty view.
 */
public abstract class HolidayBaseBinding extends ViewDataBinding {

    /**
     * Paired with bannerContainer as the two slots that AdHelper.clearBanner hides.
     */
    public final AdView addView;
    public final LinearLayout bannerContainer;
    public final ImageButton backButton;
    public final Button nextButton;
    public final Button prevButton;
    public final TextView monthTitle;
    public final HorizontalScrollView tabScroll;
    public final RadioGroup tabGroup;
    public final Toolbar toolbar;
    public final LinearLayout emptyView;
    public final RecyclerView holidayList;
    public ClickHandler clickHandler;

    /**
     * There are eleven view arguments and several share a type. nextButton and prevButton are both
     * Buttons, and bannerContainer and emptyView are both LinearLayouts, so a swapped argument
     * still compiles.
     */
    protected HolidayBaseBinding(Object bindingComponent, View root, int localFieldCount, AdView addView, LinearLayout bannerContainer, ImageButton backButton, Button nextButton, Button prevButton, TextView monthTitle, HorizontalScrollView tabScroll, RadioGroup tabGroup, Toolbar toolbar, LinearLayout emptyView, RecyclerView holidayList) {
        super(bindingComponent, root, localFieldCount);
        this.addView = addView;
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.monthTitle = monthTitle;
        this.tabScroll = tabScroll;
        this.tabGroup = tabGroup;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.holidayList = holidayList;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 58) return false;
        setClickHandler((ClickHandler) variable);
        return true;
    }
}
