/*
 * Static helpers for number formatting, reading the app version and location switch, and hex
 * digests. md5 and sha256 trim their input, digest it with MessageDigest and return lowercase hex.
 * md5 builds its hex through byteToHex. saltedMd5Prefix wraps its input in fixed text, passes it
 * to md5 and keeps the first six characters. matchesHashPrefix compares two hex strings by a
 * prefix whose length depends on the length of the second one.
 */
package cn.com.norvotro.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bradania.library.develop.utils.other.Logger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;

public class CommonUtils {

    public static String byteToHex(byte b) {
        // Letters a-c are lowercase and D-F are uppercase, so the raw output mixes case; md5
        // lowercases the joined string afterwards.
        char hexDigit[] = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'D', 'E', 'F'
        };
        // The unsigned shift and the mask keep both indexes in 0..15 even for negative bytes: -1
        // (0xFF) gives "FF", and 0x3A gives "3a".
        char[] array = {hexDigit[(b >>> 4) & 0x0f], hexDigit[b & 0x0f]};
        return new String(array);
    }

    /**
     * 格式化double
     *
     * @param number       需要格式化的数据
     * @param decimalPlace 小数位数
     */
    public static String formatDecimal(double number, int decimalPlace) {
        String format = "0.";
        StringBuilder builder = new StringBuilder(format);
        // Appends one zero per decimal place. With decimalPlace 2 the pattern is "0.00", so
        // 3.14159 formats as "3.14" using DecimalFormat's default half-even rounding and the
        // default locale's symbols.
        for (int i = 0; i < decimalPlace; i++) {
            builder.append("0");
        }
        format = builder.toString();
        DecimalFormat df = new DecimalFormat(format);
        return df.format(number);
    }

    /**
     * 格式化float方法 %.1f保留一位小数，%.2f保留两位小数，%.3f保留三位小数，...，依此类推
     *
     * @param decimalPlace 小数位数
     */
    public static String formatFloat(float number, int decimalPlace) {
        // decimalPlace 3 builds "%.3f", so 1.5f gives "1.500". decimalPlace must be non-negative
        // to form a valid format, and the decimal separator follows the default locale.
        return String.format("%." + decimalPlace + "f", number);
    }

    /**
     * 获取应用版本号
     *
     * @param context 上下文
     */
    public static String getAppVersionName(Context context) {
        String versionName;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException("setAppVersion", e);
            // Returns "1.0" when the package cannot be found.
            versionName = "1.0";
        }
        return versionName;
    }

    /**
     * 是否开启了位置开关
     *
     * @param context 上下文
     */
    public static Boolean isLocationEnabled2(Context context) {
        // API 28 and later ask LocationManager directly. Older versions read the secure
        // LOCATION_MODE setting and treat a missing value as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isLocationEnabled();

        } else {
            int locationMode;
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    /**
     * 判断前缀tag是否相同
     *
     * @param tag1 标签字符串
     * @param tag2 标签字符串
     */
    public static boolean matchesHashPrefix(String tag1, String tag2) {
        // tag2 must be 32, 64 or 10 characters long. A length of 32 or 10 compares the first 10
        // characters; a length of 64 compares the first 16, ignoring case. tag1 must be at least
        // that long, or substring throws.
        if (TextUtils.isEmpty(tag1)
                || TextUtils.isEmpty(tag2)
                || (tag2.length() != 32 && tag2.length() != 64 && tag2.length() != 10)) {
            return false;
        } else {
            // Example: tag2 is a 32-character hex string and tag1 is "ABCDEF1234xyz". Both are cut
            // to 10 characters, and "ABCDEF1234" is compared with the first 10 of tag2, ignoring
            // case. A tag1 that is already exactly 10 characters long is kept as is.
            if (tag2.length() == 32 || tag2.length() == 10) {
                //MD5比较，只比较前10位
                if (tag1.length() != 10) {
                    tag1 = tag1.substring(0, 10);
                }
                if (tag2.length() != 10) {
                    tag2 = tag2.substring(0, 10);
                }
                return tag1.equalsIgnoreCase(tag2);
            } else {
                //SHA-256比较前16位
                if (tag1.length() != 16) {
                    tag1 = tag1.substring(0, 16);
                }
                if (tag2.length() != 16) {
                    tag2 = tag2.substring(0, 16);
                }
                return tag1.equalsIgnoreCase(tag2);
            }
        }
    }

    public static void setViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * 对字符串进行MD5加密
     *
     * @param text 需要MD5的字符串
     * @return MD5后的十六进制字符串
     */
    public static String md5(String text) {
        String result = null;
        StringBuilder builder = null;
        // text must not be null. Surrounding whitespace is removed before hashing, so " a" and "a"
        // give the same digest.
        text = text.trim();
        try {
            // getBytes without a charset uses the platform default charset, while sha256 names
            // UTF-8 explicitly.
            String hashTypeMD5 = "MD5";
            //使用指定的字节数组对摘要进行最后更新，然后返回相应的哈希值
            byte[] bytes = MessageDigest.getInstance(hashTypeMD5).digest(text.getBytes());
            //loop through the bytes
            builder = new StringBuilder();
            for (byte aByte : bytes) {
                builder.append(byteToHex(aByte));
            }
        } catch (Exception e) {
            Log.e("MD5", String.valueOf(e));
        }

        // builder stays null only when the digest failed before it was created; the method then
        // returns null.
        if (builder != null) {

            result = builder.toString().toLowerCase();
        }
        return result;
    }

    /**
     * 对字符串进行加盐MD5加密
     *
     * @param text 需要MD5的字符串
     * @return MD5后的前6位十六进制字符串
     */
    public static String saltedMd5Prefix(String text) {
        String result = null;
        // The input is wrapped in a fixed prefix and suffix. String.format writes a null text as
        // the word "null".
        String md5 = md5(String.format("hk3%s##", text));
        if (md5 != null) {
            if (md5.length() >= 6) {

                md5 = md5.toLowerCase();
                // A non-null md5 result is 32 characters long, so this keeps its first 6.
                result = md5.substring(0, 6);
            }
        }

        return result;
    }

    /**
     * 对字符串进行sha256加密
     *
     * @param text 需要sha256的字符串
     * @return sha256后的十六进制字符串
     */
    public static String sha256(String text) {
        String result = null;
        // Unlike md5, a null input returns null instead of failing on trim.
        if (text == null) {
            return null;
        }
        text = text.trim();
        try {
            String hashTypeMD5 = "SHA-256";
            //使用指定的字节数组对摘要进行最后更新，然后返回相应的哈希值
            byte[] digestBuf = MessageDigest.getInstance(hashTypeMD5).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte aByte : digestBuf) {
                // %02x pads each byte to two lowercase digits, so 0x05 becomes "05" and the
                // 32-byte digest becomes 64 characters.
                builder.append(String.format("%02x", aByte));
            }
            result = builder.toString().toLowerCase();
        } catch (Exception e) {
            Log.e("SHA256", String.valueOf(e));
        }

        return result;
    }
}
