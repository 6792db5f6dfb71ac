/*
 * Shows the shop list fetched through PromotionLoader, plus a remove-ads button and a close
 * button. onCreate sets up the views and the adapter before starting the loader with this activity
 * as callback, so the RecyclerView already exists when onSuccessRead or onFailRead arrives.
 * onSuccessRead refills the shared items list and notifies ShopAdapter, which reads that same list
 * by position. When a purchase from the ad-free dialog is acknowledged, a flag is set in
 * BillingSettings.
 */
package com.example.calendaradbapp.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.bengali.topcalendars.R;
import com.example.calendaradbapp.components.BaseActivity;
import com.example.calendaradbapp.inAppADs.adFree.AdFreeDialog;
import com.example.calendaradbapp.inAppADs.adFree.AppDownoladOffer_item;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.ads.BillingSettings;
import app.feature.inapp.billing.AcknowledgeListener;
import app.promotion.PromotionCallback;
import app.promotion.PromotionLoader;
import app.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Lists the shop items; each opens its page. Remove-ads opens the ad-free dialog.
public class shopActivity extends BaseActivity implements PromotionCallback, View.OnClickListener, AcknowledgeListener {

    /**
     * The single list that onSuccessRead writes and ShopAdapter reads. It is final, so the adapter
     * never holds a stale reference.
     */
    private final ArrayList<AppDownoladOffer_item> items = new ArrayList<>();
    public TextView tv_load;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        tv_load = findViewById(R.id.tv_loading);
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ShopAdapter());
        findViewById(R.id.bt_remove_ads).setOnClickListener(this);
        findViewById(R.id.iv_cancle).setOnClickListener(this);
        // Loads the list named by key_shop from shop_url. PromotionLoaderTest shows the body is
        // cached per day, so a second open on the same day gets the stored list even without a
        // server.
        new PromotionLoader(this, getString(R.string.shop_url), getString(R.string.key_shop), this).execute();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The locale is set on base before super.attachBaseContext stores it.
        AppUtils.setAppLocale(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onSuccessRead(String response, String key) {
        Gson parser = new Gson();
        // Cleared before parsing, so a repeated response replaces the list instead of appending to
        // it.
        items.clear();
        try {
            // Expects an object holding a "shop_array" array. getString turns each element back
            // into JSON text, which Gson then parses into one item.
            JSONArray array = new JSONObject(response).getJSONArray("shop_array");
            for (int index = 0; index < array.length(); index++) {
                items.add(parser.fromJson(array.getString(index), AppDownoladOffer_item.class));
            }
            // Hidden only after a full parse. On a JSONException the loading text stays, and any
            // items added before the bad element are kept.
            tv_load.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whether or not parsing failed, so the list shown always matches items.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFailRead(String key, String message) {
        // The list stays as it was, which is empty on a first load.
        tv_load.setText(R.string.ads_load_failed);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, so the view id decides the action.
        if (v.getId() == R.id.bt_remove_ads) {
            AdFreeDialog dialog = new AdFreeDialog(this);
            // This activity is passed as the acknowledge callback, so onAcknowledged below runs
            // once a purchase is acknowledged.
            dialog.setAdFreeDialog(this);
            dialog.setAcknowledgeCallback(this);
            dialog.show();
        } else if (v.getId() == R.id.iv_cancle) {
            finish();
        }
    }

    // a bought item is looked up again by the next banner check
    @Override
    public void onAcknowledged(BillingResult billingResult) {
        BillingSettings.getInstance(this).setBillingCheckNeeded(true);
    }

    /**
     * An inner class, so it reads the activity's items list and context directly.
     */
    class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The
            // row's views are looked up again on every bind instead of being kept in the holder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final AppDownoladOffer_item item = items.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
            ((TextView) view.findViewById(R.id.tv_des)).setText(item.getDesc());
            // Picasso fetches the icon url and sets it on the row image asynchronously.
            Picasso.with(shopActivity.this).load(item.getIcon()).into((ImageView) view.findViewById(R.id.iv_image));
            // The click captures this position's item, and its url goes through
            // AppUtils.toBrowsableUrl before it is opened.
            view.setOnClickListener(v -> AppUtils.openUrl(AppUtils.toBrowsableUrl(item.getUrl()), shopActivity.this));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
