/*
 * Lists the shub items of one month, split across tabs built from the shub_tab_list array, with
 * previous and next buttons limited to 2021 and 2022. loadMonthData fetches the month's per-tab
 * lists from the app-wide data source and posts them into the view model's live data.
 * ShubDataObserver watches that live data and is given this activity. refreshData shows the list
 * for tabIndex in the native-ad adapter, toggles the empty view, updates the month title, and
 * requests a full-screen ad on every sixth call. The calendar field is the single month cursor
 * shared by loading, titles and navigation.
 */
package com.example.calendaradbapp.mainFeatures.shubMuhuruth;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.components.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AdFullCallback;
import app.ads.AdManager;
import app.calendar.binding.ShubBinding;
import app.nativead.NativeAdAdapter;
import app.calendar.core.data.shub.ShubItem;
import app.calendar.core.features.shub.ShubDataObserver;
import app.calendar.core.features.shub.ShubViewModel;
import app.calendar.core.features.shub.TabClickListener;

import app.util.AppUtils;
import app.core.main.AppState;
import app.calendar.core.ClickHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShubActivity extends BaseActivity implements AdFullCallback,
        NativeAdAdapter.NativeAdListener, ClickHandler {
    public ShubBinding binding;
    public Calendar calendar = Calendar.getInstance();
    /**
     * One list per tab, looked up by tabIndex in refreshData; the adapter is handed these same
     * list objects, so the placeholder inserted there also changes this field's contents.
     */
    public List<List<ShubItem>> tabData = new ArrayList<>();

    /**
     * Pixels per dp, used to turn each tab's 5 dp margins and 10 dp padding into whole pixels.
     */
    public float density;
    public ShubViewModel viewModel;
    public String selectedTab;
    public NativeAdAdapter adapter;
    public int tabIndex = 0;
    public AdManager adHelper;
    /**
     * Counts refreshData calls; on reaching 6 it loads a full ad and drops back to 0, so ads are
     * requested on calls 6, 12, 18 and so on.
     */
    public int adCounter = 0;

    public final void refreshData() {
        Log.e("appendData", "in : ");
        Log.e("appendData", "curent tab : " + tabIndex);

        // An out-of-range tabIndex, such as when tabData is still empty, skips the list update but
        // still refreshes the title and the ad counter.
        if (tabData.size() > tabIndex) {
            List<ShubItem> data = tabData.get(tabIndex);
            // The adapter receives the tab's list itself, not a copy.
            adapter.items = data;
            // The casts below assume the adapter's listener is a ShubActivity; with no listener,
            // notifyDataSetChanged and the empty-view toggle are both skipped.
            if (adapter.listener != null) {
                if (data.size() > 0) {
                    // With 10 or more rows, a ShubItem placeholder is inserted at position 10,
                    // right after the tenth row, once: a list shown before already holds it there.
                    if (data.size() >= 10 && (data.size() == 10 || data.get(10).date != null)) {
                        // With exactly 10 rows the placeholder is appended as the eleventh item;
                        // with 9 or fewer rows none is added.
                        data.add(10, new ShubItem());
                    }
                    adapter.notifyDataSetChanged();
                    ((ShubActivity) adapter.listener).setEmptyState(false);
                } else {
                    ((ShubActivity) adapter.listener).setEmptyState(true);
                }
            }
        }
        Log.e("appendData", "data size : " + tabData.size());
        // The title follows the user's selected language: full month name, then the four-digit
        // year.
        binding.monthTitle.setText(AppUtils.formatDateWithLocale(calendar,
                "MMMM yyyy", AppUtils.getSelectedLanguage(this)));
        adCounter++;
        if (adCounter == 6){
            adHelper.loadFullAd(this,"Google",this);
            adCounter = 0;
        }
    }

    // Queries the selected month and hands the result to the view model's live data
    public void loadMonthData() {
        // Observable.just receives a value that is already computed, so getMonthShubData runs on
        // the calling thread; only the emission and postValue happen on the io scheduler.
        Observable<List<List<ShubItem>>> observable = Observable.just(AppState.getInstance().dataSource.getMonthShubData(calendar));
        Scheduler scheduler = Schedulers.io();
        // Each call overwrites viewModel.disposable, so only the latest subscription is held
        // there.
        viewModel.disposable = observable.subscribeOn(scheduler).observeOn(scheduler)
                .subscribe(viewModel.data::postValue);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shub);
        binding.setHandler(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        adHelper = new AdManager(this);

        // create is called on the factory directly, so each onCreate gets a new ShubViewModel
        // rather than one kept across configuration changes.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ShubViewModel.class);
        density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        adapter = new NativeAdAdapter(null, this, this);
        binding.shubList.setHasFixedSize(true);
        binding.shubList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.shubList.setAdapter(adapter);

        String[] tabItems = getResources().getStringArray(R.array.shub_tab_list);
        for (int i = 0; i < tabItems.length; i++) {
            String tab = tabItems[i];
            RadioButton radioButton = new RadioButton(binding.tabGroup.getContext());

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Truncated to int: at density 2.75, 5 dp gives 13 px and 10 dp gives 27 px.
            int cal = (int) (density * 5);
            params.setMargins(cal, 0, cal, 0);
            radioButton.setLayoutParams(params);
            cal = (int) (density * 10);
            radioButton.setPadding(cal, cal, cal, cal);
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(getResources().getDrawable(R.drawable.tab_button_background));
            radioButton.setAllCaps(false);
            radioButton.setTextColor(getResources().getColorStateList(R.color.tab_button));
            radioButton.setTextSize(20f);
            radioButton.setText(tab);
            // The tag holds the tab's position in the array.
            radioButton.setTag(i);
            radioButton.setOnClickListener(new TabClickListener(this, radioButton));
            binding.tabGroup.addView(radioButton);
        }
        ((RadioButton) binding.tabGroup.getChildAt(0)).setChecked(true);
        selectedTab = tabItems[0];
        viewModel.data.observe(this, new ShubDataObserver(this));
        loadMonthData();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        AppUtils.setAppLocale(newBase);
        super.attachBaseContext(newBase);
    }

    /**
     * Exactly one of the empty view and the list is visible at a time.
     */
    public void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.shubList.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.shubList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
    }

    @Override
    public void full_Ad_loaded(boolean loaded) {

    }

    @Override
    public void full_Ad_failed(String adName) {
        // A failed non-Google ad is requested again under the same name; a Google failure is not
        // retried.
        if (!"Google".equals(adName)) {
            adHelper.loadFullAd(this, adName, this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shub_btnBack) {
            onBackPressed();
        } else if (v.getId() == R.id.shub_btnNext) {
            // Step forward, then undo if the year leaves 2021 to 2022: from December 2022, next
            // gives January 2023, which is rolled back, and nothing reloads.
            calendar.add(Calendar.MONTH, 1);
            if (calendar.get(Calendar.YEAR) < 2021 ||
                    calendar.get(Calendar.YEAR) > 2022) {
                calendar.add(Calendar.MONTH, -1);
                return;
            }
            loadMonthData();
        } else if (v.getId() == R.id.shub_btnPrev) {
            // Same bound going back: January 2021 would move to December 2020, so the step is
            // undone.
            calendar.add(Calendar.MONTH, -1);
            if (calendar.get(Calendar.YEAR) < 2021 ||
                    calendar.get(Calendar.YEAR) > 2022) {
                calendar.add(Calendar.MONTH, 1);
                return;
            }
            loadMonthData();
        }
    }
}
