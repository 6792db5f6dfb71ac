/*
 * Wraps FirebaseAnalytics: track logs an event named by the caller whose only parameter is the
 * integer id.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs one analytics event per tracked click.
 */
public class AnalyticsTracker {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void track(int id, String name) {
        // A fresh Bundle each call, so no parameters carry over between events.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        firebaseAnalytics.logEvent(name, bundle);
    }
}
