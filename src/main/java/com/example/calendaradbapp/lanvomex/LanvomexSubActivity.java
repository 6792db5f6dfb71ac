/*
 * Takes a title, a row type and a serialized list from the starting activity and shows the list in
 * a vertical RecyclerView. onCreate has to call init before updateList, because init creates the
 * adapter.
 */
package com.example.calendaradbapp.lanvomex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bengali.topcalendars.R;

import app.util.AppUtils;
import app.calendar.core.ClickHandler;
import app.ads.AdManager;
import app.calendar.binding.LanvomexListBinding;

import java.util.List;

/**
 * Shows one list passed in by LanvomexActivity. The title, the row type and the list all come from
 * intent extras.
 */
public class LanvomexSubActivity extends AppCompatActivity  implements ClickHandler {

    public LanvomexListBinding binding;
    public LanvomexSubAdapter subAdapter;

    private void init()
    {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The adapter starts with a null list and shows zero rows until updateList. A missing type
        // extra falls back to 0, the flat row layout.
        subAdapter=new LanvomexSubAdapter(null,getIntent().getIntExtra("lanvomexSubBeentype",0));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(subAdapter);

    }

    @Override
    public void attachBaseContext(Context base) {
        AppUtils.setAppLocale(base);
        super.attachBaseContext(base);
    }


    @Override
    public void onClick(View v) {

        if (v.getId()==R.id.iv_back)
        {
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lanvomex_sub);
        binding.setLifecycleOwner(this);
        binding.setHandler(this);
        init();
        binding.titleText.setText(getIntent().getStringExtra("lanvomexSubBeenTitle"));
        // This is an unchecked cast of the extra. If the extra is missing the value is null, and
        // the adapter treats that as zero rows.
        List<LanvomexSubBeen> data = (List<LanvomexSubBeen>) getIntent().getSerializableExtra("lanvomexSubBeen");
        subAdapter.updateList(data);


    }

    @Override
    public void onResume() {
        super.onResume();
        // A new AdManager is made on every resume to show the banner.
        new AdManager(this).showBannerAd();
    }
}
