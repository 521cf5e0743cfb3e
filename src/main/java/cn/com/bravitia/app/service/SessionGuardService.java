/*
 * Keeps a foreground service running to watch the session held by InactiveTimeManager in two ways.
 * A main-thread Handler runs checkSession one minute after creation and then every minute. While
 * data is collecting, it refreshes the session and re-arms the alarm at the new expiry; otherwise
 * it ends the session and stops itself once the stored expiry has passed. Separately, an exact
 * wake-up alarm broadcasts a fixed action to SessionTimeoutReceiver at the expiry time.
 * onStartCommand with ACTION_SCHEDULE_ALARM re-arms that alarm from the stored expiry, and
 * onDestroy cancels both the pending check and the alarm.
 */
package cn.com.bravitia.app.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.receiver.SessionTimeoutReceiver;
import cn.com.bravitia.app.utils.InactiveTimeManager;

/**
 * 会话保护前台服务。
 *
 * <p>通过 Handler 轮询与 AlarmManager 精确定时双重保障，
 * 确保会话超时后能触发 {@code SessionTimeoutReceiver}：
 * <ul>
 *   <li>Handler 轮询：会话有效期内每分钟刷新一次会话，无效期内检测是否超时</li>
 *   <li>AlarmManager 定时：在会话过期时刻精确唤醒，确保即使 CPU 休眠也能执行</li>
 * </ul>
 * </p>
 */
public class SessionGuardService extends Service {

    private static final String TAG = "SessionGuardService";
    /**
     * Differs from the 1001 used by LogForegroundService, so both notifications can be shown at
     * the same time.
     */
    private static final int NOTIFICATION_ID = 1002;
    private static final String CHANNEL_ID = "SESSION_GUARD_CHANNEL";

    /** 轮询间隔：每 1 分钟检测一次 */
    private static final long CHECK_INTERVAL_MILLIS = 60 * 1000L;

    private Handler handler;
    private Runnable checkTask;

    // ===== AlarmManager 精确定时调度 =====
    private AlarmManager alarmManager;
    /**
     * A single PendingIntent is reused, so each cancel call matches and clears the alarm scheduled
     * before it.
     */
    private PendingIntent alarmIntent;

    /** 会话过期时间更新后发送此 Action，重新调度定时闹钟 */
    public static final String ACTION_SCHEDULE_ALARM = "cn.com.bravitia.app.service.SessionGuardService.SCHEDULE_ALARM";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "会话保护服务创建");
        // startForeground runs first, before the alarm and the checks are set up.
        startForegroundNotification();
        initAlarm();
        startSessionChecks();
    }

    /** 初始化 AlarmManager */
    private void initAlarm() {
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, SessionTimeoutReceiver.class);
        intent.setAction("cn.com.bravitia.app.ACTION_SESSION_TIMEOUT");
        // The same intent with request code 0 always yields a matching PendingIntent, and
        // FLAG_IMMUTABLE supplies the explicit mutability flag that recent Android versions
        // require.
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** 调度闹钟：在指定时间精确触发 SessionTimeoutReceiver */
    public void scheduleAlarm(long triggerAtMillis) {
        // Does nothing if initAlarm has not run yet, for example when called before onCreate.
        if (alarmManager == null || alarmIntent == null) return;
        try {
            // Cancelling first keeps at most one session alarm pending.
            alarmManager.cancel(alarmIntent);
            // setExactAndAllowWhileIdle：精确触发，即使设备待休眠也会执行
            long safeTrigger = Math.max(triggerAtMillis, System.currentTimeMillis() + 1000L);
            // safeTrigger keeps the time at least one second ahead; with now at 100000 and an
            // expiry of 95000, the alarm fires at 101000 instead of at a time already past.
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, safeTrigger, alarmIntent);
            Log.d(TAG, "AlarmManager 已调度: " + safeTrigger);
        } catch (Exception e) {
            // Failures, such as a SecurityException when exact alarms are not allowed, are only
            // logged, and the minute-by-minute Handler check still runs.
            Log.w(TAG, "调度 AlarmManager 失败: " + e.getMessage());
        }
    }

    /** 取消闹钟 */
    public void cancelAlarm() {
        if (alarmManager != null && alarmIntent != null) {
            alarmManager.cancel(alarmIntent);
        }
    }

    private void startSessionChecks() {
        handler = new Handler(Looper.getMainLooper());
        // The lambda is stored so checkSession can repost the same object and onDestroy can remove
        // it.
        checkTask = () -> checkSession();
        // The first check runs one minute after creation, not at once.
        handler.postDelayed(checkTask, CHECK_INTERVAL_MILLIS);
    }

    private void checkSession() {
        InactiveTimeManager manager = InactiveTimeManager.getInstance(this);

        // Handler 作为心跳机制：采集中时帮其刷新一次会话
        long expiry = manager.getExpiryTime();
        long now = System.currentTimeMillis();
        boolean collecting = manager.isCollecting();

        // remain uses integer division: an expiry 90500 ms away logs 90s, and the value turns
        // negative once the expiry has passed.
        Log.d(TAG, "会话检查: collecting=" + collecting
                + ", current=" + now + ", expiry=" + expiry
                + ", remain=" + ((expiry - now) / 1000) + "s");

        // While collecting, the session never times out here. Each check pushes the expiry
        // forward, and the alarm is moved to the newly read expiry.
        if (collecting) {
            // 心跳模式，刷新过期时间
            manager.refreshSession();
            // 同步更新闹钟时间
            scheduleAlarm(manager.getExpiryTime());
        } else {
            // 判断是否超时
            if (expiry > 0 && now >= expiry) {
                // Reached only when a positive expiry exists and has been reached; with an expiry
                // of 5000 and now at 5000, the session times out, while an expiry of 0 keeps the
                // loop running.
                Log.d(TAG, "会话超时，触发登出");
                manager.onSessionTimeout();
                stopSelf();
                // Returning skips the repost, so the loop ends; onDestroy then also cancels the
                // alarm.
                return;
            }
        }
        // 继续下一轮检查
        handler.postDelayed(checkTask, CHECK_INTERVAL_MILLIS);
    }

    private void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "会话保护服务",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("用于在后台检测会话超时并保护数据安全");
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("会话保护运行中")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(0xFFFFFFFF)
                .setOngoing(true);

        startForeground(NOTIFICATION_ID, builder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "会话保护服务 onStartCommand");
        // 收到调度闹钟请求时，重新设置 AlarmManager
        if (intent != null && ACTION_SCHEDULE_ALARM.equals(intent.getAction())) {
            // Acts only for the schedule action; a null intent from a sticky restart, or an expiry
            // of 0 or less, leaves the alarm as it was.
            InactiveTimeManager manager = InactiveTimeManager.getInstance(this);
            long expiry = manager.getExpiryTime();
            if (expiry > 0) {
                scheduleAlarm(expiry);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "会话保护服务销毁");
        if (handler != null && checkTask != null) {
            handler.removeCallbacks(checkTask);
        }
        // Cancelling the alarm stops a scheduled timeout broadcast from firing after the service
        // has been destroyed.
        cancelAlarm();
    }
}
