/*
 * Serves as the connection listener for one SkuDetailsQuery: a setup with an OK code runs the
 * query, and any other setup result or a lost connection goes to the wrapper's billingListener.
 */
package app.feature.inapp.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

// Runs the sku query once the client is connected
public class BillingClientStartup implements BillingClientStateListener {
    private final BillingClientWrapper wrapper;
    private final SkuDetailsQuery query;

    public BillingClientStartup(BillingClientWrapper wrapper, SkuDetailsQuery query) {
        this.wrapper = wrapper;
        this.query = query;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            query.run();
        } else {
            // The error is tagged with wrapper.skuType as it stands when setup finishes, which
            // need not match the query's own type.
            wrapper.billingListener.BillingError(wrapper.skuType, billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        wrapper.billingListener.onBillingServiceDisconnected("Billing service disconnected");
    }
}
