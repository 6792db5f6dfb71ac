/*
 * Checks that each of the four promotion lists is fetched from the server on first use. After
 * that, the same day's load is served from a cache while the server is down. Moving a stored date
 * back makes the cache unusable. The class is its own PromotionCallback: load starts a loader and
 * polls until a callback sets done.
 */
package app.promotion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preferences.AppPreferences;

/** The day cache of the four promotion lists. */
@RunWith(RobolectricTestRunner.class)
public class PromotionLoaderTest implements PromotionCallback {
    /**
     * Null after a failed read.
     */
    private String body;
    private boolean done;

    @Override
    public void onSuccessRead(String responseBody, String key) {
        body = responseBody;
        done = true;
    }

    @Override
    public void onFailRead(String key, String errorMessage) {
        body = null;
        done = true;
    }

    private String load(int url, int key) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Reset before each load, so the poll waits for this request's own callback.
        done = false;
        new PromotionLoader(context, context.getString(url), context.getString(key), this).execute();
        // Polls up to 100 rounds of 20 ms, mixing real sleep for the loader thread with
        // main-looper idling for the callback. On timeout, body keeps its previous value.
        for (int i = 0; i < 100 && !done; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return body;
    }

    @Test
    public void eachListIsFetchedOncePerDay() throws Exception {
        int[][] lists = {{R.string.shop_url, R.string.key_shop}, {R.string.menu_pramotion_url, R.string.key_menu_promotion},
                {R.string.exit_pramotion_url, R.string.key_exit_pramotion}, {R.string.downloadAppsList_url, R.string.key_offer_appList}};
        TestServer.up();
        String[] served = new String[lists.length];
        for (int i = 0; i < lists.length; i++) {
            // A non-null body shows the server answered for each list.
            assertNotNull(served[i] = load(lists[i][0], lists[i][1]));
        }
        TestServer.down();
        try {
            for (int i = 0; i < lists.length; i++) {
                // With the server down on the same day, each list returns exactly the body served
                // before.
                assertEquals(served[i], load(lists[i][0], lists[i][1]));
            }
            // Moving the shop date back makes that cache stale, so the load goes to the stopped
            // server and fails.
            AppPreferences.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences.edit().putString("shop_date", "2021-01-14").commit();
            assertNull(load(R.string.shop_url, R.string.key_shop));
        } finally {
            // Brings the server back even when an assertion fails.
            TestServer.up();
        }
    }
}
