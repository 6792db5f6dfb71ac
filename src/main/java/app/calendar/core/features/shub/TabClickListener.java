/*
 * Copies the bound RadioButton's integer tag and label into the shub activity, then refreshes its
 * list.
 */
package app.calendar.core.features.shub;

import android.view.View;
import android.widget.RadioButton;

import com.example.calendaradbapp.mainFeatures.shubMuhuruth.ShubActivity;

/**
 * Switches the shub screen to the tab of the tapped button.
 */
public class TabClickListener implements View.OnClickListener {
    public final ShubActivity activity;
    public final RadioButton button;

    public TabClickListener(ShubActivity activity, RadioButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer: any other tag throws ClassCastException, and a null tag a
        // NullPointerException on unboxing.
        activity.tabIndex = (int) button.getTag();
        activity.selectedTab = button.getText().toString();
        activity.refreshData();
    }
}
