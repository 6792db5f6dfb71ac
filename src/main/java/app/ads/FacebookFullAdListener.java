/*
 * Handles the Facebook interstitial load started by AdManager.loadFullAd. On error it dismisses
 * the loading dialog if it is showing and reports failure with the google_tag string. On load it
 * reports success, shows the dialog and posts a FullAdDelayRunnable to the main thread 2000 ms
 * later.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.bengali.topcalendars.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class FacebookFullAdListener extends AbstractAdListener {

    public final AdHelper adHelper;
    public final ProgressDialog progressDialog;
    public final Activity activity;
    public final AdFullCallback callback;

    public FacebookFullAdListener(AdHelper adHelper, ProgressDialog progressDialog, Activity activity, AdFullCallback fullCallback) {
        this.adHelper = adHelper;
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.callback = fullCallback;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        // Dismissed only if it is showing and the activity is not finishing.
        if (progressDialog != null) {
            if (progressDialog.isShowing() && !activity.isFinishing()) {
                progressDialog.dismiss();
            }
        }
        if (callback != null) {
            callback.full_Ad_failed(activity.getResources().getString(R.string.google_tag));
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // Success is reported before the dialog appears and before the delayed runnable is posted.
        callback.full_Ad_loaded(true);

        if ((progressDialog != null) && !activity.isFinishing()) {
            progressDialog.show();
            // Replaces any earlier Handler in adHelper, which then holds the one carrying this
            // delayed task.
            adHelper.handler = new Handler(Looper.getMainLooper());
            adHelper.handler.postDelayed(new FullAdDelayRunnable(this, progressDialog, activity), 2000);
        }
    }
}
