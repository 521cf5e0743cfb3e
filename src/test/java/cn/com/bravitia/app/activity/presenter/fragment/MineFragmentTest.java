/*
 * Tests the Mine tab of the main activity under Robolectric. A login for "admin" is recorded
 * before the activity is built, so the tab has a current user to show. Each menu entry is then
 * clicked, and the activity it starts is read back from the shadow's queue of started activities.
 * Logout is clicked last because it finishes the main activity and ends the session, which would
 * break the later clicks.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.LoginActivity;
import cn.com.bravitia.app.activity.PrivacyPolicyActivity;
import cn.com.bravitia.app.activity.TermOfServiceActivity;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.activity.presenter.SettingActivity;
import cn.com.bravitia.app.activity.presenter.ShowCalibrationLogActivity;
import cn.com.bravitia.app.activity.presenter.UserManagementActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J13: the Mine tab shows version and user, opens its screens and logs out (clicks debounced on the Robolectric clock). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.bradania.library.mvp")
public class MineFragmentTest {

    @After
    public void reset() {
        // Runs after every test, pass or fail, so the reset still happens when an assertion stops
        // the test early.
        AppReset.singletons();
    }

    @Test
    public void mineShowsUserOpensItsScreensAndLogsOut() {
        HKApplication app = (HKApplication) RuntimeEnvironment.getApplication();
        InactiveTimeManager.getInstance(app).recordLogin("admin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        // Without this idle, the tab switch and the text it sets would still be queued, and the
        // finds below would read stale views.
        idle();
        assertEquals("V:1.0", ((TextView) main.findViewById(R.id.txt_version)).getText().toString());
        assertEquals("admin", ((TextView) main.findViewById(R.id.txt_current_user)).getText().toString());

        // Each call pops the next started activity, so these asserts must follow the click order.
        // If a click starts nothing, the pop returns null and getComponent throws.
        assertEquals(UserManagementActivity.class.getName(), open(main, R.id.ll_user_manage));
        assertEquals(ShowCalibrationLogActivity.class.getName(), open(main, R.id.ll_log_manage));
        assertEquals(SettingActivity.class.getName(), open(main, R.id.ll_setting));
        assertEquals(TermOfServiceActivity.class.getName(), open(main, R.id.txt_term_of_service));
        assertEquals(PrivacyPolicyActivity.class.getName(), open(main, R.id.txt_privacy_policy));

        // Kept last because logging out finishes the main activity, as the next assert shows.
        assertEquals(LoginActivity.class.getName(), open(main, R.id.txt_logout));
        assertTrue(main.isFinishing());
        assertFalse(InactiveTimeManager.getInstance(app).isSessionValid(app));
        // Index 0 is the only login row this test creates; its logout time is set only by the
        // logout click.
        assertNotNull(app.getDaoSession().getLoginInLogDataDao().loadAll().get(0).getLogoutTime());
    }

    private static String open(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
        // Reads the intent after the idle, so an activity started from a posted task is caught
        // too.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 1100 ms and runs every task due in that span.
        // Consecutive clicks therefore land more than a second apart on the simulated clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
