/*
 * Checks that SelectFileActivity, opened with the F550 file type, lists a CSV written to the
 * export data directory but not its "_btex.csv" sibling. It then checks that confirming a delete
 * removes both the file and its row. Files get a nanoTime stamp so names do not clash with
 * leftovers. setUp grants storage write permission, and tearDown resets singletons.
 */
package cn.com.bravitia.app.activity.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.norvotro.utils.FileExportUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J2: exported files are listed by type, and one is deleted after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class SelectFileActivityTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        AppReset.singletons();
    }

    @Test
    public void listsTheExportedFilesAndDeletesOne() throws Exception {
        String stamp = String.valueOf(System.nanoTime());
        File csv = write("run" + stamp + ".csv");
        // The "_btex.csv" sibling is written so that filtering by type has something to exclude.
        write("run" + stamp + "_btex.csv");

        SelectFileActivity activity = Robolectric.buildActivity(SelectFileActivity.class,
                new Intent().putExtra(SelectFileActivity.EXTRA_TYPE, SelectFileActivity.FileTypeConstants.TYPE_F550))
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_data_view);
        View row = rowOf(list, csv.getName());
        assertNotNull(row);
        assertNull(rowOf(list, "btex.csv"));

        row.findViewById(R.id.txt_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete only happens after the dialog's submit button is clicked.
        confirm.findViewById(R.id.txt_submit).performClick();
        // Runs work posted by the confirmation, such as refreshing the list, before the file and
        // the rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(csv.exists());
        assertNull(rowOf(list, csv.getName()));
    }

    private static File write(String name) throws Exception {
        File dir = new File(FileExportUtils.DATA_DIR);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The contents are ASCII, so their GB2312 bytes are the same as plain ASCII.
            out.write("header\nrow\n".getBytes("GB2312"));
        }
        return file;
    }

    private static View rowOf(RecyclerView list, String name) {
        // A 20000-pixel-tall layout lets many rows be attached at once. The method returns the
        // first row whose file name text equals the name exactly, or null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.txt_file_name)).getText().toString())) {
                return child;
            }
        }
        return null;
    }
}
