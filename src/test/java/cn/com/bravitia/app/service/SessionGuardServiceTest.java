/*
 * Tests the idle-session timeout. After recordLogin, SessionGuardService sets an exact alarm at
 * the manager's expiry time whose PendingIntent targets SessionTimeoutReceiver. The looper clock
 * is then moved in steps: activity at 20 minutes keeps the session alive at 40, and 11 more
 * minutes (31 idle) bring up LoginActivity, clear the stored expiry and record a logout time. Two
 * smaller tests call the receiver directly after expiry and check that a new manager still sees
 * recorded activity. AppReset clears the singletons after each test.
 */
package cn.com.bravitia.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.activity.LoginActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.entry.LoginInLogData;
import cn.com.bravitia.app.receiver.SessionTimeoutReceiver;
import cn.com.bravitia.app.utils.InactiveTimeManager;
import cn.com.norvotro.utils.PreferenceUtils;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * J6: activity keeps the session; 30 idle minutes log the user out and bring back the login screen.
 * The session classes are instrumented so that their System.currentTimeMillis follows the
 * Robolectric clock that idleFor moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"cn.com.bravitia.app.utils", "cn.com.bravitia.app.service", "cn.com.bravitia.app.receiver"})
public class SessionGuardServiceTest {

    @After
    public void reset() {
        AppReset.singletons();
    }

    @Test
    public void idleSessionTimesOutToLoginWhileActivityKeepsItAlive() {
        HKApplication app = (HKApplication) RuntimeEnvironment.getApplication();
        // Lets the shadow AlarmManager accept the service's exact alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        InactiveTimeManager session = InactiveTimeManager.getInstance(app);
        session.recordLogin("admin");
        // create() then startCommand delivers the intent with flags 0 and start id 1.
        SessionGuardService service = Robolectric.buildService(SessionGuardService.class,
                new Intent(SessionGuardService.ACTION_SCHEDULE_ALARM)).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("SESSION_GUARD_CHANNEL"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // The alarm fires exactly when the idle window ends.
        assertEquals(session.getExpiryTime(), alarm.triggerAtTime);
        // The intent wrapped inside the alarm's PendingIntent.
        Intent timeout = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(SessionTimeoutReceiver.ACTION_SESSION_TIMEOUT, timeout.getAction());
        // Resolved through the manifest, so this checks that the receiver is declared and not
        // exported.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(timeout, 0);
        assertEquals(SessionTimeoutReceiver.class.getName(), receivers.get(0).activityInfo.name);
        assertFalse(receivers.get(0).activityInfo.exported);

        // Worked timeline: login at t, activity at t+20, check at t+40, which is 20 idle minutes,
        // under the 30-minute limit, so no activity has been started.
        idle(Duration.ofMinutes(20));
        session.onUserActivity();
        idle(Duration.ofMinutes(20));
        assertTrue(session.isSessionValid(app));
        assertNull(shadowOf(app).getNextStartedActivity());

        // t+51 is 31 minutes after the last activity, past the limit.
        idle(Duration.ofMinutes(11));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Exact equality, so no other flags are set; NEW_TASK is needed to start an activity from
        // the application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertFalse(session.isSessionValid(app));
        // A default of -1 tells a missing key apart from the cleared value 0.
        assertEquals(0L, PreferenceUtils.getLong2(app, "inactive_session_expiry_time", -1));
        LoginInLogData log = app.getDaoSession().getLoginInLogDataDao().loadAll().get(0);
        assertNotNull(log.getLogoutTime());
    }

    @Test
    public void alarmAfterExpiryLogsOut() {
        Context app = RuntimeEnvironment.getApplication();
        InactiveTimeManager.getInstance(app).recordLogin("admin");
        idle(Duration.ofMinutes(31));
        new SessionTimeoutReceiver().onReceive(app, new Intent(SessionTimeoutReceiver.ACTION_SESSION_TIMEOUT));
        assertEquals(LoginActivity.class.getName(), shadowOf((HKApplication) app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(InactiveTimeManager.getInstance(app).isSessionValid(app));
    }

    @Test
    public void activityAfterLoginKeepsTheSessionForAFreshManager() {
        Context app = RuntimeEnvironment.getApplication();
        InactiveTimeManager.getInstance(app).recordLogin("admin");
        idle(Duration.ofMinutes(20));
        InactiveTimeManager.getInstance(app).onUserActivity();
        idle(Duration.ofMinutes(20));
        // After release, getInstance gives a fresh manager, which must still see the activity
        // recorded at minute 20.
        InactiveTimeManager.getInstance(app).release();
        assertTrue(InactiveTimeManager.getInstance(app).isSessionValid(app));
    }

    private static void idle(Duration duration) {
        // Runs the due tasks while moving Robolectric's clock, which the instrumented session
        // classes read.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
