/*
 * Looks up a day's record and that day's holidays through the AppState singleton and publishes
 * each into its own LiveData for the day screen. Both request methods call setValue, so they must
 * run on the main thread. The record LiveData is exposed read-only, while the holiday LiveData is
 * a public mutable field.
 */
package com.example.calendaradbapp.lanvomex;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.main.AppState;
import app.holiday.adapter.DateItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Day view state: the day's record and the day's holidays.
 */
public class PanchangamViewModel extends AndroidViewModel {
    public final MutableLiveData<List<DateItem>> holidaysBeanMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<LanvomexBeen> lanvomexBeenMutableLiveData = new MutableLiveData<>();

    public PanchangamViewModel(Application application) {
        super(application);
    }

    public LiveData<LanvomexBeen> getLanvomexBeenMutableLiveData() {
        return lanvomexBeenMutableLiveData;
    }

    // A day without bundled data leaves the last shown day in place
    public void getLanvomexDataByDay(Calendar calendar) {
        LanvomexBeen day = AppState.getInstance().dataSource.requestLanvomexDataByDay(calendar);
        if (day != null) {
            lanvomexBeenMutableLiveData.setValue(day);
        }
    }

    // The holidays of every tab that fall on the day of calendar, each name once
    public void getHolidayData(Calendar calendar) {
        // LinkedHashMap keeps first-seen order across tabs and drops a later holiday with the same
        // name. A name found in two tabs is therefore shown once, with the first tab's item.
        Map<String, DateItem> holidays = new LinkedHashMap<>();
        Calendar date = Calendar.getInstance();
        for (List<DateItem> tab : AppState.getInstance().getMonthData(calendar)) {
            for (DateItem holiday : tab) {
                // Only the day of month is compared, not month or year, so this depends on
                // getMonthData returning only the items of calendar's month.
                date.setTime(AppUtils.parseDate(holiday.date));
                if (date.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) && !holidays.containsKey(holiday.name)) {
                    holidays.put(holiday.name, holiday);
                }
            }
        }
        // A day with no holiday publishes an empty list, not null.
        holidaysBeanMutableLiveData.setValue(new ArrayList<>(holidays.values()));
    }
}
