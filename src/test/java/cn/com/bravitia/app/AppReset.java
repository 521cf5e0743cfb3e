/*
 * Clears static singletons between Robolectric tests so that no test sees the application or state
 * a previous test left behind. Test classes call singletons from their @After methods once each
 * test has run.
 */
package cn.com.bravitia.app;

import cn.com.bravitia.app.utils.DeviceWhitelistManager;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric makes a new HKApplication (and database) for each test but keeps static fields, so
 * the singletons that hold the application are dropped after each test that starts the app.
 */
public final class AppReset {
    private AppReset() {
    }

    public static void singletons() {
        InactiveTimeManager.getInstance(RuntimeEnvironment.getApplication()).release();
        try {
            // setAccessible lets the write through whatever the field's access. A renamed field
            // surfaces as IllegalStateException instead of quietly leaving the old instance.
            Field instance = DeviceWhitelistManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
