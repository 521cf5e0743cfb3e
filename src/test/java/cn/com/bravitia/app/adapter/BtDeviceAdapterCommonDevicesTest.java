/*
 * Checks that BtDeviceAdapter.addCommonDevice writes devices under the "Common_devices"
 * preference, and that JsonUtils parses that text back into BtDevice objects. Each test registers
 * the Robolectric application with AppGlobals and grants BLUETOOTH_CONNECT before it builds a
 * named device and adds it. It then reads the raw preference and asserts on the parsed list. The
 * second test adds the same device twice and expects one entry.
 */
package cn.com.bravitia.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.norvotro.utils.JsonUtils;
import cn.com.norvotro.utils.PreferenceUtils;

import com.bradania.library.AppGlobals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "commonly used" list keeps an SPP device as JSON and gives it back with its name and address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BtDeviceAdapterCommonDevicesTest {

    @Test
    public void commonDeviceIsStoredAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        // addCommonDevice takes no Context, so the application must be registered here before it
        // is called.
        AppGlobals.AppState.setApplication(app);
        // Reading a Bluetooth device's name on recent Android needs BLUETOOTH_CONNECT, so it is
        // granted before the device is built and named.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("A_550_SN_0001");

        BtDeviceAdapter.addCommonDevice(new BtDevice(device));

        // The empty default would reach parseList if nothing had been written, so the size check
        // also proves the write happened.
        List<BtDevice> stored = JsonUtils.parseList(
                PreferenceUtils.getString2(app, "Common_devices", ""), BtDevice.class);
        assertEquals(1, stored.size());
        assertEquals("A_550_SN_0001", stored.get(0).getName());
        assertEquals("00:11:22:33:44:55", stored.get(0).getAddress());
        // BluetoothDevice equality compares addresses, so the device rebuilt from JSON equals the
        // original.
        assertEquals(device, stored.get(0).getBluetoothDevice());
    }

    @Test
    public void sameDeviceConnectedTwiceIsStoredOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.AppState.setApplication(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(device).setName("A_550_SN_0002");

        BtDeviceAdapter.addCommonDevice(new BtDevice(device));
        // The second add has the same address, so the stored list must still hold one entry rather
        // than two.
        BtDeviceAdapter.addCommonDevice(new BtDevice(device));

        List<BtDevice> stored = JsonUtils.parseList(
                PreferenceUtils.getString2(app, "Common_devices", ""), BtDevice.class);
        assertEquals(1, stored.size());
        assertEquals("00:11:22:33:44:66", stored.get(0).getAddress());
    }
}
