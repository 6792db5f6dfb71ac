// Stand-in for the com.appkit.rating AppRater library: the state HomeActivity fills in, and a plain
// rate dialog (rate -> the app's store page, no thanks -> rta_opt_out in the "RateThisApp" prefs).
package com.appkit.rating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Date;

public class AppRater {
    public static String TAG = "AppRater";
    public static Date installDate;
    public static int launchTimes;
    public static boolean optOut;

    public static void showRateDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("Rate this app?")
                .setPositiveButton("Rate", (d, w) -> rate(context))
                .setNegativeButton("No, thanks", (d, w) -> optOut(context))
                .show();
    }

    public static void rate(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }

    public static void optOut(Context context) {
        context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit().putBoolean("rta_opt_out", true).apply();
    }
}
