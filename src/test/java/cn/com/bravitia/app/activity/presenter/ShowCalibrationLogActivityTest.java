/*
 * Runs the calibration log screen against an analyser served on a local TCP port and checks that
 * the records it sends end up in the database and in the screen's fragments. setUp loads the
 * analyser with four log records and stores its address in preferences before any activity starts.
 * tearDown disconnects the TCP manager, stops the analyser, takes the activity through destroy and
 * resets singletons. Fetching runs off the main thread, so tests poll the database with waitFor,
 * which keeps draining the main looper so results posted back to the UI are delivered.
 */
package cn.com.bravitia.app.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.fragment.CalibrationLogListFragment;
import cn.com.bravitia.app.activity.presenter.fragment.FlowCalibrationLogFragment;
import cn.com.bravitia.app.activity.presenter.fragment.GasCalibrationLogFragment;
import cn.com.bravitia.app.adapter.CalibrationLogAdapter;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendaodemo.db.DaoSession;
import cn.com.bravitia.app.entry.CalibrationLogData;
import cn.com.bravitia.app.entry.LoginInLogData;
import cn.com.bravitia.app.utils.TcpConnectionManager;
import cn.com.norvotro.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.analyser.Pf550AnalyserStandIn;

/** The log screen fetches the instrument's electronic log over the TCP link, stores and lists it. */
@RunWith(RobolectricTestRunner.class)
public class ShowCalibrationLogActivityTest {
    /**
     * Built fresh in setUp for every test; its records are what the screen should fetch.
     */
    private Pf550AnalyserStandIn analyser;
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy; null if a test fails
     * before building it.
     */
    private ActivityController<ShowCalibrationLogActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Four records on one date: two PASS_USER entries around a CO_L_GAIN and a FLOW_AREA
        // change.
        analyser = new Pf550AnalyserStandIn().setSerialNumber("6971")
                .addLogRecord("17.10.2025", "09:30:05", "PASS_USER", "0", "1")
                .addLogRecord("17.10.2025", "09:31:10", "CO_L_GAIN", "1.000", "1.020")
                .addLogRecord("17.10.2025", "09:32:20", "FLOW_AREA", "0.50", "0.75")
                .addLogRecord("17.10.2025", "10:05:40", "PASS_USER", "1", "1");
        // Port 0 lets the analyser pick a free port; the number it returns is joined into the
        // host:port address the screen uses.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "INSTRUMENT_TCP_ADDRESS_KEY",
                "127.0.0.1:" + analyser.startTcp(0));
    }

    @After
    public void tearDown() {
        // The link is closed before the analyser's server stops.
        TcpConnectionManager.getInstance().disconnect();
        analyser.stop();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppReset.singletons();
    }

    @Test
    public void fetchedLogIsStoredAndListed() {
        controller = Robolectric.buildActivity(ShowCalibrationLogActivity.class).setup();
        DaoSession db = HKApplication.getInstance().getDaoSession();
        // Four calibration rows but one login row: the two PASS_USER records become one
        // login/logout pair.
        waitFor(() -> db.getCalibrationLogDataDao().count() == 4 && db.getLoginInLogDataDao().count() == 1);

        // The exact command the screen must have sent to ask for the log.
        assertTrue(analyser.getCommands().contains("  6G87AF3"));
        CalibrationLogData gain = (CalibrationLogData) db.getCalibrationLogDataDao().queryRaw(
                "WHERE DESIGNATOR = ?", "CO_L_GAIN").get(0);
        // Dates arrive as day.month.year and are stored as year.month.day, so 17.10.2025 becomes
        // 2025.10.17.
        assertEquals("2025.10.17", gain.getDate());
        assertEquals("1.000", gain.getOldValue());
        assertEquals("1.020", gain.getNewValue());
        LoginInLogData login = (LoginInLogData) db.getLoginInLogDataDao().loadAll().get(0);
        // Login and logout come from the two PASS_USER records with the seconds dropped: 09:30:05
        // becomes 09:30:00 and 10:05:40 becomes 10:05:00.
        assertEquals("2025.10.17 09:30:00", login.getLoginTime());
        assertEquals("2025.10.17 10:05:00", login.getLogoutTime());

        // The gain change is listed in the gas fragment and the area change in the flow fragment.
        assertEquals("CO_L_GAIN", listed(GasCalibrationLogFragment.class).get(0).getDesignator());
        assertEquals("FLOW_AREA", listed(FlowCalibrationLogFragment.class).get(0).getDesignator());
    }

    @Test
    public void refreshAfterPauseAndResumeStillReceivesTheLog() {
        controller = Robolectric.buildActivity(ShowCalibrationLogActivity.class).setup();
        DaoSession db = HKApplication.getInstance().getDaoSession();
        waitFor(() -> db.getCalibrationLogDataDao().count() == 4);

        // Pause and resume come before the refresh, so the refresh runs on a screen that has been
        // through that cycle.
        controller.pause().resume();
        analyser.addLogRecord("18.10.2025", "08:15:00", "SO2_GAIN", "1.000", "0.980");
        // the refresh button is the frame the screen builds around its "刷新" label
        ArrayList<View> label = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(label, "刷新", View.FIND_VIEWS_WITH_TEXT);
        ((View) label.get(0).getParent()).performClick();
        // A count of 5 means the refresh stored the one added record next to the earlier four
        // without storing them twice.
        waitFor(() -> db.getCalibrationLogDataDao().count() == 5);

        CalibrationLogData so2 = (CalibrationLogData) db.getCalibrationLogDataDao().queryRaw(
                "WHERE DESIGNATOR = ?", "SO2_GAIN").get(0);
        assertEquals("0.980", so2.getNewValue());
        assertTrue(listed(GasCalibrationLogFragment.class).stream().anyMatch(l -> "SO2_GAIN".equals(l.getDesignator())));
    }

    @Test
    public void aFirstPageOfRepeatsStillReachesTheNextPage() {
        DaoSession db = ((HKApplication) RuntimeEnvironment.getApplication()).getDaoSession();
        // 21 rows, timed 08:00 to 08:20; the first 20 carry V1.0 and only the last carries V2.0.
        for (int i = 0; i <= 20; i++) {
            CalibrationLogData log = new CalibrationLogData();
            log.setUserName("admin");
            log.setEquipmentSerialNumber("");
            log.setDate("2025.10.16");
            log.setTime(String.format("08:%02d:00", i));
            log.setVersionNumber(i < 20 ? "V1.0" : "V2.0");
            db.getCalibrationLogDataDao().insert(log);
        }
        controller = Robolectric.buildActivity(ShowCalibrationLogActivity.class).setup();
        // At least 25: the 21 preset rows plus the four fetched ones.
        waitFor(() -> db.getCalibrationLogDataDao().count() >= 25);

        // The V2.0 row is the 21st, so seeing it listed shows the list went past the 20 matching
        // V1.0 rows.
        assertTrue(listed(CalibrationLogListFragment.class).stream().anyMatch(l -> "V2.0".equals(l.getVersionNumber())));
    }

    /**
     * Returns the adapter items of the first fragment of the given type, or fails the test if none
     * exists; the fragment's view must already be created and its list must use
     * CalibrationLogAdapter.
     */
    private List<CalibrationLogData> listed(Class<? extends Fragment> type) {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                return ((CalibrationLogAdapter) list.getAdapter()).getItems();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not created");
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 15 s of wall-clock time, because the fetch runs on real threads.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each round drains the tasks posted to the main thread, then sleeps 5 ms so
            // background threads can advance.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last drain runs tasks posted just before the condition turned true, so the fragments
        // are current when asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
