// Stand-in for Google Mobile Ads' MobileAds: keeps the request configuration.
package com.google.android.gms.ads;

public class MobileAds {
    static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
