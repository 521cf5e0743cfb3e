package cn.com.bravitia.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.SelectQcGroupActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.QcGroupData;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.PreferenceUtils;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.cloud.CloudServerStandIn;

/** J15: a QC group's items, with its start and end images, upload to the cloud stand-in and its answer is shown. */
@RunWith(RobolectricTestRunner.class)
public class CloudQcUploadTest {
    private CloudServerStandIn cloud;
    private HKApplication app;

    @Before
    public void setUp() throws Exception {
        app = (HKApplication) RuntimeEnvironment.getApplication();
        cloud = new CloudServerStandIn();
        PreferenceUtils.putString(app, UploadService.UPLOAD_BASE_URL_KEY, cloud.baseUrl());
    }

    @After
    public void tearDown() {
        cloud.close();
        AppReset.singletons();
    }

    @Test
    public void qcItemsUploadIsKeptAndItsAnswerShown() throws Exception {
        // Granted before the list screen is built, which lists the group folders under DATA_DIR.
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // nanoTime makes the group name unique, so folders left in the data dir by earlier runs
        // never match the row searched for below.
        String group = "QC-T1-" + System.nanoTime();
        File folder = new File(FileExportUtils.DATA_DIR + group);
        folder.mkdirs();
        // The images are 3 and 2 bytes long; the upload records startImg by its size 3 and endImg
        // by its file name.
        Files.write(new File(folder, group + "-start.png").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(folder, group + "-end.png").toPath(), new byte[]{4, 5});
        QcGroupData qc = new QcGroupData();
        qc.setGroupName(group);
        qc.setQcType("2");
        qc.setGasNum("Z-7");
        qc.setStandardGasType("");
        qc.setGasConcentration("10");
        qc.setGasConcentrationUnit("mgC/m3");
        qc.setGasExpiryDate("2030-01-01");
        app.getDaoSession().getQcGroupDataDao().insert(qc);
        // Two rows of the same group, one minute (60000 ms) apart; the uploaded items array must
        // hold both.
        for (int i = 0; i < 2; i++) {
            PF300Data row = new PF300Data();
            row.setEquipmentSerialNumber("PF1");
            row.setTime(new Date(1700000000000L + i * 60000L));
            row.setUnit("mgC/m3");
            row.setAnalysisTyp("0");
            row.setQcGroupName(group);
            row.setQcType("2");
            row.setQcStandardGasType("METHANE");
            app.getDaoSession().getPF300DataDao().insert(row);
        }
        // The code bound here comes back as the deviceNumber field of the upload.
        cloud.bindDevice("T1");

        SelectQcGroupActivity list = Robolectric.buildActivity(SelectQcGroupActivity.class).setup().get();
        RecyclerView folders = list.findViewById(R.id.ry_data_view);
        // Only the list's attached children are visited; the row whose name matches the group gets
        // its upload button tapped.
        for (int i = 0; i < folders.getChildCount(); i++) {
            View child = folders.getChildAt(i);
            if (group.equals(((TextView) child.findViewById(R.id.txt_file_name)).getText().toString())) {
                child.findViewById(R.id.txt_upload).performClick();
            }
        }
        // The toast shows only after the cloud answered, so the request is recorded by the time
        // this returns.
        waitFor(() -> "上传数据成功".equals(ShadowToast.getTextOfLatestToast()));

        CloudServerStandIn.Request upload = cloud.received().get(0);
        assertEquals("/qc/api/upload/qc/items", upload.path);
        assertEquals(group, upload.fields.get("qcGroupNum"));
        assertEquals("T1", upload.fields.get("deviceNumber"));
        assertEquals("3", upload.fields.get("qcImgType"));
        assertEquals(Integer.valueOf(3), upload.fileSizes.get("startImg"));
        assertEquals(group + "-end.png", upload.fileNames.get("endImg"));
        // items is sent as a JSON array string; parsing it with Gson gives one element per
        // inserted row, here 2.
        assertEquals(2, JsonParser.parseString(upload.fields.get("items")).getAsJsonArray().size());
    }

    /** Runs the main looper until the condition holds (the upload's thread posts to it). */
    private static void waitFor(BooleanSupplier condition) {
        // 15 s deadline; each round idles the main looper so callbacks the upload thread posted
        // can run, then sleeps 5 ms.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // BooleanSupplier-based waiting declares no checked exception, so an interrupt
                // becomes an assertion failure.
                throw new AssertionError(e);
            }
        }
    }
}
