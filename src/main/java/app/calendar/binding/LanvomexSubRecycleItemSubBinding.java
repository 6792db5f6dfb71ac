/*
 * Concrete binding for one title/value row. It only looks up the two TextViews from a three-slot
 * tag map and registers itself on root. It binds no variables, so setVariable refuses every id,
 * executeBindings does nothing and hasPendingBindings is always false. Callers write title and
 * value directly.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bengali.topcalendars.R;

/**
 * Binding of lanvomex_sub_recycle_item_sub: one "title - value" pair; the adapter sets the texts.
 */
public class LanvomexSubRecycleItemSubBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView value;

    public LanvomexSubRecycleItemSubBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LanvomexSubRecycleItemSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.value = (TextView) bindings[2];
        // Tagging root with R.id.dataBinding lets this binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
