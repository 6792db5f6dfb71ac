/*
 * Binds the horoscope screen: a back button plus an included content_horoscope_tab binding held as
 * horoscopeTabBinding. The dirty mask uses 0x1 for a tab-wide change, 0x2 for a new click handler
 * and 0x4 for invalidate. executeBindings passes the handler down to the tab on 0x2 or 0x4,
 * attaches the back listener only on 0x4, then runs the tab's pending bindings in the same pass.
 * Any click reaching handleClick goes to the current clickHandler.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

import com.bengali.topcalendars.R;

public class HoroscopeBinding extends HoroscopeBaseBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Four slots. Slot 1 (contentLayout) hosts the include in slot 3, slot 2 is the back button
        // and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                1,
                new String[]{"content_horoscope_tab"},
                new int[]{3},
                new int[]{R.layout.content_horoscope_tab});
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces them with 0x4.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final android.view.View.OnClickListener onBackClickListener;

    public HoroscopeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private HoroscopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: onFieldChange treats field 0 as the tab binding.
        super(bindingComponent, root, 1, (ImageButton) bindings[2], (HoroscopeTabBinding) bindings[3]
        );
        this.backButton.setTag(null);
        // Makes the tab a contained binding so its rebind requests go through this one.
        setContainedBinding(this.horoscopeTabBinding);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.onBackClickListener = new ClickListener(this, 1);
        // Runs after the listener is built so the first rebind attaches a non-null listener.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;

        // 0x6 = 0x2 | 0x4; e.g. setClickHandler alone leaves 0x2, so the tab gets the handler but
        // the back listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.horoscopeTabBinding.setClickHandler(clickHandler);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.onBackClickListener);
        }

        // Runs the tab's own pending bindings now, including the handler just passed to it.
        executeBindingsOn(this.horoscopeTabBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHoroscopeTabBinding((HoroscopeTabBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // every click source goes to the same handler
        ClickHandler clickHandler = this.clickHandler;
        // A null handler drops the click.
        boolean resolve = clickHandler != null;
        if (resolve) {
            clickHandler.onClick(view);
        }
    }

    private boolean onChangeHoroscopeTabBinding(HoroscopeTabBinding HoroscopeTabBinding,
                                                int fieldId) {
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
        // A clean mask still reports pending work if the tab has some.
        if (horoscopeTabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The tab is invalidated too, so its next executeBindingsOn redoes all of its views.
        horoscopeTabBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 58 reports the new handler.
        notifyPropertyChanged(58);
        requestRebind();
    }

}
