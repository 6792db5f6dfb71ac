package app.feature.inapp.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingListener {
    // only the purchase dialog buys; a listener that only queries needs no body
    default void onSuceessPurchase(BillingResult billingResult, List<Purchase> purchases) {
    }

    void onBillingServiceDisconnected(String msg);

    void BillingError(String type, String error);
}
