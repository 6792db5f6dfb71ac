/*
 * Fills a NativeAdViewHolder's views from a loaded native ad and then registers the ad with its
 * NativeAdView. It serves as the loaded callback that NativeAdAdapter.NativeAdViewHolder gives to
 * its AdLoader, so it runs only after a successful load.
 */
package app.nativead;

import android.view.View;
import android.widget.Button;

import com.bengali.topcalendars.R;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdAdapter.NativeAdViewHolder holder;

    public NativeAdBinder(NativeAdAdapter.NativeAdViewHolder holder1)
    {
        this.holder = holder1;
    }
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd){
        NativeAdAdapter.NativeAdViewHolder h = holder;
        h.nativeAdView.setVisibility(View.VISIBLE);

        // The whole ad view is registered as the call-to-action view, so a tap anywhere on the ad
        // counts as a click.
        h.nativeAdView.setCallToActionView(h.nativeAdView);
        Button adCall = h.nativeAdView.findViewById(R.id.ad_call_to_action);

        // Set other ad assets.
        String advertiser;
        advertiser = nativeAd.getAdvertiser();
        // A missing advertiser hides its view with GONE, freeing the space it took.
        if(advertiser != null) {
            h.advertiserView.setVisibility(View.VISIBLE);
            h.advertiserView.setText(nativeAd.getAdvertiser());
        } else{
            h.advertiserView.setVisibility(View.GONE);
        }
        // With no body or icon, those views keep whatever they already showed.
        if (nativeAd.getBody() != null) {
            h.bodyView.setText(nativeAd.getBody());
        }

        NativeAd.Image logo = nativeAd.getIcon();
        if (logo != null) {
            h.iconView.setImageDrawable(logo.getDrawable());
        }

        String callToAction = nativeAd.getCallToAction();
        if (callToAction == null) {
            // INVISIBLE, unlike the advertiser's GONE, keeps the button's space so the layout does
            // not shift.
            adCall.setVisibility(View.INVISIBLE);
        } else {
            adCall.setVisibility(View.VISIBLE);
            adCall.setText(nativeAd.getCallToAction());
        }

        // Called last, after every asset view has been set.
        h.nativeAdView.setNativeAd(nativeAd);
    }

}
