/*
 * Observer of the horoscope predictions. It closes the activity's progress dialog and, on success,
 * opens TodayRasi with the selected rasi, its prediction and the activity's click count.
 */
package app.calendar.core.features.horoscope;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.example.calendaradbapp.mainFeatures.horoscope.HoroscopeTabActivity;
import com.example.calendaradbapp.mainFeatures.horoscope.TodayRasi;

public class HoroscopeObserver implements Observer<String[]> {
    public HoroscopeTabActivity activity;

    public HoroscopeObserver(HoroscopeTabActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the loading dialog and shows the selected rasi's prediction; a failed request only
     * closes the dialog.
     */
    @Override
    public void onChanged(String[] predictions) {
        activity.progressDialog.dismiss();
        if (predictions != null) {
            // The rasi's index picks its prediction, so the array must have more entries than that
            // index: twelve for Meena, whose index is 11.
            activity.startActivity(new Intent(activity, TodayRasi.class).putExtra("Rasi", activity.selectedRasi)
                    .putExtra("content", predictions[activity.selectedRasi.index])
                    .putExtra("count", HoroscopeTabActivity.clickCount));
        }
    }
}
