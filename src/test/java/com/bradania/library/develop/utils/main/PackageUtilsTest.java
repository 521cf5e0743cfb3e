/*
 * Checks that installing an APK starts an activity with a content URI and read permission granted,
 * not a raw file path. The library's global application is set first, and the APK file is never
 * created, since only the started intent is inspected.
 */
package com.bradania.library.develop.utils.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bradania.library.AppGlobals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageUtilsTest {

    @Test
    public void apkIsHandedToTheInstallerThroughTheFileProvider() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.AppState.setApplication(app);
        PackageUtils.installApk(new File(app.getFilesDir(), "update.apk"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("content", started.getData().getScheme());
        // Masking with the flag tests this one bit, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
