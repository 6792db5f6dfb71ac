/*
 * Holds the interstitial ad and a handler, and hides whichever banner slots a screen has.
 */
package app.ads;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

public class AdHelper {
    /**
     * FullAdDelayRunnable shows this through its listener after the delay, so it must be set
     * first.
     */
    public InterstitialAd interstitialAd;
    public Handler handler;

    // hides both banner slots; a screen may have neither
    public void clearBanner(LinearLayout bannerContainer, AdView adView) {
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
            bannerContainer.setVisibility(View.GONE);
        }
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }
}
