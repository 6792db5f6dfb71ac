package app.remote.horoscope.repository;

import android.content.Context;

import app.calendar.core.features.horoscope.MonthlyCallback;

/**
 * Fetches the monthly predictions; period is the value sent with period=monthly.
 */
public class MonthlyRequest extends HoroscopeRequest {
    public MonthlyRequest(CalendarSyncManager syncManager, Context app, String token, String appPackage, String language, String period, MonthlyCallback callback) {
        super(syncManager, app, appPackage, language, "monthly", period, callback);
    }
}
