/*
 * Converts strings to and from Base64 text with NO_WRAP, so no line breaks appear, using the
 * platform default charset.
 */
package codec;

import android.util.Base64;

public class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(String str) {
        return new String(Base64.encode(str.getBytes(), Base64.NO_WRAP));
    }

    public static String decode(String str) {
        return new String(Base64.decode(str.getBytes(), Base64.NO_WRAP));
    }

}
