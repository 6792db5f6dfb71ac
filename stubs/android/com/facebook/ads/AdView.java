// Stand-in for Audience Network's banner AdView: loadAd shows the placeholder box "Ad" and reports
// onAdLoaded to the listener of the config.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adstub.AdBox;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        removeAllViews();
        addView(AdBox.view(getContext()));
        AdBox.post(() -> config.listener.onAdLoaded(this));
    }
}
