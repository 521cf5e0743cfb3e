/*
 * Writes small PF300 export files into the app's storage root, picks them through the file dialog,
 * and imports them into the PF300Data table, counting stored rows by equipment serial. chooseFile
 * taps the wanted files and the dialog's import button, which parses them into the activity's
 * list. selectAllAndImport ticks the select-all box and stores that list. The tests check three
 * things: importing the same rows again adds nothing, one unparseable reading fails its whole file
 * with the parser's message, and each file's rows keep that file's serial.
 */
package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.FileUtils;
import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendaodemo.db.PF300DataDao;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J1: PF300 FID export files chosen from local storage are parsed, shown and stored once. */
@RunWith(RobolectricTestRunner.class)
public class ImportPF300DataActivityTest {
    private HKApplication app;

    @Before
    public void setUp() {
        app = (HKApplication) RuntimeEnvironment.getApplication();
        // Granted before any activity starts so the file dialog can read the storage root where
        // fidFile writes.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        AppReset.singletons();
    }

    @Test
    public void importStoresTheRowsOnceAndReportsABadFile() throws Exception {
        ImportPF300DataActivity activity = Robolectric.buildActivity(ImportPF300DataActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_data);

        chooseFile(activity, fidFile("good.fid", "11111", "1.500", "2.250"));
        // The two readings in the file give two rows in the list.
        assertEquals(2, rows.getAdapter().getItemCount());
        selectAllAndImport(activity);
        assertEquals(app.getString(R.string.toast_import_success), ShadowToast.getTextOfLatestToast());
        // Rows are counted under the serial with PF in front: S/N 11111 is stored as PF11111.
        assertEquals(2, storedRows("PF11111"));

        // the same rows again: nothing new is stored
        activity.findViewById(R.id.btn_import).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, storedRows("PF11111"));

        chooseFile(activity, fidFile("bad.fid", "22222", "1.000", "abc"));
        selectAllAndImport(activity);
        // The fail toast carries the parse error text, and the bad file stores none of its rows,
        // not even its valid 1.000 reading.
        assertEquals(app.getString(R.string.toast_import_fail, "Unparseable number: \"abc\""),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, storedRows("PF22222"));
    }

    @Test
    public void filesFromTwoInstrumentsKeepTheirOwnSerials() throws Exception {
        ImportPF300DataActivity activity = Robolectric.buildActivity(ImportPF300DataActivity.class).setup().get();
        // Both files are picked in one dialog, one with a single reading and one with two, and
        // each row keeps the serial of its own file.
        chooseFile(activity, fidFile("first.fid", "31001", "1.500"), fidFile("second.fid", "31002", "2.500", "3.500"));
        selectAllAndImport(activity);
        assertEquals(1, storedRows("PF31001"));
        assertEquals(2, storedRows("PF31002"));
    }

    /** A THC-mode (type 0) export in mgC/m3 with one reading a minute. */
    private static File fidFile(String name, String serial, String... readings) throws Exception {
        // The header carries the serial after S/N:, then the analysis block with its mode and
        // unit; each reading line is tab-separated date, time, the letter A and the value.
        StringBuilder text = new StringBuilder("POLLUTION  -  POLARIS FID  -  S/N: " + serial + "\n"
                + "--> Analysis #: 1\n\t\tSequence MODE: THC Only\n\t\tMeasure Unit: mgC/m3\n");
        for (int i = 0; i < readings.length; i++) {
            // Minutes come from the index, giving 10:00:00, 10:01:00 and so on, so only up to ten
            // readings get a well-formed time.
            text.append("\t\t\t05/03/24\t10:0").append(i).append(":00\tA\t").append(readings[i]).append('\n');
        }
        // mkdirs because the storage root may not exist yet; a file already there with the same
        // name is overwritten.
        File dir = new File(FileUtils.storageRootPath);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static void chooseFile(ImportPF300DataActivity activity, File... chosen) {
        activity.findViewById(R.id.btn_select_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog fragment is found by its tag once the idle above has committed the
        // transaction that shows it.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        View root = dialog.getDialog().getWindow().getDecorView();
        RecyclerView files = root.findViewById(R.id.rv_file);
        // A RecyclerView has rows only after layout, so measuring and laying it out by hand at 960
        // by 4000 pixels creates rows for the files before they are searched.
        files.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 960, 4000);
        for (int i = 0; i < files.getChildCount(); i++) {
            View row = files.getChildAt(i);
            for (File file : chosen) {
                // A row is matched by its shown file name and clicked on its root view; a chosen
                // file with no matching row is left unpicked without error.
                if (file.getName().equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                    row.findViewById(R.id.root).performClick();
                }
            }
        }
        root.findViewById(R.id.btn_import).performClick();
        // 800 ms of looper time lets the chosen files be parsed and the activity's list fill
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    private static void selectAllAndImport(ImportPF300DataActivity activity) {
        CheckBox all = activity.findViewById(R.id.checkbox);
        // The click is made with the box in the pressed state, as a finger would leave it, and the
        // state is cleared afterwards.
        all.setPressed(true);
        all.performClick();
        all.setPressed(false);
        activity.findViewById(R.id.btn_import).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long storedRows(String serial) {
        // Counts stored rows for one serial without loading them.
        return app.getDaoSession().getPF300DataDao().queryBuilder()
                .where(PF300DataDao.Properties.equipmentSerialNumberProperty.eq(serial)).count();
    }
}
