/*
 * Static helpers used across the app for sharing and feedback dialogs, alarms, connectivity
 * checks, language and digit localization, date formatting, Base64 asset decoding, XML loading, a
 * redirect-following loop and image-header probing. Most language-dependent helpers start from
 * getSelectedLanguage, which reads the stored language code and falls back to "bn". setAppLocale,
 * getLanguageCode, getHolidayFilePath, localize and localizeDigits all build on that value.
 * loadXmlNodes depends on readBase64Asset: the asset is Base64-decoded to UTF-8 text and then
 * parsed as XML. The two image helpers mark the stream and then ask each Glide header parser in
 * turn until one returns a known answer.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DialogFragment;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.LocalizedDigits;
import app.common.RatingDialogListener;

import com.bengali.topcalendars.R;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.example.calendaradbapp.CalApplication;
import com.example.calendaradbapp.receivers.notificationReceiver;

import g.c.a.m.f_2;
import g.c.a.m.i_2;
import g.c.a.m.k_2;
import g.c.a.m.l_2;
import g.e.b.a.i.d_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class AppUtils {

    /**
     * Opens the system chooser with a plain-text share message; the caller's activity only starts
     * the chooser.
     */
    public static void shareApp(@NonNull Activity activity) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The body is the share_content string with the package name appended directly, with no
        // separator added here.
        String shareBody = CalApplication.appContext.getString(R.string.share_content)+CalApplication.appContext.getPackageName();
        String shareSub = "Subject Here";
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    /**
     * Builds the feedback/rating dialog from app resources and shows it over the given activity.
     */
    public static void showFeedbackDialog(@NonNull Activity activity) {
        String packageName = activity.getPackageName();
        String appName = activity.getString(R.string.app_name);
        Object ignored = g.b.b.a.e;
        DialogFragment mDialog = new g.b.b.d_2(
                packageName,
                appName,
                activity.getResources().getColor(R.color.dialog_primary),
                Color.WHITE,
                activity.getResources().getColor(R.color.dialog_primary_light),
                activity.getResources().getColor(R.color.dialog_text_foreground),
                true,
                "support@app.example",
                true,
                R.mipmap.ic_launcher,
                activity.getResources().getColor(R.color.dialog_primary),
                activity.getResources().getColor(R.color.dialog_primary),
                Color.WHITE,
                activity.getResources().getColor(R.color.dialog_primary_dark),
                0,
                Color.WHITE,
                Color.WHITE,
                true,
                new RatingDialogListener()
        );
        // Not cancelable, so the user must leave it through its own controls; it is shown with the
        // framework FragmentManager under a fixed tag.
        mDialog.setCancelable(false);
        mDialog.show(activity.getFragmentManager(), "custom-dialog");
    }
    /**
     * Case-insensitive substring test: true as soon as any entry occurs inside authority. An empty
     * array gives false, and an empty entry matches every authority.
     */
    public static boolean containsAny(@NonNull String authority, @NonNull String[] array) {
        for (String value : array) {
            if (authority.toLowerCase().contains(value.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the list as one string with entries joined by a comma and a newline. For example,
     * ["A","B"] displays "A,\nB".
     */
    public static void setListText(TextView textView, List<String> stringList, String key) {
        StringBuilder strCommaAdd = new StringBuilder();
        // A null or empty list, or a list whose first entry equals the "na" string ignoring case,
        // shows only that "na" string.
        if (stringList != null && stringList.size() > 0 && !stringList.get(0).equalsIgnoreCase(textView.getContext().getString(R.string.na))) {
            for (String value : stringList) {
                if (strCommaAdd.length() > 0)
                    strCommaAdd.append(",\n");
                strCommaAdd.append(value);
            }
            textView.setText(strCommaAdd.toString());
        } else {
            textView.setText(textView.getContext().getString(R.string.na));
        }
    }
    /**
     * Formats with String.format under the default locale before logging; the tag goes through
     * logTag like the other log helpers.
     */
    public static void logDebug(@NonNull String tag, @NonNull String format, Object arg) {
        Log.d(logTag(tag), String.format(format, arg));
    }

    public static void logDebugArgs(@NonNull String tag, @NonNull String format, Object... args) {
        Log.d(logTag(tag), String.format(format, args));
    }

    public static void logInfo(@NonNull String tag, @NonNull String message) {
        Log.i(logTag(tag), message);
    }

    public static void logError(@NonNull String tag, @NonNull String message, @Nullable Throwable exception) {
        Log.e(logTag(tag), message, exception);
    }

    /**
     * Every log helper here prefixes the tag, so a tag of "X" is logged as "TransportRuntime.X".
     */
    public static String logTag(@NonNull String tag) {
        return "TransportRuntime." + tag;
    }

    /**
     * Parses path as-is into a VIEW intent. If no app handles the URI, startActivity throws
     * ActivityNotFoundException.
     */
    public static void openUrl(String path, @NonNull Activity activity) {
        Uri uri = Uri.parse(path);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Guard helper: returns silently when the condition holds, otherwise throws
     * IllegalArgumentException with the given message.
     */
    public static void checkArgument(boolean assertion, @NonNull String errorMessage) {
        if (!assertion) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Registers a daily broadcast to the notification receiver, with the first trigger at the
     * current time.
     */
    public static void scheduleDailyAlarm(Context mContext) {
        Log.e("utility","in alaram");
        AlarmManager alarmManager = (AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the same target intent mean each call yields a matching
        // PendingIntent. AlarmManager then replaces the earlier alarm rather than adding a second
        // one.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(mContext, 0,
                new Intent(mContext, notificationReceiver.class), 0 );
        if (alarmManager != null) {
            // The inexact repeat lets the system batch deliveries, so the daily trigger can drift
            // from the exact start time; RTC_WAKEUP wakes the device.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                    AlarmManager.INTERVAL_DAY, alarmIntent);
        }
    }
    public static boolean isMediaUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) &&
                MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Asks PackageManager for the package's info; NameNotFoundException is the only signal used
     * for "not installed".
     */
    public static boolean isPackageInstalled(String packagename, Activity activity) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks the active default network of any type, not only Wi-Fi, despite the variable name.
     */
    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager connec =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connec != null ? connec.getActiveNetworkInfo() : null;

        // Connecting counts as connected; a missing service or no active network gives false.
        return wifi != null && (wifi.isConnectedOrConnecting());
    }

    /**
     * Reads a text asset, decodes its content as Base64 and returns the bytes as a UTF-8 string,
     * or null if the asset cannot be read.
     */
    public static String readBase64Asset(String fileName, Context context) {
        Log.e("strFilepath",fileName);
        byte[] decodedString = null;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName)))) {
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            // Lines are concatenated without their line breaks, so a Base64 payload wrapped over
            // several lines decodes as one block.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            decodedString = Base64.decode(stringBuilder.toString(), Base64.DEFAULT);
        }
        catch (IOException exception) {
            Log.e("exeception decodebytes", Objects.requireNonNull(exception.getLocalizedMessage()));
        }

        return decodedString != null ?new String(decodedString, StandardCharsets.UTF_8) : null;
    }

    // Initialize Languages For app
    public static Context setAppLocale(Context context) {
        // Applies the stored language to the context's own Resources configuration in place and
        // returns the same context object.
        String language = getSelectedLanguage(context);
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, displayMetrics);

        return context;
    }
    // get selected app language from persistent settings
    public static String getSelectedLanguage(Context context) {
        // From API 24 the preferences live in device-protected storage. Each call first tries to
        // move the "local_helper" file there from the normal storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context deviceContext = context.createDeviceProtectedStorageContext();
            String LOCAL = "local_helper";
            // A failed move is only logged; the read below still uses the device-protected
            // context.
            if (!deviceContext.moveSharedPreferencesFrom(context, LOCAL)) {
                Log.w(LOCAL, "Failed to migrate shared preferences.");
            }

            context = deviceContext;
        }
        String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
        String DEFAULT_LOCALE = "bn";
        // Returns the stored language code, or "bn" when none has been saved.
        return context.getSharedPreferences("local_helper", Context.MODE_PRIVATE).getString(SELECTED_LANGUAGE, DEFAULT_LOCALE);
    }



    // Format Date using given pattern
    public static String formatDate(@NonNull Calendar calendar, @NonNull String pattern) {
        // Uses a fixed English locale, so month and day names and digits come out in English
        // whatever the app language.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat df = new SimpleDateFormat(pattern, new Locale("en", "In"));
        return df.format(calendar.getTime());
    }

    // Format Date using given pattern and locale
    public static String formatDateWithLocale(@NonNull Calendar calendar, @NonNull String pattern, String lang) {
        // Same as formatDate, but lang picks the language of the names, for example "bn" for
        // Bengali month names.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat df = new SimpleDateFormat(pattern, new Locale(lang, "In"));
        return df.format(calendar.getTime());
    }

    // Calculate first Day offset for given month
    public static int getFirstDayOffset(@NonNull Calendar calendar) {
        // Mutates the caller's Calendar to day 1 of its month before reading the weekday.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int difference = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek());
        // Column of day 1 in a week grid starting on the calendar's first weekday. If day 1 is
        // Tuesday (3) with Sunday (1) first, the result is 2. If day 1 is Sunday (1) with Monday
        // (2) first, -1 wraps to 6.
        return (difference < 0) ? (difference + 7) : difference;
    }

    public static String getLanguageCode(int appId) {
        // Only the package named here, or appId 1, follows the user's stored language; every other
        // case returns "BN".
        if (CalApplication.appContext.getPackageName().equals("com.english.topcalendar") || appId == 1) {
            return getSelectedLanguage(CalApplication.appContext).toUpperCase();
        }
        return "bn".toUpperCase();
    }

    public static String getHolidayFilePath(int caltype) {
        // Builds a relative asset path from the calendar type and the stored language. For
        // example, type 2 with "bn" gives "2/bn/data/Holidays/holidays.kjs".
        return caltype + "/" + AppUtils.getSelectedLanguage(CalApplication.appContext) + "/data/Holidays/holidays.kjs";
    }

    // Replaces English digits with the selected language's digits
    public static String localize(String input) {
        // Maps each English digit to the digit at the same index in the selected language's table,
        // so the two tables must be index-aligned.
        String[] localDigits = LocalizedDigits.digitsByLanguage.get(getSelectedLanguage(CalApplication.appContext));
        String[] englishDigits = LocalizedDigits.digitsByLanguage.get("en");
        // An unknown language code leaves the input unchanged; with "en" selected the replacement
        // is a no-op.
        if(localDigits != null && englishDigits != null)
            for (int i = 0; i < englishDigits.length; i++) {
                input = input.replace(englishDigits[i], localDigits[i]);
            }
        return input;
    }

    // Replaces the selected language's digits with English digits
    public static String localizeDigits(String input) {
        // The reverse of localize: each local-language digit is replaced with the English digit at
        // the same index.
        String[] localDigits = LocalizedDigits.digitsByLanguage.get(getSelectedLanguage(CalApplication.appContext));
        String[] englishDigits = LocalizedDigits.digitsByLanguage.get("en");
        if(localDigits != null && englishDigits != null)
            for (int i = 0; i < localDigits.length; i++) {
                input = input.replace(localDigits[i], englishDigits[i]);
            }
        return input;
    }
    // Determine url is valid or not. If not than process as google search string.
    public static String toBrowsableUrl(@NonNull String url) {
        return Patterns.WEB_URL.matcher(url).matches() ? (url.startsWith("http") ? url : "http://" + url) : "https://google.com/search?q=" + Uri.encode(url);
    }

    /**
     * Parses inputDate with currFormatStr in the default time zone. A null input or a parse
     * failure leaves the current time in place, and the result goes through formatDateInZone.
     */
    public static void setFormattedDate(TextView textview, String inputDate, String outFormatStr, boolean isCurrentPattern, String currFormatStr) {
        Date dateTime = new Date();
        if(inputDate != null) {

            Log.e("getDate", inputDate);
            SimpleDateFormat inputFormat = new SimpleDateFormat(currFormatStr);
            try {
                dateTime = inputFormat.parse(inputDate);
            } catch (ParseException e) {
                Log.e("g", "getDayDate: "+e.getMessage());
            }
        }
        textview.setText(formatDateInZone(outFormatStr, dateTime, isCurrentPattern));
    }

    /**
     * Formats the date in en-US with outFormatStr, optionally shifted by the device zone offset.
     */
    public static String formatDateInZone(String outFormatStr, Date dateTime, boolean isCurrentPattern) {
        Calendar currentLanvomex = Calendar.getInstance();
        currentLanvomex.setTime(dateTime);
        Log.e("getDateString", formatDate(currentLanvomex,"dd"));
        // Offset of the default zone at that instant, including daylight saving. For example, a
        // +05:30 zone gives 19,800,000 ms.
        double offsetInMillis = TimeZone.getDefault().getOffset(dateTime.getTime());
        SimpleDateFormat outputFormat = new SimpleDateFormat(outFormatStr, new Locale("en", "US"));
        // The shift is written into the passed Date itself, so the caller's object changes after
        // this call.
        if (isCurrentPattern)
            dateTime.setTime(dateTime.getTime() + (int) offsetInMillis);
        return outputFormat.format(dateTime);
    }

    public static Date parseDate(String inputDate) {

        // The quoted 'Z' is matched as a literal character, so no UTC conversion happens: the
        // fields are read in the default time zone.
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        // The current time is returned when the input is null or fails to parse, so callers cannot
        // tell a failure from a valid result.
        Date dateTime = new Date();
        if(inputDate != null) {
            Log.e("getDate", inputDate);

            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            try {
                dateTime = inputFormat.parse(inputDate);
            } catch (ParseException e) {
                Log.e("g", "getDayDate: "+e.getMessage());
            }
        }
        return dateTime;
    }




    /**
     * Decodes the Base64 asset to XML text and returns the child nodes of the root element's
     * second child. It returns null if the asset is missing, empty or unparsable.
     */
    public static NodeList loadXmlNodes(Context context, String assetPath) {
        NodeList nodeList = null;
        try {
            String xmlString = readBase64Asset(assetPath,context);
            if (xmlString != null
                    && xmlString.length() > 0) {
                Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xmlString)));
                Element rootNode = document.getDocumentElement();
                rootNode.normalize();
                // The root's first child is skipped, typically whitespace text before the first
                // element. The node after it supplies the returned children.
                nodeList = rootNode.getFirstChild().getNextSibling().getChildNodes();
            }
        } catch (IOException e) {
            Log.e("getFestivalNodeList", "IO: " + e.getMessage());
        } catch (ParserConfigurationException e) {
            Log.e("getFestivalNodeList", "ParserConfiguration: " + e.getMessage());
        } catch (SAXException e) {
            Log.e("getFestivalNodeList", "SAXException: " + e.getMessage());
        }
        return nodeList;
    }

    /**
     * Sets border color for given view
     *
     * @param textview - the view
     * @param color    - the border color
     */
    public static void setBorderColor(TextView textview, int color) {
        ((GradientDrawable) textview.getBackground()).setStroke((int) (3 * Resources.getSystem().getDisplayMetrics().density), color);
    }

    // Sends the request again to each redirect target until none is left or the limit is reached
    public static <TInput, TResult, TException extends Throwable> TResult followRedirects(
            int maxRedirects,
            TInput payload,
            Function<TInput, TResult, TException> call,
            RetryStrategy<TInput, TResult> shouldFollow) throws TException {
        // A limit below 1 means a single call with no redirect handling.
        if (maxRedirects < 1) {
            return call.apply(payload);
        }
        TResult result;
        // Each pass calls once. If the result's URL field is non-null, the next payload is rebuilt
        // from that URL plus the two remaining fields of the previous payload.
        while (true) {
            result = call.apply(payload);
            d_2.a request = (d_2.a) payload;
            d_2.b response = (d_2.b) result;
            // These casts assume the payload and result types are the d_2 request and response
            // types; other types fail with ClassCastException.
            URL redirectUrl = response.b;
            if (redirectUrl != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", redirectUrl);
                payload = (TInput) new d_2.a(redirectUrl, request.b, request.c);
            } else {
                payload = null;
            }
            // The budget counts total calls. With maxRedirects 3 and every response redirecting,
            // the calls run 3 times (3→2→1→0) and the third result is returned even though it
            // still points elsewhere.
            if (payload == null || --maxRedirects < 1) {
                break;
            }
        }
        // This is the last response received, either the first one without a redirect or the one
        // that used up the budget.
        return result;
    }

    // for image decoding
    public static int getImageOrientation(
            List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        // A null stream yields -1, the same "unknown orientation" value the parsers use.
        if (is == null) {
            return -1;
        }

        // The parsers need mark/reset, so a non-markable stream is wrapped in Glide's buffered
        // stream backed by the shared array pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Marks 5 MiB (5,242,880 bytes) ahead so each parser can rewind after reading the header.
        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);
        // Every parser gets a reader built over the same marked stream and the pool.
        return getOrientationFromParsers(parsers, new i_2(is, byteArrayPool));
    }

    /**
     * Tries the parsers in list order and returns the first orientation other than -1. An empty
     * list, or no parser succeeding, gives -1.
     */
    public static int getOrientationFromParsers(List<ImageHeaderParser> imageHeaderParsers, k_2 orientationReader) throws IOException {
        int parsersSize = imageHeaderParsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            int orientation = orientationReader.a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static boolean isValidDimensions(int outWidth, int outHeight) {
        // Rejects the Integer.MIN_VALUE sentinel and anything over 512 wide or 384 high. For
        // example, 512x384 passes and 640x384 fails.
        return outWidth != Integer.MIN_VALUE && outHeight != Integer.MIN_VALUE && outWidth <= 512 && outHeight <= 384;
    }

    /**
     * Alternates characters from b and s starting with b. For example, "abc" and "12" give
     * "a1b2c".
     */
    public static String interleave(String b, String s) {
        // b must be exactly as long as s or one character longer; any other difference throws
        // IllegalArgumentException.
        if (b.length() - s.length() < 0 || b.length() - s.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder interleaved = new StringBuilder(b.length() + s.length());
        // When b is one character longer, its last character is appended with no partner from s.
        for (int i = 0; i < b.length(); i++) {
            interleaved.append(b.charAt(i));
            if (s.length() > i) {
                interleaved.append(s.charAt(i));
            }
        }
        return interleaved.toString();
    }

    /**
     * Same stream preparation as getImageOrientation, but asks for the image type. A null stream
     * gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageType(
            List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Wraps non-markable streams so the parsers can rewind them.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // The same 5 MiB mark limit as the orientation path.
        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);
        return getTypeFromParsers(parsers, new f_2(is));
    }

    /**
     * Returns the first non-UNKNOWN type in parser order, or UNKNOWN when the list is empty or no
     * parser recognizes the header.
     */
    public static ImageHeaderParser.ImageType getTypeFromParsers(List<ImageHeaderParser> imageHeaderParsers, l_2 imageTypeReader) throws IOException {
        int parsersSize = imageHeaderParsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            ImageHeaderParser.ImageType type = imageTypeReader.a(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
