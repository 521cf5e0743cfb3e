/*
 * Exercises PyxisDataTableActivity over the app's GreenDao PyxisData table, and
 * SyncPyxisDataService over the measurements of a PyxisInstrumentStandIn. Each test starts from an
 * empty table. Rows are either inserted directly with row() or brought in by a sync. The table
 * test prints to a BluetoothPrinterStandIn, for which the RFCOMM shadow is configured, and it
 * confirms pickers through confirmPicker, which searches the latest dialog for its OK button. Sync
 * tests run the service from the intent that the activity or the test builds, then check the
 * stored rows ordered by time.
 */
package cn.com.bravitia.app.activity.pyxis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.pyxis.PyxisHost.await;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.db.greendaodemo.db.PyxisDataDao;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.bravitia.app.service.SyncPyxisDataService;
import cn.com.norvotro.utils.FileExportUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.printer.BluetoothPrinterStandIn;
import stubs.pyxis.PyxisHost;
import stubs.pyxis.PyxisInstrumentStandIn;

/** The stored Pyxis data table (J4): search, units, print, export, soft delete; and a day range synced in (J5). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BluetoothPrinterStandIn.RfcommEndpoint.class)
public class PyxisDataTableTest {
    /**
     * Locale.US keeps parsing and formatting independent of the device locale; the format builds
     * rows and prints stored times in asserts.
     */
    private final SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private PyxisInstrumentStandIn standIn;
    private PyxisDataDao dao;
    private Application app;

    @Before
    public void setUp() throws Exception {
        standIn = PyxisHost.start();
        app = RuntimeEnvironment.getApplication();
        dao = HKApplication.getInstance().getDaoSession().getPyxisDataDao();
        // The DAO comes from the app singleton, not from the test, so it is emptied before each
        // test.
        dao.deleteAll();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    /**
     * Builds an unsaved row with "/" as place and user info. Its mg/m3 value is the ppm value
     * times 3.487, the same factor the sync test expects on synced rows.
     */
    private PyxisData row(String time, String name, double benzene) throws Exception {
        PyxisData d = new PyxisData();
        d.setTime(stamp.parse(time));
        d.setName(name);
        d.setPlace("/");
        d.setUserInfo("/");
        d.setBenzeneConc(benzene);
        d.setBenzeneConcMgM3(benzene * 3.487);
        return d;
    }

    /** Presses the picker's confirm button (the pickers start at today 00:00 and today 23:59). */
    private static void confirmPicker() {
        // The latest dialog is the picker that the preceding click opened.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root).performClick();
    }

    /**
     * Depth first: returns the first Button whose text equals the platform's OK string, descending
     * into child groups, or null when there is none.
     */
    private static Button find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(v.getContext().getString(android.R.string.ok))) {
                return (Button) v;
            }
            // A child group is searched once to see whether it holds the button, and again to
            // return it.
            if (v instanceof ViewGroup && find((ViewGroup) v) != null) return find((ViewGroup) v);
        }
        return null;
    }

    @Test
    public void tableSearchesShowsUnitsPrintsExportsAndSoftDeletes() throws Exception {
        // Today's date, so the first two rows fall inside the pickers' default day and the 2020
        // row does not.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        dao.insertInTx(row(today + " 08:00:00", "A", 1.25), row(today + " 09:00:00", "A", 2.5),
                row("2020-01-01 08:00:00", "A", 9));
        // The connection is awaited before the activity opens; the print step later sends to this
        // printer.
        BluetoothPrinterStandIn printer = new BluetoothPrinterStandIn("printer_003", "00:11:22:33:44:77");
        printer.accept();
        PrinterManager.getInstance(app).connectDevice(printer.getDevice());
        await(PrinterManager.getInstance(app)::isConnected);
        // Export writes a file, which needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PyxisDataTableActivity a = Robolectric.buildActivity(PyxisDataTableActivity.class).setup().get();
        a.findViewById(R.id.txt_start_time).performClick();
        confirmPicker();
        a.findViewById(R.id.txt_end_time).performClick();
        confirmPicker();
        // The search uses the default range, today 00:00 to 23:59, so only today's two rows are
        // listed.
        a.findViewById(R.id.txt_search).performClick();
        RecyclerView list = a.findViewById(R.id.rv_data);
        // Both of today's rows are listed. Checking the activity's checkbox then selects them for
        // print, export and delete below.
        assertEquals(2, list.getAdapter().getItemCount());
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);

        // mg/m3 columns on
        a.findViewById(R.id.txt_action).performClick();
        // The action menu is a popup window; its display-setting entry opens the units dialog.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.txt_data_display_setting).performClick();
        Dialog units = ShadowDialog.getLatestDialog();
        ((CheckBox) units.findViewById(R.id.cb_pyxis_unit_mg_m3)).setChecked(true);
        units.findViewById(R.id.txt_confirm).performClick();
        // Turning mg/m3 on adds that column without hiding the ppm one.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_col_benzene_mg_m3).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_col_benzene_ppm).getVisibility());

        a.findViewById(R.id.txt_print).performClick();
        // The printer receives GBK bytes; finding 2.5 in them shows the 09:00 row was printed.
        await(() -> new String(printer.received(), Charset.forName("GBK")).contains("2.5"));
        printer.stop();

        a.findViewById(R.id.txt_generate).performClick();
        Dialog export = ShadowDialog.getLatestDialog();
        ((EditText) export.findViewById(R.id.txt_file_name)).setText("batch1");
        export.findViewById(R.id.txt_confirm).performClick();
        assertEquals(a.getString(R.string.text_success_to_generate_file), ShadowToast.getTextOfLatestToast());
        // The file is the typed name plus "_btex.csv" in FileExportUtils.DATA_DIR, encoded as
        // GB2312.
        String csv = FileUtils.readFileToString(new File(FileExportUtils.DATA_DIR + "batch1_btex.csv"), "GB2312");
        // The 2020 row's 9 would appear as 9.0, so its absence shows that row stayed out.
        assertTrue(csv, csv.contains("1.25") && csv.contains("2.5") && !csv.contains("9.0"));

        a.findViewById(R.id.txt_action).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.txt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_submit).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        // Delete only flags rows: all three stay stored, and the two that were shown carry Delete
        // = true.
        assertEquals(3, dao.count()); // kept, flagged
        assertEquals(2, dao.queryBuilder().where(PyxisDataDao.Properties.Delete.eq(true)).count());
        // A new search over the same range leaves out flagged rows, so the list stays empty.
        a.findViewById(R.id.txt_search).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void syncBringsTheChosenDaysIntoTheDatabase() throws Exception {
        // Four measurements over three days; the 09:00 one has no toluene value (NaN).
        standIn.addMeasure("2024-03-04 08:00:00", "BTEX", 1, 2, 3, 4);
        standIn.addMeasure("2024-03-04 09:00:00", "BTEX", 1.1, Double.NaN, 3.1, 4.1);
        standIn.addMeasure("2024-03-05 08:00:00", "BTEX", 1.2, 2.2, 3.2, 4.2);
        standIn.addMeasure("2024-03-06 08:00:00", "BTEX", 1.3, 2.3, 3.3, 4.3);
        // 08:06 is the time at which the 03-04 08:00 measurement is stored, so this row collides
        // with it.
        dao.insert(row("2024-03-04 08:06:00", "kept", 7)); // already stored: not replaced

        PyxisDataTableActivity a = Robolectric.buildActivity(PyxisDataTableActivity.class).setup().get();
        // The sync button is enabled only once the instrument can be reached.
        await(() -> a.findViewById(R.id.txt_sync).isEnabled());
        a.findViewById(R.id.txt_sync).performClick();
        // The sync asks for a day twice, here the 4th and the 5th of March 2024 (months count from
        // 0). Each pick is delivered and its picker dismissed before the next one is awaited.
        for (int day : new int[]{4, 5}) {
            await(() -> a.getSupportFragmentManager().findFragmentByTag("") instanceof DatePickerDialog
                    && a.getSupportFragmentManager().findFragmentByTag("").isResumed());
            DatePickerDialog picker = (DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("");
            picker.onDayOfMonthSelected(2024, 2, day);
            picker.notifyOnDateListener();
            picker.dismiss();
        }
        // Started services are queued in order; entries are skipped until the sync service's
        // intent comes up.
        Intent started = shadowOf(app).getNextStartedService();
        while (!started.getComponent().getClassName().equals(SyncPyxisDataService.class.getName())) {
            started = shadowOf(app).getNextStartedService(); // the app's own services come first
        }
        // The chosen days travel as a string array extra, and the sync button stays disabled while
        // the sync runs.
        assertEquals("[2024-03-04, 2024-03-05]", java.util.Arrays.toString(started.getStringArrayExtra("extra_selected_date_str_arr")));
        assertFalse(a.findViewById(R.id.txt_sync).isEnabled());

        // Robolectric does not run a started service by itself, so the service is built from that
        // intent and given one start command.
        Robolectric.buildService(SyncPyxisDataService.class, started).create().startCommand(0, 1);
        // The button comes back once the sync has finished, together with the success toast.
        await(() -> a.findViewById(R.id.txt_sync).isEnabled());
        assertEquals(a.getString(R.string.sync_successfully), ShadowToast.getTextOfLatestToast());
        List<PyxisData> rows = dao.queryBuilder().orderAsc(PyxisDataDao.Properties.Time).list();
        // Three rows: the kept one, 03-04 09:06 and 03-05 08:06. The 03-04 08:06 measurement is
        // not added beside the stored row, and 03-06 is outside the chosen days.
        assertEquals(3, rows.size());
        assertEquals("kept", rows.get(0).getName());
        // The NaN toluene is stored as 0.0. Benzene and xylene come from the first and fourth
        // values given to addMeasure.
        assertEquals("2024-03-04 09:06:00 1.1 0.0 4.1", stamp.format(rows.get(1).getTime()) + " "
                + rows.get(1).getBenzeneConc() + " " + rows.get(1).getTolueneConc() + " " + rows.get(1).getXyleneConc());
        // 1.1 x 3.487 = 3.8357 mg/m3.
        assertEquals(1.1 * 3.487, rows.get(1).getBenzeneConcMgM3(), 1e-9);
        assertEquals("2024-03-05 08:06:00", stamp.format(rows.get(2).getTime()));
        // Synced rows take "/" as their name.
        assertEquals("/", rows.get(2).getName());
    }

    @Test
    public void afterStopAndStartTheSyncButtonStillFollowsTheNetwork() throws Exception {
        standIn.addMeasure("2024-03-04 08:00:00", "BTEX", 1, 2, 3, 4);
        // The controller is kept so the activity can be taken through pause, stop, start and
        // resume.
        ActivityController<PyxisDataTableActivity> controller = Robolectric.buildActivity(PyxisDataTableActivity.class).setup();
        PyxisDataTableActivity a = controller.get();
        await(() -> a.findViewById(R.id.txt_sync).isEnabled());
        // The network checks below run after this restart, so a connectivity receiver that is not
        // active again after start would leave the button unchanged.
        controller.pause().stop().start().resume();

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Clearing the active network and broadcasting the change must disable sync, and restoring
        // it must enable sync again.
        shadowOf(cm).setActiveNetworkInfo(null); // the link to the instrument drops
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> !a.findViewById(R.id.txt_sync).isEnabled());
        shadowOf(cm).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> a.findViewById(R.id.txt_sync).isEnabled());
    }

    @Test
    public void theSameSyncStartedTwiceStoresEachDayOnce() throws Exception {
        standIn.addMeasure("2024-03-04 08:00:00", "BTEX", 1, 2, 3, 4);
        standIn.addMeasure("2024-03-05 08:00:00", "BTEX", 1.2, 2.2, 3.2, 4.2);
        // The same extras the activity sends: a start day, an end day and the array of selected
        // days.
        Intent sync = new Intent(app, SyncPyxisDataService.class)
                .putExtra(SyncPyxisDataService.EXTRA_START_TIME, "2024-03-04")
                .putExtra(SyncPyxisDataService.EXTRA_END_TIME, "2024-03-05")
                .putExtra(SyncPyxisDataService.EXTRA_SELECTED_DATE_STR_ARR, new String[]{"2024-03-04", "2024-03-05"});

        ServiceController<SyncPyxisDataService> controller = Robolectric.buildService(SyncPyxisDataService.class, sync)
                .create().startCommand(0, 1);
        // started again once the instrument has the first request, its reply not yet handled on the main thread
        long end = System.currentTimeMillis() + 10000;
        while (standIn.lastValue("GetMeasureDb") == null && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        SyncPyxisDataService service = controller.startCommand(0, 2).get();
        // The service stops itself once both starts have been handled.
        await(() -> shadowOf(service).isStoppedBySelf());
        StringBuilder times = new StringBuilder();
        for (PyxisData d : dao.queryBuilder().orderAsc(PyxisDataDao.Properties.Time).list()) {
            times.append(stamp.format(d.getTime())).append(';');
        }
        // One row per day, each at its measurement time plus six minutes, so the repeated start
        // stored nothing twice.
        assertEquals("2024-03-04 08:06:00;2024-03-05 08:06:00;", times.toString());
    }
}
