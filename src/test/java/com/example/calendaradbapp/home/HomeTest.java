/*
 * Walks HomeActivity after a start from the launcher with TestServer running. It covers the header
 * texts, each button's target screen, share, rate, the navigation drawer and the exit question on
 * back. settle drains the main looper in short sleeps so background results get posted. frames
 * draws the decor view and advances the looper clock. The steps must run in this order, because
 * what each back press does depends on the drawer state left by the steps before it.
 */
package com.example.calendaradbapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.LanguageSelectionActivity;
import com.example.calendaradbapp.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.calendar.binding.LanvomexDetailBinding;

/** Home's header for 15 January 2021, its buttons, drawer, share, rate and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Fifteen rounds of 40 ms, about 0.6 s of real time, each followed by running queued
     * main-thread work.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The drawer slides only as frames are drawn. */
    static void frames(View root) {
        // One canvas backed by a bitmap is reused, because drawing here only serves to advance the
        // drawer animation.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            root.draw(canvas);
            // Advances the looper clock 100 ms per frame, one second across the ten frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void homeShowsTodayAndOpensItsScreens() throws Exception {
        TestServer.up();
        PackageInfo quotes = new PackageInfo();
        quotes.packageName = "com.example.promo.quotes"; // the one exit promotion: nothing left to show
        // Registering the package with the shadow package manager makes the app see it as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(quotes);
        LanguageSelectionActivity launcher = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        settle();

        LanvomexDetailBinding header = home.binding.mainBase.mainHeader;
        // Joining the seven header fields with "|" lets one assertion cover them all, and a
        // failure shows which field differs.
        String shown = header.mainLabCurDate.getText() + "|" + header.tithiView.getText() + "|" + header.nakshatraView.getText() + "|"
                + header.pakshaView.getText() + "|" + header.yogaView.getText() + "|" + header.sunriseView.getText() + "|" + header.sunsetView.getText();
        assertEquals("১৫ জানুয়ারী ২০২১|দ্বিতীয়া|শ্রবণা|শুক্ল পক্ষ|সিদ্ধি|06:19|17:07", shown);

        int[] buttons = {R.id.main_lanvomex, R.id.main_btnCalendar, R.id.main_btnFestival, R.id.main_btnHoliday,
                R.id.main_btnShub, R.id.main_btnAstrology, R.id.bt_shop, R.id.iv_events};
        String[] screens = {"lanvomex.LanvomexActivity", "mainFeatures.calendar.CalendarActivity", "mainFeatures.festival.FestivalActivity",
                "mainFeatures.holiday.HolidayActivity", "mainFeatures.shubMuhuruth.ShubActivity", "astrrology.AstrologyListActivity",
                "shop.shopActivity", "events.EventsActivity"};
        // buttons and screens are parallel arrays. getNextStartedActivity removes the start it
        // returns, so each pass sees only the activity started by its own click.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals("com.example.calendaradbapp." + screens[i], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.main_btnShare).performClick();
        // Share goes through a chooser, whose EXTRA_INTENT holds the actual send intent. Its text
        // must end with the app's package name.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.bengali.topcalendars"));
        home.findViewById(R.id.main_btnRate).performClick();
        settle();
        // Rate shows a fragment tagged "custom-dialog" through the platform fragment manager, so
        // it is found there and not through ShadowDialog.
        assertNotNull(home.getFragmentManager().findFragmentByTag("custom-dialog"));

        home.findViewById(R.id.iv_menu).performClick();
        frames(home.getWindow().getDecorView());
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.findViewById(R.id.nav_settings).performClick();
        assertEquals("com.example.calendaradbapp.components.settingsActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The count is taken before back, so the next check can prove that back with the drawer
        // open only closes the drawer and shows no dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        home.onBackPressed();
        frames(home.getWindow().getDecorView());
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // With the drawer closed, back must show the exit question, whose message is exit_msg.
        home.onBackPressed();
        settle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.exit_msg), ((android.widget.TextView) question.findViewById(android.R.id.message)).getText().toString());
        // The negative answer must dismiss the question and leave Home running.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(question.isShowing());
        assertFalse(home.isFinishing());
    }
}
