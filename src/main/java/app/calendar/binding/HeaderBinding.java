/*
 * Binds a header layout of title text, subtitle text, a close image and a grid container to an
 * observed view model. It tracks what to redraw in a bit set of dirty flags. The constructor,
 * setViewModel() and onFieldChange() (when the view model reports field 0 or 45) set bits, and
 * executeBindings() takes and clears them under the object's lock. Any bit resets both text
 * colors, and only a full refresh also sets both background colors.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bengali.topcalendars.R;

import app.calendar.BindingComponent;

/**
 * Dirty bits: 0x1 view model replaced or its field 0 changed, 0x2 its field 45 changed, 0x4 full
 * refresh from invalidateAll().
 */
public class HeaderBinding extends BaseBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings() fills: slot 3 becomes the
     * close ImageView and slot 4 the grid LinearLayout in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.GridLayout1, 4);
    }
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    public HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // All bits set marks work as pending until invalidateAll() below replaces them with 0x4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from its view later.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Bit 0x4
                // still falls inside every mask in executeBindings(), so nothing is skipped.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel(); any other id
                // returns false, reporting the change as unhandled.
                return onChangeViewModel((BindingComponent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BindingComponent ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BindingComponent ViewModel) {
        // Registering under local id 0 before storing the field makes later changes on this view
        // model arrive in onFieldChange() as case 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelSubtitleColor = 0;
        int viewModelTitleColor = 0;
        BindingComponent viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= 0x20L;
            }
            // Both text colors come from the black color resource, not from the view model, so
            // every dirty pass writes the same values.
            viewModelSubtitleColor = ViewDataBinding.getColorFromResource(this.subtitleView, R.color.black);
            viewModelTitleColor = ViewDataBinding.getColorFromResource(this.titleView, R.color.black);
        }
        // Backgrounds are set only on a full refresh. A field 45 change gives dirtyFlags 0x2,
        // which passes the 0x7 test below but fails this 0x4 test.
        if ((dirtyFlags & 0x4L) != 0) {

            this.subtitleView.setBackgroundColor(ViewDataBinding.getColorFromResource(this.subtitleView, R.color.clrBackground));
            this.titleView.setBackgroundColor(ViewDataBinding.getColorFromResource(this.titleView, R.color.blue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.subtitleView.setTextColor(viewModelSubtitleColor);
            this.titleView.setTextColor(viewModelTitleColor);
        }
    }
}
