/*
 * Checks that a QC folder written under the export data directory shows up in
 * SelectQcGroupActivity's list, and that tapping its view action opens QcGroupDataActivity for
 * that group. The test creates the folder with two empty PNG files and stores a matching
 * QcGroupData and two PF300Data rows through the application's DAO session. It then builds the
 * list activity and captures the intent the tap starts instead of following it. Finally it
 * launches the detail activity from that intent and reads the group's fields and row count back.
 * setUp grants storage write permission before each test, and tearDown resets shared singletons
 * after it.
 */
package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.QcGroupData;
import cn.com.norvotro.utils.FileExportUtils;

import java.io.File;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: QC folders written under DATA_DIR are listed, and opening one shows its group and rows. */
@RunWith(RobolectricTestRunner.class)
public class SelectQcGroupActivityTest {
    private HKApplication app;

    @Before
    public void setUp() {
        app = (HKApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Runs after every test so that state held in singletons, such as the DAO session's data,
        // is not carried into the next test.
        AppReset.singletons();
    }

    @Test
    public void aQcFolderIsListedAndOpensItsGroup() throws Exception {
        // The nanoTime suffix makes the group name unique, so a folder left over from an earlier
        // run can never be matched in its place.
        String group = "QC-T1-" + System.nanoTime();
        File folder = new File(FileExportUtils.DATA_DIR + group);
        // mkdirs also creates DATA_DIR itself if it does not exist yet.
        folder.mkdirs();
        new File(folder, group + "-start.png").createNewFile();
        new File(folder, group + "-end.png").createNewFile();
        QcGroupData qc = new QcGroupData();
        qc.setGroupName(group);
        qc.setQcType("2");
        qc.setGasNum("Z-7");
        qc.setStandardGasType("");
        qc.setGasConcentration("0");
        qc.setGasConcentrationUnit("mgC/m3");
        qc.setGasExpiryDate("2030-01-01");
        // Stored under the same name as the folder, because the detail screen is opened by that
        // name and the assertions below read this record's gas number back.
        app.getDaoSession().getQcGroupDataDao().insert(qc);
        // Inserts two rows tagged with the group name, one minute apart (i × 60000 ms). The final
        // assertion expects exactly these 2 rows in the detail list.
        for (int i = 0; i < 2; i++) {
            PF300Data row = new PF300Data();
            row.setEquipmentSerialNumber("PF1");
            row.setTime(new Date(1700000000000L + i * 60000L));
            row.setUnit("mgC/m3");
            row.setAnalysisTyp("0");
            row.setQcGroupName(group);
            row.setQcType("2");
            app.getDaoSession().getPF300DataDao().insert(row);
        }

        SelectQcGroupActivity list = Robolectric.buildActivity(SelectQcGroupActivity.class).setup().get();
        RecyclerView folders = list.findViewById(R.id.ry_data_view);
        View row = null;
        // Only children that are attached after setup are searched. If several rows carry the
        // name, the last one wins, and null means the folder was not listed.
        for (int i = 0; i < folders.getChildCount(); i++) {
            View child = folders.getChildAt(i);
            if (group.equals(((TextView) child.findViewById(R.id.txt_file_name)).getText().toString())) {
                row = child;
            }
        }
        assertTrue(row != null);
        row.findViewById(R.id.txt_view).performClick();
        // Robolectric records the started intent without launching it, so the extra can be checked
        // before the detail screen is built.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(group, open.getStringExtra(QcGroupDataActivity.EXTRA_FOLDER_NAME));

        QcGroupDataActivity data = Robolectric.buildActivity(QcGroupDataActivity.class, open).setup().get();
        // Drains the main looper so that work the detail screen posted during setup has run before
        // its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(group, ((TextView) data.findViewById(R.id.tv_qc_group_name)).getText().toString());
        assertEquals("Z-7", ((TextView) data.findViewById(R.id.tv_gas_num)).getText().toString());
        assertEquals(2, ((RecyclerView) data.findViewById(R.id.rv_data_view)).getAdapter().getItemCount());
    }
}
