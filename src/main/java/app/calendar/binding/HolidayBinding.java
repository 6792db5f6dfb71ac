/*
 * Binds the holiday screen: mapBindings fills 12 slots, slots 1 to 11 go to HolidayBaseBinding
 * (buttons, title, a HorizontalScrollView, a RadioGroup, a Toolbar, a RecyclerView and ad views)
 * and slot 0 is kept as the root layout. Back, previous and next buttons each get a ClickListener
 * whose source id leads into handleClick, which hands the clicked view to the current
 * clickHandler. invalidateAll sets dirty bit 0x2, the only bit executeBindings reads, and that
 * attaches the three listeners.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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

public class HolidayBinding extends HolidayBaseBinding implements ClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-mapped views take slots 4 to 11; slots 0 to 3, the root and the three buttons, come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holiday_tlbNavigation, 4);
        sViewsWithIds.put(R.id.holiday_labTitle, 5);
        sViewsWithIds.put(R.id.holiday_layLanguage, 6);
        sViewsWithIds.put(R.id.holiday_layTab, 7);
        sViewsWithIds.put(R.id.rv_holiday, 8);
        sViewsWithIds.put(R.id.lyholiday, 9);
        sViewsWithIds.put(R.id.add_view, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener onNextClickListener;
    public final android.view.View.OnClickListener onBackClickListener;
    public final android.view.View.OnClickListener onPrevClickListener;

    public HolidayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HolidayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0, (AdView) bindings[10], (LinearLayout) bindings[11], (ImageButton) bindings[1], (Button) bindings[3], (Button) bindings[2], (TextView) bindings[5], (HorizontalScrollView) bindings[6], (RadioGroup) bindings[7], (Toolbar) bindings[4], (LinearLayout) bindings[9], (RecyclerView) bindings[8]
        );
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Source ids: back is 1, prev is 2, next is 3. They must stay in step with the cases in
        // handleClick.
        this.onNextClickListener = new ClickListener(this, 3);
        this.onBackClickListener = new ClickListener(this, 1);
        this.onPrevClickListener = new ClickListener(this, 2);
        // Last step, after the listeners exist, so the requested rebind can attach them.
        invalidateAll();
    }


    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // Each case forwards to the same handler; the view argument is what tells back, previous
        // and next apart, and other ids are ignored.
        boolean resolve;
        switch (sourceId) {
            case 1: {
                // Checked on every click, so a handler set later is used without rebinding; with
                // none set the click is dropped.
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

        // After the constructor the mask is 0x2, 0x2 & 0x2 != 0, so listeners are attached; a
        // later setClickHandler alone gives 0x1 and skips this.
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
            // Assignment clears any other pending bits.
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
        // Property id 58 reports the new click handler.
        notifyPropertyChanged(58);
        requestRebind();
    }

}
