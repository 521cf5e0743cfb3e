// Stand-in for Baidu map SDK's SDKInitializer (com.baidu.mapapi), written from the app's calls: the app starts
// the SDK once from its Application; this stand-in needs no set-up and keeps the context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        // Only keeps the context here; the SDK's initialize also starts its map engine.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
