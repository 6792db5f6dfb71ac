/*
 * Checks LanvomexActivity, the day view. It is opened either with no extras or with day, month and
 * year extras. texts flattens a view tree into the strings of its TextViews, depth first, and the
 * tests compare those lists and the binding's fields with expected texts. subList taps a section
 * card and builds LanvomexSubActivity from the intent that tap started.
 */
package com.example.calendaradbapp.lanvomex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.mainFeatures.festival.FestivalActivity;
import com.example.calendaradbapp.mainFeatures.holiday.HolidayActivity;

import app.core.main.AppState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The day view of a date (Home: today; month grid: day, month, year extras) and its sub-lists. */
@RunWith(RobolectricTestRunner.class)
public class DayViewTest {

    /**
     * Collects parent before children, in child order. Empty strings are kept, so exact list and
     * sublist comparisons depend on this order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        // The type test sits in the loop condition, so a view that is not a group simply adds no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static LanvomexActivity open(int januaryDay) {
        AppState.instance = null; // no month cached by an earlier test in another language
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanvomexActivity.class);
        // A value of 0 or less sends no extras, which is how Home opens the view. Otherwise the
        // extras name a day in month index 0 of a fixed year.
        if (januaryDay > 0) intent.putExtra("day", januaryDay).putExtra("month", 0).putExtra("year", 2021);
        return Robolectric.buildActivity(LanvomexActivity.class, intent).setup().get();
    }

    static String date(LanvomexActivity day) {
        return day.binding.riseSetLayout.dateText.getText().toString();
    }

    static List<String> holidays(LanvomexActivity day) {
        return texts(day.binding.holidayLayout.holidayContainer);
    }

    @Test
    public void homeOpensTodayWithEveryFieldAndItsChips() throws Exception {
        LanvomexActivity day = open(0);
        assertEquals("১৫ জানুয়ারী ২০২১", date(day));
        List<String> shown = texts(day.findViewById(android.R.id.content));
        // Reflection finds each getter of LanvomexBeen that returns a List. The first element of
        // each, read from the bound mLanvomex, must appear on screen, and an empty list would
        // throw IndexOutOfBoundsException.
        for (Method field : LanvomexBeen.class.getDeclaredMethods()) {
            // contains here is a substring test on the exclusion string, so any getter whose name
            // occurs inside it is skipped as well.
            if (field.getReturnType() == List.class && !"getLocal_date getFestivals getVehicle getGrihaPravesh getProperty getVivah".contains(field.getName())) {
                assertTrue(field.getName(), shown.contains(((List<?>) field.invoke(day.binding.mLanvomex)).get(0)));
            }
        }
        // A day with no festival or holiday shows a single placeholder text in each container.
        assertEquals(List.of("নেই"), texts(day.binding.festivalLayout.festivalContainer));
        assertEquals(List.of("নেই"), holidays(day));
        // The current-date button stays invisible while the view shows today.
        assertEquals(View.INVISIBLE, day.binding.currentDateButton.getVisibility());
    }

    @Test
    public void prevNextTodayAndPickerStayWithinTheRange() {
        LanvomexActivity day = open(1);
        assertEquals(List.of("ইংরেজি নববর্ষ"), holidays(day));
        // Opened on day 1, prev leaves the date on day 1, so the view does not move before that
        // day.
        day.findViewById(R.id.iv_prev).performClick();
        assertEquals("০১ জানুয়ারী ২০২১", date(day));
        day.findViewById(R.id.iv_next).performClick();
        assertEquals("০২ জানুয়ারী ২০২১", date(day));
        // Once the view is away from today, the current-date button becomes visible.
        // cv_currentDate then returns to today and hides it again.
        assertEquals(View.VISIBLE, day.binding.currentDateButton.getVisibility());
        day.findViewById(R.id.cv_currentDate).performClick();
        assertEquals("১৫ জানুয়ারী ২০২১", date(day));
        assertEquals(View.INVISIBLE, day.binding.currentDateButton.getVisibility());

        day.findViewById(R.id.iv_chooseDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month passed to updateDate is zero-based, so 1 is the second month. The shown date
        // and its two holidays follow from that.
        picker.updateDate(2021, 1, 16);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("১৬ ফেব্রুয়ারী ২০২১", date(day));
        assertEquals(List.of("সরস্বতী পূজা", "বসন্ত পঞ্চমী"), holidays(day));
    }

    static LanvomexSubActivity subList(LanvomexActivity day, int card) {
        day.findViewById(card).performClick();
        // Building the sub-list from the tapped card's intent carries that section's data into it.
        return Robolectric.buildActivity(LanvomexSubActivity.class, shadowOf(day).getNextStartedActivity()).setup().get();
    }

    @Test
    public void sectionCardsOpenFlatAndNestedRows() {
        LanvomexActivity day = open(0);
        LanvomexSubActivity flat = subList(day, R.id.cv_tarabalam);
        // A flat section lists title, time and text. A nested one gives each time two sub-values,
        // so its first seven texts are the title and two rows of three.
        assertEquals(List.of("তারাবল", "08:51", "রেবতী - অশুভ,\nরোহিণী - অশুভ"), texts(flat.findViewById(android.R.id.content)).subList(0, 3));
        LanvomexSubActivity nested = subList(day, R.id.cv_lagna);
        assertEquals(List.of("লগ্ন", "08:06", "মকর", "চর", "09:36", "কুম্ভ", "স্থির"), texts(nested.findViewById(android.R.id.content)).subList(0, 7));
        nested.findViewById(R.id.iv_back).performClick();
        assertTrue(nested.isFinishing());
    }

    @Test
    public void shareSendsTheDaysTextToWhatsAppAndCardsOpenTheirScreens() {
        LanvomexActivity day = open(0);
        day.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(day).getNextStartedActivity();
        // Share targets the WhatsApp package directly. Its text ends with labelled lines for the
        // day's fields.
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nTithi: দ্বিতীয়া\nPaksha: শুক্ল পক্ষ\nNakshatra: শ্রবণা\nYoga: সিদ্ধি\nKarana: কৌলব\nSunrise: 06:19\nSunset: 17:07\nFestivals: নেই"));
        // With checkActivities on, starting an activity that nothing resolves fails. The second
        // share then takes the not-installed path and shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        day.findViewById(R.id.iv_share).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

        // The festival and holiday cards open their screens, and iv_close finishes the day view.
        day.findViewById(R.id.cv_fast).performClick();
        assertEquals(FestivalActivity.class.getName(), shadowOf(day).getNextStartedActivity().getComponent().getClassName());
        day.findViewById(R.id.cv_hol).performClick();
        assertEquals(HolidayActivity.class.getName(), shadowOf(day).getNextStartedActivity().getComponent().getClassName());
        day.findViewById(R.id.iv_close).performClick();
        assertTrue(day.isFinishing());
    }
}
