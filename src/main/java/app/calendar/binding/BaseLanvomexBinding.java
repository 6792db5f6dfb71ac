/*
 * Abstract base that holds the four section cards as final fields, plus a click handler and a
 * LanvomexBeen set through abstract setters. setVariable sends id 58 to the handler setter and id
 * 61 to the LanvomexBeen setter, and returns false for any other id.
 */
package app.calendar.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import app.calendar.core.ClickHandler;

/**
 * Base of the other_lanvomex_layout binding: the panchang fields and the four sub-list cards.
 */
public abstract class BaseLanvomexBinding extends ViewDataBinding {

    public final CardView secondSectionCard;
    public final CardView fourthSectionCard;
    public final CardView thirdSectionCard;
    public final CardView firstSectionCard;
    /**
     * Left for subclasses to assign; nothing in this base reads it.
     */
    public ClickHandler handler;
    public LanvomexBeen lanvomex;

    /**
     * The cards arrive in second, fourth, third, first order, so a subclass must pass them in that
     * order or the fields get the wrong cards.
     */
    protected BaseLanvomexBinding(Object bindingComponent, View root, int localFieldCount, CardView secondSectionCard, CardView fourthSectionCard, CardView thirdSectionCard, CardView firstSectionCard) {
        super(bindingComponent, root, localFieldCount);
        this.secondSectionCard = secondSectionCard;
        this.fourthSectionCard = fourthSectionCard;
        this.thirdSectionCard = thirdSectionCard;
        this.firstSectionCard = firstSectionCard;
    }

    public abstract void setClickHandler(ClickHandler handler);

    public abstract void setLanvomex(LanvomexBeen lanvomex);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 58) setClickHandler((ClickHandler) variable);
        else if (variableId == 61) setLanvomex((LanvomexBeen) variable);
        else return false;
        return true;
    }
}
