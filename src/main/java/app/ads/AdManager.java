/*
 * Chooses whether and from which network to show banner and interstitial ads, based on flags
 * cached in BillingSettings. When a billing check is pending, showBannerAd starts a billing query
 * that reports back through onPurchaseResult or BillingError. Otherwise it shows a Google banner
 * or clears the slot. The banner listeners call refreshBanner on failure to switch to the other
 * network, and loadFullAd loads an interstitial from the named network and reports through an
 * AdFullCallback.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.android.billingclient.api.Purchase;
import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import app.feature.inapp.billing.BillingCallback;
import app.feature.inapp.billing.BillingClientWrapper;
import app.feature.inapp.billing.BillingListener;
import app.feature.inapp.billing.BillingQueryTask;

import app.util.AppUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public  class AdManager implements AdBannerCallback, BillingCallback, BillingListener {

    /**
     * Shared with every listener built here: loadFullAd stores the Facebook interstitial in it,
     * FacebookFullAdListener stores its Handler in it, and showBanner empties the slot through its
     * clearBanner.
     */
    public final AdHelper adHelper = new AdHelper();
    public final Activity activity;
    public AdManager(Activity activity) {

        this.activity = activity;
    }



    public void showBannerAd() {

        Log.e("Ad support","banner ad");

        // While a check is pending, no banner is shown here; offline, nothing happens at all and
        // the slot keeps whatever it had.
        if (BillingSettings.getInstance(activity).isBillingCheckNeeded()) {
            if (AppUtils.isNetworkConnected(activity)) {
                BillingClientWrapper billingClientWrapper = new BillingClientWrapper(activity);
                // This object is passed for both handler arguments, so purchase results reach
                // onPurchaseResult and failures reach BillingError; "inapp" is the skuType that
                // onPurchaseResult tests.
                billingClientWrapper.billingClient.startConnection(new BillingQueryTask(billingClientWrapper, "inapp", this, this));
            }
        } else {

            if (AppUtils.isNetworkConnected(activity) && (!BillingSettings.getInstance(activity).isAdFree())) {
                showBanner(activity, "Google", this);
            } else {
                // Offline or ad-free goes to the "destroy" branch of showBanner, which clears the
                // slot.
                showBanner(activity, "destroy", this);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected(String msg) {

    }

    @Override
    public void BillingError(String type, String error) {
        // Keeps the check pending, so the next showBannerAd queries billing again and loadFullAd
        // skips loading while the flag stays set.
        BillingSettings.getInstance(activity).setBillingCheckNeeded(true);
    }

    @Override
    public void onPurchaseResult(String skuType, Purchase.PurchasesResult result) {

        // Cleared for any result, even one whose skuType is not "inapp".
        BillingSettings.getInstance(activity).setBillingCheckNeeded(false);

        if (skuType.equals("inapp")) {

            // Owning the remove-ads product from the string resource sets ad-free and skips the
            // banner call below.
            if (hasPurchase(result, activity.getResources().getString(R.string.key_ads_remove)))

                BillingSettings.getInstance(activity).setAdFree(true);
            else {
                // The horoscope product sets only its own preference key and leaves isAdFree as it
                // was.
                if (hasPurchase(result, "horoscope_ads.remove")) {
                    BillingSettings.getInstance(activity).preferences.edit().putBoolean("horoadFree", true).apply();
                }else
                    {
                        BillingSettings.getInstance(activity).setAdFree(false);
                        BillingSettings.getInstance(activity).preferences.edit().putBoolean("horoadFree", false).apply();

                    }
                // The billing flag was cleared above, so this call takes the banner branch instead
                // of starting another query.
                showBannerAd();

            }
        }
    }

    /**
     * Linear scan with an early break on the first exact sku match; a null or empty purchase list
     * returns false. Example: purchases [x, y] and sku y returns true on the second check.
     */
    public final boolean hasPurchase(Purchase.PurchasesResult result, String sku) {
        boolean purchased = false;
        List<Purchase> list = result.getPurchasesList();
        if (list != null && list.size() > 0)
            for (Purchase purchase : list) {
                if (purchase.getSku().equals(sku)) {
                    purchased = true;
                    break;
                }
            }
        return purchased;
    }

    /**
     * Handles only "Google" and "Fb"; any other network, a pending billing check, ad-free state or
     * no network skips loading without calling the callback.
     */
    public void loadFullAd(Activity activity, String network, AdFullCallback callback) {

        Log.e("Ad support","full ad");
        switch (network) {
            case "Google":
                Log.e("Ad support","google full ad");
                if (!BillingSettings.getInstance(activity).isBillingCheckNeeded() && !BillingSettings.getInstance(activity).isAdFree() && AppUtils.isNetworkConnected(activity)) {
                    Log.e("Ad support", "full ad request");
                    // Created but not shown here; the load callback dismisses it on failure if it
                    // is showing.
                    ProgressDialog progressDialog = new ProgressDialog(activity);
                    progressDialog.setMessage(activity.getString(R.string.loading));
                    progressDialog.setCancelable(false);
                    RequestConfiguration.Builder requestBuilder = new RequestConfiguration.Builder();
                    MobileAds.setRequestConfiguration(requestBuilder.setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                    AdRequest adRequest = new AdRequest.Builder().build();
                    String adUnitId = activity.getString(R.string.fullAd_id);
                    GoogleFullAdLoadCallback loadCallback = new GoogleFullAdLoadCallback(adHelper, callback, activity, progressDialog);
                    Objects.requireNonNull(activity, "Context cannot be null.");
                    Objects.requireNonNull(adUnitId, "AdUnitId cannot be null.");
                    Objects.requireNonNull(loadCallback, "LoadCallback cannot be null.");
                    try {
                        // lets the checked RemoteException be caught below
                        if (false) {
                            throw (RemoteException) null;
                        }
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, adRequest, loadCallback);
                    } catch (RemoteException e) {
                        // Same cleanup and fb_tag report as
                        // GoogleFullAdLoadCallback.onAdFailedToLoad.
                        Log.w("Ads", "#007 Could not call remote method.", e);
                        if (loadCallback.progressDialog.isShowing() && !loadCallback.activity.isFinishing()) {
                            loadCallback.progressDialog.dismiss();
                        }
                        loadCallback.callback.full_Ad_failed(loadCallback.activity.getString(R.string.fb_tag));
                    }
                }
                break;
            case "Fb":
                Log.e("Ad support","fb full ad");
                if (!BillingSettings.getInstance(activity).isBillingCheckNeeded() && !BillingSettings.getInstance(activity).isAdFree() && AppUtils.isNetworkConnected(activity)) {
                    // Replaces any interstitial already in adHelper; FacebookFullAdListener shows
                    // this dialog after the ad loads.
                    adHelper.interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_fullAd_id));
                    ProgressDialog progressDialog = new ProgressDialog(activity);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage(activity.getString(R.string.loading));
                    progressDialog.setCancelable(false);
                    InterstitialAd interstitialAd = adHelper.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookFullAdListener(adHelper, progressDialog, activity, callback)).build());
                    }
                }
                break;
        }
    }

    /**
     * The container and AdView come from the activity's layout, and either is null if the layout
     * lacks it. Network strings other than the three cases do nothing.
     */
    public final void showBanner(Activity activity, String network, AdBannerCallback callback) {
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        AdView add = activity.findViewById(R.id.add_view);

        switch (network) {
            case "Google":
                Log.e("Ads", "banner ad");
                // Checks use the application context rather than the passed activity; failing
                // either check falls through to clearBanner.
                if (AppUtils.isNetworkConnected(CalApplication.appContext) && !BillingSettings.getInstance(CalApplication.appContext).isAdFree()) {
                    // A layout without the AdView breaks out without loading or clearing.
                    if (add != null) {
                        Log.e("Ads", "banner ad in");
                        add.setVisibility(View.VISIBLE);
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        add.loadAd(requestBuilder.build());
                        add.setAdListener(new GoogleBannerAdListener(adHelper, bannerContainer, add, callback));
                    }
                    break;
                }
                adHelper.clearBanner(bannerContainer, add);
                break;
            case "Fb":
                if (AppUtils.isNetworkConnected(CalApplication.appContext) && !BillingSettings.getInstance(CalApplication.appContext).isAdFree()) {
                    Context context = CalApplication.appContext;
                    com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(context,
                            context.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
                    // Earlier children are removed so the new 50-high Facebook banner is the
                    // container's only view.
                    if (bannerContainer.getChildCount() > 0) {
                        bannerContainer.removeAllViews();
                    }
                    bannerContainer.addView(facebookAdView);
                    facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(new FacebookBannerAdListener(adHelper, callback, bannerContainer)).build());
                    break;
                }
                adHelper.clearBanner(bannerContainer, add);
                break;

            case "destroy":
                adHelper.clearBanner(bannerContainer,add);
                break;
        }
    }

    /**
     * Shows the named network unless it is the literal "Google", which is never re-requested from
     * here; offline or ad-free also skips it. Example: refreshBanner("Fb") while online and not
     * ad-free calls showBanner(activity, "Fb", this).
     */
    public void refreshBanner(String network) {
        if ( (AppUtils.isNetworkConnected(activity) && (!BillingSettings.getInstance(activity).isAdFree())) && (!"Google".equals(network)))
            showBanner(activity, network, this);
    }
}
