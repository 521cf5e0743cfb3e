/*
 * Drives one USB printer through the Android USB host API and exposes it as a PrinterPort. open()
 * accepts only four listed vendor/product pairs, asks for USB permission through a one-shot
 * broadcast receiver if needed, and then ConnectThread finds the bulk endpoints, opens the device
 * and claims interface 0. Two codes are tracked: status holds the connection state and is sent to
 * the Handler on each change, while printerStatus holds the printer state and is only cached. That
 * printer state comes either from a background read loop that decodes unprompted replies, or from
 * queryPrinterStatus, which sends a fixed command and decodes the reply. write() splits data into
 * bulk transfers of at most CHUNK_SIZE bytes.
 */
package com.galmedex.print.sdk.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.util.Log;

import printer.util.PrinterUtils;

import com.galmedex.print.sdk.PrinterPort;

import java.nio.ByteBuffer;

public class UsbPrinter implements PrinterPort {
    /**
     * Starts as the class name; initProductName replaces it with the device's product name, so
     * later log lines carry that name.
     */
    private String tag = UsbPrinter.class.getSimpleName();


    private static final String USB_PERMISSION_ACTION = "com.android.usb.USB_PERMISSION";
    private final Context context;
    private UsbManager usbManager;
    private UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint inEndpoint;
    private UsbEndpoint outEndpoint;

    /**
     * Connection state code; it starts at 103 and every change is posted to the Handler by
     * updateStatus.
     */
    private int status;
    /**
     * Printer state code; it starts at 105, close() resets it to 105, and only readPacket changes
     * it afterwards.
     */
    private int printerStatus;
    private Handler handler;
    private ConnectThread connectThread;
    private boolean specialDevice;
    private String productName = null;
    /**
     * Allocated at 1024 bytes by startReadThread before the read loop begins, so readPacket never
     * sees it null.
     */
    private byte[] readBuffer;
    /**
     * Each chunk goes out as one bulkTransfer, e.g. 40,000 bytes go as 16384, 16384 and 7232.
     */
    static final int CHUNK_SIZE = 16 * 1024;  //USB 写数据的分块大小

