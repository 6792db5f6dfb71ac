package app.remote.horoscope.repository;

import android.content.Context;

import app.calendar.core.features.horoscope.DailyCallback;

/**
 * Fetches the daily predictions; period is the value sent with period=daily.
 */
public class DailyRequest implements Runnable {
    public CalendarSyncManager syncManager;
    public Context app;
    public String appPackage;
    public String language;
    public String period;
    public DailyCallback callback;

    public DailyRequest(CalendarSyncManager syncManager, Context app, String token, String appPackage, String language, String period, DailyCallback callback) {
        this.syncManager = syncManager;
        this.app = app;
        this.appPackage = appPackage;
        this.language = language;
        this.period = period;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResponse(syncManager.getPredictions(app, appPackage, language, "daily", period));
    }
}
