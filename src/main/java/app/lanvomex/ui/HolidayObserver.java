/*
 * Rebuilds the holiday strip of a LanvomexActivity whenever the observed value changes, turning
 * each DateItem in the new list into a white, centred text chip. The container is emptied first so
 * chips never pile up across updates. One chip is then added per holiday, and when none were
 * added, a single placeholder chip with the na string is shown instead. Every chip is given the
 * activity's buttonLayoutParams object.
 */
package app.lanvomex.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.lanvomex.LanvomexActivity;

import app.holiday.adapter.DateItem;

import java.util.Iterator;
import java.util.List;

public final class HolidayObserver implements Observer {
    public final LanvomexActivity activity;
    @Override
    public final void onChanged(Object value) {
        LanvomexActivity act = this.activity;
        // The cast is unchecked; each element must be a DateItem, or the cast inside the loop
        // throws ClassCastException.
        List holidayList = (List)value;
        act.binding.holidayLayout.holidayContainer.removeAllViews();
        // These margins are written onto the activity's params object on every update, and that
        // same object is then given to every chip.
        act.buttonLayoutParams.setMargins(10, 5, 5, 10);
        int backgroundId;
        if (holidayList.size() > 0) {
            Iterator iterator = holidayList.iterator();

            while(iterator.hasNext()) {
                DateItem holiday = (DateItem)iterator.next();
                TextView textView = new TextView(act.getApplicationContext());
                // Trimming drops leading and trailing whitespace from the name before it is shown.
                textView.setText(holiday.name.trim());
                textView.setTextSize(16.0F);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                // Government holidays get gov_holiday_background, all others holiday_background.
                backgroundId = holiday.govHoliday ? R.drawable.gov_holiday_background : R.drawable.holiday_background;
                Drawable background = act.getResources().getDrawable(backgroundId);
                textView.setBackground(background);
                textView.setLayoutParams(act.buttonLayoutParams);
                textView.setPadding(20, 10, 20, 10);
                act.binding.holidayLayout.holidayContainer.addView(textView);
            }
        }

        // nothing was added: show a placeholder entry instead
        int childCount = act.binding.holidayLayout.holidayContainer.getChildCount();
        // Counting children rather than reusing the list size shows the placeholder exactly when
        // the loop added nothing; an empty list leaves 0 children and gets one na chip.
        if (childCount <= 0) {
            TextView noHoliday = new TextView(act.getApplicationContext());
            String noHolidayText = act.getString(R.string.na);
            noHoliday.setText(noHolidayText);
            noHoliday.setTextSize(16.0F);
            noHoliday.setGravity(Gravity.CENTER);
            noHoliday.setTextColor(Color.WHITE);
            // The placeholder uses the government holiday background.
            noHoliday.setBackground(act.getResources().getDrawable(R.drawable.gov_holiday_background));
            noHoliday.setLayoutParams(act.buttonLayoutParams);
            noHoliday.setPadding(20, 10, 20, 10);
            act.binding.holidayLayout.holidayContainer.addView(noHoliday);
        }


    }

    public HolidayObserver(LanvomexActivity activity) {
        this.activity = activity;
    }
}
