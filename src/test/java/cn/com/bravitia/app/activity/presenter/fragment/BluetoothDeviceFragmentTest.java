/*
 * Runs MainActivity in Bluetooth mode on Robolectric's Bluetooth shadows and checks the Equipment
 * tab end to end: listing the bonded analyser, finding a new device by broadcast, connecting,
 * receiving parsed readings in RealtimeViewModel and disconnecting. setUp wires
 * Pf550AnalyserStandIn to the streams of the RFCOMM socket created for the analyser device before
 * the activity exists, so the app's connection reaches it. Connection work runs on BtManager's
 * threads, so waitFor polls while idling the main looper. tearDown destroys BtManager only if one
 * exists, stops the analyser and the activity, and resets singletons for the next test.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.core.protocol.InstrumentData;
import cn.com.bravitia.app.core.protocol.InstrumentWrapper;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.norvotro.utils.PreferenceUtils;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import stubs.analyser.Pf550AnalyserStandIn;
import stubs.printer.BluetoothPrinterStandIn;
import viewmodel.RealtimeViewModel;

/**
 * Bluetooth mode: the Equipment tab lists, scans for and connects devices through BtManager on
 * Robolectric's Bluetooth shadows; the analyser stand-in answers on the shadow RFCOMM socket.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDeviceFragmentTest {
    /**
     * Answers the app's commands on the socket and records them for getCommands.
     */
    private Pf550AnalyserStandIn analyser;
    /**
     * The bonded analyser device, kept so the test can connect to it.
     */
    private BluetoothDevice analyserDevice;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted up front so the screens run without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The mode preference and the device setup come before the activity is built, so it starts
        // with them in place.
        PreferenceUtils.putString(app, "COMMUNICATION_MODE", "bluetooth");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // One bonded device named A_550_SN_6971; it is the single entry expected in the paired
        // list.
        analyserDevice = ShadowBluetoothDevice.newInstance("00:11:22:33:55:01");
        shadowOf(analyserDevice).setName("A_550_SN_6971");
        shadowOf(analyserDevice).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(analyserDevice));
        // The RFCOMM socket the app will open to the analyser.
        BluetoothSocket socket = analyserDevice.createRfcommSocketToServiceRecord(BtManager.SPP_UUID);
        // Serial 6971 with 19.5 oxygen and 5.0 SO2, the values checked after connecting.
        analyser = new Pf550AnalyserStandIn().setSerialNumber("6971").setOxygen(19.5).setGas("SO2", 5.0);
        // getOutputStreamSink yields what the app writes to the socket, and getInputStreamFeeder
        // carries the analyser's replies back for the app to read.
        analyser.serve(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        // getBtManagerNullable only checks for an existing manager, so a test that never touched
        // Bluetooth leaves nothing to destroy.
        if (BtManager.getBtManagerNullable() != null) {
            BtManager.getBtManagerNullable().destroy();
        }
        analyser.stop();
        controller.pause().stop().destroy();
        AppReset.singletons();
    }

    @Test
    public void listsScansConnectsAndReceivesReadings() {
        // The tab click queues a fragment transaction; idling runs it so the fragment can be
        // found.
        controller.get().findViewById(R.id.ll_tab_equipment).performClick();
        idle();
        BluetoothDeviceFragment equipment = fragment(BluetoothDeviceFragment.class);
        assertEquals(1, list(equipment, R.id.ry_paired_view).getAdapter().getItemCount());

        // After starting a search, an ACTION_FOUND broadcast for a new printer must add exactly
        // one unpaired row.
        equipment.onSearchClick();
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:77:02");
        shadowOf(printer).setName("Printer_001");
        controller.get().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        idle();
        assertEquals(1, list(equipment, R.id.ry_un_paired_view).getAdapter().getItemCount());

        // Connects to the bonded analyser; readings arrive asynchronously, so the test waits for
        // the first one.
        equipment.onDeviceClick(new BtDevice(analyserDevice), true);
        // A ViewModelProvider on the activity returns the activity-scoped instance the fragments
        // share.
        RealtimeViewModel viewModel = new ViewModelProvider(controller.get()).get(RealtimeViewModel.class);
        waitFor(() -> viewModel.getInstrumentLiveData().getValue() != null);

        InstrumentWrapper reading = viewModel.getInstrumentLiveData().getValue();
        assertEquals("6971", reading.getSerialNumber());
        // SO2 is reported twice: 5.0 in ppm and 14.3 in mg/m3, which is 2.86 times the ppm value.
        assertEquals("5.0", item(reading, "SO2", "ppm").getMeasurementValue());
        assertEquals("14.3", item(reading, "SO2", "mg/m3").getMeasurementValue());
        // Oxygen 19.5 is shown with two decimals as "19.50".
        assertEquals("19.50", item(reading, "O2", "Volume %").getMeasurementValue());
        // The analyser must have received this exact command.
        assertTrue(analyser.getCommands().contains("  1G3BCF"));
        assertEquals("A_550_SN_6971", label(equipment, R.id.txt_analyse_device_name));
        // The analyser's address is remembered in the Common_devices preference.
        assertTrue(PreferenceUtils.getString2(controller.get(), "Common_devices", "").contains("00:11:22:33:55:01"));
        String paired = controller.get().getString(R.string.text_have_paired);
        assertEquals(paired, label(fragment(PF550ChartFragment.class), R.id.txt_bluetooth));

        // After disconnecting, the test waits for BtManager to drop the device, then idles again
        // because waitFor returns without idling once its condition holds.
        equipment.onDeviceDisconnect();
        waitFor(() -> BtManager.getBtManager().getConnectedDevices().isEmpty());
        idle();
        assertEquals(controller.get().getString(R.string.text_un_have_paired),
                label(fragment(PF550ChartFragment.class), R.id.txt_bluetooth));
        // The disconnect button is hidden once nothing is connected.
        assertEquals(View.GONE, equipment.getView().findViewById(R.id.btn_device_disconnect).getVisibility());
    }

    @Test
    @Config(shadows = BluetoothPrinterStandIn.RfcommEndpoint.class)
    public void aPrinterConnectedHereIsThePrintJobsPrinter() throws Exception {
        BluetoothPrinterStandIn printer = new BluetoothPrinterStandIn("Printer_001", "00:11:22:33:77:02");
        // The printer starts accepting before the app connects to it.
        printer.accept();
        controller.get().findViewById(R.id.ll_tab_equipment).performClick();
        idle();
        fragment(BluetoothDeviceFragment.class).onDeviceClick(new BtDevice(printer.getDevice()), true);
        // A printer connected from the Equipment tab must be the one PrinterManager reports as
        // connected.
        waitFor(PrinterManager.getInstance(controller.get())::isConnected);
        printer.stop();
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static String label(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * The same measurement appears once per unit, so both name and unit must match; the error
     * message includes the whole reading.
     */
    private static InstrumentData item(InstrumentWrapper reading, String name, String unit) {
        for (InstrumentData data : reading.getItems()) {
            if (name.equals(data.getMeasurementName()) && unit.equals(data.getUnit())) {
                return data;
            }
        }
        throw new AssertionError(name + " in " + unit + " missing from " + reading);
    }

    /**
     * Returns the first fragment of the given type in the activity's fragment manager, or fails if
     * none was created.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not created");
    }

    /** Runs the main looper until the condition holds (BtManager's threads post to it). */
    private static void waitFor(BooleanSupplier condition) {
        // Waits up to 15 seconds, idling the main looper and sleeping 5 ms each pass; unlike the
        // log-screen test, there is no final idle after the condition holds.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
