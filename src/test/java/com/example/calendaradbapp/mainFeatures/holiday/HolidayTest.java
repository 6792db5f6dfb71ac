/*
 * Tests HolidayActivity, opened from HomeActivity's holiday button, reusing FestivalTest's settle
 * and text helpers. The list follows the selected one of two tabs in tabGroup, and holidayState
 * holds one list per tab. The walk covers January 2021, a tab switch, previous clamped at January,
 * February, a month that shows the empty view, and back. A separate test checks that
 * AppUtils.parseDate keeps a 24-hour hour.
 */
package com.example.calendaradbapp.mainFeatures.holiday;

import static com.example.calendaradbapp.mainFeatures.festival.FestivalTest.settle;
import static com.example.calendaradbapp.mainFeatures.festival.FestivalTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.home.HomeActivity;

import app.core.main.AppState;
import app.holiday.adapter.DateItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home → holidays of January 2021 per tab, tab switch, previous clamped, next, empty view, back. */
@RunWith(RobolectricTestRunner.class)
public class HolidayTest {

    @Test
    public void holidaysOfTheSelectedTab() throws Exception {
        AppState.instance = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.main_btnHoliday).performClick();
        HolidayActivity a = Robolectric.buildActivity(HolidayActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(2, a.binding.tabGroup.getChildCount());
        // The first tab holds four January holidays.
        assertEquals(4, a.adapter.getItemCount());
        // The trailing double bar comes from an empty last TextView in the row. 1 January 2021 is
        // a Friday.
        assertEquals("01|Fri|ইংরেজি নববর্ষ||", text(a.binding.holidayList.getChildAt(0)));
        // The adapter keeps dates as ISO-8601 UTC strings; only the row shows them as day and
        // weekday.
        assertEquals("2021-01-23T00:00:00Z", a.adapter.holidays.get(2).date);

        a.binding.tabGroup.getChildAt(1).performClick();
        settle();
        assertEquals("2021-01-14T00:00:00Z", a.adapter.holidays.get(1).date);

        a.findViewById(R.id.holiday_btnPrev).performClick();
        settle();
        assertEquals("জানুয়ারী ২০২১", a.binding.monthTitle.getText().toString());
        // The month stays January 2021, with four rows.
        assertEquals(4, a.adapter.getItemCount());

        a.findViewById(R.id.holiday_btnNext).performClick();
        settle();
        assertEquals("ফেব্রুয়ারী ২০২১", a.binding.monthTitle.getText().toString());
        assertEquals("2021-02-19T00:00:00Z", a.adapter.holidays.get(1).date);
        // February has holidays, so the empty view stays GONE.
        assertEquals(View.GONE, a.binding.emptyView.getVisibility());

        a.findViewById(R.id.holiday_btnNext).performClick();
        settle();
        // The month after February shows emptyView in place of the list.
        assertEquals(View.VISIBLE, a.binding.emptyView.getVisibility());
        assertEquals(View.GONE, a.binding.holidayList.getVisibility());

        // a tab of 10 holidays keeps one ad row at 10 however often it is shown again
        List<DateItem> rows = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            rows.add(new DateItem());
            rows.get(i).name = "holiday " + i;
        }
        // One list per tab: ten rows for the first tab, none for the second.
        a.viewModel.holidayState.setValue(List.of(rows, new ArrayList<>()));
        a.binding.tabGroup.getChildAt(0).performClick();
        a.binding.tabGroup.getChildAt(1).performClick();
        a.binding.tabGroup.getChildAt(0).performClick();
        // Ten holidays plus the single ad row give 11.
        assertEquals(11, a.adapter.getItemCount());

        a.findViewById(R.id.holiday_btnBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void holidayTimesAreReadOnTheTwentyFourHourClock() {
        Calendar noon = Calendar.getInstance();
        // For 12:30 the hour must read 12, not 0, when taken as HOUR_OF_DAY. This holds when the
        // default time zone is UTC.
        noon.setTime(AppUtils.parseDate("2021-01-26T12:30:00Z"));
        assertEquals(12, noon.get(Calendar.HOUR_OF_DAY));
    }
}
