package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;
import com.google.android.gms.ads.AdView;

import g.e.b.c.a.l_2;

public class GoogleBannerAdListener extends g.e.b.c.a.c {

    public final LinearLayout bannerContainer;
    public final com.google.android.gms.ads.AdView adView;

    public final AdBannerCallback listener;

    public GoogleBannerAdListener(AdHelper adHelper, LinearLayout bannerContainer, AdView adView, AdBannerCallback callback) {
        this.bannerContainer = bannerContainer;
        this.adView = adView;
        this.listener = callback;
    }

    @Override
    public void z() {
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void s(l_2 error) {
        adView.setVisibility(View.GONE);
        Log.e("log google banner", "innnnnnn");
        if (listener != null) {
            ((AdManager) listener).refreshBanner(CalApplication.appContext.getString(R.string.fb_tag));
        }
    }
}
