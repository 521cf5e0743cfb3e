/*
 * Turns text into a black-and-white QR code bitmap with ZXing, and adds small standalone helpers:
 * device-name tests for rdv and printer names, a .csv to .xls path rewrite, and a 0 to 500 range
 * test on floats. The methods share no state and each can be called alone.
 */
package cn.com.bravitia.app.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.bradania.library.develop.utils.other.TextFormatUtils;

import java.util.Hashtable;

public class BarcodeUtils {
    /*
     * 获取二维码对应bitmap
     */
    public static Bitmap createQrBitmap(String contentDescription, int widthPix, int heightPix) {
        try {
            // Empty text or a non-positive size returns null before encoding, and a
            // WriterException also ends in null, so callers must handle null.
            if (TextUtils.isEmpty(contentDescription) || widthPix <= 0 || heightPix <= 0)
                return null;

            Hashtable<EncodeHintType, String> qrParam = new Hashtable<>();
            qrParam.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置编码
            qrParam.put(EncodeHintType.ERROR_CORRECTION, "H");//设置容错级别
            qrParam.put(EncodeHintType.MARGIN, "2");//设置空白边距
            com.google.zxing.common.BitMatrix qrBitMatrix =
                    new com.google.zxing.qrcode.QRCodeWriter()
                            .encode(contentDescription, BarcodeFormat.QR_CODE, widthPix, heightPix, qrParam);
            // Pixels are filled row by row at index y * widthPix + x, so with widthPix 100 the
            // module at x 3, y 2 lands at 203. Set modules become opaque black and the rest opaque
            // white, and setPixels reads them back with the same stride.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (qrBitMatrix.get(x, y))
                        pixels[y * widthPix + x] = 0xff000000;
                    else
                        pixels[y * widthPix + x] = 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    public static boolean isRdvDevice(String rawDeviceName) {
        if (rawDeviceName == null) return false;
        // Trimming and lowercasing first lets the startsWith test ignore case and padding, so "
        // RDV2_01 " becomes "rdv2_01" and returns true.
        rawDeviceName = rawDeviceName.trim().toLowerCase();
        if (TextUtils.isEmpty(rawDeviceName))
            return false;

        boolean b1 = TextFormatUtils.allEqualIgnoreCase(rawDeviceName, "p5800");
        boolean b2 = rawDeviceName.startsWith("rdv2_");

        return b1 | b2;

    }

    public static boolean isPrinterName(String rawDeviceName) {
        if (rawDeviceName == null) return false;
        // Lowercasing here is what lets the lowercase prefixes below match names such as
        // "Printer_A", while the mixed-case literals go through allEqualIgnoreCase.
        rawDeviceName = rawDeviceName.trim().toLowerCase();
        if (TextUtils.isEmpty(rawDeviceName))
            return false;


        if (TextFormatUtils.allEqualIgnoreCase(rawDeviceName, "MHT")) return true;
        if (TextFormatUtils.allEqualIgnoreCase(rawDeviceName, "BlueTooth Printer")) return true;
        if (TextFormatUtils.allEqualIgnoreCase(rawDeviceName, "XL-1800A")) return true;
        if (TextFormatUtils.allEqualIgnoreCase(rawDeviceName, "P5800")) return true;
        if (rawDeviceName.startsWith("printer_")) return true;
        if (rawDeviceName.startsWith("rdv2_")) return true;


        return false;

    }

    /**
     * 将 CSV 文件路径转换为对应的 XLS 文件路径
     *
     * @param csvPath 原始 CSV 路径（如 "/sdcard/1.csv"）
     * @return 转换后的 XLS 路径（如 "/sdcard/1.xls"），若输入为空返回 null
     */
    public static String csvToXls(String csvPath) {
        // Null or empty input returns null. Otherwise only a lowercase .csv at the very end is
        // swapped, because endsWith is case-sensitive and the regex is anchored with $, so "a.CSV"
        // and "a.csv.bak" come back unchanged.
        if (TextUtils.isEmpty(csvPath)) {
            return null;
        }

        // 替换末尾的 .csv 为 .xls
        return csvPath.endsWith(".csv")
                ? csvPath.replaceFirst("\\.csv$", ".xls")
                : csvPath;
    }

    /**
     * 检查数值是否超出合法范围 (0.0 到 500.0)
     *
     * @param value 要检查的float值
     * @return 如果值超出范围或为NaN则返回true，否则返回false
     */
    public static boolean isOutOfRange(float value) {
        // Both tests are negated instead of written as value < 0 || value > 500, so NaN, for which
        // every comparison is false, counts as out of range. The bounds pass, so 0.0, -0.0 and
        // 500.0 return false while 500.01 returns true.
        return !(value >= 0.0f) || !(value <= 500.0f);
    }
}
