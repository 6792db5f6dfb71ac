/*
 * Drives whole screens under Robolectric and checks what the ad code leaves visible: banner
 * containers, dialogs and native-ad rows. Most steps start or resume an activity and then call
 * settle, so background loads and main-looper tasks finish before the assertions run. The first
 * test counts resumes until the interstitial appears and reads native text in the festival list
 * and the month grid. The second removes ads first by a test purchase and then by clearing the
 * network. The third calls the Google failure callbacks directly to reach the Facebook fallbacks.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.bengali.topcalendars.R;
import com.example.calendaradbapp.home.HomeActivity;
import com.example.calendaradbapp.mainFeatures.calendar.CalendarActivity;
import com.example.calendaradbapp.mainFeatures.festival.FestivalActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.grid.CalendarAdapter.GridViewHolder;
import app.nativead.NativeAdAdapter.NativeAdViewHolder;
import app.preferences.AppPreferences;

/** Banner, interstitial and native ads through the stand-in SDKs, and when none show. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Alternates real sleeps, which let background threads run, with 40 ms of idled main-looper
     * time. Ten rounds give about 300 ms of wall time and 400 ms of looper time.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
    }

    static boolean bannerShown(HomeActivity home) {
        // Counts as shown only when the container is visible and holds exactly one child.
        ViewGroup banner = home.findViewById(R.id.add_view);
        return banner.getVisibility() == View.VISIBLE && banner.getChildCount() == 1;
    }

    // the ad row of the festival list
    static NativeAdViewHolder nativeRow() throws InterruptedException {
        // setup runs the activity through create, start, resume and visible. View type 1 is
        // requested directly, and the cast below requires that type to be the ad row.
        FestivalActivity screen = Robolectric.buildActivity(FestivalActivity.class).setup().get();
        NativeAdViewHolder row = (NativeAdViewHolder) screen.adapter.onCreateViewHolder(screen.binding.festivalList, 1);
        // Lets the row's ad load finish before its fields are read.
        settle();
        return row;
    }

    @Test
    public void bannerInterstitialAndNativeAdsShow() throws Exception {
        // The date is written as yyyy-MM-dd, the same form PromotionLoaderTest writes under
        // shop_date.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences.edit().putString("promotion_date", "2021-01-15").commit();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        // After a start with no purchase, no billing check is left pending.
        assertFalse(BillingSettings.getInstance(controller.get()).isBillingCheckNeeded());
        assertTrue(bannerShown(controller.get()));
        // setup was resume 1, and this loop brings the count to 5. With still no dialog after it,
        // the interstitial first appears on the sixth resume.
        for (int resume = 2; resume <= 5; resume++) {
            controller.pause().resume();
        }
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        controller.pause().resume();
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Both the festival list's native row and the month grid's ad cell show the text "Ad".
        assertEquals("Ad", nativeRow().advertiserView.getText().toString());
        CalendarActivity month = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        settle();
        // Walks back from the last grid cell to the nearest ad cell, so the month's items must
        // contain at least one.
        int cell = month.items.size() - 1;
        while (!month.items.get(cell).isAd) cell--;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the ad
        // cell must be on screen after setup.
        assertEquals("Ad", ((GridViewHolder) month.binding.calendarGrid.findViewHolderForAdapterPosition(cell)).adBodyView.getText().toString());
    }

    @Test
    public void noAdsWhenRemovedOrOffline() throws Exception {
        // The purchase exists only while Home starts. Checking after clearTestPurchases shows the
        // removal flag persists without it.
        BillingClient.addTestPurchase("ads.remove");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        BillingClient.clearTestPurchases();
        assertTrue(AdRemovalChecker.getInstance(home).isAdRemoved());
        assertFalse(bannerShown(home));
        // With ads removed, the native row hides its parent layout.
        assertEquals(View.GONE, nativeRow().itemView.findViewById(R.id.ly_parent).getVisibility());

        // The flag is reset first so that a missing network alone is what hides ads below.
        AdRemovalChecker.getInstance(home).setAdsRemoved(false);
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A new Home started without a network shows no banner.
        assertFalse(bannerShown(Robolectric.buildActivity(HomeActivity.class).setup().get()));
        assertEquals(View.GONE, nativeRow().itemView.findViewById(R.id.ly_parent).getVisibility());
    }

    @Test
    public void failedGoogleAdsFallBackToFacebook() throws Exception {
        // Stops before resume. The ad listeners below are invoked by hand instead of through a
        // real load.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().start().get();
        LinearLayout facebook = home.findViewById(R.id.banner_container);
        AdView google = home.findViewById(R.id.add_view);
        // A Google banner failure hides the Google view and puts a Facebook AdView into the now
        // visible banner_container.
        new GoogleBannerAdListener(null, facebook, google, home.adManager).onAdFailedToLoad(new LoadAdError());
        assertEquals(View.GONE, google.getVisibility());
        assertEquals(View.VISIBLE, facebook.getVisibility());
        assertTrue(facebook.getChildAt(0) instanceof com.facebook.ads.AdView);
        // A Facebook error as well hides that container too, leaving no banner at all.
        new FacebookBannerAdListener(null, home.adManager, facebook).onError(null, null);
        assertEquals(View.GONE, facebook.getVisibility());

        BillingSettings.getInstance(home).setBillingCheckNeeded(false);
        // After a failed Google interstitial, the latest dialog must be a showing dialog other
        // than the ProgressDialog passed in.
        new GoogleFullAdLoadCallback(null, home, home, new ProgressDialog(home)).onAdFailedToLoad(new LoadAdError());
        settle();
        // Two more seconds of looper time let any delayed task up to that long run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing() && !(interstitial instanceof ProgressDialog));
    }
}
