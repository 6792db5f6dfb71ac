/*
 * Lists four horoscope periods and opens HoroscopeTabActivity for the one tapped, passing its
 * period number as the "tag" extra. onClick records the choice in selectedHoroscope before calling
 * openHoroscope, which reads it. The launch happens only when AppUtils reports a network
 * connection; otherwise a short toast is shown and this screen stays open. The cancel icon simply
 * finishes the activity.
 */
package com.example.calendaradbapp.astrrology;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.mainFeatures.horoscope.HoroscopeTabActivity;

import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

public class AstrologyListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Period code sent to the horoscope screen: 1 daily, 2 weekly, 3 monthly, 4 yearly, as
     * assigned in onClick. It keeps its last value between taps.
     */
    public int selectedHoroscope;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astrology_list);
        LinearLayout clickableArea = (LinearLayout) findViewById(R.id.ly_content);

        findViewById(R.id.ly_dailyHoro).setOnClickListener(this);
        findViewById(R.id.ly_monthlyHoro).setOnClickListener(this);
        findViewById(R.id.ly_weeklyHoro).setOnClickListener(this);
        findViewById(R.id.ly_yearlyHoro).setOnClickListener(this);
        findViewById(R.id.iv_cancle).setOnClickListener(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The locale is applied to the incoming context before the superclass wraps it, so
        // resources this activity loads use the app's chosen language.
        AppUtils.setAppLocale(base);
        super.attachBaseContext(base);
    }

    /**
     * Relies on selectedHoroscope being set first; without a connection nothing is launched and
     * the value is left as is.
     */
    public final void openHoroscope() {
        if (AppUtils.isNetworkConnected(AstrologyListActivity.this)) {
            startActivity(new Intent(AstrologyListActivity.this, HoroscopeTabActivity.class).putExtra("tag", this.selectedHoroscope));
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_net), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The code numbers follow this chain, where weekly is 2 and monthly is 3, not the order
        // the listeners were registered in onCreate.
        if (v.getId() == R.id.ly_dailyHoro) {
            this.selectedHoroscope = 1;
            openHoroscope();
        } else if (v.getId() == R.id.ly_weeklyHoro) {
            this.selectedHoroscope = 2;
            openHoroscope();
        } else if (v.getId() == R.id.ly_monthlyHoro) {
            this.selectedHoroscope = 3;
            openHoroscope();
        } else if (v.getId() == R.id.ly_yearlyHoro) {
            this.selectedHoroscope = 4;
            openHoroscope();
        } else if (v.getId() == R.id.iv_cancle) {
            finish();
        }
    }
}
