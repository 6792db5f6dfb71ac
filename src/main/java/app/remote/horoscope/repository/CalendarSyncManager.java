/*
 * Builds the request URL from the horoscope_url string resource and the query values, reads the
 * JSON reply as UTF-8 and returns its predictions array as strings. The read blocks on the
 * network, so it runs on a worker thread such as the one HoroscopeRequest is run on; getInstance
 * lazily keeps one shared instance.
 */
package app.remote.horoscope.repository;

import android.content.Context;
import android.util.Log;

import com.bengali.topcalendars.R;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The horoscope server's client.
 */
public class CalendarSyncManager {
    public static CalendarSyncManager instance;

    public static CalendarSyncManager getInstance() {
        if (instance == null) {
            instance = new CalendarSyncManager();
        }
        return instance;
    }

    /**
     * GETs horoscope_url?period=&value=&lang=&app= and returns its "predictions", one per rasi in
     * Rasi order, or null when the request fails.
     */
    public String[] getPredictions(Context app, String appPackage, String language, String period, String value) {
        // period goes into the URL as it is, while value, lang and app are URL-encoded, so period
        // must already be URL-safe, as "daily" is.
        try (Reader reader = new InputStreamReader(new URL(app.getString(R.string.horoscope_url) + "?period=" + period
                + "&value=" + URLEncoder.encode(value, "UTF-8") + "&lang=" + URLEncoder.encode(language, "UTF-8")
                + "&app=" + URLEncoder.encode(appPackage, "UTF-8")).openStream(), "UTF-8")) {
            // A reply without a "predictions" key gives null here, just as a failed request does.
            return new Gson().fromJson(JsonParser.parseReader(reader).getAsJsonObject().get("predictions"), String[].class);
        } catch (Exception e) {
            // Every failure, whether network, encoding or parsing, ends here and is logged under
            // the tag "horoscope", so callers see only null.
            Log.e("horoscope", "request failed", e);
            return null;
        }
    }
}
