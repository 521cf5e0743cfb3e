/*
 * Feeds Robolectric's location manager shadow a satellite status and a location fix, then checks
 * what the GNSS screen shows. The fine-location permission and an enabled GPS provider are set
 * before the activity is built, so it can register for updates as it starts. The status and the
 * fix are simulated only afterwards so they reach its listeners. The default time zone is kept in
 * a field and restored after each test because the test changes it.
 */
package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** J20: satellites and the fix of the phone's GNSS receiver (played by Robolectric's shadow). */
@RunWith(RobolectricTestRunner.class)
public class BeidouTimeActivityTest {
    /**
     * JUnit builds a new instance for each test, so this captures the zone before that test
     * changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        AppReset.singletons();
    }

    @Test
    public void showsSatellitesAndTheFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gnss = shadowOf((LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        gnss.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BeidouTimeActivity activity = Robolectric.buildActivity(BeidouTimeActivity.class).setup().get();

        // Two satellites: a BeiDou one with PRN 23 that is used in the fix and a GPS one with PRN
        // 7 that is not. The eighth argument is the used-in-fix flag, so the count reads one used
        // of two visible.
        gnss.simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 23, 41.25f, 62f, 135.5f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 30f, 15f, 280f, true, true, false, false, 0f, false, 0f)
                .build());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9042);
        fix.setLongitude(116.4074);
        fix.setTime(1704067200000L); // 2024-01-01 00:00:00 UTC
        gnss.simulateLocation(fix);
        // Listener callbacks are posted to the main looper; idling delivers them before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rv_satellites);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("北斗", text(list.getChildAt(0).findViewById(R.id.tv_gnss)));
        assertEquals("23", text(list.getChildAt(0).findViewById(R.id.tv_prn)));
        assertEquals("是", text(list.getChildAt(0).findViewById(R.id.tv_used)));
        assertEquals("GPS", text(list.getChildAt(1).findViewById(R.id.tv_gnss)));
        assertEquals("卫星数（使用/可见）：1/2", text(activity.findViewById(R.id.tv_satellite_count)));
        // Latitude is shown with six decimals, so 39.9042 reads 39.904200.
        assertEquals("纬度：39.904200", text(activity.findViewById(R.id.tv_latitude)));
        // The UTC line is checked before the default zone changes and shows the fix time at
        // 00:00:00.
        assertEquals("UTC时间：2024-01-01 00:00:00", text(activity.findViewById(R.id.tv_utc_time)));
        // Only now is the default zone switched; the button then formats the same instant in that
        // zone, eight hours ahead, at 08:00:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        activity.findViewById(R.id.txt_get_bd_time).performClick();
        assertEquals("北斗时间：2024-01-01 08:00:00", text(activity.findViewById(R.id.tv_beidou_time)));
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
