package app.core.main.features.festival;

import androidx.lifecycle.Observer;

import com.example.calendaradbapp.mainFeatures.festival.FestivalActivity;

import app.festival.adapter.DateInfo;
import app.util.AppUtils;

import java.util.List;

/**
 * Shows the month's festivals and the month title. Like the holiday and shub lists, a list of 10
 * or more rows gets a placeholder at position 10 for the ad row.
 */
public class FestivalStateObserver implements Observer<List<DateInfo>> {
    public final FestivalActivity activity;

    public FestivalStateObserver(FestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<DateInfo> festivals) {
        if (festivals.size() >= 10) {
            festivals.add(10, new DateInfo());
        }
        activity.adapter.festivals = festivals;
        activity.adapter.notifyDataSetChanged();
        activity.binding.monthTitle.setText(AppUtils.formatDateWithLocale(activity.calendar, "MMMM yyyy", AppUtils.getSelectedLanguage(activity)));
    }
}
