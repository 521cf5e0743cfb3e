package netstate;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import monitor.DeviceStateMonitor;

/**
 * The network watch of the calibration screen: the same as DeviceStateMonitor (its listener hears
 * type, connected, Wi-Fi), one per context.
 */
public class NetworkStateMonitor extends DeviceStateMonitor {
    private static final Map<Context, NetworkStateMonitor> INSTANCES = new HashMap<>();

    private NetworkStateMonitor(Context context) {
        super(context);
    }

    public static synchronized NetworkStateMonitor getInstance(Context context) {
        NetworkStateMonitor monitor = INSTANCES.get(context);
        if (monitor == null) {
            monitor = new NetworkStateMonitor(context);
            INSTANCES.put(context, monitor);
        }
        return monitor;
    }

    @Override
    public void unregister() {
        super.unregister();
        synchronized (NetworkStateMonitor.class) {
            INSTANCES.remove(context);
        }
    }
}
