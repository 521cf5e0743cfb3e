/*
 * Wraps the platform LocationManager for last-known fixes and for continuous updates. Every update
 * request registers the same static listener, which forwards each fix to the most recently stored
 * callback. stopLocationUpdates removes that listener for all callers at once. The getters return
 * null whenever a permission, an enabled provider or a cached fix is missing.
 */
package cn.com.bravitia.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

public class LocationHelper {

    private static final long DEFAULT_INTERVAL_MS = 5 * 1000;
    /**
     * Zero means updates are not held back by distance moved, only by the interval.
     * requestLocation pairs it with the 5000 ms default.
     */
    private static final float MIN_DISTANCE = 0f;
    private static LocationListener listener = new CallbackLocationListener();
    /**
     * A later request with a non-null callback replaces this one. stopLocationUpdates leaves it
     * set.
     */
    private static LocationCallback callback;

    public static void requestLocationUpdates(Context context, String provider, long interval, float minDistanceMeters,
                                              LocationCallback newCallback) {
        // A null newCallback keeps the previous callback, so a repeated request without one keeps
        // delivering to the old receiver.
        if (newCallback != null) {
            callback = newCallback;
        }
        if(listener==null) {
            listener=new CallbackLocationListener();
        }
        LocationManager manager = getLocationManager(context);
        // Updates are requested only when ContextCompat.checkSelfPermission returns PERMISSION_GRANTED for fine or coarse
        // location; otherwise the call does nothing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // This overload delivers fixes on the calling thread's Looper, so it must be called
            // from a thread that has one, such as the main thread.
            manager.requestLocationUpdates(provider, interval, minDistanceMeters, listener);
        }
    }

    public static void requestLocation(Context context, String provider, LocationCallback callback){
        requestLocationUpdates(context,provider,DEFAULT_INTERVAL_MS,MIN_DISTANCE,callback);
    }

    public static Location getNetworkLocation(Context context) {
        LocationManager locationManager = getLocationManager(context);
        // Only coarse permission is checked. A network provider that is disabled, or one with no
        // cached fix, also gives null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
    }

    public static Location getGpsLocation(@NonNull Context context) {
        LocationManager lm = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
    }


    public static Location getBestLastKnownLocation(Context context, Criteria criteria) {
        LocationManager locationManager = getLocationManager(context);
        // With enabledOnly set to true, only enabled providers can be chosen. A null criteria
        // becomes an empty Criteria with no requirements, so any enabled provider qualifies.
        String bestProvider = locationManager.getBestProvider(criteria == null ? new Criteria() : criteria, true);
        // If no provider is enabled, the network path is tried, and it also returns null when that
        // provider is off. Otherwise either location permission allows reading the chosen
        // provider's cached fix.
        return TextUtils.isEmpty(bestProvider)
                ? getNetworkLocation(context)
                : (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        ? locationManager.getLastKnownLocation(bestProvider)
                        : null;
    }

    public static void stopLocationUpdates(Context context){
        if(listener!=null){
            LocationManager manager=getLocationManager(context);
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Unregistering the shared listener ends updates for every request made through
                // this class. Nothing happens without a location permission.
                manager.removeUpdates(listener);
            }

        }
    }

    private static class CallbackLocationListener implements LocationListener{

        @Override
        public void onLocationChanged(Location location) {
            // A fix that arrives while no callback has been set is dropped.
            if(callback!=null){
                callback.onLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public interface LocationCallback {
        void onLocation(Location location);
    }
}
