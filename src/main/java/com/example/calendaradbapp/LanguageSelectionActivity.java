/*
 * Lets the user pick English or Bengali, stores the choice, and then opens the home screen.
 * onClick maps the tapped view to a language code and passes it to saveLanguage. saveLanguage
 * writes the code to the "local_helper" preferences and calls openHome. openHome clears the
 * first-run flag, queues a sync task, resets AppState, and starts HomeActivity. onCreate calls
 * openHome at once whenever the "status" extra is true, which is also its default, so the picker
 * stays on screen only when a caller passes false.
 */
package com.example.calendaradbapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.home.HomeActivity;

import app.core.main.AppState;
import app.calendar.BindingComponent;
import app.preferences.AppPreferences;
import app.remote.horoscope.AppExecutors;
import app.remote.horoscope.repository.CalendarSyncManager;
import app.sync.core.tasks.SyncTask;
import app.util.AppUtils;
import app.calendar.binding.BaseBinding;

public class LanguageSelectionActivity extends AppCompatActivity {
    public BaseBinding binding;
    public ProgressDialog progressDialog;
    public BindingComponent bindingComponent;
    public void saveLanguage(String language){
        // The dialog is not dismissed in this method. openHome finishes the activity, and
        // onDestroy dismisses the dialog if it is still showing.
        progressDialog.show();
        Context context = this;
        // From API 24 the preferences file is moved into device-protected storage and read from
        // there. A failed move only logs a warning, and the write still goes to the
        // device-protected context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = createDeviceProtectedStorageContext();
            boolean result = context.moveSharedPreferencesFrom(this, "local_helper");
            if (!result) {
                Log.w("local_helper", "Failed to migrate shared preferences.");
            }
        }
        SharedPreferences pre= context.getSharedPreferences( "local_helper", Context.MODE_PRIVATE);
        SharedPreferences.Editor my_edit =pre.edit();
        my_edit.putString("Locale.Helper.Selected.Language", language);
        my_edit.apply();
        openHome();
    }

    public final void openHome() {
        // Home_first is set to false before leaving. onCreate reads this same flag with a default
        // of true.
        AppPreferences.getInstance(this).sharedPreferences.edit().putBoolean("Home_first", false).apply();
        CalendarSyncManager syncManager = CalendarSyncManager.getInstance();
        AppExecutors.getInstance().networkExecutor.execute(new SyncTask(syncManager, this));
        AppState.getInstance().currentYear = null;
        AppState.instance = null;
        Intent intent = new Intent(this,
                HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_language_selection);
        bindingComponent = new BindingComponent();
        binding.setViewModel(bindingComponent);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        boolean status = getIntent().getBooleanExtra("status",true);
        if((status && !AppPreferences.getInstance(this).sharedPreferences.getBoolean("Home_first", true)) || status){
            openHome();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale is applied to the incoming base context before super attaches it, so the
        // change is in place for this activity.
        AppUtils.setAppLocale(newBase);
        super.attachBaseContext(newBase);
    }

    public void onClick(View view) {
        // Only tv_en and tv_bn lead to a save. iv_close finishes the activity, and any other id
        // simply returns.
        String selectedLanguage = "en";

        if (view.getId() == R.id.tv_en) {
            selectedLanguage = "en";
            Log.e("in","tv_en");
        } else if (view.getId() == R.id.tv_bn) {
            Log.e("in","tv_bn");
            selectedLanguage = "bn";
        }
        else {
            if(view.getId() == R.id.iv_close)
                finish();
            return;
        }

        saveLanguage(selectedLanguage);
    }

}
