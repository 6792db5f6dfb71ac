// Stand-in for Audience Network's InterstitialAd: loadAd reports a placeholder ad, show opens it in a
// plain dialog.
package com.facebook.ads;

import android.content.Context;

import adstub.AdBox;

public class InterstitialAd implements Ad {
    private final Context context;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        AdBox.post(() -> config.listener.onAdLoaded(this));
    }

    public boolean show() {
        AdBox.show(context);
        return true;
    }
}
