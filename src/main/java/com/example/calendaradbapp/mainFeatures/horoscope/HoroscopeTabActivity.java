/*
 * Shows horoscope predictions for a chosen zodiac sign, fetched over the network for one of four
 * periods picked by the launching intent. A tap on a sign layout maps its view id to a Rasi and
 * passes it to loadHoroscope. loadHoroscope shows a blocking progress dialog and queues a request
 * for that period on the shared network executor. Each request carries a callback wrapping the
 * view model, and the HoroscopeObserver registered in onCreate receives this activity and reacts
 * to the view model's data. onCreate must run before any click, because it creates the view model,
 * the calendar and the tab type that loadHoroscope reads.
 */
package com.example.calendaradbapp.mainFeatures.horoscope;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;
import com.example.calendaradbapp.components.BaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.calendar.core.ClickHandler;
import app.calendar.core.common.DialogCloseListener;
import app.calendar.core.common.model.Rasi;
import app.calendar.binding.HoroscopeBaseBinding;
import app.calendar.core.features.horoscope.DailyCallback;
import app.calendar.core.features.horoscope.HoroscopeObserver;
import app.calendar.core.features.horoscope.HoroscopeViewModel;
import app.calendar.core.features.horoscope.MonthlyCallback;
import app.calendar.core.features.horoscope.YearlyCallback;
import app.calendar.core.features.horoscope.WeeklyCallback;
import app.remote.horoscope.AppExecutors;
import app.remote.horoscope.repository.CalendarSyncManager;
import app.remote.horoscope.repository.DailyRequest;
import app.remote.horoscope.repository.MonthlyRequest;
import app.remote.horoscope.repository.WeeklyRequest;
import app.remote.horoscope.repository.YearlyRequest;
import app.util.AppUtils;

import java.util.Calendar;

