/*
 * Drives CalendarActivity under Robolectric and reads its RecyclerView cells by adapter position.
 * open clears AppState.instance, builds the activity and settles it. settle polls until
 * calendarContent is visible, which the navigation test shows is hidden while a month loads. Cells
 * are found through the layout manager, so only positions that are laid out can be read. The tests
 * cover cell texts and colours, rebinding a holder, month steps with their lower limit, and day
 * taps that start LanvomexActivity.
 */
package com.example.calendaradbapp.mainFeatures.calendar;

import static com.example.calendaradbapp.lanvomex.DayViewTest.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.lanvomex.LanvomexActivity;

import app.core.main.AppState;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The month grid as Home opens it (January 2021; 1 January is the sixth cell), its month steps and day taps. */
@RunWith(RobolectricTestRunner.class)
public class MonthGridTest {

    /**
     * Polls up to 40 times, 25 ms apart (about one second of real time), because the month arrives
     * asynchronously. Each pass runs the main looper so posted results are delivered. The closing
     * 50 ms idle runs delayed posts queued after the content shows. If the content never shows,
     * the loop ends quietly and the later assertions fail instead.
     */
    static CalendarActivity settle(CalendarActivity grid) throws InterruptedException {
        for (int i = 0; i < 40 && grid.binding.calendarContent.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return grid;
    }

    static CalendarActivity open() throws InterruptedException {
        AppState.instance = null; // no month cached by an earlier test in another language
        return settle(Robolectric.buildActivity(CalendarActivity.class).setup().get());
    }

    static View cell(CalendarActivity grid, int position) {
        // findViewByPosition returns null for a position that is not laid out, so the callers that
        // chain on it throw for off-screen cells.
        return grid.binding.calendarGrid.getLayoutManager().findViewByPosition(position);
    }

    static TextView view(CalendarActivity grid, int position, int id) {
        return cell(grid, position).findViewById(id);
    }

    @Test
    public void januaryShowsEachDayWithTodayHighlightedAndAnAdCell() throws Exception {
        CalendarActivity grid = open();
        assertEquals("জানুয়ারী ২০২১", grid.binding.toolBar.monthTitle.getText().toString());
        // With 1 January at position 5, positions 0 to 4 are blank lead-in cells whose parent is
        // INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, cell(grid, 4).findViewById(R.id.parent).getVisibility());
        // Position 19 is 15 January (5 + 14). Its first four texts are the date number, the local
        // date, the tithi and one more field.
        assertEquals(List.of("১৫", "১", "দ্বিতীয়া", "শ্রবণা"), texts(cell(grid, 19)).subList(0, 4));
        // A white tithi marks today's cell, so this expects the clock to read 15 January 2021.
        assertEquals(Color.WHITE, view(grid, 19, R.id.tithi).getCurrentTextColor());
        // Position 7 is 3 January, a Sunday, whose number is red.
        assertEquals(Color.RED, view(grid, 7, R.id.date_number).getCurrentTextColor());
        // Position 18 is 14 January; position 30 below is 26 January.
        assertEquals("মকর সংক্রান্তি", view(grid, 18, R.id.fasting).getText().toString());
        assertEquals("প্রজাতন্ত্র দিবস", view(grid, 30, R.id.gov_holiday).getText().toString());
        // January ends at position 35 (5 + 30), so position 36 is the ad cell.
        assertTrue(texts(cell(grid, 36)).contains("Ad"));

        // today's cell and a Sunday's cell recycled for other weekdays lose the white text and red number
        grid.adapter.bindViewHolder(grid.binding.calendarGrid.getChildViewHolder(cell(grid, 19)), 20);
        // Binding position 20's data into the live holder stands in for recycling without
        // scrolling.
        assertFalse(Color.WHITE == view(grid, 19, R.id.tithi).getCurrentTextColor());
        grid.adapter.bindViewHolder(grid.binding.calendarGrid.getChildViewHolder(cell(grid, 7)), 8);
        assertEquals(Color.BLACK, view(grid, 7, R.id.date_number).getCurrentTextColor());
    }

    @Test
    public void nextLoadsFebruaryAndPrevStopsAtJanuary2021() throws Exception {
        CalendarActivity grid = open();
        // Previous from January 2021 leaves the calendar at month 0 of 2021, the lower limit.
        grid.findViewById(R.id.iv_prev).performClick();
        assertEquals(List.of(0, 2021), List.of(grid.calendar.get(Calendar.MONTH), grid.calendar.get(Calendar.YEAR)));
        grid.findViewById(R.id.iv_next).performClick();
        // Read before settling: while February loads, the content is GONE and both arrows are
        // disabled until it arrives.
        assertEquals(View.GONE, grid.binding.calendarContent.getVisibility());
        assertFalse(grid.binding.toolBar.prevButton.isEnabled() || grid.binding.toolBar.nextButton.isEnabled());
        settle(grid);
        assertEquals("ফেব্রুয়ারী ২০২১", grid.binding.toolBar.monthTitle.getText().toString());
        assertTrue(grid.binding.toolBar.prevButton.isEnabled() && grid.binding.toolBar.nextButton.isEnabled());
        // 1 February 2021 is a Monday, so its number sits at position 1.
        assertEquals("১", view(grid, 1, R.id.date_number).getText().toString());
        // Position 15 is 15 February, which is not today, so its tithi is not white.
        assertFalse(Color.WHITE == view(grid, 15, R.id.tithi).getCurrentTextColor());
    }

    @Test
    public void tappingADayOpensItsDayViewAndCloseFinishes() throws Exception {
        CalendarActivity grid = open();
        // Position 0 is a blank cell, so tapping it starts nothing.
        cell(grid, 0).performClick();
        assertNull(shadowOf(grid).getNextStartedActivity());
        cell(grid, 30).performClick();
        Intent day = shadowOf(grid).getNextStartedActivity();
        assertEquals(LanvomexActivity.class.getName(), day.getComponent().getClassName());
        // The extras carry day 26 and the zero-based month 0 for position 30.
        assertEquals(List.of(26, 0, 2021), List.of(day.getIntExtra("day", 0), day.getIntExtra("month", -1), day.getIntExtra("year", -1)));
        grid.findViewById(R.id.iv_close).performClick();
        assertTrue(grid.isFinishing());
    }
}
