package com.bradania.library.develop.utils.other;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bradania.library.develop.utils.UtilsBase;

/**
 * Reads resources through the application context held by AppGlobals, so every call throws
 * until AppGlobals.AppState.setApplication has run.
 */
public class ResourceUtils extends UtilsBase {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getString3(int resId) {
        return getContext().getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static int getColor2(int resId) {
        return getContext().getResources().getColor(resId, getContext().getTheme());
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static Drawable getDrawable2(int resId) {
        return getContext().getResources().getDrawable(resId, getContext().getTheme());
    }

    /**
     * The dimension in pixels for the current display metrics.
     */
    public static float getDimension2(int resId) {
        return getContext().getResources().getDimension(resId);
    }
}
