/*
 * Hands out one typeface shared by all custom-font views. It is created on the first request under
 * a class lock and cached in a static field. Both branches of loadTypeface set Typeface.DEFAULT,
 * so callers receive the system default typeface.
 */
package com.android.commonweight;

import android.content.Context;
import android.graphics.Typeface;

public class FontHelper {
    private static Typeface cachedTypeface;

    public static Typeface getTypeface(Context context){

        synchronized (FontHelper.class) {
            if (null == cachedTypeface) {
                loadTypeface(context);
            }
        }
        return cachedTypeface;
    }

    private static void loadTypeface(Context context) {
        Context appContext = context;
        if (appContext == null) {
            // context 为空时使用系统默认字体
            if (cachedTypeface == null) {
                cachedTypeface = Typeface.DEFAULT;
            }
            return;
        }
        cachedTypeface = Typeface.DEFAULT;
    }

}
