package com.bradania.library.mvp.presenter.normal;

import android.app.Activity;
import android.os.Bundle;

/**
 * The steps NormalActivityPresenter runs: bindActivity, initContentView, initViews and initData
 * in onCreate (with the ViewCallbacks steps between them), unbindActivity in onDestroy. Binding
 * enters the page and unbinding exits it.
 */
public interface ActivityLifecycle {

    void initContentView(Bundle savedInstanceState);

    default void initViews() {
    }

    default void initData(Bundle savedInstanceState) {
    }

    default void bindActivity(Activity activity) {
        enterPage(activity);
    }

    default void unbindActivity(Activity activity) {
        exitPage(activity);
    }

    default void enterPage(Activity activity) {
    }

    default void exitPage(Activity activity) {
    }
}
