package app.remote.horoscope.repository;

import android.content.Context;

import app.calendar.core.features.horoscope.YearlyCallback;

/**
 * Fetches the yearly predictions; period is the value sent with period=yearly.
 */
public class YearlyRequest extends HoroscopeRequest {
    public YearlyRequest(CalendarSyncManager syncManager, Context app, String token, String appPackage, String language, String period, YearlyCallback callback) {
        super(syncManager, app, appPackage, language, "yearly", period, callback);
    }
}
