package com.jalvizo.single.domain.constant;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Gives the device's last known position from a location provider.
 */
public class AppLocationService {

    private LocationManager locationManager;

    public AppLocationService(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The provider's last known fix, or null when the provider is off, has no fix yet, or the
     * location permission is not granted.
     */
    public Location getLocation(String provider) {
        if (locationManager == null) {
            return null;
        }
        try {
            if (!locationManager.isProviderEnabled(provider)) {
                return null;
            }
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
