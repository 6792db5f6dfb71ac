package app.grid;

import android.view.View;

import com.bengali.topcalendars.R;

import g.e.b.c.f.a.le;
import g.e.b.c.f.a.me;

/**
 * Fills one grid ad cell once a native ad has loaded, using the view holder the ad was requested
 * for.
 */
public final class NativeAdBinder implements g.e.b.c.a.a0.c.c_2 {

    public final CalendarAdapter.GridViewHolder holder;

    public NativeAdBinder(CalendarAdapter.GridViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(g.e.b.c.a.a0.c ad) {


        // Undoes the INVISIBLE set when loading fails.
        holder.adView.setVisibility(View.VISIBLE);

        // Set other ad assets.
        holder.adView.setCallToActionView(holder.adView.findViewById(R.id.view_add));
        if (ad.a() != null) {

            holder.adBodyView.setText(ad.a());
        }
        // The cast throws ClassCastException if ad is not an le.
        me icon = ((le) ad).c;


        if (icon != null) {
            holder.adIconView.setImageDrawable(icon.b_3);
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        holder.adView.setNativeAd(ad);

    }
}
