/*
 * Acts as the connection listener for a one-off purchase check: on an OK setup it calls
 * queryPurchases on the wrapper's client for the stored sku type and hands the result to the
 * callback; otherwise the error or the disconnect goes to its own listener, not the wrapper's.
 */
package app.feature.inapp.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

// Once connected, queries the purchases of one sku type
public class BillingQueryTask implements BillingClientStateListener {
    private final BillingClientWrapper wrapper;
    private final String skuType;
    private final BillingCallback callback;
    private final BillingListener listener;

    public BillingQueryTask(BillingClientWrapper wrapper, String skuType, BillingCallback callback, BillingListener listener) {
        this.wrapper = wrapper;
        this.skuType = skuType;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The returned result carries its own response code and may hold a null purchase list,
            // so the callback checks both.
            callback.onPurchaseResult(skuType, wrapper.billingClient.queryPurchases(skuType));
        } else {
            listener.BillingError(skuType, billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        listener.onBillingServiceDisconnected("Billing service disconnected");
    }
}
