package app.grid;

import android.view.View;

import com.bengali.topcalendars.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Fills one grid ad cell once a native ad has loaded, using the view holder the ad was requested
 * for.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final CalendarAdapter.GridViewHolder holder;

    public NativeAdBinder(CalendarAdapter.GridViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {


        // Undoes the INVISIBLE set when loading fails.
        holder.adView.setVisibility(View.VISIBLE);

        // Set other ad assets.
        holder.adView.setCallToActionView(holder.adView.findViewById(R.id.view_add));
        if (ad.getBody() != null) {

            holder.adBodyView.setText(ad.getBody());
        }
        NativeAd.Image icon = ad.getIcon();


        if (icon != null) {
            holder.adIconView.setImageDrawable(icon.getDrawable());
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        holder.adView.setNativeAd(ad);

    }
}
