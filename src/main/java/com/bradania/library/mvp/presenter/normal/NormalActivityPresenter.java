/*
 * Base activity that creates its MvpView by reflection from the subclass's type argument, inflates
 * and attaches that view's layout, and shows the view's root as content. Clicks reach onViewClick
 * with the view id. onCreate fills activity, inflater and fragmentManager before it runs the setup
 * hooks, and onDestroy lets the view clean up last.
 */
package com.bradania.library.mvp.presenter.normal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.Nullable;

import com.bradania.library.mvp.view.MvpView;

import java.lang.reflect.ParameterizedType;

/**
 * mvp activity 基类
 *
 */

public abstract class NormalActivityPresenter<T extends MvpView> extends AppCompatActivity implements ActivityLifecycle, android.view.View.OnClickListener, ViewCallbacks {
    private long lastClickTime = 0;
    protected Activity activity;
    protected LayoutInflater inflater;
    protected FragmentManager fragmentManager;
    /**
     * Runs as a field initializer, during construction and before onCreate; if instantiation fails
     * it stays null, and the later calls on it throw NullPointerException.
     */
    protected T view = createPresenter();

    public static void startActivity(Activity activity, Class act) {
        Intent intent = new Intent(activity, act);
        activity.startActivity(intent);
    }

    /**
     * create presenter
     *
     * @return T
     */
    protected T createPresenter() {
        T pre = null;
        try {
            // Reads only the first type argument of the direct superclass, e.g. FooView for a
            // class extending NormalActivityPresenter<FooView>. An unparameterized direct
            // superclass makes this cast throw ClassCastException, which is not caught.
            Class service = (Class) ((ParameterizedType) getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0];
            // Needs an accessible no-argument constructor; otherwise the exception is printed and
            // null is returned.
            pre = (T) service.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return pre;
    }

    //防抖
    protected boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // True only when more than 1000 ms have passed since the last accepted click, which is
        // then recorded. With a last time of 5000, a click at 5800 returns false and keeps 5000,
        // and one at 6001 returns true.
        if ((currentClickTime - lastClickTime) > 1000) {
            lastClickTime = currentClickTime;
        } else {
            flag = false;
        }
        return flag;
    }


    //-----------------------------------------------------------------------
    @Override
    public void onClick(View v) {
        onViewClick(v.getId(), v);
    }

    protected void onViewClick(int id, View view) {

    }

    //-----------------------------------------------------------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        inflater = LayoutInflater.from(activity);
        fragmentManager = getSupportFragmentManager();
        bindActivity(this);
        // Every setup step a screen may define runs here, once: the extras first, then the
        // content view (needs the inflater set above), the view steps, and the data steps last.
        readIntentExtras(getIntent().getExtras());
        initContentView(savedInstanceState);
        initView();
        initViews();
        checkStoragePermission(savedInstanceState);
        openAttachmentPicker();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindActivity(this);
        view.onDestroy();
    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Inflated with no parent, so the layout params on the layout's root have no parent to
        // apply to.
        View root = inflater.inflate(view.getLayoutId(), null, false);
        view.attach(activity, root, savedInstanceState);
        setContentView(view.getRootView());
    }

}
