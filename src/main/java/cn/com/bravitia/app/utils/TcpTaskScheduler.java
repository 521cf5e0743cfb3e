/*
 * Resends fixed command strings through TcpConnectionManager on a timer, keeping at most one timer
 * per TaskType in a map. startTask replaces any existing timer of the same type, emits ticks on an
 * RxJava io thread and sends on the Android main thread, skipping ticks while disconnected.
 * Starting a calibration-log task switches the connection manager into calibration mode, and
 * stopping it or stopping all tasks switches back, while normal-data tasks keep running alongside.
 * Public mutators are synchronized on the scheduler.
 */
package cn.com.bravitia.app.utils;

import android.util.Log;

import io.reactivex.Observable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * TCP 定时任务调度器（单例模式）
 */
public class TcpTaskScheduler {
    private static final String TAG = "TcpTaskScheduler";

    private static volatile TcpTaskScheduler instance;

    private final TcpConnectionManager connectionManager;
    private final ConcurrentHashMap<TaskType, ScheduledTask> tasks = new ConcurrentHashMap<>();

    /**
     * Type of the most recently started task; it is cleared only when that same type is cancelled,
     * so it can be null while another type still runs.
     */
    private volatile TaskType currentType = null;

    public enum TaskType {
        NORMAL_DATA,    // 普通数据推送
        CALIBRATION_LOG // 校准日志获取
    }

    // 内部类：定时任务
    private static class ScheduledTask {
        String command;
        long period;
        io.reactivex.disposables.Disposable disposable;
        /**
         * Kept with command and period so resumeTask can rebuild the timer from the stored values.
         */
        String requester;

        ScheduledTask(String command, long period, String requester) {
            this.command = command;
            this.period = period;
            this.requester = requester;
        }
    }

    private TcpTaskScheduler() {
        this.connectionManager = TcpConnectionManager.getInstance();
    }

    public static TcpTaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TcpTaskScheduler.class) {
                if (instance == null) {
                    instance = new TcpTaskScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * 启动定时任务
     * @param taskType 任务类型
     * @param command 命令内容
     * @param periodSeconds 周期（秒）
     * @param requester 请求者标识（用于日志）
     */
    public synchronized void startTask(TaskType taskType, String command, long periodSeconds, String requester) {
        Log.d(TAG, "启动任务 [" + taskType + "] by " + requester);

        // 校准日志任务切换到校准数据模式
        if (taskType == TaskType.CALIBRATION_LOG) {
            connectionManager.setDataMode(TcpConnectionManager.DataMode.CALIBRATION);
            Log.d(TAG, "校准日志任务启动，普通数据任务继续运行");
        }

        // 停止该类型的旧任务
        cancelTask(taskType);

        // 创建新任务
        ScheduledTask task = new ScheduledTask(command, periodSeconds, requester);
        final TaskType finalType = taskType;
        final String finalCommand = command;

        // 校准日志任务延迟500ms启动
        final long initialDelay = (taskType == TaskType.CALIBRATION_LOG) ? 500 : 0;
        // The period is converted to milliseconds: 3 seconds gives ticks at 0, 3000 and 6000 ms
        // for normal data, and at 500, 3500 and 6500 ms for calibration logs.
        task.disposable = Observable.interval(initialDelay, periodSeconds * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        tick -> sendCommand(finalCommand, tick),
                        throwable -> logTaskError(finalType, throwable)
                );

        tasks.put(taskType, task);
        currentType = taskType;

        Log.d(TAG, "任务已启动 [" + taskType + "], 间隔: " + periodSeconds + "秒, 初始延迟: " + initialDelay + "ms");
    }

    /**
     * 停止所有任务
     */
    public synchronized void stopAllTasks() {
        Log.d(TAG, "停止所有任务");
        // ConcurrentHashMap key iteration tolerates cancelTask removing entries during the loop.
        for (TaskType type : tasks.keySet()) {
            cancelTask(type);
        }
        // 恢复普通模式
        connectionManager.resetDataMode();
    }

    /**
     * 停止指定任务
     */
    public synchronized void stopTask(TaskType taskType) {
        Log.d(TAG, "停止任务 [" + taskType + "]");
        cancelTask(taskType);

        // 如果停止的是校准日志，恢复普通模式
        if (taskType == TaskType.CALIBRATION_LOG) {
            connectionManager.resetDataMode();
            Log.d(TAG, "校准日志任务已停止，普通数据任务继续运行");
        }
    }

    /**
     * 检查任务是否正在运行
     */
    public boolean isTaskRunning(TaskType taskType) {
        ScheduledTask task = tasks.get(taskType);
        // A paused task stays in the map with a disposed timer, so it reports false here while
        // still holding its settings.
        return task != null && task.disposable != null && !task.disposable.isDisposed();
    }

    /**
     * 获取当前正在运行的任务类型
     */
    public TaskType getCurrentTask() {
        return currentType;
    }

    /**
     * 暂停任务（内部使用）
     */
    private synchronized void pauseTask(TaskType taskType) {
        ScheduledTask task = tasks.get(taskType);
        if (task != null && task.disposable != null && !task.disposable.isDisposed()) {
            // Unlike cancelTask, the entry is left in the map so resumeTask can find it.
            task.disposable.dispose();
            Log.d(TAG, "暂停任务 [" + taskType + "]");
        }
    }

    /**
     * 恢复任务（内部使用）
     */
    private synchronized void resumeTask(TaskType taskType) {
        ScheduledTask task = tasks.get(taskType);
        if (task != null) {
            Log.d(TAG, "恢复任务 [" + taskType + "]");
            // startTask cancels the stored entry and creates a fresh timer; the monitor is
            // re-entrant, so this nested synchronized call is allowed. Resuming a calibration task
            // also sets calibration mode again.
            startTask(taskType, task.command, task.period, task.requester);
        }
    }

    /**
     * 取消任务
     */
    private void cancelTask(TaskType taskType) {
        // Not synchronized itself; every caller in this class already holds the scheduler's lock.
        ScheduledTask task = tasks.remove(taskType);
        if (task != null && task.disposable != null && !task.disposable.isDisposed()) {
            task.disposable.dispose();
        }
        if (currentType == taskType) {
            currentType = null;
        }
    }

    /**
     * 发送命令
     */
    private void sendCommand(String command, Long tick) throws Exception {
        // Ticks while disconnected are dropped, not queued, so no burst is sent on reconnect.
        if (connectionManager.isConnected()) {
            connectionManager.sendData(command);
        }
    }

    /**
     * 记录任务错误
     */
    private static void logTaskError(TaskType taskType, Throwable throwable) throws Exception {
        // Errors from the timer stream are only logged; once RxJava delivers onError, the
        // subscription has ended and no further ticks arrive.
        Log.e(TAG, "任务执行出错 [" + taskType + "]: " + throwable.getMessage());
    }
}
