/*
 * Runs a foreground service that writes a fixed XLog entry once at start and then again 15 minutes
 * after each run, on the main thread. onCreate starts the self-reposting Handler loop and then
 * promotes the service to foreground with a low-importance channel. onDestroy removes the pending
 * callback, and onStartCommand only asks the system to restart the service if it is killed.
 */
package cn.com.bravitia.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.utils.MessageFormats;

import com.elvishew.xlog.XLog;

/**
 * 前台服务
 * 作用：每隔15分钟，自动通过 xlog 输出日志
 */
public class LogForegroundService extends Service {

    // 日志标签
    private static final String TAG = "LogForegroundService";
    // 通知ID（前台服务必须有，唯一值即可）
    private static final int NOTIFICATION_ID = 1001;
    // 通知渠道ID（Android8.0+ 必须）
    private static final String CHANNEL_ID = "LOG_SERVICE_CHANNEL";

    // 核心：定时循环任务
    private Handler handler;
    /**
     * Kept as a field so onDestroy can remove exactly this callback; the runnable reposts itself
     * through this same reference.
     */
    private Runnable loopTask;
    // 循环周期：15分钟 = 15 * 60 * 1000 毫秒
    private static final long INTERVAL_MILLIS = 15 * 60 * 1000L;

    /**
     * 不支持绑定，返回 null
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service must be started with startService or
        // startForegroundService.
        return null;
    }

    /**
     * 服务创建时执行（启动服务时只执行一次）
     */
    @Override
    public void onCreate() {
        // onCreate runs once per service instance, so repeated startService calls reach only
        // onStartCommand and never start a second loop.
        super.onCreate();
        Log.d(TAG, "服务创建：LogForegroundService");

        // 初始化 Handler + 定时任务
        startLogLoop();
        // 启动前台常驻通知
        startForegroundNotification();
    }

    /**
     * 【核心】启动15分钟循环日志任务
     */
    private void startLogLoop() {
        // 绑定主线程Handler
        handler = new Handler(Looper.getMainLooper());

        // 定时任务执行体
        loopTask = new Runnable() {
            @Override
            public void run() {
                // All four values are fixed, so every entry carries the same text; they are passed
                // in the order of the placeholders {0} to {3}.
                String runMaintenance = "无";
                String changeParada = "无";
                String changeComputation = "无";
                String changeTime = "无";

                XLog.i(MessageFormats.format(
                        ",运行维护:{0},参数修改:{1},计算公式修改:{2},时间修改:{3}",
                        runMaintenance, changeParada, changeComputation, changeTime
                ));

                // The first run happens at once through handler.post, and each later run is queued
                // 15 minutes after the previous one ends, so the period grows slightly by the run
                // time.
                Log.d(TAG, "前台服务（Handler）触发 | 服务状态：运行中 | 设备唤醒");
                // 完成后，再等 15分钟 继续下一次
                handler.postDelayed(this, INTERVAL_MILLIS);
            }
        };

        // 启动定时任务
        handler.post(loopTask);
    }

    /**
     * 启动前台通知
     */
    private void startForegroundNotification() {
        // 创建通知渠道（Android 8.0+ 必须）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing ID keeps the existing channel, so calling this
            // on every onCreate is harmless.
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "日志服务渠道",
                    NotificationManager.IMPORTANCE_LOW // 低优先级，无声音无震动
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("日志服务运行中")
                .setContentText("每隔15分钟自动记录系统日志")
                .setSmallIcon(
                        R.mipmap.ic_launcher
                )
                .setPriority(0xFFFFFFFF)
                ;

        // 启动前台服务
        startForeground(NOTIFICATION_ID, builder.build());
    }

    /**
     * 服务销毁时清理定时任务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "服务销毁：onDestroy");
        // 移除所有定时任务
        if (handler != null && loopTask != null) {
            // onDestroy and the loop both run on the main thread, so removing the callback here
            // drops the queued repost and no further entries are written.
            handler.removeCallbacks(loopTask);
        }
    }

    /**
     * 服务启动入口（Activity调用 startService 就会走这里）
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it, possibly with a null
        // intent; the intent is ignored here, so that case needs no handling.
        Log.d(TAG, "服务启动：onStartCommand");
        // 返回，被系统杀死后自动重启
        return START_STICKY;
    }
}
