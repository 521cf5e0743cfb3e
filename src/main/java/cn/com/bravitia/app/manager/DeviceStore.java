package cn.com.bravitia.app.manager;

import android.content.Context;

import cn.com.norvotro.utils.PreferenceUtils;

/**
 * Name and MAC address of the last Bluetooth printer the app connected to, kept in the app
 * preferences. Both read back as null until a printer has been saved.
 */
public class DeviceStore {

    private static final String PRINTER_DEVICE_NAME_KEY = "PRINTER_DEVICE_NAME_KEY";
    private static final String PRINTER_DEVICE_ADDRESS_KEY = "PRINTER_DEVICE_ADDRESS_KEY";

    private DeviceStore() {
    }

    public static void saveDeviceName(Context context, String name) {
        PreferenceUtils.putString(context, PRINTER_DEVICE_NAME_KEY, name);
    }

    public static void saveDeviceAddress(Context context, String address) {
        PreferenceUtils.putString(context, PRINTER_DEVICE_ADDRESS_KEY, address);
    }

    public static String getDeviceName(Context context) {
        return PreferenceUtils.getString2(context, PRINTER_DEVICE_NAME_KEY, null);
    }

    public static String getDeviceAddress(Context context) {
        return PreferenceUtils.getString2(context, PRINTER_DEVICE_ADDRESS_KEY, null);
    }
}
