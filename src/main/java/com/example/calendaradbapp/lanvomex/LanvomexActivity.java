/*
 * Shows the stored day data for one date, limited to 2021 and 2022, and lets the user step a day
 * at a time, pick a date, jump to today, share the day's text and open detail lists. onCreate
 * binds the layout, builds the view model, sets currentcalendar from optional extras, attaches two
 * LiveData observers and requests that day's data and holidays. Every later date change edits the
 * shared currentcalendar and goes through updateData, which requests data only when the year is in
 * range. The lanvomex observer then redraws the bound day, its festival chips, the date text and
 * the today button. Every fourth in-range updateData call tries a full-screen ad.
 */
package com.example.calendaradbapp.lanvomex;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.mainFeatures.festival.FestivalActivity;
import com.example.calendaradbapp.mainFeatures.holiday.HolidayActivity;

import app.util.AppUtils;
import app.calendar.core.ClickHandler;
import app.ads.AdFullCallback;
import app.ads.AdManager;
import app.calendar.binding.LanvomexMainBinding;
import app.lanvomex.ui.HolidayObserver;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LanvomexActivity extends AppCompatActivity implements AdFullCallback, ClickHandler, DatePickerDialog.OnDateSetListener {


    /**
     * Created in init; showFullAd uses it to load an ad, and full_Ad_failed uses it to load again.
     */
    public AdManager adSupportClass;

    private PanchangamViewModel mViewModel;
    /**
     * Counts in-range updates since the last ad attempt. It runs 1, 2, 3, 4, then goes back to 0
     * in showadd.
     */
    public int adcount = 0;
    /**
     * One LayoutParams object shared by every festival TextView; setFestivalData sets its margins
     * again on each call.
     */
    public LinearLayout.LayoutParams buttonLayoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);



    /**
     * The date on screen. Prev/next, the date picker and updateData change this object in place
     * rather than replacing it.
     */
    public Calendar currentcalendar ;
    public LanvomexMainBinding binding;


    /**
     * The dialog opens on today's date, not on currentcalendar, and allows only 1 Jan 2021 to 31
     * Dec 2022. Because this activity is the listener, the chosen date arrives in onDateSet.
     */
    private void showDatePicker() {

        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = new DatePickerDialog(
                this,
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        DatePicker startDate = dpd.getDatePicker();
        Calendar dateMin = Calendar.getInstance();
        dateMin.set( 2021, Calendar.JANUARY, 1);
        startDate.setMinDate(dateMin.getTimeInMillis());

        // This is the same DatePicker object as startDate, so the minimum and maximum dates are
        // both set on that one picker.
        DatePicker endDate = dpd.getDatePicker();
        Calendar dateMax = Calendar.getInstance();
        dateMax.set(2022, Calendar.DECEMBER, 31);
        endDate.setMaxDate(dateMax.getTimeInMillis());

        dpd.show();
    }



    /**
     * Compares the shown date with today as dd-MM-yyyy strings. When they differ, the today button
     * shows today's day number without its leading zero, so "07" becomes "7". The label is written
     * only while the button text is empty. When the dates match, the button becomes INVISIBLE, so
     * the layout keeps its space.
     */
    private void todayUiUpdate()
    {
        String dateshow=AppUtils.formatDate(currentcalendar,"dd-MM-yyyy");
        String datenow=AppUtils.formatDate(Calendar.getInstance(),"dd-MM-yyyy");

        if(!dateshow.equals(datenow))
        {
            if(binding.currentDateButton.getText().length()==0)
            {
                String datedaynumber= new SimpleDateFormat("dd").format(new Date());
                binding.currentDateButton.setText(String.valueOf(Integer.parseInt(datedaynumber)));
            }
            binding.currentDateButton.setVisibility(View.VISIBLE);
        }else {
            binding.currentDateButton.setVisibility(View.INVISIBLE);
        }
    }








    /**
     * Handles clicks by view id; onCreate registers this activity as the binding's handler.
     */
    @Override
    public void onClick(View view) {



        if (view.getId()==R.id.iv_chooseDate)
        {

            showDatePicker();

        }else if (view.getId()==R.id.iv_share)
        {

            // The shared text is built from the bound lanvomex object's toString(), so it is only
            // as readable as that method.
            String shareData= binding.mLanvomex.toString();

            String package_name = "com.whatsapp";
            String probablyErrorMessage = "WhatsApp not Installed";

            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is a string resource, then the package name, then a blank line,
                // then the day text.
                String shareLinkTexts=  getResources().getString(R.string.rasi_share_content)+getPackageName()+"\n\n"+shareData;
                // Fixing the package sends the text to that one app. If it is not installed,
                // the start throws and the toast below is shown.
                shareIntent.setPackage(package_name);
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareLinkTexts );
                startActivity(shareIntent);

            } catch ( android.content.ActivityNotFoundException ignored) {
                // ActivityNotFoundException is an Exception, so it has to be caught before the
                // general catch below; otherwise the specific message would never be reached.
                Toast.makeText(this, probablyErrorMessage, Toast.LENGTH_SHORT) .show();
            }catch (Exception e) {
                Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT) .show();
            }

        }else if (view.getId()==R.id.cv_currentDate)
        {       currentcalendar=Calendar.getInstance();
            // Jumps to today. If today falls outside 2021–2022, updateData only moves the date by
            // one day and loads nothing.
            updateData();
        }else if (view.getId()==R.id.iv_prev)
        {

            // Example: going back from 1 Jan 2021 gives 31 Dec 2020. updateData then adds a day,
            // returning to 1 Jan 2021 without a reload.
            if (currentcalendar.get(Calendar.YEAR)==2021||currentcalendar.get(Calendar.YEAR)==2022) {
                currentcalendar.add(Calendar.DAY_OF_MONTH,-1);
                updateData();
            }

        }else if (view.getId()==R.id.iv_next)
        {

            // Example: going forward from 31 Dec 2022 gives 1 Jan 2023. updateData then subtracts
            // a day, returning to 31 Dec 2022.
            if (currentcalendar.get(Calendar.YEAR)==2021||currentcalendar.get(Calendar.YEAR)==2022) {
                currentcalendar.add(Calendar.DAY_OF_MONTH,1);
                updateData();
            }
        }else if (view.getId()==R.id.cv_tarabalam){
            // Type 0 makes LanvomexSubAdapter use the flat item layout; type 1 uses the nested
            // list layout. The extra keys must match those read in LanvomexSubActivity.
            startActivity(new Intent(this, LanvomexSubActivity.class)
                    .putExtra("lanvomexSubBeen", (Serializable) binding.mLanvomex.getTarabalam())
                    .putExtra("lanvomexSubBeentype",0)
                    .putExtra("lanvomexSubBeenTitle",getString(R.string.tarabalam)));

        }else if (view.getId()==R.id.cv_chandrabalam){
            startActivity(new Intent(this, LanvomexSubActivity.class)
                    .putExtra("lanvomexSubBeen", (Serializable) binding.mLanvomex.getChandrabalam())
                    .putExtra("lanvomexSubBeentype",0)
                    .putExtra("lanvomexSubBeenTitle",getString(R.string.chandrabalam)));

        }else if (view.getId()==R.id.cv_panchaka){
            // The getter's result is cast to Serializable to fit in the extra; LanvomexSubActivity
            // casts it back to List<LanvomexSubBeen>.
            startActivity(new Intent(this, LanvomexSubActivity.class)
                    .putExtra("lanvomexSubBeen", (Serializable) binding.mLanvomex.getPanchaka())
                    .putExtra("lanvomexSubBeentype",1)
                    .putExtra("lanvomexSubBeenTitle",getString(R.string.panchaka)));

        }else if (view.getId()==R.id.cv_lagna){
            startActivity(new Intent(this, LanvomexSubActivity.class)
                    .putExtra("lanvomexSubBeen", (Serializable) binding.mLanvomex.getLagna())
                    .putExtra("lanvomexSubBeentype",1)
                    .putExtra("lanvomexSubBeenTitle",getString(R.string.lagna)));

        }else if (view.getId()==R.id.cv_fast){
            startActivity(new Intent(this, FestivalActivity.class));

        }else if (view.getId()==R.id.cv_hol){
            startActivity(new Intent(this, HolidayActivity.class));

        }else if (view.getId()==R.id.iv_close){
            finish();

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lanvomex);
        binding.setLifecycleOwner(this);
        binding.setHandler(this);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // init must run first because it creates mViewModel, which the observers and the requests
        // below use.
        init();
        setCurrentCalendar();

        setLanvomexObserver();
        setHolidayObserver();
        // The first load skips updateData, so it neither counts toward an ad nor checks the year.
        mViewModel.getLanvomexDataByDay(currentcalendar);
        mViewModel.getHolidayData(currentcalendar);

    }




    private void init() {
        adSupportClass= new AdManager(this);

        // Calling create on the factory builds a new instance each time onCreate runs, instead of
        // getting one from a ViewModelStore.
        mViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(PanchangamViewModel.class);

    }

    /**
     * Starts at the current date and time. The intent date replaces it only when all three extras
     * are present; day 0 and month or year -1 mean absent. Month is 0-based as in Calendar, so
     * day=5, month=2, year=2022 gives 5 March 2022, with the current time of day. The year is not
     * checked here.
     */
    private void setCurrentCalendar()
    {
        currentcalendar=Calendar.getInstance();
        int day=getIntent().getIntExtra("day",0);
        int month=getIntent().getIntExtra("month",-1);
        int year=getIntent().getIntExtra("year",-1);
        if(day!=0 &&month!=-1 &&year!=-1)
        {
            currentcalendar.set(year,month,day);
        }


    }


    private void setDate() {
        // Formats the date in the selected language, for example "05 March 2022" in English.
        binding.riseSetLayout.dateText.setText(AppUtils.formatDateWithLocale(currentcalendar, "dd MMMM yyyy", AppUtils.getSelectedLanguage(this)));
    }



    /**
     * Clears the container, then adds one white, centred, padded chip per string, with the text
     * trimmed. An empty list leaves the container empty; a null list throws at size().
     */
    private void setFestivalData(List<String> fasting)
    {
        binding.festivalLayout.festivalContainer.removeAllViews();
        // The margins are left 10, top 5, right 5, bottom 10, in pixels, on the shared params.
        buttonLayoutParams.setMargins(10, 5, 5, 10);
        if(fasting.size()>0)
        {

            for (String text:fasting) {
                TextView textView= new TextView(this.getApplicationContext());
                textView.setText(text.trim());
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);

                textView.setBackground(getResources().getDrawable(R.drawable.fasting_text_background));
                textView.setLayoutParams(buttonLayoutParams);
                textView.setPadding(20,10,20,10);
                binding.festivalLayout.festivalContainer.addView(textView);

            }

        }
    }

    private void setHolidayObserver() {

        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        mViewModel.holidaysBeanMutableLiveData.observe(this,new HolidayObserver(this));

    }


    private void setLanvomexObserver()
    {

        // Each new day item is bound first, then the festival chips, the date text and the today
        // button are drawn from it and from currentcalendar.
        mViewModel.getLanvomexBeenMutableLiveData().observe(this,val->{
            binding.setLanvomex(val);
            setFestivalData(val.getFestivals());
            setDate();
            todayUiUpdate();
        });

    }



    private void showFullAd()
    {
        // The ad is requested under the name "Google", with this activity as the callback.
        adSupportClass.loadFullAd(this,"Google",this);
    }


    private void showadd()
    {
        adcount++;
        // Example: the fourth in-range update since the last reset sets the count back to 0 and
        // tries an ad; the next ad comes on the eighth.
        if (adcount==4)
        {

            adcount=0;
            showFullAd();
        }
    }




    /**
     * In range, this counts toward an ad and requests the day's data and holidays. Out of range,
     * it only moves the date one day back toward the range, which undoes the single step that
     * prev/next can take past the edge.
     */
    private void updateData() {

        if (currentcalendar.get(Calendar.YEAR)==2021||currentcalendar.get(Calendar.YEAR)==2022) {

            showadd();
            mViewModel.getLanvomexDataByDay(currentcalendar);
            mViewModel.getHolidayData(currentcalendar);
        }else if(currentcalendar.get(Calendar.YEAR)==2020)
        {
            // Outside the supported years: step back into range
            currentcalendar.add(Calendar.DAY_OF_MONTH, 1);
        }else
        {
            currentcalendar.add(Calendar.DAY_OF_MONTH, -1);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The locale is applied to the base context before super, so this activity's resources
        // load in the chosen language.
        AppUtils.setAppLocale(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker already limits the range; this check repeats it for the year before the date
        // is changed.
        if (year==2021||year==2022) {
            currentcalendar.set(year, monthOfYear, dayOfMonth);
            updateData();
        }
    }

    @Override
    public void full_Ad_loaded(boolean loaded) {

    }

    @Override
    public void full_Ad_failed(String adName) {
        // A failed load under any name other than "Google" is requested again under that same
        // name; a failed "Google" load ends there.
        if(!"Google".equals(adName)) {
            adSupportClass.loadFullAd(this, adName, this);
        }
    }







}
