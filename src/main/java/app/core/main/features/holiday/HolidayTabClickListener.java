/*
 * One listener per tab button: a tap copies that button's tag and text into the activity's current
 * tab state and redraws the list from it.
 */
package app.core.main.features.holiday;

import android.view.View;
import android.widget.RadioButton;

import com.example.calendaradbapp.mainFeatures.holiday.HolidayActivity;

/**
 * Switches the holiday screen to the tab of the tapped button.
 */
public class HolidayTabClickListener implements View.OnClickListener {
    public final HolidayActivity activity;
    public final RadioButton button;

    public HolidayTabClickListener(HolidayActivity activity, RadioButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // The button's tag must be an Integer, or this cast throws.
        activity.currentTab = (int) button.getTag();
        activity.selectedTab = button.getText().toString();
        activity.refreshList();
    }
}
