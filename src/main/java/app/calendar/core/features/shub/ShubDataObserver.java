package app.calendar.core.features.shub;

import androidx.lifecycle.Observer;

import com.example.calendaradbapp.mainFeatures.shubMuhuruth.ShubActivity;

import app.calendar.core.data.shub.ShubItem;

import java.util.List;

/**
 * Stores the month's shub lists on the screen and shows the current tab.
 */
public class ShubDataObserver implements Observer<List<List<ShubItem>>> {
    public final ShubActivity activity;

    public ShubDataObserver(ShubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<List<ShubItem>> data) {
        activity.tabData = data;
        activity.refreshData();
    }
}
