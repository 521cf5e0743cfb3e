package com.bradania.library.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * The view half of an MVP screen: the presenter inflates getLayoutId, attaches the result, shows
 * getRootView and calls onDestroy when it ends.
 */
public interface MvpView {

    /**
     * A view names its layout by overriding either this or getLayoutResId; each default returns
     * the other, so one of the two must be overridden.
     */
    default int getLayoutId() {
        return getLayoutResId();
    }

    default int getLayoutResId() {
        return getLayoutId();
    }

    void attach(Activity activity, View view, Bundle savedInstanceState);

    View getRootView();

    void onDestroy();
}
