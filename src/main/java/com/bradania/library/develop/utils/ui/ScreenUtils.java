/*
 * Converts between dp, sp and px, and reads screen and system bar sizes. Each value comes from the
 * resources, theme or window service of getContext(), and is read again on every call, with
 * nothing cached.
 */
package com.bradania.library.develop.utils.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.bradania.library.develop.utils.UtilsBase;

@SuppressWarnings("unused")
public class ScreenUtils extends UtilsBase {

    /**
     * 得到屏幕分辨率。
     */
    public static DisplayMetrics getDisplayMetrics2() {
        // density and scaledDensity from these metrics drive the conversions below.
        return getContext().getResources().getDisplayMetrics();
    }

    /**
     * 获取 Display.
     */
    public static Display getDefaultDisplay2() {
        return ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素).
     */
    public static int dpToPx(float dpValue) {
        final float scale = getDisplayMetrics2().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: at density
        // 2.75, 10dp gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp.
     */
    public static int pxToDp(float pxValue) {
        final float scale = getDisplayMetrics2().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp.
     */
    public static int pxToSp(float pxValue) {
        // scaledDensity includes the user's font-size setting, so it differs from density whenever
        // the font scale is not 1.
        final float fontScale = getDisplayMetrics2().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp的单位 转成为 px(像素).
     */
    public static int spToPx(float spValue) {
        final float fontScale = getDisplayMetrics2().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取ActionBar高度。
     */
    public static int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // If the theme does not define actionBarSize, the method returns 0.
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the complex dimension to pixels, so 56dp at density 3 becomes 168.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getContext().getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * 获取状态栏高度。
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen by name; an id of 0 means it does not exist, and then 0 is
        // returned.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取虚拟按键高度。
     */
    public static int getNavigationBarHeight(){
        int result = 0;
        // Same lookup as the status bar; returns 0 where the platform has no such dimen.
        int resourceId = getContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取屏幕真实尺寸，包含虚拟键。
     **/
    public static Point getRealSize2() {
        Point point = new Point();
        // getRealSize需要API 17及以上
        getDefaultDisplay2().getRealSize(point);
        return point;
    }

    /**
     * 获取屏幕高度，不包含虚拟键。
     */
    public static int getScreenHeight() {
        return getDisplayMetrics2().heightPixels;
    }

}
