/*
 * Shows one measurement as a line chart of timed signal points with labelled peak highlights,
 * loading every piece of data asynchronously through the chosen PyxisService. Tapping the date
 * view calls loadDates, whose result limits a date picker to the listed days. A picked day calls
 * loadDayMeasures, whose records fill a single-choice dialog. The chosen record triggers
 * loadChromaData, which replaces the chart series, and only then loadSingleMeasure, which labels
 * and highlights peaks on that series. Intent extras can skip both pickers, and all subscriptions
 * share one CompositeDisposable that is disposed in onDestroy.
 */
package cn.com.bravitia.app.activity.pyxis;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.engine.GestureLogger;
import cn.com.bravitia.app.entry.AllDates;
import cn.com.bravitia.app.entry.ChromaData;
import cn.com.bravitia.app.entry.DayMeasures;
import cn.com.bravitia.app.entry.GroupMeasure;
import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.bravitia.app.network.PyxisApiClient;
import cn.com.bravitia.app.network.PyxisService;
import cn.com.bravitia.app.ui.PeakMarkerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import monitor.DeviceStateMonitor;

public class PyxisGroupDataActivity extends AppCompatActivity {
    private LineChart lineChart;
    private TextView wifiStateView;
    private TextView dateView;
    private TextView measureView;
    private TextView highlightView;

    /**
     * Last tapped entry, whose label carries an appended '@'; the next selection strips that
     * character again before marking the new entry.
     */
    private Entry selectedEntry;

    /**
     * Peak highlights rebuilt by onGroupMeasureLoaded; they are re-applied after every tap and
     * every fling so the peaks stay visible.
     */
    private List<Highlight> highlights = new ArrayList<>();
    /**
     * Scratch list rebuilt on each tap, holding the tapped point first and then every peak
     * highlight.
     */
    private List<Highlight> selectedHighlights = new ArrayList<>();

    private PyxisService api;
    private CompositeDisposable disposables;

    /**
     * Records from getDailyMeasures, index-aligned with dateList; null until the first successful
     * load.
     */
    private List<AllDates.Record> dates;
    /**
     * Parsed days in the same order as dates, used both as the picker's selectable days and to
     * find which record's method goes with a picked day.
     */
    private List<Calendar> dateList = new ArrayList<>();
    private List<DayMeasures.Record> dayMeasures = new ArrayList<>();

    /**
     * -1 leaves no row checked in the measure dialog; it is reset whenever a new day's measures
     * arrive because an old index would point into the previous list.
     */
    private int selectedMeasureIndex = -1;
    /**
     * Null until the first pick; onDateSet compares each new pick against it.
     */
    private Calendar selectedDate;

