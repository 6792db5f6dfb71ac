/*
 * Shows a dialog at once while a promotion list loads, then either fills it with one promotion or
 * closes it and reports failure. The constructor starts a PromotionLoader with this dialog as its
 * callback, and the loader answers through onSuccessRead or onFailRead. onSuccessRead parses the
 * JSON, walks the promotion array and shows the first parsed entry whose app package is not
 * installed on the device. Other outcomes close the dialog and call failBack. These include a
 * failed read, a false status, an empty list, all packages installed, or bad JSON. In the shown
 * content, the exit button also finishes the owning activity.
 */
package com.example.calendaradbapp.promotion;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bengali.topcalendars.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.analytics.AnalyticsTracker;
import app.promotion.PromotionCallback;
import app.promotion.PromotionLoader;
import app.util.AppUtils;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitPramotionDialog extends Dialog implements PromotionCallback {

    /**
     * Used for string resources, package checks, opening URLs and finishing the app's screen when
     * the user picks exit.
     */
    private Activity activity;
    /**
     * Called on each path that closes the dialog without showing a promotion.
     */
    private failBack callBack;
    private AnalyticsTracker analytics;

    public ExitPramotionDialog(final Activity activity, failBack callBack) {
        super(activity);
        analytics = new AnalyticsTracker(activity);
        this.activity = activity;
        this.callBack = callBack;
        // The loader is started before show(), and its results come back tagged with the
        // exit-promotion key, which onSuccessRead checks.
        new PromotionLoader(activity, activity.getString(R.string.exit_pramotion_url), activity.getString(R.string.key_exit_pramotion), this).execute();
        // show() runs onCreate on first display, which inflates the layout whose progress and
        // content views showPramotionDialog later toggles.
        show();
    }

    /**
     * Checking isShowing lets failure paths call close() after the dialog is already gone without
     * dismissing twice.
     */
    private void close() {
        if (isShowing())
            dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_pramotion_dialog_layout);

    }

    @Override
    public void onDetachedFromWindow() {
        // A dialog still showing while its window detaches is dismissed first, then the normal
        // detach runs.
        if (isShowing())
            dismiss();
        super.onDetachedFromWindow();

    }


    @Override
    public void onFailRead(String key, String errorMessage) {
        // The dialog closes before the callback runs, so the caller never acts while this dialog
        // is still on screen.
        close();
        callBack.OnExitPramotionFail();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog fills the screen width and wraps its content height.
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    @Override
    public void onSuccessRead(String response, String key) {

        Gson jsonParser = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A response for any other key is ignored, and the dialog stays as it is.
            if (key.equals(activity.getString(R.string.key_exit_pramotion))) {
                // A false status goes to the else branch. A missing "status" or "exit_promotion"
                // key throws JSONException and ends in the catch.
                if (jsonObject.getBoolean("status")) {
                    JSONArray promotion_array = jsonObject.getJSONArray("exit_promotion");

                    Promotion promotionDataObject = null;
                    // An empty list has nothing to show, the same as every app installed.
                    if (promotion_array.length() == 0) {
                        close();
                        callBack.OnExitPramotionFail();
                    }
                    for (int i = 0; i < promotion_array.length(); i++) {
                        JSONObject promotionJSONObject = promotion_array.getJSONObject(i);

                        // An empty entry is not parsed, so promotionDataObject keeps the previous
                        // entry's value, or stays null for the first entry.
                        if (promotionJSONObject != null && promotionJSONObject.length() > 0) {
                            promotionDataObject = jsonParser.fromJson(promotionJSONObject.toString(), Promotion.class);
                        }
                        if (promotionDataObject != null) {
                            // Returning on the first uninstalled package stops the loop, so only
                            // one promotion is ever shown.
                            if (!AppUtils.isPackageInstalled(promotionDataObject.getAppPackage(), activity)) {
                                showPramotionDialog(promotionDataObject);
                                return;
                            } else if (i == promotion_array.length() - 1) {
                                close();
                                callBack.OnExitPramotionFail();
                            }

                        } else {
                            // Reached while no entry has parsed yet. It closes and reports
                            // failure, but the loop still goes on to the next entry.
                            close();
                            callBack.OnExitPramotionFail();
                        }

                    }
                } else {
                    close();
                    callBack.OnExitPramotionFail();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            close();
            callBack.OnExitPramotionFail();
        }


    }

    /**
     * Swaps the progress view for the content view, wires each button and fills the title,
     * description and image from the chosen promotion.
     */
    private void showPramotionDialog(final Promotion promotionData) {
        findViewById(R.id.ly_progress).setVisibility(View.GONE);
        findViewById(R.id.ly_content).setVisibility(View.VISIBLE);
        findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses: no callback, and the activity stays open.
                dismiss();
            }
        });
        ImageView imageView = findViewById(R.id.iv_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.track(R.id.iv_image, "pramotion_image");
                dismiss();
                // With an empty app URL the image click only tracks and dismisses.
                if (promotionData.getUrl_app().length() > 0) {
                    AppUtils.openUrl(AppUtils.toBrowsableUrl(promotionData.getUrl_app()), activity);
                }
            }
        });
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_des = findViewById(R.id.tv_des);
        // Install and exit are looked up as plain Views because only their click listeners are
        // used.
        View b_install = findViewById(R.id.bt_install);
        View b_exit = findViewById(R.id.bt_exit);

        b_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promotionData.getUrl_app().length() > 0) {
                    AppUtils.openUrl(AppUtils.toBrowsableUrl(promotionData.getUrl_app()), activity);
                }
                dismiss();

            }
        });

        b_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a finishing activity.
                dismiss();
                activity.finish();
            }
        });

        // A null title or description leaves whatever text the layout already holds.
        if (promotionData.getTitle() != null) {
            tv_title.setText(promotionData.getTitle());
        }

        if (promotionData.getDesc() != null) {
            tv_des.setText(promotionData.getDesc());
        }

        // With no image URL the image view keeps its layout content and still opens the app URL
        // when clicked.
        if (promotionData.getUrl_image().length() > 0) {
            Picasso.with(activity).load(promotionData.getUrl_image()).into(imageView, null);

        }
    }

    /**
     * Supplied by the caller through the constructor and invoked from every failure path in this
     * class.
     */
    public interface failBack {
        void OnExitPramotionFail();
    }
}
