/*
 * Drives a monitoring screen for a measuring device reached through a PyxisService, showing
 * connection state, active method, column temperature, a run timer and the latest result, and
 * plotting one day of benzene, toluene, ethylbenzene and xylene readings on a four-series line
 * chart. A DeviceStateMonitor listener sets the connected flag, and once connected refreshUi
 * fetches the device clock, logs in when no token is stored and starts two polling loops on one
 * Handler: real-time values every 4 s and the latest measurement every 10 s. Every request runs on
 * the io scheduler, is delivered on the main thread and is held in a CompositeDisposable that
 * onViewCreated creates and onDestroyView disposes. Each newly seen measurement is inserted into
 * the PyxisData table and, when the chart shows that measurement's day, reloads the day curve. A
 * stored preference switches every displayed value between the raw concentration and the figure
 * converted by MeasureReportUtils.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.PyxisFragmentBinding;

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
import cn.com.bravitia.app.ui.ValueMarkerView;
import cn.com.bravitia.app.utils.MeasureReportUtils;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.VerticalTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import monitor.DeviceStateMonitor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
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

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class PyxisMonitorFragment extends Fragment {
    /**
     * Shared by both polling loops; refreshUi removes each runnable before restarting its loop, so
     * a reconnect never leaves two copies of the same loop posted.
     */
    private final Handler handler = new Handler();
    /**
     * Posted again by onRtValues after each successful response, so the real-time loop continues
     * only while responses keep arriving and the fragment is resumed.
     */
    private final Runnable realtimeTask = () -> PyxisMonitorFragment.this.rtValuesTick();
    /**
     * Posted again at the top of onLatestMeasure, 10 s after each response, whatever the content
     * of that response.
     */
    private final Runnable latestMeasureTask = () -> PyxisMonitorFragment.this.latestMeasureTick();

    LineChart chart;
    /**
     * Days that have stored measurements, built by onAllDatesLoaded; the date picker lets the user
     * choose only these days.
     */
    private Calendar[] highlightedDates;
    /**
     * Measure date of the last measurement seen; null until the first latest-measure response
     * arrives. onLatestMeasure compares each new response with it to detect a new run, and
     * onRtValues starts the run timer only once it is set.
     */
    private Date startDate;
    /**
     * Time the last seen measurement was added; the run timer counts elapsed time from this point.
     */
    private Date endDate;
    private PyxisService apiService;
    private PyxisDataDao pyxisDataDao;

    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Updated only by the device-state listener; refreshUi reads it to set the status text, enable
     * the buttons and decide whether to start fetching.
     */
    private boolean connected = false;
    /**
     * Set after a start command is accepted and cleared when the device next reports eRunning;
     * while set and not running, the launch button shows the launching text and stays disabled.
     */
    private boolean launching = false;
    /**
     * Set after a stop command is accepted and cleared when the device next reports eReady; while
     * set and running, the button shows the stopping text and stays disabled.
     */
    private boolean stopping = false;
    /**
     * Read from preferences in onResume; when true, chart values, hover text and the latest result
     * use the MeasureReportUtils-converted figures instead of the raw concentrations.
     */
    private boolean mgM3Unit = false;

    TextView connectionText;

    TextView methodText;

    TextView tempText;

    TextView timerText;

    TextView launchButton;
    TextView dateButton;

    VerticalTextView titleView;
    TextView refreshButton;

    TextView groupDataButton;

    TextView hoverInfoText;
    CustomFontTextView detailButton;

    TextView resultLabel;
    TextView resultUnitText;
    /**
     * Layout text captured in onCreateView, so onResume and onLatestMeasure can restore the
     * original title and unit after the converted unit is switched off.
     */
    private CharSequence ppmTitleText;
    private CharSequence ppmUnitText;

    TextView resultText;

    CustomFontTextView menuButton;


    /**
     * Three decimals with at least one integer digit: 0.5 becomes "0.500" and 12.3456 becomes
     * "12.346".
     */
    DecimalFormat valueFormat = new DecimalFormat("#0.000");

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Fixed to the US locale so the AM/PM marker in the device's measure dates parses the same way
     * on every phone language.
     */
    private SimpleDateFormat measureTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    /**
     * Epoch milliseconds of the first record of the loaded day. Chart x values are stored as
     * offsets from it, and the axis formatter and the selection handler add it back to recover the
     * clock time.
     */
    private long baseTime = 0L;
    /**
     * HH:mm:ss time of the chart point the user last selected; together with measureId it is
     * required before the detail button opens the group data screen.
     */
    private String selectedTime;
    /**
     * Measure id of the selected chart point, taken from measureIds at the entry's index; 0 means
     * nothing has been selected yet.
     */
    private int measureId;

    /**
     * Last date chosen in the picker; reused as the dialog's initial date and compared with each
     * new pick so that choosing the same day again does not reload.
     */
    private Calendar selectedDate;

    /**
     * Indexed by data set position 0 to 3, so each series keeps the same color both when initChart
     * creates it and when addSeries recreates it.
     */
    private final int[] seriesColors = new int[]{
            ResourceUtils.getColor2(R.color.color_orange),
            ResourceUtils.getColor2(R.color.color_green),
            ResourceUtils.getColor2(R.color.color_red),
            ResourceUtils.getColor2(R.color.color_lightblue)
    };

    /**
     * Master copies of each series' entries. They stay filled while a series is hidden, so
     * addSeries can rebuild the set and the selection handler can read all four values at one
     * index.
     */
    private List<Entry> benzeneEntries = new ArrayList<>();
    private List<Entry> tolueneEntries = new ArrayList<>();
    private List<Entry> ethylbenzeneEntries = new ArrayList<>();
    private List<Entry> xyleneEntries = new ArrayList<>();

    /**
     * One measure id per plotted time point, in the same order as the entries, so index i in any
     * series list maps to measureIds.get(i).
     */
    private List<Integer> measureIds = new ArrayList<>();

    /**
     * Phone clock minus device clock in milliseconds, set by onDeviceTime; the timer subtracts it
     * so elapsed time is measured on the device's clock.
     */
    private long timeOffset;
    /**
     * Kept apart from the polling handler so onPause and onRtValues can stop the run timer without
     * touching the polling runnables.
     */
    private Handler timerHandler = new Handler();
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Elapsed time since the last measurement was added, converted to the device's clock.
            // Values of zero or less leave the previous text in place.
            long diff = System.currentTimeMillis() - endDate.getTime() - timeOffset;
            if (diff > 0 && getContext() != null) {
                timerText.setText(getContext().getString(R.string.realtime_timer, minuteSecondFormat.format(new Date(diff))));
            }
            // Reposts itself every second until removed by onPause or onRtValues; endDate must be
            // set before the first post, which onRtValues ensures by starting the timer only when
            // startDate is set.
            timerHandler.postDelayed(this, 1000L);
        }
    };
    /**
     * Guards against posting timerTask twice, which would make the timer tick twice per second.
     */
    private boolean timerRunning;

    /**
     * Delays refreshUi by one second on a fresh Handler. The posted runnable is not tracked, so it
     * cannot be cancelled; refreshUi's getActivity check covers the case where the fragment is
     * detached by then.
     */
    private void scheduleRefresh() {
        new Handler().postDelayed(() -> refreshUi(), 1000);
    }

    /**
     * Listener for DeviceStateMonitor events. It only stores the connection state and schedules a
     * refresh on connect; a disconnect changes the status text at the next refreshUi call.
     */
    private void onDeviceStateChanged(int event, boolean isConnected, boolean flag) {
        connected = isConnected;
        if (isConnected) {
            scheduleRefresh();
        }
    }

    /**
     * Redraws the connection state and, when connected, fires all initial requests. Both polling
     * loops are restarted here: each runnable is removed first and the fetch is called directly,
     * which posts its next tick after a response arrives.
     */
    private void refreshUi() {
        if (getActivity() == null) {
            return;
        }

        // Also runs when disconnected, so the status text and disabled buttons reflect a lost
        // connection the next time a refresh is scheduled.
        connectionText.setText(getActivity().getString(connected ? R.string.text_connected : R.string.text_un_connected));

        dateButton.setEnabled(connected);
        refreshButton.setEnabled(connected);
        groupDataButton.setEnabled(connected);

        if (connected) {
            fetchDeviceTime();
            // Skipped when a token is already stored under PYXIS_TOKEN_KEY.
            loginIfNeeded();
            handler.removeCallbacks(realtimeTask);
            fetchRtValues();
            handler.removeCallbacks(latestMeasureTask);
            fetchLatestMeasure();
            fetchActiveMethod();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View binding replaces findViewById for the fixed widgets; all fields below must be
        // assigned here, before onViewCreated calls initChart and before any refresh touches the
        // text views.
        PyxisFragmentBinding binding = PyxisFragmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        titleView = binding.tvYUnitLeft;
        chart = binding.chart;
        connectionText = binding.tvWifiState;
        methodText = binding.tvCurrMethod;
        tempText = binding.tvRealtimeTemp;
        timerText = binding.tvRealtimeTimer;
        launchButton = binding.tvDeviceSwitch;
        dateButton = binding.tvDate;
        refreshButton = binding.tvRefresh;
        groupDataButton = binding.tvRealtimeStatus;
        hoverInfoText = binding.tvHighlightData;
        detailButton = binding.tvOpenGroupData;
        resultLabel = binding.tvLatestMeasureDataTitle;
        resultUnitText = binding.tvLatestMeasureDataUnit;
        resultText = binding.tvLatestMeasureData;
        menuButton = binding.txtOperation;
        // Snapshot taken before onResume can overwrite the title with the converted-unit text.
        ppmTitleText = titleView.getText();
        ppmUnitText = resultUnitText.getText();
        // All buttons share one handler that dispatches on the view id.
        launchButton.setOnClickListener(this::onViewClick);
        dateButton.setOnClickListener(this::onViewClick);
        refreshButton.setOnClickListener(this::onViewClick);
        groupDataButton.setOnClickListener(this::onViewClick);
        menuButton.setOnClickListener(this::onViewClick);
        detailButton.setOnClickListener(this::onViewClick);
        return view;
    }

    /**
     * The logout subscription is not added to disposables, because the composite is disposed just
     * above; it therefore runs to completion after the view is gone.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onDestroyView() {
        // Cancels every request still in flight, so none of the result callbacks can reach view
        // fields after the view is destroyed.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        // Drops the device monitor registered in onViewCreated.
        DeviceStateMonitor.getInstance(getActivity()).release();

        // -1 is the sentinel meaning no login token is stored; any other value is sent to the
        // device to end the session.
        if (PreferenceUtils.getLong2(getActivity(), "PYXIS_TOKEN_KEY", -1L) != -1L) {
            apiService.logout(PreferenceUtils.getLong2(getActivity(), "PYXIS_TOKEN_KEY", -1L))
                    .subscribeOn(Schedulers.io())
                    .subscribe(data -> onLogoutResult(data), e -> onLogoutError(e));
        }

        // Cleared without waiting for the logout result, so the next view creation always logs in
        // again.
        PreferenceUtils.putLong(getActivity(), "PYXIS_TOKEN_KEY", -1L);

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Stops only the run timer; the polling loops stop themselves because fetchRtValues and
        // fetchLatestMeasure return early when the fragment is not resumed.
        timerHandler.removeCallbacks(timerTask);
        timerRunning = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts polling after a pause: refreshUi removes any pending ticks and fetches
        // immediately when connected.
        scheduleRefresh();

        // Re-read on every resume so a change made in the settings screen takes effect when the
        // user returns; the chart keeps the scale it was loaded with until the day data is fetched
        // again.
        mgM3Unit = PreferenceUtils.getBooleanOrFalse(getActivity(), "PYXIS_ENABLE_UNIT_MG_M3_KEY");
        if (mgM3Unit) {
            titleView.setText("浓度（" + getString(R.string.text_mg_m3_badge) + "）");
        } else {
            titleView.setText(ppmTitleText);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initChart creates the four data sets labelled "0" to "3"; later code looks them up by
        // those labels.
        initChart();
        bindCheckBoxes(view);

        // DAO used by onLatestMeasure to insert each newly seen measurement.
        pyxisDataDao = ((HKApplication) getActivity().getApplication()).getDaoSession().getPyxisDataDao();

        // A preference selects between the two PyxisService implementations; the choice holds for
        // the life of the view.
        boolean enableTest = PreferenceUtils.getBooleanOrFalse(getActivity(), "PYXIS_ENABLE_TEST_API_KEY");
        apiService = enableTest ? PyxisApiClient.getInstance() : LocalPyxisService.getInstance();
        // Must exist before the listener below can trigger refreshUi, since every fetch adds to
        // this composite.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        DeviceStateMonitor.getInstance(getActivity()).addListener(
                (event, isConnected, flag) -> onDeviceStateChanged(event, isConnected, flag));
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            // Loads the list of stored days and then opens the date picker restricted to them.
            case R.id.tv_date:
                fetchAllDates(false);
                break;
            case R.id.tv_device_switch:
                // Direction follows the button label: the launch text sends a start command, any
                // other text (stop, launching, stopping) sends a stop command. The launching and
                // stopping states keep the button disabled, so in practice only launch or stop
                // arrive here.
                boolean isLaunch = launchButton.getText().equals(getActivity().getString(R.string.text_launch));
                switchDevice(isLaunch);
                break;
            case R.id.tv_open_group_data:
                // Both values come from a chart selection; without one there is nothing to open.
                if (measureId == 0 || selectedTime == null || selectedTime.isEmpty()) {
                    return;
                }
                // The date is the day currently on the chart, and the time and measure id come
                // from the selected point.
                startActivity(new Intent(getActivity(), PyxisGroupDataActivity.class)
                        .putExtra("extra_date", dateButton.getText().toString())
                        .putExtra("extra_time", selectedTime)
                        .putExtra("extra_measure_id", measureId));
                break;
            case R.id.tv_realtime_status:
                startActivity(new Intent(getActivity(), StatusChartActivity.class));
                break;
            // Reloads the first listed day's curve and also reruns the connection-dependent
            // requests.
            case R.id.tv_refresh:
                fetchAllDates(true);
                scheduleRefresh();
                break;
            case R.id.txt_operation:
                // The popup content is inflated fresh on each tap, so the listeners below are
                // attached to a new view every time.
                View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_pyxis_menu, null);
                MenuPopup menuPopup = new MenuPopup.Builder(getActivity()).setContentView(popView).create()
                        .showAsDropDown(menuButton, 0, 20);
                // Closes the popup before starting the chosen activity; each menu button opens one
                // screen.
                View.OnClickListener menuClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (menuPopup != null) {
                            menuPopup.dismiss();
                        }

                        switch (v.getId()) {
                            case R.id.btn_setting:
                                startActivity(new Intent(getActivity(), PyxisSettingActivity.class));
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
                            case R.id.btn_single_measure_data:
                                startActivity(new Intent(getActivity(), PyxisGroupDataActivity.class));
                                break;
                        }
                    }
                };
                popView.findViewById(R.id.btn_single_measure_data).setOnClickListener(menuClickListener);
                popView.findViewById(R.id.btn_calibrate).setOnClickListener(menuClickListener);
                popView.findViewById(R.id.btn_data_table).setOnClickListener(menuClickListener);
                popView.findViewById(R.id.btn_method_detail).setOnClickListener(menuClickListener);
                popView.findViewById(R.id.btn_setting).setOnClickListener(menuClickListener);
                break;
        }
    }

    /**
     * Updates the method label once per refresh; failures are only logged.
     */
    private void fetchActiveMethod() {
        disposables.add(apiService.getActiveMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onActiveMethod(data), e -> onActiveMethodError(e)));
    }

    /**
     * Fetches the device clock, from which onDeviceTime derives timeOffset for the run timer.
     */
    private void fetchDeviceTime() {
        disposables.add(apiService.getDeviceTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onDeviceTime(data), e -> onDeviceTimeError(e)));
    }

    /**
     * The three date-related buttons stay disabled until the response or error handler re-enables
     * them, so repeated taps cannot stack requests. With latest true the first returned day is
     * plotted; with false the picker is shown.
     */
    private void fetchAllDates(boolean latest) {
        dateButton.setEnabled(false);
        refreshButton.setEnabled(false);
        groupDataButton.setEnabled(false);

        disposables.add(apiService.getDailyMeasures()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onAllDatesLoaded(latest, data), e -> onAllDatesError(e)));
    }

    /**
     * Date is a yyyy-MM-dd string; the response replaces everything on the chart.
     */
    private void fetchDayContinuous(String date) {
        disposables.add(apiService.getDayContinuousData(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onDayContinuousLoaded(data), e -> onDayContinuousError(e)));
    }

    /**
     * The isResumed check is what ends the 10 s loop while paused, since onLatestMeasure posts the
     * next tick only after a response.
     */
    private void fetchLatestMeasure() {
        if (!isResumed()) {
            return;
        }
        disposables.add(apiService.getMeasureResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onLatestMeasure(data), e -> onLatestMeasureError(e)));
    }

    /**
     * Posted by onRtValues; kept as a method so the Runnable field can reference it.
     */
    private void rtValuesTick() {
        fetchRtValues();
    }

    private void latestMeasureTick() {
        fetchLatestMeasure();
    }

    /**
     * Same pause check as fetchLatestMeasure; here the next tick is posted by onRtValues only
     * after a successful response.
     */
    private void fetchRtValues() {
        if (!isResumed()) {
            return;
        }

        disposables.add(apiService.getRtValues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onRtValues(data), e -> onRtValuesError(e)));
    }

    /**
     * One listener serves all four checkboxes and maps each id to a data set index in
     * onSeriesToggled.
     */
    private void bindCheckBoxes(View view) {
        CompoundButton.OnCheckedChangeListener listener =
                (buttonView, isChecked) -> onSeriesToggled(buttonView, isChecked);

        ((CheckBox) view.findViewById(R.id.cb_benzene)).setOnCheckedChangeListener(listener);
        ((CheckBox) view.findViewById(R.id.cb_toluene)).setOnCheckedChangeListener(listener);
        ((CheckBox) view.findViewById(R.id.cb_ethylbenzene)).setOnCheckedChangeListener(listener);
        ((CheckBox) view.findViewById(R.id.cb_xylene)).setOnCheckedChangeListener(listener);
    }

    /**
     * Builds a date picker limited to highlightedDates; a pick that differs from selectedDate
     * writes the date to the date button and loads that day's curve.
     */
    private void showDatePicker() {
        DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // 首次选择时设为明年，保证任意选中日期都会生效
                if (selectedDate == null) {
                    // Moving the year forward guarantees the first pick differs in at least the
                    // year, so it always loads.
                    selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 1);
                }
                if (selectedDate.get(Calendar.YEAR) != year ||
                        selectedDate.get(Calendar.MONTH) != monthOfYear ||
                        selectedDate.get(Calendar.DAY_OF_MONTH) != dayOfMonth) {
                    // Stored before the string is built, so reopening the dialog starts on this
                    // date and the same pick is ignored next time.
                    selectedDate.set(year, monthOfYear, dayOfMonth);
                    // Builds yyyy-MM-dd by hand: monthOfYear is zero-based, so a February 5 pick
                    // gives monthOfYear 1, written as "02", and the day as "05".
                    StringBuilder sb = new StringBuilder();
                    sb.append(year).append("-");
                    if (monthOfYear + 1 < 10) {
                        sb.append("0");
                    } else {
                        sb.append("");
                    }
                    sb.append(monthOfYear + 1).append("-");
                    if (dayOfMonth < 10) {
                        sb.append("0").append(dayOfMonth);
                    } else {
                        sb.append("").append(dayOfMonth);
                    }
                    // The date button text is also read later: onLatestMeasure compares it with a
                    // new measurement's date, and the detail button passes it on.
                    dateButton.setText(sb.toString());
                    fetchDayContinuous(sb.toString());
                }
            }
        };
        // With no earlier pick the dialog opens on its default date.
        DatePickerDialog dialog = null;
        if (selectedDate != null) {
            dialog = DatePickerDialog.newInstance(callback, selectedDate);
        } else {
            dialog = DatePickerDialog.newInstance(callback);
        }
        dialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // Only days returned by getDailyMeasures can be chosen.
        dialog.setSelectableDays(highlightedDates);
        dialog.setLocale(Locale.CHINA);
        // 设置“取消”按钮的文本
        dialog.setCancelText("取消");
        dialog.setOkText("确定");
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Creates four empty data sets labelled "0" to "3" (benzene, toluene, ethylbenzene, xylene),
     * configures axes, marker and legend, and installs the selection and fling listeners. It must
     * run after onCreateView has bound chart, and before any day data is loaded.
     */
    private void initChart() {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("无数据");
        chart.setPinchZoom(true);
        // An empty LineData is set first so getData is never null when sets are added here or
        // looked up later.
        chart.setData(new LineData());
        // 添加四个系列

        for (int i = 0; i < 4; i++) {
            // Labels are the series index as text; onValueSelected, removeSeries and
            // onDayContinuousLoaded find sets by these strings.
            LineDataSet set = new LineDataSet(null, i + "");
            set.setLineWidth(2.5f);
            set.setCircleRadius(4.5f);
            final int colorAtIndex = seriesColors[i % seriesColors.length];
            set.setColor(colorAtIndex);
            set.setCircleColor(colorAtIndex);
            set.setHighLightColor(colorAtIndex);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setDrawValues(false);
            chart.getData().addDataSet(set);
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth(2f);
        // X values are milliseconds since baseTime; adding it back gives clock time. With baseTime
        // at 10:00:00, an x of 300000 shows as "10:05".
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return hourMinuteFormat.format(new Date((long) value + baseTime));
            }
        });

        // The y axis starts at 0, so the zero entries used to pad missing readings sit on the axis
        // line.
        AxisBase leftAxis = chart.getAxisLeft();
        chart.getAxisRight().setEnabled(false);
        leftAxis.setAxisMinimum(0f);
        // An empty custom legend shows no legend entries; the checkboxes act as the key instead.
        chart.getLegend().setCustom(new LegendEntry[0]);

        ValueMarkerView marker = new ValueMarkerView(getActivity(), R.layout.pyxis_marker_view);
        marker.setChartView(chart);
        chart.setMarker(marker);

        // Draws the empty chart so the "无数据" text appears before any day is loaded.
        chart.notifyDataSetChanged();
        chart.invalidate();

        // 选中数据点时显示该时刻各组分的数值
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // removeSeries switches markers off; a new selection turns them back on.
                if (!chart.isDrawMarkersEnabled()) {
                    chart.setDrawMarkers(true);
                }
                // Maps the selected entry back to its position in its series list; the same index
                // addresses all four lists and measureIds because onDayContinuousLoaded appends to
                // them in step.
                int index = -1;
                // The set is found by highlight index, then identified by its label, because
                // hiding and re-adding series changes set order.
                switch (((LineData) chart.getData()).getDataSetByIndex(h.getDataSetIndex()).getLabel()) {
                    case "0":
                        index = benzeneEntries.indexOf(e);
                        break;
                    case "1":
                        index = tolueneEntries.indexOf(e);
                        break;
                    case "2":
                        index = ethylbenzeneEntries.indexOf(e);
                        break;
                    case "3":
                        index = xyleneEntries.indexOf(e);
                        break;
                }

                // An entry not found in its master list leaves the current selection text
                // unchanged.
                if (index == -1) {
                    return;
                }

                detailButton.setVisibility(View.VISIBLE);
                // Index i corresponds to the i-th distinct time in the day data.
                measureId = measureIds.get(index);
                // Rebuilds the clock time of the point from its x offset, as the axis formatter
                // does.
                selectedTime = timeFormat.format((long) e.getX() + baseTime);
                // In converted-unit mode the HighlightData value holds the converted number;
                // otherwise the entry's y, rounded to three decimals, is shown.
                if (mgM3Unit) {
                    hoverInfoText.setText("时间：" + selectedTime +
                            "，苯：" + valueFormat.format(((HighlightData) benzeneEntries.get(index).getData()).getValue()) +
                            "，甲苯：" + valueFormat.format(((HighlightData) tolueneEntries.get(index).getData()).getValue()) +
                            "，乙苯：" + valueFormat.format(((HighlightData) ethylbenzeneEntries.get(index).getData()).getValue()) +
                            "，二甲苯：" + valueFormat.format(((HighlightData) xyleneEntries.get(index).getData()).getValue()));
                } else {
                    hoverInfoText.setText("时间：" + selectedTime +
                            "，苯：" + valueFormat.format(benzeneEntries.get(index).getY()) +
                            "，甲苯：" + valueFormat.format(tolueneEntries.get(index).getY()) +
                            "，乙苯：" + valueFormat.format(ethylbenzeneEntries.get(index).getY()) +
                            "，二甲苯：" + valueFormat.format(xyleneEntries.get(index).getY()));
                }
                // Replaces the selected entry's data with a multi-line summary of all four values
                // at this time, keeping the entry's own numeric value so later getValue reads of
                // this entry still return its number.
                e.setData(new HighlightData("时间：" + selectedTime +
                        "\n苯：" + valueFormat.format(((HighlightData) benzeneEntries.get(index).getData()).getValue()) +
                        "\n甲苯：" + valueFormat.format(((HighlightData) tolueneEntries.get(index).getData()).getValue()) +
                        "\n乙苯：" + valueFormat.format(((HighlightData) ethylbenzeneEntries.get(index).getData()).getValue()) +
                        "\n二甲苯：" + valueFormat.format(((HighlightData) xyleneEntries.get(index).getData()).getValue()),
                        ((HighlightData) e.getData()).getValue()));
            }

            // Clearing a selection leaves the hover text and detail button as they were; only a
            // fling clears them.
            @Override
            public void onNothingSelected() {

            }
        });

        // A fling ends the selection: highlights are removed and the hover text and detail button
        // are hidden, so no stale measure id stays on screen.
        chart.setOnChartGestureListener(new GestureLogger() {
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                    chart.highlightValues(new Highlight[0]);
                    hoverInfoText.setText("");
                    detailButton.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * The default index 0 covers the benzene checkbox. The checkbox's current state decides
     * whether its series is added back or removed.
     */
    private void onSeriesToggled(CompoundButton buttonView, boolean isChecked) {
        int dataSetIndex = 0;
        switch (buttonView.getId()) {
            case R.id.cb_toluene:
                dataSetIndex = 1;
                break;
            case R.id.cb_ethylbenzene:
                dataSetIndex = 2;
                break;
            case R.id.cb_xylene:
                dataSetIndex = 3;
                break;
        }

        // Reads the state from the button rather than the isChecked parameter; both hold the same
        // value inside this callback.
        if (buttonView.isChecked()) {
            addSeries(dataSetIndex);
        } else {
            removeSeries(dataSetIndex);
        }
    }

    /**
     * Recreates a hidden series as a new set with the same label, color and style as initChart, so
     * the label lookups elsewhere keep working.
     */
    private void addSeries(int dataSetIndex) {
        LineData lineData = chart.getData();
        List<Entry> valuesList;

        switch (dataSetIndex) {
            case 0:
                valuesList = benzeneEntries;
                break;
            case 1:
                valuesList = tolueneEntries;
                break;
            case 2:
                valuesList = ethylbenzeneEntries;
                break;
            case 3:
                valuesList = xyleneEntries;
                break;
            default:
                valuesList = benzeneEntries;
                break;
        }

        // The set gets its own list holding the same entry objects, so clearing the set does not
        // empty the master list.
        ArrayList<Entry> values = new ArrayList<>(valuesList);

        LineDataSet set = new LineDataSet(values, dataSetIndex + "");
        set.setLineWidth(2.5f);
        set.setCircleRadius(4.5f);
        // 设置颜色为指定颜色循环
        final int colorAtIndex = seriesColors[dataSetIndex % seriesColors.length];
        set.setColor(colorAtIndex);
        set.setCircleColor(colorAtIndex);
        set.setHighLightColor(colorAtIndex);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);
        // The set is appended at the end, so after toggles the data set order no longer matches
        // the 0 to 3 label order.
        lineData.addDataSet(set);
        lineData.notifyDataChanged();

        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Removes the first set whose label matches; the master entry list is kept so addSeries can
     * restore it.
     */
    private void removeSeries(int dataSetIndex) {
        LineData lineData = chart.getData();
        // The true argument makes the label match ignore case.
        ILineDataSet set = (ILineDataSet) lineData.getDataSetByLabel(dataSetIndex + "", true);
        lineData.removeDataSet(set);
        lineData.notifyDataChanged();

        chart.notifyDataSetChanged();
        // Hides the marker, which may still point at an entry of the removed set.
        chart.setDrawMarkers(false);
        chart.invalidate();
    }

    /**
     * Requests a login token only when none is stored; onLoginResult saves it.
     */
    private void loginIfNeeded() {
        if (PreferenceUtils.getLong2(getActivity(), "PYXIS_TOKEN_KEY", -1L) != -1L) {
            return;
        }

        disposables.add(apiService.login()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onLoginResult(data), e -> onLoginError(e)));
    }

    /**
     * Sets the launch button's text and enabled state from four inputs: disconnected gives launch
     * and disabled; running gives stopping (disabled) while a stop is pending, else stop; not
     * running gives launching (disabled) while a start is pending, else launch.
     */
    private void updateLaunchButton(boolean connected, boolean running) {
        if (!connected) {
            launchButton.setEnabled(false);
            launchButton.setText(R.string.text_launch);
        } else {
            if (running) {
                if (stopping) {
                    launchButton.setText(R.string.text_stopping);
                    launchButton.setEnabled(false);
                } else {
                    launchButton.setText(R.string.text_stop);
                    launchButton.setEnabled(true);
                }
            } else {
                if (launching) {
                    launchButton.setText(R.string.text_launching);
                    launchButton.setEnabled(false);
                } else {
                    launchButton.setText(R.string.text_launch);
                    launchButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Sends start when the argument is true and stop otherwise; the reply is handled with the same
     * flag so the pending state can be recorded.
     */
    private void switchDevice(boolean start) {
        disposables.add(apiService.startOrStopMeasure(start)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onSwitchDeviceResult(start, data),
                        e -> onSwitchDeviceError(e)));
    }

    /**
     * Handles the list of stored days for both uses of fetchAllDates. An empty list with latest
     * true leaves the chart as it is; with latest false it opens no picker.
     */
    private void onAllDatesLoaded(boolean latest, AllDates data) throws Exception {
        // Re-enabled first so the buttons work again even when parsing below throws.
        dateButton.setEnabled(true);
        refreshButton.setEnabled(true);
        groupDataButton.setEnabled(true);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The first record's date is taken as the day to plot.
        if (latest) {
            if (data.getValues().getRecord().isEmpty()) {
                return;
            }
            // The Calendar built here is discarded; the parse still throws if the date string does
            // not match yyyy-MM-dd.
            Calendar.getInstance().setTime(format.parse(data.getValues().getRecord().get(0).getDatam()));
            dateButton.setText(data.getValues().getRecord().get(0).getDatam());
            fetchDayContinuous(data.getValues().getRecord().get(0).getDatam());
        } else {
            // Converts every yyyy-MM-dd day to a Calendar, for the picker's selectable days.
            List<Calendar> calendarList = new ArrayList<>();
            for (AllDates.Record item : data.getValues().getRecord()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(format.parse(item.getDatam()));
                calendarList.add(calendar);
            }
            highlightedDates = calendarList.toArray(new Calendar[0]);
            if (highlightedDates.length > 0) {
                showDatePicker();
            }
        }
    }

    /**
     * Restores the buttons disabled by fetchAllDates; only connection, timeout and unknown-host
     * failures show a toast, other errors are only logged.
     */
    private void onAllDatesError(Throwable e) throws Exception {
        dateButton.setEnabled(true);
        refreshButton.setEnabled(true);
        groupDataButton.setEnabled(true);
        Log.e("getAllDates", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * Rebuilds all four series from one day's records. Consecutive records sharing the same
     * dateaddit form one time point at x = that time minus the first record's time. Every series
     * that has no record at a time point gets a zero entry there, so the lists stay index-aligned
     * with measureIds.
     */
    private void onDayContinuousLoaded(DayContinuousData data) throws Exception {
        // An ERR status leaves the current chart and selection untouched.
        if (data.getStatus().equals("ERR")) {
            return;
        }

        // 清空Highlight
        chart.highlightValues(new Highlight[0]);
        hoverInfoText.setText("");
        detailButton.setVisibility(View.INVISIBLE);

        // Sets are cleared in place rather than replaced, which keeps hidden series hidden and
        // shown ones shown.
        LineData lineData = chart.getData();
        // 清空每个DataSet
        List<ILineDataSet> datasets = lineData.getDataSets();
        // Hidden series have no set here; their master lists are still cleared and refilled below.
        for (ILineDataSet set : datasets) {
            set.clear();
        }
        benzeneEntries.clear();
        tolueneEntries.clear();
        ethylbenzeneEntries.clear();
        xyleneEntries.clear();

        // 获取各个DataSet
        ILineDataSet benzeneSet = (ILineDataSet) lineData.getDataSetByLabel("0", true);
        // A lookup returns null for a hidden series, so every addEntry below is guarded and only
        // the master list receives the entry.
        ILineDataSet tolueneSet = (ILineDataSet) lineData.getDataSetByLabel("1", true);
        ILineDataSet ethylbenzeneSet = (ILineDataSet) lineData.getDataSetByLabel("2", true);
        ILineDataSet xyleneSet = (ILineDataSet) lineData.getDataSetByLabel("3", true);

        // An empty day leaves the chart cleared, with baseTime from the previous load.
        if (data.getValues().getRecord().isEmpty()) {
            return;
        }
        // The first record defines x = 0, so its time point plots at the left edge.
        baseTime = dateTimeFormat.parse(data.getValues().getRecord().get(0).getDateaddit()).getTime();

        String dateBefore = data.getValues().getRecord().get(0).getDateaddit();
        long xValue = dateTimeFormat.parse(data.getValues().getRecord().get(0).getDateaddit()).getTime() - baseTime;
        // Marks which series received a value at the current time point; any series still false
        // when the time changes gets a zero entry.
        Boolean[] setDone = new Boolean[4];
        setDone[0] = false;
        setDone[1] = false;
        setDone[2] = false;
        setDone[3] = false;

        // The first time point's id is added before the loop, because the loop adds an id only
        // when the time changes.
        measureIds.clear();
        measureIds.add(data.getValues().getRecord().get(0).getMeasureid());
        // Example: records at 10:00:00 for Benzene and Toluene, then at 10:05:00 for all four
        // gases. At the change, ethylbenzene and xylene get zeros at x 0, then x becomes 300000
        // and the four values are added there, so each list holds two entries and measureIds holds
        // two ids.
        for (DayContinuousData.Record item : data.getValues().getRecord()) {
            // A new time point begins: its first record supplies the measure id for that point.
            if (!item.getDateaddit().equals(dateBefore)) {
                measureIds.add(item.getMeasureid());
                // 如果下一个时间与dateBefore不同，则填充变化之前的数据
                for (int i = 0; i < 4; i++) {
                    if (!setDone[i]) {
                        // Zero in both y and the numeric data, so the hover text shows 0.000 for a
                        // missing reading.
                        Entry entry = new Entry(xValue, 0.0f, new HighlightData("", 0.0));
                        switch (i) {
                            case 0:
                                benzeneEntries.add(entry);
                                if (benzeneSet != null)
                                    benzeneSet.addEntry(entry);
                                break;
                            case 1:
                                tolueneEntries.add(entry);
                                if (tolueneSet != null)
                                    tolueneSet.addEntry(entry);
                                break;
                            case 2:
                                ethylbenzeneEntries.add(entry);
                                if (ethylbenzeneSet != null)
                                    ethylbenzeneSet.addEntry(entry);
                                break;
                            case 3:
                                xyleneEntries.add(entry);
                                if (xyleneSet != null)
                                    xyleneSet.addEntry(entry);
                                break;
                        }
                    }
                    // Resets every flag, padded or not, ready for the new time point.
                    setDone[i] = false;
                }

                // 更新dateBefore和xValue
                dateBefore = item.getDateaddit();
                // Computed after padding, so the zero entries belong to the time point that just
                // ended.
                xValue = dateTimeFormat.parse(item.getDateaddit()).getTime() - baseTime;
            }

            // Y is rounded half up to three decimals, so 0.12345 plots as 0.123; the HighlightData
            // value is replaced in each branch below.
            Entry entry = new Entry(xValue, BigDecimal.valueOf(item.getConc()).setScale(3, RoundingMode.HALF_UP).floatValue(), new HighlightData("", MeasureReportUtils.round3(item.getConc())));
            // Gas names not matched here add no entry and set no flag.
            switch (item.getGasname()) {
                case "Benzene":
                    // In converted mode both the plotted y and the data value are converted, y
                    // from the rounded value and the data from the raw concentration.
                    if (mgM3Unit) {
                        entry.setY(MeasureReportUtils.scaleFloatBy3487(entry.getY()));
                        entry.setData(new HighlightData("", MeasureReportUtils.scaleDoubleBy3487(item.getConc())));
                    } else {
                        entry.setData(new HighlightData("", MeasureReportUtils.round3(item.getConc())));
                    }
                    benzeneEntries.add(entry);
                    if (benzeneSet != null)
                        benzeneSet.addEntry(entry);
                    setDone[0] = true;
                    break;
                case "Toluene":
                    if (mgM3Unit) {
                        entry.setY(MeasureReportUtils.scaleFloatBy4113(entry.getY()));
                        entry.setData(new HighlightData("", MeasureReportUtils.scaleDoubleBy4113(item.getConc())));
                    } else {
                        entry.setData(new HighlightData("", item.getConc()));
                    }
                    tolueneEntries.add(entry);
                    if (tolueneSet != null)
                        tolueneSet.addEntry(entry);
                    setDone[1] = true;
                    break;
                case "Ethylbenzene":
                    if (mgM3Unit) {
                        entry.setY(MeasureReportUtils.scaleFloatByFactor4739(entry.getY()));
                        entry.setData(new HighlightData("", MeasureReportUtils.scaleDoubleByFactor4739(item.getConc())));
                    } else {
                        entry.setData(new HighlightData("", item.getConc()));
                    }
                    ethylbenzeneEntries.add(entry);
                    if (ethylbenzeneSet != null)
                        ethylbenzeneSet.addEntry(entry);
                    setDone[2] = true;
                    break;
                case "Xylene":
                    if (mgM3Unit) {
                        entry.setY(MeasureReportUtils.scaleFloatBy4739(entry.getY()));
                        entry.setData(new HighlightData("", MeasureReportUtils.scaleDoubleBy4739(item.getConc())));
                    } else {
                        entry.setData(new HighlightData("", MeasureReportUtils.round3(item.getConc())));
                    }
                    xyleneEntries.add(entry);
                    if (xyleneSet != null)
                        xyleneSet.addEntry(entry);
                    setDone[3] = true;
                    break;
            }
        }

        // Pads the last time point, which the in-loop padding never reaches because no later time
        // follows it.
        for (int i = 0; i < 4; i++) {
            if (!setDone[i]) {
                Entry entry = new Entry(xValue, 0.0f, new HighlightData("", 0.0));
                // Picks the master list matching index i, in the same 0 to 3 order as the labels.
                List<Entry> padList = i == 0 ? benzeneEntries : i == 1 ? tolueneEntries : i == 2 ? ethylbenzeneEntries : xyleneEntries;
                ILineDataSet padSet = (ILineDataSet) lineData.getDataSetByLabel(i + "", true);
                padList.add(entry);
                if (padSet != null)
                    padSet.addEntry(entry);
            }
        }

        // Recomputes each set's bounds after the bulk addEntry calls.
        for (ILineDataSet set : datasets) {
            set.notifyDataSetChanged();
        }

        // LineData, and then the chart, must be told of the change in this order, or the axes keep
        // the previous day's range.
        lineData.notifyDataChanged();

        // 更新图表
        chart.notifyDataSetChanged();
        // Resets any zoom left from the previous day before the new curve animates in.
        chart.fitScreen();
        chart.animateX(800);
    }

    /**
     * Only connection, timeout and unknown-host failures show a toast; the chart keeps its
     * previous content.
     */
    private void onDayContinuousError(Throwable e) throws Exception {
        Log.e("getDayContinuousData", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * Builds a Date on the phone from the device's clock fields and stores how far the phone runs
     * ahead of the device.
     */
    private void onDeviceTime(DeviceTime data) throws Exception {
        Date date = new Date();
        // The deprecated Date setters expect year minus 1900 and a zero-based month, hence the
        // adjustments.
        date.setYear(data.getValues().getYear() - 1900);
        date.setMonth(data.getValues().getMonth().intValue() - 1);
        date.setDate(data.getValues().getDay());
        date.setHours(data.getValues().getHour());
        date.setMinutes(data.getValues().getMinute());
        date.setSeconds(data.getValues().getSecond());
        // Positive when the phone clock is ahead of the device; timerTask subtracts it so elapsed
        // time matches the device.
        timeOffset = System.currentTimeMillis() - date.getTime();
    }

    /**
     * An OK reply only means the command was accepted; the pending flag set here keeps the button
     * disabled until onRtValues sees the device in the new state.
     */
    private void onSwitchDeviceResult(boolean start, BasePyxisData data) throws Exception {
        if (data.getStatus().equals("OK")) {
            if (start) {
                launching = true;
            } else {
                stopping = true;
            }
            // Passes the state the device is leaving: after a start, running false with launching
            // set shows the launching text; after a stop, running true with stopping set shows the
            // stopping text.
            updateLaunchButton(true, !start);
        } else {
            ToastUtils.showTextToastGCST("切换状态失败，请重试");
        }
    }

    /**
     * Only connection, timeout and unknown-host failures show a toast; the button state is left
     * unchanged.
     */
    private void onSwitchDeviceError(Throwable e) throws Exception {
        Log.e("switchDevice", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * The status is compared case-insensitively; any other status shows the device's description
     * in a toast.
     */
    private void onLoginResult(LoginResult data) throws Exception {
        if (data.getStatus().toLowerCase().equals("ok")) {
            // The token is narrowed to int before being stored as a long.
            PreferenceUtils.putLong(getActivity(), "PYXIS_TOKEN_KEY", data.getValues().getToken().intValue());
            Log.i("pyxis login", "login succeeded");
        } else {
            ToastUtils.showTextToast("登录失败：" + data.getDesc());
        }
    }

    /**
     * Handles each real-time poll: while the device reports eRunning it shows the column
     * temperature and ensures the run timer runs; otherwise it blanks temperature and timer. It
     * clears the pending launch or stop flag once the device reaches the matching state, then
     * schedules the next poll.
     */
    private void onRtValues(RtValues data) throws Exception {
        if (data.getStatus().equals("OK")) {
            // eRunning is the only state treated as running; every other state blanks the
            // temperature and timer.
            if (data.getValues().getStatus().equals("eRunning")) {
                if (launching) {
                    launching = false;
                }
                tempText.setText(getString(R.string.realtime_temp, data.getValues().getColumnTemp()));
                // The timer needs endDate, which is set together with startDate by the first
                // latest-measure response.
                if (startDate != null && !timerRunning) {
                    timerHandler.post(timerTask);
                    timerRunning = true;
                }
            } else {
                tempText.setText("  ");
                timerText.setText("  ");
                timerHandler.removeCallbacks(timerTask);
                timerRunning = false;
            }

            // The stop is complete only when the device reports eReady.
            if (stopping && data.getValues().getStatus().equals("eReady")) {
                stopping = false;
            }

            // The button always reflects the device's reported state, after the pending flags
            // above are updated.
            updateLaunchButton(true, data.getValues().getStatus().equals("eRunning"));
        } else {
            // A non-OK reply is treated like a disconnect for the button, and the device's
            // description takes the place of the temperature.
            tempText.setText(data.getDesc());
            timerText.setText("  ");
            timerHandler.removeCallbacks(timerTask);
            timerRunning = false;
            updateLaunchButton(false, false);
        }

        // Posted after both branches, so the 4 s loop continues until a request fails or the
        // fragment pauses.
        handler.postDelayed(realtimeTask, 4 * 1000);
    }

    /**
     * The next tick is not posted on error, so real-time polling stops until refreshUi restarts it
     * after a reconnect or resume.
     */
    private void onRtValuesError(Throwable e) throws Exception {
        Log.e("getRTValues", e.getClass().getSimpleName() + ", " + e.getMessage());
        // Only connection, timeout and unknown-host failures disable the launch button; other
        // errors just stop the loop.
        if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            updateLaunchButton(false, false);
        }
    }

    /**
     * Turns the device's latest result into a PyxisData row, shows it, and stores it once per new
     * measure date. The first response only records the dates and returns before inserting, so the
     * result already on the device when the screen opens is shown but not stored.
     */
    private void onLatestMeasure(MeasureResult data) throws Exception {
        // Posted first, so the 10 s loop continues even when the checks below return early or
        // parsing throws.
        handler.postDelayed(latestMeasureTask, 10 * 1000);
        // Only a result with exactly four components is used; any other count is ignored for this
        // tick.
        if (data.getValues().getMeasureDataList().size() != 4) {
            return;
        }
        PyxisData pyxisData = new PyxisData();
        // measureTimeFormat expects month/day/year with a 12-hour clock and an AM/PM marker;
        // another shape throws and skips the rest of this tick.
        pyxisData.setTime(measureTimeFormat.parse(data.getValues().getMeasure().getMeasuredate()));

        // The sampling details come from preferences; an empty value is stored as "/".
        String name = PreferenceUtils.getStringOrDefault(getActivity(), "sampling_name");
        String place = PreferenceUtils.getStringOrDefault(getActivity(), "sampling_place");
        String userInfo = PreferenceUtils.getStringOrDefault(getActivity(), "sampling_user_info");

        if (name.isEmpty()) {
            name = "/";
        }
        if (place.isEmpty()) {
            place = "/";
        }

        if (userInfo.isEmpty()) {
            userInfo = "/";
        }

        pyxisData.setName(name);
        pyxisData.setPlace(place);
        pyxisData.setUserInfo(userInfo);

        // Each component's gasid selects the pair of setters that receive its rounded
        // concentration and its converted value; unmatched ids are skipped.
        List<MeasureResult.Values.MeasureData> f2List = data.getValues().getMeasureDataList();
        boolean success = false;
        for (int i = 0; i < f2List.size(); i++) {
            MeasureResult.Values.MeasureData f2 = f2List.get(i);
            // Rounded to three decimals before conversion, so the stored raw and converted figures
            // derive from the same value.
            double f2Conc = MeasureReportUtils.round3(f2.getConcentration().floatValue());
            switch (f2.getGasid()) {
                case "71-43-2":
                    pyxisData.setBenzeneConc(f2Conc);
                    pyxisData.setBenzeneConcMgM3(MeasureReportUtils.scaleDoubleBy3487(f2Conc));
                    break;
                case "1330-20-7":
                    pyxisData.setXyleneConc(f2Conc);
                    pyxisData.setXyleneConcMgM3(MeasureReportUtils.scaleDoubleBy4739(f2Conc));
                    break;
                case "100-41-4":
                    pyxisData.setEthylbenzeneConc(f2Conc);
                    pyxisData.setEthylbenzeneConcMgM3(MeasureReportUtils.scaleDoubleByFactor4739(f2Conc));
                    break;
                case "108-88-3":
                    pyxisData.setTolueneConc(f2Conc);
                    pyxisData.setTolueneConcMgM3(MeasureReportUtils.scaleDoubleBy4113(f2Conc));
                    break;
            }
        }
        // 任一组分浓度为0时，稍后记录原始结果
        if (pyxisData.getBenzeneConc() == 0 ||
                pyxisData.getTolueneConc() == 0 ||
                pyxisData.getEthylbenzeneConc() == 0 ||
                pyxisData.getXyleneConc() == 0) {
            success = true;
        }

        // The result row is shown on the first response and stays visible from then on.
        resultLabel.setVisibility(View.VISIBLE);
        resultUnitText.setVisibility(View.VISIBLE);
        if (mgM3Unit) {
            resultUnitText.setText(getString(R.string.text_mg_m3_badge));
            resultText.setText("时间："
                    + timeFormat.format(pyxisData.getTime())
                    + "，苯：" + valueFormat.format(pyxisData.getBenzeneConcMgM3())
                    + "，甲苯：" + valueFormat.format(pyxisData.getTolueneConcMgM3())
                    + "，乙苯：" + valueFormat.format(pyxisData.getEthylbenzeneConcMgM3())
                    + "，二甲苯：" + valueFormat.format(pyxisData.getXyleneConcMgM3()));
        } else {
            resultUnitText.setText(ppmUnitText);
            resultText.setText("时间："
                    + timeFormat.format(pyxisData.getTime())
                    + "，苯：" + valueFormat.format(pyxisData.getBenzeneConc())
                    + "，甲苯：" + valueFormat.format(pyxisData.getTolueneConc())
                    + "，乙苯：" + valueFormat.format(pyxisData.getEthylbenzeneConc())
                    + "，二甲苯：" + valueFormat.format(pyxisData.getXyleneConc()));
        }

        // The first response only sets the reference dates; it then matches the check below and
        // returns.
        if (startDate == null) {
            startDate = measureTimeFormat.parse(data.getValues().getMeasure().getMeasuredate());
            endDate = measureTimeFormat.parse(data.getValues().getMeasure().getDateaddit());
            Log.i("getLatestMeasure init", startDate.toString());
        }

        // Same measure date as last time means this result was already handled, so nothing is
        // logged or stored again.
        if (measureTimeFormat.parse(data.getValues().getMeasure().getMeasuredate()).equals(startDate)) {
            return;
        }

        // The error log is written only for a new measurement and only when the flag set after
        // the loop is true.
        if (success) {
            Gson gson = new Gson();
            saveErrorLog(gson.toJson(data));
        }

        // Advances the reference dates, which also moves the run timer's start point to the new
        // endDate.
        startDate = measureTimeFormat.parse(data.getValues().getMeasure().getMeasuredate());
        endDate = measureTimeFormat.parse(data.getValues().getMeasure().getDateaddit());

        // Reloads the chart only when it shows the same day as this measurement, so a chart
        // showing an older day is left alone.
        if (dateFormat.format(startDate).equals(dateButton.getText().toString())) {
            fetchDayContinuous(dateButton.getText().toString());
        }
        // Inserted once per distinct measure date; the returned row id is only logged.
        long id = pyxisDataDao.insert(pyxisData);
        Log.i("getLatestMeasure insert", startDate.toString() + ", " + id);
    }

    /**
     * Fills the active method file name into the label's format string.
     */
    private void onActiveMethod(ActiveMethod data) throws Exception {
        methodText.setText(getString(R.string.curr_method, data.getValues().getActiveMethodFile()));
    }

    /**
     * Writes the given text to a new file under FileExportUtils.ROOT_DIR in pyxis_error, only when
     * external storage is mounted. Any exception is caught and dropped, so a failed write produces
     * neither a file nor a log entry.
     */
    private void saveErrorLog(String log) {
        StringBuilder sb = new StringBuilder();
        sb.append(log);

        try {
            long samp = System.currentTimeMillis();
            // The file name joins a second-resolution timestamp with the current milliseconds, so
            // two writes within the same second still get different names.
            String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
            String fileName = "error-0-" + time + "-" + samp + ".log";
            File file;
            FileOutputStream fout;
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String fullPath = FileExportUtils.ROOT_DIR + "/pyxis_error/";

                file = new File(fullPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // false means a file with the same name would be overwritten rather than appended
                // to.
                fout = new FileOutputStream(fullPath + fileName, false);
                PrintStream sp = new PrintStream(fout);

                sp.print(sb.toString());

                sp.close();
                fout.close();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Failures only log the message; the method label keeps its previous text.
     */
    private static void onActiveMethodError(Throwable e) throws Exception {
        Log.e("getActiveMethod", "" + e.getMessage());
    }

    /**
     * On failure timeOffset keeps its previous value, zero if the clock was never read.
     */
    private static void onDeviceTimeError(Throwable e) throws Exception {
        Log.e("getDeviceTime", e.getClass().getSimpleName() + ", " + e.getMessage());
    }

    /**
     * The next 10 s tick is posted only on success, so an error stops the latest-measure loop
     * until refreshUi restarts it.
     */
    private static void onLatestMeasureError(Throwable e) throws Exception {
        Log.e("getLatestMeasure", e.getClass().getSimpleName() + ", " + e.getMessage());
    }

    /**
     * Logged at info level; no token is stored, so the next refreshUi tries to log in again.
     */
    private static void onLoginError(Throwable e) throws Exception {
        Log.i("pyxis login", "" + e.getMessage());
    }

    /**
     * The logout outcome is not used, because onDestroyView clears the stored token whatever the
     * reply.
     */
    private static void onLogoutResult(BasePyxisData data) throws Exception {
    }

    /**
     * Errors from the logout call are dropped for the same reason.
     */
    private static void onLogoutError(Throwable throwable) throws Exception {
    }
}
