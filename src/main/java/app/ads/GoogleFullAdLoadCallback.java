/*
 * Receives the result of the Google interstitial load from AdManager.loadFullAd. A loaded ad is
 * shown at once on the stored activity and success is reported. A failure dismisses the loading
 * dialog if it is showing and reports the fb_tag string.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;

import com.bengali.topcalendars.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GoogleFullAdLoadCallback extends InterstitialAdLoadCallback {
    public final AdHelper adHelper;
    public final AdFullCallback callback;
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public GoogleFullAdLoadCallback(AdHelper adHelper, AdFullCallback fullCallback, Activity activity, ProgressDialog progressDialog) {
        this.adHelper = adHelper;
        this.callback = fullCallback;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Shown before full_Ad_loaded, so the callback runs after display has been requested.
        interstitialAd.show(activity);
        callback.full_Ad_loaded(true);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Same guard as the remote-call failure path in loadFullAd.
        if (progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }

        callback.full_Ad_failed(activity.getResources().getString(R.string.fb_tag));

    }
}
