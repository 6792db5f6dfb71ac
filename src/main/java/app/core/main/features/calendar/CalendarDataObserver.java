package app.core.main.features.calendar;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.calendaradbapp.mainFeatures.calendar.CalendarActivity;

import app.grid.CalendarAdapter;
import app.grid.CalendarDay;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Lays the month's day cells out in weeks behind blank cells up to the month's first weekday,
 * fills the page (cellCount cells, or pageSize when they do not fit) with an ad cell and blanks,
 * shows it in the grid under the month's title and ends the loading state.
 */
public class CalendarDataObserver implements Observer<List<CalendarDay>> {
    public final CalendarActivity activity;

    public CalendarDataObserver(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CalendarDay> days) {
        CalendarActivity act = activity;
        Calendar calendar = (Calendar) act.calendar.clone();
        act.items.clear();
        for (int i = AppUtils.getFirstDayOffset(calendar); i > 0; i--) {
            act.items.add(new CalendarDay());
        }
        act.items.addAll(days);
        int size = act.items.size() > act.cellCount ? act.pageSize : act.cellCount;
        if (act.items.size() < size) {
            CalendarDay ad = new CalendarDay();
            ad.isAd = true;
            act.items.add(ad);
        }
        while (act.items.size() < size) {
            act.items.add(new CalendarDay());
        }
        for (int i = 0; i < size; i++) {
            act.items.get(i).dayOfWeek = (i + calendar.getFirstDayOfWeek() - 1) % 7;
        }
        // A new adapter (and so new cells) per month; today is marked only in today's month.
        Calendar today = Calendar.getInstance();
        act.adapter = new CalendarAdapter(act.items, today.get(Calendar.MONTH), today.get(Calendar.YEAR));
        act.adapter.displayMonth = calendar.get(Calendar.MONTH);
        act.adapter.displayYear = calendar.get(Calendar.YEAR);
        act.binding.calendarGrid.setLayoutManager(new GridLayoutManager(act, 7));
        act.binding.calendarGrid.setAdapter(act.adapter);
        act.binding.toolBar.monthTitle.setText(AppUtils.formatDateWithLocale(calendar, "MMMM yyyy", AppUtils.getSelectedLanguage(act)));
        act.binding.calendarContent.setVisibility(View.VISIBLE);
        act.binding.progressView.setVisibility(View.GONE);
        act.binding.toolBar.prevButton.setEnabled(true);
        act.binding.toolBar.nextButton.setEnabled(true);
    }
}
