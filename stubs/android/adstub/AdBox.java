// Stand-in helper for the SDK stand-ins (Google Mobile Ads, Audience Network, Play Billing): the
// placeholder ad, a solid box with the word "Ad", and the main-looper post through which they report.
package adstub;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdBox {

    public static TextView view(Context context) {
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.LTGRAY);
        box.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return box;
    }

    // an interstitial: the box in a plain dialog
    public static void show(Context context) {
        new AlertDialog.Builder(context).setView(view(context)).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
