/*
 * Settings screen with a notification switch, a back button and a link to language selection. The
 * switch starts from the "Notification" boolean in AppPreferences, which counts as on when the key
 * is absent. Each toggle records an analytics event and writes the new value back under the same
 * key, so the stored flag and the switch stay in step. The language link opens
 * LanguageSelectionActivity with a "status" extra of false.
 */
package com.example.calendaradbapp.components;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.LanguageSelectionActivity;

import app.util.AppUtils;

import app.analytics.AnalyticsTracker;
import app.preferences.AppPreferences;

public class settingsActivity extends BaseActivity {
    public AnalyticsTracker analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        analytics = new AnalyticsTracker(this);
        Switch notificationSwitch = (Switch) findViewById(R.id.sw_notification);
        // This can only turn the switch on; a stored false leaves the layout's default state. It
        // runs before the change listener is attached, so this setChecked writes nothing and
        // tracks nothing.
        if (AppPreferences.getInstance(getApplicationContext()).sharedPreferences.getBoolean("Notification", true)) {
            notificationSwitch.setChecked(true);
        }
        findViewById(R.id.holo_btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsActivity.this.onBackPressed();
            }
        });
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The return keeps the on branch from falling through to the off branch below.
                // apply() writes in the background, so the call returns at once.
                if (isChecked) {
                    settingsActivity.this.analytics.track(0, "Notification_on");
                    AppPreferences.getInstance(settingsActivity.this.getApplicationContext()).sharedPreferences.edit().putBoolean("Notification", true).apply();
                    return;
                }
                settingsActivity.this.analytics.track(0, "Notification_off");
                AppPreferences.getInstance(settingsActivity.this.getApplicationContext()).sharedPreferences.edit().putBoolean("Notification", false).apply();
            }
        });
        findViewById(R.id.tv_change_language).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsActivity.this.startActivity(new Intent(settingsActivity.this, LanguageSelectionActivity.class).putExtra("status", false));
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        // Locale is set on the base context before the superclass attaches it, so this screen's
        // strings use the chosen language.
        AppUtils.setAppLocale(base);
        super.attachBaseContext(base);
    }
}
