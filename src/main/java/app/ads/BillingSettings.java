package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Billing state kept in the "billing" preferences. "adFree" is the one stored ads-removed flag, set
 * by a purchase and by the downloads reward (AdRemovalChecker).
 */
public class BillingSettings {
    public final SharedPreferences preferences;

    private BillingSettings(Context context) {
        preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    public static BillingSettings getInstance(Context context) {
        return new BillingSettings(context);
    }

    // true until the purchases have been queried once
    public boolean isBillingCheckNeeded() {
        return preferences.getBoolean("billingCheck", true);
    }

    public void setBillingCheckNeeded(boolean needed) {
        preferences.edit().putBoolean("billingCheck", needed).apply();
    }

    public boolean isAdFree() {
        return preferences.getBoolean("adFree", false);
    }

    public void setAdFree(boolean adFree) {
        preferences.edit().putBoolean("adFree", adFree).apply();
    }
}
