/*
 * Shows one month's holidays as a vertical list under a row of tabs built from the
 * holiday_tab_list string array. loadMonth fetches the month's day data and passes it to a
 * HolidayDataConsumer built with the view model, while HolidayStateObserver watches holidayState.
 * Each tab button gets a HolidayTabClickListener. refreshList shows the list in tabData at
 * currentTab, toggles the empty view, updates the month title and counts calls toward a
 * full-screen ad.
 */
package com.example.calendaradbapp.mainFeatures.holiday;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.components.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.core.main.AppState;
import app.calendar.core.ClickHandler;
import app.ads.AdFullCallback;
import app.ads.AdManager;
import app.calendar.binding.HolidayBaseBinding;
import app.holiday.adapter.DateItem;
import app.holiday.adapter.HolidayAdapter;
import app.core.main.features.holiday.HolidayDataConsumer;
import app.core.main.features.holiday.HolidayStateObserver;
import app.core.main.features.holiday.HolidayTabClickListener;
import app.core.main.features.holiday.HolidayViewModel;
import app.util.AppUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class HolidayActivity extends BaseActivity implements AdFullCallback,ClickHandler, HolidayAdapter.HolidayListener {

    public HolidayBaseBinding binding;
    public HolidayViewModel viewModel;
    public HolidayAdapter adapter;
    public Calendar calendar = Calendar.getInstance();
    /**
     * Pixels per dp: at a density of 2.0, the 5 dp tab margin becomes 10 px and the 10 dp padding
     * becomes 20 px.
     */
    public float density;
    /**
     * Counts refreshList calls; at 6 a full-screen ad is requested and the count returns to 0.
     */
    public int adCounter=0;

    public String selectedTab;
    /**
     * Index into tabData used by refreshList; a value at or past tabData's size leaves the list
     * unchanged.
     */
    public  int currentTab = 0;
    public List<List<DateItem>> tabData = new ArrayList<List<DateItem>>();
    public AdManager adManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_holiday);
        binding.setClickHandler(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        viewModel = new ViewModelProvider.AndroidViewModelFactory(this.getApplication()).create(HolidayViewModel.class);
        density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

//For list components
        adapter = new HolidayAdapter(null , this, this);
        binding.holidayList.setHasFixedSize(true);
        binding.holidayList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.holidayList.setAdapter(adapter);


        //for AD
        adManager = new AdManager(HolidayActivity.this);


        //for tab
        String [] Tabs= getResources().getStringArray(R.array.holiday_tab_list);
        Log.e("loadTablist","tabsize : in");
        Log.e("loadTablist","tabsize : "+Tabs.length);

        // Each tab's tag is its index in the array. setButtonDrawable(null) removes the radio
        // circle, so a tab shows only its background and its text at 20 sp.
        for (int i =0; i < Tabs.length ; i++){
            String title = Tabs[i];
            RadioButton tabButton = new RadioButton(binding.tabGroup.getContext());

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) (5 * density), 0, (int) (5 *density), 0);
            tabButton.setLayoutParams(layoutParams);
            tabButton.setPadding((int) (10 * density), (int) (10 * density), (int) (10 * density), (int) (10 * density));
            tabButton.setButtonDrawable(null);
            tabButton.setBackground(getResources().getDrawable(R.drawable.tab_button_background));
            tabButton.setAllCaps(false);
            tabButton.setTextColor(getResources().getColorStateList(R.color.tab_button));
            tabButton.setTextSize(20);
            tabButton.setText(title);

            tabButton.setTag(i);
            tabButton.setOnClickListener(new HolidayTabClickListener(this, tabButton));
            binding.tabGroup.addView(tabButton);
        }
        ((RadioButton) binding.tabGroup.getChildAt(0)).setChecked(true);
        selectedTab = Tabs[0];

        viewModel.holidayState.observe(this, new HolidayStateObserver(this));
        loadMonth();
    }




    /**
     * getMonthData runs on the calling thread; only the emission to HolidayDataConsumer moves to
     * an io thread. The new subscription replaces viewModel.disposable.
     */
    public final void loadMonth(){
        List<List<DateItem>> monthData = AppState.getInstance().getMonthData(calendar);
        Observable<List<List<DateItem>>> monthSource = Observable.just(monthData);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        Observable<List<List<DateItem>>> observable = monthSource.subscribeOn(scheduler).observeOn(scheduler);
        viewModel.disposable = observable.subscribe(new HolidayDataConsumer(viewModel));
    }

    public final void refreshList() {


        Log.e("appendData", "in : ");

        Log.e("appendData", "curent tab : "+currentTab);

        // Example: with three tab lists, currentTab 0 to 2 shows a list, and currentTab 3 skips
        // straight to the title update. The list is the same object held in tabData, so the insert
        // below changes tabData too. The empty view is toggled only when the adapter has a
        // listener.
        if(tabData.size()>currentTab){
            List<DateItem> list = tabData.get(currentTab);
            adapter.holidays = list;
            if (adapter.listener != null) {
                if (list.size() > 0) {
                    // an extra item is inserted at position 10, once: a list shown before already
                    // holds it there
                    if (list.size() >= 10 && (list.size() == 10 || list.get(10).name != null)) {
                        // With 9 items nothing is added. With exactly 10, the new item becomes the
                        // 11th, at the end. With 12 items whose index 10 has a name, that item
                        // moves to index 11 and the list grows to 13.
                        list.add(10, new DateItem());
                    }
                    adapter.notifyDataSetChanged();
                    ((HolidayActivity) adapter.listener).showEmptyState(false);
                } else {
                    ((HolidayActivity) adapter.listener).showEmptyState(true);
                }
            }
        }


        Log.e("appendData", "data size : "+tabData.size());
        // The title uses the pattern MMMM yyyy in the selected language: the full month name
        // followed by the four-digit year.
        binding.monthTitle.setText(AppUtils.formatDateWithLocale(calendar,"MMMM yyyy", AppUtils.getSelectedLanguage(this)));
        binding.monthTitle.setText(AppUtils.formatDateWithLocale(calendar,"MMMM yyyy", AppUtils.getSelectedLanguage(this)));



        // This runs even when the tab guard above skipped, so every call counts toward the
        // sixth-call ad request.
        adCounter++;

        if(adCounter==6){
            adManager.loadFullAd(HolidayActivity.this, "Google", HolidayActivity.this);
            adCounter=0;
        }



    }


    @Override
    public void attachBaseContext(Context newBase){
        AppUtils.setAppLocale(newBase);
        super.attachBaseContext(newBase);
    }

    /**
     * Shows exactly one of the two views, either the empty view or the holiday list.
     */
    public void showEmptyState(boolean show) {

        if(show){
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.holidayList.setVisibility(View.GONE);
        }else{
            binding.holidayList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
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
            adManager.loadFullAd(HolidayActivity.this, adName, HolidayActivity.this);
        }
    }

    @Override
    public void onClick(View v) {

        // Prev and next shift calendar by one month and reload. Outside 2021 to 2022, for example
        // going from December 2022 to January 2023, the shift is undone and nothing loads.
        if (v.getId() == R.id.holiday_btnBack){
            onBackPressed();
        }else if (v.getId() == R.id.holiday_btnPrev){
            calendar.add(Calendar.MONTH,-1);
            if(calendar.get(Calendar.YEAR)>= 2021 && calendar.get(Calendar.YEAR)<= 2022){
                loadMonth();
            }else{
                calendar.add(Calendar.MONTH,1);
            }

        }else if (v.getId() == R.id.holiday_btnNext) {
            calendar.add(Calendar.MONTH, 1);
            if(calendar.get(Calendar.YEAR)>= 2021 && calendar.get(Calendar.YEAR)<= 2022){
                loadMonth();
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
