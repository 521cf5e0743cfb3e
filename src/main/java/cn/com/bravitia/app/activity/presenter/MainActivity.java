/*
 * Hosts the main tab screen and acts as its presenter. The view reports tab taps through the
 * listener set in initViews, and each tab handler picks a fragment class, some of them chosen from
 * stored preferences. Location fixes are taken only between onResume and onStop, and only while
 * the toggle is on; GPS and network fixes are written into one shared Point2D that other code
 * reads through getHelper. Touch-down events feed an inactivity manager, and leaving the screen
 * deletes the connected Bluetooth SPP devices and disconnects the printer.
 */
package cn.com.bravitia.app.activity.presenter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.Toast;

import cn.com.norvotro.utils.CommonUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.bravitia.app.service.LogForegroundService;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.fragment.BluetoothDeviceFragment;
import cn.com.bravitia.app.activity.presenter.fragment.EquipmentWithWifiFragment;
import cn.com.bravitia.app.activity.presenter.fragment.MineFragment;
import cn.com.bravitia.app.activity.presenter.fragment.PF550ChartFragment;
import cn.com.bravitia.app.activity.presenter.fragment.PyxisChartFragment;
import cn.com.bravitia.app.activity.presenter.fragment.PyxisDataFragment;
import cn.com.bravitia.app.activity.view.MainView;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.engine.PrintReportBuilder;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.bravitia.app.engine.TextConfig;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.utils.InactiveTimeManager;
import cn.com.bravitia.app.utils.Point2D;

import com.bradania.library.develop.utils.other.ResourceUtils;

import androidx.annotation.Nullable;

import app.ui.views.ToggleHelper;

public class MainActivity extends BaseMVPActivity<MainView> implements MainView.MainListener, ToggleHelper {

    /**
     * Minimum gap between two reports to the inactivity manager: 5 * 60 * 1000 = 300000 ms.
     */
    private static final long INACTIVITY_TIMEOUT_MS = 5 * 60 * 1000; // 5分钟
    /**
     * Created in initData and then updated in place by the location listener, so the reference
     * returned by getHelper keeps showing the latest accepted fix.
     */
    private Point2D currentLocation;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Toggle state exposed through setActive and isActive; onResume restarts updates only while it
     * is true.
     */
    private boolean locationEnabled = true;
    private boolean locationToastShown = true;
    /**
     * Time of the last touch reported to InactiveTimeManager; starting at 0 makes the first
     * touch-down always count.
     */
    private long lastTouchTime = 0;

