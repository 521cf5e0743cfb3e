package cn.com.bravitia.app.activity.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.activity.SelectSceneFolderActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.core.protocol.InstrumentData;
import cn.com.bravitia.app.core.protocol.InstrumentWrapper;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.bravitia.app.entry.DetectLimitData;
import cn.com.bravitia.app.entry.MeasureData;
import cn.com.bravitia.app.utils.JsonUtils;
import cn.com.bravitia.app.utils.PrintCsvParser;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.FileSearchUtils;
import cn.com.norvotro.utils.PreferenceUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.printer.BluetoothPrinterStandIn;

/**
 * The View and Data tabs of the main screen: playback and export of stored PF550 records, and the
 * display unit switch of live readings (fed behind the device whitelist gate).
 */
@RunWith(RobolectricTestRunner.class)
public class PF550ViewDataTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Two stored minutes of today: CO 8 ppm (10 mg/m3) at 01:00 and 16 ppm (20 mg/m3) at 02:00.
        HKApplication.getInstance().getDaoSession().getPF550DataDao().insertInTx(
                record(2, 16, 20), record(1, 8, 10));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void playbackChartsTheStoredValues() {
        PyxisDataFragment data = openDataTab();
        data.onPlaybackClick();
        idle();

        // Default unit mg/m3; a seed point at x = 0, then the records in time order.
        ILineDataSet co = chart().getData().getDataSetByLabel("CO", false);
        assertEquals(3, co.getEntryCount());
        assertEquals(10f, co.getEntryForIndex(1).getY(), 1e-4);
        assertEquals(20f, co.getEntryForIndex(2).getY(), 1e-4);
    }

    @Test
    public void csvExportWritesTheSelectedRows() throws Exception {
        PyxisDataFragment data = openDataTab();
        data.onGenerateFileClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txt_file_name)).setText("pf550");
        dialog.findViewById(R.id.txt_confirm).performClick();

        File csv = null;
        for (File f : new File(FileExportUtils.DATA_DIR).listFiles()) {
            if (f.getName().endsWith("pf550.csv")) csv = f;
        }
        assertNotNull(csv);
        String text = new String(Files.readAllBytes(csv.toPath()), Charset.forName("GB2312"));
        // Header CO(ppm) (default column), then the two rows: 16.0 and 8.0 ppm.
        assertTrue(text, text.contains(",CO(ppm),") && text.contains(",16.0,") && text.contains(",8.0,"));
        assertTrue(text, text.contains("-M：代表此数据为手动输入的数据"));
    }

    @Test
    public void csvExportQuotesANameWithAQuoteInside() throws Exception {
        PF550Data named = HKApplication.getInstance().getDaoSession().getPF550DataDao().loadAll().get(0);
        named.setName("1号\"炉");
        HKApplication.getInstance().getDaoSession().getPF550DataDao().update(named);
        PyxisDataFragment data = openDataTab();
        data.onGenerateFileClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txt_file_name)).setText("quoted");
        dialog.findViewById(R.id.txt_confirm).performClick();

        File csv = null;
        for (File f : new File(FileExportUtils.DATA_DIR).listFiles()) {
            if (f.getName().endsWith("quoted.csv")) csv = f;
        }
        assertNotNull(csv);
        String text = new String(Files.readAllBytes(csv.toPath()), Charset.forName("GB2312"));
        assertTrue(text, text.contains(",\"1号\"\"炉\","));
    }

    @Test
    @Config(shadows = BluetoothPrinterStandIn.RfcommEndpoint.class)
    public void detectLimitReportPrintsAndWritesTheDlFile() throws Exception {
        BluetoothPrinterStandIn printer = new BluetoothPrinterStandIn("printer_003", "00:11:22:33:44:77");
        printer.accept();
        PrinterManager.getInstance(activity).connectDevice(printer.getDevice());
        waitFor(PrinterManager.getInstance(activity)::isConnected);
        // Three imported PF300 readings of today: total hydrocarbon 1, 2 and 3 mgC/m3.
        for (int hour = 1; hour <= 3; hour++) {
            PF300Data blank = new PF300Data();
            blank.setTime(record(hour, 0, 0).getTime());
            blank.setEquipmentSerialNumber("300123");
            blank.setTotalHydrocarbonMgc_M3(hour);
            HKApplication.getInstance().getDaoSession().getPF300DataDao().insert(blank);
        }
        PyxisDataFragment data = openDataTab();
        data.getView().findViewById(R.id.txt_operation).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_detect_limit_calc).performClick();
        // Component and unit dialog: total hydrocarbon in mgC/m3 is the default.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // 3.143 x sample standard deviation (1.0).
        assertEquals("3.143(mgC/m³)", ((TextView) report.findViewById(R.id.txt_result)).getText().toString());
        report.findViewById(R.id.txt_print).performClick();
        waitFor(() -> new String(printer.received(), Charset.forName("GBK")).matches("(?s).*3\\.143 *mgC/m3.*"));
        printer.stop();
        ((TextView) report.findViewById(R.id.txt_file_name)).setText("blank");
        report.findViewById(R.id.txt_generate_csv).performClick();

        File file = new File(FileExportUtils.DATA_DIR + "DL-blank.csv");
        DetectLimitData read = PrintCsvParser.readDetectLimit(new FileSearchUtils.FilePath(file.getName(), file.getPath()));
        assertEquals("3.143", read.getResult());
        assertEquals("0", read.getType());
        assertEquals(3, read.getPf300DataList().size());
        assertEquals("300123", read.getPf300DataList().get(0).getEquipmentSerialNumber());
    }

    @Test
    public void unitSwitchConvertsWithTheAppFactors() throws Exception {
        PF550ChartFragment view = fragment(PF550ChartFragment.class);
        // CO arrives in ppm only, NO2 in mg/m3 only; shown in mg/m3 first.
        feed(view);
        assertEquals(10f, last("CO"), 1e-3);      // 8 ppm x 1.25
        assertEquals(20.5f, last("NO2"), 1e-3);

        activity.findViewById(R.id.txt_operation).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_display_unit).performClick();
        Dialog unitDialog = ShadowDialog.getLatestDialog();
        unitDialog.findViewById(R.id.rbtn_ppm).performClick();
        unitDialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals("ppm", PreferenceUtils.getString2(activity, "PF300_UNIT_KEY", ""));

        feed(view);
        assertEquals(8f, last("CO"), 1e-3);
        assertEquals(10f, last("NO2"), 1e-3);     // 20.5 mg/m3 / 2.05
    }

    @Test
    @Config(shadows = BluetoothPrinterStandIn.RfcommEndpoint.class)
    public void realtimePrintSendsEachMinuteRecordToThePrinter() throws Exception {
        BluetoothPrinterStandIn printer = new BluetoothPrinterStandIn("printer_003", "00:11:22:33:44:77");
        printer.accept();
        PrinterManager manager = PrinterManager.getInstance(activity);
        manager.connectDevice(printer.getDevice());
        waitFor(manager::isConnected);
        PF550ChartFragment view = fragment(PF550ChartFragment.class);
        activity.findViewById(R.id.txt_operation).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_time_printer).performClick();

        // 61 samples are buffered; the next one turns them into the stored one-minute record.
        for (int i = 0; i < 62; i++) feed(view);
        // The ticket holds the record's averaged CO row and ends with the paper feed (ESC d 3).
        waitFor(() -> new String(printer.received(), Charset.forName("GBK")).matches("(?s).*CO *8\\.0 *ppm.*\u001Bd\u0003"));
        printer.stop();
    }

    @Test
    public void dataFileButtonOpensTheMenuWhosePhotoEntryOpensTheFolders() {
        openDataTab();
        activity.findViewById(R.id.txt_search_file).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_photo_file).performClick();
        assertEquals(SelectSceneFolderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectAllMeanSwitchAndDeleteBeforeAnySearchAskForASelection() {
        PreferenceUtils.putBoolean(activity, "Setting_enable_factory_pattern_key", true);
        activity.findViewById(R.id.ll_tab_data).performClick();
        idle();
        PyxisDataFragment data = fragment(PyxisDataFragment.class);
        ((CheckBox) data.getView().findViewById(R.id.checkbox)).setChecked(true);
        ((CompoundButton) data.getView().findViewById(R.id.switch_mean)).setChecked(true);
        data.getView().findViewById(R.id.txt_operation).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_delete).performClick();
        idle();
        assertEquals(activity.getString(R.string.text_please_select_your_data_for_your_delete),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneMinuteRecordStoresTheAverageOfItsSamples() throws Exception {
        PF550ChartFragment view = fragment(PF550ChartFragment.class);
        for (int i = 0; i < 30; i++) feed(view, "12");
        for (int i = 0; i < 31; i++) feed(view, "30");
        feed(view, "30");
        List<PF550Data> rows = HKApplication.getInstance().getDaoSession().getPF550DataDao().loadAll();
        assertEquals(3, rows.size());
        for (MeasureData stored : JsonUtils.toList(rows.get(2).getPyxisList(), MeasureData.class)) {
            if ("CO".equals(stored.getChineseName())) {
                assertEquals((30 * 12 + 31 * 30) / 61.0, stored.getPyxisConc(), 1e-6);
                return;
            }
        }
        throw new AssertionError("no CO in the stored row");
    }

    @Test
    public void recordSwitchedOffStoresNoOneMinuteRecord() throws Exception {
        PF550ChartFragment view = fragment(PF550ChartFragment.class);
        view.getView().findViewById(R.id.txt_record).performClick();
        assertFalse(PreferenceUtils.getBoolean2(activity, "STATE_ENABLE_SAVE_DATA_KEY", true));
        // 61 samples make a minute; the next one would store it. Only the two seeded rows remain.
        for (int i = 0; i < 62; i++) feed(view);
        assertEquals(2, HKApplication.getInstance().getDaoSession().getPF550DataDao().count());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static PF550Data record(int hour, double ppm, double mgM3) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        MeasureData co = new MeasureData();
        co.setChineseName("CO");
        co.setGascompound("CO");
        co.setPpmType(true);
        co.setPyxisConc(ppm);
        co.setPyxisConcMgM3(mgM3);
        co.setmOriginUnit("ppm");
        PF550Data data = new PF550Data();
        data.setTime(c.getTime());
        data.setEquipmentSerialNumber("6971");
        data.setPyxisList(JsonUtils.toJson(Collections.singletonList(co)));
        return data;
    }

    private PyxisDataFragment openDataTab() {
        activity.findViewById(R.id.ll_tab_data).performClick();
        idle();
        PyxisDataFragment data = fragment(PyxisDataFragment.class);
        data.onSearchClick();
        ((android.widget.CheckBox) data.getView().findViewById(R.id.checkbox)).setChecked(true);
        idle();
        return data;
    }

    /** One reading, handed to the View tab past the whitelist gate, as an accepted sample is. */
    private void feed(PF550ChartFragment view) throws Exception {
        feed(view, "8");
    }

    private void feed(PF550ChartFragment view, String coPpm) throws Exception {
        InstrumentWrapper wrapper = new InstrumentWrapper();
        wrapper.setSerialNumber("6971");
        wrapper.setItems(new ArrayList<>(Arrays.asList(item("CO", coPpm, "ppm"), item("NO2", "20.5", "mg/m3"))));
        Field field = PF550ChartFragment.class.getDeclaredField("instrumentObserver");
        field.setAccessible(true);
        Object observer = field.get(view);
        Method accepted = observer.getClass().getDeclaredMethod("showSample", InstrumentWrapper.class);
        accepted.setAccessible(true);
        accepted.invoke(observer, wrapper);
        idle();
    }

    private static InstrumentData item(String name, String value, String unit) {
        InstrumentData data = new InstrumentData();
        data.setMeasurementName(name);
        data.setMeasurementValue(value);
        data.setUnit(unit);
        return data;
    }

    private float last(String gas) {
        ILineDataSet set = chart().getData().getDataSetByLabel(gas, false);
        return set.getEntryForIndex(set.getEntryCount() - 1).getY();
    }

    private LineChart chart() {
        return (LineChart) fragment(PF550ChartFragment.class).getView().findViewById(R.id.chart);
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
