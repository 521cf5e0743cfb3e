/*
 * Base for the app's dialogs, built on the CommonDialogStyle theme. onCreate calls setupWindow and
 * then afterCreate; onStart calls initView, so subclasses that inflate views there rebuild them
 * each time the dialog starts. Subclasses guard button handlers with checkClickInterval, which
 * shares one lastClickTime per dialog instance.
 */
package cn.com.bravitia.app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.com.bravitia.app.R;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    /**
     * Time in milliseconds of the last click that was accepted. It starts at 0, so the first click
     * is always accepted.
     */
    private long lastClickTime = 0;

    public BaseDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    // 两次点击间隔超过1秒才返回true，防止重复点击
    protected boolean checkClickInterval() {
        long currentTime = System.currentTimeMillis();
        // A rejected click does not move the window. With an accepted click at t, a click at t+500
        // is rejected and one at t+1200 is accepted, since 1200 > 1000.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends a click to onClickId by view id. The subclasses shown set their own listeners instead,
     * so this path is used only where the dialog itself is the listener.
     */
    @Override
    public void onClick(View view) {
        onClickId(view.getId());
    }

    protected void onClickId(int viewId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        afterCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initView();
    }

    protected abstract void setupWindow();

    protected abstract void initView();

    protected abstract void afterCreate();

    public void setDismissible(boolean isDismissible) {
        setCancelable(isDismissible);
    }
}
