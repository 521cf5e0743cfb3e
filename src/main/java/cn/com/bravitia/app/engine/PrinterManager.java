/*
 * Keeps the one PrinterInstance and its Bluetooth connection state for the whole app, and hands
 * print jobs to PrintReportBuilder. connectDevice and connectLastDevice build the printer with
 * this class's handler, so the SDK reports results as messages 101 (connected), 102 (failed) and
 * 103 (lost). handleMessage updates the flags, notifies each MessageListener and, on success, runs
 * the pending ConnectionListener. Failure and loss go through disconnect, which runs
 * DisconnectTask on the app executor and then DisconnectBluetoothTask back on the handler.
 */
package cn.com.bravitia.app.engine;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.entry.PrintRowBean;
import cn.com.bravitia.app.manager.DeviceStore;

import com.galmedex.print.sdk.PrinterInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrinterManager {

    protected String tag = "PrintfManager";

    protected Context context;
    protected PrinterInstance printer;
    /**
     * Iterated in handleMessage and emptied there whenever the status is not connected, so
     * listeners must be added again after a failure or a loss.
     */
    protected List<MessageListener> listeners = new ArrayList<>();

    /**
     * Package-visible so that DisconnectTask can clear it; only message 101 sets it to true.
     */
    boolean connected = false;
    // 标记是否正在连接
    private volatile boolean connecting = false;

    /**
     * One-shot: handleMessage calls it on success and drops it after any message.
     */
    private ConnectionListener connectionListener; // 连接状态监听器


    public static PrinterManager getInstance(Context context) {

        // Only the first call's context is kept, turned into the application context so the
        // singleton holds no activity.
        if (SingletonHolder.INSTANCE.context == null) {
            SingletonHolder.INSTANCE.context = context.getApplicationContext();
        }
        return SingletonHolder.INSTANCE;
    }

    /**
     * 单例
     */
    static class SingletonHolder {
        /**
         * Initialized on the first getInstance call, so the manager and its handler are created at
         * that point, on that thread.
         */
        private static PrinterManager INSTANCE = new PrinterManager();
    }

    public void connect() {
        // Without a printer set, this does nothing and no status message arrives.
        if (printer != null) {
            connecting = true;
            //连接状态变化结果在handler中
            printer.openConnection();
        }
    }

    public void connectLastDevice() {
        String deviceMac = DeviceStore.getDeviceAddress(context);
        if (deviceMac == null) {
            return;
        }

        // Only devices already bonded are searched; if the saved address is not among them,
        // nothing happens and no status message is posted.
        Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        for (BluetoothDevice bluetoothDevice : pairedDevices) {
            if (bluetoothDevice.getAddress().equals(deviceMac)) {
                setPrinter(new PrinterInstance(context, bluetoothDevice, handler));
                //开始连接
                printer.openConnection();
                break;
            }
        }
    }

    public void removeListener(MessageListener listener) {
        if (null == listener) {
            return;
        }
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    private PrinterManager() {

    }

    public void addListener(MessageListener l) {
        listeners.add(l);
    }

    public void disconnect(String message) {
        // Returns at once; the flag reset, the connection close and the toast happen later on the
        // executor and the handler. An empty message suppresses the toast.
        HKApplication.getInstance().getExecutor().execute(new DisconnectTask(PrinterManager.this, message));
    }

    public boolean isConnecting() {
        return connecting;
    }

    public boolean isConnected() {
        return connected;
    }

    // 连接状态的监听器接口
    public interface ConnectionListener {
        void onConnected();
    }

    public void connectDevice(BluetoothDevice device) {
        HKApplication.getInstance().getExecutor().execute(new Runnable() {
            @Override
            @SuppressLint("MissingPermission")
            public void run() {
                // Name and address are saved before connecting because the success branch of
                // handleMessage reads them back for the listeners, and connectLastDevice looks the
                // address up later.
                DeviceStore.saveDeviceName(context, device.getName());
                DeviceStore.saveDeviceAddress(context, device.getAddress());
                setPrinter(new PrinterInstance(context, device, handler));
                connect();
            }
        });
    }

    public void printPf300List(List<PF300Data> pf300Data, String part1, String part2,
                               String part2Label) {
        // As in every print method, this runs on the executor against whatever printer is current
        // when the task starts, and the toast is posted through the handler. Exceptions are
        // printed and otherwise dropped, so the caller gets no failure signal.
        HKApplication.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CommonUtils.showToastAsync(context, "正在打印...请稍候");
                    PrintReportBuilder.printPf300Detail(pf300Data, part1, part2, part2Label, printer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void printPf300(PF300Data pf300Data, List<String> parts) {
        HKApplication.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CommonUtils.showToastAsync(context, "正在打印...请稍候");
                    PrintReportBuilder.printPf300Record(pf300Data, parts, printer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void printPf550List(List<PF550Data> pf550Data, List<String> parts) {
        HKApplication.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CommonUtils.showToastAsync(context, "正在打印，请稍候……");
                    PrintReportBuilder.printPf550Records(pf550Data, parts, printer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void printPyxisList(List<PyxisData> pyxisData, boolean shouldShowAvg,
                               boolean startFromZero, boolean setScaleZero) {
        HKApplication.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CommonUtils.showToastAsync(context, "正在打印...请稍候");
                    PrintReportBuilder.printPyxisReport(pyxisData, shouldShowAvg, startFromZero,
                            setScaleZero, printer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void printPrintRows(List<PrintRowBean> printRow, List<PF550Data> pf550DataList) {
        HKApplication.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CommonUtils.showToastAsync(context, "正在打印，请稍候……");
                    PrintReportBuilder.printPf550Report(printRow, pf550DataList, printer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void printMixedRows(List<PrintRowBean> printRow, List<PrintRowBean> pf300PrintRow,
                               List<String> parts, List<PF300Data> pf300DataList, boolean showHint) {
        HKApplication.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // showHint picks a toast saying the selected data use different dilution
                    // factors.
                    if (showHint) {
                        CommonUtils.showToastAsync(context, "所选数据存在不同的稀释倍数。正在打印，请稍候……");
                    } else {
                        CommonUtils.showToastAsync(context, "正在打印，请稍候……");
                    }
                    PrintReportBuilder.printPf300Report(printRow, pf300PrintRow, parts, pf300DataList, printer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void setPrinter(PrinterInstance printer) {
        this.printer = printer;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    public interface MessageListener {
        void onStatusChanged(String connectStatus, String deviceName);

    }

    public interface ResultCallback {
        void onResult();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * first calls getInstance.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            String connectStatus = context.getString(R.string.no_connect_blue_tooth);
            // Both strings default to the not-connected text, and only message 101 replaces them;
            // failure, loss and any other code all report not connected.
            String deviceName = connectStatus;

            switch (msg.what) {
                case 101: // 连接成功
                    connected = true;
                    CommonUtils.showToast(context, context.getString(R.string.connection_success));
                    //更新连接状态
                    connectStatus = DeviceStore.getDeviceName(context);
                    deviceName = DeviceStore.getDeviceAddress(context);
                    // 连接成功，调用连接监听器
                    if (connectionListener != null) {
                        connectionListener.onConnected();
                    }
                    break;
                case 102: // 连接失败
                    // The listeners below still see not connected right away, before
                    // DisconnectTask has run.
                    disconnect(context.getString(R.string.connection_fail));
                    break;
                case 103: // 连接断开
                    disconnect(context.getString(R.string.bluetooth_disconnect));
                    break;

            }

            //广播给所有的监听
            for (MessageListener messageListener : listeners) {
                messageListener.onStatusChanged(connectStatus, deviceName);
            }
            // Cleared after every message, so isConnecting() is false whether the attempt
            // succeeded or not. A waiting connection listener runs at most once.
            connecting = false;
            connectionListener = null;

            // Every outcome except a successful connection empties the listener list after
            // notifying it.
            if (connectStatus.equals(context.getString(R.string.no_connect_blue_tooth))) {
                clearListeners();
            }

        }
    };
}
