/*
 * Listens to the Google banner AdView loaded by AdManager.showBanner. When the load fails, it
 * hides that view and asks AdManager to try the network named by the fb_tag string.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class GoogleBannerAdListener extends AdListener {

    public final LinearLayout bannerContainer;
    public final com.google.android.gms.ads.AdView adView;

    public final AdBannerCallback listener;

    public GoogleBannerAdListener(AdHelper adHelper, LinearLayout bannerContainer, AdView adView, AdBannerCallback callback) {
        this.bannerContainer = bannerContainer;
        this.adView = adView;
        this.listener = callback;
    }

    @Override
    public void onAdLoaded() {
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Hides the AdView itself, not the container that the Facebook fallback fills.
        adView.setVisibility(View.GONE);
        Log.e("log google banner", "innnnnnn");
        // A null listener skips the fallback, though the view stays hidden; a non-null one must be
        // an AdManager for the cast.
        if (listener != null) {
            ((AdManager) listener).refreshBanner(CalApplication.appContext.getString(R.string.fb_tag));
        }
    }
}
