/*
 * Binds a card layout whose only click target, the item layout, passes clicks on to a ClickHandler
 * that is set from outside. The constructor maps the views, then invalidateAll marks the initial
 * bit, so the first executeBindings attaches the listener. setHandler stores the handler and marks
 * bit 0x1, which executeBindings never tests. A new handler still takes effect, because
 * handleClick reads mHandler at click time. mDirtyFlags is shared by the setters and
 * executeBindings, and it is only read or written under the object's lock.
 */
package app.calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bengali.topcalendars.R;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

public class LanvomexCardBindingImpl extends LanvomexCardBinding  implements ClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is found by its view id, not by a layout tag, so the constructor does no tag
        // reset for it. mapBindings sizes its array to 3, for slots 0 to 2.
        sViewsWithIds.put(R.id.v_container, 2);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public LanvomexCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LanvomexCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the initial bit alone and
        // schedules the first binding pass.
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
    public void setHandler(@Nullable ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the view work below sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        ClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // Any source id is passed on. With a null handler the click is dropped.
        if (handlerJavaLangObjectNull) {
            handler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): initial binding
    flag mapping end*/

}
