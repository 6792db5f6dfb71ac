/*
 * Callback interface with two no-argument notifications, completed and pending.
 */
package com.example.calendaradbapp.inAppADs.adFree;

public interface DownloadsCallBack {
    void downloadsCompleted();

    void downloadsPending();
}
