package cn.com.bravitia.app.activity.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.core.protocol.InstrumentData;
import cn.com.bravitia.app.core.protocol.InstrumentWrapper;
import cn.com.bravitia.app.utils.TcpConnectionManager;
import cn.com.bravitia.app.utils.TcpTaskScheduler;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import stubs.analyser.Pf550AnalyserStandIn;
import viewmodel.RealtimeViewModel;

/**
 * Wi-Fi mode: the Equipment tab joins the analyser's network, opens the TCP link (to the analyser
 * stand-in on 127.0.0.1) and hands each reply, parsed, to the View tab's view model.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentWithWifiFragmentTest {
    /**
     * Serves readings over TCP and counts the commands and acknowledgements it receives.
     */
    private Pf550AnalyserStandIn analyser;
    private ActivityController<MainActivity> controller;
    /**
     * The activity-scoped view model the View tab reads, where parsed readings land.
     */
    private RealtimeViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted up front so the Wi-Fi screen runs without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Oxygen 18.0, CO 12.0, NO 40.0 and a differential pressure of -5.36, the values checked
        // below.
        analyser = new Pf550AnalyserStandIn().setSerialNumber("6971").setOxygen(18.0)
                .setGas("CO", 12.0).setGas("NO", 40.0).setDifferentialPressure(-5.36)
                .corruptCrcOf(61); // the NO2 records arrive damaged
        // Port 0 lets the system choose a free port; the returned port goes into the stored
        // address.
        PreferenceUtils.putString(app, "INSTRUMENT_TCP_ADDRESS_KEY", "127.0.0.1:" + analyser.startTcp(0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        viewModel = new ViewModelProvider(controller.get()).get(RealtimeViewModel.class);
    }

    @After
    public void tearDown() {
        // Scheduled TCP tasks are stopped before the connection they use is closed.
        TcpTaskScheduler.getInstance().stopAllTasks();
        TcpConnectionManager.getInstance().disconnect();
        analyser.stop();
        controller.pause().stop().destroy();
        if (BtManager.getBtManagerNullable() != null) {
            BtManager.getBtManagerNullable().destroy();
        }
        AppReset.singletons();
    }

    @Test
    public void readingsReachTheViewModelAndTheUnboundInstrumentIsRefused() {
        joinAnalyserNetwork();
        waitFor(() -> viewModel.getInstrumentLiveData().getValue() != null);

        InstrumentWrapper reading = viewModel.getInstrumentLiveData().getValue();
        assertEquals("6971", reading.getSerialNumber());
        // Oxygen is shown with two decimals, "18.00".
        assertEquals("18.00", item(reading, "O2", "Volume %").getMeasurementValue());
        assertEquals("12.0", item(reading, "CO", "ppm").getMeasurementValue());
        // CO 12.0 ppm is also reported as 15.0 mg/m3, 1.25 times the ppm value.
        assertEquals("15.0", item(reading, "CO", "mg/m3").getMeasurementValue());
        // The negative differential pressure keeps its sign and is reported in Pa.
        assertEquals("-5.36", item(reading, "Differential pressure", "Pa").getMeasurementValue());
        // No NO2 item may appear: its damaged records are dropped instead of being parsed.
        for (InstrumentData data : reading.getItems()) {
            assertFalse("bad CRC passed", "NO2".equals(data.getMeasurementName()));
        }
        // The exact polling command must have been received, and more than ten acknowledgements
        // show the exchange went on over many replies.
        assertTrue(analyser.getCommands().contains("  1G3BCF"));
        assertTrue(analyser.getAckCount() > 10);

        // The View tab knows the analyser is there, but no authorisation code binds 6971.
        View viewTab = fragment(PF550ChartFragment.class).getView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_have_paired),
                ((TextView) viewTab.findViewById(R.id.txt_bluetooth)).getText().toString());
        // A tip dialog must be open and showing the text_setting_p string somewhere in its view
        // tree.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip != null && tip.isShowing());
        assertTrue(showsText(tip.getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getString(R.string.text_setting_p)));
        // No PF550Data rows are stored, because the instrument is refused.
        assertEquals(0, HKApplication.getInstance().getDaoSession().getPF550DataDao().count());
    }

    @Test
    public void aDroppedConnectionReportsItsError() {
        joinAnalyserNetwork();
        waitFor(() -> viewModel.getInstrumentLiveData().getValue() != null);

        // Stopping the server must lead both to a closed link and to a toast starting with the
        // disconnect message.
        analyser.stop();
        waitFor(() -> !TcpConnectionManager.getInstance().isConnected()
                && ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("服务器断开"));
        View equipment = fragment(EquipmentWithWifiFragment.class).getView();
        // The disconnect button is hidden once the link is down.
        assertEquals(View.GONE, equipment.findViewById(R.id.btn_device_disconnect).getVisibility());
    }

    /** Equipment tab, pick the analyser's open network, the host brings the network up. */
    private void joinAnalyserNetwork() {
        // The tab click queues the fragment transaction; idling runs it before the fragment is
        // looked up.
        controller.get().findViewById(R.id.ll_tab_equipment).performClick();
        idle();
        EquipmentWithWifiFragment equipment = fragment(EquipmentWithWifiFragment.class);
        // Picks the analyser's network from a scan result.
        equipment.onWifiClick(ShadowScanResult.newInstance("A550_6971", "02:00:00:00:55:01", "[ESS]", -40, 2412));
        ConnectivityManager cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Exactly one network callback must be registered, the one the fragment set up while
        // joining.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        // Calling onAvailable by hand plays the part of the system bringing the network up, which
        // is what lets the TCP link start.
        shadowOf(cm).getNetworkCallbacks().iterator().next().onAvailable(ShadowNetwork.newInstance(55));
    }

    /**
     * The same measurement appears once per unit, so both name and unit must match.
     */
    private static InstrumentData item(InstrumentWrapper reading, String name, String unit) {
        for (InstrumentData data : reading.getItems()) {
            if (name.equals(data.getMeasurementName()) && unit.equals(data.getUnit())) {
                return data;
            }
        }
        throw new AssertionError(name + " in " + unit + " missing from " + reading);
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not created");
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the given string
     * exactly.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (the link's threads post to it). */
    private static void waitFor(BooleanSupplier condition) {
        // Waits up to 15 seconds, idling the main looper and sleeping 5 ms each pass, so posts
        // from the link's threads are delivered.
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
