package app.remote.horoscope.repository;

import android.content.Context;

import app.calendar.core.features.horoscope.WeeklyCallback;

/**
 * Fetches the weekly predictions; period is the value sent with period=weekly.
 */
public class WeeklyRequest implements Runnable {
    public CalendarSyncManager syncManager;
    public Context app;
    public String appPackage;
    public String language;
    public String period;
    public WeeklyCallback callback;

    public WeeklyRequest(CalendarSyncManager syncManager, Context app, String token, String appPackage, String language, String period, WeeklyCallback callback) {
        this.syncManager = syncManager;
        this.app = app;
        this.appPackage = appPackage;
        this.language = language;
        this.period = period;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResponse(syncManager.getPredictions(app, appPackage, language, "weekly", period));
    }
}
