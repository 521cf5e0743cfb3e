/*
 * Static helpers for the soft keyboard, the clipboard, quiet closing, great-circle distance,
 * debuggable-flag checks and launching a group-join intent. copyToClipboard and both debuggable
 * checks take their Context from UtilsBase, so the Application must already be set in AppGlobals
 * or they throw IllegalArgumentException. The keyboard helpers and the intent launcher use the
 * Activity passed in instead.
 */
package com.bradania.library.develop.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bradania.library.develop.utils.other.Logger;

import java.io.Closeable;
import java.io.IOException;

public class CommonUtils extends UtilsBase {
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Toggles whatever the current keyboard state is; a missing input method service makes
            // this a no-op.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // An IOException from close is logged and swallowed, and a null argument does
                // nothing.
                Logger.logError("closeQuietly", e);
            }
        }
    }

    public static void showKeyboard(Activity activity, View editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Logger.log(imm.isActive() + "1");
        imm.showSoftInput(editText, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view, so nothing is hidden when no view in the
        // Activity has focus.
        View view = activity.getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void copyToClipboard(String content) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cipData = ClipData.newPlainText("data", content);
        cmb.setPrimaryClip(cipData);
    }

    /**
     * Haversine distance on a sphere of radius 6378137 metres, taking degrees with longitude
     * before latitude and returning metres. Two points on the equator one degree of longitude
     * apart give a = 0 and sinB ≈ 0.0087265, so the result is 2 × 6378137 × asin(0.0087265) ≈
     * 111,319 m.
     */
    public static double distance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double rad1 = latitude1 * Math.PI / 180.0;
        double rad2 = latitude2 * Math.PI / 180.0;
        double a = rad1 - rad2;
        double b = (longitude1 - longitude2) * Math.PI / 180.0;
        double r = 6378137;
        double sinA = Math.sin(a / 2);
        double sinB = Math.sin(b / 2);
        return 2 * r * Math.asin(Math.sqrt(sinA * sinA + Math.cos(rad1) * Math.cos(rad2) * sinB * sinB));
    }

    public static boolean isDebuggable() {
        try {
            ApplicationInfo ai = getContext().getApplicationInfo();
            // Any failure while reading the flag is logged and reported as not debuggable.
            return (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            Logger.logError("e", e);
        }
        return false;
    }

    public static boolean isAppDebuggable(String packageName) {
        try {
            PackageManager pm = getContext().getPackageManager();
            // An unknown package throws NameNotFoundException, which the generic catch turns into
            // false.
            PackageInfo info = pm.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            if (info == null) {
                return false;
            } else {
                ApplicationInfo ai = info.applicationInfo;
                return (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }

        } catch (Exception e) {
            Logger.logError("e", e);
        }
        return false;
    }

    public static boolean joinQQGroup(String key, Activity activity) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // Returns false, after logging, when startActivity throws, for example when no
            // installed activity handles the URI scheme.
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.logError("joinQQGroup", e);
            return false;
        }
    }
}
