/*
 * Binds a drawer layout that holds a navigation view and an included content layout, whose own
 * binding is kept as mainBase. The lanvomex value and click handler set here are not shown in this
 * layout's views. executeBindings() passes them to mainBase and then runs mainBase's bindings,
 * while hasPendingBindings() and invalidateAll() also reach into mainBase. Setters and change
 * callbacks mark bits in mDirtyFlags, which executeBindings() snapshots and clears under the lock.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.lanvomex.LanvomexBeen;
import com.google.android.material.navigation.NavigationView;

import app.calendar.core.ClickHandler;

/**
 * Dirty bits: 0x1 lanvomex replaced or changed, 0x2 included mainBase changed, 0x4 click handler
 * replaced, 0x8 full refresh from invalidateAll().
 */
public class MainDrawerBinding extends ActivityHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: setIncludes places main_activity_content in slot 1 inside the root
        // at slot 0, and nav_view maps to slot 2. The private constructor casts those slots to
        // DrawerLayout, MainBaseBinding and NavigationView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"main_activity_content"}
            , new int[] {1}
            , new int[] {R.layout.main_activity_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }
    public long mDirtyFlags;

    public MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (DrawerLayout) bindings[0]
                , (MainBaseBinding) bindings[1]
                , (NavigationView) bindings[2]
        );
        // Starts fully dirty; invalidateAll() at the end of the constructor narrows this to 0x8.
        this.mDirtyFlags = -1;
        this.drawerLayout.setTag(null);
        if (this.mainBase != null) {
            // link the included layout's binding to this one
            setContainedBinding(this.mainBase);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings()
        // runs that binding on every pass.
        if (mainBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment drops other pending bits. The included binding is invalidated as
                // well, so its own views are redrawn on the same refresh.
                mDirtyFlags = 8;
        }
        this.mainBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the lanvomex registered by setLanvomex(), and case 1 routes changes
                // reported by the included binding; any other id returns false.
                return onChangeLanvomex((LanvomexBeen) object, fieldId);
            case 1 :
                return onChangeMainBase((MainBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanvomex(LanvomexBeen Lanvomex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBase(MainBaseBinding MainBase, int fieldId) {
        // Bit 0x2 matches no mask in executeBindings(). It only keeps hasPendingBindings() true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(ClickHandler ClickHandler) {
        // The handler is stored without updateRegistration(), so only this setter, not changes
        // inside the handler, marks bit 0x4.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLanvomex(LanvomexBeen Lanvomex) {
        // Registration under id 0 routes later field-0 changes of this lanvomex to
        // onChangeLanvomex(), which sets the same bit 0x1.
        updateRegistration(0, Lanvomex);
        this.lanvomex = Lanvomex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.calendaradbapp.lanvomex.LanvomexBeen lanvomex = this.lanvomex;
        ClickHandler clickHandler = this.clickHandler;

        // Lanvomex and handler are forwarded to the included binding rather than bound here. A
        // full refresh (0x8) forwards both.
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: setClickHandler() alone leaves 0x4. Since 0x4 & 0x9 is 0, lanvomex is not
            // forwarded, while 0x4 & 0xc is 0x4, so the handler is. setLanvomex() alone leaves
            // 0x1, which forwards only lanvomex.
            this.mainBase.setLanvomex(lanvomex);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mainBase.setClickHandler(clickHandler);
        }
        // executeBindingsOn for the included binding runs on every pass, whatever bits were set, after the values
        // are forwarded.
        executeBindingsOn(this.mainBase);
    }
}
