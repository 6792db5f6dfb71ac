/*
 * Tests the horoscope flow against a local TestServer. AstrologyListActivity rows start
 * HoroscopeTabActivity. A rasi tap there shows progressDialog while the prediction is fetched, and
 * the result starts TodayRasi with the sign and text as extras; awaitStart polls for that start.
 * Other tests check TodayRasi's layout and its WhatsApp share. The offline test checks that the
 * list only toasts and a rasi tap shows a no-network dialog instead of a progress dialog.
 */
package com.example.calendaradbapp.mainFeatures.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.TestServer;
import com.example.calendaradbapp.astrrology.AstrologyListActivity;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.calendar.core.common.model.Rasi;

/** Astrology list → rasi card → the server's prediction on TodayRasi. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

    /**
     * Polls up to 100 times, 20 ms apart (about two seconds). It stops once an activity has
     * started or the progress dialog has closed, and returns null if no start was seen.
     */
    static Intent awaitStart(HoroscopeTabActivity activity) throws Exception {
        Intent next = null;
        // progressDialog is read without a null check, so a rasi tap must have created it first.
        for (int i = 0; i < 100 && next == null && activity.progressDialog.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void eachPeriodTapReachesTodayRasiWithTheServersPrediction() throws Exception {
        TestServer.up();
        int[] rows = {R.id.ly_dailyHoro, R.id.ly_weeklyHoro, R.id.ly_monthlyHoro, R.id.ly_yearlyHoro};
        // 15 Jan 2021: dd-MM-yyyy, week of year, MMM-yy, yyyy
        String[] queries = {"daily&value=15-01-2021", "weekly&value=3", "monthly&value=Jan-21", "yearly&value=2021"};
        // Each pass builds a fresh list activity and uses the matching row and query, so rows[i]
        // and queries[i] must stay aligned.
        for (int i = 0; i < 4; i++) {
            AstrologyListActivity list = Robolectric.buildActivity(AstrologyListActivity.class).setup().get();
            list.findViewById(rows[i]).performClick();
            HoroscopeTabActivity tab = Robolectric.buildActivity(HoroscopeTabActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            tab.findViewById(R.id.kanya_layout).performClick();
            // The dialog shows at once, before any response arrives.
            assertTrue(tab.progressDialog.isShowing());
            Intent next = awaitStart(tab);
            assertFalse(tab.progressDialog.isShowing());
            assertEquals(TodayRasi.class.getName(), next.getComponent().getClassName());
            assertEquals(Rasi.Kanya, next.getSerializableExtra("Rasi"));
            // The expected text is fetched from the same server with the period, value, lang=BN
            // and app package.
            try (InputStreamReader reader = new InputStreamReader(new URL("http://127.0.0.1:8089/horoscope?period="
                    + queries[i] + "&lang=BN&app=com.bengali.topcalendars").openStream(), "UTF-8")) {
                // Index 5 of predictions is Kanya, the sixth sign.
                assertEquals(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("predictions").get(5).getAsString(),
                        next.getStringExtra("content"));
            }
        }
    }

    @Test
    public void todayRasiShowsSignDateAndPredictionAndShares() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TodayRasi.class)
                .putExtra("Rasi", Rasi.Kanya).putExtra("content", "\"Good\\nday\"");
        TodayRasi rasi = Robolectric.buildActivity(TodayRasi.class, intent).setup().get();
        assertEquals("কন্যা", rasi.binding.rasiName.getText().toString());
        // The date line expects today to be Friday, 15 January 2021.
        assertEquals("15 Jan, Friday, 2021", rasi.binding.dateText.getText().toString());
        assertEquals("Good day", rasi.binding.prediction.getText().toString());
        // Kanya maps to the sign_six drawable.
        assertEquals(R.drawable.sign_six, shadowOf(rasi.binding.rasiImage.getDrawable()).getCreatedFromResId());
        rasi.findViewById(R.id.ly_share).performClick();
        Intent share = shadowOf(rasi).getNextStartedActivity();
        // The share intent targets WhatsApp's package, and its text ends with the sign and the
        // cleaned prediction.
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Rasi : কন্যা\n\nPrediction : Good day"));
        // checkActivities(true) makes a start with no matching component throw, so the second
        // share finds no WhatsApp and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rasi.findViewById(R.id.ly_share).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        rasi.findViewById(R.id.holo_btnBack).performClick();
        assertTrue(rasi.isFinishing());
    }

    @Test
    public void offlineListToastsAndTapShowsNoNetDialog() {
        Context app = RuntimeEnvironment.getApplication();
        // The tab activity is built while still online, yet its later tap sees no network, so
        // connectivity is checked at tap time.
        HoroscopeTabActivity tab = Robolectric.buildActivity(HoroscopeTabActivity.class).setup().get();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AstrologyListActivity list = Robolectric.buildActivity(AstrologyListActivity.class).setup().get();
        list.findViewById(R.id.ly_weeklyHoro).performClick();
        // Offline, the weekly row starts nothing and only toasts.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(app.getString(R.string.no_net), ShadowToast.getTextOfLatestToast());
        tab.findViewById(R.id.mesh_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(tab.getString(R.string.no_net_des), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Offline, no progress dialog is created at all.
        assertNull(tab.progressDialog);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal posted by the positive button run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
