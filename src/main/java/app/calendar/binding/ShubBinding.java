/*
 * Abstract data-binding base for the shub muhurat screen. It holds a toolbar with a back button,
 * previous/next month buttons and a month title, a horizontally scrolling RadioGroup of tabs, the
 * list, an empty-state view and the banner views. Its only variable is the click handler, which
 * the subclass receives through setHandler. setVariable accepts id 58 and returns false for every
 * other id.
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
 * Base of the activity_shub binding: the tabs, the month's shub muhurat list and the empty view.
 */
public abstract class ShubBinding extends ViewDataBinding {

    public final AdView addView;
    public final LinearLayout bannerContainer;
    public final LinearLayout emptyView;
    public final RecyclerView shubList;
    public final ImageButton backButton;
    public final Button nextButton;
    public final Button prevButton;
    public final TextView monthTitle;
    public final HorizontalScrollView tabScroll;
    public final RadioGroup tabGroup;
    public final Toolbar toolbar;
    public ClickHandler mHandler;

    protected ShubBinding(Object bindingComponent, View root, int localFieldCount, AdView addView, LinearLayout bannerContainer, LinearLayout emptyView, RecyclerView shubList, ImageButton backButton, Button nextButton, Button prevButton, TextView monthTitle, HorizontalScrollView tabScroll, RadioGroup tabGroup, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.addView = addView;
        this.bannerContainer = bannerContainer;
        this.emptyView = emptyView;
        this.shubList = shubList;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.monthTitle = monthTitle;
        this.tabScroll = tabScroll;
        this.tabGroup = tabGroup;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(ClickHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value under id 58 that is not a ClickHandler throws ClassCastException. Null passes
        // the cast and reaches setHandler.
        if (variableId != 58) return false;
        setHandler((ClickHandler) variable);
        return true;
    }
}
