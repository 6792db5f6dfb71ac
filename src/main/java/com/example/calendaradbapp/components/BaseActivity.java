package com.example.calendaradbapp.components;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    // Per-resume chore of every screen: show the banner ad
    public void refreshOnResume() {
        new AdManager(this).showBannerAd();
    }
}
