package monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches the phone's network link, over which the Pyxis instrument is reached. One monitor per
 * context; its listener hears the current state right after registering (posted to the main
 * thread) and again on every connectivity change, until unregister.
 */
public class DeviceStateMonitor {
    public interface Listener {
        /**
         * @param networkType the active network's ConnectivityManager type, -1 when there is none
         * @param connected   the active network is connected
         * @param wifi        the active network is Wi-Fi
         */
        void onStateChanged(int networkType, boolean connected, boolean wifi);
    }

    private static final Map<Context, DeviceStateMonitor> INSTANCES = new HashMap<>();
    protected final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyState();
        }
    };

    protected DeviceStateMonitor(Context context) {
        this.context = context;
    }

    public static synchronized DeviceStateMonitor getInstance(Context context) {
        DeviceStateMonitor monitor = INSTANCES.get(context);
        if (monitor == null) {
            monitor = new DeviceStateMonitor(context);
            INSTANCES.put(context, monitor);
        }
        return monitor;
    }

    public void register(Listener listener) {
        if (this.listener == null) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        this.listener = listener;
        handler.post(this::notifyState);
    }

    public void unregister() {
        if (listener != null) {
            context.unregisterReceiver(receiver);
            listener = null;
        }
        handler.removeCallbacksAndMessages(null);
        synchronized (DeviceStateMonitor.class) {
            if (INSTANCES.get(context) == this) {
                INSTANCES.remove(context);
            }
        }
    }

    public void addListener(Listener listener) {
        register(listener);
    }

    public void startListening(Listener listener) {
        register(listener);
    }

    public void release() {
        unregister();
    }

    public void stopListening() {
        unregister();
    }

    private void notifyState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (listener != null) {
            listener.onStateChanged(info == null ? -1 : info.getType(), info != null && info.isConnected(),
                    info != null && info.getType() == ConnectivityManager.TYPE_WIFI);
        }
    }
}
