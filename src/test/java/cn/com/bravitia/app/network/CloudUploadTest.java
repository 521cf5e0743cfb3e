/*
 * Checks that turning on the main screen's sync switch sends the connected device's name to the
 * CloudServerStandIn, and that the switch stays on only once that name is bound there. Setup
 * writes the server's base URL into preferences before any activity exists. The test connects a
 * Robolectric Bluetooth device through the BtManager singleton, enables the sync option and builds
 * MainActivity. It then toggles the switch twice, first while the device is unbound and then after
 * binding it. Tear-down destroys the manager, closes the server and clears singletons so the next
 * test starts from nothing.
 */
package cn.com.bravitia.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.norvotro.utils.PreferenceUtils;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import stubs.cloud.CloudServerStandIn;

/** J15: the View tab's sync switch asks the cloud stand-in whether the connected analyser is bound. */
@RunWith(RobolectricTestRunner.class)
public class CloudUploadTest {
    /**
     * Made fresh for each test; received() lists the requests it got, in order.
     */
    private CloudServerStandIn cloud;
    private HKApplication app;

    @Before
    public void setUp() throws Exception {
        app = (HKApplication) RuntimeEnvironment.getApplication();
        cloud = new CloudServerStandIn();
        PreferenceUtils.putString(app, UploadService.UPLOAD_BASE_URL_KEY, cloud.baseUrl());
    }

    @After
    public void tearDown() {
        // The manager exists only if the test called init; destroy closes its sockets and clears
        // the singleton, so the next test's init builds a new one.
        if (BtManager.getBtManagerNullable() != null) {
            BtManager.getBtManagerNullable().destroy();
        }
        cloud.close();
        AppReset.singletons();
    }

    @Test
    public void syncSwitchChecksTheConnectedAnalysersBinding() {
        shadowOf((Application) app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // This name is what the request must carry as deviceNumber.
        BluetoothDevice analyser = ShadowBluetoothDevice.newInstance("00:11:22:33:55:01");
        shadowOf(analyser).setName("A_550_SN_6971");
        // connect returns at once and opens the socket on a daemon thread, hence the wait below.
        BtManager.init(app).connect(new BtDevice(analyser));
        waitFor(() -> !BtManager.getBtManager().getConnectedDevices().isEmpty());
        PreferenceUtils.putBoolean(app, "ENABLE_SYNC_OPTION_KEY", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SwitchCompat sync = controller.get().findViewById(R.id.switch_sync);

        // Unbound case: the switch is expected to flip itself back off, which is what the wait
        // watches.
        sync.setChecked(true);
        waitFor(() -> !sync.isChecked());
        assertEquals("设备未绑定", ShadowToast.getTextOfLatestToast());
        assertEquals("A_550_SN_6971", cloud.received().get(0).fields.get("deviceNumber"));

        cloud.bindDevice("A_550_SN_6971");
        sync.setChecked(true);
        // The switch is already checked right after setChecked, so the wait is on the stored sync
        // state instead.
        waitFor(() -> PreferenceUtils.getBoolean2(app, "STATE_ENABLE_SYNC_KEY", false));
        assertTrue(sync.isChecked());
        // One request per toggle, so the second attempt made exactly one more call.
        assertEquals(2, cloud.received().size());
        // Closes the activity before tearDown destroys the manager it uses.
        controller.pause().stop().destroy();
    }

    /** Runs the main looper until the condition holds (the network and Bluetooth threads post to it). */
    private static void waitFor(BooleanSupplier condition) {
        // Wall-clock limit of 15 s; each round runs the main looper's posted tasks, then sleeps 5
        // ms to let the background threads move on.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