public class HoroscopeTabActivity extends BaseActivity implements ClickHandler {
    /**
     * Static, so the count is shared by every instance and outlives a recreated activity in the
     * same process; loadHoroscope keeps it cycling through 1 to 4.
     */
    public static int clickCount = 0;
    public HoroscopeBaseBinding binding;
    public ProgressDialog progressDialog;
    public HoroscopeViewModel viewModel;
    /**
     * Reference date for every request key; onCreate sets it to the current time and nothing in
     * this class moves it afterwards.
     */
    public Calendar calendar;
    /**
     * Selects the request period in loadHoroscope: 1 daily, 2 weekly, 3 monthly, 4 yearly; any
     * other value shows the dialog but builds no request.
     */
    public int tabType;
    /**
     * Updated only when a request is actually sent, so a tap while offline leaves the previous
     * sign in place.
     */
    public Rasi selectedRasi = Rasi.Mesha;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        final Rasi rasi;
        // Each sign layout sets rasi and breaks out to the single loadHoroscope call below; the
        // back button and any unknown id return first, so no request starts.
        switch (v.getId()) {

            case R.id.mesh_layout:
                rasi = Rasi.Mesha;
                break;
            case R.id.rishabh_layout:
                rasi = Rasi.Vrishabha;
                break;
            case R.id.mithun_layout:
                rasi = Rasi.Mithuna;
                break;
            case R.id.kark_layout:
                rasi = Rasi.Karkataka;
                break;
            case R.id.singh_layout:
                rasi = Rasi.Simha;
                break;
            case R.id.kanya_layout:
                rasi = Rasi.Kanya;
                break;
            case R.id.tula_layout:
                rasi = Rasi.Thula;
                break;
            case R.id.viruchik_layout:
                rasi = Rasi.Vrishchika;
                break;
            case R.id.dhanu_layout:
                rasi = Rasi.Dhanu;
                break;
            case R.id.makar_layout:
                rasi = Rasi.Makara;
                break;
            case R.id.kumbh_layout:
                rasi = Rasi.Kumba;
                break;
            case R.id.meen_layout:
                rasi = Rasi.Meena;
                break;
            case R.id.holo_btnBack:
                onBackPressed();
                return;
            default:
                return;
        }
        loadHoroscope(rasi);
    }

    public final void loadHoroscope(Rasi rasi) {
        // Resetting before the increment gives the sequence 1, 2, 3, 4, 1: a call that finds 4
        // sets 0 and then 1. The count advances even when there is no network.
        if (clickCount >= 4) {
            clickCount = 0;
        }
        clickCount++;
        if (AppUtils.isNetworkConnected(this)) {
            // A new dialog is built for every request, and it is not cancelable, so it stays up
            // until code dismisses it; each call replaces the field's reference.
            progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
            selectedRasi = rasi;
            // This check stands alone rather than heading the chain below, so for tabType 1 the
            // following if/else-if chain simply finds no match.
            if (tabType == 1) {
                Log.e("DAILY", "daily");
                Context application = CalApplication.appContext;
                String language = AppUtils.getLanguageCode(1);
                // The date key is always formatted with the English locale as two-digit day,
                // two-digit month and four-digit year joined by dashes, so it does not change with
                // the app's display language.
                String date = AppUtils.formatDateWithLocale(calendar, "dd-MM-yyyy", "en");
                Log.e("horoscope_viewmodel", "daily date : " + date);
                CalendarSyncManager syncManager = CalendarSyncManager.getInstance();
                DailyCallback callback = new DailyCallback(viewModel);
                // The request runs on the network executor, not the main thread; its result
                // reaches the UI only through the callback and the view model's live data.
                AppExecutors.getInstance().networkExecutor.execute(new DailyRequest(syncManager, application, "",
                        "com.bengali.topcalendars", language, date, callback));
            }
            if (tabType == 2) {
                Log.e("DAILY", "daily");
                Context application = CalApplication.appContext;
                String language = AppUtils.getLanguageCode(1);
                // The week key is the bare week-of-year number as text, so it carries no year; how
                // weeks are counted follows the default locale's Calendar rules.
                String week = String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR));
                Log.e("horoscope_viewmodel", "Weekly : " + week + " : " + language);
                CalendarSyncManager syncManager = CalendarSyncManager.getInstance();
                WeeklyCallback callback = new WeeklyCallback(viewModel);
                AppExecutors.getInstance().networkExecutor.execute(new WeeklyRequest(syncManager, application, "",
                        "com.bengali.topcalendars", language, week, callback));
            } else if (tabType == 3) {
                Log.e("month", "month");
                Context application = CalApplication.appContext;
                String language = AppUtils.getLanguageCode(1);
                // The month key is the English three-letter month name and the two-digit year
                // joined by a dash, per the MMM-yy pattern.
                String date = AppUtils.formatDateWithLocale(calendar, "MMM-yy", "en");
                Log.e("horoscope_viewmodel", "monthly date : " + date);
                CalendarSyncManager syncManager = CalendarSyncManager.getInstance();
                MonthlyCallback callback = new MonthlyCallback(viewModel);
                AppExecutors.getInstance().networkExecutor.execute(new MonthlyRequest(syncManager, application, "",
                        "com.bengali.topcalendars", language, date, callback));
            } else if (tabType == 4) {
                Log.e("Year", "year");
                Context application = CalApplication.appContext;
                String language = AppUtils.getLanguageCode(1);
                // Yearly requests are keyed by the four-digit year alone.
                String date = AppUtils.formatDateWithLocale(calendar, "yyyy", "en");
                Log.e("horoscope_viewmodel", "yearly date : " + date);
                CalendarSyncManager syncManager = CalendarSyncManager.getInstance();
                YearlyCallback callback = new YearlyCallback(viewModel);
                AppExecutors.getInstance().networkExecutor.execute(new YearlyRequest(syncManager, application, "",
                        "com.bengali.topcalendars", language, date, callback));
            }
        } else {
           // Offline path: only an informational dialog appears, with no progress dialog, no
           // request and no change to selectedRasi.
           AlertDialog.Builder dialog = (new AlertDialog.Builder(this))
                    .setTitle(getResources().getString(R.string.no_net_title))
                    .setMessage(getResources().getString(R.string.no_net_des))
                    .setPositiveButton("close", new DialogCloseListener());
            AlertDialog alert = dialog.create();
            alert.show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated through data binding before setClickHandler, which routes
        // every bound click to onClick.
        binding = (HoroscopeBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_horoscope_tab);
        binding.setClickHandler(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        viewModel = new HoroscopeViewModel();
        calendar = Calendar.getInstance();
        // A missing "tag" extra yields 1, so the screen falls back to daily predictions.
        tabType = getIntent().getIntExtra("tag", 1);
        FirebaseAnalytics.getInstance(this);
        // With this activity as lifecycle owner, delivery stops once the activity is destroyed;
        // the observer is also handed the activity to act on.
        viewModel.data.observe(this, new HoroscopeObserver(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // setAppLocale is applied to the incoming context before it is attached, so resources
        // looked up later resolve in the app's chosen language.
        AppUtils.setAppLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from leaking when the
        // activity is closed while a request is still loading.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
