/*
 * Base MvpView that keeps the root view given to attach, binds ButterKnife fields against it, and
 * offers lookup and click wiring by view id, with clicks forwarded to onViewClick. attach must run
 * first, because getRootView, findView and setOnClickListeners all read the root set there.
 */
package com.bradania.library.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

/**
 * View基类
 */
public abstract class ViewBase implements MvpView, ViewLifecycle, View.OnClickListener {

    private long lastClickTime = 0;

    private View rootView;
    protected LayoutInflater inflater;
    protected Activity activity;

    /**
     * 防双击
     *
     * @return boolean
     */
    protected boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > 1000) {
            lastClickTime = currentClickTime;
        } else {
            flag = false;
        }
        return flag;
    }


    //-----------------------------------------------------------------------


    @Override
    public void attach(Activity activity, View view, Bundle savedInstanceState) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // The root is stored before binding and initViews, so an initViews override can already
        // use findView and the bound fields.
        this.rootView = view;
        ButterKnife.bind(this, view);
        initViews();
    }

    //-----------------------------------------------------------------------

    @Override
    public void initViews() {

    }

    @Override
    public View getRootView() {
        return rootView;
    }

    protected View getContentView() {
        return rootView;
    }

    //-----------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // Unchecked cast: asking for an ImageView on a TextView id throws ClassCastException at
        // the caller's assignment, not here.
        return (T) rootView.findViewById(id);
    }

    //-----------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        onViewClick(v.getId(), v);
    }

    protected void onViewClick(int id, View view) {
    }

    public void setOnClickListeners(View.OnClickListener clickListener, int... viewIds) {
        // A null array returns at once, and ids with no view are skipped silently; a null listener
        // clears any existing listeners.
        if (viewIds == null) return;
        for (int viewId : viewIds) {
            View view = findView(viewId);
            if (view != null) view.setOnClickListener(clickListener);
        }
    }

    //-----------------------------------------------------------------------
    @Override
    public void onDestroy() {

    }

}
