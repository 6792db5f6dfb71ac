/*
 * Tests shopActivity, opened from Home's shop button, against TestServer: its item list and item
 * links, then the two paths of the remove-ads dialog. Buying is expected to leave ads on. The
 * download path opens AdFreeWithDownloadsActivity, which counts installed offered apps. On redeem
 * it returns RESULT_OK and marks ads removed in AdRemovalChecker, after which Home hides its ad
 * view on resume.
 */
package com.example.calendaradbapp.shop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.TestServer;
import com.example.calendaradbapp.home.HomeActivity;
import com.example.calendaradbapp.inAppADs.adFree.AdFreeWithDownloadsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdRemovalChecker;

/** The shop list; remove-ads: buying ends unpaid, installing the offered apps removes the ads. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Same timing as PromotionTest's settle: about 600 ms of real and looper time.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
    }

    @Test
    public void shopListsItemsAndRemoveAdsEndsUnpaidOrThroughDownloads() throws Exception {
        TestServer.up();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.bt_shop).performClick();
        shopActivity shop = Robolectric.buildActivity(shopActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        settle();
        // The second visible row is the panjika book.
        View item = shop.recyclerView.getChildAt(1);
        assertEquals("Panjika book", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        item.performClick();
        // Tapping an item opens its link.
        assertEquals("https://shop.example/panjika-book", shadowOf(shop).getNextStartedActivity().getDataString());

        shop.findViewById(R.id.bt_remove_ads).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_buy).performClick();
        settle();
        // The buy path settles without a purchase, so isAdRemoved stays false.
        assertFalse(AdRemovalChecker.getInstance(shop).isAdRemoved());

        shop.findViewById(R.id.bt_remove_ads).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_download).performClick();
        // Built from the intent shop started for a result, so its result is what shop receives.
        ActivityController<AdFreeWithDownloadsActivity> offer = Robolectric.buildActivity(
                AdFreeWithDownloadsActivity.class, shadowOf(shop).getNextStartedActivityForResult().intent).setup();
        settle();
        // Neither offered app is installed yet, hence 0 of 2.
        assertEquals("0/2", offer.get().tv_count.getText().toString());
        offer.get().recyclerView.getChildAt(0).findViewById(R.id.bt_install).performClick();
        assertTrue(shadowOf(offer.get()).getNextStartedActivity().getDataString().endsWith("promo.panjika"));
        // The packages are installed while the offer is open; the count only updates on the next
        // resume.
        for (String app : new String[]{"panjika", "rashifal"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example.promo." + app;
            shadowOf(shop.getPackageManager()).installPackage(info);
        }
        offer.pause().resume();
        settle();
        // The resume recounts and finds both apps, giving 2/2.
        assertEquals("2/2", offer.get().tv_count.getText().toString());
        offer.get().bt_redem.performClick();
        // Redeeming returns RESULT_OK and records the removal in AdRemovalChecker.
        assertEquals(Activity.RESULT_OK, shadowOf(offer.get()).getResultCode());
        assertTrue(AdRemovalChecker.getInstance(shop).isAdRemoved());
        home.pause().resume();
        settle();
        // Home's own resume picks up the removal and hides add_view.
        assertEquals(View.GONE, home.get().findViewById(R.id.add_view).getVisibility());
    }
}