    public static final String EXTRA_DATE = "extra_date";
    public static final String EXTRA_TIME = "extra_time";
    public static final String EXTRA_MEASURE_ID = "extra_measure_id";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_pyxis_group_data);
        // Bind UI
        lineChart = (LineChart) findViewById(R.id.chart);
        wifiStateView = (TextView) findViewById(R.id.tv_wifi_state);
        dateView = (TextView) findViewById(R.id.tv_date);
        measureView = (TextView) findViewById(R.id.tv_selected_measure);
        highlightView = (TextView) findViewById(R.id.tv_highlight_data);

        // Setup chart
        setupChart();

        // Config WiFi monitor
        final DeviceStateMonitor monitor = DeviceStateMonitor.getInstance(this);
        // Connection changes go to onConnectionChanged, which enables the date view only while
        // connected; onDestroy stops this listener.
        monitor.startListening(this::onConnectionChanged);

        // Setup api
        final boolean debug = PreferenceUtils.getBooleanOrFalse(this, "PYXIS_ENABLE_TEST_API_KEY");
        // A missing preference reads as false, so the LocalPyxisService instance is used unless
        // the flag is set.
        api = debug ? PyxisApiClient.getInstance() : LocalPyxisService.getInstance();
        disposables = new CompositeDisposable();

        // Bind event
        dateView.setOnClickListener(v -> loadDates());
        measureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PyxisGroupDataActivity.this, android.R.layout.select_dialog_singlechoice);
                for (final DayMeasures.Record record : dayMeasures) {
                    // Each row label is the second space-separated token of the record's
                    // timestamp, so "A B" shows as "B"; rows are added in the same order as
                    // dayMeasures.
                    adapter.add(record.getDateaddit().split(" ")[1]);
                }
                new AlertDialog.Builder(PyxisGroupDataActivity.this)
                        .setTitle("请选择")
                        .setSingleChoiceItems(adapter, selectedMeasureIndex, (dialog, which) -> {
                            // Row positions match dayMeasures, so the same index selects the
                            // record whose measure id is loaded.
                            selectedMeasureIndex = which;
                            measureView.setText(adapter.getItem(which));
                            loadChromaData(dayMeasures.get(which).getMeasureid());
                            dialog.dismiss();
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
            }
        });
        // With a date extra and a nonzero measure id, the chart loads directly, the measure picker
        // is hidden, and the date label is filled 500 ms later by showIntentDate.
        if (getIntent().getStringExtra(EXTRA_DATE) != null && getIntent().getIntExtra(EXTRA_MEASURE_ID, 0) != 0) {
            new Handler().postDelayed(this::showIntentDate, 500);
            loadChromaData(getIntent().getIntExtra(EXTRA_MEASURE_ID, 0));
            measureView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels pending requests so no callback runs against views of a destroyed
        // activity.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        DeviceStateMonitor.getInstance(this).stopListening();
        super.onDestroy();
    }

    private void loadDates() {
        // Disabled to block repeat requests; both onDatesLoaded and onDatesError enable it again.
        dateView.setEnabled(false);

        disposables.add(
                api.getDailyMeasures()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDatesLoaded,
                                this::onDatesError)
        );
    }

    /**
     * The measure id is carried into onChromaLoaded so that the peaks are requested only after the
     * series exists.
     */
    private void loadChromaData(final int measureId) {
        disposables.add(
                api.getChromaFileByIndex(measureId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(chromaData -> this.onChromaLoaded(measureId, chromaData),
                                this::onChromaError)
        );
    }

    private void loadDayMeasures(final String date, final String method) {
        // The service key joins the day and the method with a colon, in the form
        // "yyyy-MM-dd:method".
        disposables.add(
                api.getDayMeasures(date + ":" + method)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDayMeasuresLoaded,
                                this::onDayMeasuresError)
        );
    }

    private void loadSingleMeasure(final int measureId) {
        disposables.add(
                api.getGroupMeasure(measureId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onGroupMeasureLoaded,
                                this::onSingleMeasureError)
        );
    }

    private void setupChart() {
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText("无数据");
        lineChart.setPinchZoom(true);
        // An empty LineData makes getData non-null from the start, which the later casts and label
        // lookups rely on; the empty custom legend shows no legend entries.
        lineChart.setData(new LineData());
        lineChart.getLegend().setCustom(new LegendEntry[0]);

        final MarkerView mv = new PeakMarkerView(this, R.layout.pyxis_single_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(final Entry e, final Highlight h) {
                // Undo the previous mark by cutting the last character, so "X@" becomes "X";
                // entries without a label are skipped.
                if (selectedEntry != null && selectedEntry.getData() != null) {
                    final String label = (String) selectedEntry.getData();
                    selectedEntry.setData(label.substring(0, label.length() - 1));
                }
                // Entries with a null label stay null; otherwise '@' is appended, and
                // onValueSelected removes it again on the next tap.
                e.setData(e.getData() == null ? null : (String) e.getData() + '@');
                selectedEntry = e;
                selectedHighlights.clear();
                selectedHighlights.add(h);
                // The tapped highlight goes first and the peaks after it, so tapping never hides
                // the peak highlights.
                selectedHighlights.addAll(highlights);
                lineChart.highlightValues(selectedHighlights.toArray(new Highlight[0]));

                // Display the selected point's values
                highlightView.setText(e.getX() + "s, PID: " + e.getY());
            }

            @Override
            public void onNothingSelected() {

            }
        });
        lineChart.setOnChartGestureListener(new GestureLogger() {
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);

                // Only a fling clears the tapped highlight and its text; other gestures leave the
                // selection as it is.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                    // Drop the selection and keep only the peak highlights
                    lineChart.highlightValues(highlights.toArray(new Highlight[0]));
                    highlightView.setText("");
                }
            }
        });

        configureAxes(lineChart);
    }

    private void configureAxes(final LineChart lineChart) {
        final XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(1.0f);
        xAxis.setTextColor(Color.GRAY);
        // The axis starts at 1 s, and setSpaceMin adds one more unit of padding before the first
        // value.
        xAxis.setAxisMinimum(1.0f);
        xAxis.setGridLineWidth(2f);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            // Groups thousands with no decimals, so 1234.6 is shown as "1,235s".
            private DecimalFormat format = new DecimalFormat("###,###,###,##0");
            @Override
            public String getFormattedValue(float value) {
                return format.format(value) + "s";
            }
        }
        );

        final YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setTextColor(Color.GRAY);
        yAxis.setGridLineWidth(2f);
        yAxis.setValueFormatter(new ValueFormatter() {
                     private DecimalFormat format = new DecimalFormat("###,###,###,##0");

                     @Override
                     public String getFormattedValue(float value) {
                         // Same integer format as the x axis, followed by a space and the text_mv
                         // string resource.
                         return format.format(value) + ' ' + getString(R.string.text_mv);
                     }
                 }
        );

        // Only the left axis is labelled.
        lineChart.getAxisRight().setEnabled(false);
    }

    private void onDatesLoaded(final AllDates dates) throws Exception {
        // dateList is rebuilt below in the same order, keeping index i aligned with dates.get(i).
        this.dates = dates.getValues().getRecord();

        dateList.clear();
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (AllDates.Record d : this.dates) {
            final Calendar calendar = Calendar.getInstance();
            // A malformed day string makes parse throw out of this consumer, which RxJava passes
            // on to onDatesError, and that re-enables the view.
            calendar.setTime(dateFormat.parse(d.getDatam()));
            dateList.add(calendar);
        }
        // Show date picker if there are dates
        if (!dateList.isEmpty()) {
            showDatePicker();
        }
        dateView.setEnabled(true);
    }

    private void onDatesError(final Throwable err) throws Exception {
        dateView.setEnabled(true);
        Log.e("getAllDates", err.getClass().getSimpleName() + ", " + err.getMessage());
        // Only connection, timeout and unknown-host failures show a toast; any other error is only
        // logged.
        if (err instanceof ConnectException
                || err instanceof SocketTimeoutException
                || err instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    private void onChromaLoaded(final int measureId, final ChromaData chromaData) throws Exception {
        // Remove earlier data
        ILineDataSet dataSet = ((LineData)lineChart.getData()).getDataSetByLabel("chroma", true);
        if (dataSet != null) {
            ((LineData)lineChart.getData()).removeDataSet(dataSet);
        }

        // Add new data
        final List<Entry> entries = new ArrayList<>();
        for (final ChromaData.Record record: chromaData.getValues().getRecord()) {
            // Time is divided by 1000 and value multiplied by 1000: a record with time "12500" and
            // value "0.0042" becomes the point (12.5, 4.2).
            entries.add(new Entry(Float.parseFloat(record.getTime()) / 1000, Float.parseFloat(record.getValue()) * 1000));
        }
        dataSet = new LineDataSet(entries, "chroma");
        ((LineDataSet)dataSet).setLineWidth(2f);
        ((LineDataSet)dataSet).setDrawCircles(false);
        ((LineDataSet)dataSet).setCircleRadius(2f);
        ((LineDataSet)dataSet).setColor(Color.BLACK);
        ((LineDataSet)dataSet).setCircleColor(Color.BLACK);
        ((LineDataSet)dataSet).setHighLightColor(Color.BLACK);
        ((LineDataSet)dataSet).setDrawValues(false);
        ((LineData)lineChart.getData()).addDataSet(dataSet);
        ((LineData)lineChart.getData()).notifyDataChanged();
        // Both the data and the chart are notified so axis ranges are recomputed; fitScreen then
        // resets any zoom left from the previous series.
        lineChart.notifyDataSetChanged();
        lineChart.fitScreen();
        lineChart.animateX(800);

        // Update measures labels
        loadSingleMeasure(measureId);
    }

    private void onChromaError(final Throwable err) throws Exception {
        Log.e("getChromaData", err.getClass().getSimpleName() + ", " + err.getMessage());
        if (err instanceof ConnectException
                || err instanceof SocketTimeoutException
                || err instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    private void onDayMeasuresLoaded(final DayMeasures dayMeasures) throws Exception {
        this.dayMeasures.clear();
        // The list is replaced in place; the measure dialog reads it again on its next open.
        this.dayMeasures.addAll(dayMeasures.getValues().getRecord());

        measureView.setEnabled(true);
        // The measure view is enabled here, so a measure can only be picked once a day's list has
        // arrived.
        selectedMeasureIndex = -1;
    }

    private void onDayMeasuresError(final Throwable err) throws Exception {
        Log.e("getDayMeasures", err.getClass().getSimpleName() + ", " + err.getMessage());
        if (err instanceof ConnectException
                || err instanceof SocketTimeoutException
                || err instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    private void onSingleMeasureError(final Throwable err) throws Exception {
        Log.e("GetSingleMeasure", err.getClass().getSimpleName() + ", " + err.getMessage());
        if (err instanceof ConnectException
                || err instanceof SocketTimeoutException
                || err instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    private void onGroupMeasureLoaded(final GroupMeasure measure) throws Exception {
        highlights.clear();
        for (final GroupMeasure.Record m : measure.getValues().getRecord()) {
            // The peak time is divided by 1000 to match the chart's seconds, and the entry nearest
            // to that x is taken, so 12480 maps to the point closest to 12.48 s.
            final Entry e = ((ILineDataSet)((LineData)lineChart.getData()).getDataSetByIndex(0)).getEntryForXValue(m.getRttop() / 1000f, 0);
            final String symbol;
            // Known gas names map to Chinese labels; any other name gives an empty label, so the
            // marker text starts with the newline.
            switch (m.getGasname().toLowerCase()) {
                case "benzene":
                    symbol = "苯";
                    break;
                case "xylene":
                    symbol = "二甲苯";
                    break;
                case "toluene":
                    symbol = "甲苯";
                    break;
                case "ethylbenzene":
                    symbol = "乙苯";
                    break;
                default:
                    symbol = "";
            }
            // The label combines name and concentration to three decimals, so a concentration of
            // 0.12345 gives the name, a newline, then "0.123" and the text_ppm string.
            e.setData(symbol + '\n' +
                    String.format(Locale.getDefault(), "%.3f", m.getConc()) + ' ' + getString(R.string.text_ppm));
            // Each peak is highlighted on dataset 0 at the matched entry's own coordinates, not at
            // the raw peak time.
            highlights.add(new Highlight(e.getX(), e.getY(), 0));
        }
        // Replacing all highlights also drops any tapped point's highlight.
        lineChart.highlightValues(highlights.toArray(new Highlight[0]));
    }

    private void onConnectionChanged(final int netType, final boolean isConnected, final boolean isStable) {
        wifiStateView.setText(getString(isConnected ? R.string.text_connected : R.string.text_un_connected));
        // Disconnection disables the date view; reconnection enables it again.
        dateView.setEnabled(isConnected);
    }

    private void showIntentDate() {
        // Shows the date and time extras separated by a space, then blocks further taps on the
        // view.
        dateView.setText(getIntent().getStringExtra(EXTRA_DATE) + ' ' + getIntent().getStringExtra(EXTRA_TIME));
        dateView.setEnabled(false);
        dateView.setClickable(false);
    }

    private void onDateSet(final DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {
        // On the first pick the reference is seeded one year ahead of now so that the comparison
        // below always counts as a change.
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 1);
        }
        // Picking the same day again reloads nothing.
        if (selectedDate.get(Calendar.YEAR) != year
                || selectedDate.get(Calendar.MONTH) != monthOfYear
                || selectedDate.get(Calendar.DAY_OF_MONTH) != dayOfMonth) {

            measureView.setEnabled(false);

            selectedDate.set(year, monthOfYear, dayOfMonth);
            // monthOfYear is zero-based and both parts are zero-padded, so month 2 and day 5
            // become "-03-05".
            final String date = year + "-" + (monthOfYear+1 < 10 ? "0" + (monthOfYear + 1) :  "" + (monthOfYear + 1))
                    + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
            dateView.setText(date);
            // The index stays 0 if no loaded day matches, so the first record's method is used
            // then; the picker only offers loaded days.
            int index = 0;
            for (int i = 0; i < dateList.size(); i++) {
                // If selected date match a record
                if (selectedDate.get(Calendar.DAY_OF_MONTH) == dateList.get(i).get(Calendar.DAY_OF_MONTH)
                        && selectedDate.get(Calendar.MONTH) == dateList.get(i).get(Calendar.MONTH)
                        && selectedDate.get(Calendar.YEAR) == dateList.get(i).get(Calendar.YEAR)) {
                    index = i;
                    break;
                }
            }
            // Each day record carries its own method, which becomes the second half of the
            // day-measures key.
            loadDayMeasures(date, dates.get(index).getMethod());
        }
    }

    private void showDatePicker() {
        DatePickerDialog d;
        final DatePickerDialog.OnDateSetListener listener = (view, year, monthOfYear, dayOfMonth) -> onDateSet(view, year, monthOfYear, dayOfMonth);
        if (selectedDate != null) {
            // After the first pick the dialog reopens on the last chosen day.
            d = DatePickerDialog.newInstance(listener, selectedDate);
        } else {
            d = DatePickerDialog.newInstance(listener);
        }
        d.setVersion(DatePickerDialog.Version.VERSION_1);
        // Only days returned by getDailyMeasures can be picked.
        d.setSelectableDays(dateList.toArray(new Calendar[dateList.size()]));
        d.setLocale(Locale.CHINA);
        d.setCancelText("取消");
        d.setOkText("确定");
        d.show(getSupportFragmentManager(), "");
    }
}
