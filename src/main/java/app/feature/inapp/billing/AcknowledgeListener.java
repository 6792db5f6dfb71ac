/*
 * Receives the result of acknowledging a purchase, as PurchaseAcknowledger passes it.
 */
package app.feature.inapp.billing;

import com.android.billingclient.api.BillingResult;

public interface AcknowledgeListener {
    void onAcknowledged(BillingResult billingResult);
}
