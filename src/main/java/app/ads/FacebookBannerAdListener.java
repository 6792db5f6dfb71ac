/*
 * Handles Facebook banner events for AdManager.showBanner, acting only on errors: it asks the
 * AdManager to refresh with the google_tag string and hides the banner container.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookBannerAdListener implements AdListener {

    public final LinearLayout bannerContainer;

    public final AdBannerCallback listener;

    public FacebookBannerAdListener(AdHelper adHelper, AdBannerCallback callback, LinearLayout bannerContainer) {
        this.listener = callback;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The callback must be an AdManager for this cast to succeed.
        if (listener != null) {
            ((AdManager) listener).refreshBanner(CalApplication.appContext.getString(R.string.google_tag));
        }
        // Hidden whether or not a listener was supplied.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
