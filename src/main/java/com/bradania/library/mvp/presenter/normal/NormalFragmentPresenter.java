/*
 * Base fragment that creates its MvpView by reflection in onCreate and inflates the view's layout
 * into the container in onCreateView. Once the view exists it runs initViews and initData, and it
 * tells the view to clean up in onDestroyView. dataView must be set in onCreate before
 * onCreateView reads its layout id. Clicks reach onViewClick with the view id.
 */
package com.bradania.library.mvp.presenter.normal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bradania.library.develop.utils.other.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.bradania.library.mvp.view.MvpView;

/**
 * mvp fragment基类
 *
 */
public abstract class NormalFragmentPresenter<T extends MvpView> extends Fragment implements View.OnClickListener {
    private long lastClickTime = 0;
    protected T dataView;
    protected Activity activity;
    protected LayoutInflater inflater;

    /**
     * Needs an accessible no-argument constructor; instantiation failures are logged and give
     * null, while a class that is not a Fragment makes the cast throw ClassCastException.
     */
    public static Fragment newFragment(Class fragmentClass) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (java.lang.InstantiationException e) {
            Logger.error("e", e);
        } catch (IllegalAccessException e) {
            Logger.error("e", e);
        }
        return fragment;
    }

    //-----------------------------------------------------------------------

    //防抖
    protected boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // Same 1000 ms rule as in the activity base: true only for a click more than a second
        // after the last accepted one.
        if ((currentClickTime - lastClickTime) > 1000) {
            lastClickTime = currentClickTime;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * create presenter
     *
     * @return T
     */
    protected T createPresenter() {
        T pre = null;
        try {
            // Uses the type argument of the nearest parameterized superclass, so a screen may
            // extend a presenter that names the concrete view type (MineFragment, MinePresenter).
            Type type = getClass().getGenericSuperclass();
            // Some class in the chain must pass a concrete type argument. A raw extension walks up
            // to Object, whose generic superclass is null, and the cast-and-call then throws
            // NullPointerException.
            while (!(type instanceof ParameterizedType)) {
                type = ((Class) type).getGenericSuperclass();
            }
            // If the argument is a type variable, as in a generic intermediate class, it is not a
            // Class and this cast throws ClassCastException.
            Class service = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            pre = (T) service.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return pre;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        dataView = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The container supplies the layout params, but attachToRoot is false because the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(dataView.getLayoutId(), container, false);
        dataView.attach(activity, view, savedInstanceState);
        // The fragment's view is whatever dataView reports as its root, not necessarily the view
        // just inflated.
        return dataView.getRootView();
    }

    /**
     * When the onCreateView is completed, this method is called immediately
     * to implement the initialization operation of the view
     *
     * @param view               View
     * @param savedInstanceState Bundle
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData(savedInstanceState);
    }

    protected void initViews() {

    }

    /**
     * Initialize data for view
     *
     * @param savedInstanceState Bundle
     */
    protected abstract void initData(Bundle savedInstanceState);


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dataView is kept after this. When the fragment returns from the back stack, onCreateView
        // can run again without onCreate and reattach the same object to a new root.
        dataView.onDestroy();
    }
}
