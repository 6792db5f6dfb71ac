/*
 * Wires a screen's back, previous and next buttons to one shared ClickHandler. The other eight
 * views found by id are only located, not bound. The constructor maps twelve slots, and
 * invalidateAll sets the initial bit 0x2, so the first executeBindings attaches all three
 * listeners. setHandler marks bit 0x1, which executeBindings does not test. The handler still
 * takes effect, because handleClick reads mHandler on each click. mDirtyFlags is read and written
 * under the object's lock.
 */
package app.calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bengali.topcalendars.R;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

public class ShubBindingImpl extends ShubBinding  implements ClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are found by id into slots 4 to 11. Slots 0 to 3, the root and the three
        // buttons, come from layout tags, and only those four get setTag(null) below.
        sViewsWithIds.put(R.id.shub_tlbNavigation, 4);
        sViewsWithIds.put(R.id.shub_labTitle, 5);
        sViewsWithIds.put(R.id.shub_layLanguage, 6);
        sViewsWithIds.put(R.id.shub_layTab, 7);
        sViewsWithIds.put(R.id.rv_shub, 8);
        sViewsWithIds.put(R.id.lyshub, 9);
        sViewsWithIds.put(R.id.add_view, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListenerTwo;
    public final android.view.View.OnClickListener clickListenerThree;
    public final android.view.View.OnClickListener clickListenerOne;

    public ShubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ShubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListenerTwo = new ClickListener(this, 2);
        clickListenerThree = new ClickListener(this, 3);
        // Source ids are back 1, prev 2 and next 3. handleClick accepts only 1 to 3.
        clickListenerOne = new ClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with the initial bit alone and
        // requests the first pass.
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
        // Any set bit counts, including the handler bit, so a setHandler call reports pending work
        // even though the next pass changes no view.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a bit set after this point
            // survives for the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only in the pass with the initial bit. A setHandler call does
            // not reattach them, since each listener calls back into handleClick, which looks up
            // the handler at click time.
            this.backButton.setOnClickListener(clickListenerOne);
            this.nextButton.setOnClickListener(clickListenerThree);
            this.prevButton.setOnClickListener(clickListenerTwo);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // only the three button listeners (1..3) forward clicks
        if (sourceId < 1 || sourceId > 3) {
            return;
        }
        // The three buttons share this handler, which receives the clicked view to tell them
        // apart. With no handler set, the click is dropped.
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
        flag 0 (0x1L): handler
        flag 1 (0x2L): initial binding
    flag mapping end*/

}
