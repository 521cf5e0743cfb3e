/*
 * Checks three screens against an instrument served by a local host that is started before each
 * test and closed after it: the status panel's live readings, one measurement's chromatogram with
 * its labelled peaks, and the settings screen that switches the method and sets the instrument
 * clock. Tests call the service client directly to start or stop a measurement or to log in, then
 * build the activity and use await until its text views show the values. The instrument records
 * each request it hears, so tests can assert which call or path the app made last.
 */
package cn.com.bravitia.app.activity.pyxis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubs.pyxis.PyxisHost.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.bravitia.app.network.PyxisApiClient;
import cn.com.norvotro.utils.PreferenceUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.time.Duration;
import java.util.Calendar;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.pyxis.PyxisHost;
import stubs.pyxis.PyxisInstrumentStandIn;

/** Status panel (J2), one measurement's chromatogram with its peaks (J3) and the Pyxis settings (J8). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PyxisScreensTest {
    /**
     * A new instrument for every test, holding measurements, methods, a clock and the list of
     * requests heard.
     */
    private PyxisInstrumentStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = PyxisHost.start();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    /**
     * Reads a text view's current text; used inside await conditions, so it runs repeatedly while
     * the screen updates.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void statusPanelShowsTheRunningInstrumentAndBlanksWhenReady() throws Exception {
        // blockingFirst waits for the reply, so the instrument is already running when the panel
        // opens.
        assertEquals("OK", LocalPyxisService.getInstance().startOrStopMeasure(true).blockingFirst().getStatus());
        StatusChartActivity a = Robolectric.buildActivity(StatusChartActivity.class).setup().get();
        // The temperatures are checked only once the PID line has its value.
        await(() -> text(a, R.id.tv_pid_signal).equals("PID信号：12"));
        assertEquals("模块温度：35.2℃", text(a, R.id.tv_module_temp));
        assertEquals("色谱柱温度：40.5℃", text(a, R.id.tv_column_temp));

        LocalPyxisService.getInstance().startOrStopMeasure(false).blockingFirst();
        // Advances the main looper's clock four seconds so tasks scheduled that far ahead run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After the stop the readings are blanked, so the trimmed text is empty.
        await(() -> text(a, R.id.tv_pid_signal).trim().isEmpty());
        assertEquals("", text(a, R.id.tv_module_temp).trim());
    }

    @Test
    public void testApiModeGoesToTheHostOfItsSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With this flag on, requests go to the URL stored under the test-API key, here the
        // instrument's base URL.
        PreferenceUtils.putBoolean(app, "PYXIS_ENABLE_TEST_API_KEY", true);
        PreferenceUtils.putString(app, PyxisApiClient.PYXIS_TEST_API_URL_KEY, standIn.baseUrl());
        LocalPyxisService.getInstance().startOrStopMeasure(true).blockingFirst();
        StatusChartActivity a = Robolectric.buildActivity(StatusChartActivity.class).setup().get();
        await(() -> text(a, R.id.tv_pid_signal).equals("PID信号：12"));
        assertEquals("GetRtValues", standIn.heard().get(standIn.heard().size() - 1)); // sent as the path "/GetRtValues"
    }

    @Test
    public void testApiLoginAndLogoutNameTheirMockResourceInThePath() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString(app, PyxisApiClient.PYXIS_TEST_API_URL_KEY, standIn.baseUrl());
        // Each call blocks until answered, so the last two requests heard are login and then
        // logout.
        PyxisApiClient.getInstance().login().blockingFirst();
        PyxisApiClient.getInstance().logout(1L).blockingFirst();
        List<String> heard = standIn.heard();
        // Both requests carry the same fixed resource id in their path.
        assertEquals("6854c5e7-d08c-4436-a5e3-ac18e606c569", heard.get(heard.size() - 2));
        assertEquals("6854c5e7-d08c-4436-a5e3-ac18e606c569", heard.get(heard.size() - 1));
    }

    @Test
    public void chromatogramShowsTheCurveAndLabelsTheFourPeaks() throws Exception {
        // One BTEX measurement with four concentrations, 1.234, 2.5, 0.75 and 3; the returned id
        // goes into the intent.
        int id = standIn.addMeasure("2024-03-05 10:00:00", "BTEX", 1.234, 2.5, 0.75, 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PyxisGroupDataActivity.class)
                .putExtra("extra_date", "2024-03-05").putExtra("extra_time", "10:06:00").putExtra("extra_measure_id", id);
        PyxisGroupDataActivity a = Robolectric.buildActivity(PyxisGroupDataActivity.class, intent).setup().get();
        LineChart chart = a.findViewById(R.id.chart);
        // Four highlights, one per peak, appear only after the measurement has loaded.
        await(() -> chart.getHighlighted().length == 4);

        ILineDataSet curve = chart.getData().getDataSetByLabel("chroma", true);
        // One sample every SAMPLE_MS over RUN_MS, plus one for the sample at time zero.
        assertEquals(PyxisInstrumentStandIn.RUN_MS / PyxisInstrumentStandIn.SAMPLE_MS + 1, curve.getEntryCount());
        // The first peak is read at x 150 and the fourth at x 300.
        Entry benzene = curve.getEntryForXValue(150f, 0);
        // A label is the name, a newline and the concentration to three decimals, so 3 prints as
        // 3.000.
        assertEquals("苯\n1.234 ppm", benzene.getData());
        assertEquals(2 + 12.34, benzene.getY(), 0.01); // baseline 2 mV + 1.234 ppm x 10 mV
        assertEquals("二甲苯\n3.000 ppm", curve.getEntryForXValue(300f, 0).getData());
        // The last request is the single-measure call naming the id passed in the intent.
        assertEquals("GetSingleMeasure=" + id, standIn.heard().get(standIn.heard().size() - 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The date line joins the date and time extras with a space.
        assertEquals("2024-03-05 10:06:00", text(a, R.id.tv_date));
    }

    @Test
    public void settingsChangeTheActiveMethodAndTheInstrumentClock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A token from a real login is stored in preferences before the screen opens.
        PreferenceUtils.putLong(app, "PYXIS_TOKEN_KEY", LocalPyxisService.getInstance().login().blockingFirst().getValues().getToken());
        // FAST joins BTEX, so the method dialog lists two entries.
        standIn.addMethod("FAST", false);
        PyxisSettingActivity a = Robolectric.buildActivity(PyxisSettingActivity.class).setup().get();
        await(() -> text(a, R.id.txt_curr_method).equals("BTEX") && !text(a, R.id.txt_curr_time).isEmpty());
        // The shown time is the instrument clock in the same pattern, down to the minute.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(standIn.clock()), text(a, R.id.txt_curr_time));

        a.findViewById(R.id.txt_modify_method).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView methods = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, methods.getAdapter().getCount());
        // Position 1 is FAST; the item view comes from the adapter so the click has a view to
        // pass.
        methods.performItemClick(methods.getAdapter().getView(1, null, methods), 1, 1);
        // The switch must reach the instrument and then show on screen.
        await(() -> "FAST".equals(standIn.activeMethod()) && text(a, R.id.txt_curr_method).equals("FAST"));

        assertEquals(true, a.findViewById(R.id.txt_modify_time).isEnabled());
        a.findViewById(R.id.txt_modify_time).performClick();
        AlertDialog clock = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) clock.findViewById(R.id.date_picker)).updateDate(2020, 2, 5);
        ((TimePicker) clock.findViewById(R.id.time_picker)).setCurrentHour(9);
        ((TimePicker) clock.findViewById(R.id.time_picker)).setCurrentMinute(7);
        // Confirms 5 March 2020, 09:07, since DatePicker months count from 0 and month 2 is March.
        clock.findViewById(R.id.btn_confirm).performClick();
        // The screen prints the new time without zero padding: 2020-3-5 9:7.
        await(() -> text(a, R.id.txt_curr_time).equals("2020-3-5 9:7"));
        // The instrument's own clock must hold the same year, hour and minute.
        Calendar c = Calendar.getInstance();
        c.setTime(standIn.clock());
        assertEquals(2020, c.get(Calendar.YEAR));
        assertEquals(9, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(7, c.get(Calendar.MINUTE));
    }
}
