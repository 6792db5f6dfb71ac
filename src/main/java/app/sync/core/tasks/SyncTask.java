/*
 * Stores only the context; run passes it to AppUtils.scheduleDailyAlarm on whatever thread or
 * executor runs the task.
 */
package app.sync.core.tasks;

import android.content.Context;

import app.remote.horoscope.repository.CalendarSyncManager;
import app.util.AppUtils;

/**
 * The start-up task: schedules the daily festival notification alarm.
 */
public class SyncTask implements Runnable {
    public Context context;

    public SyncTask(CalendarSyncManager syncManager, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        AppUtils.scheduleDailyAlarm(context);
    }
}
