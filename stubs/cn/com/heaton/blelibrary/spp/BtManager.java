// Stand-in for the SPP Bluetooth library's BtManager (cn.com.heaton.blelibrary.spp), written from the app's
// calls: one manager for the app that scans (bonded and found devices), connects devices over RFCOMM with
// the serial-port UUID on Android's own BluetoothAdapter/BluetoothDevice/BluetoothSocket, reads what they send
// and tells one listener, on the main thread, about scans, devices, data and connection states.
package cn.com.heaton.blelibrary.spp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BtManager {
    /** Serial Port Profile service UUID. */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /** States passed to onStateChanged. */
    public static final int STATE_DISCONNECTED = 2561;
    public static final int STATE_RECONNECTING = 2562;
    public static final int STATE_CONNECTED = 2563;

    private static BtManager sInstance;

    public BtDeviceListener mBtDeviceListener;

    private final Context context;
    private final BluetoothAdapter adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BtDevice> foundDevices = new CopyOnWriteArrayList<>();
    private final List<BtDevice> connectedDevices = new CopyOnWriteArrayList<>();
    private volatile boolean scanning;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    onDeviceFound(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                scanStopped();
            }
        }
    };

    private BtManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        BluetoothManager bm = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = bm != null ? bm.getAdapter() : null;
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.context.registerReceiver(receiver, filter);
    }

    /** Creates the manager (once) and returns it. */
    public static synchronized BtManager init(Context context) {
        if (sInstance == null) {
            sInstance = new BtManager(context);
        }
        return sInstance;
    }

    /** The manager; init(Context) must have been called. */
    public static synchronized BtManager getBtManager() {
        if (sInstance == null) {
            throw new IllegalStateException("BtManager.init(Context) has not been called");
        }
        return sInstance;
    }

    /** The manager, or null before init(Context) or after destroy(). */
    public static synchronized BtManager getBtManagerNullable() {
        return sInstance;
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /** The devices paired with this phone. */
    public List<BtDevice> getBondedDevices() {
        List<BtDevice> list = new ArrayList<>();
        if (adapter != null) {
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded != null) {
                for (BluetoothDevice d : bonded) {
                    list.add(new BtDevice(d));
                }
            }
        }
        return list;
    }

    /** Devices found by scans since the manager was made. */
    public List<BtDevice> getFoundDevices() {
        return new ArrayList<>(foundDevices);
    }

    /** Starts discovery; found devices go to onFound, the end to onStopScan. */
    public boolean startScan() {
        if (adapter == null || !adapter.startDiscovery()) {
            return false;
        }
        scanning = true;
        post(() -> {
            if (mBtDeviceListener != null) {
                mBtDeviceListener.onStartScan();
            }
        });
        return true;
    }

    public void stopScan() {
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        scanStopped();
    }

    private void scanStopped() {
        if (!scanning) {
            return;
        }
        scanning = false;
        post(() -> {
            if (mBtDeviceListener != null) {
                mBtDeviceListener.onStopScan();
            }
        });
    }

    private void onDeviceFound(BluetoothDevice device) {
        for (BtDevice d : foundDevices) {
            if (device.getAddress().equalsIgnoreCase(d.getAddress())) {
                return;
            }
        }
        BtDevice d = new BtDevice(device);
        foundDevices.add(d);
        post(() -> {
            if (mBtDeviceListener != null) {
                mBtDeviceListener.onFound(d);
                mBtDeviceListener.onDevicesChanged();
            }
        });
    }

    public List<BtDevice> getConnectedDevices() {
        return new ArrayList<>(connectedDevices);
    }

    private BtDevice connectedWith(String address) {
        for (BtDevice d : connectedDevices) {
            if (d.getAddress() != null && d.getAddress().equalsIgnoreCase(address)) {
                return d;
            }
        }
        return null;
    }

    /**
     * Connects the device on a background thread: an RFCOMM socket to SPP_UUID, then everything the
     * device sends goes to onRead. onStateChanged gets STATE_CONNECTED, or STATE_DISCONNECTED if the
     * connection fails or ends; a connection that drops is tried once more (STATE_RECONNECTING).
     */
    public void connect(BtDevice device) {
        if (device == null || device.getBluetoothDevice() == null || connectedWith(device.getAddress()) != null) {
            return;
        }
        Thread t = new Thread(() -> run(device), "BtManager-" + device.getAddress());
        t.setDaemon(true);
        t.start();
    }

    private BluetoothSocket open(BtDevice device) {
        try {
            if (adapter != null) {
                adapter.cancelDiscovery();
            }
            BluetoothSocket socket = device.getBluetoothDevice().createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            return socket;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void run(BtDevice device) {
        BluetoothSocket socket = open(device);
        boolean reconnected = false;
        while (socket != null) {
            device.setBluetoothSocket(socket);
            if (!connectedDevices.contains(device)) {
                connectedDevices.add(device);
            }
            stateChanged(STATE_CONNECTED, device, true);
            read(socket, device);
            if (device.getBluetoothSocket() != socket || reconnected) {
                break; // closed by disconnect(), or already tried again once
            }
            reconnected = true;
            stateChanged(STATE_RECONNECTING, device, false);
            closeQuietly(socket);
            socket = open(device);
            if (socket != null && !connectedDevices.contains(device)) {
                closeQuietly(socket); // disconnected meanwhile
                return;
            }
        }
        if (socket == null) {
            // never connected, or the second try failed (unless disconnect() already reported it)
            device.setBluetoothSocket(null);
            boolean wasConnected = connectedDevices.remove(device);
            if (wasConnected || !reconnected) {
                stateChanged(STATE_DISCONNECTED, device, wasConnected);
            }
        } else if (device.getBluetoothSocket() == socket) {
            // dropped again after the second try
            device.setBluetoothSocket(null);
            closeQuietly(socket);
            connectedDevices.remove(device);
            stateChanged(STATE_DISCONNECTED, device, true);
        }
    }

    private void read(BluetoothSocket socket, BtDevice device) {
        byte[] buffer = new byte[1024];
        try {
            InputStream in = socket.getInputStream();
            int n;
            while ((n = in.read(buffer)) > 0) {
                byte[] chunk = Arrays.copyOf(buffer, n);
                post(() -> {
                    if (mBtDeviceListener != null) {
                        mBtDeviceListener.onRead(chunk, device);
                    }
                });
            }
        } catch (IOException ignored) {
            // the connection ended
        }
    }

    private void stateChanged(int state, BtDevice device, boolean devicesChanged) {
        post(() -> {
            if (mBtDeviceListener != null) {
                mBtDeviceListener.onStateChanged(state, device);
                if (devicesChanged) {
                    mBtDeviceListener.onDevicesChanged();
                }
            }
        });
    }

    void notifyWrite(byte[] data, BtDevice device) {
        post(() -> {
            if (mBtDeviceListener != null) {
                mBtDeviceListener.onWrite(data, device);
            }
        });
    }

    /** Closes the device's connection; onStateChanged gets STATE_DISCONNECTED. */
    public void disconnect(BtDevice device) {
        if (device == null) {
            return;
        }
        BtDevice d = connectedDevices.contains(device) ? device : connectedWith(device.getAddress());
        if (d == null) {
            return;
        }
        BluetoothSocket socket = d.getBluetoothSocket();
        d.setBluetoothSocket(null);
        closeQuietly(socket);
        if (connectedDevices.remove(d)) {
            stateChanged(STATE_DISCONNECTED, d, true);
        }
    }

    /** Disconnects the device and forgets it. */
    public void delete(BtDevice device) {
        if (device == null) {
            return;
        }
        disconnect(device);
        for (BtDevice d : foundDevices) {
            if (d == device || (d.getAddress() != null && d.getAddress().equalsIgnoreCase(device.getAddress()))) {
                foundDevices.remove(d);
            }
        }
    }

    /** Stops scanning, closes every connection and drops the manager; getBtManagerNullable() is null after. */
    public void destroy() {
        stopScan();
        for (BtDevice d : connectedDevices) {
            BluetoothSocket socket = d.getBluetoothSocket();
            d.setBluetoothSocket(null);
            closeQuietly(socket);
        }
        connectedDevices.clear();
        foundDevices.clear();
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // not registered
        }
        mBtDeviceListener = null;
        synchronized (BtManager.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    private static void closeQuietly(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    /** What the manager reports, on the main thread. */
    public interface BtDeviceListener {
        void onStartScan();

        void onStopScan();

        void onFound(BtDevice device);

        void onDevicesChanged();

        void onRead(byte[] data, BtDevice device);

        void onWrite(byte[] data, BtDevice device);

        void onError(int status, BtDevice device);

        void onStateChanged(int state, BtDevice device);
    }
}
