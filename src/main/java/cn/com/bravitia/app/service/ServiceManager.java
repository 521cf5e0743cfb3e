package cn.com.bravitia.app.service;

import android.content.Context;

/**
 * Made once by HKApplication at start with the application context.
 */
public class ServiceManager {

    private final Context context;

    public ServiceManager(Context context) {
        this.context = context;
    }
}
