/*
 * Abstract base that pins each view of the calendar screen, including the included tool-bar
 * binding, as a final field at construction, so the views can be reached without lookups. Only the
 * click handler changes later, through the abstract setter that setVariable calls for id 58.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.calendar.core.ClickHandler;

/**
 * Base of the activity_calendar binding: the month grid, its tool bar, the loading view and the
 * banner views.
 */
public abstract class CalendarBaseBinding extends ViewDataBinding {

    /**
     * An AdView and LinearLayout pair, matching the two slots that AdHelper.clearBanner hides.
     */
    public final AdView addView;
    public final LinearLayout bannerContainer;
    public final RecyclerView calendarGrid;
    public final ToolBarBinding toolBar;
    public final FrameLayout overlayView;
    public final RelativeLayout progressView;
    public final NestedScrollView calendarContent;
    public final LinearLayout parent;
    public final ProgressBar progress;
    public ClickHandler clickHandler;

    /**
     * The argument order must match the fields. bannerContainer and parent are both LinearLayouts,
     * so swapping them would still compile.
     */
    protected CalendarBaseBinding(Object bindingComponent, View root, int localFieldCount, AdView addView, LinearLayout bannerContainer, RecyclerView calendarGrid, ToolBarBinding toolBar, FrameLayout overlayView, RelativeLayout progressView, NestedScrollView calendarContent, LinearLayout parent, ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.addView = addView;
        this.bannerContainer = bannerContainer;
        this.calendarGrid = calendarGrid;
        this.toolBar = toolBar;
        this.overlayView = overlayView;
        this.progressView = progressView;
        this.calendarContent = calendarContent;
        this.parent = parent;
        this.progress = progress;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for other ids lets the caller tell unknown variables apart.
        if (variableId != 58) return false;
        setClickHandler((ClickHandler) variable);
        return true;
    }
}
