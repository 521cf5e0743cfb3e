package com.bradania.library.mvp.presenter.normal;

import android.os.Bundle;

/**
 * Other names screens give their setup steps: initView and openAttachmentPicker run with
 * initViews, readIntentExtras and checkStoragePermission with initData.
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
