/*
 * Reports whether a location provider is switched on. A null context or a missing LocationManager
 * reads as off.
 */
package com.example.shiduhui.utils;

import android.content.Context;
import android.location.LocationManager;

import com.example.shiduhui.App;

public class LocationUtil {

    public static boolean gpsEnabled(Context context) {
        return enabled(context, LocationManager.GPS_PROVIDER);
    }

    /**
     * Whether network location is switched on.
     */
    public static boolean netWorkEnabled() {
        // Uses the application context from App, so callers need no Context.
        return enabled(App.getContext(), LocationManager.NETWORK_PROVIDER);
    }

    private static boolean enabled(Context context, String provider) {
        // A null context yields a null manager, which then returns false instead of throwing.
        LocationManager lm = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(provider);
    }
}
