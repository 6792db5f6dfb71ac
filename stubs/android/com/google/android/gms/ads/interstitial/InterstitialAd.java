// Stand-in for Google Mobile Ads' InterstitialAd: load reports a placeholder ad, show opens it in a
// plain dialog.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adstub.AdBox;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdBox.post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        AdBox.show(activity);
    }
}
