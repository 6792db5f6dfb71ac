/*
 * Concrete binding for a list row that shows a sub entry's upto text above a nested RecyclerView.
 * setItem stores the entry, raises the dirty flag under the object lock and requests a rebind.
 * executeBindings later takes and clears the flag and writes the upto text. Only the TextView is
 * filled here; this class never touches the nested list.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.lanvomex.LanvomexSubBeen;

/**
 * Binding of lanvomex_sub_recycle_item: a sub entry's upto text above the list of its values.
 */
public class LanvomexSubRecycleItemBinding extends ViewDataBinding {

    public final TextView uptoView;
    public final RecyclerView recyclerView;
    public LanvomexSubBeen item;
    /**
     * Starts true so the first executeBindings pass writes the text even if setItem is never
     * called. It is read and written under this object's lock.
     */
    public boolean mDirty = true;

    public LanvomexSubRecycleItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the tagged views of root; slots 1 and 2 are
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LanvomexSubRecycleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.uptoView = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        root.setTag(R.id.dataBinding, this);
    }

    public void setItem(LanvomexSubBeen item) {
        this.item = item;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 60) return false;
        setItem((LanvomexSubBeen) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            // The flag is cleared inside the same lock, so a setItem arriving during this pass
            // sets it again and requests another pass.
            mDirty = false;
        }
        if (dirty) {
            // A null item sets the text from null.
            TextViewBindingAdapter.setText(this.uptoView, item == null ? null : item.getUpto());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }
}
