package app.remote.horoscope.repository;

import android.content.Context;

import app.calendar.core.features.horoscope.YearlyCallback;

/**
 * Fetches the yearly predictions; period is the value sent with period=yearly.
 */
public class YearlyRequest implements Runnable {
    public CalendarSyncManager syncManager;
    public Context app;
    public String appPackage;
    public String language;
    public String period;
    public YearlyCallback callback;

    public YearlyRequest(CalendarSyncManager syncManager, Context app, String token, String appPackage, String language, String period, YearlyCallback callback) {
        this.syncManager = syncManager;
        this.app = app;
        this.appPackage = appPackage;
        this.language = language;
        this.period = period;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResponse(syncManager.getPredictions(app, appPackage, language, "yearly", period));
    }
}
