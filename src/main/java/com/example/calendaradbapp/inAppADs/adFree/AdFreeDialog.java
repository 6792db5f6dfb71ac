/*
 * Offers two ways to go ad-free from a bottom sheet: buying the "ads.remove" in-app item through
 * Google Play Billing, or opening AdFreeWithDownloadsActivity to earn it by installing apps. The
 * host must call setAdFreeDialog before showing the dialog, since that stores the activity,
 * creates the BillingClientWrapper and inflates the layout. A buy tap registers this dialog as the
 * wrapper's SKU and billing callback and queries the item's details. It then launches the billing
 * flow with the first result, and on a successful purchase acknowledges it through
 * PurchaseAcknowledger, which reports to the listener set by setAcknowledgeCallback.
 */
package com.example.calendaradbapp.inAppADs.adFree;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bengali.topcalendars.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.feature.inapp.billing.AcknowledgeListener;
import app.feature.inapp.billing.BillingClientStartup;
import app.feature.inapp.billing.BillingClientWrapper;
import app.feature.inapp.billing.BillingListener;
import app.feature.inapp.billing.PurchaseAcknowledger;
import app.feature.inapp.billing.SkuDetailsCallback;
import app.feature.inapp.billing.SkuDetailsQuery;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AdFreeDialog extends BottomSheetDialog implements View.OnClickListener, SkuDetailsCallback, BillingListener {

    private Activity activity;
    /**
     * Created in setAdFreeDialog; its billingClient field is used directly for connecting,
     * launching the flow and acknowledging.
     */
    private BillingClientWrapper billingManager;
    /**
     * Handed to PurchaseAcknowledger; it stays null unless setAcknowledgeCallback is called before
     * a purchase completes.
     */
    private AcknowledgeListener listner;

    /**
     * Builds a one-item inapp query for "ads.remove" with this dialog as both callbacks, so a
     * successful result continues in querySkuDetailsSuccess. Without a network it only shows a
     * toast.
     */
    private void openPurchaseWidget() {
        if (AppUtils.isNetworkConnected(activity)) {
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("ads.remove");
            billingManager.skuDetailsCallback = this;
            billingManager.billingListener = this;
            billingManager.skuType = "inapp";
            SkuDetailsQuery query = new SkuDetailsQuery(billingManager, skuList, "inapp", this, this);
            BillingClient billingClient = billingManager.billingClient;
            // Query right away when connected, otherwise connect first and query afterwards
            if (billingClient != null && billingClient.isReady()) {
                query.run();
            } else {
                billingManager.billingClient.startConnection(new BillingClientStartup(billingManager, query));
            }

        } else
            Toast.makeText(activity, activity.getResources().getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();

    }


    @Override
    @SuppressLint("SwitchIntDef")
    public void onSuceessPurchase(BillingResult billingResult, List<Purchase> list) {
        // Only the first purchase in the list is acknowledged, so the list must hold at least one
        // entry.
        Purchase purchase = list.get(0);
        String purchaseToken = purchase.getPurchaseToken();
        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
        PurchaseAcknowledger acknowledger = new PurchaseAcknowledger(billingManager, listner, purchase);
        // The acknowledgement result goes to PurchaseAcknowledger, which holds the wrapper, the
        // listener and the purchase.
        billingManager.billingClient.acknowledgePurchase(acknowledgeParams, acknowledger);
    }

    @Override
    public void onBillingServiceDisconnected(String ErrorString) {

    }

    @Override
    public void querySkuDetailsSuccess(BillingResult billingResult, List<SkuDetails> purchaseItem_list) {
        // Continues only on an OK response with at least one item; any other outcome ends the flow
        // here without feedback.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseItem_list != null && purchaseItem_list.size() > 0) {
            Log.e("sku", "" + purchaseItem_list.size());
            SkuDetails item = purchaseItem_list.get(0);
            showBillingDialog(item);
        }
    }

    @Override
    public void querySkuDetailsEmpty(BillingResult billingResult) {

    }

    // Launches the Play billing flow for the given SKU
    private void showBillingDialog(SkuDetails item) {
        // The network is checked again at the moment the flow would launch; a null item is ignored
        // without a message.
        if (AppUtils.isNetworkConnected(activity)) {
            if (item != null) {
                billingManager.skuDetailsCallback = this;
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(item).build();
                billingManager.billingClient.launchBillingFlow(activity, flowParams);
            }
        } else
            Toast.makeText(activity, activity.getResources().getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void BillingError(String errorCode, String errorString) {

    }

    public AdFreeDialog(Context context) {
        super(context);
    }

    private void close() {
        dismiss();
    }

    private void setContent() {

        View dialogLayout = getLayoutInflater().inflate(R.layout.ads_bottom_dialog_layout, null);
        dialogLayout.findViewById(R.id.bt_buy).setOnClickListener(this);
        dialogLayout.findViewById(R.id.bt_download).setOnClickListener(this);
        setContentView(dialogLayout);

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.bt_buy) {
            openPurchaseWidget();
            // The sheet is dismissed right after the query starts, but this object stays the
            // wrapper's callback target, so query and purchase results still reach it.
            close();

        } else if (v.getId() == R.id.bt_download) {
            // Request code 1111 lets the host activity recognise the result;
            // AdFreeWithDownloadsActivity sets RESULT_OK only when the user redeems.
            close();
            if (AppUtils.isNetworkConnected(activity))
                activity.startActivityForResult(new Intent(activity, AdFreeWithDownloadsActivity.class), 1111);
            else
                Toast.makeText(activity, activity.getString(R.string.no_net), Toast.LENGTH_SHORT).show();

        }

    }

    public void setAcknowledgeCallback(AcknowledgeListener listner) {
        this.listner = listner;
    }

    /**
     * Must run before the dialog is shown, because activity and billingManager are null until now
     * and the content view is set only here.
     */
    public void setAdFreeDialog(Activity activity) {
        this.activity = activity;
        billingManager = new BillingClientWrapper(activity);
        setContent();
    }
}
