/*
 * Abstract base for a promotion card. The button, the image and the two text views are fixed at
 * construction. The click handler and the Promotion are stored through abstract setters, which
 * setVariable reaches with ids 58 and 63. getPromotion returns the field, which is null until
 * something sets it.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.calendaradbapp.promotion.Promotion;

import app.calendar.core.ClickHandler;

/**
 * Base of the nav_header_main binding: one promotion card with its install button.
 */
public abstract class CardBindingBase extends ViewDataBinding {

    public final Button button;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;
    public ClickHandler clickHandler;
    public Promotion promotion;

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount, Button button, ImageView imageView, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    public abstract void setPromotion(Promotion promotion);

    public Promotion getPromotion() {
        return promotion;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 58 and 63 return false; a value of the wrong type makes the cast throw.
        if (variableId == 58) setClickHandler((ClickHandler) variable);
        else if (variableId == 63) setPromotion((Promotion) variable);
        else return false;
        return true;
    }
}
