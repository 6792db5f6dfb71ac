package app.nativead;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;

import com.bengali.topcalendars.R;
import com.google.android.gms.ads.nativead.NativeAd;

import g.e.b.c.c.k_2;
import g.e.b.c.f.a.le;
import g.e.b.c.f.a.me;

/**
 * Fills one NativeAdViewHolder when its ad arrives. Each holder gets its own binder.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdAdapter.NativeAdViewHolder holder;

    public NativeAdBinder(NativeAdAdapter.NativeAdViewHolder holder1)
    {
        this.holder = holder1;
    }
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd){
        NativeAdAdapter.NativeAdViewHolder h = holder;
        // The ad view is made visible only after an ad has loaded.
        h.nativeAdView.setVisibility(View.VISIBLE);

        // The whole ad view acts as the call-to-action, so a tap anywhere on it counts as a click.
        h.nativeAdView.setCallToActionView(h.nativeAdView);
        Button adCall = h.nativeAdView.findViewById(R.id.ad_call_to_action);

        // Set other ad assets.
        String advertiser;
        // A RemoteException is logged and treated as having no advertiser, which hides that view
        // instead of aborting the bind.
        try {
            advertiser = ((le) nativeAd).a.q();
        } catch (RemoteException e) {
            k_2.x2("", e);
            advertiser = null;
        }
        if(advertiser != null) {
            h.advertiserView.setVisibility(View.VISIBLE);
            String advertiser2;
            try {
                advertiser2 = ((le) nativeAd).a.q();
            } catch (RemoteException e) {
                k_2.x2("", e);
                advertiser2 = null;
            }
            h.advertiserView.setText(advertiser2);
        } else{
            h.advertiserView.setVisibility(View.GONE);
        }
        if (nativeAd.a() != null) {
            h.bodyView.setText(nativeAd.a());
        }

        me logo = ((le) nativeAd).c;
        if (logo != null) {
            h.iconView.setImageDrawable(logo.b_3);
        }

        String callToAction;
        try {
            callToAction = ((le) nativeAd).a.f();
        } catch (RemoteException e) {
            k_2.x2("", e);
            callToAction = null;
        }
        String recall;
        // INVISIBLE keeps the button's space, so the layout does not shift when there is no
        // call-to-action.
        if (callToAction == null) {
            adCall.setVisibility(View.INVISIBLE);
        } else {
            adCall.setVisibility(View.VISIBLE);
            try {
                recall = ((le) nativeAd).a.f();
            } catch (RemoteException e) {
                k_2.x2("", e);
                recall = null;
            }
            adCall.setText(recall);
        }

        // Called after the asset views are filled, which hands the ad to the view for its own
        // tracking.
        h.nativeAdView.setNativeAd(nativeAd);
    }

}
