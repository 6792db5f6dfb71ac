/*
 * Copies each posted list of day records onto the activity's lanvomexList field, replacing the
 * earlier month's list rather than merging with it.
 */
package app.core.main.features.calendar;

import androidx.lifecycle.Observer;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;
import com.example.calendaradbapp.mainFeatures.calendar.CalendarActivity;

import java.util.List;

/**
 * Keeps the shown month's day records on the screen.
 */
public class PanchangStateObserver implements Observer<List<LanvomexBeen>> {
    public final CalendarActivity activity;

    public PanchangStateObserver(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<LanvomexBeen> lanvomexList) {
        // Only the reference is stored; the activity reads the records from this field later.
        activity.lanvomexList = lanvomexList;
    }
}
