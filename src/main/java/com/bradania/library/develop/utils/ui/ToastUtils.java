package com.bradania.library.develop.utils.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.bradania.library.develop.utils.UtilsBase;

/**
 * Toasts on the application context. Calls from other threads are posted to the main thread.
 */
public class ToastUtils extends UtilsBase {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showTextToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showTextToastLongTime(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    /**
     * A short toast in the centre of the screen.
     */
    public static void showTextToastGCST(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(final String msg, final int duration, final boolean center) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(getContext(), msg, duration);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
