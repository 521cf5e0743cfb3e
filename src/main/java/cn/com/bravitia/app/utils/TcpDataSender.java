/*
 * Sends one message over a TcpConnectionManager again and again on a fixed period. startTimedSend
 * keeps at most one RxJava subscription alive: it stops the old one before starting a new one, and
 * ignores a request whose message, interval and label match the running task. stopTimedSend
 * disposes the subscription and clears that state.
 */
package cn.com.bravitia.app.utils;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * TCP 数据发送工具类
 * 用于定时发送数据
 */
public class TcpDataSender {
    private static final String TAG = "TcpDataSender";
    
    private final TcpConnectionManager connectionManager;
    /**
     * When this is null or disposed, no send task is active. Both isRunning and the duplicate
     * check in startTimedSend read it.
     */
    private Disposable disposable;
    private String currentMessage;
    private long currentInterval;
    private String currentLabel;

    public TcpDataSender(TcpConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * 开始定时发送
     * @param message 要发送的消息
     * @param intervalSeconds 发送间隔（秒）
     * @param label 标签（用于日志）
     */
    public void startTimedSend(String message, long intervalSeconds, String label) {
        // 如果已经在发送相同的任务，不需要重新启动
        if (disposable != null && !disposable.isDisposed() 
                && message.equals(currentMessage) 
                && intervalSeconds == currentInterval
                && label.equals(currentLabel)) {
            Log.d(TAG, "相同的发送任务已在运行，无需重复启动");
            return;
        }

        stopTimedSend();

        currentMessage = message;
        currentInterval = intervalSeconds;
        currentLabel = label;

        Log.d(TAG, "开始定时发送 [" + label + "]: " + message + ", 间隔: " + intervalSeconds + "秒");
        
        // The first tick fires at once, then one tick every intervalSeconds. Ticks are delivered
        // on the main thread, so the connection check and sendData run there.
        disposable = Observable.interval(0, intervalSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> {
                            // A tick that comes while disconnected is skipped, but the timer keeps
                            // running and the next tick tries again.
                            if (connectionManager.isConnected()) {
                                connectionManager.sendData(message);
                            } else {
                                Log.w(TAG, "TCP 未连接，跳过本次发送");
                            }
                        },
                        TcpDataSender::logSendError
                );
    }

    /**
     * 停止定时发送
     */
    public void stopTimedSend() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            Log.d(TAG, "停止定时发送 [" + currentLabel + "]");
        }
        disposable = null;
        // currentInterval is not reset. The null disposable alone makes the next start skip the
        // duplicate check.
        currentMessage = null;
        currentLabel = null;
    }

    /**
     * 记录发送错误
     */
    private static void logSendError(Throwable e) throws Exception {
        // An error ends the subscription and marks it disposed. isRunning then turns false, and a
        // later start with the same values begins a new task.
        Log.e(TAG, "定时发送出错: " + e.getMessage());
    }

    /**
     * 获取当前发送任务的标签
     */
    public String getLabel() {
        return currentLabel;
    }

    /**
     * 检查是否有正在运行的发送任务
     */
    public boolean isRunning() {
        return disposable != null && !disposable.isDisposed();
    }
}
