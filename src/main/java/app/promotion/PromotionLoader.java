/*
 * Fetches a promotion payload as text for one of four promotion keys. It serves the payload from
 * shared preferences when the payload was cached today, and from the network otherwise. The
 * constructor only creates an HttpURLConnection for the URL. doInBackground compares the key's
 * stored date with today's yyyy-MM-dd date and returns the stored data on a match; otherwise it
 * reads the whole response into result and stores it together with today's date. onPostExecute
 * then calls the callback's success or failure method on the UI thread, depending on success.
 * result, success and connection are instance state shared by these steps, and an AsyncTask can
 * execute only once.
 */
package app.promotion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bengali.topcalendars.R;

import app.preferences.AppPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PromotionLoader extends AsyncTask {
    /**
     * result starts empty so that response lines can be appended to it. It ends up holding cached
     * data, the response body or an exception message.
     */
    public String result = "";
    public PromotionCallback callback;
    /**
     * success decides which callback method onPostExecute calls.
     */
    public boolean success = false;
    public HttpURLConnection connection;
    public String promotionKey;
    @SuppressLint("StaticFieldLeak")
    public Context context;

    /**
     * openConnection only creates the connection object, and network I/O waits until
     * getInputStream in doInBackground. If openConnection throws, the exception is only printed
     * and connection stays null.
     */
    public PromotionLoader(Context context, String url, String promotionKey, PromotionCallback callback) {
        this.callback = callback;
        this.promotionKey = promotionKey;

        this.context = context;
        Log.e("url", url);
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object doInBackground(Object[] objects) {


        // Each of the four key blocks has the same shape: read the key's date entry, compare it
        // with today, and on a match return its cached data without touching the network. A key
        // that matches none of the four goes straight to the server read.
        if (promotionKey.equals(context.getString(R.string.key_shop))) {

            AppPreferences appPreferences = AppPreferences.getInstance(context);
            String longDate = appPreferences.sharedPreferences.getString("shop_date", null);

            boolean validation;

            // A missing date entry means nothing was cached yet for this key, so the data is
            // fetched.
            if (longDate == null) {
                validation = false;
                Log.e("PramotionDialog validation", "null PramotionDialog date");
            } else {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {

                    Log.e("PramotionDialog validation", " PramotionDialog date");
                    // Formatting today and parsing it back drops the time of day, so a stored date
                    // written today by the save step below parses to an equal Date.
                    Date todayDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                    Date pramotionDate = simpleDateFormat.parse(appPreferences.sharedPreferences.getString("shop_date", new Date().toString()));
                    Log.e("PramotionDialog validation", " PramotionDialog date  : " + (pramotionDate));
                    Log.e("PramotionDialog validation", " today date  :" + todayDate);

                    validation = todayDate.equals(pramotionDate);

                } catch (ParseException e) {
                    // An unparsable stored date counts as not cached, so the data is fetched
                    // again.
                    e.printStackTrace();
                    validation = false;
                    Log.e("PramotionDialog validation", "catche PramotionDialog date");
                }
            }


            if (validation) {
                Log.e(promotionKey, "local ");
                // The data entry may be null if only the date entry exists. success is still true
                // in that case, so onPostExecute passes null to onSuccessRead.
                result = AppPreferences.getInstance(context).sharedPreferences.getString("shop_data", null);
                success = true;

                return result;
            }

        }
        // The same cache check, for the menu promotion key, using the menu_pramotion_date and
        // menu_pramotion_data entries.
        if (promotionKey.equals(context.getString(R.string.key_menu_promotion))) {

            AppPreferences appPreferences = AppPreferences.getInstance(context);
            String longDate = appPreferences.sharedPreferences.getString("menu_pramotion_date", null);

            boolean validation;

            if (longDate == null) {
                validation = false;
                Log.e("PramotionDialog validation", "null PramotionDialog date");
            } else {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {

                    Log.e("PramotionDialog validation", " PramotionDialog date");
                    Date todayDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                    Date pramotionDate = simpleDateFormat.parse(appPreferences.sharedPreferences.getString("menu_pramotion_date", new Date().toString()));
                    Log.e("PramotionDialog validation", " PramotionDialog date  : " + (pramotionDate));
                    Log.e("PramotionDialog validation", " today date  :" + todayDate);

                    validation = todayDate.equals(pramotionDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                    validation = false;
                    Log.e("PramotionDialog validation", "catche PramotionDialog date");
                }
            }


            if (validation) {
                Log.e(promotionKey, "local ");
                result = AppPreferences.getInstance(context).sharedPreferences.getString("menu_pramotion_data", null);
                success = true;

                return result;
            }

        }

        // The same cache check, for the exit promotion key, using the exit_pramotion_* entries.
        if (promotionKey.equals(context.getString(R.string.key_exit_pramotion))) {

            AppPreferences appPreferences = AppPreferences.getInstance(context);
            String longDate = appPreferences.sharedPreferences.getString("exit_pramotion_date", null);

            boolean validation;

            if (longDate == null) {
                validation = false;
                Log.e("PramotionDialog validation", "null PramotionDialog date");
            } else {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {

                    Log.e("PramotionDialog validation", " PramotionDialog date");
                    Date todayDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                    Date pramotionDate = simpleDateFormat.parse(appPreferences.sharedPreferences.getString("exit_pramotion_date", new Date().toString()));
                    Log.e("PramotionDialog validation", " PramotionDialog date  : " + (pramotionDate));
                    Log.e("PramotionDialog validation", " today date  :" + todayDate);

                    validation = todayDate.equals(pramotionDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                    validation = false;
                    Log.e("PramotionDialog validation", "catche PramotionDialog date");
                }
            }


            if (validation) {
                Log.e(promotionKey, "local ");

                result = AppPreferences.getInstance(context).sharedPreferences.getString("exit_pramotion_data", null);
                success = true;

                return result;
            }

        }

        // The same cache check, for the app list key, using the appList_* entries.
        if (promotionKey.equals(context.getString(R.string.key_offer_appList))) {

            AppPreferences appPreferences = AppPreferences.getInstance(context);
            String longDate = appPreferences.sharedPreferences.getString("appList_date", null);

            boolean validation;

            if (longDate == null) {
                validation = false;
                Log.e("PramotionDialog validation", "null PramotionDialog date");
            } else {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {

                    Log.e("PramotionDialog validation", " PramotionDialog date");
                    Date todayDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                    Date pramotionDate = simpleDateFormat.parse(appPreferences.sharedPreferences.getString("appList_date", new Date().toString()));
                    Log.e("PramotionDialog validation", " PramotionDialog date  : " + (pramotionDate));
                    Log.e("PramotionDialog validation", " today date  :" + todayDate);

                    validation = todayDate.equals(pramotionDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                    validation = false;
                    Log.e("PramotionDialog validation", "catche PramotionDialog date");
                }
            }


            if (validation) {
                Log.e(promotionKey, "local ");

                result = AppPreferences.getInstance(context).sharedPreferences.getString("appList_data", null);

                success = true;

                return result;
            }
        }

        // Reached when no data cached today was returned, or when the key matches none of the
        // four.
        Log.e(promotionKey, "server");
        try {
            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line = "";
            // readLine strips line breaks, so the joined result contains none. For example, lines
            // "{" and "}" become "{}".
            while ((line = reader.readLine()) != null) {
                result = result + line;
            }
            success = true;

            reader.close();
        } catch (MalformedURLException e) {
            Log.e(promotionKey, "mall " + e.getLocalizedMessage());
            result = e.getLocalizedMessage();
            success = false;
        } catch (IOException e) {
            Log.e(promotionKey, "i0 " + e.getLocalizedMessage());
            result = e.getLocalizedMessage();
            success = false;
        }
        // Only a successful server response is cached for the day
        if (success && result != null) {

            Log.e(promotionKey, result);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The exit key check is a separate if, while the other three keys form an else-if
            // chain. A key can equal at most one of these strings, so each key writes only its own
            // data and date pair.
            if (promotionKey.equals(context.getString(R.string.key_exit_pramotion))) {
                Log.e("in", promotionKey);
                // The data is stored before the date, each with apply(), which saves
                // asynchronously. Later runs read the date entry first to decide whether to use
                // the cache.
                AppPreferences.getInstance(context).sharedPreferences.edit().putString("exit_pramotion_data", result).apply();
                AppPreferences appPreferences = AppPreferences.getInstance(context);
                appPreferences.sharedPreferences.edit().putString("exit_pramotion_date", simpleDateFormat.format(new Date())).apply();

            }

            if (promotionKey.equals(context.getString(R.string.key_menu_promotion))) {

                AppPreferences.getInstance(context).sharedPreferences.edit().putString("menu_pramotion_data", result).apply();
                AppPreferences appPreferences = AppPreferences.getInstance(context);
                appPreferences.sharedPreferences.edit().putString("menu_pramotion_date", simpleDateFormat.format(new Date())).apply();


            } else if (promotionKey.equals(context.getString(R.string.key_shop))) {


                AppPreferences.getInstance(context).sharedPreferences.edit().putString("shop_data", result).apply();
                AppPreferences appPreferences = AppPreferences.getInstance(context);
                appPreferences.sharedPreferences.edit().putString("shop_date", simpleDateFormat.format(new Date())).apply();

            } else if (promotionKey.equals(context.getString(R.string.key_offer_appList))) {

                AppPreferences.getInstance(context).sharedPreferences.edit().putString("appList_data", result).apply();
                AppPreferences appPreferences = AppPreferences.getInstance(context);
                appPreferences.sharedPreferences.edit().putString("appList_date", simpleDateFormat.format(new Date())).apply();

            }
        }

        //Return result String here will be the parameter of onPostExecute as an Object
        return result;
    }

    @Override
    public void onPostExecute(Object o) {
        Log.e("res", o + "innnnn");
        // The casts rely on o being the String returned by doInBackground. onFailRead takes the
        // key first, while onSuccessRead takes it second.
        if (!success)
            callback.onFailRead(promotionKey, (String) o);
        else callback.onSuccessRead((String) o, promotionKey);
        super.onPostExecute(o);
    }
}
