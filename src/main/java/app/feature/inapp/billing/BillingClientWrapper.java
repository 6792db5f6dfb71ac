/*
 * Builds one BillingClient with pending purchases enabled and registers itself as its purchase
 * listener, so each purchase update from that client arrives in onPurchasesUpdated. The callback
 * fields are public and read only at callback time, so billingListener has to be set before a
 * purchase can finish.
 */
package app.feature.inapp.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * One BillingClient with the callbacks of its current user. Finished purchases go to
 * billingListener.onSuceessPurchase, anything else to billingListener.BillingError.
 */
public class BillingClientWrapper implements PurchasesUpdatedListener {
    public BillingClient billingClient;
    public SkuDetailsCallback skuDetailsCallback;
    public BillingListener billingListener;
    public String skuType;

    public BillingClientWrapper(Activity activity) {
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // An OK code with a null purchase list still takes the error branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            billingListener.onSuceessPurchase(billingResult, purchases);
        } else {
            // Here the error's type is the numeric response code as text, where the connection
            // listeners pass a sku type; a USER_CANCELED purchase, for example, reports its code
            // this way.
            billingListener.BillingError(String.valueOf(billingResult.getResponseCode()), billingResult.getDebugMessage());
        }
    }
}
