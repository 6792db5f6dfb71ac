/*
 * Adapts the billing library's acknowledge response to AcknowledgeListener, passing the
 * BillingResult on unchanged whatever its response code, so the listener alone decides what counts
 * as success.
 */
package app.feature.inapp.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

// Hands the acknowledge result of one purchase to the listener
public class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {
    private final AcknowledgeListener listener;

    public PurchaseAcknowledger(BillingClientWrapper wrapper, AcknowledgeListener listener, Purchase purchase) {
        this.listener = listener;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        listener.onAcknowledged(billingResult);
    }
}
