/*
 * Receives one sku type's purchases, as BillingQueryTask queries them.
 */
package app.feature.inapp.billing;

import com.android.billingclient.api.Purchase;

public interface BillingCallback {
    void onPurchaseResult(String skuType, Purchase.PurchasesResult result);
}
