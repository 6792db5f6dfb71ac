/*
 * Abstract binding base that holds the title and subtitle TextViews and one settable variable, the
 * BindingComponent view model, which subclasses store through setViewModel.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.calendar.BindingComponent;

public abstract class BaseBinding extends ViewDataBinding {

    public BindingComponent viewModel;
    public final TextView titleView;
    public final TextView subtitleView;


    public BaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout selectionLayout,
            ImageView imageView,
            TextView title,
            TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    public abstract void setViewModel(BindingComponent viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 72 is handled; any other id returns false so the caller knows it was
        // not set, and a value of another type fails the cast.
        if (variableId != 72) return false;
        setViewModel((BindingComponent) variable);
        return true;
    }

}
