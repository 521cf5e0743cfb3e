/*
 * Drives CalibrateActivity end to end against a PyxisInstrumentStandIn that PyxisHost starts and
 * tearDown closes after each test. setUp leaves every test at the same point: the instrument is
 * ready, day 2024-03-05 is chosen so the stored peak windows fill the fields, and the one
 * measurement is chosen so its curve is on the chart. Each test then checks a peak and presses
 * calibrate. Results are read back from what the standIn heard (lastValue, heard) and from the
 * method it stores, because the activity reports success only by toast.
 */
package cn.com.bravitia.app.activity.pyxis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.pyxis.PyxisHost.await;

import android.app.Application;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.network.LocalPyxisService;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.pyxis.PyxisHost;
import stubs.pyxis.PyxisInstrumentStandIn;

/**
 * Calibration (J9): a day and a measurement are picked, the stored windows (ms) fill the fields (s), a checked
 * peak is integrated on the instrument over the window sent in ms, reviewed and submitted. Also its rules: a
 * zero concentration is refused and a running instrument is offered a stop instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PyxisCalibrateTest {
    /**
     * Open for the whole test; its measurement list and methods are what the activity reads and
     * writes.
     */
    private PyxisInstrumentStandIn standIn;
    private CalibrateActivity a;

    @Before
    public void setUp() throws Exception {
        standIn = PyxisHost.start();
        // The four values are the measurement's peak concentrations. The list later offers it at
        // 10:06:00, six minutes after the time given here.
        standIn.addMeasure("2024-03-05 10:00:00", "BTEX", 1, 2, 3, 4);
        a = Robolectric.buildActivity(CalibrateActivity.class).setup().get();
        // Each test starts only after the status text reports the ready state, that is, once the
        // activity has heard from the instrument.
        await(() -> ((TextView) a.findViewById(R.id.tv_device_state)).getText().toString().equals("设备状态：准备"));

        a.findViewById(R.id.tv_date).performClick();
        await(() -> a.getSupportFragmentManager().findFragmentByTag("") instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("");
        // The picker counts months from 0, so 2 is March and this picks 2024-03-05, the day given
        // to addMeasure.
        picker.onDayOfMonthSelected(2024, 2, 5);
        picker.notifyOnDateListener();
        // The window fields show seconds. The stored end of 162 appearing and the measure button
        // becoming enabled together mark that both the method and the day's measurements have
        // loaded.
        await(() -> field("et_pbe_0").equals("162") && a.findViewById(R.id.tv_selected_measure).isEnabled());
        // Peak 0's start, start width, top, top width and concentration, in that order, as read
        // from the stored method.
        assertEquals("138 2 150 3 1", field("et_pbs_0") + " " + field("et_pbs_width_0") + " " + field("et_pmp_0")
                + " " + field("et_pmp_width_0") + " " + field("et_conc_0"));

        a.findViewById(R.id.tv_selected_measure).performClick();
        ListView times = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("10:06:00", times.getAdapter().getItem(0));
        // Clicking the first time loads that measurement; the chart's "chroma" data set exists
        // once its curve has arrived.
        times.performItemClick(times.getAdapter().getView(0, null, times), 0, 0);
        LineChart chart = a.findViewById(R.id.chart);
        await(() -> chart.getData().getDataSetByLabel("chroma", true) != null);
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    /**
     * Looks a view up by its id name, so the numbered per-peak fields can be built from a string.
     */
    private String field(String name) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()))).getText().toString();
    }

    @Test
    public void checkedPeakIsIntegratedReviewedAndSaved() throws Exception {
        ((CheckBox) a.findViewById(R.id.cb_name_0)).setChecked(true);
        // Once the first peak is checked, the chart holds six x-axis limit lines.
        assertEquals(6, ((LineChart) a.findViewById(R.id.chart)).getXAxis().getLimitLines().size());
        ((EditText) a.findViewById(R.id.et_conc_0)).setText("2.5");
        // The window is sent in ms: 138 s becomes 138000, and the widths of 2 and 3 s become 2000
        // and 3000. The end threshold in this request is 2000.
        a.findViewById(R.id.btn_calibrate).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept) != null);
        assertEquals("chrom_1.txt:{\"peak\":[{\"id\":0,\"rtstart\":138000,\"rtend\":162000,\"rtheight\":150000,"
                + "\"rtstartth\":2000,\"rtendth\":2000,\"rtheightth\":3000}]}", standIn.lastValue("PeakIntegration"));

        // 1 ppm gives a 10 mV Gaussian (sigma 4 s); the window is +-3 sigma and its chord is subtracted
        double sigma = 4, h = 10, edge = h * Math.exp(-4.5);
        // 10 x 4 x sqrt(2 pi) = 100.27, and the 0.9973 share inside +-3 sigma makes it 99.99. The
        // edge is 10 x e^-4.5 = 0.111, which over 24 s is 2.67, so about 97.33 is expected; the
        // 0.05 tolerance covers the two decimals shown.
        double expected = h * sigma * Math.sqrt(2 * Math.PI) * 0.99730020 - edge * 24;
        Dialog review = ShadowDialog.getLatestDialog();
        String area = ((TextView) review.findViewById(R.id.tv_peak_area_0)).getText().toString();
        assertEquals(expected, Double.parseDouble(area), 0.05);
        // The peak top time is shown in seconds with two decimals.
        assertEquals("150.00", ((TextView) review.findViewById(R.id.tv_peak_time_0)).getText().toString());

        // Accepting writes the calibration into the instrument's BTEX method; the toast reports
        // that the change succeeded.
        review.findViewById(R.id.tv_accept).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject calibration = standIn.method("BTEX").getAsJsonObject("module").getAsJsonArray("peak").get(0)
                .getAsJsonObject().getAsJsonObject("calibration");
        JsonObject point = calibration.getAsJsonObject("calibpoints").getAsJsonObject("pointc");
        assertEquals("2.5", point.get("concentration").getAsString());
        // The saved area is exactly the string the review showed, and the last check proves that
        // string has two decimals in the default locale.
        assertEquals(area, point.get("areacalib").getAsString());
        assertEquals("138000 162000 150000", calibration.get("rtstart").getAsString() + " "
                + calibration.get("rtend").getAsString() + " " + calibration.get("rtheight").getAsString());
        assertEquals(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(area)), area);
    }

    /**
     * A zero concentration is rejected before any integration request. With the instrument
     * running, the same button instead offers to stop it, and stopping still sends no integration.
     */
    @Test
    public void zeroConcentrationIsRefusedAndARunningInstrumentIsOfferedAStop() throws Exception {
        ((CheckBox) a.findViewById(R.id.cb_name_1)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_conc_1)).setText("0");
        a.findViewById(R.id.btn_calibrate).performClick();
        // The toast says the change failed because the concentration cannot be 0.
        await(() -> "修改失败：浓度不可为 0。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, standIn.lastValue("PeakIntegration"));

        // Starts the measurement on the instrument directly, without the activity, so the next
        // click finds it running.
        LocalPyxisService.getInstance().startOrStopMeasure(true).blockingFirst();
        a.findViewById(R.id.btn_calibrate).performClick();
        // The latest dialog must be a showing AlertDialog whose positive button reads as a stop of
        // the device.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE) != null
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString().equals("停止设备"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click sent StopMeasure; the standIn then reports it is not running.
        await(() -> !standIn.running());
        assertTrue(standIn.heard().contains("StopMeasure"));
        assertEquals(null, standIn.lastValue("PeakIntegration"));
    }

    /**
     * Only peak 1's PMP width is typed, as 4 s, before the peak is checked; everything else keeps
     * the values loaded in setUp.
     */
    @Test
    public void endThresholdSavedToTheInstrumentIsThePmpWidth() throws Exception {
        ((EditText) a.findViewById(R.id.et_pmp_width_1)).setText("4");
        ((CheckBox) a.findViewById(R.id.cb_name_1)).setChecked(true);
        a.findViewById(R.id.btn_calibrate).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // the PBS width (2 s) stays the start threshold; the PMP width typed in bounds the top and the end
        JsonObject calibration = standIn.method("BTEX").getAsJsonObject("module").getAsJsonArray("peak").get(1)
                .getAsJsonObject().getAsJsonObject("calibration");
        // Saved in ms: the start threshold is 2000, and the top and end thresholds are both 4000
        // from the typed 4 s.
        assertEquals("2000 4000 4000", calibration.get("rtstartth").getAsString() + " "
                + calibration.get("rtheightth").getAsString() + " " + calibration.get("rtendth").getAsString());
    }
}
