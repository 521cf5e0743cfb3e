/*
 * Checks the map screen that shows a stored measurement's location. With latitude and longitude
 * both 0.0, the screen treats the location as missing, shows the missing-GPS toast and finishes in
 * onCreate. With real coordinates it centres the map on them at zoom 18, and three buttons switch
 * the map type or recentre it.
 */
package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J19: a stored measurement's location on the map (map stand-in); no location refuses and stops. */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapActivityTest {

    @After
    public void tearDown() {
        AppReset.singletons();
    }

    @Test
    public void noLocationRefusesAndStops() {
        // Only create is run because the activity finishes there.
        ActivityController<BaiduMapActivity> controller = Robolectric.buildActivity(BaiduMapActivity.class,
                new Intent().putExtra("latitude", 0.0).putExtra("longitude", 0.0)).create();

        assertTrue(controller.get().isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_gps_info_miss),
                ShadowToast.getTextOfLatestToast());
        // A finishing activity goes from onCreate straight to onDestroy.
        controller.destroy();
    }

    @Test
    public void centresOnTheLocationAndSwitchesMapTypes() {
        BaiduMapActivity activity = Robolectric.buildActivity(BaiduMapActivity.class,
                new Intent().putExtra("latitude", 31.2304).putExtra("longitude", 121.4737)).setup().get();
        BaiduMap map = ((MapView) activity.findViewById(R.id.bmapView)).getMap();

        // The map centre and the location marker data both carry the intent's coordinates; the
        // 1e-9 delta allows only floating-point noise.
        assertEquals(31.2304, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(121.4737, map.getMapStatus().target.longitude, 1e-9);
        assertEquals(18f, map.getMapStatus().zoom, 0f);
        assertEquals(31.2304, map.getLocationData().latitude, 1e-9);

        // The button with id button switches to satellite, and the one with id buttons switches
        // back to normal.
        activity.findViewById(R.id.button).performClick();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        activity.findViewById(R.id.buttons).performClick();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());
        // bt recentres on the stored point at zoom 18, so the centre and zoom read the same as at
        // start.
        activity.findViewById(R.id.bt).performClick();
        assertEquals(121.4737, map.getMapStatus().target.longitude, 1e-9);
        assertEquals(18f, map.getMapStatus().zoom, 0f);
    }
}
