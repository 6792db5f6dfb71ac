/*
 * Checks two steps of building the month grid. AppUtils.getFirstDayOffset counts blank cells from
 * the week's first day, and PanchangMapper pairs each date with its record and its holiday or
 * festival. The mapper also publishes its inputs and its result to the CalendarViewModel.
 */
package app.core.main.features.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import app.core.main.AppState;
import app.grid.CalendarDay;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the month grid places a month: blank cells before day 1, and each day with its record and holidays. */
@RunWith(RobolectricTestRunner.class)
public class PanchangMapperTest {

    @Test
    public void blankCellsRunFromTheWeeksFirstDayEvenWhenItFollowsDayOne() {
        Calendar month = Calendar.getInstance();
        // With Monday as first day, 1 February 2021 is a Monday and gives offset 0. 1 August 2021
        // is a Sunday and gives 6, counting forward from Monday and never below zero. Setting day
        // 15 shows that only the month's first day matters.
        month.setFirstDayOfWeek(Calendar.MONDAY);
        month.set(2021, Calendar.FEBRUARY, 15);
        assertEquals(0, AppUtils.getFirstDayOffset(month));
        month.set(2021, Calendar.AUGUST, 15);
        assertEquals(6, AppUtils.getFirstDayOffset(month));
    }

    @Test
    public void eachDayGetsItsOwnRecordAndTheHolidaysOfItsDate() {
        Calendar january = Calendar.getInstance();
        // Uses the current date, and the 31-day and holiday assertions below need that date to
        // fall in January 2021.
        List<LanvomexBeen> records = new AppState().dataSource.requestLanvomexDataByMonth(january);
        CalendarViewModel model = new CalendarViewModel();
        List<CalendarDay> days = new PanchangMapper(model).apply(new AppState().getMonthData(january), records);
        // One CalendarDay for each day of the month and no blank cells. Index 14 is day 15 and
        // holds the very record at index 14.
        assertEquals(31, days.size());
        assertEquals(15, days.get(14).dayOfMonth);
        assertSame(records.get(14), days.get(14).lanvomex);
        assertFalse(days.get(14).hasFestival || days.get(14).hasHoliday);
        // 1 January: a government holiday in one tab, not in the other
        assertEquals(List.of(true, false), List.of(days.get(0).hasHoliday, days.get(0).hasFestival));
        assertEquals("ইংরেজি নববর্ষ", days.get(0).holiday);
        // Day 12 has only a festival, named in Bengali.
        assertEquals(List.of(false, true), List.of(days.get(11).hasHoliday, days.get(11).hasFestival));
        assertEquals("স্বামী বিবেকানন্দের জন্মদিন", days.get(11).festival);
        // Idling the main looper delivers the posted LiveData values. The model then holds the
        // same list objects, not copies.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(records, model.lanvomexState.getValue());
        assertSame(days, model.calendarData.getValue());
    }
}
