/*
 * Tracks a 30-minute inactivity session for the logged-in user and records logins and logouts in
 * the database. The expiry and last-refresh timestamps are mirrored to SharedPreferences, so a new
 * instance restores them in its constructor. username, loginLogId, paused and the collect state
 * live in memory only. Login, user activity and resume set a new expiry and start or reschedule
 * SessionGuardService. onSessionTimeout logs the user out and, unless LoginActivity is already on
 * top, opens it on a cleared task. pauseTimer stops the service and makes onUserActivity do
 * nothing until resumeTimer is called.
 */
package cn.com.bravitia.app.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.activity.LoginActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;
import cn.com.bravitia.app.entry.LoginInLogData;

import java.util.List;

/**
 * 不活动倒计时管理器
 * - 会话过期时间保存到 SP，用户操作时重置 30 分钟计时
 * - 由 SessionGuardService 驱动计时
 * - 创建实例时从 SP 恢复会话时间
 */
public class InactiveTimeManager {

    private static final String LOG_TAG = "InactiveTimeManager";

    // ==================== 计时配置 ====================
    /**
     * 不活动超时时间（30 分钟）
     */
    public static final long TIMEOUT_MILLIS = 30 * 60 * 1000L;
    // ==================== SP 配置 ====================
    private static final String KEY_EXPIRY_TIME = "inactive_session_expiry_time";
    /**
     * Both keys are written together by saveSession and reset to 0 by clearPrefs; a stored expiry
     * of 0 means there is no session.
     */
    private static final String KEY_LAST_REFRESH_TIME = "inactive_session_last_refresh_time";
    /**
     * Created lazily by getInstance and cleared by release. After release, the next getInstance
     * builds a new instance restored from SharedPreferences.
     */
    private static InactiveTimeManager instance;
    // ==================== 状态 ====================
    private Context context;
    /**
     * Changed only by pauseTimer and resumeTimer. It is not persisted, so every new instance
     * starts unpaused and its constructor starts the service.
     */
    private boolean paused = false;
    private String username;
    /**
     * Row id returned by the login-log insert in recordLogin. logout uses it once to stamp the
     * logout time and then clears it.
     */
    private Long loginLogId;
    // 采集状态
    private boolean collectState = false;
    // 过期系统时间（毫秒）
    private long expiryTime = 0L;
    // 最近一次刷新时间（毫秒）
    private long lastRefreshTime = 0L;

    // ==================== 单例 ====================

    private InactiveTimeManager(Context context) {
        // Keeps the application context, which logout, recordLogin and getUserDataDao cast to
        // HKApplication to reach the DAO session.
        this.context = context.getApplicationContext();
        // Restores the session before starting the service, so the persisted expiry is already in
        // memory.
        restoreSession();
        ensureGuardService();
    }

    /**
     * 获取单例实例
     */
    public static InactiveTimeManager getInstance(Context context) {
        // The context argument is used only on the first call; later calls return the existing
        // instance whatever is passed.
        if (instance == null) {
            synchronized (InactiveTimeManager.class) {
                if (instance == null) {
                    instance = new InactiveTimeManager(context);
                }
            }
        }
        return instance;
    }

    // ==================== 登录页跳转 ====================

