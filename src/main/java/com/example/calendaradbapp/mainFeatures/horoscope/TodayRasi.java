/*
 * Shows one zodiac sign's prediction for today and lets the user share it to WhatsApp. onCreate
 * reads the sign, the prediction text and a counter from the launching intent and fills the bound
 * views. When the counter equals 6, onCreate also loads a full-screen ad. Ad failures come back
 * through the AdFullCallback methods, and the share button builds plain text from the views that
 * onCreate already filled.
 */
package com.example.calendaradbapp.mainFeatures.horoscope;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.components.BaseActivity;

import app.ads.AdFullCallback;
import app.ads.AdManager;
import app.calendar.binding.TodayRasiBinding;

import app.calendar.core.ClickHandler;
import app.analytics.AnalyticsTracker;
import app.calendar.core.common.model.Rasi;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class TodayRasi extends BaseActivity implements AdFullCallback, ClickHandler {

    public TodayRasiBinding binding;
    /**
     * Sign artwork read with the same Rasi.index as the rashi names array, so the two must stay in
     * parallel order; an index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    public final int[] rasiImages = new int[]{R.drawable.sign_one, R.drawable.sign_two,
            R.drawable.sign_three, R.drawable.sign_four, R.drawable.sign_five, R.drawable.sign_six,
            R.drawable.sign_seven, R.drawable.sign_eight, R.drawable.sign_nine, R.drawable.sign_ten,
            R.drawable.sign_eleven, R.drawable.sign_twelve};
    public AnalyticsTracker analyticsHelper;
    public AdManager adHelper;


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.holo_btnBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ly_share) {
            // The event is recorded before the share is attempted, so it counts taps even when
            // WhatsApp is missing.
            analyticsHelper.track(0, "rasi_share");
            Intent sendIntent;
            String msg = "WhatsApp not Installed";
            try {
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                // The shared text reads the sign name and the prediction back from the views, so
                // it matches what onCreate displayed.
                String body = getResources().getString(R.string.rasi_share_content) +
                        this.getPackageName() +
                        "\n\nRasi : " +
                        binding.rasiName.getText() +
                        "\n\nPrediction : " +
                        binding.prediction.getText();

                // Restricting the intent to the WhatsApp package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which the first catch turns
                // into a toast; any other failure shows its own message.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(sendIntent);
            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

            }
             catch (Exception exception) {
                Toast.makeText(this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TodayRasiBinding) DataBindingUtil.setContentView(this, R.layout.activity_today_rasi);
        binding.setHandler(this);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and blanks it in
        // the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        analyticsHelper = new AnalyticsTracker(this);
        adHelper = new AdManager(this);
        int count = getIntent().getIntExtra("count",0);
        // Only the exact value 6 triggers the ad; a missing "count" extra reads as 0.
        if (count == 6){
            adHelper.loadFullAd(this,"Google",this);
        }

        Rasi rasi = (Rasi) getIntent().getSerializableExtra("Rasi");
        Bundle bundle = getIntent().getExtras();
        // Extras are required: requireNonNull throws NullPointerException when the intent has
        // none, and a missing "content" string fails at the replace call below.
        String value = Objects.requireNonNull(bundle).getString("content");
        String[] rasiNames = getResources().getStringArray(R.array.rashi);

        // Without a "Rasi" extra, the name and image keep their layout defaults while the
        // prediction is still shown.
        if (rasi != null) {
            binding.rasiName.setText(rasiNames[rasi.index]);
        }
        if (rasi != null) {
            binding.rasiImage.setImageDrawable(getResources().getDrawable(
                    rasiImages[rasi.index]));
        }
        // Turns each literal two-character backslash-n into a space and drops double quotes; for
        // example, a quoted Lucky backslash-n day becomes Lucky day.
        binding.prediction.setText(value.replace("\\n", " ")
                .replace("\"",""));
        // Today's date is always shown in US English, whatever the app locale, as an unpadded day,
        // short month, full weekday and four-digit year.
        binding.dateText.setText(new SimpleDateFormat("d MMM, EEEE, yyyy", new Locale("en", "US"))
                .format(new Date()));

    }

    @Override
    public void attachBaseContext(Context newBase) {
        AppUtils.setAppLocale(newBase);
        super.attachBaseContext(newBase);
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
}
