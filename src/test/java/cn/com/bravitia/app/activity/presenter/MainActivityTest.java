/*
 * Checks MainActivity's startup and navigation. Starting it starts LogForegroundService. Each of
 * the four tabs, when tapped, becomes selected and leaves exactly one fragment unhidden. Back is
 * confirmed through a CommonDialog. The equipment tab's fragment depends on the COMMUNICATION_MODE
 * preference at tap time. The ui package is instrumented so the dialog runs under Robolectric, and
 * each step advances the main looper clock by 1.1 s. This lets posted fragment transactions run
 * and lets the dialog's click debounce elapse between clicks.
 */
package cn.com.bravitia.app.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.fragment.BluetoothDeviceFragment;
import cn.com.bravitia.app.activity.presenter.fragment.EquipmentWithWifiFragment;
import cn.com.bravitia.app.activity.presenter.fragment.MineFragment;
import cn.com.bravitia.app.activity.presenter.fragment.PF550ChartFragment;
import cn.com.bravitia.app.activity.presenter.fragment.PyxisDataFragment;
import cn.com.bravitia.app.service.LogForegroundService;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.utils.InactiveTimeManager;
import cn.com.norvotro.utils.PreferenceUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J7: Main starts the audit-log service; the four tabs switch fragments; back asks before leaving (dialog clicks are debounced on the Robolectric clock). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cn.com.bravitia.app.ui")
public class MainActivityTest {

    @After
    public void reset() {
        AppReset.singletons();
    }

    @Test
    public void tabsShowTheirFragmentsAndBackLeavesOnlyAfterConfirm() {
        // A login is recorded before Main is built, so the activity starts with an active session.
        InactiveTimeManager.getInstance(RuntimeEnvironment.getApplication()).recordLogin("admin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        boolean logServiceStarted = false;
        // Drains every started service intent. The flag is set if any of them targets
        // LogForegroundService, whatever order they were started in.
        for (Intent i; (i = shadowOf(main).getNextStartedService()) != null; ) {
            logServiceStarted |= LogForegroundService.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue(logServiceStarted);
        // The view tab is selected at startup, and its chart fragment is the one shown.
        assertTrue(main.findViewById(R.id.ll_tab_view).isSelected());
        assertEquals(PF550ChartFragment.class, shown(main));
        assertEquals(EquipmentWithWifiFragment.class, tap(main, R.id.ll_tab_equipment));
        assertEquals(PyxisDataFragment.class, tap(main, R.id.ll_tab_data));
        assertEquals(MineFragment.class, tap(main, R.id.ll_tab_mine));
        // The same equipment tab shows the Bluetooth fragment once the preference changes, so the
        // choice is made on each tap and not once at startup.
        PreferenceUtils.putString(main, "COMMUNICATION_MODE", "bluetooth");
        assertEquals(BluetoothDeviceFragment.class, tap(main, R.id.ll_tab_equipment));
        assertEquals(PF550ChartFragment.class, tap(main, R.id.ll_tab_view));

        main.onBackPressed();
        CommonDialog exit = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.text_dialog_exit), ((TextView) exit.findViewById(R.id.txt_message)).getText().toString());
        // Cancel must dismiss without finishing. Idling afterwards lets the debounce window pass,
        // so the next dialog's click is not swallowed.
        exit.findViewById(R.id.txt_cancel).performClick();
        assertFalse(main.isFinishing());
        idle();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_submit).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * Taps a tab, waits for its transaction, asserts the tab is selected and returns the class of
     * the visible fragment.
     */
    private static Class<?> tap(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        idle();
        assertTrue(main.findViewById(tab).isSelected());
        return shown(main);
    }

    /**
     * Fails if more than one fragment is unhidden, and returns null if none is.
     */
    private static Class<?> shown(MainActivity main) {
        Class<?> shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertEquals(null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
