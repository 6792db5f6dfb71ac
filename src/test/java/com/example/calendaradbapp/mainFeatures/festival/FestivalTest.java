/*
 * Tests FestivalActivity, reached from HomeActivity's festival button, and its adapter. settle
 * runs the main looper eight times, 25 ms apart, so background month loads can post back. text
 * flattens a row into its TextView texts joined by bars, for one-line comparisons. The first test
 * walks January 2021 (clamped on previous), February, and March, which has no data, then goes
 * back. The second test pushes eleven items straight into the view model's LiveData to see where
 * the ad row goes.
 */
package com.example.calendaradbapp.mainFeatures.festival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.home.HomeActivity;

import app.core.main.AppState;
import app.festival.adapter.DateInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home → festivals of January 2021, previous clamped, next to February and to a month without data, back; the ad row. */
@RunWith(RobolectricTestRunner.class)
public class FestivalTest {

    /**
     * Unlike the grid's settle, this has no condition to wait on, so a load must finish within the
     * eight passes (about 200 ms). Otherwise the assertions read the previous month.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Recurses depth-first. A TextView gives its text plus a bar, a ViewGroup gives its children's
     * results in order, and any other view gives an empty string; for example, a row gives
     * 09|Sat|name|date|.
     */
    public static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += text(((ViewGroup) v).getChildAt(i));
        return s;
    }

    @Test
    public void monthFestivalsWithTheirDates() throws Exception {
        AppState.instance = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.main_btnFestival).performClick();
        // The intent Home started is replayed into a new activity, so whatever extras Home put on
        // it reach FestivalActivity.
        FestivalActivity a = Robolectric.buildActivity(FestivalActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("জানুয়ারী ২০২১", a.binding.monthTitle.getText().toString());
        // January 2021 has six festivals, the sixth dated 28 January.
        assertEquals(6, a.adapter.getItemCount());
        assertEquals("28 January 2021 Thursday", a.adapter.festivals.get(5).date);
        assertEquals("09|Sat|সফলা একাদশী|09 January 2021 Saturday|", text(a.binding.festivalList.getChildAt(0)));

        // Previous from January 2021 keeps the same title, so this month is the lower limit.
        a.findViewById(R.id.festival_btnPrev).performClick();
        settle();
        assertEquals("জানুয়ারী ২০২১", a.binding.monthTitle.getText().toString());

        a.findViewById(R.id.festival_btnNext).performClick();
        settle();
        assertEquals("ফেব্রুয়ারী ২০২১", a.binding.monthTitle.getText().toString());
        assertEquals("07 February 2021 Sunday", a.adapter.festivals.get(0).date);

        a.findViewById(R.id.festival_btnNext).performClick();
        settle();
        assertEquals("মার্চ ২০২১", a.binding.monthTitle.getText().toString());
        // March 2021 has no festival data, so the adapter is empty.
        assertEquals(0, a.adapter.getItemCount());

        a.findViewById(R.id.festival_btnBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theEleventhFestivalMakesWayForTheAdRow() {
        // Built without an intent, unlike the first test.
        FestivalActivity a = Robolectric.buildActivity(FestivalActivity.class).setup().get();
        List<DateInfo> festivals = new ArrayList<>();
        for (int i = 0; i < 11; i++) festivals.add(new DateInfo());
        DateInfo eleventh = festivals.get(10);
        // setValue on the main thread notifies active observers at once, so the counts can be read
        // without settling.
        a.viewModel.festivalState.setValue(festivals);
        // Eleven items become 12 rows because one ad row is inserted, which pushes the eleventh
        // festival from index 10 to 11.
        assertEquals(12, a.adapter.getItemCount());
        assertSame(eleventh, a.adapter.festivals.get(11));
    }
}
