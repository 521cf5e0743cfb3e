/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters; md5
 * screens out empty input and digestToHex does the hashing.
 */
package codec;

import android.text.TextUtils;

import com.bradania.library.develop.utils.other.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * 摘要算法
     *
     * @param origin 原始字符串
     */
    public static String md5(String origin) {
        String result = null;
        // Null or empty input skips hashing, so the method returns null.
        if (!TextUtils.isEmpty(origin)) {
            result = digestToHex(origin.getBytes());
        }

        return result;
    }

    /**
     * MD5摘要，转为16进制
     */
    private static String digestToHex(byte[] source) {
        // Stays empty if MD5 is unavailable; the failure is only logged.
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuffer buffer = new StringBuffer();
            byte[] digest = md.digest(source);
            for (byte b : digest) {
                // Masking maps a signed byte to 0..255, e.g. -1 becomes 255 and gives "ff"; a
                // value such as 10 gives "a", which the next step pads to "0a".
                int i = b & 0xFF;
                String digestStr = Integer.toHexString(i);
                if (digestStr.length() < 2) {
                    buffer.append("0");
                }
                buffer.append(digestStr);
            }
            result = buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger.error("e", "e", e);
        }

        return result;
    }

}
