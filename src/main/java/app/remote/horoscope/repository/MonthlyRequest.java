package app.remote.horoscope.repository;

import android.content.Context;

import app.calendar.core.features.horoscope.MonthlyCallback;

/**
 * Fetches the monthly predictions; period is the value sent with period=monthly.
 */
public class MonthlyRequest implements Runnable {
    public CalendarSyncManager syncManager;
    public Context app;
    public String appPackage;
    public String language;
    public String period;
    public MonthlyCallback callback;

    public MonthlyRequest(CalendarSyncManager syncManager, Context app, String token, String appPackage, String language, String period, MonthlyCallback callback) {
        this.syncManager = syncManager;
        this.app = app;
        this.appPackage = appPackage;
        this.language = language;
        this.period = period;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResponse(syncManager.getPredictions(app, appPackage, language, "monthly", period));
    }
}
