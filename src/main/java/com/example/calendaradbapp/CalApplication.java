package com.example.calendaradbapp;

import android.app.Application;
import android.content.Context;

/**
 * Application class; keeps the application context for code that has none of its own.
 */
public class CalApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
