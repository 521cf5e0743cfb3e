/*
 * Static holder for one text value, which stays empty until setText replaces it.
 */
package cn.com.bravitia.app.engine;

public class TextConfig {

    private static final String DEFAULT_CHARSET = "GBK";
    private static String text = "";

    private TextConfig() {
    }

    public static void setText(String s) {
        text = s;
    }
}
