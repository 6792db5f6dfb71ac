/*
 * Receives the outcome of SkuDetailsQuery: a non-empty list of details, or only the result when
 * the list is null or empty.
 */
package app.feature.inapp.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsCallback {
    void querySkuDetailsSuccess(BillingResult billingResult, List<SkuDetails> skuDetailsList);

    void querySkuDetailsEmpty(BillingResult billingResult);
}
