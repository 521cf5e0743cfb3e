/*
 * Connects to a Bluetooth printer over an RFCOMM serial-port-profile socket and serves it through
 * the PrinterPort calls open, write, read, available, getStatus and close. open bonds an unbonded
 * device first, and bondReceiver goes on to connect once bonding completes. ConnectThread then
 * opens the socket, falling back to other socket types, and fetches the streams. Each change of
 * connect state is sent to the Handler as the message's what value, while printer state comes from
 * status replies parsed in readPacket and is read back through getStatus. bluetoothStateReceiver
 * closes a live connection when the adapter turns off or an ACL link drops; write returns -1 until
 * a connection has set up the output stream.
 */
package com.galmedex.print.sdk.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import printer.util.PrinterUtils;

import com.galmedex.print.sdk.PrinterPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

public class BluetoothPrinterConnection implements PrinterPort {

    /**
     * Gets one message per connect-state change, with the state as what; it may be null.
     */
    private Handler H;
    /**
     * The device currently in use; close sets it to null and open restores it from remoteDevice.
     */
    private BluetoothDevice device;
    /** The device given at construction; close() clears device, and open() takes this one up again. */
    private final BluetoothDevice remoteDevice;
    private BluetoothSocket socket;
    private BluetoothAdapter adapter;
    /**
     * The last count reported by inputStream.available(); it is only used in log output.
     */
    private int bytesAvailable;
    private OutputStream outputStream;
    private InputStream inputStream;
    private ConnectThread connectThread;
    // 101: connected, 102: connect/bond failed, 103: not connected
    private int connectState;
    /**
     * Starts at 105 and changes only through setPrinterState2.
     */
    private int printerState;
    private final static String TAG = "b";

    //Well-Known SPP 蓝牙串口协议 UUID
    private UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");//Well_Known UUID

    private Context context;
    /**
     * A 1024-byte scratch array created by startReading and filled by readPacket.
     */
    private byte[] readBuffer;
    /**
     * Keeps readLoop running until the socket or streams go away.
     */
    private boolean reading;
    /**
     * Needs the default Bluetooth adapter to exist, because the address is resolved through it
     * right away.
     */
    public BluetoothPrinterConnection(Context ctx, String address, Handler H){
        this.H = H;
        adapter = BluetoothAdapter.getDefaultAdapter();
        this.device = adapter.getRemoteDevice(address);
        this.remoteDevice = device;
        this.connectState = 103;
        this.printerState = 105;
        this.context = ctx;
    }
    public BluetoothPrinterConnection(Context ctx, BluetoothDevice device, Handler H){
        this.H = H;
        this.device = device;
        this.remoteDevice = device;
        adapter = BluetoothAdapter.getDefaultAdapter();
        this.connectState = 103;
        this.printerState = 105;
        this.context = ctx;
    }

