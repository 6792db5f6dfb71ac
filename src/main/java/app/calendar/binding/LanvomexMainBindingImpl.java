/*
 * Wires the top-level screen: four buttons whose clicks go to a ClickHandler, and four included
 * layouts. All four included layouts receive the handler, and two of them also receive the
 * LanvomexBeen. Setters mark bits in mDirtyFlags. executeBindings snapshots the bits, pushes the
 * handler and the bean into the included bindings, then runs each included binding's pending pass
 * in the same call. invalidateAll and hasPendingBindings also reach into the four included
 * bindings, so a full invalidation or pending check covers the whole tree. The click listeners are
 * attached in the pass that carries the initial bit 0x40.
 */
package app.calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bengali.topcalendars.R;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

/**
 * Hosts four included layouts and passes the handler and the lanvomex down to them. Local fields:
 * 0 is the lanvomex, 1 to 4 are the included bindings.
 */
public class LanvomexMainBindingImpl extends LanvomexMainBinding  implements ClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots. The includes sit under slot 4 (lanvomexLayout) and fill slots 6 to 9, matching
        // the casts passed to super.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4
            , new String[] {"rise_set_layout", "lanvomex_festival_layout", "lanvomex_holiday_layout", "other_lanvomex_layout"}
            , new int[] {6, 7, 8, 9}
            , new int[] {R.layout.rise_set_layout, R.layout.lanvomex_festival_layout, R.layout.lanvomex_holiday_layout, R.layout.other_lanvomex_layout});
        // add_view and banner_container are found by id into slots 10 and 11, the last two of the
        // twelve.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_view, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout lanvomexLayout;
    // listeners
    public final android.view.View.OnClickListener clickListenerFour;
    public final android.view.View.OnClickListener clickListenerTwo;
    public final android.view.View.OnClickListener clickListenerThree;
    public final android.view.View.OnClickListener clickListenerOne;

    public LanvomexMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LanvomexMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (LanvomexItemBinding) bindings[7]
            , (LanvomexCardBinding) bindings[8]
            , (BaseLanvomexBinding) bindings[9]
            , (RiseSetBinding) bindings[6]
            );
        this.currentDateButton.setTag(null);
        this.shareButton.setTag(null);
        this.closeButton.setTag(null);
        this.chooseDateButton.setTag(null);
        // included layouts point back to this binding
        if (this.festivalLayout != null) {
            setContainedBinding(this.festivalLayout);
        }
        if (this.holidayLayout != null) {
            setContainedBinding(this.holidayLayout);
        }
        if (this.otherLayout != null) {
            setContainedBinding(this.otherLayout);
        }
        if (this.riseSetLayout != null) {
            setContainedBinding(this.riseSetLayout);
        }
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lanvomexLayout = (android.widget.LinearLayout) bindings[4];
        this.lanvomexLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListenerFour = new ClickListener(this, 4);
        clickListenerTwo = new ClickListener(this, 2);
        clickListenerThree = new ClickListener(this, 3);
        clickListenerOne = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated as well, so the next pass rebinds every child
        // fully.
        riseSetLayout.invalidateAll();
        festivalLayout.invalidateAll();
        holidayLayout.invalidateAll();
        otherLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, even when this binding's own flags are
        // 0.
        if (riseSetLayout.hasPendingBindings()) {
            return true;
        }
        if (festivalLayout.hasPendingBindings()) {
            return true;
        }
        if (holidayLayout.hasPendingBindings()) {
            return true;
        }
        if (otherLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLanvomex(@Nullable com.example.calendaradbapp.lanvomex.LanvomexBeen Lanvomex) {
        // Registering slot 0 routes this bean's notifications to onChangeLanvomex.
        updateRegistration(0, Lanvomex);
        this.mLanvomex = Lanvomex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
    @Override
    public void setHandler(@Nullable ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The 0x60 mask in executeBindings tests bit 0x20, so a new handler is pushed into all
            // four included layouts on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to children as 1 riseSet, 2 festival, 3 other and 4 holiday. Slots 3 and 4 are
        // in the reverse of their order in sIncludes, where the holiday layout comes before the
        // other layout.
        switch (localFieldId) {
            case 0 :
                return onChangeLanvomex((com.example.calendaradbapp.lanvomex.LanvomexBeen) object, fieldId);
            case 1 :
                return onChangeRiseSetLayout((RiseSetBinding) object, fieldId);
            case 2 :
                return onChangeFestivalLayout((LanvomexItemBinding) object, fieldId);
            case 3 :
                return onChangeOtherLayout((BaseLanvomexBinding) object, fieldId);
            case 4 :
                return onChangeHolidayLayout((LanvomexCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanvomex(com.example.calendaradbapp.lanvomex.LanvomexBeen Lanvomex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiseSetLayout(RiseSetBinding RiseSetLayout, int fieldId) {
        // For the included bindings, only a whole-object notification (field id 0) sets a bit.
        // Bits 0x2 to 0x10 are in no mask in executeBindings. Their effect is to make
        // hasPendingBindings true and to request a pass, in which executeBindingsOn runs every
        // child anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFestivalLayout(LanvomexItemBinding FestivalLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherLayout(BaseLanvomexBinding OtherLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayLayout(LanvomexCardBinding HolidayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler and the bean are read once, after the flags are cleared, so all children in
        // this pass receive the same values.
        ClickHandler handler = mHandler;
        com.example.calendaradbapp.lanvomex.LanvomexBeen lanvomex = mLanvomex;

        if ((dirtyFlags & 0x40L) != 0) {

            // Source ids are close 1, share 2, chooseDate 3 and currentDate 4. handleClick accepts only 1
            // to 4.
            this.currentDateButton.setOnClickListener(clickListenerFour);
            this.shareButton.setOnClickListener(clickListenerTwo);
            this.closeButton.setOnClickListener(clickListenerOne);
            this.chooseDateButton.setOnClickListener(clickListenerThree);
        }
        // 0x60 is the handler bit 0x20 plus the initial bit 0x40. Example: after setHandler the
        // snapshot is 0x20, so this block runs and the bean block (0x41) is skipped. otherLayout
        // takes the handler through setClickHandler, not setHandler.
        if ((dirtyFlags & 0x60L) != 0) {

                festivalLayout.setHandler(handler);
                holidayLayout.setHandler(handler);
                otherLayout.setClickHandler(handler);
                riseSetLayout.setHandler(handler);
        }
        // 0x41 is lanvomex 0x1 plus initial 0x40. Only otherLayout and riseSetLayout take the
        // bean.
        if ((dirtyFlags & 0x41L) != 0) {

                otherLayout.setLanvomex(lanvomex);
                riseSetLayout.setLanvomex(lanvomex);
        }
        // Children run after they get the new handler and bean, so their views reflect those
        // values by the end of this call.
        executeBindingsOn(riseSetLayout);
        executeBindingsOn(festivalLayout);
        executeBindingsOn(holidayLayout);
        executeBindingsOn(otherLayout);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // only the four button listeners (1..4) forward clicks
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // All four buttons share one handler, which receives the clicked view as callbackArg_0 to
        // tell them apart. A null handler drops the click.
        ClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lanvomex
        flag 1 (0x2L): riseSetLayout
        flag 2 (0x4L): festivalLayout
        flag 3 (0x8L): otherLayout
        flag 4 (0x10L): holidayLayout
        flag 5 (0x20L): handler
        flag 6 (0x40L): initial binding
    flag mapping end*/

}