    /**
     * 检查当前是否为 LoginActivity
     * 通过检测运行在前台的 Activity 是否为 LoginActivity
     */
    private boolean isLoginActivityOnTop(Context ctx) {
        if (ctx == null) return false;
        // 1. 如果传入的 context 本身就是 LoginActivity
        if (ctx instanceof android.app.Activity
                && ctx instanceof LoginActivity) {
            Log.d(LOG_TAG, "当前 context 就是 LoginActivity");
            return true;
        }
        // 2. 通过 ActivityManager 检查前台 Activity
        try {
            // jumpToLogin passes the stored application context, so in that path this task check
            // decides the result. Any failure is logged and counts as not on top.
            android.app.ActivityManager am =
                    (android.app.ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) return false;
            // 获取运行中的顶层 Activity
            List<android.app.ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                android.content.ComponentName top = tasks.get(0).topActivity;
                if (top != null) {
                    String className = top.getClassName();
                    boolean isLogin = LoginActivity.class.getName().equals(className);
                    if (isLogin) {
                        Log.d(LOG_TAG, "栈顶 Activity 是 LoginActivity: " + className);
                    }
                    return isLogin;
                }
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "检查 LoginActivity 失败: " + e.getMessage());
        }
        return false;
    }

    /**
     * 执行跳转到登录页面
     */
    private void jumpToLogin() {
        // Both branches log out. Navigation is skipped only when LoginActivity is already showing,
        // so a second login screen is not opened.
        if (isLoginActivityOnTop(context)) {
            Log.d(LOG_TAG, "当前已在 LoginActivity，跳过跳转");
            logout();
            return;
        }
        Log.d(LOG_TAG, "会话超时，执行 jumpToLogin");
        // 清除登录信息
        logout();
        // 跳转到登录页面
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK removes
        // the existing back stack, so Back cannot return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Log.d(LOG_TAG, "已登出，跳转到登录页面");
    }

    // ==================== SessionGuardService 驱动 ====================

    /**
     * 会话超时回调
     */
    public void onSessionTimeout() {
        // Does not re-check isSessionValid; the caller decides that the session has expired.
        jumpToLogin();
    }

    // ==================== 登录信息持久化 ====================

    /**
     * 保存会话时间到 SP（过期时间、刷新时间）
     */
    private void saveSession() {
        if (context == null) return;
        PreferenceUtils.putLong(context, KEY_EXPIRY_TIME, expiryTime);
        PreferenceUtils.putLong(context, KEY_LAST_REFRESH_TIME, lastRefreshTime);
    }

    /**
     * 从 SP 恢复会话信息
     */
    private void restoreSession() {
        if (context == null) return;
        // Missing keys default to 0, which isSessionValid treats as no session.
        expiryTime = PreferenceUtils.getLong2(context, KEY_EXPIRY_TIME, 0L);
        lastRefreshTime = PreferenceUtils.getLong2(context, KEY_LAST_REFRESH_TIME, 0L);
        Log.d(LOG_TAG, "从 SP 恢复会话时间: expiry=" + expiryTime
                + ", refresh=" + lastRefreshTime);
    }

    /**
     * 停止计时器
     */
    public void stopTimer() {
        // Unlike pauseTimer, this leaves paused false, so the next onUserActivity or
        // ensureGuardService starts the service again.
        stopGuardService();
        Log.i(LOG_TAG, "stopTimer=======");
    }

    /**
     * 同步采集状态（从 SP 读取最新采集状态）
     */
    public void syncCollectState() {
        if (context == null) return;
        // Reads the shared collect flag, defaulting to false. The field is updated and logged only
        // when the value differs.
        boolean newState = PreferenceUtils.getBoolean2(context,
                "STATE_ENABLE_SAVE_DATA_KEY", false);
        if (this.collectState != newState) {
            this.collectState = newState;
            Log.d(LOG_TAG, "从 SP 同步采集状态: " + newState);
        }
    }

    // ==================== 登出 ====================

    /**
     * 用户登出（清除所有状态）
     * 1. 写登出时间
     * 2. 写设备号（序列号）
     * 3. 清除 SP 中的会话时间
     * 4. 清除 username
     */
    public void logout() {
        // 1. 写登出时间和设备号到登录日志
        if (loginLogId != null) {
            // Runs only if recordLogin stored a row id in this instance, because loginLogId is not
            // persisted.
            org.greenrobot.greendao.AbstractDao loginInLogDao =
                    ((HKApplication) context).getDaoSession().getLoginInLogDataDao();
            LoginInLogData loginLog = (LoginInLogData) loginInLogDao.load(loginLogId);
            if (loginLog != null) {
                // 设置设备号（序列号）
                loginLog.setEquipmentNumber(
                        DeviceWhitelistManager.getInstance(context).getBoundSerialNumber());
                // 设置登出时间
                loginLog.setLogoutTime(DateUtils.formatDateTime(System.currentTimeMillis()));
                // The equipment number is rewritten with the serial that is bound now, replacing
                // the value stored at login.
                loginInLogDao.update(loginLog);
                Log.d(LOG_TAG, "更新登出时间，日志ID: " + loginLogId);
            }
            // Clearing the id makes a repeated logout skip the database update, so the first
            // logout time stays.
            loginLogId = null;
        }
        // 2. 清除会话时间和用户信息
        expiryTime = 0L;
        lastRefreshTime = 0L;
        username = null;
        // The service is not stopped here. With expiry at 0, isSessionValid returns false until a
        // new session time is set.
        clearPrefs();
        Log.d(LOG_TAG, "登录信息已清除");
    }

    /**
     * 清除 SP 中的会话时间
     */
    private void clearPrefs() {
        if (context == null) return;
        PreferenceUtils.putLong(context, KEY_EXPIRY_TIME, 0L);
        PreferenceUtils.putLong(context, KEY_LAST_REFRESH_TIME, 0L);
    }

    // ==================== 用户查询 ====================

    /**
     * 查找当前登录用户
     */
    public UserData findCurrentUser() {
        org.greenrobot.greendao.AbstractDao userDataDao = getUserDataDao();
        // 先用当前登录的用户名查
        if (!TextUtils.isEmpty(username)) {
            // unique() expects at most one undeleted row per user name.
            UserData user = (UserData) userDataDao.queryBuilder()
                    .where(UserDataDao.Properties.UserName.eq(username),
                            UserDataDao.Properties.IsDeleted.eq(Boolean.FALSE))
                    .unique();
            if (user != null) return user;
        }
        // fallback: 查最近一条未删除的用户
        List<UserData> users = userDataDao.queryBuilder()
                .where(UserDataDao.Properties.IsDeleted.eq(Boolean.FALSE))
                .orderDesc(UserDataDao.Properties.LoginTime).limit(1)
                .list();
        // Falls back to the undeleted user with the latest LoginTime, or null when there is none.
        return users.isEmpty() ? null : users.get(0);
    }

    // ==================== 计时 ====================

    /**
     * 判断当前会话是否仍然有效
     */
    public boolean isSessionValid(Context ctx) {
        // An expiry of 0 (never logged in, logged out or prefs cleared) is always invalid.
        if (expiryTime <= 0) {
            Log.d(LOG_TAG, "会话无效: 未初始化过期时间");
            return false;
        }
        long now = System.currentTimeMillis();
        boolean valid = now < expiryTime;
        if (valid) {
            // Minutes are truncated: with 1,799,000 ms left, the log shows 29.
            long remain = expiryTime - now;
            long minutes = remain / 1000 / 60;
            Log.d(LOG_TAG, "会话有效，剩余时间: " + minutes + " 分钟");
        } else {
            Log.d(LOG_TAG, "会话已过期");
        }
        return valid;
    }

    /**
     * 暂停计时器
     */
    public void pauseTimer() {
        // While paused, onUserActivity ignores input and ensureGuardService does nothing.
        paused = true;
        stopGuardService();
        Log.i(LOG_TAG, "pauseTimer=======");
    }

    /**
     * 启动会话计时
     */
    public void startSession() {
        // Same expiry reset as refreshSession. It then sends the schedule action through
        // scheduleAlarm instead of going through startGuardService.
        long now = System.currentTimeMillis();
        expiryTime = now + TIMEOUT_MILLIS;
        lastRefreshTime = now;
        saveSession();
        scheduleAlarm();
    }

    /**
     * 重置计时（用户有操作时调用）
     */
    public void refreshSession() {
        // Only moves the expiry and persists it; the service is not contacted.
        long now = System.currentTimeMillis();
        expiryTime = now + TIMEOUT_MILLIS;
        lastRefreshTime = now;
        saveSession();
    }

    /**
     * 通知 SessionGuardService 调度闹钟
     */
    public void scheduleAlarm() {
        if (context == null) return;
        try {
            Intent intent = new Intent(context,
                    cn.com.bravitia.app.service.SessionGuardService.class);
            intent.setAction("cn.com.bravitia.app.service.SessionGuardService.SCHEDULE_ALARM");
            // Delivers the schedule action through plain startService. A start failure, which
            // Android can raise for apps in the background, is caught and logged.
            context.startService(intent);
        } catch (Exception e) {
            Log.w(LOG_TAG, "调度 Service 闹钟失败: " + e.getMessage());
        }
    }

    /**
     * 释放
     */
    public void release() {
        // After this, methods guarded by context == null return early.
        stopGuardService();
        context = null;
        instance = null;
    }

    /**
     * 用户交互时重置计时
     */
    public void onUserActivity() {
        // Ignored while paused, so the expiry keeps its last value.
        if (paused) return;
        long now = System.currentTimeMillis();
        expiryTime = now + TIMEOUT_MILLIS;
        lastRefreshTime = now;
        saveSession();
        startGuardService();
    }

    /**
     * 恢复计时器
     */
    public void resumeTimer() {
        paused = false;
        startGuardService();
        Log.i(LOG_TAG, "resumeTimer=======");
    }

    // ==================== 登录记录 ====================

    /**
     * 记录登录（保存会话时间、写登录日志并开始计时）
     */
    public void recordLogin(String username) {
        this.username = username;
        long now = System.currentTimeMillis();
        // Example: a login at time T sets the expiry to T + 1,800,000 ms, and it is saved before
        // any database work.
        expiryTime = now + TIMEOUT_MILLIS;
        lastRefreshTime = now;
        // 保存到 SP
        saveSession();
        // 更新用户表 loginTime
        org.greenrobot.greendao.AbstractDao userDataDao =
                getUserDataDao();
        // Updates LoginTime, which findCurrentUser uses as its fallback ordering.
        UserData user = (UserData) userDataDao.queryBuilder()
                .where(UserDataDao.Properties.UserName.eq(username),
                        UserDataDao.Properties.IsDeleted.eq(Boolean.FALSE))
                .unique();
        if (user != null) {
            user.setLoginTime(new java.util.Date(now));
            userDataDao.update(user);
        }
        // 创建登录日志，保存 loginLogId
        LoginInLogData loginLog = new LoginInLogData();
        loginLog.setUserName(username);
        loginLog.setLoginTime(DateUtils.formatDateTime(now));
        loginLog.setRunStatus("正常");
        // 写入设备号（序列号）
        loginLog.setEquipmentNumber(
                DeviceWhitelistManager.getInstance(context).getBoundSerialNumber());
        org.greenrobot.greendao.AbstractDao loginInLogDao =
                ((HKApplication) context).getDaoSession().getLoginInLogDataDao();
        // greenDAO insert returns the new row id, which logout later uses to update this same row.
        loginLogId = loginInLogDao.insert(loginLog);
        Log.d(LOG_TAG, "记录登录日志，ID: " + loginLogId + ", 用户: " + username);
        Log.d(LOG_TAG, "保存登录信息: " + username + ", 过期时间: " + expiryTime);
        startGuardService();
    }

    /**
     * 启动 SessionGuardService；已运行时仅调度闹钟
     */
    public void startGuardService() {
        if (context == null) return;
        // If the service is already running, only the schedule action is sent. Otherwise the
        // service is started. On Android 8.0 and later the foreground variant is used, which
        // requires the service to call startForeground soon after it starts.
        if (isServiceRunning(cn.com.bravitia.app.service.SessionGuardService.class)) {
            scheduleAlarm();
            return;
        }
        Intent intent = new Intent(context,
                cn.com.bravitia.app.service.SessionGuardService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "启动 SessionGuardService 失败: " + e.getMessage());
        }
    }

    /**
     * 确保 SessionGuardService 正在运行（未暂停时）
     */
    public void ensureGuardService() {
        // Called from the constructor, where paused is always still false.
        if (paused) return;
        startGuardService();
    }

    /**
     * 停止 Service
     */
    public void stopGuardService() {
        if (context == null) return;
        try {
            Intent intent = new Intent(context,
                    cn.com.bravitia.app.service.SessionGuardService.class);
            context.stopService(intent);
        } catch (Exception e) {
            Log.w(LOG_TAG, "停止 SessionGuardService 失败: " + e.getMessage());
        }
    }

    /**
     * 检查指定 Service 是否正在运行
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        if (context == null) return false;
        try {
            // Any failure counts as not running, which makes startGuardService start the service
            // instead of only rescheduling.
            android.app.ActivityManager am =
                    (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) return false;
            for (android.app.ActivityManager.RunningServiceInfo
                    service : am.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "检查 Service 运行状态失败: " + e.getMessage());
        }
        return false;
    }

    // ==================== Getter ====================

    private UserDataDao getUserDataDao() {
        // The cast relies on the stored context being an HKApplication.
        return ((HKApplication) context).getDaoSession().getUserDataDao();
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    /**
     * 采集是否正在进行
     */
    public boolean isCollecting() {
        return collectState;
    }

    // ==================== 采集状态 ====================

    public void setCollectState(boolean state) {
        // Held in memory only. This setter does not write SharedPreferences, while
        // syncCollectState reads from it.
        if (this.collectState != state) {
            this.collectState = state;
            Log.d(LOG_TAG, "采集状态变化: " + state);
        }
    }

}
