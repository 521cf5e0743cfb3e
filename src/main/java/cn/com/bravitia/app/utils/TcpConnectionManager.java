/*
 * Wraps the shared TcpClient, sets itself as that client's listener, and fans each connection,
 * error and data callback out to every registered ConnectionListener on the main thread. Listeners
 * are identified by getKey, and adding one whose key already exists replaces the old one. Sending
 * is refused while disconnected. A separate atomic flag records whether normal or calibration data
 * mode is selected, and TcpTaskScheduler switches it when calibration tasks start or stop.
 */
package cn.com.bravitia.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 统一 TCP 连接管理器（单例模式）
 *
 * 架构说明：
 * 1. 持有唯一的 TcpClient 实例，统一承担连接、发送与接收工作。
 * 2. 将来自 TcpClient 的回调转发到主线程，派发给当前注册的监听器。
 * 3. 提供注册、反注册与模式切换接口。
 */
public class TcpConnectionManager implements TcpClient.Listener {
    private static final String TAG = "TcpConnectionManager";

    private static volatile TcpConnectionManager instance;

    private final TcpClient client;
    /**
     * Copy-on-write lets callbacks iterate on the client's thread while listeners are added or
     * removed, and lets removeListener delete during its own loop.
     */
    private final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();

    public enum DataMode { NORMAL, CALIBRATION }

    private final AtomicBoolean calibrationMode = new AtomicBoolean(false);
    private final Handler mainHandler;

    private TcpConnectionManager() {
        client = TcpClient.getInstance();
        // From here on TcpClient callbacks arrive in the Listener methods below.
        client.setListener(this);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static TcpConnectionManager getInstance() {
        if (instance == null) {
            synchronized (TcpConnectionManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances; volatile makes the finished object visible to readers
                // outside the lock.
                if (instance == null) {
                    instance = new TcpConnectionManager();
                }
            }
        }
        return instance;
    }

    public interface ConnectionListener {
        void onConnectionChanged(boolean connected);
        void onError(String error);
        void onData(String data);
        String getKey();
    }

    public void connect(String host, int port) {
        // 如果已经连接，避免重复连接
        if (client.isConnected()) {
            Log.d(TAG, "已连接，无需重复连接");
            // 通知所有监听器当前连接状态
            notifyConnectionState(true);
            return;
        }
        client.connect(host, port);
    }

    public void disconnect() {
        client.close();
    }

    public boolean isConnected() { return client.isConnected(); }

    public void sendData(String data) {
        if (!client.isConnected()) {
            Log.w(TAG, "TCP 未连接，无法发送数据");
            return;
        }
        client.send(data);
    }

    @Override
    public void onReceived(String data) {
        for (ConnectionListener l : listeners) {
            // Each listener gets its own posted task that captures it, so a listener removed after
            // the post but before the main thread runs it still receives this event.
            mainHandler.post(() -> dispatchData(l, data));
        }
    }

    @Override
    public void onConnected() {
        Log.d(TAG, "TCP 连接成功");
        notifyConnectionState(true);
    }

    @Override
    public void onDisconnected() {
        Log.d(TAG, "TCP 断开连接");
        notifyConnectionState(false);
    }
    
    /**
     * 统一处理连接状态通知。
     */
    private void notifyConnectionState(boolean connected) {
        for (ConnectionListener l : listeners) {
            mainHandler.post(() -> dispatchConnectionState(l, connected));
        }
    }

    @Override
    public void onError(String error) {
        Log.e(TAG, "TCP 错误: " + error);
        // With no listeners the error is only logged.
        if (!listeners.isEmpty()) {
            notifyError(error);
        }
    }
    
    // 批量错误通知
    private void notifyError(String error) {
        for (ConnectionListener l : listeners) {
            mainHandler.post(() -> dispatchError(l, error));
        }
    }

    @Override
    public void onSent(String data) {
    }

    public void addListener(ConnectionListener l) {
        if (l == null) return;
        // Removing by key first keeps at most one listener per key.
        removeListener(l.getKey());
        listeners.add(l);
        Log.d(TAG, "注册监听器: " + l.getKey() + ", 当前监听器数量: " + listeners.size());
        // 如果当前已连接，立即通知新注册的监听器
        if (client.isConnected()) {
            // Only the new listener is told it is connected; existing ones get no duplicate event.
            mainHandler.post(() -> dispatchConnectedToListener(l));
        }
    }
    
    /**
     * 向单个监听器发送已连接状态。
     */
    private static void dispatchConnectedToListener(ConnectionListener listener) {
        listener.onConnectionChanged(true);
    }

    public void removeListener(String key) {
        if (key == null) return;
        for (ConnectionListener l : listeners) {
            if (key.equals(l.getKey())) {
                listeners.remove(l);
                Log.d(TAG, "注销监听器: " + key + ", 剩余监听器数量: " + listeners.size());
                break;
            }
        }
    }

    /**
     * 切换数据模式，模式未变化时返回 false。
     */
    public boolean setDataMode(DataMode mode) {
        boolean calibration = mode == DataMode.CALIBRATION;
        // compareAndSet succeeds only when the flag holds the opposite value: from normal,
        // CALIBRATION sets true and returns true, while a second CALIBRATION finds true already
        // and returns false.
        boolean changed = calibrationMode.compareAndSet(!calibration, calibration);
        if (changed) {
            Log.d(TAG, "切换数据模式: " + mode);
        } else {
            Log.w(TAG, "数据模式已经是: " + mode + ", 无需切换");
        }
        return changed;
    }

    public DataMode getDataMode() {
        return calibrationMode.get() ? DataMode.CALIBRATION : DataMode.NORMAL;
    }
    
    /**
     * 恢复普通模式。
     */
    public void resetDataMode() {
        // Unlike setDataMode this always writes and logs, even when the mode is already normal.
        calibrationMode.set(false);
        Log.d(TAG, "恢复普通数据模式");
    }

    public void release() {
        client.sendAck();
    }

    /**
     * 向监听器转发收到的数据。
     */
    private static void dispatchData(ConnectionListener listener, String data) {
        listener.onData(data);
    }

    /**
     * 向监听器分发错误信息。
     */
    private static void dispatchError(ConnectionListener listener, String error) {
        listener.onError(error);
    }

    /**
     * 向监听器转发连接状态变更。
     */
    private static void dispatchConnectionState(ConnectionListener listener, boolean connected) {
        listener.onConnectionChanged(connected);
    }
}
