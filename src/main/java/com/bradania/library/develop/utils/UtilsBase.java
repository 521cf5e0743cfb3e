/*
 * Supplies subclasses with the Application stored in AppGlobals as their Context, throwing
 * IllegalArgumentException if it has not been set.
 */
package com.bradania.library.develop.utils;

import android.content.Context;

import com.bradania.library.AppGlobals;

public abstract class UtilsBase {

    protected static Context getContext() {
        Context context = AppGlobals.getApplication();
        if (context == null) {
            throw new IllegalArgumentException("context 不能为空");
        }
        return context;
    }

}
