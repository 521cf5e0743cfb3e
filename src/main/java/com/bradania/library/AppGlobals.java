/*
 * Keeps the process-wide Application and a debug flag in static fields of AppState, read through
 * AppGlobals' getters. getApplication returns null until setApplication runs, and initButterKnife
 * reads the flag at call time, so setDebug should come first.
 */
package com.bradania.library;

import android.app.Application;

import butterknife.ButterKnife;

public class AppGlobals {
    private AppGlobals() {
    }

    public static Application getApplication() {
        return AppState.application;
    }

    public static boolean isDebug() {
        return AppState.debug;
    }

    public static class AppState {
        private static Application application;
        private static boolean debug;

        public static void initButterKnife() {
            ButterKnife.setDebug(isDebug());
        }

        private AppState() {
        }

        public static void setApplication(Application application) {
            AppState.application = application;
        }

        public static void setDebug(boolean debug) {
            AppState.debug = debug;
        }
    }

}
