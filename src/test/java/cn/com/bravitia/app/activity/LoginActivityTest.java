/*
 * Checks the login screen's validation order and what a first and a second admin login do. An
 * empty user name, then an empty password, then a wrong password are each refused with their own
 * toast and no screen opened. The first good login writes one login log row, sets the session
 * expiry half an hour ahead and seeds admin's sample name with the not-set text. It also starts
 * the session guard service and opens basic info in init mode. A second login goes to main.
 */
package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.SettingBasicInfoActivity;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;
import cn.com.bravitia.app.entry.LoginInLogData;
import cn.com.bravitia.app.service.SessionGuardService;
import cn.com.norvotro.utils.PreferenceUtils;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J4: logging in, with the messages for missing or wrong input. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void reset() {
        AppReset.singletons();
    }

    @Test
    public void wrongInputIsRefusedAndAdminLandsOnBasicInfoThenOnMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(login.getString(R.string.text_write_into_username), attempt(login, "", ""));
        assertEquals(login.getString(R.string.text_write_into_password), attempt(login, "admin", ""));
        assertEquals(login.getString(R.string.text_username_or_password_error), attempt(login, "admin", "123456"));
        // None of the three refused attempts may have started a screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        HKApplication app = (HKApplication) RuntimeEnvironment.getApplication();
        // Clears services started while the app and activity were set up, so the next started
        // service read below is the one the login starts.
        shadowOf(app).clearStartedServices();
        long before = System.currentTimeMillis();
        attempt(login, "admin", "admin");
        Intent basicInfo = shadowOf(login).getNextStartedActivity();
        assertEquals(SettingBasicInfoActivity.class.getName(), basicInfo.getComponent().getClassName());
        assertTrue(basicInfo.getBooleanExtra(SettingBasicInfoActivity.INTENT_EXTRA_IS_INIT, false));
        assertTrue(login.isFinishing());
        List<LoginInLogData> logs = app.getDaoSession().getLoginInLogDataDao().loadAll();
        assertEquals(1, logs.size());
        assertEquals("admin", logs.get(0).getUserName());
        assertEquals("正常", logs.get(0).getRunStatus());
        // 30 * 60 * 1000 ms is 30 minutes; the 1000 ms delta allows for the time between reading
        // the clock and the login storing its expiry.
        assertEquals(before + 30 * 60 * 1000L, PreferenceUtils.getLong2(app, "inactive_session_expiry_time", 0), 1000);
        assertEquals(login.getString(R.string.text_no_setting), app.getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.Name.eq("admin")).unique().getSampleName());
        assertEquals(SessionGuardService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A new login screen on the same database and preferences; this time the same login goes
        // to main instead of basic info.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        attempt(login, "admin", "admin");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private static String attempt(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        // Returns the latest toast, which is an earlier one if this attempt showed none.
        return ShadowToast.getTextOfLatestToast();
    }
}
