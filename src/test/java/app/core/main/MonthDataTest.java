/*
 * Checks month lists built from the bundled 2021 data: the per-tab shub lists for January, six
 * festivals in February and none in March, and holidays for February 2021 against none for
 * February 2022. Each empty case checks that a month without data comes back empty rather than
 * reusing another month's lists.
 */
package app.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.calendaradbapp.CalApplication;
import com.example.calendaradbapp.lanvomex.PanchangamHelper;

import app.calendar.core.data.shub.ShubItem;
import app.holiday.adapter.DateItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The month lists: shub lists per tab, a month without data, the holidays month filter. */
@RunWith(RobolectricTestRunner.class)
public class MonthDataTest {

    static Calendar month(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Day 1 of the given month. The month is zero-based like Calendar.JANUARY, and the time
        // fields keep their current values.
        c.set(year, month, 1);
        return c;
    }

    @Test
    public void shubListsComeInTabOrderEachItemStampedWithItsDay() {
        List<String> firsts = new ArrayList<>();
        List<List<ShubItem>> tabs = new PanchangamHelper().getMonthShubData(month(2021, Calendar.JANUARY));
        // Sums up each tab as its size followed by its first item's date and time, so every
        // January tab must be non-empty.
        for (List<ShubItem> tab : tabs) firsts.add(tab.size() + " " + tab.get(0).date + " " + tab.get(0).time);
        // Four tabs in a fixed order with 3, 2, 1 and 1 items. Each first date string carries the
        // day, month, year and weekday.
        assertEquals(List.of("3 04 January 2021 Monday 07:45 - 10:30", "2 07 January 2021 Thursday 08:20 - 11:05",
                "1 20 January 2021 Wednesday 08:35 - 10:50", "1 25 January 2021 Monday 19:45 - 23:30"), firsts);
    }

    @Test
    public void aMonthWithoutDataIsEmptyNotThePreviousMonth() {
        AppUtils.setAppLocale(CalApplication.appContext); // as every screen does: "na" is then the Bengali one
        PanchangamHelper helper = new PanchangamHelper();
        // February 2021 lists six festivals, and March must come back empty rather than reusing
        // February's result.
        assertEquals(6, helper.getMonthFestival(month(2021, Calendar.FEBRUARY)).size());
        assertTrue(helper.getMonthFestival(month(2021, Calendar.MARCH)).isEmpty());
        for (List<ShubItem> tab : helper.getMonthShubData(month(2021, Calendar.MARCH))) assertTrue(tab.isEmpty());
    }

    @Test
    public void holidaysKeepTheCalendarsMonthAndYear() {
        // Tab 0 holds one government holiday. Tab 1's third item carries the requested year and
        // month in its date, 2021-02-27, and is not a government holiday.
        List<List<DateItem>> feb = new AppState().getMonthData(month(2021, Calendar.FEBRUARY));
        assertEquals(1, feb.get(0).size());
        assertTrue(feb.get(0).get(0).govHoliday);
        assertEquals("2021-02-27T00:00:00Z", feb.get(1).get(2).date);
        assertFalse(feb.get(1).get(2).govHoliday);
        // The same month a year later is empty in every tab, so the year is matched, not only the
        // month.
        for (List<DateItem> tab : new AppState().getMonthData(month(2022, Calendar.FEBRUARY))) assertTrue(tab.isEmpty());
    }
}
