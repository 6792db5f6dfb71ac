package app.ads;

import android.content.Context;

/**
 * The ads-removed flag as the ad rows and the downloads reward see it; it is BillingSettings' stored
 * "adFree" flag.
 */
public class AdRemovalChecker {
    private final BillingSettings settings;

    private AdRemovalChecker(Context context) {
        settings = BillingSettings.getInstance(context);
    }

    public static AdRemovalChecker getInstance(Context context) {
        return new AdRemovalChecker(context);
    }

    public boolean isAdRemoved() {
        return settings.isAdFree();
    }

    public void setAdsRemoved(boolean removed) {
        settings.setAdFree(removed);
    }

    public void setAdsEnabled(boolean enabled) {
        settings.setAdFree(!enabled);
    }
}
