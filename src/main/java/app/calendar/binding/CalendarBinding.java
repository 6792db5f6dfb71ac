/*
 * Binds the calendar layout: mapBindings fills 11 slots, most views go to CalendarBaseBinding,
 * slots 0 and 1 are kept here, and slot 2 holds the included toolbar binding. A dirty-bit mask
 * tracks pending work: 0x1 for a toolbar-wide change, 0x2 for a new click handler and 0x4 for a
 * full invalidate. Setters and invalidateAll set bits and request a rebind; executeBindings clears
 * the mask, passes the click handler down to the toolbar and then runs the toolbar's own pending
 * bindings.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.ClickHandler;

import com.bengali.topcalendars.R;
import com.google.android.gms.ads.AdView;

public class CalendarBinding extends CalendarBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, matching the count given to mapBindings; the view in slot 1 hosts the
        // calendar_tool_bar include, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                1,
                new String[]{"calendar_tool_bar"},
                new int[]{2},
                new int[]{R.layout.calendar_tool_bar});
        // Slot numbers here must match the casts in the private constructor, e.g. add_view goes to
        // slot 9 and is cast to AdView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.calendar_grid, 5);
        sViewsWithIds.put(R.id.ly_progress, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.add_view, 9);
        sViewsWithIds.put(R.id.banner_container, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AdView) bindings[9], (LinearLayout) bindings[10], (RecyclerView) bindings[5], (ToolBarBinding) bindings[2], (FrameLayout) bindings[8], (RelativeLayout) bindings[6], (NestedScrollView) bindings[4], (LinearLayout) bindings[3], (ProgressBar) bindings[7]
        );
        // Makes the toolbar a contained binding so its rebind requests go through this binding.
        setContainedBinding(this.toolBar);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set during the rebind for the next pass
        // instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;

        // 0x6 is the handler bit 0x2 plus the invalidate bit 0x4; after invalidateAll the mask is
        // 0x4, 0x4 & 0x6 = 0x4, so the toolbar receives the current handler even if it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolBar.setClickHandler(clickHandler);
        }

        executeBindingsOn(this.toolBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((ToolBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBar(ToolBarBinding ToolBar, int fieldId) {
        // field id 0 stands for every property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4, which
            // executeBindings treats as rebinding everything.
            mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 58 tells observers of this binding that the click handler changed.
        notifyPropertyChanged(58);
        requestRebind();
    }

}