    /**
     * false registers the state receiver and starts a connect thread; true registers bondReceiver
     * and asks for a bond, and the connection then continues from that receiver.
     */
    private void connectOrBond(boolean blnRequestBond){
        if(!blnRequestBond){//绑定后启动连接蓝牙线程
            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            iFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            iFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            // The receiver is registered before the thread starts, so ACL events raised during the
            // connect attempt are handled.
            context.registerReceiver(bluetoothStateReceiver, iFilter);

            connectThread = new ConnectThread();
            connectThread.start();
        }
        else {//未绑定，先绑定再连接
            IntentFilter iFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            context.registerReceiver(bondReceiver, iFilter);
            boolean result = false;
            try {
                // createBond is called through reflection; its result is only logged, and success
                // or failure arrives later as a bond-state broadcast.
                result = (Boolean)BluetoothDevice.class.getMethod("createBond").invoke(device);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            Log.i(TAG, "createBond is success? : " + result);
        }
    }
    /**
     * Runs the blocking socket connect off the caller's thread and ends with state 101 or 102.
     */
    private class ConnectThread extends Thread {
        @Override
        public void run() {
            boolean blnRequestConnect = false;
            // Discovery is cancelled first because an ongoing scan slows or disturbs RFCOMM
            // connects.
            adapter.cancelDiscovery();
            try {
                BluetoothSocket s = device.createRfcommSocketToServiceRecord(sppUuid);
                socket = s;
                socket.connect();
            } catch(IOException e) {
                PrinterUtils.logInfo(TAG, "ConnectThread failed. retry.");
                e.printStackTrace();
                //connect failed, attempt to connect using alternative fallback socket.
                blnRequestConnect = connectSocket();
            }
            // Locks the thread object itself while clearing the field.
            synchronized(this) {
                connectThread=null;
            }
            if(!blnRequestConnect){
                try {
                    inputStream = socket.getInputStream();
                    outputStream = socket.getOutputStream();
                } catch (IOException e) {
                    PrinterUtils.logInfo(TAG, "Get Stream failed");
                    e.printStackTrace();
                    blnRequestConnect = true;
                }
            }

            // State 102 is set before close, and close keeps 102 because it only switches to 103
            // when the state is not 102.
            if(blnRequestConnect){
                setConnectState2(102);
                close();
                return;
            }
            else{
                setConnectState2(101);
            }
        }
    }

    /**
     * Tries an insecure SPP socket first, then a reflected createRfcommSocket on channel 1. It
     * returns true when both attempts fail, and the caller then treats the connection as failed.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    private boolean connectSocket() {
        PrinterUtils.logInfo(TAG, "android SDK version is:" + Build.VERSION.SDK_INT);
        boolean blnRequestConnect;
        blnRequestConnect = false;
        try{
            // The first fallback is an insecure SPP socket.
            socket = device.createInsecureRfcommSocketToServiceRecord(sppUuid);
            if(socket!=null){
                socket.connect();
            }
        } catch(Exception e){
            PrinterUtils.logInfo(TAG, "connect failed:createInsecureRfcommSocketToServiceRecord");
            blnRequestConnect = true;
            try {
                // The second fallback is a reflected createRfcommSocket on channel 1; only if it
                // connects is the failure flag cleared again.
                socket = (BluetoothSocket) device.getClass().getMethod("createRfcommSocket", new Class[]{Integer.TYPE}).invoke(this.device, 1);
                if (socket != null) {
                    socket.connect();
                    blnRequestConnect = false;
                }
            } catch (Exception e1) {
                PrinterUtils.logInfo(TAG, "connect failed:createRfcommSocket");
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        return blnRequestConnect;
    }
    @Override
    public void open() {
        // Any state other than 103, including a failed 102, is closed first, so a repeat open
        // starts clean.
        if (this.connectState != 103) {
            this.close();
        }
        // close has set device to null, so it is taken back from remoteDevice.
        device = remoteDevice;
        if(device!=null) {
            // A device that is still bonding matches neither branch, and nothing is started.
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                Log.i(TAG, "device.getBondState() is BluetoothDevice.BOND_NONE");
                connectOrBond(true);
            } else if(device.getBondState() == BluetoothDevice.BOND_BONDED){
                connectOrBond(false);
            }
        }
    }

    @Override
    public  int available() {

        // Returns the connect-state code (101, 102 or 103), not a byte count.
        return connectState;
    }

    @Override
    public int getStatus() {
        return printerState;
    }

    @Override
    public byte[] read() {

        // Stays null when there is no stream or nothing is buffered; it does not wait for data.
        byte[] bytes = null;

        try {
            int bytesCount;
            if(inputStream!=null) {
                bytesCount = inputStream.available();
                bytesAvailable = bytesCount;
                if (bytesCount > 0) {
                    bytes = new byte[bytesCount];
                    inputStream.read(bytes);
                }
            }

        } catch (IOException e) {
            PrinterUtils.logInfo(TAG, "read error");
            e.printStackTrace();
        }
        Log.w(TAG, "read length:" + bytesAvailable);
        return bytes;
    }

    /**
     * Polls every 50 ms until data is buffered; timeout is reduced before each wait, so 200 gives
     * waits at 150, 100 and 50 and stops at 0 (150 ms in all), and 50 or less never waits; it
     * synchronizes on this instance, like the state setters.
     */
    public synchronized byte[] readWithTimeout(int timeout) {
        byte[] bytes = null;
        try {
            int bytesCount;
            if (inputStream == null) {
                return bytes;
            }
            bytesCount = inputStream.available();
            bytesAvailable = bytesCount;
            // wait in 50 ms steps until data arrives or the timeout is used up
            while ((bytesCount<=0) && ((timeout -= 50) > 0)) {
                try {
                    Thread.sleep(50);
                }catch (InterruptedException e) {
                    Log.e(TAG, "read error:", e);
                }
                bytesCount = inputStream.available();
                bytesAvailable = bytesCount;
            }

            if (bytesCount > 0) {
                bytes = new byte[bytesCount];
                inputStream.read(bytes);
            }
        } catch (IOException e) {
            PrinterUtils.logError(TAG, "read error:", e);
        }
        return bytes;
    }

    @Override
    public int write(byte[] writeData) {
        try {
            if (outputStream != null) {
                outputStream.write(writeData);
                outputStream.flush();
                return 0;
            }
            else {
                return -1;
            }
        } catch (IOException e) {
            PrinterUtils.logInfo(TAG, "write error.");
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void close() {
        PrinterUtils.logInfo(TAG, "close()");
        try {
            // Closing the socket also ends a readLoop, since isConnected turns false.
            if (null != socket) {
                socket.close();
            }
        } catch (IOException e) {
            PrinterUtils.logInfo(TAG, "close socket failed");
            e.printStackTrace();
        }
        connectThread = null;
        device = null;
        socket = null;

        // The printer state goes back to its initial 105.
        setPrinterState2(105);
        // Keeps a failure code visible; otherwise the state goes to 103.
        if(connectState!=102) {
            setConnectState2(103);
        }
        try {
            // If the receiver was never registered, for example after a bond-only attempt, the
            // unregister call throws and is caught here.
            if(bluetoothStateReceiver!=null && context!=null) {
                PrinterUtils.logInfo(TAG, "unregisterReceiver:bluetoothStateReceiver");
                context.unregisterReceiver(bluetoothStateReceiver);
            }
        } catch (Exception e) {
            PrinterUtils.logInfo(TAG, "unregisterReceiver bluetoothStateReceiver failed");
            e.printStackTrace();
        }
    }
    /**
     * The Handler is notified only when the state actually changes, so repeated codes send no
     * messages.
     */
    private synchronized void setConnectState2(int state) {
        PrinterUtils.logInfo(TAG, "setConnectState() " + connectState + " -> " + state);
        if (this.connectState == state)
            return;
        this.connectState = state;
        if (H != null) {
            H.obtainMessage(state).sendToTarget();
        }
    }
    /**
     * Unlike the connect state, printer-state changes send no Handler message.
     */
    private synchronized void setPrinterState2(int state) {
        PrinterUtils.logInfo(TAG, "setPrinterState() " + printerState + " -> " + state);
        if (this.printerState == state)
            return;
        this.printerState = state;
    }
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null)
                return;
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int btstate = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (btstate == BluetoothAdapter.ERROR)
                        PrinterUtils.logInfo(TAG, "蓝牙状态有误");
                    else
                        switch (btstate) {
                            case BluetoothAdapter.STATE_OFF:
                                PrinterUtils.logInfo(TAG, "蓝牙已经关闭");
                                // Closes only a live connection, so turning the adapter off during
                                // a connect attempt does not reset 102.
                                if (available() == 101) {
                                    close();
                                }
                                break;
                            case BluetoothAdapter.STATE_ON:
                                PrinterUtils.logInfo(TAG, "蓝牙已经开启");
                                break;
                            case BluetoothAdapter.STATE_TURNING_ON:
                                PrinterUtils.logInfo(TAG, "蓝牙正在开启");
                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                PrinterUtils.logInfo(TAG, "蓝牙正在关闭");
                                break;
                        }
                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    PrinterUtils.logInfo(TAG, "蓝牙已连接");
                    // A live ACL link also marks the connection as connected, even before
                    // ConnectThread finishes.
                    if (available() != 101) {
                        setConnectState2(101);
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    PrinterUtils.logInfo(TAG, "蓝牙连接已经断开");
                    if (available() == 101) {
                        close();
                    }
                    break;
            }
        }
    };

