/*
 * Binds the festival screen's back, previous and next buttons to one click path. The constructor
 * builds a ClickListener per button with its own source id, invalidateAll sets dirty bit 0x2, and
 * the next executeBindings attaches the three listeners. A click then reaches handleClick, which
 * passes the view to the clickHandler current at that moment. setClickHandler sets bit 0x1 and
 * notifies observers, yet the listeners need no rebind because the handler is looked up on each
 * click.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

import com.bengali.topcalendars.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for the festival screen. As ClickListener.Listener it receives clicks from its ClickListener
 * instances through handleClick, keyed by source id.
 */
public class FestivalBinding extends FestivalBaseBinding implements ClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views reached by id get slots 4 to 8; the casts in the private constructor rely on these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.festival_tlbNavigation, 4);
        sViewsWithIds.put(R.id.festival_labTitle, 5);
        sViewsWithIds.put(R.id.rv_festival, 6);
        sViewsWithIds.put(R.id.add_view, 7);
        sViewsWithIds.put(R.id.banner_container, 8);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    /**
     * Final and created in the constructor, so executeBindings always attaches the same three
     * instances.
     */
    public final android.view.View.OnClickListener onPrevClickListener;
    public final android.view.View.OnClickListener onNextClickListener;
    public final android.view.View.OnClickListener onBackClickListener;

    public FestivalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FestivalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observed fields, so onFieldChange returns false.
        super(bindingComponent, root, 0, (AdView) bindings[7], (LinearLayout) bindings[8], (ImageButton) bindings[1], (Button) bindings[3], (Button) bindings[2], (TextView) bindings[5], (Toolbar) bindings[4], (RecyclerView) bindings[6]
        );
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids: back is 1, prev is 2, next is 3. Each must match a case in
        // handleClick.
        this.onPrevClickListener = new ClickListener(this, 2);
        this.onNextClickListener = new ClickListener(this, 3);
        this.onBackClickListener = new ClickListener(this, 1);
        // Called after the listeners are built so the first rebind never attaches a null listener.
        invalidateAll();
    }


    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // The three cases act the same, so clickHandler tells the buttons apart by the view it
        // receives; an unknown source id does nothing.
        boolean resolve;
        switch (sourceId) {
            case 1: {
                // A null handler drops the click silently.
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


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the invalidate bit 0x2 attaches listeners; a mask of 0x1 from setClickHandler alone
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.onBackClickListener);
            this.nextButton.setOnClickListener(this.onNextClickListener);
            this.prevButton.setOnClickListener(this.onPrevClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 58 announces the new click handler to observers.
        notifyPropertyChanged(58);
        requestRebind();
    }

}
