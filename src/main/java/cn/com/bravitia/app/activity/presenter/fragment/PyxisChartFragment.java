/*
 * Shows a live four-series gas concentration chart and the latest measurement readout for a device
 * reached through a PyxisService chosen by a preference. onViewCreated builds the chart, picks the
 * service and registers a DeviceStateMonitor. Connection changes and onResume schedule
 * refreshConnectionState one second later. When connected, it reads the device clock, logs in if
 * no token is stored and restarts two polling loops: real-time status every 4 s and the latest
 * measurement every 10 s. Each loop is re-posted from its success handler. Day data fills chart
 * datasets labelled "0" to "3" plus parallel entry lists and measure ids that the tap handler
 * indexes together.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.binding.PyxisFragmentBinding2;

import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.pyxis.CalibrateActivity;
import cn.com.bravitia.app.activity.pyxis.MethodListActivity;
import cn.com.bravitia.app.activity.pyxis.PyxisDataTableActivity;
import cn.com.bravitia.app.activity.pyxis.PyxisGroupDataActivity;
import cn.com.bravitia.app.activity.pyxis.PyxisSettingActivity;
import cn.com.bravitia.app.activity.pyxis.StatusChartActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.db.greendaodemo.db.PyxisDataDao;
import cn.com.bravitia.app.engine.GestureLogger;
import cn.com.bravitia.app.entry.ActiveMethod;
import cn.com.bravitia.app.entry.AllDates;
import cn.com.bravitia.app.entry.BasePyxisData;
import cn.com.bravitia.app.entry.DayContinuousData;
import cn.com.bravitia.app.entry.DeviceTime;
import cn.com.bravitia.app.entry.HighlightData;
import cn.com.bravitia.app.entry.MeasureResult;
import cn.com.bravitia.app.entry.RtValues;
import cn.com.bravitia.app.entry.pyxis.LoginResult;
import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.bravitia.app.network.PyxisApiClient;
import cn.com.bravitia.app.network.PyxisService;
import cn.com.bravitia.app.ui.MenuPopup;
import cn.com.bravitia.app.ui.PyxisLineChart;
import cn.com.bravitia.app.ui.PyxisMarkerView;
import cn.com.bravitia.app.utils.MeasureReportUtils;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import monitor.DeviceStateMonitor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PyxisChartFragment extends Fragment {

    /**
     * View references bound from the generated binding in onCreateView; they are null before that,
     * so every method touching them must run after the view exists.
     */
    TextView titleText;
    PyxisLineChart chart;
    TextView connectionText;
    TextView methodText;
    TextView temperatureText;
    TextView timerText;
    TextView launchButton;
    TextView dateText;
    TextView refreshButton;
    TextView measureDateText;
    TextView measureTimeText;
    FrameLayout benzeneLayout;
    FrameLayout ethylbenzeneLayout;
    FrameLayout tolueneLayout;
    FrameLayout xyleneLayout;
    TextView benzeneValueText;
    TextView tolueneValueText;
    TextView ethylbenzeneValueText;
    TextView xyleneValueText;
    TextView benzeneUnitText;
    TextView tolueneUnitText;
    TextView ethylbenzeneUnitText;
    TextView xyleneUnitText;
    CustomFontTextView moreButton;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Fixed to Locale.US so the AM/PM marker of device timestamps parses the same whatever the
     * phone's default locale is.
     */
    private SimpleDateFormat measureTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat chartTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Formats an elapsed duration held in a Date, so only minutes and seconds of the difference
     * are shown.
     */
    private SimpleDateFormat elapsedFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

    private PyxisDataDao dataDao;

    /**
     * Calendars of the days that have records, filled by onDatesLoaded and passed to the date
     * picker as its only selectable days.
     */
    private Calendar[] highlightedDates;
    /**
     * Last day picked in the dialog; null until the first pick, after which the dialog reopens on
     * it.
     */
    private Calendar dialogCalendar;
    /**
     * Epoch millis of the first record of the loaded day; chart x values are offsets from it. If
     * the first record is at 08:00:00, a record at 08:05:30 gets x = 330000.
     */
    private long chartBaseTime = 0;
    /**
     * Measurement date of the last result seen by onLatestMeasureLoaded; a result with a different
     * date counts as new.
     */
    private Date latestMeasureTime;
    /**
     * End time of that same result, in device clock terms, from which the elapsed timer counts.
     */
    private Date latestMeasureEndTime;
    /**
     * Measure id and time text of the point last selected on the chart, read by the marker's
     * detail action.
     */
    private int selectedMeasureId;
    private String selectedTimeText;

    /**
     * A true flag means the series is currently hidden: onClick hides on true and shows on false.
     */
    private boolean benzeneSelected;
    private boolean tolueneSelected;
    private boolean ethylbenzeneSelected;
    private boolean xyleneSelected;

    private CompositeDisposable disposables;
    private PyxisService apiService;

    /**
     * One colour per series, picked by series index modulo the array length.
     */
    private final int[] seriesColors = {
            ResourceUtils.getColor2(R.color.blue_chart),
            ResourceUtils.getColor2(R.color.green_chart),
            ResourceUtils.getColor2(R.color.purple_chart),
            ResourceUtils.getColor2(R.color.red_chart)
    };

    /**
     * Entries of each series, kept even while its dataset is removed so showSeries can rebuild it.
     * Position i in every list and in measureIds refers to the same timestamp, provided each
     * timestamp carries at most one record per gas.
     */
    private List<Entry> benzeneEntries = new ArrayList<>();
    private List<Entry> tolueneEntries = new ArrayList<>();
    private List<Entry> ethylbenzeneEntries = new ArrayList<>();
    private List<Entry> xyleneEntries = new ArrayList<>();
    private List<Integer> measureIds = new ArrayList<>();

    /**
     * Both handlers bind to the looper of the thread that constructs the fragment; timerHandler
     * drives the one-second elapsed timer, pollHandler the two fetch loops.
     */
    private final Handler timerHandler = new Handler();
    private final Handler pollHandler = new Handler();

    // Shows the time elapsed since the last measurement, corrected by the device clock offset
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Now minus end time, with the device clock offset removed. Phone 5 s ahead (offset
            // 5000), phone now 10:00:10, device end 09:58:05: diff = 120000, shown as "02:00".
            long diff = System.currentTimeMillis() - latestMeasureEndTime.getTime() - deviceTimeOffset;
            // Non-positive differences, and a detached fragment, leave the previous text in place.
            if (diff > 0 && getContext() != null) {
                timerText.setText(getContext().getString(R.string.realtime_timer, elapsedFormat.format(new Date(diff))));
            }
            // Re-posts itself every second until onPause or a non-running status removes it.
            timerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Held as fields so removeCallbacks can match the exact Runnable queued earlier, letting
     * refreshConnectionState cancel a pending poll before starting a new one.
     */
    private final Runnable rtValuesRetryTask = () -> fetchRtValues();
    private final Runnable latestMeasureRetryTask = () -> fetchLatestMeasure();

    /**
     * Phone time minus device time in millis, set by onDeviceTimeLoaded; zero until the device
     * time arrives.
     */
    private long deviceTimeOffset;
    /**
     * Guards against posting timerRunnable a second time while it is already ticking.
     */
    private boolean refreshTimerRunning;
    /**
     * Mirrors the monitor's isSystem flag; gates fetching in refreshConnectionState and the
     * realtime status menu item.
     */
    private boolean connected = false;
    /**
     * Set after a start or stop command is accepted and cleared once polled status confirms it
     * (eRunning for on, eReady for off); while set the launch button shows a disabled in-progress
     * label.
     */
    private boolean switchingOn = false;
    private boolean switchingOff = false;
    /**
     * Read from preferences on each resume; when true, values are converted with the
     * MeasureReportUtils scale helpers.
     */
    private boolean useMgM3Unit = false;

    /**
     * Three decimals with at least one integer digit, so 0.5 shows as "0.500".
     */
    DecimalFormat valueFormat = new DecimalFormat("#0.000");

    /**
     * With latestOnly (refresh button) it loads the day of the first returned record; otherwise it
     * collects all days and opens the picker. Both paths re-enable the controls fetchDates
     * disabled. A parse failure throws, and the Rx subscriber routes it to onDatesError.
     */
    private void onDatesLoaded(boolean latestOnly, AllDates dates) throws Exception {
        dateText.setEnabled(true);
        refreshButton.setEnabled(true);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (latestOnly) {
            // No days on record: the shown date and chart stay as they are.
            if (dates.getValues().getRecord().isEmpty()) return;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formatter.parse(dates.getValues().getRecord().get(0).getDatam()));
            dateText.setText(dates.getValues().getRecord().get(0).getDatam());
            fetchDayData(dates.getValues().getRecord().get(0).getDatam());
        } else {
            List<Calendar> calendarList = new ArrayList<>();
            for (AllDates.Record record : dates.getValues().getRecord()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(formatter.parse(record.getDatam()));
                calendarList.add(calendar);
            }
            highlightedDates = calendarList.toArray(new Calendar[0]);
            // With no days, no picker is shown, since nothing could be selected.
            if (highlightedDates.length > 0) {
                showDatePicker();
            }
        }
    }

    /**
     * Re-enables the date and refresh controls; only connection, timeout and unknown-host failures
     * raise a toast, other failures are only logged.
     */
    private void onDatesError(Throwable throwable) throws Exception {
        dateText.setEnabled(true);
        refreshButton.setEnabled(true);
        Log.e("getAllDates", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * Rebuilds the chart from one day of records ordered by time. A status of "ERR" leaves the
     * chart untouched; otherwise highlights, datasets and entry lists are cleared first. Records
     * sharing a timestamp form a group; each group yields one entry per series, with zeros for
     * missing gases, so all four lists stay index-aligned with measureIds.
     */
    private void onDayDataLoaded(DayContinuousData data) throws Exception {
        if (data.getStatus().equals("ERR")) {
            return;
        }

        chart.highlightValues(new Highlight[0]);
        LineData lineData = (LineData) chart.getData();

        for (ILineDataSet dataSet : lineData.getDataSets()) {
            dataSet.clear();
        }

        benzeneEntries.clear();
        tolueneEntries.clear();
        ethylbenzeneEntries.clear();
        xyleneEntries.clear();

        // A hidden series has no dataset, so these lookups return null; its entries still go into
        // the list for showSeries.
        ILineDataSet benzeneDataSet = lineData.getDataSetByLabel("0", true);
        ILineDataSet tolueneDataSet = lineData.getDataSetByLabel("1", true);
        ILineDataSet ethylbenzeneDataSet = lineData.getDataSetByLabel("2", true);
        ILineDataSet xyleneDataSet = lineData.getDataSetByLabel("3", true);

        // An empty day stops here, after the old points were cleared.
        if (data.getValues().getRecord().isEmpty()) return;

        chartBaseTime = dateTimeFormat.parse(data.getValues().getRecord().get(0).getDateaddit()).getTime();

        String previousDate = data.getValues().getRecord().get(0).getDateaddit();
        long currentTime = dateTimeFormat.parse(data.getValues().getRecord().get(0).getDateaddit()).getTime() - chartBaseTime;

        // Which series received a value in the current timestamp group.
        Boolean[] hasSeries = new Boolean[]{false, false, false, false};
        measureIds.clear();
        // The first group's id is added up front; each later timestamp change appends one, giving
        // one id per group.
        measureIds.add(data.getValues().getRecord().get(0).getMeasureid());

        for (DayContinuousData.Record record : data.getValues().getRecord()) {
            // A timestamp change closes the previous group. Any series without a value there gets
            // a zero point at that group's x, then the flags reset. If a group had only Benzene
            // and Toluene, Ethylbenzene and Xylene each get a (x, 0) entry.
            if (!record.getDateaddit().equals(previousDate)) {
                measureIds.add(record.getMeasureid());
                // Fill series that had no value at the previous timestamp with a zero point
                for (int seriesIndex = 0; seriesIndex < 4; seriesIndex++) {
                    if (!hasSeries[seriesIndex]) {
                        Entry entry = new Entry(currentTime, 0, new HighlightData("", 0.000));
                        switch (seriesIndex) {
                            case 0:
                                benzeneEntries.add(entry);
                                if (benzeneDataSet != null) benzeneDataSet.addEntry(entry);
                                break;
                            case 1:
                                tolueneEntries.add(entry);
                                if (tolueneDataSet != null) tolueneDataSet.addEntry(entry);
                                break;
                            case 2:
                                ethylbenzeneEntries.add(entry);
                                if (ethylbenzeneDataSet != null) ethylbenzeneDataSet.addEntry(entry);
                                break;
                            case 3:
                                xyleneEntries.add(entry);
                                if (xyleneDataSet != null) xyleneDataSet.addEntry(entry);
                                break;
                            default:
                                break;
                        }
                    }
                    hasSeries[seriesIndex] = false;
                }
                previousDate = record.getDateaddit();
                currentTime = dateTimeFormat.parse(record.getDateaddit()).getTime() - chartBaseTime;
            }
            // y is rounded half-up to three places (mode 4 of BigDecimal.setScale), so a
            // concentration of 0.12345 plots as 0.123.
            Entry entry = new Entry(currentTime, BigDecimal.valueOf(record.getConc()).setScale(3, 4).floatValue(), new HighlightData("", MeasureReportUtils.round3(record.getConc())));
            // The gas name selects the series; an unrecognised name adds nothing and sets no flag.
            // In mg/m3 mode both the plotted y and the marker value are scaled.
            switch (record.getGasname()) {
                default:
                    break;
                case "Benzene":
                    if (useMgM3Unit) {
                        entry.setY(MeasureReportUtils.scaleFloatBy3487(entry.getY()));
                        entry.setData(new HighlightData("", MeasureReportUtils.scaleDoubleBy3487(record.getConc())));
                    } else {
                        entry.setData(new HighlightData("", MeasureReportUtils.round3(record.getConc())));
                    }
                    benzeneEntries.add(entry);
                    if (benzeneDataSet != null) benzeneDataSet.addEntry(entry);
                    hasSeries[0] = true;
                    break;
                case "Toluene":
                    if (useMgM3Unit) {
                        entry.setY(MeasureReportUtils.scaleFloatBy4113(entry.getY()));
                        entry.setData(new HighlightData("", MeasureReportUtils.scaleDoubleBy4113(record.getConc())));
                    } else {
                        entry.setData(new HighlightData("", record.getConc()));
                    }
                    tolueneEntries.add(entry);
                    if (tolueneDataSet != null) tolueneDataSet.addEntry(entry);
                    hasSeries[1] = true;
                    break;
                case "Ethylbenzene":
                    if (useMgM3Unit) {
                        entry.setY(MeasureReportUtils.scaleFloatByFactor4739(entry.getY()));
                        entry.setData(new HighlightData("", MeasureReportUtils.scaleDoubleByFactor4739(record.getConc())));
                    } else {
                        entry.setData(new HighlightData("", record.getConc()));
                    }
                    ethylbenzeneEntries.add(entry);
                    if (ethylbenzeneDataSet != null) ethylbenzeneDataSet.addEntry(entry);
                    hasSeries[2] = true;
                    break;
                case "Xylene":
                    if (useMgM3Unit) {
                        entry.setY(MeasureReportUtils.scaleFloatBy4739(entry.getY()));
                        entry.setData(new HighlightData("", MeasureReportUtils.scaleDoubleBy4739(record.getConc())));
                    } else {
                        entry.setData(new HighlightData("", MeasureReportUtils.round3(record.getConc())));
                    }
                    xyleneEntries.add(entry);
                    if (xyleneDataSet != null) xyleneDataSet.addEntry(entry);
                    hasSeries[3] = true;
                    break;
            }
        }

        // The last timestamp gets the same zero points as every earlier one.
        for (int seriesIndex = 0; seriesIndex < 4; seriesIndex++) {
            if (hasSeries[seriesIndex]) continue;
            Entry entry = new Entry(currentTime, 0, new HighlightData("", 0.000));
            List<Entry> entries = seriesIndex == 0 ? benzeneEntries : seriesIndex == 1 ? tolueneEntries : seriesIndex == 2 ? ethylbenzeneEntries : xyleneEntries;
            ILineDataSet seriesDataSet = seriesIndex == 0 ? benzeneDataSet : seriesIndex == 1 ? tolueneDataSet : seriesIndex == 2 ? ethylbenzeneDataSet : xyleneDataSet;
            entries.add(entry);
            if (seriesDataSet != null) seriesDataSet.addEntry(entry);
        }

        // Datasets and the chart data recompute their bounds after direct addEntry calls;
        // fitScreen drops any previous zoom before the animation.
        for (ILineDataSet dataSet : lineData.getDataSets()) {
            dataSet.notifyDataSetChanged();
        }

        lineData.notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.fitScreen();
        chart.animateX(800);
    }

    /**
     * Only logs and, for network failures, toasts; the chart keeps its current contents.
     */
    private void onDayDataError(Throwable throwable) throws Exception {
        Log.e("getDayContinuousData", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * Builds the device's wall-clock time in the phone's default time zone (year minus 1900, month
     * zero-based), then stores the gap. Phone 12:00:10 and device 12:00:00 give an offset of
     * 10000.
     */
    private void onDeviceTimeLoaded(DeviceTime deviceTime) throws Exception {
        Date date = new Date();
        date.setYear(deviceTime.getValues().getYear() - 1900);
        date.setMonth(deviceTime.getValues().getMonth() - 1);
        date.setDate(deviceTime.getValues().getDay());
        date.setHours(deviceTime.getValues().getHour());
        date.setMinutes(deviceTime.getValues().getMinute());
        date.setSeconds(deviceTime.getValues().getSecond());
        deviceTimeOffset = System.currentTimeMillis() - date.getTime();
    }

    private void onLatestMeasureLoaded(MeasureResult measureResult) throws Exception {
        // Queued before any early return so the 10 s loop continues on partial or repeated
        // results; the error handler does not queue another run.
        pollHandler.postDelayed(latestMeasureRetryTask, 10000);

        // Exactly four gas results are required; anything else is ignored until the next poll.
        if (measureResult.getValues().getMeasureDataList().size() != 4) return;

        PyxisData pyxisData = new PyxisData();
        pyxisData.setTime(measureTimeFormat.parse(measureResult.getValues().getMeasure().getMeasuredate()));

        // Empty sampling preferences are stored as "/".
        String samplingName = PreferenceUtils.getStringOrDefault(getActivity(), "sampling_name");
        if (samplingName.isEmpty()) samplingName = "/";

        String samplingPlace = PreferenceUtils.getStringOrDefault(getActivity(), "sampling_place");
        if (samplingPlace.isEmpty()) samplingPlace = "/";

        pyxisData.setName(samplingName);
        pyxisData.setPlace(samplingPlace);

        String samplingUserInfo = PreferenceUtils.getStringOrDefault(getActivity(), "sampling_user_info");
        if (samplingUserInfo.isEmpty()) samplingUserInfo = "/";

        pyxisData.setUserInfo(samplingUserInfo);

        List<MeasureResult.Values.MeasureData> dataList = measureResult.getValues().getMeasureDataList();

        boolean hasZero = false;
        for (int i = 0; i < dataList.size(); i++) {
            MeasureResult.Values.MeasureData measureData = dataList.get(i);
            double concentration = MeasureReportUtils.round3(measureData.getConcentration());
            // The gas id selects which of the four concentrations, and its mg/m3 counterpart, this
            // item fills; unknown ids fill nothing.
            switch (measureData.getGasid()) {
                default:
                    break;
                case "71-43-2":
                    pyxisData.setBenzeneConc(concentration);
                    pyxisData.setBenzeneConcMgM3(MeasureReportUtils.scaleDoubleBy3487(concentration));
                    break;
                case "108-88-3":
                    pyxisData.setTolueneConc(concentration);
                    pyxisData.setTolueneConcMgM3(MeasureReportUtils.scaleDoubleBy4113(concentration));
                    break;
                case "100-41-4":
                    pyxisData.setEthylbenzeneConc(concentration);
                    pyxisData.setEthylbenzeneConcMgM3(MeasureReportUtils.scaleDoubleByFactor4739(concentration));
                    break;
                case "1330-20-7":
                    pyxisData.setXyleneConc(concentration);
                    pyxisData.setXyleneConcMgM3(MeasureReportUtils.scaleDoubleBy4739(concentration));
                    break;
            }
        }
        // A zero in any of the four concentrations marks the result for the error log written
        // below.
        if (pyxisData.getBenzeneConc() == 0.0 || pyxisData.getTolueneConc() == 0.0 || pyxisData.getEthylbenzeneConc() == 0.0 || pyxisData.getXyleneConc() == 0.0) {
            hasZero = true;
        }

        // The readout refreshes on every poll, new or not, so a unit change made on resume shows
        // here within one poll.
        measureDateText.setText(dateFormat.format(pyxisData.getTime()));
        measureTimeText.setText(timeFormat.format(pyxisData.getTime()));

        if (useMgM3Unit) {
            benzeneValueText.setText(valueFormat.format(pyxisData.getBenzeneConcMgM3()));
            tolueneValueText.setText(valueFormat.format(pyxisData.getTolueneConcMgM3()));
            ethylbenzeneValueText.setText(valueFormat.format(pyxisData.getEthylbenzeneConcMgM3()));
            xyleneValueText.setText(valueFormat.format(pyxisData.getXyleneConcMgM3()));
        } else {
            benzeneValueText.setText(valueFormat.format(pyxisData.getBenzeneConc()));
            tolueneValueText.setText(valueFormat.format(pyxisData.getTolueneConc()));
            ethylbenzeneValueText.setText(valueFormat.format(pyxisData.getEthylbenzeneConc()));
            xyleneValueText.setText(valueFormat.format(pyxisData.getXyleneConc()));
        }

        // The first result after creation only seeds the tracked times, so the equality check
        // below returns and it is neither logged nor stored.
        if (latestMeasureTime == null) {
            latestMeasureTime = measureTimeFormat.parse(measureResult.getValues().getMeasure().getMeasuredate());
            latestMeasureEndTime = measureTimeFormat.parse(measureResult.getValues().getMeasure().getDateaddit());
            Log.i("getLatestMeasure init", latestMeasureTime.toString());
        }
        // Same measurement date as last time: nothing further is done.
        if (measureTimeFormat.parse(measureResult.getValues().getMeasure().getMeasuredate()).equals(latestMeasureTime)) return;
        if (hasZero) {
            saveErrorLog(new Gson().toJson(measureResult));
        }
        latestMeasureTime = measureTimeFormat.parse(measureResult.getValues().getMeasure().getMeasuredate());
        latestMeasureEndTime = measureTimeFormat.parse(measureResult.getValues().getMeasure().getDateaddit());
        // The chart is reloaded only when the new measurement falls on the day currently shown.
        if (dateFormat.format(latestMeasureTime).equals(dateText.getText().toString())) {
            fetchDayData(dateText.getText().toString());
        }
        // Stored only for results that differ from the previous one.
        long result = dataDao.insert(pyxisData);
        Log.i("getLatestMeasure insert", latestMeasureTime.toString() + ", " + result);
    }

    /**
     * For an OK reply, eRunning shows the column temperature and starts the elapsed timer once a
     * latest measurement is known. Any other device status blanks both texts and stops the timer.
     * A non-OK reply shows its description. The next poll is queued at the end, so an exception
     * earlier stops the loop.
     */
    private void onRtValuesLoaded(RtValues rtValues) throws Exception {
        if (rtValues.getStatus().equals("OK")) {
            if (rtValues.getValues().getStatus().equals("eRunning")) {
                if (switchingOn) switchingOn = false;
                temperatureText.setText(getString(R.string.realtime_temp, rtValues.getValues().getColumnTemp()));
                if (latestMeasureTime != null && !refreshTimerRunning) {
                    timerHandler.post(timerRunnable);
                    refreshTimerRunning = true;
                }
            } else {
                temperatureText.setText("  ");
                timerText.setText("  ");
                timerHandler.removeCallbacks(timerRunnable);
                refreshTimerRunning = false;
            }
            if (switchingOff && rtValues.getValues().getStatus().equals("eReady")) {
                switchingOff = false;
            }
            // Device present; running exactly when the status is eRunning.
            updateLaunchButton(true, rtValues.getValues().getStatus().equals("eRunning"));
        } else {
            temperatureText.setText(rtValues.getDesc());
            timerText.setText("  ");
            timerHandler.removeCallbacks(timerRunnable);
            refreshTimerRunning = false;
            updateLaunchButton(false, false);
        }
        pollHandler.postDelayed(rtValuesRetryTask, 4000);
    }

    /**
     * No next poll is queued here, so the loop stays stopped until refreshConnectionState restarts
     * it.
     */
    private void onRtValuesError(Throwable throwable) throws Exception {
        Log.e("getRTValues", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            updateLaunchButton(false, false);
        }
    }

    /**
     * Any capitalisation of "ok" succeeds and stores the token; otherwise a toast shows the
     * reply's description.
     */
    private void onLoginLoaded(LoginResult loginResult) throws Exception {
        if (loginResult.getStatus().toLowerCase().equals("ok")) {
            PreferenceUtils.putLong(getActivity(), "PYXIS_TOKEN_KEY", loginResult.getValues().getToken().intValue());
            Log.i("pyxis login", loginResult.getValues().getToken() + "");
        } else {
            ToastUtils.showTextToast("登录失败：" + loginResult.getDesc());
        }
    }

    /**
     * Only isSystem is used. Going offline just clears the flag, and the UI catches up at the next
     * scheduled refresh.
     */
    private void onConnectionChanged(int isOnline, boolean isSystem, boolean isWifi) {
        connected = isSystem;
        if (isSystem) {
            scheduleConnectionRefresh();
        }
    }

    /**
     * Updates the connection label and controls. When connected, it restarts every fetch. Each
     * poll's pending Runnable is removed before its fetch is called, so repeated refreshes never
     * leave two loops running.
     */
    private void refreshConnectionState() {
        if (getActivity() == null) return;
        connectionText.setText(getActivity().getString(connected ? R.string.text_connected : R.string.text_un_connected));
        dateText.setEnabled(connected);
        refreshButton.setEnabled(connected);
        if (connected) {
            fetchDeviceTime();
            loginIfNeeded();
            pollHandler.removeCallbacks(rtValuesRetryTask);
            fetchRtValues();
            pollHandler.removeCallbacks(latestMeasureRetryTask);
            fetchLatestMeasure();
            fetchActiveMethod();
        }
    }

    /**
     * On success the button shows the in-progress label at once. Starting passes running=false
     * with switchingOn set, so "launching" is shown. Stopping passes running=true with
     * switchingOff set, so "stopping" is shown. Either label stays disabled until polling
     * confirms.
     */
    private void onSwitchDeviceResult(boolean on, BasePyxisData basePyxisData) throws Exception {
        if (basePyxisData.getStatus().equals("OK")) {
            if (on) {
                switchingOn = true;
            } else {
                switchingOff = true;
            }
            updateLaunchButton(true, !on);
        } else {
            ToastUtils.showTextToastGCST("切换状态失败: " + basePyxisData.getDesc());
        }
    }

    private void onSwitchDeviceError(Throwable throwable) throws Exception {
        Log.e("switchDevice", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * A stored value of -1 means no token, the same value onDestroyView writes.
     */
    private void loginIfNeeded() {
        long token = PreferenceUtils.getLong2(getActivity(), "PYXIS_TOKEN_KEY", -1L);
        if (token != -1L) return;
        disposables.add(apiService.login()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResult -> onLoginLoaded(loginResult), throwable -> onLoginError(throwable)));
    }

    /**
     * Removes the dataset with that label but keeps its entry list. Markers are switched off so a
     * marker built from the removed series is not drawn; onValueSelected turns them back on.
     */
    private void hideSeries(int index) {
        LineData lineData = (LineData) chart.getData();
        lineData.removeDataSet(lineData.getDataSetByLabel(index + "", true));
        lineData.notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.setDrawMarkers(false);
        chart.invalidate();
    }

    /**
     * Writes one file per call, named with local time and millis, under the export root's
     * pyxis_error folder. Nothing is written unless external storage reports "mounted", and any
     * exception is swallowed.
     */
    private void saveErrorLog(String message) {
        StringBuilder logMessage = new StringBuilder();
        logMessage.append(message);
        try {
            long timestamp = System.currentTimeMillis();
            String fileName = "error-0-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + "-" + timestamp + ".log";
            if (Environment.getExternalStorageState().equals("mounted")) {
                String directoryPath = FileExportUtils.ROOT_DIR + "/pyxis_error/";
                File dir = new File(directoryPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(directoryPath + fileName, false);
                PrintStream ps = new PrintStream(fos);
                ps.print(logMessage.toString());
                ps.close();
                fos.close();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the picker restricted to days with records. The callback loads a day only when it
     * differs from the last pick.
     */
    private void showDatePicker() {
        DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                // First pick: the stored calendar is set a year ahead of today, so any selectable
                // day compares as different and loads.
                if (dialogCalendar == null) {
                    dialogCalendar = Calendar.getInstance();
                    dialogCalendar.set(Calendar.YEAR, dialogCalendar.get(Calendar.YEAR) + 1);
                }
                if (dialogCalendar.get(Calendar.YEAR) != year || dialogCalendar.get(Calendar.MONTH) != month || dialogCalendar.get(Calendar.DAY_OF_MONTH) != day) {
                    dialogCalendar.set(year, month, day);
                    // Zero-pads month and day to match the yyyy-MM-dd strings the service returns:
                    // month index 2 and day 5 give the parts 03 and 05.
                    String dateStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "") + "-" + (day < 10 ? "0" + day : day + "");
                    dateText.setText(dateStr);
                    fetchDayData(dateStr);
                }
            }
        };

        DatePickerDialog dialog;
        if (dialogCalendar != null) {
            dialog = DatePickerDialog.newInstance(callback, dialogCalendar);
        } else {
            dialog = DatePickerDialog.newInstance(callback);
        }

        dialog.setVersion(DatePickerDialog.Version.VERSION_1);
        dialog.setSelectableDays(highlightedDates);
        dialog.setLocale(Locale.CHINA);
        dialog.setCancelText("取消");
        dialog.setOkText("确定");
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Sends start (true) or stop (false); the reply drives the in-progress button state.
     */
    private void switchDevice(boolean on) {
        disposables.add(apiService.startOrStopMeasure(on)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basePyxisData -> onSwitchDeviceResult(on, basePyxisData), throwable -> onSwitchDeviceError(throwable)));
    }

    /**
     * Re-adds a hidden series from its retained entries. The copy keeps the dataset's list
     * separate from the field list, because onDayDataLoaded adds each entry to both and would
     * double every point in a shared list. The dataset is appended last, so dataset order no
     * longer follows series index.
     */
    private void showSeries(int index) {
        LineData lineData = (LineData) chart.getData();
        List<Entry> entries = benzeneEntries;
        switch (index) {
            case 1:
                entries = tolueneEntries;
                break;
            case 2:
                entries = ethylbenzeneEntries;
                break;
            case 3:
                entries = xyleneEntries;
                break;
        }
        List<Entry> copyEntries = new ArrayList<>(entries);
        lineData.addDataSet(createDataSet(copyEntries, index));
        lineData.notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Without a device the button is disabled and reads "launch". Otherwise it shows stop or
     * launch by running state, replaced by a disabled stopping or launching label while a switch
     * is pending.
     */
    private void updateLaunchButton(boolean hasDevice, boolean running) {
        if (hasDevice) {
            if (running) {
                if (switchingOff) {
                    launchButton.setText(R.string.text_stopping);
                    launchButton.setEnabled(false);
                } else {
                    launchButton.setText(R.string.text_stop_wider);
                    launchButton.setEnabled(true);
                }
            } else {
                if (switchingOn) {
                    launchButton.setText(R.string.text_launching);
                    launchButton.setEnabled(false);
                } else {
                    launchButton.setText(R.string.text_launch_wider);
                    launchButton.setEnabled(true);
                }
            }
        } else {
            launchButton.setEnabled(false);
            launchButton.setText(R.string.text_launch_wider);
        }
    }

    /**
     * The label is the series index as text; label lookups across the chart code depend on it.
     * Colours wrap by index modulo four.
     */
    private LineDataSet createDataSet(List<Entry> entries, int index) {
        LineDataSet dataSet = new LineDataSet(entries, index + "");
        int color = seriesColors[index % seriesColors.length];
        Log.i("dfsdf", color + "");
        dataSet.setColor(color);
        dataSet.setFillColor(color);
        dataSet.setCircleHoleColor(color);
        dataSet.setCircleColor(-1);
        dataSet.setDrawCircles(true);
        dataSet.setCircleHoleRadius(3f);
        dataSet.setCircleRadius(4f);
        dataSet.setHighLightColor(color);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setLineWidth(2f);
        dataSet.setFillAlpha(65);
        dataSet.setDrawValues(false);
        return dataSet;
    }

    private void fetchActiveMethod() {
        disposables.add(apiService.getActiveMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activeMethod -> onActiveMethodLoaded(activeMethod), throwable -> onActiveMethodError(throwable)));
    }

    /**
     * Disables the date and refresh controls until the reply or error re-enables them, preventing
     * overlapping requests.
     */
    private void fetchDates(boolean latestOnly) {
        dateText.setEnabled(false);
        refreshButton.setEnabled(false);
        disposables.add(apiService.getDailyMeasures()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allDates -> onDatesLoaded(latestOnly, allDates), throwable -> onDatesError(throwable)));
    }

    private void fetchDayData(String date) {
        disposables.add(apiService.getDayContinuousData(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dayContinuousData -> onDayDataLoaded(dayContinuousData), throwable -> onDayDataError(throwable)));
    }

    private void fetchDeviceTime() {
        disposables.add(apiService.getDeviceTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceTime -> onDeviceTimeLoaded(deviceTime), throwable -> onDeviceTimeError(throwable)));
    }

    /**
     * Skips when the fragment is not resumed, which ends the polling loop while paused; onResume
     * schedules a refresh that restarts it.
     */
    private void fetchLatestMeasure() {
        if (!isResumed()) return;
        disposables.add(apiService.getMeasureResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(measureResult -> onLatestMeasureLoaded(measureResult), throwable -> onLatestMeasureError(throwable)));
    }

    /**
     * Same resumed check as the measure poll; this loop reschedules itself from onRtValuesLoaded.
     */
    private void fetchRtValues() {
        if (!isResumed()) return;
        disposables.add(apiService.getRtValues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rtValues -> onRtValuesLoaded(rtValues), throwable -> onRtValuesError(throwable)));
    }

    /**
     * Creates four empty datasets labelled "0" to "3" and axes with a zero floor. It also installs
     * the marker and the value-selection and gesture listeners. It must run before any day data
     * arrives, since onDayDataLoaded looks datasets up by those labels.
     */
    private void setupChart() {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("无数据");
        chart.setPinchZoom(true);
        chart.setData(new LineData());
        for (int i = 0; i < 4; i++) {
            LineData lineData = (LineData) chart.getData();
            lineData.addDataSet(createDataSet((List<Entry>) null, i));
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(-7829368);
        xAxis.setTextSize(13f);
        xAxis.setGridLineWidth(2f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Adds the base time back to the offset: x = 330000 with a base of 08:00:00 gives
                // "08:05".
                return chartTimeFormat.format(new Date((long) value + chartBaseTime));
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f}, 0f));
        leftAxis.setTextColor(-7829368);
        leftAxis.setTextSize(13f);
        chart.getAxisRight().setEnabled(false);
        leftAxis.setAxisMinimum(0.0f);

        // An empty custom legend replaces the generated one.
        chart.getLegend().setCustom(new LegendEntry[0]);

        MarkerView markerView = new PyxisMarkerView(getActivity(), R.layout.pyxis_marker_view_dark, new PyxisMarkerView.MarkerActionListener() {
            @Override
            public void onDetailClick() {
                // Opens the group detail only after a point has been selected, since both values
                // are set by onValueSelected.
                if (selectedMeasureId != 0 && selectedTimeText != null && !selectedTimeText.isEmpty()) {
                    startActivity(new Intent(getActivity(), PyxisGroupDataActivity.class)
                            .putExtra("extra_date", dateText.getText().toString())
                            .putExtra("extra_time", selectedTimeText)
                            .putExtra("extra_measure_id", selectedMeasureId));
                }
            }

            @Override
            public void onMarkerTap() {
                chart.highlightValues(null);
            }
        });
        markerView.setChartView(chart);
        chart.setMarker(markerView);
        chart.notifyDataSetChanged();
        chart.invalidate();

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                // Re-enables markers that hideSeries switched off.
                if (!chart.isDrawMarkersEnabled()) {
                    chart.setDrawMarkers(true);
                }
                LineData lineData = (LineData) chart.getData();
                ILineDataSet dataSet = lineData.getDataSetByIndex(highlight.getDataSetIndex());
                int index = -1;
                int seriesIndex = -1;
                // Series are found by label rather than dataset index, because hiding and
                // re-showing reorders the datasets.
                switch (dataSet.getLabel()) {
                    case "0":
                        seriesIndex = 0;
                        break;
                    case "1":
                        seriesIndex = 1;
                        break;
                    case "2":
                        seriesIndex = 2;
                        break;
                    case "3":
                        seriesIndex = 3;
                        break;
                }
                switch (seriesIndex) {
                    case 0:
                        index = benzeneEntries.indexOf(entry);
                        break;
                    case 1:
                        index = tolueneEntries.indexOf(entry);
                        break;
                    case 2:
                        index = ethylbenzeneEntries.indexOf(entry);
                        break;
                    case 3:
                        index = xyleneEntries.indexOf(entry);
                        break;
                }
                // The tapped entry is not in its series list, for example before any data loaded.
                if (index == -1) return;
                PyxisMarkerView mv = (PyxisMarkerView) chart.getMarker();
                mv.setPosition(index, benzeneEntries.size());

                // Works only while measureIds and every entry list share one index per timestamp,
                // as onDayDataLoaded builds them.
                selectedMeasureId = measureIds.get(index);
                selectedTimeText = timeFormat.format(Long.valueOf((long) entry.getX() + chartBaseTime));
                // Replaces the tapped entry's data with a four-line summary of all gases at that
                // timestamp, keeping its own value for later use.
                entry.setData(new HighlightData(
                        "时间：" + selectedTimeText + "\n" +
                                "苯：" + valueFormat.format(((HighlightData) benzeneEntries.get(index).getData()).getValue()) + "\n" +
                                "甲苯：" + valueFormat.format(((HighlightData) tolueneEntries.get(index).getData()).getValue()) + "\n" +
                                "乙苯：" + valueFormat.format(((HighlightData) ethylbenzeneEntries.get(index).getData()).getValue()) + "\n" +
                                "二甲苯：" + valueFormat.format(((HighlightData) xyleneEntries.get(index).getData()).getValue()),
                        ((HighlightData) entry.getData()).getValue()
                ));
            }

            @Override
            public void onNothingSelected() {
            }
        });
        chart.setOnChartGestureListener(new GestureLogger() {
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                // A fling clears the highlight so the marker does not stay put while the chart
                // moves.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                    chart.highlightValues(null);
                }
            }
        });
    }

    /**
     * Toggles one series from its readout tile. Ethylbenzene's tile maps to series 2, toluene's to
     * 1. When the flag becomes true the series is hidden and the tile loses its border; otherwise
     * it is shown and the border returns.
     */
    public void onClick(View v) {
        int id = v.getId();
        int seriesIndex = -1;
        boolean isSelected = false;
        switch (id) {
            case R.id.fl_benzene:
                benzeneSelected = !benzeneSelected;
                isSelected = benzeneSelected;
                seriesIndex = 0;
                break;
            case R.id.fl_ethylbenzene:
                ethylbenzeneSelected = !ethylbenzeneSelected;
                isSelected = ethylbenzeneSelected;
                seriesIndex = 2;
                break;
            case R.id.fl_toluene:
                tolueneSelected = !tolueneSelected;
                isSelected = tolueneSelected;
                seriesIndex = 1;
                break;
            case R.id.fl_xylene:
                xyleneSelected = !xyleneSelected;
                isSelected = xyleneSelected;
                seriesIndex = 3;
                break;
        }
        if (isSelected) {
            hideSeries(seriesIndex);
            v.setBackground(null);
        } else {
            showSeries(seriesIndex);
            v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_round_corner_border_blue_242a4c));
        }
    }

    /**
     * Binds the views to the fields and wires the click listeners; the chart, service and monitor
     * are set up afterwards in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        PyxisFragmentBinding2 binding = PyxisFragmentBinding2.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        titleText = binding.tvYUnitLeft;
        chart = binding.chart;
        connectionText = binding.tvWifiState;
        methodText = binding.tvCurrMethod;
        temperatureText = binding.tvRealtimeTemp;
        timerText = binding.tvRealtimeTimer;
        launchButton = binding.tvDeviceSwitch;
        dateText = binding.tvDate;
        refreshButton = binding.tvRefresh;
        measureDateText = binding.tvLatestDate;
        measureTimeText = binding.tvLatestTime;
        benzeneLayout = binding.flBenzene;
        tolueneLayout = binding.flToluene;
        ethylbenzeneLayout = binding.flEthylbenzene;
        xyleneLayout = binding.flXylene;
        benzeneValueText = binding.tvBenzene;
        tolueneValueText = binding.tvToluene;
        ethylbenzeneValueText = binding.tvEthylbenzene;
        xyleneValueText = binding.tvXylene;
        benzeneUnitText = binding.tvBenzeneUnit;
        tolueneUnitText = binding.tvTolueneUnit;
        ethylbenzeneUnitText = binding.tvEthylbenzeneUnit;
        xyleneUnitText = binding.tvXyleneUnit;
        moreButton = binding.txtOperation;

        launchButton.setOnClickListener(this::onViewClicked);
        dateText.setOnClickListener(this::onViewClicked);
        refreshButton.setOnClickListener(this::onViewClicked);
        moreButton.setOnClickListener(this::onViewClicked);
        benzeneLayout.setOnClickListener(this::onClick);
        tolueneLayout.setOnClickListener(this::onClick);
        ethylbenzeneLayout.setOnClickListener(this::onClick);
        xyleneLayout.setOnClickListener(this::onClick);
        return root;
    }

    /**
     * Cancels all subscribed fetches and unregisters the monitor. With a stored token, it sends a
     * logout whose result is ignored. The token is reset to -1 in every case, so the next view
     * logs in again.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onDestroyView() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        DeviceStateMonitor.getInstance(getActivity()).unregister();
        long token = PreferenceUtils.getLong2(getActivity(), "PYXIS_TOKEN_KEY", -1L);
        if (token != -1L) {
            apiService.logout(PreferenceUtils.getLong2(getActivity(), "PYXIS_TOKEN_KEY", -1L))
                    .subscribeOn(Schedulers.io())
                    .subscribe(basePyxisData -> onUnbindDone(basePyxisData), throwable -> onUnbindError(throwable));
        }
        PreferenceUtils.putLong(getActivity(), "PYXIS_TOKEN_KEY", -1L);
        super.onDestroyView();
    }

    /**
     * Only the timer is stopped here; both polls end on their own through the resumed checks.
     */
    @Override
    public void onPause() {
        timerHandler.removeCallbacks(timerRunnable);
        refreshTimerRunning = false;
        super.onPause();
    }

    /**
     * Restarts connection work and applies the unit preference to the labels. Chart points already
     * plotted keep their old unit until the next day load.
     */
    @Override
    public void onResume() {
        super.onResume();
        scheduleConnectionRefresh();
        useMgM3Unit = PreferenceUtils.getBooleanOrFalse(getActivity(), "PYXIS_ENABLE_UNIT_MG_M3_KEY");
        if (useMgM3Unit) {
            titleText.setText("浓度（" + getString(R.string.text_mg_m3_badge) + "）");
            benzeneUnitText.setText(R.string.text_mg_m3_badge);
            tolueneUnitText.setText(R.string.text_mg_m3_badge);
            ethylbenzeneUnitText.setText(R.string.text_mg_m3_badge);
            xyleneUnitText.setText(R.string.text_mg_m3_badge);
        } else {
            titleText.setText("浓度（" + getString(R.string.text_ppm) + "）");
            benzeneUnitText.setText(R.string.text_ppm);
            tolueneUnitText.setText(R.string.text_ppm);
            ethylbenzeneUnitText.setText(R.string.text_ppm);
            xyleneUnitText.setText(R.string.text_ppm);
        }
    }

    /**
     * Order matters: the chart must exist before any data arrives, and the service and disposables
     * must exist before the monitor callback can trigger fetches.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupChart();
        dataDao = ((HKApplication) getActivity().getApplication()).getDaoSession().getPyxisDataDao();
        apiService = PreferenceUtils.getBooleanOrFalse(getActivity(), "PYXIS_ENABLE_TEST_API_KEY")
                ? PyxisApiClient.getInstance()
                : LocalPyxisService.getInstance();
        disposables = new CompositeDisposable();
        DeviceStateMonitor.getInstance(getActivity()).register((isOnline, isSystem, isWifi) -> onConnectionChanged(isOnline, isSystem, isWifi));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                fetchDates(false);
                break;
            case R.id.tv_device_switch:
                // The button's current text decides the command: showing the launch text sends
                // start, anything else sends stop.
                switchDevice(launchButton.getText().equals(getActivity().getString(R.string.text_launch_wider)));
                break;
            case R.id.tv_refresh:
                // Loads the first listed day, then reschedules the connection refresh to restart
                // polling.
                fetchDates(true);
                scheduleConnectionRefresh();
                break;
            case R.id.txt_operation:
                final MenuPopup popup;
                final View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_pyxis_menu_dark, null);
                popup = new MenuPopup.Builder(getActivity())
                        .setView(menuView)
                        .create().showAsDropDown(moreButton, 0, 20);
                View.OnClickListener menuClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popup != null) {
                            popup.dismiss();
                        }
                        switch (view.getId()) {
                            default:
                                break;
                            case R.id.btn_realtime_status:
                                startActivity(new Intent(getActivity(), StatusChartActivity.class));
                                break;
                            case R.id.btn_single_measure_data:
                                startActivity(new Intent(getActivity(), PyxisGroupDataActivity.class));
                                break;
                            case R.id.btn_data_table:
                                startActivity(new Intent(getActivity(), PyxisDataTableActivity.class));
                                break;
                            case R.id.btn_method_detail:
                                startActivity(new Intent(getActivity(), MethodListActivity.class));
                                break;
                            case R.id.btn_calibrate:
                                startActivity(new Intent(getActivity(), CalibrateActivity.class));
                                break;
                            case R.id.btn_setting:
                                startActivity(new Intent(getActivity(), PyxisSettingActivity.class));
                                break;
                        }
                    }
                };
                CustomFontTextView realtimeStatusButton = (CustomFontTextView) menuView.findViewById(R.id.btn_realtime_status);
                // Realtime status is only enabled while connected; the other menu items are always
                // available.
                realtimeStatusButton.setEnabled(connected);
                realtimeStatusButton.setOnClickListener(menuClickListener);
                menuView.findViewById(R.id.btn_single_measure_data).setOnClickListener(menuClickListener);
                menuView.findViewById(R.id.btn_calibrate).setOnClickListener(menuClickListener);
                menuView.findViewById(R.id.btn_data_table).setOnClickListener(menuClickListener);
                menuView.findViewById(R.id.btn_method_detail).setOnClickListener(menuClickListener);
                menuView.findViewById(R.id.btn_setting).setOnClickListener(menuClickListener);
                break;
        }
    }

    private void onActiveMethodLoaded(ActiveMethod activeMethod) throws Exception {
        methodText.setText(getString(R.string.curr_method, activeMethod.getValues().getActiveMethodFile()));
    }

    /**
     * Failures of the secondary fetches are only logged; the active method, device time and login
     * are not retried until the next refresh.
     */
    private static void onActiveMethodError(Throwable throwable) throws Exception {
        Log.e("getActiveMethod", "" + throwable.getMessage());
    }

    private static void onDeviceTimeError(Throwable throwable) throws Exception {
        Log.e("getDeviceTime", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
    }

    private static void onLatestMeasureError(Throwable throwable) throws Exception {
        Log.e("getLatestMeasure", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
    }

    private static void onLoginError(Throwable throwable) throws Exception {
        Log.i("pyxis login", "" + throwable.getMessage());
    }

    private static void onUnbindDone(BasePyxisData basePyxisData) throws Exception {
    }

    private static void onUnbindError(Throwable throwable) throws Exception {
    }

    /**
     * Each call posts a fresh one-second delay, and nothing cancels it. Several calls in quick
     * succession cause several refreshes, which is harmless because each refresh removes pending
     * polls first.
     */
    private void scheduleConnectionRefresh() {
        new Handler().postDelayed(() -> refreshConnectionState(), 1000L);
    }
}
