/*
 * Runs the home screen of a calendar app. It routes taps on the home cards and the drawer to the
 * feature screens, logs most of those taps through analytics, and manages a promotion in the
 * drawer header, a promotion dialog, full-screen ads every few resumes and a rate prompt. When the
 * device is online, onCreate starts a PromotionLoader, and its callbacks onSuccessRead and
 * onFailRead show or hide the drawer header. Each onResume either takes the promotion-dialog path
 * or counts toward a full ad. Back presses close the drawer first, then open an exit promotion
 * dialog that can fall back to a plain exit confirmation.
 */
package com.example.calendaradbapp.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.astrrology.AstrologyListActivity;
import com.example.calendaradbapp.components.BaseActivity;
import com.example.calendaradbapp.components.settingsActivity;
import com.example.calendaradbapp.events.EventsActivity;
import com.example.calendaradbapp.mainFeatures.calendar.CalendarActivity;
import com.example.calendaradbapp.mainFeatures.festival.FestivalActivity;
import com.example.calendaradbapp.mainFeatures.holiday.HolidayActivity;
import com.example.calendaradbapp.mainFeatures.shubMuhuruth.ShubActivity;
import com.example.calendaradbapp.lanvomex.LanvomexActivity;
import com.example.calendaradbapp.promotion.ExitPramotionDialog;
import com.example.calendaradbapp.promotion.PramotionDialog;
import com.example.calendaradbapp.promotion.Promotion;
import com.example.calendaradbapp.shop.shopActivity;
import com.google.android.material.navigation.NavigationView;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import com.appkit.rating.AppRater;
import app.core.main.AppState;
import app.calendar.core.ClickHandler;
import app.analytics.AnalyticsTracker;
import app.preferences.AppPreferences;
import app.calendar.binding.CardBindingBase;
import app.calendar.binding.ActivityHomeBinding;
import com.calendar.app.viewmodel.MainViewModel;
import app.ads.AdManager;
import app.ads.AdFullCallback;
import app.promotion.PromotionCallback;
import app.promotion.PromotionLoader;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity implements AdFullCallback, NavigationView.OnNavigationItemSelectedListener, PromotionCallback, ExitPramotionDialog.failBack, ClickHandler {

    /**
     * Set in onCreate and read by every handler below, so none of them may run before onCreate has
     * bound the layout.
     */
    public ActivityHomeBinding binding;
    /**
     * Drawer header binding, inflated apart from the main layout; it holds the promotion whose URL
     * the install button opens.
     */
    public CardBindingBase headerBinding;
    public MainViewModel viewModel;
    public static final int DEFAULT_ITEM = 0;

    /**
     * Used only on resumes where the stored promotion date is not today: the first such resume
     * just sets it, and each later one shows a PramotionDialog.
     */
    public boolean promotionShown = false;

    public AnalyticsTracker analytics;

    public AdManager adManager;

    /**
     * Counts online resumes toward a full ad. Starting at 1, resumes one to five raise it to 6 and
     * the sixth resume loads an ad and resets it to 0. Rate, share and install reset it so that
     * coming back from them does not soon trigger an ad.
     */
    public int resumeCount = 1;

    /**
     * Called when the exit promotion dialog cannot be shown; it falls back to a yes/no exit
     * confirmation.
     */
    @Override
    public void OnExitPramotionFail() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);

        builder.setMessage(getString(R.string.exit_msg));

        // Not cancelable, so back or an outside touch cannot dismiss it; the user must pick Yes
        // (finish) or No (stay).
        builder.setCancelable(false);

        builder.setPositiveButton(getString(R.string.lbl_yes),
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
        builder.setNegativeButton(getString(R.string.lbl_no),

                (dialog, which) -> {
                    dialog.dismiss();

                });

        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public void onBackPressed() {

        // An open drawer takes the back press; only a closed drawer leads to the exit flow, which
        // itself does not finish the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Passes this as both context and fail callback, so a failure lands in
            // OnExitPramotionFail.
            new ExitPramotionDialog(this, this);
        }

    }

    /**
     * Both the main binding and the header binding use this as their click handler, so ids from
     * either layout arrive here. Feature taps are logged with their view id and a label before the
     * matching screen starts.
     */
    @Override
    public void onClick(View v) {


        if (v.getId() == R.id.iv_menu) {

            binding.drawerLayout.openDrawer(GravityCompat.START, true);

        } else if (v.getId() == R.id.iv_events) {
            Intent i = new Intent(HomeActivity.this, EventsActivity.class);
            startActivity(i);

        } else if (v.getId() == R.id.main_lanvomex) {


            analytics.track(v.getId(),"lanvomex");


            Intent i = new Intent(HomeActivity.this, LanvomexActivity.class);
            startActivity(i);
        } else if (v.getId() == R.id.main_btnCalendar) {

            analytics.track(v.getId(),"Calendar");

            Intent i = new Intent(HomeActivity.this, CalendarActivity.class);
            startActivity(i);
        } else if (v.getId() == R.id.main_btnFestival) {


            analytics.track(v.getId(),"Festival");

            Intent i = new Intent(HomeActivity.this, FestivalActivity.class);
            startActivity(i);
        } else if (v.getId() == R.id.main_btnHoliday) {


            analytics.track(v.getId(),"Holiday");


            Intent i = new Intent(HomeActivity.this, HolidayActivity.class);
            startActivity(i);
        } else if (v.getId() == R.id.main_btnShub) {


            analytics.track(v.getId(),"Muhurath");


            Intent i = new Intent(HomeActivity.this, ShubActivity.class);

            startActivity(i);
        } else if (v.getId() == R.id.main_btnAstrology) {


            analytics.track(v.getId(),"astrology");

            Intent i = new Intent(HomeActivity.this, AstrologyListActivity.class);
            startActivity(i);
        } else if (v.getId() == R.id.bt_shop) {


            analytics.track(v.getId(),"Shop");


            Intent i = new Intent(HomeActivity.this, shopActivity.class);
            startActivity(i);
        } else if (v.getId() == R.id.main_btnRate) {

            // Resets the ad counter so returning from the feedback dialog does not count toward a
            // full ad.
            resumeCount = 0;
            analytics.track(v.getId(),"Rate");


            AppUtils.showFeedbackDialog(HomeActivity.this);
        } else if (v.getId() == R.id.main_btnShare) {


            analytics.track(v.getId(),"Share");


            resumeCount = 0;
            AppUtils.shareApp(HomeActivity.this);
        } else if (v.getId() == R.id.bt_install) {


            // Logs under the fixed id 1 rather than the view id, unlike the other branches.
            analytics.track(1,"menu_install");


            resumeCount = 0;
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            // The URL comes from the promotion that onSuccessRead stored in the header binding.
            String url = headerBinding.getPromotion().getUrl_app();
            AppUtils.openUrl(url, HomeActivity.this);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Applied after super.onCreate but before setContentView, so the inflated views use
        // AppTheme.
        setTheme(R.style.AppTheme);
        binding = (ActivityHomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setClickHandler(this);

        // FLAG_SECURE blocks screenshots and screen capture of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        adManager = new AdManager(this);
//        ...........................................................view model..................................................................................


        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(MainViewModel.class);

        analytics =new AnalyticsTracker(this);


//        ..................................Navigation bar.................................................................................................

        binding.navigationView.setNavigationItemSelectedListener(this);
        // Inflated with no parent and then added as a navigation header; the promotion code
        // toggles its visibility through getHeaderView(0).
        headerBinding = (CardBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.nav_header_main, null, false);

        headerBinding.setClickHandler(this);
        binding.navigationView.addHeaderView(headerBinding.getRoot());
//
//.................................Panchanam..................................................................................................


        binding.setLanvomex(AppState.getInstance().dataSource.requestLanvomexDataByDay(Calendar.getInstance()));
        // Formats today's date with the pattern dd MMMM yyyy in the user's selected language, so
        // month names follow that language.
        binding.mainBase.mainHeader.mainLabCurDate.setText(AppUtils.formatDateWithLocale(Calendar.getInstance(), "dd MMMM yyyy", AppUtils.getSelectedLanguage(this)));


        // The promotion request only runs online; offline, the header keeps the visibility it was
        // inflated with.
        if (AppUtils.isNetworkConnected(this)) {
            String menu_promotion_url = getString(R.string.menu_pramotion_url);
            new PromotionLoader(this, menu_promotion_url, getString(R.string.key_menu_promotion), this).execute();
        }


    }

    /**
     * Example: online with a stored promotion date that is not today, the first such resume only
     * sets promotionShown and later ones show the dialog; either way it returns early and skips
     * the ad counter. super.onResume is called on both exit paths.
     */
    @Override
    public void onResume() {

        refreshOnResume();
        // Offline resumes skip both the promotion check and the ad counter.
        if (AppUtils.isNetworkConnected(this)) {
            if (!validatePramotionDate()) {
                if (promotionShown) {

                    new PramotionDialog(this);
                } else {
                    promotionShown = true;
                }
                super.onResume();

                return;
            }

        }

        if (AppUtils.isNetworkConnected(this)) {

            if (resumeCount == 6) {
                resumeCount = 0;
              // Asks for a Google full ad with this as callback; a failure comes back through
              // full_Ad_failed.
              adManager.loadFullAd(this,"Google",this);
            } else {
                resumeCount++;
            }
        }

        super.onResume();

    }

    /**
     * Returns true only when the stored promotion_date, parsed as yyyy-MM-dd, is today. Today is
     * formatted and parsed again so its time of day becomes midnight and equals compares whole
     * days. A missing or unparseable value returns false.
     */
    private boolean validatePramotionDate() {
        final String OLD_FORMAT = "yyyy-MM-dd";
        AppPreferences appPreferences = AppPreferences.getInstance(this);
        String promotion_date = appPreferences.sharedPreferences.getString("promotion_date", null);
        if (promotion_date == null) {
            Log.e("PramotionDialog validation", "null PramotionDialog date");
            return false;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
            SimpleDateFormat sdf1 = new SimpleDateFormat(OLD_FORMAT);

            try {

                Log.e("PramotionDialog validation", " PramotionDialog date");
                Date todaydate = sdf1.parse(sdf1.format(new Date()));

                // The default is never used because a null value has already returned false above.
                Date storedDate = sdf.parse(appPreferences.sharedPreferences.getString("promotion_date", new Date().toString()));

                Log.e("PramotionDialog validation", " PramotionDialog date  : " + storedDate);

                Log.e("PramotionDialog validation", " today date  :" + todaydate);


                if (todaydate.equals(storedDate)) {
                    return true;
                } else {
                    return false;
                }

            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("PramotionDialog validation", "catche PramotionDialog date");
                return false;
            }
        }
    }

    /**
     * On every start, records the install time if none is stored yet, raises the launch count, and
     * copies both plus the opt-out flag into AppRater's static fields. With no opt-out, three or
     * more launches or three days since install show the rate dialog and then the feedback dialog.
     */
    @Override
    public void onStart() {
        super.onStart();

        String TAG = AppRater.TAG;
        int count = 0;

        SharedPreferences prefs = getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (prefs.getLong("rta_install_date", 0) == 0) {

            Date today = new Date();

            editor.putLong("rta_install_date", today.getTime());

            Log.d(TAG, "First install: " + today.toString());

        }

        // Increment launch times

        count = prefs.getInt("rta_launch_times", 0);
        count++;

        editor.putInt("rta_launch_times", count);
        Log.d(TAG, "Launch times; " + count);
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // the reads below see the new values.
        editor.apply();

        AppRater.installDate = new Date(prefs.getLong("rta_install_date", 0));
        AppRater.launchTimes = prefs.getInt("rta_launch_times", 0);
        AppRater.optOut = prefs.getBoolean("rta_opt_out", false);

        boolean launch_explicit = false;
        // Prompt after three launches or three days since install
        if (!AppRater.optOut && (AppRater.launchTimes >= 3
                || new Date().getTime() - AppRater.installDate.getTime() >= 259200 * 1000L)) {

            AppRater.showRateDialog(this);
            launch_explicit = true;
        }

        if (launch_explicit) {

            AppUtils.showFeedbackDialog(this);
        }

    }

    /**
     * Acts only on the menu promotion key. When status is true, it looks for the first promotion
     * whose package is not installed, then binds it to the header and shows it. Example: for [A
     * installed, B not installed], A continues at i=0 and B is shown at i=1. If every app is
     * installed, the last element falls through and hides the header. An empty array leaves the
     * header unchanged.
     */
    @Override
    public void onSuccessRead(String response, String key) {

        Log.e("response in ", response);
        JSONObject jsonObject = null;
        Gson jsonParser = new Gson();

        try {
            jsonObject = new JSONObject(response);

            if (key.equals(getString(R.string.key_menu_promotion))) {
                if (jsonObject.getBoolean("status")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("menuPromotion_array");


                    Promotion promotion = null;
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);


                        if (jsonObject1 != null && jsonObject1.length() > 0) {
                            promotion = jsonParser.fromJson(jsonObject1.toString(), Promotion.class);
                        }
                        if (promotion != null) {

                            PackageManager pm = getPackageManager();
                            boolean installed = false;
                            try {
                                // getPackageInfo throws NameNotFoundException for a package that
                                // is not installed, which serves as the installed check here.
                                pm.getPackageInfo(promotion.getAppPackage(), PackageManager.GET_ACTIVITIES);
                                installed = true;
                            } catch (PackageManager.NameNotFoundException e) {
                                installed = false;
                            }


                            if (!installed) {
                                binding.navigationView.getHeaderView(0).setVisibility(View.VISIBLE);


                                headerBinding.setPromotion(promotion);

                                break;
                            } else if (i != jsonArray.length() - 1) {
                                continue;
                            }

                        }


                        // Reached when the last promotion's app is installed or when no promotion
                        // has been parsed yet; a later element can still show the header again.
                        binding.navigationView.getHeaderView(0).setVisibility(View.GONE);

                    }


                } else {
                    // A false status hides the promotion header.
                    binding.navigationView.getHeaderView(0).setVisibility(View.GONE);

                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("errpr in exit ", "in");

        }
    }

    @Override
    public void attachBaseContext(Context newBase) {

        // The locale is set before the base context is attached, so resources resolve in the
        // selected language.
        AppUtils.setAppLocale(newBase);
        super.attachBaseContext(newBase);

    }

    @Override
    public void full_Ad_failed(String source) {

        // Retries with the same source unless it is Google, so a Google failure ends the chain
        // with no retry.
        if (!"Google".equals(source)) {
            adManager.loadFullAd(this, source, this);
        }
    }

    @Override
    public void full_Ad_loaded(boolean loaded) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the settings item starts a screen; returning true marks any item as handled.
        if (item.getItemId() == R.id.nav_settings) {
            startActivity(new Intent(this, settingsActivity.class));
        }
        return true;
    }

    @Override
    public void onFailRead(String key, String errorMessage) {


        // A failed promotion request hides the header instead of leaving it empty.
        if (key.equals(getString(R.string.key_menu_promotion))) {

            binding.navigationView.getHeaderView(0).setVisibility(View.GONE);
        }


    }
}
