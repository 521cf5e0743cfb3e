/*
 * Keeps one process-wide loading dialog. getInstance creates the holder lazily, showWithOptions
 * builds and shows a new Dialog, and dismiss or dismissAndRelease close it. A Handler on the main
 * looper runs an optional timeout that dismisses the dialog and then calls the caller's callback.
 * Every show and dismiss first cancels any pending timeout, so an old timer cannot close a newer
 * dialog.
 */
package cn.com.bravitia.app.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.bravitia.app.R;

/**
 * 全局Loading Dialog
 * 单例模式管理，确保全局只有一个Loading实例
 */
public class LoadingDialog {

    private static LoadingDialog instance;
    private Dialog dialog;
    private Handler handler;
    /**
     * Pending timeout task; it is non-null only between a show with a positive timeout and that
     * task firing or being cancelled.
     */
    private Runnable dismissRunnable;

    private LoadingDialog() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static LoadingDialog getInstance() {
        if (instance == null) {
            synchronized (LoadingDialog.class) {
                if (instance == null) {
                    instance = new LoadingDialog();
                }
            }
        }
        return instance;
    }

    private void cancelPendingDismiss() {
        if (dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
            this.dismissRunnable = null;
        }
    }

    /**
     * Runs on the main thread through the handler. dismiss clears dismissRunnable before the
     * callback runs, so a callback that shows a new dialog can schedule its own timeout.
     */
    private void dismissThen(Runnable onTimeout) {
        dismiss();
        if (onTimeout != null) {
            onTimeout.run();
        }
    }

    /**
     * 显示Loading对话框（带自定义消息）
     * @param context 上下文
     * @param message 显示消息
     */
    public void show(Context context, String message) {
        // A timeout of zero means no automatic dismiss is scheduled.
        show(context, message, false, 0L, null);
    }

    /**
     * 显示Loading对话框（可设置是否可取消）
     * @param context 上下文
     * @param message 显示消息
     * @param cancelable 是否可取消
     */
    public void show(Context context, String message, boolean cancelable) {
        show(context, message, cancelable, 0L, null);
    }

    public void show(Context context, String message, boolean cancelable, long timeoutMillis, Runnable onTimeout) {
        showWithOptions(context, message, cancelable, timeoutMillis, onTimeout, null);
    }

    public void showWithOptions(Context context, String message, boolean cancelable, long timeoutMillis, Runnable onTimeout, DialogInterface.OnCancelListener listener) {
        // 如果已经显示，直接返回
        if (dialog != null && dialog.isShowing()) {
            // A second show while one dialog is visible is ignored entirely, including its
            // message, timeout and listener.
            return;
        }
        cancelPendingDismiss();

        // 创建自定义布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

        // 使用软件绘制层
        ProgressBar progressBar = dialogView.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 设置消息文本
        TextView messageText = dialogView.findViewById(R.id.tv_loading_msg);
        messageText.setText(message);

        // 创建Dialog
        dialog = new Dialog(context, R.style.LoadingDialogStyle);
        dialog.setContentView(dialogView);
        dialog.setCancelable(cancelable);
        // Touches outside never cancel the dialog. With cancelable true, only the back key can,
        // and the listener is then notified.
        dialog.setCanceledOnTouchOutside(false);
        if (listener != null) {
            dialog.setOnCancelListener(listener);
        }

        // 显示Dialog
        dialog.show();

        // 超时后自动关闭并执行回调
        if (timeoutMillis > 0) {
            dismissRunnable = () -> dismissThen(onTimeout);
            handler.postDelayed(dismissRunnable, timeoutMillis);
        }
    }

    /**
     * 关闭Loading对话框
     */
    public void dismiss() {
        cancelPendingDismiss();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 关闭Loading对话框并释放Dialog引用
     */
    public void dismissAndRelease() {
        cancelPendingDismiss();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Dropping the reference lets the dialog and its context be collected, and the next show
        // builds a new Dialog anyway.
        dialog = null;
    }
}
