package app.core.main.features.calendar;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import app.grid.CalendarDay;
import app.holiday.adapter.DateItem;
import app.util.AppUtils;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Joins the month's holiday lists with the month's day records (in day order) into one cell per
 * day, and posts both to the view model. A government holiday fills the cell's holiday, any other
 * holiday its festival. Day records are taken in the order of the month file (day 1 first).
 */
public class PanchangMapper implements BiFunction<List<List<DateItem>>, List<LanvomexBeen>, List<CalendarDay>> {
    public final CalendarViewModel viewModel;

    public PanchangMapper(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public List<CalendarDay> apply(List<List<DateItem>> monthData, List<LanvomexBeen> lanvomexList) {
        List<CalendarDay> days = new ArrayList<>();
        Calendar date = Calendar.getInstance();
        for (LanvomexBeen lanvomex : lanvomexList) {
            CalendarDay day = new CalendarDay();
            day.dayOfMonth = days.size() + 1;
            day.lanvomex = lanvomex;
            for (List<DateItem> tab : monthData) {
                for (DateItem holiday : tab) {
                    date.setTime(AppUtils.parseDate(holiday.date));
                    if (date.get(Calendar.DAY_OF_MONTH) == day.dayOfMonth) {
                        if (holiday.govHoliday) {
                            day.hasHoliday = true;
                            day.holiday = holiday.name;
                        } else {
                            day.hasFestival = true;
                            day.festival = holiday.name;
                        }
                    }
                }
            }
            // a holiday listed in two tabs shows once
            day.hasFestival = day.hasFestival && !day.festival.equals(day.holiday);
            days.add(day);
        }
        viewModel.lanvomexState.postValue(lanvomexList);
        viewModel.calendarData.postValue(days);
        return days;
    }
}
