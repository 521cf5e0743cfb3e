/*
 * Two public static, non-final ints that any code can reassign process-wide.
 */
package cn.com.bravitia.app.base;

public class DisplaySizes {
    public static int sizeSmall = 100;
    public static int sizeLarge = 200;
}
