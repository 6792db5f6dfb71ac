package app.core.main.features.holiday;

import androidx.lifecycle.Observer;

import com.example.calendaradbapp.mainFeatures.holiday.HolidayActivity;

import app.holiday.adapter.DateItem;

import java.util.List;

/**
 * Stores the month's holiday lists on the screen and shows the current tab.
 */
public class HolidayStateObserver implements Observer<List<List<DateItem>>> {
    public final HolidayActivity activity;

    public HolidayStateObserver(HolidayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<List<DateItem>> monthData) {
        activity.tabData = monthData;
        activity.refreshList();
    }
}
