/*
 * Reports whether the device has location turned on, using the application Context's
 * LocationManager.
 */
package com.zenraren.huoyunzhan.utils;

import android.content.Context;
import android.location.LocationManager;

import com.zenraren.huoyunzhan.HuoyunzhanApp;

public class SystomUtils {
    public static boolean isLocServiceEnable() {
        LocationManager locationManager
                = (LocationManager) HuoyunzhanApp.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS provider or the network provider is enough; the result is false only when
        // both are off.
        if (gps || network) {
            return true;
        }
        return false;
    }
}
