package com.example.calendaradbapp.inAppADs.adFree;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bengali.topcalendars.R;

import app.feature.inapp.billing.AcknowledgeListener;
import app.feature.inapp.billing.BillingClientStartup;
import app.feature.inapp.billing.BillingClientWrapper;
import app.feature.inapp.billing.BillingListener;
import app.feature.inapp.billing.PurchaseAcknowledger;
import app.feature.inapp.billing.SkuDetailsCallback;
import app.feature.inapp.billing.SkuDetailsQuery;
import app.util.AppUtils;
import g.a.a.a.a0;
import g.a.a.a.c;
import g.a.a.a.d0;
import g.a.a.a.e0;
import g.a.a.a.f_2;
import g.a.a.a.j_2;
import g.a.a.a.r;
import g.a.a.a.z;
import g.e.b.d.f.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class AdFreeDialog extends b implements View.OnClickListener, SkuDetailsCallback, BillingListener {

    private Activity activity;
    private BillingClientWrapper billingManager;
    private AcknowledgeListener listner;

    private void openPurchaseWidget() {
        if (AppUtils.isNetworkConnected(activity)) {
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("ads.remove");
            billingManager.skuDetailsCallback = this;
            billingManager.billingListener = this;
            billingManager.skuType = "inapp";
            SkuDetailsQuery query = new SkuDetailsQuery(billingManager, skuList, "inapp", this, this);
            c billingClient = billingManager.billingClient;
            // Query right away when connected, otherwise connect first and query afterwards
            if (billingClient != null && billingClient.a()) {
                query.run();
            } else {
                billingManager.billingClient.b(new BillingClientStartup(billingManager, query));
            }

        } else
            Toast.makeText(activity, activity.getResources().getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();

    }


    @Override
    @SuppressLint("SwitchIntDef")
    public void onSuceessPurchase(g.a.a.a.g_2 billingResult, List<Purchase> list) {
        Purchase purchase = list.get(0);
        JSONObject purchaseJson = purchase.c;
        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        g.a.a.a.a acknowledgeParams = new g.a.a.a.a();
        acknowledgeParams.a = purchaseToken;
        PurchaseAcknowledger acknowledger = new PurchaseAcknowledger(billingManager, listner, purchase);
        g.a.a.a.d_2 billingClient = (g.a.a.a.d_2) billingManager.billingClient;
        g.a.a.a.g_2 result;
        if (!billingClient.a()) {
            result = r.l;
        } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
            g.e.b.c.f.h.a.b("BillingClient", "Please provide a valid purchase token.");
            result = r.i;
        } else if (!billingClient.l) {
            result = r.b;
        } else {
            // The acknowledger is notified by the scheduled task once it completes
            if (billingClient.f(new z(billingClient, acknowledgeParams, acknowledger), 30000L, new a0(acknowledger)) != null) {
                return;
            }
            result = billingClient.c();
        }
        acknowledger.a(result);
    }

    @Override
    public void onBillingServiceDisconnected(String ErrorString) {

    }

    @Override
    public void querySkuDetailsSuccess(g.a.a.a.g_2 billingResult, List<SkuDetails> purchaseItem_list) {
        if (billingResult.a == 0 && purchaseItem_list != null && purchaseItem_list.size() > 0) {
            Log.e("sku", "" + purchaseItem_list.size());
            SkuDetails item = purchaseItem_list.get(0);
            showBillingDialog(item);
        }
    }

    @Override
    public void querySkuDetailsEmpty(g.a.a.a.g_2 billingResult) {

    }

    // Builds the buy intent for the given SKU and launches the Play billing flow
    private void showBillingDialog(SkuDetails item) {
        if (AppUtils.isNetworkConnected(activity)) {
            if (item != null) {
                billingManager.skuDetailsCallback = this;
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.add(item);
                if (skuDetailsList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (int i = 0; i < skuDetailsList.size(); i++) {
                    if (skuDetailsList.get(i) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (skuDetailsList.size() > 1) {
                    SkuDetails firstDetails = skuDetailsList.get(0);
                    String firstType = firstDetails.b();
                    for (int i = 0; i < skuDetailsList.size(); i++) {
                        SkuDetails details = skuDetailsList.get(i);
                        if (!firstType.equals("play_pass_subs") && !details.b().equals("play_pass_subs")
                                && !firstType.equals(details.b())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String firstPackageName = firstDetails.c();
                    for (int i = 0; i < skuDetailsList.size(); i++) {
                        SkuDetails details = skuDetailsList.get(i);
                        if (!firstType.equals("play_pass_subs") && !details.b().equals("play_pass_subs")
                                && !firstPackageName.equals(details.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                f_2 flowParams = new f_2();
                flowParams.a = !skuDetailsList.get(0).c().isEmpty();
                flowParams.b = null;
                flowParams.e = null;
                flowParams.c = null;
                flowParams.d = null;
                flowParams.f = 0;
                flowParams.g = skuDetailsList;
                flowParams.h = false;
                g.a.a.a.d_2 billingClient = (g.a.a.a.d_2) billingManager.billingClient;
                g.a.a.a.g_2 result;
                launchFailed:
                {
                    notReady:
                    {
                        if (billingClient.a()) {
                            ArrayList<SkuDetails> skus = new ArrayList<>();
                            skus.addAll(flowParams.g);
                            SkuDetails firstSku = skus.get(0);
                            String skuType = firstSku.b();
                            if (skuType.equals("subs") && !billingClient.h) {
                                g.e.b.c.f.h.a.b("BillingClient", "Current client doesn't support subscriptions.");
                                result = r.n;
                                break launchFailed;
                            }
                            String oldSku = flowParams.c;
                            if (oldSku != null && !billingClient.i) {
                                g.e.b.c.f.h.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                                result = r.o;
                                break launchFailed;
                            }
                            boolean hasExtraParams = flowParams.h || flowParams.b != null || flowParams.e != null
                                    || flowParams.f != 0 || flowParams.a;
                            if (hasExtraParams && !billingClient.k) {
                                g.e.b.c.f.h.a.b("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                result = r.g;
                                break launchFailed;
                            }
                            if (skus.size() > 1 && !billingClient.p) {
                                g.e.b.c.f.h.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                                result = r.p;
                                break launchFailed;
                            }
                            String skuNames = "";
                            for (int i = 0; i < skus.size(); i++) {
                                skuNames = skuNames + skus.get(i);
                                if (i < skus.size() - 1) {
                                    skuNames = skuNames + ", ";
                                }
                            }
                            g.e.b.c.f.h.a.a("BillingClient",
                                    "Constructing buy intent for " + skuNames + ", item type: " + skuType);
                            Callable buyIntentTask;
                            if (billingClient.k) {
                                Bundle extraParams = new Bundle();
                                extraParams.putString("playBillingLibraryVersion", billingClient.b);
                                if (flowParams.f != 0) {
                                    extraParams.putInt("prorationMode", flowParams.f);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    extraParams.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.e)) {
                                    extraParams.putString("obfuscatedProfileId", flowParams.e);
                                }
                                if (flowParams.h) {
                                    extraParams.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    extraParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    extraParams.putString("oldSkuPurchaseToken", flowParams.d);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null);
                                }
                                if (billingClient.l && billingClient.q) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                boolean hasOfferIdTokens = false;
                                boolean hasOfferIds = false;
                                boolean hasOfferTypes = false;
                                for (int i = 0; i < skus.size(); i++) {
                                    SkuDetails details = skus.get(i);
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                    }
                                    String offerIdToken = "";
                                    try {
                                        offerIdToken = new JSONObject(details.a).optString("offer_id_token");
                                    } catch (JSONException e) {
                                        // malformed JSON leaves the token empty
                                    }
                                    String offerId = details.b.optString("offer_id");
                                    int offerType = details.b.optInt("offer_type");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferIds |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(offerType);
                                    hasOfferTypes |= offerType != 0;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (hasOfferIdTokens) {
                                    if (!billingClient.n) {
                                        result = r.h;
                                        break launchFailed;
                                    }
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferIds) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferTypes) {
                                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                boolean hasSkuPackageName = false;
                                if (!TextUtils.isEmpty(firstSku.c())) {
                                    extraParams.putString("skuPackageName", firstSku.c());
                                    hasSkuPackageName = true;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null);
                                }
                                if (skus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                    for (int i = 1; i < skus.size(); i++) {
                                        additionalSkus.add(skus.get(i).a());
                                        additionalSkuTypes.add(skus.get(i).b());
                                    }
                                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    extraParams.putString("proxyPackage", proxyPackage);
                                    try {
                                        extraParams.putString("proxyPackageVersion",
                                                billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int apiVersion = billingClient.o && hasSkuPackageName ? 15
                                        : billingClient.l ? 9 : flowParams.h ? 7 : 6;
                                buyIntentTask = new d0(billingClient, apiVersion, firstSku, skuType, flowParams, extraParams);
                            } else {
                                buyIntentTask = oldSku != null ? new e0(billingClient, flowParams, firstSku)
                                        : new j_2(billingClient, firstSku, skuType);
                            }
                            Future future = billingClient.f(buyIntentTask, 5000L, null);
                            try {
                                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = g.e.b.c.f.h.a.d(buyIntentBundle, "BillingClient");
                                g.e.b.c.f.h.a.e(buyIntentBundle, "BillingClient");
                                if (responseCode != 0) {
                                    g.e.b.c.f.h.a.b("BillingClient",
                                            "Unable to buy item, Error response code: " + responseCode);
                                    return;
                                }
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                g.e.b.c.f.h.a.b("BillingClient",
                                        "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                result = r.m;
                                break launchFailed;
                            } catch (Exception e) {
                                g.e.b.c.f.h.a.b("BillingClient",
                                        "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                break notReady;
                            }
                            return;
                        }
                    }
                    result = r.l;
                }
                billingClient.e(result);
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
            close();

        } else if (v.getId() == R.id.bt_download) {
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

    public void setAdFreeDialog(Activity activity) {
        this.activity = activity;
        billingManager = new BillingClientWrapper(activity);
        setContent();
    }
}
