/*
 * Opens the private "app_preferences" file; getInstance makes a new wrapper on each call rather
 * than keeping one.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file.
 */
public class AppPreferences {
    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }
}
