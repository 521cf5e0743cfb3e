package cn.com.bravitia.app.activity.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.pyxis.PyxisHost.await;

import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.db.greendaodemo.db.PyxisDataDao;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.PreferenceUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.pyxis.PyxisHost;
import stubs.pyxis.PyxisInstrumentStandIn;

/**
 * The live monitor (J1) on the View tab's dark fragment, and its light variant: state, start, the latest BTEX
 * result by CAS number (the instrument here lists the gases backwards), the new result saved, the day's trend.
 */
@RunWith(RobolectricTestRunner.class)
public class PyxisMonitorTest {
    private final SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private PyxisInstrumentStandIn standIn;
    private PyxisDataDao dao;
    private long now;

    @Before
    public void setUp() throws Exception {
        standIn = PyxisHost.start();
        standIn.setResultOrder(3, 2, 1, 0);
        dao = HKApplication.getInstance().getDaoSession().getPyxisDataDao();
        // Clears rows left by earlier tests, since both tests assert exact counts (1 and 0).
        dao.deleteAll();
        now = System.currentTimeMillis() / 1000 * 1000;
        // ended one minute ago
        standIn.addMeasure(stamp.format(new Date(now - 60000 - PyxisInstrumentStandIn.RUN_MS)), "BTEX", 1, 2, 3, 4);
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    private <F extends Fragment> AppCompatActivity host(F fragment) throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow makes the fragment's view exist before returning. The one-second idle then
        // runs the work it posted on start.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    private static String text(AppCompatActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void viewTabMonitorShowsStartsSavesAndCharts() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PyxisChartFragment fragment = new PyxisChartFragment();
        AppCompatActivity a = host(fragment);
        await(() -> text(a, R.id.tv_xylene).equals("4.000") && text(a, R.id.tv_curr_method).equals("当前方法：BTEX"));
        assertEquals("1.000 2.000 3.000", text(a, R.id.tv_benzene) + " " + text(a, R.id.tv_toluene) + " " + text(a, R.id.tv_ethylbenzene));
        assertEquals("启　动", text(a, R.id.tv_device_switch));
        // A positive token shows that the connection handshake completed and was stored in
        // preferences.
        assertTrue(PreferenceUtils.getLong2(a, "PYXIS_TOKEN_KEY", -1L) > 0);

        a.findViewById(R.id.tv_device_switch).performClick();
        await(standIn::running);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> text(a, R.id.tv_device_switch).equals("停　止") && text(a, R.id.tv_realtime_temp).equals("实时温度：40.5℃"));
        // the device clock agrees with the phone's, so the timer counts from the result's end: about a minute
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The seeded result ended 60 s before now, plus the few simulated seconds idled since, so
        // the timer reads 01:0x.
        assertTrue(text(a, R.id.tv_realtime_timer), text(a, R.id.tv_realtime_timer).contains("01:0"));

        // Starts 30 s before now, which is later than the seeded result, so it counts as the new
        // result to save.
        String start = stamp.format(new Date(now - 30000));
        standIn.addMeasure(start, "BTEX", 1.5, 2.5, 3.5, 4.5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> dao.count() == 1);
        PyxisData saved = dao.loadAll().get(0);
        assertEquals(start, stamp.format(saved.getTime()));
        assertEquals(1.5, saved.getBenzeneConc(), 1e-9);
        assertEquals(4.5, saved.getXyleneConc(), 1e-9);
        // Benzene's ppm-to-mg/m3 factor: 1.5 × 3.487 = 5.2305.
        assertEquals(1.5 * 3.487, saved.getBenzeneConcMgM3(), 1e-9);
        assertEquals("/", saved.getName());
        // no concentration is zero, so no error log
        String[] errorLogs = new File(FileExportUtils.ROOT_DIR, "pyxis_error").list();
        assertTrue(errorLogs == null || errorLogs.length == 0);

        a.findViewById(R.id.tv_date).performClick();
        // The picker is shown as a child fragment and appears asynchronously, hence the await
        // before the cast.
        await(() -> fragment.getChildFragmentManager().findFragmentByTag("") instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) fragment.getChildFragmentManager().findFragmentByTag("");
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Delivers the chosen date to the fragment's listener without clicking the dialog's
        // confirm button.
        picker.notifyOnDateListener();
        LineChart chart = a.findViewById(R.id.chart);
        // Set "3" holds xylene by position: the seeded 4 then the new 4.5. Set "0" starts with the
        // seeded benzene 1.
        await(() -> chart.getData().getDataSetByLabel("3", true).getEntryCount() == 2);
        assertEquals(4.5f, chart.getData().getDataSetByLabel("3", true).getEntryForIndex(1).getY(), 1e-4);
        assertEquals(1f, chart.getData().getDataSetByLabel("0", true).getEntryForIndex(0).getY(), 1e-4);
    }

    @Test
    public void lightMonitorShowsTheLatestResultLine() throws Exception {
        AppCompatActivity a = host(new PyxisMonitorFragment());
        await(() -> text(a, R.id.tv_latest_measure_data).contains("，苯：1.000，甲苯：2.000，乙苯：3.000，二甲苯：4.000"));
        List<PyxisData> none = dao.loadAll();
        assertEquals(0, none.size()); // the result already there when the view opens only seeds it
    }
}
