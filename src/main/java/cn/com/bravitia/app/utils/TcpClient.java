/*
 * Keeps one shared TCP connection to a device. Connects and writes run on short-lived background
 * threads, reads run on a dedicated reader thread, and every Listener callback is posted to the
 * Android main thread. connect starts a thread that opens the socket, publishes it under lock,
 * posts onConnected and then starts readLoop; send and sendAck check the connection and then write
 * on their own threads. The socket, streams and flags are always swapped together under lock, and
 * closeSocket is the shared teardown used by errors, end of stream and close.
 */
package cn.com.bravitia.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public class TcpClient {

    private static final String TAG = "TcpClient";
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int READ_TIMEOUT_MS = 30000;
    public static final String PREFIX = "7G";
    public static final byte ACK = 0x06;

    /**
     * 连接状态 & Socket — 所有访问通过 lock 同步
     */
    private Socket socket;
    private OutputStream outputStream;
    private InputStream inputStream;
    private volatile boolean connected = false;
    private volatile boolean readerActive = false;

    /**
     * 同步锁：保护 connected/socket/outputStream/inputStream 的复合操作
     * 单值赋值用 volatile 保证可见性，读-改-写用 synchronized
     */
    private final Object lock = new Object();
    /**
     * 单例
     */
    private static volatile TcpClient instance;
    private static final Object INSTANCE_LOCK = new Object();

    /**
     * Double-checked locking on the volatile field creates the client once without synchronizing
     * on every later call.
     */
    public static TcpClient getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new TcpClient();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造，阻止外部 new
     */
    private TcpClient() {
    }

    /* ==================== 回调 ==================== */

    public interface Listener {
        void onConnected();

        void onReceived(String data);

        void onSent(String data);

        void onError(String msg);

        void onDisconnected();
    }

    /**
     * Each notify method copies this into a local first, so a setListener(null) between the null
     * check and the call cannot cause a NullPointerException.
     */
    private Listener listener;

    public void setListener(Listener l) {
        this.listener = l;
    }

    /* ==================== 连接管理 ==================== */

    /**
     * 连接 Socket（在子线程中执行阻塞操作）
     */
    private void connectSocket(String host, int port) {
        Socket s = null;
        try {
            s = new Socket();
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            // Reads then block for at most 30 seconds, and readLoop treats that timeout as idle
            // time rather than a disconnect.
            s.setSoTimeout(READ_TIMEOUT_MS);

            synchronized (lock) {
                // closeSocket re-enters lock here, which Java monitors allow. It tears down any
                // previous connection, posting onDisconnected if one was up, before the new socket
                // and streams are published.
                closeSocket();
                socket = s;
                outputStream = s.getOutputStream();
                inputStream = s.getInputStream();
                connected = true;
                readerActive = true;
            }

            // onConnected is posted before the reader starts, so it is queued ahead of any
            // onReceived from this connection.
            mainPost(this::notifyConnected);
            startReadThread();

        } catch (SocketTimeoutException e) {
            Log.e(TAG, "连接超时");
            notifyError("连接超时");
            // The new socket is closed directly because a failure during connect or setup leaves
            // it outside the fields; closeSocket then clears any older state.
            if (s != null) {
                try {
                    s.close();
                } catch (Exception ignored) {
                }
            }
            closeSocket();
        } catch (Exception e) {
            Log.e(TAG, "连接失败: " + e.getMessage());
            notifyError("连接失败: " + e.getMessage());
            if (s != null) {
                try {
                    s.close();
                } catch (Exception ignored) {
                }
            }
            closeSocket();
        }
    }

    /**
     * 通知已连接（在主线程）
     */
    private void notifyConnected() {
        Listener l = listener;
        if (l != null) {
            l.onConnected();
        }
    }

    public void connect(final String ip, final int port) {
        synchronized (lock) {
            // A live connection short-circuits with onConnected instead of reconnecting. A socket
            // still flagged but already closed is torn down so the new attempt starts clean.
            if (connected && socket != null && !socket.isClosed()) {
                mainPost(this::notifyAlreadyConnected);
                return;
            }
            closeSocket();
        }

        new Thread(() -> connectSocket(ip, port), "TcpClient-Connect").start();
    }

    private void notifyAlreadyConnected() {
        Listener l = listener;
        if (l != null) {
            l.onConnected();
        }
    }

    /**
     * 启动读线程
     */
    private void startReadThread() {
        new Thread(this::readLoop, "TcpClient-Read").start();
    }

    /**
     * 关闭 Socket
     * 若之前处于连接状态，会触发 onDisconnected 回调
     */
    private void closeSocket() {
        // Fields are copied and nulled under lock, so other threads see the connection as gone at
        // once, and the streams are then closed from the copies.
        boolean wasConnected;
        Socket s;
        InputStream in;
        OutputStream out;
        synchronized (lock) {
            readerActive = false;
            wasConnected = connected;
            connected = false;
            s = socket;
            in = inputStream;
            out = outputStream;
            socket = null;
            inputStream = null;
            outputStream = null;
        }

        if (in != null) {
            try {
                in.close();
            } catch (Exception e) {
                Log.e(TAG, "关闭输入流异常", e);
            }
        }
        if (out != null) {
            try {
                out.close();
            } catch (Exception e) {
                Log.e(TAG, "关闭输出流异常", e);
            }
        }
        if (s != null) {
            try {
                s.close();
            } catch (Exception e) {
                Log.e(TAG, "关闭Socket异常", e);
            }
        }

        // Only a transition away from connected posts onDisconnected, so repeated calls or a
        // failed connect produce no extra callback.
        if (wasConnected) {
            mainPost(this::notifyDisconnected);
        }
    }

    /**
     * 通知已断开（在主线程）
     */
    private void notifyDisconnected() {
        Listener l = listener;
        if (l != null) {
            l.onDisconnected();
        }
    }

    /* ==================== 读取线程 ==================== */

    private void readLoop() {
        byte[] buf = new byte[4096];
        StringBuilder sb = new StringBuilder();
        // own pins the stream this reader started with. If a reconnect publishes a different
        // stream, the loop exits and leaves the new connection alone.
        InputStream own = null;

        while (true) {
            InputStream in;
            synchronized (lock) {
                if (!connected || !readerActive) break;
                in = inputStream;
            }
            if (in == null) break;
            if (own == null) {
                own = in;
            } else if (in != own) {
                break;
            }

            try {
                int len = in.read(buf);
                if (len == -1) {
                    Log.e(TAG, "服务器主动断开连接");
                    notifyError("服务器主动断开连接");
                    break;
                }
                // Bytes are decoded as ASCII and buffered. A message is delivered only when a read
                // chunk ends with \r, so chunks "35M0" then "0515\r" give one callback
                // "35M00515\r" with the \r kept, and a \r in mid-chunk splits nothing.
                String chunk = new String(buf, 0, len, StandardCharsets.US_ASCII);
                sb.append(chunk);

                // 以 \r 结尾视为一条完整数据
                if (chunk.endsWith("\r")) {
                    String data = sb.toString();
                    mainPost(() -> notifyReceived(data));
                    sb.setLength(0);
                }
            } catch (SocketTimeoutException e) {
                Log.e(TAG, "读取超时（无新数据）- 继续监听");
                continue;
            } catch (Exception e) {
                Log.e(TAG, "读取数据异常（真正断开）: " + e.getMessage());
                break;
            }
        }
        // Every exit, including end of stream, closes the socket and reports disconnection,
        // unless a newer connection has replaced the one this reader was reading.
        synchronized (lock) {
            if (inputStream == own) {
                closeSocket();
            }
        }
    }

    /**
     * 通知收到数据（在主线程）
     */
    private void notifyReceived(String data) {
        Listener l = listener;
        if (l != null) {
            l.onReceived(data);
        }
    }

    /* ==================== 发送 ==================== */

    public void send(final String message) {
        // This early check reports onError without starting a thread. writeData checks again
        // because the connection may drop before its thread runs.
        synchronized (lock) {
            if (!connected || outputStream == null) {
                notifyError("未连接设备");
                Log.e(TAG, "----未连接设备");
                return;
            }
        }

        new Thread(() -> writeData(message), "TcpClient-Send").start();
    }

    /**
     * 向服务器发送ack
     */
    public void sendAck() {
        synchronized (lock) {
            if (!connected || outputStream == null) return;
        }
        new Thread(this::writeAck, "TcpClient-Ack").start();
    }

    /**
     * 在子线程中执行阻塞写入
     */
    private void writeData(String message) {
        try {
            OutputStream out;
            synchronized (lock) {
                if (!connected || outputStream == null) {
                    notifyError("未连接设备");
                    return;
                }
                // The stream is copied under lock but written outside it, so a slow write does not
                // hold up close or connect.
                out = outputStream;
            }

            byte[] data = message.getBytes(StandardCharsets.US_ASCII);
            out.write(data);
            out.flush();

            mainPost(() -> notifySent(message));

        } catch (Exception e) {
            Log.e(TAG, "发送异常(已自动断连): " + e.getMessage());
            // A write failure drops the connection, so onDisconnected is posted before the
            // onError.
            closeSocket();
            notifyError("发送失败，连接已断开");
        }
    }

    private void writeAck() {
        try {
            OutputStream out;
            synchronized (lock) {
                if (!connected || outputStream == null) return;
                out = outputStream;
            }
            // Writes the single byte held in ACK, with no terminator.
            out.write(ACK);
            out.flush();
        } catch (Exception e) {
            // The listener gets no onError here, only the onDisconnected that closeSocket may
            // post.
            Log.e(TAG, "ACK发送失败", e);
            closeSocket();
        }
    }

    /**
     * 通知已发送（在主线程）
     */
    private void notifySent(String message) {
        Listener l = listener;
        if (l != null) {
            l.onSent(message);
        }
    }

    /* ==================== 工具方法 ==================== */

    public boolean isConnected() {
        synchronized (lock) {
            // A socket already closed on this side reports false, even while connected is still
            // set.
            return connected && socket != null && !socket.isClosed();
        }
    }

    public OutputStream getOutputStream() {
        synchronized (lock) {
            // The returned stream is live and used outside lock. After teardown it is closed, and
            // this method returns null.
            return outputStream;
        }
    }

    /**
     * 在主线程中执行 Runnable
     */
    private void mainPost(Runnable r) {
        // Creates a new Handler on the main looper for each call; posts from one thread run in
        // order on the main thread.
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * 通知错误（在主线程）
     */
    private void notifyError(String msg) {
        // Unlike the other notify methods, this posts to the main thread itself, so it can be
        // called from any thread, even while holding lock.
        mainPost(() -> {
            Listener l = listener;
            if (l != null) {
                l.onError(msg);
            }
        });
    }

    public void close() {
        // Posts onDisconnected only if a connection was up, and the singleton can connect again
        // afterwards.
        closeSocket();
    }
}
