/*
 * Lists the festivals of one month in a vertical RecyclerView and lets the user step one month
 * back or forward within 2021 to 2022. Each month change calls loadData, which fetches that
 * month's festivals and hands them to a FestivalDataConsumer built with the view model. The
 * FestivalStateObserver registered in onCreate watches festivalState on this activity's lifecycle.
 */
package com.example.calendaradbapp.mainFeatures.festival;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.components.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.core.main.AppState;
import app.calendar.core.ClickHandler;
import app.ads.AdFullCallback;
import app.ads.AdManager;
import app.calendar.binding.FestivalBaseBinding;
import app.festival.adapter.FestivalAdapter;
import app.core.main.features.festival.FestivalDataConsumer;
import app.core.main.features.festival.FestivalStateObserver;
import app.core.main.features.festival.FestivalViewModel;
import app.util.AppUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

public class FestivalActivity extends BaseActivity implements AdFullCallback, ClickHandler, FestivalAdapter.FestivalListener {

    public FestivalBaseBinding binding;
    public FestivalViewModel viewModel;
    public AdManager adManager;
    public FestivalAdapter adapter;
    /**
     * The month on display starts at the current date and onClick shifts it in place.
     */
    public Calendar calendar = Calendar.getInstance();
    public int position = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_festival);
        binding.setClickHandler(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        viewModel = new ViewModelProvider.AndroidViewModelFactory(this.getApplication()).create(FestivalViewModel.class);

        adapter = new FestivalAdapter(null , this, this);

        // setHasFixedSize tells RecyclerView that changes to the items do not change the list's
        // own size, so it can skip relayout of its parent.
        binding.festivalList.setHasFixedSize(true);
        binding.festivalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.festivalList.setAdapter(adapter);


        adManager = new AdManager(FestivalActivity.this);

        viewModel.festivalState.observe(this, new FestivalStateObserver(this));
        loadData();

    }


    /**
     * getMonthFestival runs on the calling thread before Observable.just wraps its result. Because
     * subscribeOn and observeOn both use io, FestivalDataConsumer receives the list on an io
     * thread and not the main thread. The new subscription replaces viewModel.disposable.
     */
    public final void loadData(){
        Scheduler scheduler = Schedulers.io();
        viewModel.disposable = Observable.just(AppState.getInstance().dataSource.getMonthFestival(calendar))
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new FestivalDataConsumer(viewModel));

    }

    @Override
    public void attachBaseContext(Context newBase){
        AppUtils.setAppLocale(newBase);
        super.attachBaseContext(newBase);
    }

    /**
     * A failed ad is requested again under the same name unless that name is Google, with this
     * activity as the callback again.
     */
    @Override
    public void full_Ad_failed(String adName) {
        if (!"Google".equals(adName)) {
            adManager.loadFullAd(FestivalActivity.this, adName, this);
        }
    }

    @Override
    public void full_Ad_loaded(boolean adLoaded) {

    }

    @Override
    public void onClick(View v) {
        // Prev and next move the month by one and load it. If that leaves 2021 to 2022, for
        // example January 2021 back to December 2020, the add is undone and nothing loads.
        if (v.getId() == R.id.festival_btnBack){
            onBackPressed();
        }else if (v.getId() == R.id.festival_btnPrev){
            calendar.add(Calendar.MONTH,-1);
            if(calendar.get(Calendar.YEAR)>= 2021 && calendar.get(Calendar.YEAR)<= 2022){
                loadData();
            }else{
                calendar.add(Calendar.MONTH,1);
            }

        }else if (v.getId() == R.id.festival_btnNext) {
            calendar.add(Calendar.MONTH, 1);
            if(calendar.get(Calendar.YEAR)>= 2021 && calendar.get(Calendar.YEAR)<= 2022){
                loadData();
            }else{
                calendar.add(Calendar.MONTH,-1);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
    }

}
