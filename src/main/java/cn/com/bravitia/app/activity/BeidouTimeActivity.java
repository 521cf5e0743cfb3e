/*
 * Shows live GNSS data: satellite status reports fill the list, and each location fix fills the
 * shared LocationData and lastFix. Both callbacks and the refresh button end in render, which
 * rebuilds every label from that state, so the order in which fixes and satellite reports arrive
 * does not matter. Location updates and the status callback start in onResume and stop in onPause,
 * so nothing is reported while the page is hidden.
 */
package cn.com.bravitia.app.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.BeidouTimeBinding;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.beidou.LocationData;
import cn.com.bravitia.app.entry.beidou.Satellite;
import cn.com.bravitia.app.entry.beidou.SatelliteAdapter;
import cn.com.bravitia.app.utils.LocationHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * BeiDou / GNSS page of the Mine tab: the satellites the phone's GNSS receiver sees and the position
 * and time of its last GPS fix. The BeiDou time is the fix time on the phone's clock zone, the time
 * the app uses when it stamps data with BeiDou time.
 */
public class BeidouTimeActivity extends AppCompatActivity {

    private BeidouTimeBinding binding;
    private SatelliteAdapter adapter;
    private final LocationData locationData = new LocationData();
    /**
     * Null until the first non-null fix; while it is null, render shows "--" for every position
     * field.
     */
    private Location lastFix;
    private LocationManager locationManager;
    /**
     * Typed as Object and cast back only behind the API N checks; it is non-null exactly while a
     * callback is registered.
     */
    private Object gnssCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BeidouTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.txtBaseTitle.setText(R.string.text_bd_time);
        binding.titleBar.btnBack.setOnClickListener(v -> finish());
        adapter = new SatelliteAdapter(this, new ArrayList<>());
        binding.rvSatellites.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSatellites.setAdapter(adapter);
        binding.txtGetBdTime.setText(R.string.text_get_bd_time);
        // Reads the receiver's last GPS fix at once, without waiting for the next update.
        binding.txtGetBdTime.setOnClickListener(v -> onLocation(LocationHelper.getGpsLocation(this)));
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Renders once before any data arrives, so the labels show their names with "--" instead
        // of the layout's text.
        render();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocationHelper.requestLocation(this, LocationManager.GPS_PROVIDER, this::onLocation);
        // Without fine-location permission no status callback is registered and the satellite list
        // stays empty, though location updates are still requested above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            GnssStatus.Callback callback = new GnssStatus.Callback() {
                @Override
                public void onSatelliteStatusChanged(GnssStatus status) {
                    onGnssStatus(status);
                }
            };
            gnssCallback = callback;
            // Posting to the main looper lets onGnssStatus touch the adapter and views directly.
            locationManager.registerGnssStatusCallback(callback, new Handler(Looper.getMainLooper()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocationHelper.stopLocationUpdates(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && gnssCallback != null) {
            locationManager.unregisterGnssStatusCallback((GnssStatus.Callback) gnssCallback);
            // Cleared so that a later onPause with no new registration skips the unregister, and
            // the next onResume registers a fresh callback.
            gnssCallback = null;
        }
    }

    private void onLocation(Location location) {
        // A null location is ignored, which keeps the previous fix on screen.
        if (location == null) {
            return;
        }
        lastFix = location;
        locationData.setLatitude(location.getLatitude());
        locationData.setLongitude(location.getLongitude());
        locationData.setAltitude(location.getAltitude());
        locationData.setSpeed(location.getSpeed());
        locationData.setBearing(location.getBearing());
        // The UTC string is stored in LocationData, while the BeiDou time is derived from lastFix
        // in render.
        locationData.setUtcTime(format(location.getTime(), TimeZone.getTimeZone("UTC")));
        render();
    }

    private void onGnssStatus(GnssStatus status) {
        // Builds a fresh list for each report and counts the satellites used in the fix; for
        // example, 23 seen with 7 used shows as "7/23".
        List<Satellite> satellites = new ArrayList<>();
        int used = 0;
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            Satellite satellite = new Satellite();
            satellite.setPrn(status.getSvid(i));
            satellite.setGnssCode(status.getConstellationType(i));
            satellite.setGnssType(gnssName(status.getConstellationType(i)));
            satellite.setCn0(status.getCn0DbHz(i));
            satellite.setElevation(status.getElevationDegrees(i));
            satellite.setAzimuth(status.getAzimuthDegrees(i));
            satellite.setUsedInFix(status.usedInFix(i));
            if (status.usedInFix(i)) {
                used++;
            }
            satellites.add(satellite);
        }
        locationData.setSatelliteCount(satellites.size());
        locationData.setUsedSatelliteCount(used);
        // Hands the adapter a new list on each report, built from that report alone.
        adapter.setSatelliteList(satellites);
        render();
    }

    private void render() {
        boolean fixed = lastFix != null;
        // Numbers are formatted with Locale.US, so the decimal separator is always a dot (for
        // example 31.230416) whatever the phone's language.
        binding.tvLatitude.setText(label(R.string.text_latitude, fixed ? String.format(Locale.US, "%.6f", locationData.getLatitude()) : null));
        binding.tvLongitude.setText(label(R.string.text_longitude, fixed ? String.format(Locale.US, "%.6f", locationData.getLongitude()) : null));
        binding.tvAltitude.setText(label(R.string.text_altitude, fixed ? String.format(Locale.US, "%.1f m", locationData.getAltitude()) : null));
        binding.tvSpeed.setText(label(R.string.text_speed, fixed ? String.format(Locale.US, "%.1f m/s", locationData.getSpeed()) : null));
        binding.tvBearing.setText(label(R.string.text_bearing, fixed ? String.format(Locale.US, "%.1f°", locationData.getBearing()) : null));
        binding.tvUtcTime.setText(label(R.string.text_utc_time, locationData.getUtcTime()));
        // This is the same instant as the UTC line, shown in the phone's zone: a fix at 0 ms reads
        // 1970-01-01 00:00:00 in UTC and 1970-01-01 08:00:00 on a UTC+8 phone.
        binding.tvBeidouTime.setText(label(R.string.text_bd_time, fixed ? format(lastFix.getTime(), TimeZone.getDefault()) : null));
        binding.tvSatelliteCount.setText(label(R.string.text_satellite_count,
                locationData.getUsedSatelliteCount() + "/" + locationData.getSatelliteCount()));
    }

    private String label(int name, String value) {
        // Joins the name and value with a full-width colon; a null value shows as "--".
        return getString(name) + "：" + (value == null ? "--" : value);
    }

    private static String format(long time, TimeZone zone) {
        // Creates a new formatter on every call, because SimpleDateFormat keeps mutable state and
        // callers pass different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(zone);
        return format.format(new Date(time));
    }

    private static String gnssName(int constellation) {
        // Maps the constellation type to a display name; any type not listed, including unknown,
        // falls to the default.
        switch (constellation) {
            case GnssStatus.CONSTELLATION_BEIDOU:
                return "北斗";
            case GnssStatus.CONSTELLATION_GPS:
                return "GPS";
            case GnssStatus.CONSTELLATION_GLONASS:
                return "GLONASS";
            case GnssStatus.CONSTELLATION_GALILEO:
                return "伽利略";
            case GnssStatus.CONSTELLATION_QZSS:
                return "QZSS";
            case GnssStatus.CONSTELLATION_SBAS:
                return "SBAS";
            case GnssStatus.CONSTELLATION_IRNSS:
                return "IRNSS";
            default:
                return "其他";
        }
    }
}
