/*
 * Base MVP activity that keeps the screen on, slides pages in and out from the right, throttles
 * clicks to one per second, and shows loading through a LoadingDialog created on first use.
 */
package cn.com.bravitia.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import cn.com.norvotro.activity.ActivityPageHelper;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.LoadingDialog;

import com.bradania.library.mvp.presenter.normal.NormalActivityPresenter;

import app.lifecycle.StartStopListener;
import com.bradania.library.mvp.view.MvpView;

/**
 * 基础MVP Activity，提供加载状态显示、防重复点击与页面切换动画
 */
public abstract class BaseMVPActivity<T extends MvpView> extends NormalActivityPresenter<T> implements StartStopListener {
    protected final String tag = getClass().getSimpleName();
    private static final String LOGIN_BEAN_KEY = "login_bean";
    private long lastClickTime2 = 0;
    private StartStopListener uiDelegate;

    @Override
    public void onStart2() {  //注意双重检查加锁
        // The dialog is created on the first onStart2 with the current activity and reused
        // afterwards, so every later start and stop reaches the same instance.
        if (uiDelegate == null) {
            synchronized (this) {
                if (uiDelegate == null) {
                    uiDelegate = new LoadingDialog(activity);
                }
            }
        }
        uiDelegate.onStart2();
    }

    @Override
    public void onStop2() {
        // A stop that arrives before any start finds no dialog and does nothing.
        if (null != this.uiDelegate) this.uiDelegate.onStop2();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so closing uses the slide-out-right animation while the page
        // below stays still.
        overridePendingTransition(R.anim.base_slide_remain, R.anim.base_slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  //保持屏幕开启
        // Pairs with finish(): the new page slides in from the right while the previous one stays
        // in place.
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    @Override
    protected boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime2 > 1000) {
            lastClickTime2 = time;
            return true;
        }

        return false;
    }

    @Override
    public void enterPage(Activity activity) {
        // The activity parameter is not used; the helper always receives this page and 0, as in
        // exitPage.
        ActivityPageHelper.onPageEnter(this, 0);
    }

    @Override
    public void exitPage(Activity activity) {
        ActivityPageHelper.onPageExit(this, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
