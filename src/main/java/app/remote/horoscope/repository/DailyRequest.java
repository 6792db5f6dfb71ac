package app.remote.horoscope.repository;

import android.content.Context;

import app.calendar.core.features.horoscope.DailyCallback;

/**
 * Fetches the daily predictions; period is the value sent with period=daily.
 */
public class DailyRequest extends HoroscopeRequest {
    public DailyRequest(CalendarSyncManager syncManager, Context app, String token, String appPackage, String language, String period, DailyCallback callback) {
        super(syncManager, app, appPackage, language, "daily", period, callback);
    }
}
