/*
 * One object serves in two roles: as a Runnable it sends one querySkuDetailsAsync for the stored
 * skus and type, and as the response listener it routes the answer. BillingClientStartup runs it
 * only after an OK setup, so run expects a connected client.
 */
package app.feature.inapp.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

// Asks for the details of the given skus and hands them to the callback
public class SkuDetailsQuery implements Runnable, SkuDetailsResponseListener {
    private final BillingClientWrapper wrapper;
    private final ArrayList<String> skus;
    private final String type;
    private final SkuDetailsCallback callback;
    private final BillingListener listener;

    public SkuDetailsQuery(BillingClientWrapper wrapper, ArrayList<String> skus, String type, SkuDetailsCallback callback, BillingListener listener) {
        this.wrapper = wrapper;
        this.skus = skus;
        this.type = type;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Passing this as the listener brings the reply back to onSkuDetailsResponse on this same
        // instance.
        wrapper.billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build(), this);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // Each reply takes exactly one of three exits: a non-OK code goes to the listener as an
        // error tagged with the type, an OK reply with details goes to querySkuDetailsSuccess, and
        // an OK reply whose list is null or empty goes to querySkuDetailsEmpty.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.BillingError(type, billingResult.getDebugMessage());
        } else if (skuDetailsList != null && skuDetailsList.size() > 0) {
            callback.querySkuDetailsSuccess(billingResult, skuDetailsList);
        } else {
            callback.querySkuDetailsEmpty(billingResult);
        }
    }
}
