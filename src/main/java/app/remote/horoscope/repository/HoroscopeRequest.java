/*
 * Runs getPredictions on whatever thread runs it and hands the array, or null on failure, straight
 * to the callback on that same thread, so a callback that touches views must move to the main
 * thread itself. name fills the period= parameter and period fills value=.
 */
package app.remote.horoscope.repository;

import android.content.Context;

import app.calendar.core.features.horoscope.HoroscopeCallback;

/**
 * Fetches one period's predictions; period is the value sent with period=name.
 */
public class HoroscopeRequest implements Runnable {
    public CalendarSyncManager syncManager;
    public Context app;
    public String appPackage;
    public String language;
    public String name;
    public String period;
    public HoroscopeCallback callback;

    public HoroscopeRequest(CalendarSyncManager syncManager, Context app, String appPackage, String language, String name, String period, HoroscopeCallback callback) {
        this.syncManager = syncManager;
        this.app = app;
        this.appPackage = appPackage;
        this.language = language;
        this.name = name;
        this.period = period;
        this.callback = callback;
    }

    @Override
    public void run() {
        // getPredictions takes the period name before the value, so name goes first here and
        // period second.
        callback.onResponse(syncManager.getPredictions(app, appPackage, language, name, period));
    }
}
