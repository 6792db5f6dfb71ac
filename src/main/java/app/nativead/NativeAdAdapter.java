/*
 * Shows a list of ShubItem rows through data-bound shub_item layouts, with index 10 given a native
 * ad row instead. It also defines NativeAdViewHolder, the ad holder that the festival and holiday
 * adapters reuse. Creating that holder either hides its ly_parent container, when there is no
 * network or ads were removed, or starts a Google Mobile Ads native ad load whose result is handed
 * to NativeAdBinder. A failed load hides the same container, so the row collapses. The holder
 * keeps its ad, text and icon views in fields so the binder can fill them when the asynchronous
 * load finishes.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdRemovalChecker;
import app.calendar.core.data.shub.ShubItem;
import app.calendar.binding.ShubItemBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<ShubItem> items;
    public final NativeAdListener listener;

    public interface NativeAdListener{

    }

    public NativeAdAdapter (ArrayList<ShubItem> items, Activity activity, NativeAdAdapter.NativeAdListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    // the native ad row sits at position 10
    @Override
    public int getItemViewType(int position) {
        return position == 10 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Size of the list, not size plus one: the element at index 10 lies under the ad row and
        // is never shown.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 builds the ad holder; every other type gets a ShubViewHolder.
        if (viewType == 1)
        {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_add,parent,false);
            return new NativeAdViewHolder(view,activity);
        }
        else
        {
            ShubItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.shub_item,
                    parent,
                    false);

            return new ShubViewHolder(binding);

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checks the type recorded on the holder, so only ShubViewHolder instances reach the cast;
        // the ad holder needs no binding because it loads its own content.
        if(holder.getItemViewType() == 0)
        ((ShubViewHolder)holder).binding.setItem(items.get(position));
    }

    public static class ShubViewHolder extends RecyclerView.ViewHolder {
        public ShubItemBinding binding;

      public  ShubViewHolder(ShubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Loads its ad in the constructor, so each newly created ad holder issues one request, while a
     * reused holder keeps the ad it already shows because binding never touches it.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
       public NativeAdView nativeAdView;
       public TextView advertiserView;
       public TextView bodyView;
       public ImageView iconView;

        /**
         * The passed context is used only for the network and ad-removal checks; the loader below
         * uses the application context.
         */
        public NativeAdViewHolder(View view, Context context) {
            super(view);

            nativeAdView = (NativeAdView)view.findViewById(R.id.view_add);

            advertiserView = view.findViewById(R.id.ad_advertiser);
            bodyView = view.findViewById(R.id.ad_body);

            Button adCall = view.findViewById(R.id.ad_call_to_action);

            iconView = view.findViewById(R.id.ad_app_icon);

            // no ad slot when offline or when ads were removed
            if (!AppUtils.isNetworkConnected(context) || AdRemovalChecker.getInstance(context).isAdRemoved())
                view.findViewById(R.id.ly_parent).setVisibility(View.GONE);
            else {
                // The loader is built on the application-wide context from CalApplication, and the
                // ad unit id comes from the native_id string resource.
                Context adContext = CalApplication.appContext;
                String adUnitId = adContext.getString(R.string.native_id);
                Objects.requireNonNull(adContext, "context cannot be null");
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(adContext,adUnitId);
                // The binder holds this holder, so the loaded ad is written into this holder's
                // views.
                NativeAdBinder nativeHolderAdBinder = new NativeAdBinder(NativeAdViewHolder.this);
                loaderBuilder.forNativeAd(nativeHolderAdBinder);

                AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            String error = loadAdError.toString();
                            Log.e("nativeAdError",error);
                            // On failure the row collapses as in the offline case; the error is
                            // only logged.
                            view.findViewById(R.id.ly_parent).setVisibility(View.GONE);

                        }
                    };

                loaderBuilder.withAdListener(adListener);

                AdLoader adLoader = loaderBuilder.build();

                RequestConfiguration.Builder requestBuilder = new RequestConfiguration.Builder();
                // Sets the request configuration for the whole MobileAds SDK, listing one test
                // device id, and repeats this on every holder creation before the request is
                // built.
                MobileAds.setRequestConfiguration(requestBuilder.setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                AdRequest adRequest = new AdRequest.Builder().build();

                // The load runs asynchronously; its outcome arrives through NativeAdBinder or the
                // listener above.
                adLoader.loadAd(adRequest);

            }

        }


    }

}
