/*
 * Lets the user earn ad removal by installing every app in a promoted list. Each onResume
 * downloads the list through PromotionLoader, whose callback onSuccessRead parses the "apps"
 * array. It checks each package with the PackageManager and counts the installed ones in
 * downloadCont against total. displayApplist then either shows the list with progress while apps
 * are missing, or hides it and shows the redeem button once all are installed. Redeeming records
 * the removal in AdRemovalChecker and finishes with RESULT_OK, while the cancel icon finishes
 * without a result.
 */
package com.example.calendaradbapp.inAppADs.adFree;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;
import com.google.gson.Gson;

import app.ads.AdRemovalChecker;
import app.promotion.PromotionCallback;
import app.promotion.PromotionLoader;
import app.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdFreeWithDownloadsActivity extends AppCompatActivity implements PromotionCallback, ButtonClick_Listner, View.OnClickListener, DownloadsCallBack {

    /**
     * Filled by onSuccessRead and shared by reference with the adapter built in showData.
     */
    private ArrayList<AppDownoladOffer_item> applist = new ArrayList<>();
    /**
     * total is the number of listed apps and downloadCont how many of them are installed; together
     * they drive the counter text and the progress bar.
     */
    public int total;
    public int downloadCont;
    public TextView tv_count, tv_load;
    public RecyclerView recyclerView;
    public Button bt_redem;
    public LinearLayout ly_content;
    public ProgressBar progressBar;

    private void getDownloadAppList() {

        PromotionLoader loader = new PromotionLoader(this, getString(R.string.downloadAppsList_url), getString(R.string.key_offer_appList), this);
        loader.execute();
    }

    private void showData() {
        ly_content.setVisibility(View.VISIBLE);
        bt_redem.setVisibility(View.GONE);
        tv_count.setText(downloadCont + "/" + total);
        // Progress moves in integer steps: with 2 of 3 installed, 100 / 3 is 33, so the bar shows
        // 66.
        progressBar.setProgress(downloadCont * (100 / total));
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The activity serves as both the adapter's activity and its install-click listener.
        appList_adapter list_adapter = new appList_adapter(applist, this, this);
        recyclerView.setAdapter(list_adapter);
    }

    @Override
    public void onSuccessRead(String response, String key) {

        Gson parser = new Gson();
        // Cleared first because every resume reloads the whole list.
        applist.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.getJSONArray("apps");
            total = array.length();
            for (int index = 0; index < array.length(); index++) {
                // Each array element is read back as a JSON string and mapped onto
                // AppDownoladOffer_item by Gson.
                AppDownoladOffer_item item = parser.fromJson(array.getString(index), AppDownoladOffer_item.class);
                Log.e("app list ",item.toString());
                // Install state comes from the device, not from the server data.
                if (!isAppInstalled(item.getPackagename())) {
                    item.setInstallStatus(false);
                } else {
                    downloadCont++;
                    item.setInstallStatus(true);
                }
                applist.add(item);
            }
            displayApplist();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void displayApplist() {
        // Example: 3 listed apps with 2 installed goes to downloadsPending; with all 3 installed
        // the redeem screen appears instead.
        if (downloadCont < total)
            downloadsPending();
        else
            downloadsCompleted();
        tv_load.setVisibility(View.GONE);

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package not on the device, which maps to
     * false.
     */
    private boolean isAppInstalled(String ID) {

        PackageManager mPackageManager = getPackageManager();
        boolean isInstalled = false;
        try {
            mPackageManager.getPackageInfo(ID, PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {

            isInstalled = false;
        }
        return isInstalled;
    }

    @Override
    public void attachBaseContext(Context base) {
        AppUtils.setAppLocale(base);
        super.attachBaseContext(base);

    }


    @Override
    public void onFailRead(String key, String errorMessage) {
        // Replaces the loading text with an error message; the list area stays hidden.
        tv_load.setText("Something Went Wrong");
    }

    @Override
    public void downloadsCompleted() {
        tv_count.setText(downloadCont + "/" + total);
        bt_redem.setVisibility(View.VISIBLE);
        ly_content.setVisibility(View.GONE);

    }

    @Override
    public void downloadsPending() {
        showData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after installing an app from the store,
        // so the counts are rebuilt from the device each time.
        ly_content.setVisibility(View.GONE);
        tv_load.setVisibility(View.VISIBLE);
        tv_count.setText("");
        getDownloadAppList();
        downloadCont = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_free_with_downloads);
        tv_count = findViewById(R.id.tv_count);
        tv_load = findViewById(R.id.tv_loading);
        bt_redem = findViewById(R.id.bt_redem);
        ly_content = findViewById(R.id.ly_content);
        progressBar = findViewById(R.id.progress);
        bt_redem.setOnClickListener(this);
        findViewById(R.id.iv_cancle).setOnClickListener(this);

    }

    @Override
    public void installButton_click(String url) {
        // Opens the store link of the row the user tapped.
        AppUtils.openUrl(AppUtils.toBrowsableUrl(url), this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_redem) {
            // Marks ads as removed and disabled in the shared AdRemovalChecker before returning
            // RESULT_OK to the caller.
            AdRemovalChecker.getInstance(this).setAdsRemoved(true);
            AdRemovalChecker.getInstance(this).setAdsEnabled(false);
            setResult(RESULT_OK);
        } else if (v.getId() != R.id.iv_cancle) {
            return;
        }
        finish();
    }
}