    /**
     * Removes the single shared listener from whichever providers it was registered on; does
     * nothing if updates were never started.
     */
    private void stopLocationUpdates() {
        if (locationManager != null && locationListener != null) {
            try {
                locationManager.removeUpdates(locationListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events count, so one gesture is reported at most once, and every event
        // still goes on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Throttles reports: with the last report at t, a touch at t+200000 is not reported,
            // while one at t+300001 is reported and becomes the new lastTouchTime.
            if (currentTime - lastTouchTime > INACTIVITY_TIMEOUT_MS) {
                InactiveTimeManager.getInstance(this).onUserActivity();
                lastTouchTime = currentTime;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; exit goes through this confirmation dialog.
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setMessage(ResourceUtils.getString3(R.string.text_dialog_exit));
        dialog.setButtonMode(1);
        dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
            @Override
            public void onConfirm(CommonDialog dialog) {
                //断开蓝牙的连接
                if (BtManager.getBtManagerNullable() != null) {
                    // Each connected SPP device is deleted before the manager itself is destroyed;
                    // the null check covers the case where no manager exists.
                    for (BtDevice device : BtManager.getBtManagerNullable().getConnectedDevices()) {
                        BtManager.getBtManagerNullable().delete(device);
                    }
                    BtManager.getBtManagerNullable().destroy();
                }
                PrinterManager.getInstance(activity).disconnect("");
                dialog.dismiss();
                // Ends the activity; onDestroy then runs the same Bluetooth and printer teardown
                // again.
                MainActivity.super.finish();
            }

            @Override
            public void onCancel(CommonDialog dialog) {
                // Cancelling only closes the dialog and leaves every connection open.
                dialog.onStop2();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Teardown here also covers exits that never pass through the back-button dialog.
        stopLocationUpdates();
        //断开蓝牙的连接
        if (BtManager.getBtManagerNullable() != null) {
            for (BtDevice device : BtManager.getBtManagerNullable().getConnectedDevices()) {
                BtManager.getBtManagerNullable().delete(device);
            }
            BtManager.getBtManagerNullable().destroy();
        }
        PrinterManager.getInstance(activity).disconnect("");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With location services off, no updates are requested; the dialog only offers the system
        // location settings, and the check runs again on the next resume after returning from
        // them.
        if (!CommonUtils.isLocationEnabled2(this)) {
            new AlertDialog.Builder(this)
                    .setMessage("设备未开启定位功能，请在开启后继续使用")
                    .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                        }
                    })
                    .show();
        } else {
            // If the toggle was turned off through setActive, updates stay off across resumes.
            if (locationEnabled) {
                startLocationUpdates();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onResume so no location updates arrive while the screen is not visible.
        stopLocationUpdates();
    }

    /**
     * The manager and listener are created once and reused, so stopLocationUpdates removes the
     * same listener object that was registered here.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // 初始化定位服务
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationListener == null) {
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        // 获取定位成功
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        // A fix whose latitude or longitude is exactly 0 is ignored and the
                        // previous point is kept; latitude is stored as Y and longitude as X.
                        if (latitude != 0 && longitude != 0) {
                            currentLocation.setY(location.getLatitude());
                            currentLocation.setX(location.getLongitude());
                            // 处理定位成功的结果
                            if (!locationToastShown) {
                                locationToastShown = false;
                                Toast.makeText(MainActivity.this, String.format("定位成功-------：%.6f, %.6f", latitude, longitude), Toast.LENGTH_LONG).show();
                            }
                        }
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
            };
        }
        // Each provider is registered in its own try, so a missing or failing GPS provider still
        // lets the network provider register; both ask for updates every 3000 ms with no minimum
        // distance, delivered on the main looper.
        try {
            // 注册定位监听器 - 使用GPS_PROVIDER（如果支持）
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, locationListener, Looper.getMainLooper());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 注册定位监听器 - 使用NETWORK_PROVIDER（如果支持）
        try {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0, locationListener, Looper.getMainLooper());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onEquipmentTab() {
        // Any stored value other than "bluetooth", including the "wifi" default used when nothing
        // is stored, opens the Wi-Fi equipment fragment.
        String mode = PreferenceUtils.getString2(this, "COMMUNICATION_MODE", "wifi");
        if (mode.equals("bluetooth")) {
            view.switchFragment(getSupportFragmentManager(), BluetoothDeviceFragment.class);
        } else {
            view.switchFragment(getSupportFragmentManager(), EquipmentWithWifiFragment.class);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setCurrentTab(1);
        // Starts at (0, 0) and must exist before updates begin, because the listener writes into
        // it without a null check.
        currentLocation = new Point2D(0, 0);
        // The same subtitle string is given to both the report builder and TextConfig.
        String text = getString(R.string.text_print_sub_title);
        PrintReportBuilder.setSubTitle(text);
        TextConfig.setText(text);
        startService(new Intent(this, LogForegroundService.class));
    }

    public void setCurrentTab(int index) {
        view.selectTab(index);
    }

    /**
     * Returns the live Point2D rather than a new one; it reads (0, 0) until the first accepted
     * fix.
     */
    @Override
    public Point2D getHelper() {
        return currentLocation;
    }

    @Override
    public void onViewTab() {
        // ENABLE_PYXIS_KEY, false when unset, chooses the Pyxis chart over the PF550 chart.
        view.switchFragment(getSupportFragmentManager(), PreferenceUtils.getBoolean2(this, "ENABLE_PYXIS_KEY", false)
                ? PyxisChartFragment.class : PF550ChartFragment.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDataTab() {
        view.switchFragment(getSupportFragmentManager(), PyxisDataFragment.class);
    }

    /**
     * Stores the toggle first so onResume honours it later, then starts or stops updates at once;
     * starting from here does not check whether location services are on.
     */
    @Override
    public void setActive(boolean active) {
        locationEnabled = active;
        if (active) {
            startLocationUpdates();
        } else {
            stopLocationUpdates();
        }
    }

    @Override
    public boolean isActive() {
        return locationEnabled;
    }

    @Override
    public void initViews() {
        // Routes the view's tab callbacks to this activity.
        view.setListener(this);
    }

    @Override
    public void onMineTab() {
        view.switchFragment(getSupportFragmentManager(), MineFragment.class);
    }
}
