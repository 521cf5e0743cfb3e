/*
 * Runs when an alarm fires and checks the session through InactiveTimeManager. While data
 * collection is running it refreshes the session, and otherwise it ends a session that has
 * expired. In every branch except the timeout it restarts the guard service, so the check keeps
 * repeating.
 */
package cn.com.bravitia.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.com.bravitia.app.utils.InactiveTimeManager;

public class SessionTimeoutReceiver extends BroadcastReceiver {
    public static final String ACTION_SESSION_TIMEOUT = "cn.com.bravitia.app.ACTION_SESSION_TIMEOUT";
    private static final String TAG = "SessionTimeoutReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "AlarmManager 触发会话超时检测");
        if (context == null) {
            return;
        }
        InactiveTimeManager manager = InactiveTimeManager.getInstance(context);
        long expiryTime = manager.getExpiryTime();
        long currentTime = System.currentTimeMillis();
        boolean isCollecting = manager.isCollecting();

        Log.d(TAG, "兜底检测: collecting=" + isCollecting + ", current=" + currentTime + ", expiry=" + expiryTime);

        // Collection takes priority over expiry, so an expired session is refreshed instead of
        // ended while collecting.
        if (isCollecting) {
            // 采集中——刷新会话
            manager.refreshSession();
            manager.startGuardService();
        } else if (expiryTime > 0 && currentTime >= expiryTime) {
            // 非采集中且已超时
            manager.onSessionTimeout();
        } else {
            // 未超时——重建兜底机制
            manager.startGuardService();
        }
    }
}
