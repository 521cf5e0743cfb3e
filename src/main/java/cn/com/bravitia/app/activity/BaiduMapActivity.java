/*
 * Displays a Baidu map centred on a position passed in the "latitude" and "longitude" intent
 * extras. onCreate rejects a missing position, then binds the views, sets up the map and passes
 * the position to updateLocation. updateLocation records it as the target, sets it as the
 * my-location point and zooms to it once. Three buttons recentre on that target or switch between
 * satellite and normal map types. The lifecycle callbacks are forwarded to the MapView.
 */
package cn.com.bravitia.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.bravitia.app.R;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

public class BaiduMapActivity extends AppCompatActivity implements View.OnClickListener {

    private BaiduMap baiduMap;
    private MapView mapView;

    /**
     * True until the first location update, so updateLocation animates and zooms only on its first
     * call.
     */
    private boolean firstFix = true;

    private Button locateButton;
    /**
     * Set by updateLocation during onCreate, before any click can happen, and read by the locate
     * button to recentre the map.
     */
    private LatLng targetLocation;
    private Button satelliteButton;
    private Button normalButton;

    /**
     * 初始化UI
     */
    private void initView() {
        mapView = findViewById(R.id.bmapView);
        locateButton = findViewById(R.id.bt);
        locateButton.setOnClickListener(this);
        satelliteButton = findViewById(R.id.button);
        satelliteButton.setOnClickListener(this);
        normalButton = findViewById(R.id.buttons);
        normalButton.setOnClickListener(this);
    }

    /**
     * 初始化BaiduMap
     */
    private void initMap() {
        //初始化地图
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
    }

    /**
     * 更新位置数据
     *
     * @param lat 纬度
     * @param lng 经度
     */
    private void updateLocation(double lat, double lng) {
        targetLocation = new LatLng(lat, lng);
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(targetLocation.latitude)
                .longitude(targetLocation.longitude)
                .build();
        //设置定位数据
        baiduMap.setMyLocationData(locData);
        // Example: a first call with 39.9, 116.4 animates the map to that point at zoom level 18
        // and clears the flag. Later calls only move the location point and leave the view
        // unchanged.
        if (firstFix) {
            firstFix = false;
            LatLng ll = new LatLng(targetLocation.latitude, targetLocation.longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            //设置地图缩放到18级
            builder.target(ll).zoom(18.0f);
            //地图缩放
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt) {
            // Pans back to the stored target without changing the zoom level, which restores the
            // view after the map has been dragged.
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(targetLocation);
            baiduMap.animateMapStatus(u);
        } else if (id == R.id.button) {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        } else if (id == R.id.buttons) {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double lat;
        double lng;
        Intent i = getIntent();
        lat = i.getDoubleExtra("latitude", 0.0);
        lng = i.getDoubleExtra("longitude", 0.0);
        // Missing extras both default to 0.0, so this check catches an absent position; a real fix
        // at exactly 0, 0 is rejected the same way. finish and return come before setContentView,
        // so mapView stays null.
        if (lat == 0 && lng == 0) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString(R.string.text_gps_info_miss));
            finish();
            return;
        }
        setContentView(R.layout.activity_baidu_map);
        initView();
        initMap();
        updateLocation(lat, lng);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView has to receive the activity's lifecycle calls, here and in onPause and
        // onResume. It is null when onCreate finished early for a missing location.
        if (mapView != null) {
            // Skipped when onCreate finished early, because the map was never created then.
            mapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
