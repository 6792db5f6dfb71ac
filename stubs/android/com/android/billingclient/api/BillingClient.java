// Stand-in for Play Billing 3.x BillingClient. It connects, returns the SKU details it is asked for,
// lists no purchases and completes no purchase (unpaid: a launched flow ends as USER_CANCELED).
// Only a test's own call to addTestPurchase adds a purchase, which queryPurchases then returns.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adstub.AdBox;

public class BillingClient {
    static final List<Purchase> testPurchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Tests only: the user owns this in-app sku from now on. */
    public static void addTestPurchase(String sku) {
        testPurchases.add(new Purchase(sku, "token-" + testPurchases.size() + "-" + sku));
    }

    /** Tests only: the user owns nothing again. */
    public static void clearTestPurchases() {
        testPurchases.clear();
    }

    /**
     * Reports OK on the main looper without any connection, and never calls
     * onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        AdBox.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) {
            // Every requested sku gets details at one fixed price, unlike Play Billing, which
            // answers only for products set up for the app.
            list.add(new SkuDetails(sku, params.type, "₹ 99.00"));
        }
        AdBox.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = new ArrayList<>();
        if (SkuType.INAPP.equals(skuType)) list.addAll(testPurchases);
        return new Purchase.PurchasesResult(BillingResponseCode.OK, list);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        AdBox.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "unpaid"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * Answers OK only for the token of a test purchase, else ITEM_NOT_OWNED.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) code = BillingResponseCode.OK;
        }
        BillingResult result = new BillingResult(code, "");
        AdBox.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener and ignores enablePendingPurchases, unlike Play Billing 3.x,
         * which throws when either is missing.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }
}
