// Stand-in for Google Mobile Ads' NativeAd: a placeholder ad whose texts read "Ad" and whose icon is a
// solid colour.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {

    public String getBody() {
        return "Ad";
    }

    public String getAdvertiser() {
        return "Ad";
    }

    public String getCallToAction() {
        return "Ad";
    }

    public Image getIcon() {
        return new Image();
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.LTGRAY);
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
