/*
 * Shows one month of a calendar and lets the user step one month back or forward within the years
 * 2021 to 2022. It fetches the month's day grid and its lanvomex data, zips them through
 * PanchangMapper into the view model, and watches the results through the two LiveData observers.
 * onCreate builds the binding, view model and AdManager and registers both observers before
 * calling loadData. onResume counts visits and asks for a full-screen ad on every sixth one.
 */
package com.example.calendaradbapp.mainFeatures.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.components.BaseActivity;
import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import androidx.lifecycle.ViewModelProvider;

import app.core.main.AppState;
import app.calendar.core.ClickHandler;
import app.ads.AdFullCallback;
import app.ads.AdManager;
import app.calendar.binding.CalendarBaseBinding;
import app.grid.CalendarAdapter;
import app.core.main.features.calendar.CalendarDataObserver;
import app.grid.CalendarDay;
import app.core.main.features.calendar.CalendarViewModel;
import app.grid.NativeAdLoader;
import app.core.main.features.calendar.PanchangMapper;
import app.core.main.features.calendar.PanchangStateObserver;
import app.holiday.adapter.DateItem;
import app.util.AppUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarActivity extends BaseActivity implements AdFullCallback , ClickHandler, NativeAdLoader {

    public CalendarBaseBinding binding;
    public CalendarViewModel viewModel;
    public Calendar calendar;
    /**
     * Five week rows of seven days give 35 cells; pageSize below is six rows, so 42.
     */
    public int cellCount = 35;
    public boolean isReady;
    public int pageSize = 6 * 7;
    public CalendarAdapter adapter;
    public final ArrayList<CalendarDay> items = new ArrayList<>();
    public List<List<DateItem>> monthDays;
    public List<LanvomexBeen> lanvomexList;
    public String text ="";
    public AdManager adManager;
    public String label ="";
    /**
     * Counts onResume calls for showadd and returns to 0 each time it reaches 6.
     */
    public int adCounter = 0;

    /**
     * Both fetches run on the calling thread, because Observable.just takes a value that is
     * already computed; subscribeOn(io) only moves the emission and the zip to an io thread. Each
     * call replaces viewModel.disposable with the new subscription.
     */
    public final void loadData() {
        List<List<DateItem>> monthData = AppState.getInstance().getMonthData(calendar);
        Scheduler scheduler = Schedulers.io();
        Observable<List<List<DateItem>>> monthSource = Observable.just(monthData).subscribeOn(scheduler);
        Observable<List<LanvomexBeen>> lanvomexSource = Observable.just(AppState.getInstance().dataSource.requestLanvomexDataByMonth(calendar)).subscribeOn(scheduler);
        PanchangMapper zipper = new PanchangMapper(viewModel);
        // zips the month's days with the month's lanvomex data
        viewModel.disposable = Observable.zip(monthSource, lanvomexSource, zipper).subscribe();
    }


     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar);
        binding.setClickHandler(this);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // AndroidViewModelFactory.create builds a new instance that is not kept in this activity's
        // ViewModelStore, so it lasts only as long as this activity object.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(CalendarViewModel.class);

        calendar = Calendar.getInstance();

        getResources().getStringArray(R.array.local_month_name);

        adManager = new AdManager(CalendarActivity.this);

        // Both observers are tied to this activity's lifecycle, and LiveData delivers to them only
        // while the activity is at least started.
        viewModel.calendarData.observe(this, new CalendarDataObserver(this));
        viewModel.lanvomexState.observe(this, new PanchangStateObserver(this));
        loadData();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        calendar = null;
        items.clear();
        if(adapter!=null){
            adapter.context=null;
            adapter.nativeAdLoader=null;
        }
        adapter=null;

    }

    /**
     * The first five calls only count; the sixth resets the counter and requests a Google
     * full-screen ad, with this activity as the callback.
     */
    public final void showadd(){

        adCounter++;

        if(adCounter==6){
            adCounter=0;
            adManager.loadFullAd(CalendarActivity.this, "Google", CalendarActivity.this);
        }
    }


    @Override
    public void attachBaseContext(Context newBase){
        AppUtils.setAppLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void full_Ad_loaded(boolean adLoaded) {

    }

    /**
     * A failed ad is requested again under the same name unless that name is Google, with this
     * activity as the callback again.
     */
    @Override
    public void full_Ad_failed(String adName) {
        if (!"Google".equals(adName)) {
            adManager.loadFullAd(CalendarActivity.this, adName, CalendarActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        binding.overlayView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(final View v) {

        // Example: from January 2021, prev moves to December 2020, the year check fails, and the
        // month is moved back to January 2021 without loading. Inside the range, the content is
        // hidden behind the progress view and both buttons are disabled, so no second month change
        // can start while this one loads.
        if (v.getId() == R.id.iv_prev) {
            calendar.add(Calendar.MONTH, -1);
            if (calendar.get(Calendar.YEAR) >= 2021 && calendar.get(Calendar.YEAR) <= 2022) {
                loadData();
                binding.calendarContent.setVisibility(View.GONE);
                binding.progressView.setVisibility(View.VISIBLE);
                binding.toolBar.prevButton.setEnabled(false);
                binding.toolBar.nextButton.setEnabled(false);


            } else {
                calendar.add(Calendar.MONTH, 1);
            }
        } else if (v.getId() == R.id.iv_next) {
            calendar.add(Calendar.MONTH, 1);
            if (calendar.get(Calendar.YEAR) >= 2021 && calendar.get(Calendar.YEAR) <= 2022) {
                loadData();
                binding.calendarContent.setVisibility(View.GONE);
                binding.progressView.setVisibility(View.VISIBLE);

                binding.toolBar.prevButton.setEnabled(false);
                binding.toolBar.nextButton.setEnabled(false);


            } else {
                calendar.add(Calendar.MONTH, -1);
            }
        }
        else if (v.getId() == R.id.iv_close) {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        adManager.showBannerAd();

        showadd();

    }

}
