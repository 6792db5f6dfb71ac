package app.remote.horoscope.repository;

import android.content.Context;

import app.calendar.core.features.horoscope.WeeklyCallback;

/**
 * Fetches the weekly predictions; period is the value sent with period=weekly.
 */
public class WeeklyRequest extends HoroscopeRequest {
    public WeeklyRequest(CalendarSyncManager syncManager, Context app, String token, String appPackage, String language, String period, WeeklyCallback callback) {
        super(syncManager, app, appPackage, language, "weekly", period, callback);
    }
}
