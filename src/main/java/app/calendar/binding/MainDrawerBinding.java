package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.lanvomex.LanvomexBeen;
import com.google.android.material.navigation.NavigationView;

import app.calendar.ClickHandler;

/**
 * Dirty bits: 0x1 lanvomex replaced or changed, 0x2 included mainBase changed, 0x4 click handler
 * replaced, 0x8 full refresh from g().
 */
public class MainDrawerBinding extends ActivityHomeBinding  {

    public static final ViewDataBinding.e_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes main_activity_content, whose binding sits at index 1.
        // nav_view is at index 2.
        sIncludes = new ViewDataBinding.e_2(3);
        sIncludes.a(0
            , new String[] {"main_activity_content"}
            , new int[] {1}
            , new int[] {R.layout.main_activity_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }
    public long mDirtyFlags;

    public MainDrawerBinding(f.l.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainDrawerBinding(f.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (DrawerLayout) bindings[0]
                , (MainBaseBinding) bindings[1]
                , (NavigationView) bindings[2]
        );
        this.mDirtyFlags = -1;
        this.drawerLayout.setTag(null);
        ViewDataBinding mainBase = this.mainBase;
        if (mainBase != null) {
            // link the included layout's binding to this one
            mainBase.o = this;
        }
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mainBase.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
                mDirtyFlags = 8;
        }
        // A full refresh cascades to the included binding as well.
        this.mainBase.g();
        n();
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
        // Bit 0x2 matches no mask in b(). It only keeps f() true until the next pass clears it.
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
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.n();
    }
    @Override
    public void setLanvomex(LanvomexBeen Lanvomex) {
        o(0, Lanvomex);
        this.lanvomex = Lanvomex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.n();
    }

    @Override
    public void b() {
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

            this.mainBase.setLanvomex(lanvomex);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mainBase.setClickHandler(clickHandler);
        }
        // c() on the included binding runs on every pass, whatever bits were set, after the values
        // are forwarded.
        this.mainBase.c();
    }
}
