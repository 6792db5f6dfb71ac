/*
 * Tests HomeActivity's promotions served by TestServer: a daily dialog on a later resume, a drawer
 * header promotion, and an exit dialog on back. The helpers share the controller and home fields,
 * so openHome must run first in each test. settle advances both real time and looper time so
 * network replies are delivered. promotionDate reads the day stored in AppPreferences, and install
 * adds a fake package so the promotions move past apps already present. The cases are the normal
 * path, a server that is down, empty lists, no network and installed apps.
 */
package com.example.calendaradbapp.promotion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.TestServer;
import com.example.calendaradbapp.home.HomeActivity;
import com.example.calendaradbapp.shop.shopActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.preferences.AppPreferences;

/** Home's daily, menu and exit promotions from the promotion server. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * Set by openHome and used by resume, back, opened and header.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    /**
     * Fifteen passes of 40 ms real sleep plus 40 ms of looper time, about 600 ms each, give
     * network threads time to answer and delayed posts time to run.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
    }

    private void openHome() throws InterruptedException {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        settle();
    }

    // the daily promotion comes with the day's second resume
    private Dialog resume() throws InterruptedException {
        controller.pause().resume();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog back() throws InterruptedException {
        home.onBackPressed();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    private String opened() {
        // The data string of the next started intent, such as a link ending in the package; throws
        // if nothing was started.
        return shadowOf(home).getNextStartedActivity().getDataString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String promotionDate() {
        return AppPreferences.getInstance(home).sharedPreferences.getString("promotion_date", null);
    }

    private int header() {
        // Visibility of the navigation drawer's first header, which holds the header promotion.
        return home.binding.navigationView.getHeaderView(0).getVisibility();
    }

    static void install(String app) {
        PackageInfo info = new PackageInfo();
        // Named com.example.promo.<app>, the suffixes the promotion links end with.
        info.packageName = "com.example.promo." + app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void homeShowsTheDailyMenuAndExitPromotions() throws Exception {
        TestServer.up();
        openHome();
        // The first resume shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        Dialog daily = resume();
        assertEquals("Panjika", text(daily, R.id.tv_title));
        assertEquals("Full panjika offline", text(daily, R.id.tv_desc));
        // Showing the daily promotion stores today's date, 2021-01-15.
        assertEquals("2021-01-15", promotionDate());
        daily.findViewById(R.id.bt_action).performClick();
        // The action button closes the dialog and opens panjika's link; the header then offers the
        // next app, Rashifal.
        assertFalse(daily.isShowing());
        assertTrue(opened().endsWith("promo.panjika"));
        assertEquals(View.VISIBLE, header());
        assertEquals("Rashifal", home.headerBinding.titleView.getText().toString());
        home.findViewById(R.id.bt_install).performClick();
        assertTrue(opened().endsWith("promo.rashifal"));

        // Each back() opens a fresh exit dialog: install opens its link, cancel keeps Home, and
        // exit finishes it.
        Dialog exit = back();
        assertEquals("Bengali Quotes", text(exit, R.id.tv_title));
        exit.findViewById(R.id.bt_install).performClick();
        assertTrue(opened().endsWith("promo.quotes"));
        back().findViewById(R.id.bt_cancel).performClick();
        assertFalse(home.isFinishing());
        back().findViewById(R.id.bt_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void withTheServerDownEachCallerTakesItsFailPath() throws Exception {
        TestServer.down();
        try {
            openHome();
            // With the server down the daily dialog is not showing, yet the date is still stored
            // and the header stays GONE.
            assertFalse(resume().isShowing());
            assertEquals("2021-01-15", promotionDate());
            assertEquals(View.GONE, header());
            ((AlertDialog) back()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
            assertTrue(home.isFinishing());
            shopActivity shop = Robolectric.buildActivity(shopActivity.class).setup().get();
            settle();
            // The shop, which reads the same server, shows its load-failed text.
            assertEquals(shop.getString(R.string.ads_load_failed), shop.tv_load.getText().toString());
        } finally {
            // Restores the server so later tests find it up.
            TestServer.up();
        }
    }

    @Test
    public void emptyPromotionListsCloseTheDialogs() throws Exception {
        TestServer.up();
        openHome();
        PramotionDialog daily = new PramotionDialog(home);
        // onSuccessRead is called directly with an empty promotion_array; the dialog stays closed
        // but the date is still stored.
        daily.onSuccessRead("{\"status\":true,\"promotion_array\":[]}", home.getString(R.string.key_pramotion));
        assertFalse(daily.isShowing());
        assertEquals("2021-01-15", promotionDate());
        // the exit list of the day, cached empty
        AppPreferences.getInstance(home).sharedPreferences.edit().putString("exit_pramotion_data", "{\"status\":true,\"exit_promotion\":[]}").putString("exit_pramotion_date", "2021-01-15").apply();
        ((AlertDialog) back()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineStartLeavesTheDrawerHeaderHidden() throws Exception {
        // The network is removed before Home is built, so the header never gets a promotion.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openHome();
        assertEquals(View.GONE, header());
    }

    @Test
    public void promotionsShowTheFirstAppNotInstalled() throws Exception {
        TestServer.up();
        install("panjika");
        openHome();
        // With panjika installed, the daily dialog offers the next app, Rashifal.
        assertEquals("Rashifal", text(resume(), R.id.tv_title));
        install("rashifal");
        openHome();
        // With both apps installed nothing is left for the header, so it stays GONE.
        assertEquals(View.GONE, header());
    }
}
