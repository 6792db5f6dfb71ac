/*
 * Abstract data-binding base for one sub entry row holding a single upto TextView. The subclass
 * implements setLanvomexSub, and setVariable forwards only id 62 to it.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.calendaradbapp.lanvomex.LanvomexSubBeen;

/**
 * Base of the lanvomex_sub_item binding: one flat sub entry.
 */
public abstract class LanvomexSubItemBinding extends ViewDataBinding {

    public final TextView uptoView;
    public LanvomexSubBeen mLanvomexSub;

    protected LanvomexSubItemBinding(Object bindingComponent, View root, int localFieldCount, TextView uptoView) {
        super(bindingComponent, root, localFieldCount);
        this.uptoView = uptoView;
    }

    public abstract void setLanvomexSub(LanvomexSubBeen lanvomexSub);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value under id 62 must be a LanvomexSubBeen or null, or the cast throws.
        if (variableId != 62) return false;
        setLanvomexSub((LanvomexSubBeen) variable);
        return true;
    }
}