    /**
     * Registered by open() only when permission is missing; it connects only if permission was
     * granted and the intent's device equals the stored device, otherwise it reports 102.
     */
    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (USB_PERMISSION_ACTION.equals(action)) {
                synchronized (this) {
                    // Unregisters on the first matching broadcast, so a later denial or retry
                    // needs another open() call to ask again.
                    UsbPrinter.this.context.unregisterReceiver(permissionReceiver);

                    UsbDevice device = intent.getParcelableExtra(
                            UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(
                            UsbManager.EXTRA_PERMISSION_GRANTED, false)
                            && UsbPrinter.this.device.equals(device)) {
                        connect();
                    } else {
                        updateStatus(102);
                        Log.e(tag, "permission denied for device " + device);
                    }
                }
            }
        }
    };

    /**
     * Does not connect; the caller must call open(), and the outcome arrives as Handler messages
     * from updateStatus.
     */
    public UsbPrinter(Context context, UsbDevice usbDevice, Handler handler) {
        this.context = context;
        this.usbManager = (UsbManager) context
                .getSystemService(Context.USB_SERVICE);
        this.device = usbDevice;
        this.handler = handler;
        this.status = 103;
        this.printerStatus = 105;
        initProductName();

        PrinterUtils.logInfo(tag, "init\n");
    }

    /**
     * 循环读取 USB 端点数据
     */
    private void readLoop() {
        // Keeps issuing 100 ms reads while both inEndpoint and connection are set; close() nulls
        // connection, which ends the thread after its current read.
        while (true) {
            if (inEndpoint != null && connection != null) {
                readPacket();
            } else {
                break;
            }
        }
    }

    /**
     * 带超时读取数据
     */
    private byte[] readWithTimeout(int timeout) {

        PrinterUtils.logInfo(tag, "start read timeout:" + timeout + "\n");
        byte[] data = null;
        if (connection != null) {
            // At most 64 bytes per call; a timeout, an error, a zero-length transfer or a missing
            // connection all yield null.
            byte[] buffer = new byte[64];
            int requestLength = buffer.length;
            int transferredLength = connection.bulkTransfer(inEndpoint, buffer, requestLength, timeout);
            if (transferredLength > 0) {
                // A full read returns the buffer itself; a short one is copied to its exact
                // length, e.g. 3 bytes give a 3-byte array.
                if (transferredLength == requestLength) {
                    data = buffer;
                } else {
                    data = new byte[transferredLength];
                    System.arraycopy(buffer, 0, data, 0, transferredLength);
                }
            }
        }
        if (data == null) {
            PrinterUtils.logInfo(tag, "read end data is null\n");
        }

        return data;
    }

    private void readPacket() {
        try {
            if (connection == null) {
                return;
            }

            // The short timeout makes an idle read return a non-positive length, which is ignored,
            // so the loop can notice a closed connection.
            int receiveLength = connection.bulkTransfer(inEndpoint, readBuffer, readBuffer.length, 100);

            if (receiveLength > 0) {
                byte[] data = new byte[receiveLength];
                System.arraycopy(readBuffer, 0, data, 0, receiveLength);
                String value = PrinterUtils.bytesToHex(data);
                PrinterUtils.logInfo(tag, "readPacketData：" + value + "\n");

                // Replies of three or more bytes (six or more hex characters) keep only their last
                // four characters; shorter replies are matched whole, e.g. "201252" becomes
                // "1252", state 4, printer status 108.
                int valueLength = value.length();
                if (valueLength >= 6) {
                    value = value.substring(valueLength - 4, valueLength);
                }
                int state;
                // The intermediate state only groups replies; any string not listed gives -1 and
                // leaves printerStatus unchanged.
                switch (value) {
                    case "00":
                        state = 0;
                        break;
                    case "01":
                        state = 6;
                        break;
                    case "02":
                        state = 9;
                        break;
                    case "03":
                        state = 10;
                        break;
                    case "12":
                        state = 7;
                        break;
                    case "1E":
                        state = 1;
                        break;
                    case "32":
                        state = 2;
                        break;
                    case "36":
                        state = 11;
                        break;
                    case "72":
                        state = 3;
                        break;
                    case "1212":
                        state = 8;
                        break;
                    case "1252":
                        state = 4;
                        break;
                    case "1612":
                        state = 12;
                        break;
                    case "1652":
                        state = 5;
                        break;
                    default:
                        state = -1;
                        break;
                }

                switch (state) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        updatePrinterStatus(108);
                        break;
                    case 6:
                    case 7:
                    case 8:
                        updatePrinterStatus(107);
                        break;
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        updatePrinterStatus(106);
                        break;
                    default:
                        break;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Only an actual change posts a message, with the code as its what; repeating the current code
     * sends nothing. Synchronized because the connect thread, the permission receiver and callers
     * all invoke it.
     */
    private synchronized void updateStatus(int code) {
        if (this.status != code) {
            this.status = code;
            if (this.handler != null) {
                handler.obtainMessage(code).sendToTarget();
            }
        }
    }

    /**
     * Sends no message; callers see the value only through getStatus or waitPrinterStatus.
     */
    private synchronized void updatePrinterStatus(int code) {
        if (this.printerStatus != code) {
            this.printerStatus = code;
        }
    }

    private void initProductName() {
        if (device != null) {
            productName = device.getProductName();
            this.tag = productName;
            PrinterUtils.logInfo(productName, "productName：" + productName + "\n");
        }
    }

    /**
     * The loop thread is not kept; it stops by itself once close() clears the connection.
     */
    private void startReadThread() {
        PrinterUtils.logInfo(tag, "startThreadToReadData\n");
        readBuffer = new byte[1024];
        new Thread(() -> readLoop()).start();
    }

    /**
     * Connection setup runs off the calling thread; success or failure is reported only through
     * updateStatus.
     */
    private void connect() {
        PrinterUtils.logInfo(tag, "start connect\n");
        connectThread = new ConnectThread();
        connectThread.start();
    }


    /**
     * Only these four vendor/product pairs are accepted; for any other device, open() reports 102
     * without asking for permission.
     */
    static public boolean isSupportedDevice(UsbDevice device) {
        int vendorId = device.getVendorId();
        int productId = device.getProductId();
        return (1152 == vendorId && 22304 == productId)
                || (1155 == vendorId && 22304 == productId)
                || (4070 == vendorId && 33054 == productId)
                || (10473 == vendorId && 645 == productId)
                ;
    }


    @Override
    public int getStatus() {
        // An empty product name is also the only case in which ConnectThread starts the read loop,
        // so the cached value is returned then; otherwise the printer is queried directly, which
        // blocks for up to about 200 ms of reads plus the write.
        if ("".equals(productName)) {
            return printerStatus;
        } else {
            return queryPrinterStatus();
        }
    }

    @Override
    public void close() {
        PrinterUtils.logInfo(tag, "start close\n");
        // Releases the claimed interface before closing; nulling connection makes write() return
        // -1 and stops the read loop.
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
            connection = null;
            PrinterUtils.logInfo(tag, "close success\n");
        }

        connectThread = null;
        updatePrinterStatus(105);
        // A 102 failure is kept rather than replaced by 103, so the Handler's last message stays
        // the failure.
        if (status != 102) {
            updateStatus(103);
        }

    }

    @Override
    public void open() {
        PrinterUtils.logInfo(tag, "open\n");

        // Any state other than 103 is torn down first, so a repeated open() starts from a closed
        // connection.
        if (status != 103) {
            close();
        }
        if (isSupportedDevice(device)) {
            if (usbManager.hasPermission(device)) {
                connect();
            } else {
                PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(
                        USB_PERMISSION_ACTION), 0);
                IntentFilter filter = new IntentFilter(USB_PERMISSION_ACTION);
                context.registerReceiver(permissionReceiver, filter);
                usbManager.requestPermission(device, mPermissionIntent);
            }
        } else {
            updateStatus(102);
        }
    }

    //查询打印机当前状态
    public int queryPrinterStatus() {
        try {
            // Drains a pending reply first so that the read after the command returns that
            // command's answer.
            byte[] oldData = readWithTimeout(100); //清空缓存的历史数据

            PrinterUtils.logInfo(tag, "getPrinterStatus，read oldData:" + PrinterUtils.bytesToHex(oldData) + "\n");
            // A fixed query sequence; the printer's reply is compared below as one complete hex
            // string.
            byte[] cmdT = new byte[]{0x10, 0x04, 0x02, 0x10, 0x04, 0x03, 0x10, 0x04, 0x04};
            int result = write(cmdT);
            if (result != -1) {
                byte[] data = readWithTimeout(100);
                if (data != null) {
                    String value = PrinterUtils.bytesToHex(data);
                    PrinterUtils.logInfo(tag, "getPrinterStatus，printer return:" + value + "\n");
                    int number = -1;
                    // The whole reply is matched here, unlike readPacket, which keeps only the
                    // last two bytes, e.g. "201252" maps to 2 and returns 108; an unlisted reply
                    // falls through to 105.
                    switch (value) {
                        case "12":
                            number = 5;
                            break;
                        case "32":
                            number = 3;
                            break;
                        case "001612":
                            number = 6;
                            break;
                        case "001212":
                            number = 4;
                            break;
                        case "201612":
                            number = 0;
                            break;
                        case "201212":
                            number = 1;
                            break;
                        case "201252":
                            number = 2;
                            break;
                    }
                    switch (number) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            return 108;
                        case 4:
                        case 5:
                            return 107;
                        case 6:
                            return 106;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every failed or unrecognised query ends here with 105, the same code close() sets.
        PrinterUtils.logInfo(tag, "getPrinterStatus，query fail\n");
        return 105;
    }


    @Override
    public int write(byte[] src) {
        PrinterUtils.logInfo(tag, "start write length is:" + src.length + "\n");
        // Serializes writers on this object, so the chunks of two concurrent writes cannot
        // interleave.
        synchronized (this) {
            if (this.connection == null) {
                return -1;
            }

            // The chunk count is the ceiling of length over CHUNK_SIZE, e.g. 16384 bytes give 1
            // chunk and 16385 give 2, the second holding 1 byte.
            int remainder = src.length % CHUNK_SIZE;
            int chunkNumber;
            if (remainder == 0) {
                chunkNumber = src.length / CHUNK_SIZE;
            } else {
                chunkNumber = src.length / CHUNK_SIZE + 1;
            }

            int sentPacketNumber = 0;
            ByteBuffer currentByteBuffer = ByteBuffer.wrap(src);
            byte[] singleSampleBytes;

            int amtSent = 0;
            while (sentPacketNumber < chunkNumber) {
                sentPacketNumber++;

                if (sentPacketNumber == chunkNumber) {
                    // The last chunk holds whatever remains, from 1 to CHUNK_SIZE bytes.
                    singleSampleBytes = new byte[src.length - (chunkNumber - 1) * CHUNK_SIZE];
                } else {
                    singleSampleBytes = new byte[CHUNK_SIZE];
                }

                currentByteBuffer.get(singleSampleBytes, 0, singleSampleBytes.length);
                int i = connection.bulkTransfer(outEndpoint, singleSampleBytes,
                        singleSampleBytes.length, 3000);
                PrinterUtils.logInfo(tag, "write transferredLength:" + i + "\n");
                // A failed chunk returns a negative count that adds nothing, and the loop goes on
                // with the next chunk; -1 results only when no byte was sent, which includes an
                // empty array.
                amtSent += Math.max(i, 0);
            }
            return amtSent == 0 ? -1 : amtSent;
        }
    }

    /**
     * Waits only when the cached code is 107 or 105, polling 30 times at 50 ms (about 1.5 s) for
     * the read loop to change it; any other code is returned at once.
     */
    public int waitPrinterStatus() {

        try {
            int oldPrintStatus = printerStatus;
            PrinterUtils.logInfo(tag, "oldPrintStatus:" + oldPrintStatus + "\n");
            if (oldPrintStatus == 107 || oldPrintStatus == 105) {
                for (int i = 0; i < 30; i++) {
                    if (oldPrintStatus != printerStatus) {
                        PrinterUtils.logInfo(tag, "printerState change new printer status is :" + printerStatus + "\n");
                        return printerStatus;
                    }
                    PrinterUtils.logInfo(tag, "get printer status loop i:" + (i + 1) + "\n");
                    Thread.sleep(50L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PrinterUtils.logInfo(tag, "return printerState:" + printerStatus + "\n");
        return printerStatus;
    }

    /**
     * Returns the connection state code, not a count of readable bytes.
     */
    @Override
    public int available() {
        return status;
    }

    @Override
    public byte[] read() {
        // Blocks for up to 2 s and returns at most 64 bytes, or null if nothing arrived.
        return readWithTimeout(2000);
    }

    /**
     * Set only inside ConnectThread once permission is held, so it is false before the first
     * connection attempt.
     */
    public boolean isSpecialDevice() {
        return specialDevice;
    }

    private class ConnectThread extends Thread {
        @Override
        public void run() {
            boolean result = true;
            if (usbManager.hasPermission(device)) {
                specialDevice = 1659 == device.getVendorId() && 8965 == device.getProductId();
                try {
                    usbInterface = device.getInterface(0);
                    // Scans interface 0 only; if several bulk endpoints share a direction, the
                    // last one found is kept.
                    for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                        UsbEndpoint ep = usbInterface.getEndpoint(i);
                        if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                            if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                                outEndpoint = ep;
                            } else if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                                inEndpoint = ep;
                            }
                        }
                    }
                    // Falls back to endpoint 0 whatever its type or direction, so the read paths
                    // always have an endpoint to pass.
                    if (inEndpoint == null) {
                        inEndpoint = usbInterface.getEndpoint(0);
                    }
                    connection = usbManager.openDevice(device);

                    // Passing true to claimInterface lets Android detach a kernel driver that
                    // holds the interface.
                    if (connection == null || !connection.claimInterface(usbInterface, true)) {
                        result = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                }
            } else {
                result = false;
            }

            synchronized (this) {
                connectThread = null;
            }
            // Reporting 102 before close() makes close keep 102 instead of overwriting it with
            // 103.
            if (!result) {
                PrinterUtils.logInfo(tag, "connect failed\n");
                updateStatus(102);
                close();
            } else {
                PrinterUtils.logInfo(tag, "connect success\n");
                updateStatus(101);
                // Starts the background reader only when the product name is empty, which matches
                // the branch in getStatus that relies on the cached value.
                if ("".equals(productName)) {
                    try {
                        startReadThread();
                        if (connection != null) {
                            PrinterUtils.logInfo(tag, "start send command to get printer status\n");
                            write(new byte[]{});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }
}
