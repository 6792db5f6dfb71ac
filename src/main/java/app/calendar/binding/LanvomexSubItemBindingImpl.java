/*
 * Shows a LanvomexSubBeen's upto string and values list in two text views. setLanvomexSub
 * registers the bean as observed slot 0 and marks bit 0x1, and a whole-object change notification
 * from the bean marks the same bit. executeBindings snapshots the bits. When either the bean bit
 * or the initial bit 0x2 is set, it reads both properties and writes both views in the same pass.
 * Every access to mDirtyFlags is done under the object's lock.
 */
package app.calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bengali.topcalendars.R;

/**
 * Binds a LanvomexSubBeen's upto text and values list. It has no click handling.
 */
public class LanvomexSubItemBindingImpl extends LanvomexSubItemBinding  {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView valuesView;

    public LanvomexSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The includes table and the id table are both null, so all three slots come from layout
        // tags. Each of them gets its tag reset in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LanvomexSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, the sub-bean, which setLanvomexSub registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.valuesView = (android.widget.TextView) bindings[2];
        this.valuesView.setTag(null);
        this.uptoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the initial bit set, in place of the all-ones starting value, so the first
        // pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLanvomexSub(@Nullable com.example.calendaradbapp.lanvomex.LanvomexSubBeen LanvomexSub) {
        // Registering slot 0 sends the new bean's notifications to onChangeLanvomexSub.
        updateRegistration(0, LanvomexSub);
        this.mLanvomexSub = LanvomexSub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLanvomexSub((com.example.calendaradbapp.lanvomex.LanvomexSubBeen) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanvomexSub(com.example.calendaradbapp.lanvomex.LanvomexSubBeen LanvomexSub, int fieldId) {
        // Only field id 0, a notification for the whole object, requests a rebind. A notification
        // for a single property returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing inside the same locked step keeps a bit set later for the next pass.
            mDirtyFlags = 0;
        }
        com.example.calendaradbapp.lanvomex.LanvomexSubBeen lanvomexSub = mLanvomexSub;
        java.util.List<java.lang.String> lanvomexSubValues = null;
        java.lang.String lanvomexSubUpto = null;

        // Both blocks use the same mask 0x3, so the upto text and the values list always update
        // together. No property has a bit of its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both values null, and both views are still written in this
                // pass.
                if (lanvomexSub != null) {
                    // read lanvomexSub.upto
                    lanvomexSubUpto = lanvomexSub.getUpto();
                    // read lanvomexSub.values
                    lanvomexSubValues = lanvomexSub.getValues();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.AppUtils.setListText(this.valuesView, lanvomexSubValues, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uptoView, lanvomexSubUpto);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lanvomexSub
        flag 1 (0x2L): initial binding
    flag mapping end*/

}