    private BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice d = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Broadcasts for other devices, or any arriving after close has cleared device,
                // are ignored.
                if (device!=null && device.equals(d)) {
                    switch (d.getBondState()) {
                        case BluetoothDevice.BOND_BONDING:
                            PrinterUtils.logInfo(TAG, "bounding......");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            PrinterUtils.logInfo(TAG, "bound success");
                            // This receiver is unregistered before connectOrBond(false) registers
                            // the state receiver.
                            BluetoothPrinterConnection.this.context.unregisterReceiver(this);
                            connectOrBond(false);
                            break;
                        case BluetoothDevice.BOND_NONE:
                            BluetoothPrinterConnection.this.context.unregisterReceiver(this);
                            // A bond that ends in BOND_NONE is reported as connect failure 102.
                            setConnectState2(102);
                            PrinterUtils.logInfo(TAG, "bound cancel");
                            break;
                    }
                }
            }
        }
    };

    /**
     * Reading runs on its own thread so that readPacket's blocking reads do not hold up the
     * caller.
     */
    private void startReading() {
        readBuffer = new byte[1024];
        reading = true;
        new Thread(BluetoothPrinterConnection.this ::readLoop).start();

        Log.e(TAG, "开启读取数据线程");
    }
    private void readLoop() {
        // Keep listening to the InputStream while connected
        while (reading) {
            // The loop ends as soon as a stream is missing or the socket reports it is not
            // connected.
            if(inputStream!=null&&socket != null&&socket.isConnected()){
                readPacket();
            }
            else
            {
                reading = false;
                Log.e(TAG, "读取数据线程关闭");
                break;
            }

        }
    }
    private byte[] lastPacket;
    private void readPacket() {
        try {
            // Blocks until the printer sends bytes, the socket closes or an error is thrown.
            int readCount = inputStream.read(readBuffer);

            if (readCount==-1) {
                Log.e(TAG, "readPacketData：返回-1");
            } else {

                int status = -1;
                // Only the bytes actually read are copied, so lastPacket never holds stale data
                // from earlier reads.
                lastPacket = new byte[readCount];
                System.arraycopy(readBuffer, 0, lastPacket, 0, readCount);
                String hexString = PrinterUtils.bytesToHex(lastPacket);
                int lenght = hexString.length();
                // For hex text of six or more characters only its last four are matched; for
                // example "001212" becomes "1212", giving status 8 and printer state 107.
                if (lenght >= 6)
                {
                    hexString = hexString.substring(lenght-4, lenght);
                }
                // Hex text that matches no case leaves status at -1, and the printer state is not
                // changed.
                switch (hexString) {
                    case "02":
                        status = 9;
                        break;
                    case "00":
                        status = 0;
                        break;
                    case "12":
                        status = 7;
                        break;
                    case "32":
                        status = 2;
                        break;
                    case "72":
                        status = 3;
                        break;
                    case "03":
                        status = 10;
                        break;
                    case "01":
                        status = 6;
                        break;
                    case "1212":
                        status = 8;
                        break;
                    case "1E":
                        status = 1;
                        break;
                    case "36":
                        status = 11;
                        break;
                    case "1612":
                        status = 12;
                        break;
                    case "1652":
                        status = 5;
                        break;
                    case "1252":
                        status = 4;
                        break;
                }
                // Groups the status codes onto the printer states 106, 108 and 107.
                switch (status) {
                    case 9://1房盖（包括备纸）02
                    case 10://1纸尽 03
                    case 11://2房盖（包括备纸）36
                    case 12://2纸尽 16 12
                        setPrinterState2(106);
                        break;
                    case 0:
                    case 1://房盖开 1E
                    case 2://捡入打开 32
                    case 3://没对齐打印头升起 72
                    case 4://切刀失败 1252
                    case 5://切刀再打印换行1652
                        setPrinterState2(108);
                        break;
                    case 6://纸张卡纸1 01
                    case 7://纸张卡纸2 12
                    case 8://纸张卡纸3 1212
                        setPrinterState2(107);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
