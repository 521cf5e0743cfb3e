package com.bradania.library.mvp.view;

/**
 * Runs once the view has its root view and activity.
 */
public interface ViewLifecycle {

    void initViews();
}
