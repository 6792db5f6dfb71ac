/*
 * Abstract base for the drawer screen's binding. It keeps the drawer, the included content binding
 * and the navigation view as final fields. Its two layout variables, a click handler and a
 * LanvomexBeen, go to setters that subclasses implement.
 */
package app.calendar.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;
import com.google.android.material.navigation.NavigationView;

import app.calendar.core.ClickHandler;

/**
 * Base of the activity_main binding: the drawer, its included content and the navigation view.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final MainBaseBinding mainBase;
    public final NavigationView navigationView;
    public ClickHandler clickHandler;
    public LanvomexBeen lanvomex;

    protected ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, MainBaseBinding mainBase, NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.mainBase = mainBase;
        this.navigationView = navigationView;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    public abstract void setLanvomex(LanvomexBeen lanvomex);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller can tell it was not taken; a value of the
        // wrong type makes the cast throw.
        if (variableId == 58) setClickHandler((ClickHandler) variable);
        else if (variableId == 61) setLanvomex((LanvomexBeen) variable);
        else return false;
        return true;
    }
}
