/*
 * Checks that ShowLogActivity lists nothing until storage permission is granted, then lists the
 * files in FileExportUtils.LOG_DIR and opens one in WebViewActivity. The test creates one empty
 * log file, answers the activity's permission request by hand and follows the row click to the
 * intent it starts.
 */
package cn.com.bravitia.app.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.norvotro.utils.FileExportUtils;

import com.bradania.library.AppGlobals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** J10: the app log files are listed once storage is granted, and one opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShowLogActivityTest {

    @Test
    public void logFilesFillTheListAfterTheGrantAndOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.AppState.setApplication(app);
        // An empty file is enough to make a row; mkdirs creates the directory in case it does not
        // exist yet.
        File log = new File(FileExportUtils.LOG_DIR, "2024-01-01.log");
        log.getParentFile().mkdirs();
        log.createNewFile();

        ShowLogActivity activity = Robolectric.buildActivity(ShowLogActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // No rows yet, because the permission request is still unanswered.
        assertEquals(0, list.getAdapter().getItemCount());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Robolectric does not answer the request itself, so the test grants the permission and
        // calls onRequestPermissionsResult with the activity's own request code.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, list.getAdapter().getItemCount());

        // Measuring and laying out give the RecyclerView a size so it creates row views; without
        // this, getChildAt(0) would find no row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.txt_preview).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The preview must open WebViewActivity with the file's full path in the "path" extra.
        assertEquals("cn.com.bravitia.app.activity.WebViewActivity", open.getComponent().getClassName());
        assertEquals(log.getPath(), open.getStringExtra("path"));
    }
}
