/*
 * Loads a promotion list and shows one promotion in a dialog that cannot be cancelled, and records
 * the current date in preferences under "promotion_date". The constructor starts a PromotionLoader
 * with this dialog as callback and shows the dialog in its loading state. onSuccessRead then picks
 * the first parsed entry whose app package is not installed and builds the content through
 * showPramotionDialog. updatePramotionStatus stores the date when a promotion is shown, when every
 * entry is installed, when the list is empty, or when the read fails. A false status, a null first
 * entry or a JSON error close the dialog without storing it.
 */
package com.example.calendaradbapp.promotion;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bengali.topcalendars.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.analytics.AnalyticsTracker;
import app.preferences.AppPreferences;
import app.promotion.PromotionCallback;
import app.promotion.PromotionLoader;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PramotionDialog extends Dialog implements PromotionCallback {

    private Activity activity;
    private AnalyticsTracker analytics;

    public PramotionDialog(final Activity activity) {
        super(activity);
        analytics = new AnalyticsTracker(activity);
        this.activity = activity;
        // Same loader as the exit dialog, but with the general promotion URL and key, which
        // onSuccessRead compares against.
        new PromotionLoader(activity, activity.getString(R.string.pramotion_url), activity.getString(R.string.key_pramotion), this).execute();
        show();
    }

    private void close() {
        if (isShowing())
            this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pramotion_dialog);
        // The back key and taps outside do not dismiss the dialog; only its buttons or close()
        // can.
        setCancelable(false);
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismisses the dialog before its window detaches, through the same isShowing guard as the
        // failure paths.
        close();
        super.onDetachedFromWindow();

    }

    @Override
    public void onFailRead(String key, String errorMessage) {
        close();
        // A failed read stores the date just as a shown promotion does, so code reading
        // "promotion_date" cannot tell the two apart.
        updatePramotionStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onSuccessRead(String response, String key) {
        Log.e("response in  ", response);
        Gson jsonParser = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A response for another key is ignored and the dialog stays in its loading state.
            if (key.equals(activity.getString(R.string.key_pramotion))) {
                if (jsonObject.getBoolean("status")) {
                    JSONArray promotion_array = jsonObject.getJSONArray("promotion_array");
                    Promotion promotionDataObject = null;
                    // An empty list has nothing to show, the same as every app installed.
                    if (promotion_array.length() == 0) {
                        updatePramotionStatus();
                        close();
                    }
                    // Example: with two entries both installed, i=0 hits continue, and i=1 stores
                    // the date and then reaches close().
                    for (int i = 0; i < promotion_array.length(); i++) {
                        JSONObject promotionJSONObject = promotion_array.getJSONObject(i);
                        // A skipped empty entry leaves promotionDataObject holding the previous
                        // entry's value, or null for the first entry.
                        if (promotionJSONObject != null && promotionJSONObject.length() > 0) {
                            promotionDataObject = jsonParser.fromJson(promotionJSONObject.toString(), Promotion.class);
                        }
                        if (promotionDataObject != null) {
                            if (!AppUtils.isPackageInstalled(promotionDataObject.getAppPackage(), activity)) {
                                showPramotionDialog(promotionDataObject);
                                return;
                            } else if (i == promotion_array.length() - 1) {
                                updatePramotionStatus();
                            } else {
                                // continue skips the close() below, so earlier installed entries
                                // are passed over while the dialog stays open.
                                continue;
                            }
                            close();
                        } else {
                            // A null first entry closes the dialog without storing the date, but
                            // the loop still goes on.
                            close();
                        }

                    }
                } else {
                    // A false status closes the dialog without storing the date.
                    close();
                }

            }
        } catch (JSONException e) {
            // A JSON error, including a missing "status" or "promotion_array" key, closes the
            // dialog without storing the date.
            e.printStackTrace();
            close();
            Log.e("errpr in exit ", "in");
        }
    }

    /**
     * Builds the content like the exit dialog but without an exit button. The image and the action
     * button both open the app URL, and cancel only dismisses.
     */
    private void showPramotionDialog(final Promotion promotionData) {

        findViewById(R.id.ly_progress).setVisibility(View.GONE);
        findViewById(R.id.ly_content).setVisibility(View.VISIBLE);
        final ImageView imageView = findViewById(R.id.iv_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.track(R.id.iv_image, "pramotion_image");
                if (promotionData.getUrl_app().length() > 0)
                    AppUtils.openUrl(AppUtils.toBrowsableUrl(promotionData.getUrl_app()), activity);
                dismiss();
            }
        });
        TextView title = findViewById(R.id.tv_title);
        TextView desc = findViewById(R.id.tv_desc);
        Button bt_action = findViewById(R.id.bt_action);
        Button bt_cancel = findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.track(R.id.bt_cancel, "pramotion_cancel");
                dismiss();
            }
        });
        bt_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.track(R.id.bt_action, "pramotion_action");
                if (promotionData.getUrl_app().length() > 0)
                    AppUtils.openUrl(AppUtils.toBrowsableUrl(promotionData.getUrl_app()), activity);
                dismiss();
            }
        });

        if (promotionData.getTitle() != null) {
            title.setText(promotionData.getTitle());
        }

        if (promotionData.getDesc() != null) {
            desc.setText(promotionData.getDesc());
        }

        if (promotionData.getUrl_image().length() > 0) {
            Picasso.with(activity).load(promotionData.getUrl_image()).into(imageView, null);
        }

        // The date is stored as soon as the promotion is displayed, before the user clicks
        // anything.
        updatePramotionStatus();
    }

    private void updatePramotionStatus() {
        // The pattern yields a year-month-day string in the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // apply() commits the edit in memory at once and writes it to disk in the background.
        AppPreferences.getInstance(activity).sharedPreferences.edit().putString("promotion_date", dateFormat.format(new Date())).apply();
    }
}
