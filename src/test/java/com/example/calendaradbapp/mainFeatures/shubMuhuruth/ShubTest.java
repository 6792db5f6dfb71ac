/*
 * Tests ShubActivity, opened from HomeActivity's shub button, with FestivalTest's settle and text
 * helpers. Each of its four tabs selects one list out of viewModel.data, and month steps reload
 * that data. The test walks January 2021 tab by tab, previous clamped at January, February, an
 * empty month and back. It then sets the data directly to check the ad row.
 */
package com.example.calendaradbapp.mainFeatures.shubMuhuruth;

import static com.example.calendaradbapp.mainFeatures.festival.FestivalTest.settle;
import static com.example.calendaradbapp.mainFeatures.festival.FestivalTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.home.HomeActivity;

import app.calendar.core.data.shub.ShubItem;
import app.core.main.AppState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home → shub muhurat of January 2021 per tab, tab switch, previous clamped, next, empty view, back. */
@RunWith(RobolectricTestRunner.class)
public class ShubTest {

    @Test
    public void auspiciousDatesOfTheSelectedTab() throws Exception {
        AppState.instance = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.main_btnShub).performClick();
        ShubActivity a = Robolectric.buildActivity(ShubActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(4, a.binding.tabGroup.getChildCount());
        // The first tab holds three January dates.
        assertEquals(3, a.adapter.getItemCount());
        // A row shows day, weekday, time range and full date; 4 January 2021 is a Monday.
        assertEquals("04|Mon|07:45 - 10:30|04 January 2021 Monday|", text(a.binding.shubList.getChildAt(0)));

        a.binding.tabGroup.getChildAt(3).performClick();
        settle();
        // The fourth tab's first date is 25 January.
        assertEquals("25 January 2021 Monday", a.adapter.items.get(0).date);

        a.findViewById(R.id.shub_btnPrev).performClick();
        settle();
        assertEquals("জানুয়ারী ২০২১", a.binding.monthTitle.getText().toString());
        // The count of 1, not the first tab's 3, shows the fourth tab stays selected across the
        // month step.
        assertEquals(1, a.adapter.getItemCount());

        a.findViewById(R.id.shub_btnNext).performClick();
        settle();
        assertEquals("ফেব্রুয়ারী ২০২১", a.binding.monthTitle.getText().toString());
        // In February the fourth tab's second row is the 22nd.
        assertEquals("22 February 2021 Monday", a.adapter.items.get(1).date);
        assertEquals(View.GONE, a.binding.emptyView.getVisibility());

        a.findViewById(R.id.shub_btnNext).performClick();
        settle();
        // The month after February has no rows, so emptyView replaces the list.
        assertEquals(View.VISIBLE, a.binding.emptyView.getVisibility());
        assertEquals(View.GONE, a.binding.shubList.getVisibility());

        // a tab of 11 rows keeps one ad row at 10 however often it is shown again
        List<ShubItem> rows = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            rows.add(new ShubItem());
            rows.get(i).date = "day " + i;
        }
        // Eleven rows for the first tab, none for the second.
        a.viewModel.data.setValue(List.of(rows, new ArrayList<>()));
        a.binding.tabGroup.getChildAt(0).performClick();
        a.binding.tabGroup.getChildAt(1).performClick();
        a.binding.tabGroup.getChildAt(0).performClick();
        // Eleven rows plus one ad row make 12, and the eleventh row, day 10, is pushed to index
        // 11.
        assertEquals(12, a.adapter.getItemCount());
        assertEquals("day 10", a.adapter.items.get(11).date);

        a.findViewById(R.id.shub_btnBack).performClick();
        assertTrue(a.isFinishing());
    }
}
