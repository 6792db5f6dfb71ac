// Stand-in for Google Mobile Ads' banner AdView: loadAd shows the placeholder box "Ad" and reports
// onAdLoaded to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adstub.AdBox;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        addView(AdBox.view(getContext()));
        AdBox.post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
