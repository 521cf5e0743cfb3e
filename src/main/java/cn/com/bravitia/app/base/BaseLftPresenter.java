/*
 * Base presenter for fragments that throttles clicks to one per second, forwards start/stop
 * loading calls to the hosting activity, and ties EventBus registration to its own create/destroy
 * when the concrete class carries AutoRegister.
 */
package cn.com.bravitia.app.base;

import android.os.Bundle;

import com.bradania.library.develop.utils.ui.ToastUtils;
import com.bradania.library.mvp.presenter.normal.NormalFragmentPresenter;

import annotation.AutoRegister;
import cn.com.bravitia.app.utils.EventBusUtils;
import app.lifecycle.StartStopListener;
import com.bradania.library.mvp.view.MvpView;

public abstract class BaseLftPresenter<T extends MvpView> extends NormalFragmentPresenter<T> implements StartStopListener {
    private long  lastClickTime3 = 0;

    /**
     * Returns true and records the time only when more than 1000 ms have passed since the last
     * accepted click; e.g. last 4000, now 4800 gives false and keeps 4000, so rejected clicks
     * never extend the window.
     */
    @Override
    protected boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime3 > 1000) {
            lastClickTime3 = time;
            return true;
        }

        return false;
    }

    @Override
    public void onStart2() {
        // The host activity must implement StartStopListener for anything to be shown; otherwise
        // only a toast appears.
        if (activity instanceof StartStopListener) ((StartStopListener) activity).onStart2();
        else ToastUtils.showTextToastGCST("fragment container not BaseLftActivity");
    }

    @Override
    public void onStop2() {
        if (activity instanceof StartStopListener) ((StartStopListener) activity).onStop2();
        else ToastUtils.showTextToastGCST("fragment container not BaseLftActivity");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册事件
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            EventBusUtils.registerSafely(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //反注册事件
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            EventBusUtils.unregisterSafely(this);
        }
    }
}
