/*
 * Abstract base that holds the section's clickable layout and a flexbox container for festival
 * chips. Its handler is set through the abstract setHandler, which setVariable reaches with id 58.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.calendar.core.ClickHandler;

/**
 * Base of the lanvomex_festival_layout binding: the clickable section and its chip container.
 */
public abstract class LanvomexItemBinding extends ViewDataBinding {

    public final LinearLayout itemLayout;
    /**
     * Final fixes only the reference; the layout's children can still be added or removed.
     */
    public final FlexboxLayout festivalContainer;
    public ClickHandler mHandler;

    protected LanvomexItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout itemLayout, FlexboxLayout festivalContainer) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.festivalContainer = festivalContainer;
    }

    public abstract void setHandler(ClickHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false.
        if (variableId != 58) return false;
        setHandler((ClickHandler) variable);
        return true;
    }
}
