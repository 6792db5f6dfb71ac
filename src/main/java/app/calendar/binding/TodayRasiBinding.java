/*
 * Abstract data-binding base for the single-rasi prediction screen, with image, name, date and
 * prediction views and a click handler as its only variable. setVariable passes id 58 to the
 * subclass's setHandler and returns false for any other id.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.calendar.core.ClickHandler;

/**
 * Base of the activity_today_rasi binding: one rasi's prediction with back and share.
 */
public abstract class TodayRasiBinding extends ViewDataBinding {

    public final ImageView rasiImage;
    public final TextView rasiName;
    public final TextView dateText;
    public final TextView prediction;
    public ClickHandler mHandler;

    protected TodayRasiBinding(Object bindingComponent, View root, int localFieldCount, ImageView rasiImage, TextView rasiName, TextView dateText, TextView prediction) {
        super(bindingComponent, root, localFieldCount);
        this.rasiImage = rasiImage;
        this.rasiName = rasiName;
        this.dateText = dateText;
        this.prediction = prediction;
    }

    public abstract void setHandler(ClickHandler mHandler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id leaves mHandler untouched.
        if (variableId != 58) return false;
        setHandler((ClickHandler) variable);
        return true;
    }
}
