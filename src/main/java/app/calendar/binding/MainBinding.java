/*
 * Binds the main screen around two included bindings: mainHeader from activity_main_head inside
 * headerContainer, and bodyBinding from acctivity_main_main_body inside bodyContainer. The dirty
 * mask uses 0x1 for the LanvomexBeen being set or changing, 0x2 for a header-binding change, 0x4
 * for a new click handler and 0x8 for invalidate. executeBindings hands out the click handler, the
 * LanvomexBeen and the container listeners, each under its own mask, then runs both includes'
 * pending bindings.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.lanvomex.LanvomexBeen;
import com.google.android.gms.ads.AdView;

/**
 * Binding for the main screen. It hosts two included bindings, observes a LanvomexBeen, and routes
 * clicks from three containers through handleClick.
 */
public class MainBinding extends MainBaseBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the view in slot 1 hosts the include stored in slot 6 (mainHeader), and the
        // view in slot 2 hosts the include stored in slot 7 (bodyBinding).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1,
                new String[]{"activity_main_head"},
                new int[]{6},
                new int[]{R.layout.activity_main_head});
        sIncludes.setIncludes(
                2,
                new String[]{"acctivity_main_main_body"},
                new int[]{7},
                new int[]{R.layout.acctivity_main_main_body});
        // Slots 8 and 9 are cast to AdView and LinearLayout in the private constructor, so the
        // numbers must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_view, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces them with 0x8.
     */
    public long mDirtyFlags = -1;
    public final CoordinatorLayout rootLayout;
    public final LinearLayout headerContainer;
    public final LinearLayout bodyContainer;
    public final BodyBinding bodyBinding;
    public final android.view.View.OnClickListener onLanvomexClickListener;
    public final android.view.View.OnClickListener onRateClickListener;
    public final android.view.View.OnClickListener onShareClickListener;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the LanvomexBeen registered in setLanvomex, and field 1
        // is handled by onChangeHeaderBinding.
        super(bindingComponent, root, 2, (AdView) bindings[8], (LinearLayout) bindings[9], (FrameLayout) bindings[4], (LanvomexDetailBinding) bindings[6], (FrameLayout) bindings[5], (FrameLayout) bindings[3]
        );
        this.rateContainer.setTag(null);
        // Contained bindings forward their rebind requests through this binding; bodyBinding is
        // linked the same way below.
        setContainedBinding(this.mainHeader);
        this.shareContainer.setTag(null);
        this.lanvomexContainer.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerContainer = (LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.bodyContainer = (LinearLayout) bindings[2];
        this.bodyContainer.setTag(null);
        this.bodyBinding = (BodyBinding) bindings[7];
        setContainedBinding(this.bodyBinding);
        root.setTag(R.id.dataBinding, this);
        // Source ids: lanvomex is 1, rate is 2, share is 3.
        this.onLanvomexClickListener = new ClickListener(this, 1);
        this.onRateClickListener = new ClickListener(this, 2);
        this.onShareClickListener = new ClickListener(this, 3);
        // Last, after the listeners exist, so the first rebind attaches non-null listeners.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during the rebind survive to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        LanvomexBeen lanvomex = this.lanvomex;

        // 0xc = 0x4 | 0x8; e.g. setClickHandler alone gives 0x4, so both includes get the handler,
        // while 0x4 & 0x9 = 0 leaves the LanvomexBeen alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mainHeader.setHandler(clickHandler);
            this.bodyBinding.setClickHandler(clickHandler);
        }

        // 0x9 = 0x1 | 0x8; the reference is passed as is, null included.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mainHeader.setLanvomex(lanvomex);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rateContainer.setOnClickListener(this.onRateClickListener);
            this.shareContainer.setOnClickListener(this.onShareClickListener);
            this.lanvomexContainer.setOnClickListener(this.onLanvomexClickListener);
        }

        // Header and body pending bindings run in this order, after their new values are set
        // above.
        executeBindingsOn(this.mainHeader);
        executeBindingsOn(this.bodyBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainHeader((LanvomexBeen) object, fieldId);
            case 1:
                return onChangeHeaderBinding((LanvomexDetailBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // All three cases forward the view to the same handler, so the handler tells the lanvomex,
        // rate and share containers apart by the view; other ids are ignored.
        boolean resolve;
        switch (sourceId) {
            case 1: {
                // Read at click time, so a handler set after binding is used without a rebind; a
                // null handler drops the click.
                resolve = clickHandler != null;
                if (resolve) {
                    clickHandler.onClick(view);
                }
                break;
            }
            case 2: {
                resolve = clickHandler != null;
                if (resolve) {
                    clickHandler.onClick(view);
                }
                break;
            }
            case 3: {
                resolve = clickHandler != null;
                if (resolve) {
                    clickHandler.onClick(view);
                }
                break;
            }
        }
    }

    private boolean onChangeMainHeader(LanvomexBeen MainHeader,
                                       int fieldId) {
        // field id 0 stands for every property of the observed object
        if (fieldId == 0) {
            synchronized (this) {
                // Marks the header for another setLanvomex, even when the reference did not
                // change.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(LanvomexDetailBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets 0x2, which keeps hasPendingBindings true until executeBindings clears the
                // mask.
                mDirtyFlags |= 0x2L;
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
        // A clean mask still reports pending work if either include has some.
        if (mainHeader.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops other pending bits; 0x8 alone passes every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated too, so their executeBindingsOn calls redo all their
        // views.
        mainHeader.invalidateAll();
        bodyBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void setLanvomex(LanvomexBeen lanvomex) {
        // For a non-null value, updateRegistration moves observation to the new LanvomexBeen, so
        // its later property changes arrive at onFieldChange.
        updateRegistration(0, lanvomex);
        this.lanvomex = lanvomex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 61 reports the new LanvomexBeen.
        notifyPropertyChanged(61);
        requestRebind();
    }

}
