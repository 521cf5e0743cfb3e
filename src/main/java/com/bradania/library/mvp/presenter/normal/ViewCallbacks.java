package com.bradania.library.mvp.presenter.normal;

import android.os.Bundle;

/**
 * Other names screens give their setup steps. NormalActivityPresenter.onCreate runs them in this
 * order: readIntentExtras (with the intent's extras), initContentView, initView, initViews,
 * checkStoragePermission, openAttachmentPicker, initData.
 */
public interface ViewCallbacks {

    default void initView() {
    }

    default void openAttachmentPicker() {
    }

    default void readIntentExtras(Bundle savedInstanceState) {
    }

    default void checkStoragePermission(Bundle savedInstanceState) {
    }
}
