package com.galmedex.print.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import printer.util.PrinterUtils;

import com.galmedex.print.sdk.bluetooth.BluetoothPrinterConnection;

import java.io.UnsupportedEncodingException;

/**
 * One ESC/POS receipt printer reached through a {@link PrinterPort}. openConnection posts 101
 * (connected) or 102 (failed) to the handler, and 103 when the link is lost; the other methods
 * send the ESC/POS bytes of one command each.
 */
public class PrinterInstance {

    public static boolean DEBUG = BuildConfig.DEBUG;

    private static final String TAG = "PrinterInstance";

    private final PrinterPort port;

    public PrinterInstance(Context context, BluetoothDevice device, Handler handler) {
        this.port = new BluetoothPrinterConnection(context, device, handler);
    }

    public void openConnection() {
        port.open();
    }

    public void closeConnection() {
        port.close();
    }

    /** ESC @: clears the print buffer and resets the modes. */
    public void init() {
        port.write(new byte[]{0x1B, 0x40});
    }

    /**
     * command 1: ESC d n, prints and feeds n lines; command 8: ESC a n, alignment (0 left,
     * 1 centre, 2 right). Other commands send nothing.
     */
    public void setPrinter(int command, int value) {
        switch (command) {
            case 1:
                port.write(new byte[]{0x1B, 0x64, (byte) value});
                break;
            case 8:
                port.write(new byte[]{0x1B, 0x61, (byte) value});
                break;
            default:
                PrinterUtils.logInfo(TAG, "unknown command " + command);
                break;
        }
    }

    /** GS ! n: width multiple in the high nibble, height multiple in the low nibble (0 = normal). */
    public void setCharacterMultiple(int width, int height) {
        port.write(new byte[]{0x1D, 0x21, (byte) (((width & 0x07) << 4) | (height & 0x07))});
    }

    /** The printer's code page is GBK, so Chinese text is sent GBK encoded. */
    public void printText(String text) {
        if (text == null) {
            return;
        }
        try {
            port.write(text.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            PrinterUtils.logError(TAG, "GBK not supported", e);
        }
    }

    /** GS v 0 raster bit image of the dithered bitmap. */
    public void printEscImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        port.write(PrinterUtils.toEscPosRasterBytes(bitmap));
    }
}
