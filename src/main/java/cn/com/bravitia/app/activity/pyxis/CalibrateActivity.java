/*
 * Shows one stored chromatogram run on a line chart, lets the user edit the retention windows and
 * concentration of up to four peaks, and sends the edited peaks to a device service as a new
 * calibration. Tapping the date loads the days that have data; choosing a day loads that day's
 * runs and the method's stored peak settings; choosing a run loads its trace. Calibrating checks
 * that the device is not running, integrates the checked peaks, shows the result in a dialog, and
 * on acceptance checks the device is ready before uploading. Every request is added to one
 * CompositeDisposable and delivered on the main thread.
 */
package cn.com.bravitia.app.activity.pyxis;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityCalibrateBinding;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.engine.GestureLogger;
import cn.com.bravitia.app.entry.ActiveMethod;
import cn.com.bravitia.app.entry.AllDates;
import cn.com.bravitia.app.entry.BasePyxisData;
import cn.com.bravitia.app.entry.CalibrateInfo;
import cn.com.bravitia.app.entry.ChromaData;
import cn.com.bravitia.app.entry.DayMeasures;
import cn.com.bravitia.app.entry.PeakIntegration;
import cn.com.bravitia.app.entry.PeakIntegrationResp;
import cn.com.bravitia.app.entry.RtValues;
import cn.com.bravitia.app.entry.UploadCalibrate;
import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.bravitia.app.network.PyxisApiClient;
import cn.com.bravitia.app.network.PyxisService;
import cn.com.bravitia.app.ui.LimitLineLabelRenderer;
import cn.com.bravitia.app.ui.PeakIntegrationDialog;
import cn.com.bravitia.app.ui.PeakMarkerView;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import netstate.NetworkStateMonitor;

/**
 * Each peak row 0 to 3 owns one zoom button, one check box and six text fields, and the peak
 * fields hold times in seconds.
 */
public class CalibrateActivity extends AppCompatActivity {

    LineChart chart;
    TextView connectionText;
    TextView deviceStatusText;
    TextView dateText;
    TextView measureText;
    TextView pointInfoText;
    CustomFontTextView calibrateButton;

    /**
     * Every one of these arrays is indexed by peak number and filled in setupInputs, so index i in
     * any array refers to the same peak row.
     */
    private ImageView[] zoomButtons = new ImageView[4];
    private CheckBox[] peakCheckBoxes = new CheckBox[4];
    private EditText[] pbsEdits = new EditText[4];
    private EditText[] pbsWidthEdits = new EditText[4];
    private EditText[] pmpEdits = new EditText[4];
    private EditText[] pbeEdits = new EditText[4];
    private EditText[] pmpWidthEdits = new EditText[4];
    private EditText[] concEdits = new EditText[4];

    /**
     * Rebuilt in onAllDates in the same order as dateRecords, so position i in one list matches
     * record i in the other; showDatePicker relies on this to find the method of a picked day.
     */
    private List<Calendar> availableDates = new ArrayList<>();
    private List<AllDates.Record> dateRecords;
    /**
     * Holds the runs of the chosen day in the order the run picker lists them, so a picker
     * position can index this list directly.
     */
    private List<DayMeasures.Record> dayMeasures = new ArrayList<>();
    private Calendar selectedDate;
    /**
     * Last integration reply with status "OK". submitCalibration reads its areas and peak ids from
     * here, but it takes the times and concentrations from the current field text.
     */
    private PeakIntegrationResp peakResponse;
    /**
     * Text the most recently focused field held when it gained focus; it is written back if the
     * user confirms an empty field.
     */
    private String lastEditText = "";
    /**
     * Chromatogram file name of the chosen run; it stays empty until a run is picked, and while it
     * is empty zooming and peak marking do nothing.
     */
    private String selectedMeasureId = "";
    /**
     * Method file of the chosen day; used to reload the stored peak settings and as the prefix of
     * the upload payload.
     */
    private String methodId = "";
    private boolean connected = true;

    /**
     * Position of the chosen run in dayMeasures, or -1 when none is chosen, which gives the run
     * picker no preselected item.
     */
    private int selectedMeasureIndex = -1;
    /**
     * Kept so the next integration result can reuse the same dialog and so a successful upload can
     * close it.
     */
    private PeakIntegrationDialog calibrateDialog;
    private CompositeDisposable disposables;
    private PyxisService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stops the screen from turning off while the screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActivityCalibrateBinding binding = ActivityCalibrateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        chart = binding.chart;
        connectionText = binding.tvWifiState;
        deviceStatusText = binding.tvDeviceState;
        dateText = binding.tvDate;
        measureText = binding.tvSelectedMeasure;
        pointInfoText = binding.tvHighlightData;
        calibrateButton = binding.btnCalibrate;

        // When the stored flag is true the client from PyxisApiClient serves every request on this
        // screen; otherwise LocalPyxisService does.
        apiService = PreferenceUtils.getBooleanOrFalse(this, "PYXIS_ENABLE_TEST_API_KEY") ? PyxisApiClient.getInstance() : LocalPyxisService.getInstance();
        disposables = new CompositeDisposable();

        // The chart and all input views are wired before the network monitor is registered, so a
        // connection callback that starts polling finds the status views and the service already
        // set.
        setupChart();
        setupInputs();

        NetworkStateMonitor.getInstance(this).register(this::onConnectionChanged);
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels pending requests, so their handlers no longer write to this screen's
        // views once it is destroyed.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        NetworkStateMonitor.getInstance(this).unregister();
        super.onDestroy();
    }

    /**
     * Second device check, made after the user accepts the integration dialog; only an "eReady"
     * status leads on to submitCalibration.
     */
    private void checkDeviceReady() {
        disposables.add(
                apiService.getRtValues()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDeviceCheckResult, this::onDeviceCheckError)
        );
    }

    /**
     * First step of the calibrate button: the reply decides between offering to stop a running
     * device and starting peak integration.
     */
    private void checkDeviceRunning() {
        disposables.add(
                apiService.getRtValues()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onRunningCheckResult, this::onRunningCheckError)
        );
    }

    private void loadActiveMethod() {
        disposables.add(
                apiService.getActiveMethod()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onActiveMethod, CalibrateActivity::onActiveMethodError)
        );
    }

    /**
     * The date field stays disabled until onAllDates or onAllDatesError enables it again, so
     * repeated taps cannot start overlapping date requests.
     */
    private void loadAllDates() {
        dateText.setEnabled(false);
        disposables.add(
                apiService.getDailyMeasures()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAllDates, this::onAllDatesError)
        );
    }

    /**
     * The reply overwrites all peak fields with the stored settings of this method and unchecks
     * every peak.
     */
    private void loadCalibrateInfo(String methodId) {
        disposables.add(
                apiService.getCalibrateInfo(methodId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onCalibrateInfo, this::onCalibrateInfoError)
        );
    }

    /**
     * fileName is the chromatogram file of the run chosen in the run picker.
     */
    private void loadChromaData(String fileName) {
        disposables.add(
                apiService.getChromaFile(fileName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onChromaDataLoaded, this::onChromaError)
        );
    }

    /**
     * date is the "yyyy-MM-dd" text built in showDatePicker.
     */
    private void loadDayMeasures(String date) {
        disposables.add(
                apiService.getDayMeasuresOfDate(date)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDayMeasures, this::onDayMeasuresError)
        );
    }

    /**
     * Each call makes one request. onRtValues schedules the next call 4 s after a reply, while the
     * error handler schedules nothing, so a failed request ends the loop until a connection
     * callback starts it again.
     */
    private void pollRtValues() {
        disposables.add(
                apiService.getRtValues()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onRtValues, CalibrateActivity::onRtValuesError)
        );
    }

    /**
     * Starting with an empty LineData lets onChromaDataLoaded add and remove data sets without a
     * null check.
     */
    private void setupChart() {
        chart.getDescription().setEnabled(false);
        chart.setData(new LineData());
        chart.setPinchZoom(true);
        chart.setDrawGridBackground(false);

        // An empty custom entry list leaves the legend with nothing to draw.
        chart.getLegend().setCustom(new LegendEntry[0]);

        final PeakMarkerView marker = new PeakMarkerView(this, R.layout.pyxis_single_marker_view);
        marker.setChartView(chart);
        chart.setMarker(marker);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry v, Highlight h) {
                // Writes the touched point as its time in seconds followed by its raw y value.
                pointInfoText.setText(v.getX() + "s " + v.getY());
            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart.setOnChartGestureListener(new GestureLogger() {
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                // Only a fling clears the highlight and the readout; taps and drags keep the
                // current selection.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                    chart.highlightValues(new Highlight[0]);
                    pointInfoText.setText("");
                }
            }
        });

        setupChartAxes(chart);
    }

    /**
     * Looks up the views of each row by ids built from a prefix and the row number, so the layout
     * must define every id for rows 0 to 3; otherwise findViewById returns null and setting a
     * listener on it throws.
     */
    private void setupInputs() {
        for (int i = 0; i < 4; i++) {
            // A final copy of the loop index, so each listener refers to its own row.
            final int ti = i;
            ImageView button = findViewById(getResources().getIdentifier("iv_zoom_" + i, "id", getPackageName()));
            zoomButtons[i] = button;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == getResources().getIdentifier("iv_zoom_" + ti, "id", getPackageName())) {
                        // Zooming needs a loaded trace, so taps before a run is picked do nothing.
                        if (selectedMeasureId.isEmpty()) return;
                        // The tag holds the button state: "zoom_in" means the chart is not zoomed
                        // on this peak and a tap will zoom. The layout must set an initial tag,
                        // because equals is called on it.
                        if (v.getTag().equals("zoom_in")) {
                            v.setTag("zoom_out");
                            ((ImageView) v).setImageResource(R.drawable.ic_zoom_out);

                            // Only one peak can be zoomed at a time, so other buttons are reset to
                            // their zoom-in state; the chart view itself is simply replaced by the
                            // new zoom.
                            for (int j = 0; j < 4; j++) {
                                if (j != ti) {
                                    if (!zoomButtons[j].getTag().equals("zoom_in")) {
                                        zoomButtons[j].setTag("zoom_in");
                                        zoomButtons[j].setImageResource(R.drawable.ic_zoom_in);
                                    }
                                }
                            }

                            float pbs;
                            float pbe;
                            try {
                                // The window spans from the PBS field minus its width to the PBE
                                // field plus the PMP width, with 15 s margin on each side.
                                // Example: PBS 10, PBS width 1, PBE 30, PMP width 2 gives pbs = 10
                                // - 1 - 15 = -6 and pbe = 30 + 2 + 15 = 47.
                                pbs = Float.parseFloat(pbsEdits[ti].getText().toString()) - Float.parseFloat(pbsWidthEdits[ti].getText().toString()) - 15;
                                pbe = Float.parseFloat(pbeEdits[ti].getText().toString()) + Float.parseFloat(pmpWidthEdits[ti].getText().toString()) + 15;
                            } catch (NumberFormatException e) {
                                // A field without a number leaves the chart unzoomed.
                                v.setTag("zoom_in");
                                ((ImageView) v).setImageResource(R.drawable.ic_zoom_in);
                                return;
                            }
                            // Setting both the maximum and the minimum fixes the visible width to
                            // exactly the window, 53 s in the example, before the view is scrolled
                            // so its left edge sits at pbs over 800 ms.
                            chart.setVisibleXRangeMaximum(pbe - pbs);
                            chart.setVisibleXRangeMinimum(pbe - pbs);
                            chart.moveViewToAnimated(pbs, 0, YAxis.AxisDependency.LEFT, 800);
                        } else {
                            v.setTag("zoom_in");
                            ((ImageView) v).setImageResource(R.drawable.ic_zoom_in);
                            // fitScreen drops the zoom so the whole trace is visible again.
                            chart.fitScreen();
                        }
                    }
                }
            });

            CheckBox checkBox = findViewById(getResources().getIdentifier("cb_name_" + i, "id", getPackageName()));
            peakCheckBoxes[i] = checkBox;
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton v, boolean checked) {
                    // Without a loaded run a box cannot stay checked; undoing the check here runs
                    // this listener once more, and that call returns at this point.
                    if (selectedMeasureId.isEmpty()) {
                        v.setChecked(false);
                        return;
                    }

                    float pbs, pbsWidth, pmp, pmpWidth, pbe;
                    try {
                        pbs = Float.parseFloat(pbsEdits[ti].getText().toString());
                        pbsWidth = Float.parseFloat(pbsWidthEdits[ti].getText().toString());
                        pmp = Float.parseFloat(pmpEdits[ti].getText().toString());
                        pmpWidth = Float.parseFloat(pmpWidthEdits[ti].getText().toString());
                        pbe = Float.parseFloat(pbeEdits[ti].getText().toString());
                    } catch (NumberFormatException e) {
                        // A peak whose fields do not all hold numbers cannot be drawn, so it stays
                        // unmarked; removing lines does not need the values.
                        if (checked) {
                            v.setChecked(false);
                            return;
                        }
                        // The unchecked branch below never reads these values; the zeros only give
                        // the variables a value.
                        pbs = pbsWidth = pmp = pmpWidth = pbe = 0;
                    }

                    if (checked) {
                        // Each window is drawn as a start and an end line at centre minus and plus
                        // width: PBS uses the PBS width, PMP and PBE both use the PMP width.
                        // Example: PBS 10 with width 0.5 gives lines at 9.5 and 10.5.
                        LimitLine llPBSStart = new LimitLine(pbs - pbsWidth);
                        llPBSStart.setLabel("PBS Start");
                        llPBSStart.setTextColor(getResources().getColor(R.color.color_red));
                        llPBSStart.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
                        llPBSStart.setLineColor(getResources().getColor(R.color.color_red));

                        LimitLine llPBSEnd = new LimitLine(pbs + pbsWidth);
                        llPBSEnd.setLabel("PBS End");
                        llPBSEnd.setTextColor(getResources().getColor(R.color.color_red));
                        llPBSEnd.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
                        llPBSEnd.setLineColor(getResources().getColor(R.color.color_red));

                        LimitLine llPMPStart = new LimitLine(pmp - pmpWidth);
                        llPMPStart.setLabel("PMP Start");
                        llPMPStart.setTextColor(getResources().getColor(R.color.color_FF0958E4));
                        llPMPStart.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                        llPMPStart.setLineColor(getResources().getColor(R.color.color_FF0958E4));

                        LimitLine llPMPEnd = new LimitLine(pmp + pmpWidth);
                        llPMPEnd.setLabel("PMP End");
                        llPMPEnd.setTextColor(getResources().getColor(R.color.color_FF0958E4));
                        llPMPEnd.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                        llPMPEnd.setLineColor(getResources().getColor(R.color.color_FF0958E4));

                        LimitLine llPBEStart = new LimitLine(pbe - pmpWidth);
                        llPBEStart.setLabel("PBE Start");
                        llPBEStart.setTextColor(getResources().getColor(R.color.color_green_dark));
                        llPBEStart.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
                        llPBEStart.setLineColor(getResources().getColor(R.color.color_green_dark));

                        LimitLine llPBEEnd = new LimitLine(pbe + pmpWidth);
                        llPBEEnd.setLabel("PBE End");
                        llPBEEnd.setTextColor(getResources().getColor(R.color.color_green_dark));
                        llPBEEnd.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
                        llPBEEnd.setLineColor(getResources().getColor(R.color.color_green_dark));

                        LimitLine[] gridLines = new LimitLine[]{llPBSStart, llPBSEnd, llPMPStart, llPMPEnd, llPBEStart, llPBEEnd};
                        for (LimitLine line : gridLines) {
                            // the y offset marks which peak a line belongs to, so it can be removed again
                            line.setYOffset(ti / 10f);
                            // Dash and gap of 16 each, with no phase shift.
                            line.enableDashedLine(16, 16, 0);

                            chart.getXAxis().addLimitLine(line);
                        }
                    } else {
                        // Matching lines are gathered first and removed after the loop, because
                        // removing them while iterating the axis's own list would change the list
                        // during the loop.
                        List<LimitLine> remove = new ArrayList<>();

                        for (LimitLine line : chart.getXAxis().getLimitLines()) {
                            // The library stores a y offset converted from dp to pixels, so the
                            // same conversion is applied here. The rows get 0, 0.1, 0.2 and 0.3
                            // dp, so each value matches only the lines of its own row.
                            if (line.getYOffset() == Utils.convertDpToPixel(ti / 10f)) {
                                remove.add(line);
                            }
                        }

                        for (LimitLine line : remove) {
                            chart.getXAxis().removeLimitLine(line);
                        }
                    }

                    // Limit lines are only redrawn after invalidate.
                    chart.invalidate();

                    // The calibrate button is enabled exactly when at least one peak is checked.
                    boolean enable = false;
                    for (CheckBox checkBox : peakCheckBoxes) {
                        if (checkBox.isChecked()) {
                            enable = true;
                            break;
                        }
                    }

                    calibrateButton.setEnabled(enable);
                }
            });

            // Created once per row, but it tests the field against every checked row, so any peak
            // field of any row is handled.
            TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Done action is handled. Focus moves to the calibrate button so the
                    // field loses its cursor.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        v.clearFocus();
                        calibrateButton.requestFocus();
                        // Confirming an empty field puts back the text it had when it gained
                        // focus, so the field is never left empty by Done.
                        if (v.getText().length() == 0) {
                            v.setText(lastEditText);
                        }

                        // re-check the peak so its limit lines are redrawn with the new value
                        for (int j = 0; j < 4; j++) {
                            if (peakCheckBoxes[j].isChecked()) {
                                // Concentration fields are not in this test, because they do not
                                // affect the drawn lines.
                                if (v.getId() == pbsEdits[j].getId()
                                        || v.getId() == pbsWidthEdits[j].getId()
                                        || v.getId() == pmpEdits[j].getId()
                                        || v.getId() == pmpWidthEdits[j].getId()
                                        || v.getId() == pbeEdits[j].getId()) {
                                    // Unchecking and then checking runs the checked-change
                                    // listener twice: the old lines are removed and new lines are
                                    // built from the edited values. If a value no longer parses,
                                    // the box stays unchecked.
                                    peakCheckBoxes[j].setChecked(false);
                                    peakCheckBoxes[j].setChecked(true);

                                    // Returning false leaves the IME's default Done handling in
                                    // place.
                                    return false;
                                }
                            }
                        }
                    }

                    return false;
                }
            };
            final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Snapshot taken before any edit, for the empty-field restore in the
                        // editor listener.
                        lastEditText = ((EditText) v).getText().toString();
                        // The whole text is selected 500 ms after focus, so typing replaces the
                        // old value; the Handler is built on the main thread and runs the
                        // selection there.
                        new Handler().postDelayed((Runnable) ((EditText) v)::selectAll, 500);
                    }
                }
            };

            // The six fields of row i, found by ids ending in the row number.
            EditText pbs = findViewById(getResources().getIdentifier("et_pbs_" + i, "id", getPackageName()));
            EditText pbsWidth = findViewById(getResources().getIdentifier("et_pbs_width_" + i, "id", getPackageName()));
            EditText pmp = findViewById(getResources().getIdentifier("et_pmp_" + i, "id", getPackageName()));
            EditText pmpWidth = findViewById(getResources().getIdentifier("et_pmp_width_" + i, "id", getPackageName()));
            EditText pbe = findViewById(getResources().getIdentifier("et_pbe_" + i, "id", getPackageName()));
            EditText conc = findViewById(getResources().getIdentifier("et_conc_" + i, "id", getPackageName()));

            pbs.setOnFocusChangeListener(onFocusChangeListener);
            pbsWidth.setOnFocusChangeListener(onFocusChangeListener);
            pmp.setOnFocusChangeListener(onFocusChangeListener);
            pmpWidth.setOnFocusChangeListener(onFocusChangeListener);
            pbe.setOnFocusChangeListener(onFocusChangeListener);
            conc.setOnFocusChangeListener(onFocusChangeListener);

            pbs.setOnEditorActionListener(onEditorActionListener);
            pbsWidth.setOnEditorActionListener(onEditorActionListener);
            pmp.setOnEditorActionListener(onEditorActionListener);
            pmpWidth.setOnEditorActionListener(onEditorActionListener);
            pbe.setOnEditorActionListener(onEditorActionListener);
            conc.setOnEditorActionListener(onEditorActionListener);

            pbsEdits[i] = pbs;
            pbsWidthEdits[i] = pbsWidth;
            pmpEdits[i] = pmp;
            pmpWidthEdits[i] = pmpWidth;
            pbeEdits[i] = pbe;
            concEdits[i] = conc;
        }

        // One listener serves the date field, the run field and the calibrate button, and picks
        // its action by view id.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_date:
                        loadAllDates();
                        break;
                    case R.id.tv_selected_measure:
                        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(CalibrateActivity.this, android.R.layout.select_dialog_singlechoice);
                        for (DayMeasures.Record record : dayMeasures) {
                            // Each run is listed by the second space-separated token of its
                            // getDateaddit text; a value with no space makes the index 1 lookup
                            // throw.
                            arrayAdapter.add(record.getDateaddit().split(" ")[1]);
                        }

                        new AlertDialog.Builder(CalibrateActivity.this)
                                .setTitle("请选择")
                                .setSingleChoiceItems(arrayAdapter, selectedMeasureIndex, (dialog, which) -> {
                                    selectedMeasureIndex = which;
                                    measureText.setText(arrayAdapter.getItem(which));
                                    // The adapter was filled in dayMeasures order, so the picker
                                    // position indexes the same record.
                                    selectedMeasureId = dayMeasures.get(which).getChromfile();
                                    loadChromaData(selectedMeasureId);
                                    dialog.dismiss();
                                })
                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                .show();
                        break;
                    case R.id.btn_calibrate:
                        // The progress toast is shown first; the rest of the flow continues in the
                        // reply to the running check.
                        ToastUtils.showTextToastGCST("标定中……");
                        checkDeviceRunning();
                        break;
                }
            }
        };

        dateText.setOnClickListener(onClickListener);
        measureText.setOnClickListener(onClickListener);
        calibrateButton.setOnClickListener(onClickListener);
    }

    /**
     * The custom x-axis renderer draws the limit line labels, and both axes round labels to whole
     * numbers with grouping.
     */
    private void setupChartAxes(LineChart chart) {
        XAxis xAxis = chart.getXAxis();
        chart.setXAxisRenderer(new LimitLineLabelRenderer(chart.getViewPortHandler(), xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setGridLineWidth(2f);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            private DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0");

            @Override
            public String getFormattedValue(float value) {
                // Example: 1234.6 is shown as "1,235s".
                return decimalFormat.format(value) + "s";
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            private DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0");

            @Override
            public String getFormattedValue(float value) {
                return decimalFormat.format(value) + " mV";
            }
        });

        // Only the left axis is shown; the trace is plotted against it.
        chart.getAxisRight().setEnabled(false);
    }

    /**
     * An "OK" status closes the integration dialog if it is open; any other status keeps it open
     * and shows the service's description.
     */
    private void onCalibrateResult(BasePyxisData data) throws Exception {
        if (data.getStatus().equals("OK")) {
            if (calibrateDialog != null && calibrateDialog.isShowing()) {
                calibrateDialog.dismiss();
            }

            ToastUtils.showTextToastLongTime("修改成功");
        } else {
            ToastUtils.showTextToastLongTime("修改失败：" + data.getDesc());
        }
    }

    /**
     * Only connection, timeout and unknown-host failures raise a toast; any other error is only
     * logged.
     */
    private void onCalibrateError(Throwable e) throws Exception {
        Log.e("acceptCalibrate", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * Upload goes ahead only on an "OK" reply whose device status is "eReady"; any other status is
     * reported and nothing is sent.
     */
    private void onDeviceCheckResult(RtValues r) throws Exception {
        if (r.getStatus().equals("OK")) {
            if (r.getValues().getStatus().equals("eReady")) {
                submitCalibration();
            } else {
                ToastUtils.showTextToastLongTime("修改失败。设备当前并非装备状态");
            }
        } else {
            ToastUtils.showTextToastLongTime("修改失败：" + r.getDesc());
        }
    }

    private void onDeviceCheckError(Throwable e) throws Exception {
        Log.e("checkDeviceStatus", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * A running device gets a dialog offering to stop it. Any other device status starts
     * integration, where an empty or non-numeric field in a checked row throws
     * NumberFormatException and is reported here.
     */
    private void onRunningCheckResult(RtValues r) throws Exception {
        if (r.getStatus().equals("OK")) {
            if (r.getValues().getStatus().equals("eRunning")) {
                new AlertDialog.Builder(CalibrateActivity.this)
                        .setTitle("修改失败")
                        .setMessage("设备正在运行中，无法修改标定。是否停止设备？")
                        .setPositiveButton("停止设备", (dialog, which) -> stopDevice())
                        .setNegativeButton("取消", null)
                        .create().show();
            } else {
                try {
                    startCalibrate();
                } catch (NumberFormatException e) {
                    ToastUtils.showTextToastLongTime("修改失败：数值不可为空。");
                }
            }
        } else {
            ToastUtils.showTextToastLongTime("设备状态异常，请检查。错误信息：" + r.getDesc());
        }
    }

    private void onRunningCheckError(Throwable e) throws Exception {
        Log.e("checkState", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    private void onActiveMethod(ActiveMethod activeMethod) throws Exception {
        methodId = activeMethod.getValues().getActiveMethodFile();
        loadCalibrateInfo(methodId);
    }

    private static void onActiveMethodError(Throwable e) throws Exception {
        Log.e("getActiveMethod", e.getMessage() + "");
    }

    /**
     * Each record's date text must follow "yyyy-MM-dd"; the parsed days become both the picker's
     * selectable days and the lookup list used when a day is chosen.
     */
    private void onAllDates(AllDates allDates) throws Exception {
        dateRecords = allDates.getValues().getRecord();

        availableDates.clear();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (AllDates.Record record : dateRecords) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(record.getDatam()));

            availableDates.add(calendar);
        }

        // With no dates the picker is not opened, and the date field is simply enabled again.
        if (!availableDates.isEmpty()) {
            showDatePicker();
        }

        dateText.setEnabled(true);
    }

    /**
     * The date field is enabled again on failure as well, so the user can retry.
     */
    private void onAllDatesError(Throwable e) throws Exception {
        dateText.setEnabled(true);
        Log.e("getAllDates", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * Times arrive in milliseconds and are shown in seconds with at most three decimals; example
     * "12500" becomes "12.5". Each peak id must parse to 0 to 3, because it indexes the row
     * arrays.
     */
    private void onCalibrateInfo(CalibrateInfo response) throws Exception {
        final DecimalFormat df = new DecimalFormat("#.###");

        for (CalibrateInfo.Peak peak : response.getValues().getMethod().getModule().getPeak()) {
            float rtStart = Float.parseFloat(peak.getCalibration().getRtstart()) / 1000f;
            float rtStartTh = Float.parseFloat(peak.getCalibration().getRtstartth()) / 1000f;
            float rtHeight = Float.parseFloat(peak.getCalibration().getRtheight()) / 1000f;
            float rtHeightTh = Float.parseFloat(peak.getCalibration().getRtheightth()) / 1000f;
            float rtEnd = Float.parseFloat(peak.getCalibration().getRtend()) / 1000f;
            // The concentration is shown as received, without the millisecond scaling.
            float area = Float.parseFloat(peak.getCalibration().getCalibpoints().getPointc().getConcentration());

            int id = Integer.parseInt(peak.getId());

            pbsEdits[id].setText(df.format(rtStart));
            pbsWidthEdits[id].setText(df.format(rtStartTh));
            pmpEdits[id].setText(df.format(rtHeight));
            pmpWidthEdits[id].setText(df.format(rtHeightTh));
            pbeEdits[id].setText(df.format(rtEnd));
            concEdits[id].setText(df.format(area));
        }

        // Unchecking runs the checked-change listener for every box that was checked, so all limit
        // lines from the previous values are removed and the calibrate button is disabled.
        for (CheckBox checkBox : peakCheckBoxes) {
            checkBox.setChecked(false);
        }
    }

    private void onCalibrateInfoError(Throwable e) throws Exception {
        Log.e("getCalibrateInfo", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * Needs peakResponse from a successful integration. A single peak with zero area stops the
     * whole upload before anything is built.
     */
    private void submitCalibration() {
        for (PeakIntegrationResp.Peak peak : peakResponse.getValues().getPeak()) {
            if (peak.getArea().floatValue() == 0) {
                ToastUtils.showTextToastLongTime("无法提交标定：峰面积不可为 0。");
                return;
            }
        }

        final UploadCalibrate uploadCalibrate = new UploadCalibrate();
        uploadCalibrate.setPeak(new ArrayList<UploadCalibrate.Peak>() {
        });

        for (PeakIntegrationResp.Peak p : peakResponse.getValues().getPeak()) {
            final int i = p.getId();

            // the device expects the times in milliseconds
            p.setRtstart((int) (Float.parseFloat(pbsEdits[i].getText().toString()) * 1000));
            p.setRtstartth((int) (Float.parseFloat(pbsWidthEdits[i].getText().toString()) * 1000));
            p.setRtheight((int) (Float.parseFloat(pmpEdits[i].getText().toString()) * 1000));
            p.setRtheightth((int) (Float.parseFloat(pmpWidthEdits[i].getText().toString()) * 1000));
            p.setRtend((int) (Float.parseFloat(pbeEdits[i].getText().toString()) * 1000));
            // The end threshold is taken from the PMP width field, the same width used for the PBE
            // limit lines.
            p.setRtendth((int) (Float.parseFloat(pmpWidthEdits[i].getText().toString()) * 1000));

            UploadCalibrate.Calibration.Calibpoints.Pointc pointc = new UploadCalibrate.Calibration.Calibpoints.Pointc();
            // Each peak is sent with one calibration point whose id is 0.
            pointc.setId(0);
            // The area comes from the integration reply, while the concentration is the current
            // field text, sent unchanged.
            pointc.setAreacalib(String.format(Locale.getDefault(), "%.2f", p.getArea()));
            pointc.setConcentration(concEdits[p.getId()].getText().toString());

            UploadCalibrate.Calibration.Calibpoints calibpoints = new UploadCalibrate.Calibration.Calibpoints();
            calibpoints.setPointc(new ArrayList<UploadCalibrate.Calibration.Calibpoints.Pointc>() {
            });
            calibpoints.getPointc().add(pointc);

            UploadCalibrate.Calibration calibration = new UploadCalibrate.Calibration();
            // The calibration copies the millisecond values just written to the reply's peak
            // object.
            calibration.setRtstart(p.getRtstart());
            calibration.setRtstartth(p.getRtstartth());
            calibration.setRtheight(p.getRtheight());
            calibration.setRtheightth(p.getRtheightth());
            calibration.setRtend(p.getRtend());
            calibration.setRtendth(p.getRtendth());
            calibration.setCalibpoints(calibpoints);

            UploadCalibrate.Peak peak = new UploadCalibrate.Peak();
            peak.setId(p.getId());
            peak.setCalibration(calibration);

            uploadCalibrate.getPeak().add(peak);
        }

        // The payload is the method id and the JSON joined by a colon.
        String json = new Gson().toJson(uploadCalibrate);
        disposables.add(
                apiService.setPeaksCalib(methodId + ":" + json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onCalibrateResult, this::onCalibrateError)
        );
    }

    /**
     * Replaces any earlier trace, found by its "chroma" label, so only one run is plotted at a
     * time.
     */
    private void onChromaDataLoaded(ChromaData data) throws Exception {
        if (chart.getData().getDataSetByLabel("chroma", true) != null) {
            chart.getData().removeDataSet(chart.getData().getDataSetByLabel("chroma", true));
        }

        ArrayList<Entry> entries = new ArrayList<>();
        for (ChromaData.Record r : data.getValues().getRecord()) {
            // Time in milliseconds becomes seconds, and the value is multiplied by 1000 before it
            // is plotted against the axis labelled mV; example time "12500" plots at x = 12.5.
            float x = Float.parseFloat(r.getTime()) / 1000f;
            float y = Float.parseFloat(r.getValue()) * 1000;
            entries.add(new Entry(x, y));
        }

        LineDataSet set = new LineDataSet(entries, "chroma");
        set.setLineWidth(2);
        set.setDrawCircles(false);
        set.setCircleRadius(2);
        set.setColor(Color.BLACK);
        set.setCircleColor(Color.BLACK);
        set.setHighLightColor(Color.BLACK);
        set.setDrawValues(false);

        chart.getData().addDataSet(set);
        // fitScreen drops the zoom of the previous run before the new data is shown.
        chart.fitScreen();
        // The data object recomputes its ranges first, then the chart recomputes its axes from
        // them, and only then is the draw animated.
        chart.getData().notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.animateX(800);
    }

    private void onChromaError(Throwable e) throws Exception {
        Log.e("getChromaData", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * The field list is emptied and refilled rather than replaced, and the run picker indexes it
     * directly. The index resets to -1, so a new day starts with no preselected run.
     */
    private void onDayMeasures(DayMeasures dayMeasures) throws Exception {
        this.dayMeasures.clear();
        this.dayMeasures.addAll(dayMeasures.getValues().getRecord());

        // showDatePicker disabled this field when the day changed; a reply enables it again.
        measureText.setEnabled(true);
        selectedMeasureIndex = -1;
    }

    private void onDayMeasuresError(Throwable e) throws Exception {
        Log.e("getDayMeasures", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * "eReady" and "eRunning" get their own labels and every other status a generic one. A reply
     * that is not "OK" shows the service's description instead.
     */
    private void onRtValues(RtValues r) throws Exception {
        if (r.getStatus().equals("OK")) {
            switch (r.getValues().getStatus()) {
                case "eReady":
                    deviceStatusText.setText("设备状态：准备");
                    break;
                case "eRunning":
                    deviceStatusText.setText("设备状态：运行中");
                    break;
                default:
                    deviceStatusText.setText("设备状态：其他");
                    break;
            }
        } else {
            deviceStatusText.setText(r.getDesc());
        }

        // The next poll starts 4 s after this reply arrives, so polls from one loop never overlap.
        new Handler().postDelayed(this::repeatPollRtValues, 4000);
    }

    private void repeatPollRtValues() {
        pollRtValues();
    }

    private static void onRtValuesError(Throwable e) throws Exception {
        Log.e("getRTValues", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
        }
    }

    /**
     * Availability drives the label, whether the date field can be tapped, and whether polling
     * starts.
     */
    private void onConnectionChanged(int state, boolean isAvailable, boolean isConnected) {
        connected = isAvailable;
        connectionText.setText(getString(isAvailable ? R.string.text_connected : R.string.text_un_connected));
        dateText.setEnabled(isAvailable);
        if (isAvailable) {
            pollRtValues();
        }
    }

    /**
     * Passing false asks the service to stop the running measurement; the user then has to press
     * calibrate again once the device is ready.
     */
    private void stopDevice() {
        disposables.add(
                apiService.startOrStopMeasure(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CalibrateActivity::onStopResult, this::onStopError)
        );
    }

    /**
     * Only an "OK" reply gives feedback; any other status is ignored.
     */
    private static void onStopResult(BasePyxisData data) throws Exception {
        if (data.getStatus().equals("OK")) {
            ToastUtils.showTextToastLongTime("正在停止设备，请待设备状态变为“准备”后再次点击“标定”按钮");
        }
    }

    private void onStopError(Throwable e) throws Exception {
        Log.e("stopDevice", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * Any other status keeps the earlier peakResponse and shows no dialog.
     */
    private void onPeakIntegrationResult(PeakIntegrationResp response) throws Exception {
        if (response.getStatus().equals("OK")) {
            peakResponse = response;
            showCalibrateDialog();
        }
    }

    private void onPeakIntegrationError(Throwable e) throws Exception {
        Log.e("updateCalibrateInfo", e.getClass().getSimpleName() + ", " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * An existing dialog that is not on screen is refilled and shown again. When there is no
     * dialog, or the existing one is still showing, a new one is built.
     */
    private void showCalibrateDialog() {
        if (peakResponse == null) return;

        if (calibrateDialog != null && !calibrateDialog.isShowing()) {
            calibrateDialog.setPeakResult(peakResponse);
            calibrateDialog.show();
        } else {
            calibrateDialog = new PeakIntegrationDialog(CalibrateActivity.this, peakResponse, new PeakIntegrationDialog.PeakResultListener() {
                @Override
                public void onAccept() {
                    // Accepting runs the ready check, which leads to submitCalibration.
                    checkDeviceReady();
                }

                @Override
                public void onDiscard() {
                    // Discarding reloads the stored settings, which overwrites the edited fields
                    // and unchecks every peak.
                    loadCalibrateInfo(methodId);
                }
            });
            calibrateDialog.show();
        }
    }

    /**
     * Opens a date picker limited to the days from onAllDates; choosing a new day loads its runs
     * and its method's peak settings.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog;

        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int dy, int dm, int dd) {
                // On first use the date is set one year ahead, so the comparison below differs for
                // any day that can be picked and the first choice always loads.
                if (selectedDate == null) {
                    selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 1);
                }

                // Picking the day already shown does nothing, so its runs and fields are not
                // reloaded.
                if (selectedDate.get(Calendar.YEAR) != dy
                        || selectedDate.get(Calendar.MONTH) != dm
                        || selectedDate.get(Calendar.DAY_OF_MONTH) != dd) {
                    // The run field stays disabled until onDayMeasures has the new day's runs.
                    measureText.setEnabled(false);

                    selectedDate.set(dy, dm, dd);

                    // The picker's month is zero-based, so it is incremented and padded; example
                    // month index 8 and day 7 give "09" and "07".
                    String month = dm + 1 < 10 ? "0" + (dm + 1) : "" + (dm + 1);
                    String day = dd < 10 ? "0" + dd : "" + dd;

                    String date = dy + "-" + month + "-" + day;
                    dateText.setText(date);

                    // If no listed date matches, the first record's method is used.
                    int findPosition = 0;
                    for (int i = 0; i < availableDates.size(); i++) {
                        if (selectedDate.get(Calendar.DAY_OF_MONTH) == availableDates.get(i).get(Calendar.DAY_OF_MONTH)
                                && selectedDate.get(Calendar.MONTH) == availableDates.get(i).get(Calendar.MONTH)
                                && selectedDate.get(Calendar.YEAR) == availableDates.get(i).get(Calendar.YEAR)) {
                            findPosition = i;
                            break;
                        }
                    }

                    methodId = dateRecords.get(findPosition).getMethod();
                    loadDayMeasures(date);
                    loadCalibrateInfo(methodId);
                }
            }
        };

        // Reopening starts at the previously chosen day; the first opening uses the picker's
        // default.
        if (selectedDate != null) {
            datePickerDialog = DatePickerDialog.newInstance(dateSetListener, selectedDate);
        } else {
            datePickerDialog = DatePickerDialog.newInstance(dateSetListener);
        }

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // Only days with stored runs can be picked.
        datePickerDialog.setSelectableDays(availableDates.toArray(new Calendar[0]));

        datePickerDialog.setLocale(Locale.getDefault());
        datePickerDialog.setCancelText("取消");
        datePickerDialog.setOkText("确定");
        datePickerDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Builds one integration entry per checked box, with times converted from seconds to truncated
     * milliseconds, and sends them with the chosen run's file. A zero concentration in any checked
     * row stops the request.
     */
    private void startCalibrate() {
        List<PeakIntegration.Peak> peaks = new ArrayList<>();

        for (CheckBox checkBox : peakCheckBoxes) {
            if (checkBox.isChecked()) {
                int index = -1;
                // The row is found from the box's view id, so it does not depend on the box's
                // position in the array.
                switch (checkBox.getId()) {
                    case R.id.cb_name_0:
                        index = 0;
                        break;
                    case R.id.cb_name_1:
                        index = 1;
                        break;
                    case R.id.cb_name_2:
                        index = 2;
                        break;
                    case R.id.cb_name_3:
                        index = 3;
                        break;
                }

                // A box whose id matches none of the four rows stops the whole request without a
                // message.
                if (index == -1) {
                    return;
                }

                // An empty or non-numeric field throws NumberFormatException here or below, and
                // onRunningCheckResult catches it.
                float conc = Float.parseFloat(concEdits[index].getText().toString());
                if (conc == 0) {
                    ToastUtils.showTextToastLongTime("修改失败：浓度不可为 0。");
                    return;
                }

                int bs = (int) (Float.parseFloat(pbsEdits[index].getText().toString()) * 1000);
                int be = (int) (Float.parseFloat(pbeEdits[index].getText().toString()) * 1000);
                int mp = (int) (Float.parseFloat(pmpEdits[index].getText().toString()) * 1000);
                int bw = (int) (Float.parseFloat(pbsWidthEdits[index].getText().toString()) * 1000);
                int mw = (int) (Float.parseFloat(pmpWidthEdits[index].getText().toString()) * 1000);

                // Argument order is row, PBS, PBE, PMP, PBS width, PMP width; example PBS 10.5 s
                // becomes 10500.
                peaks.add(new PeakIntegration.Peak(index, bs, be, mp, bw, mw));
            }
        }

        PeakIntegration peakIntegration = new PeakIntegration(peaks);
        String json = new Gson().toJson(peakIntegration);

        // The payload is the run's file name and the JSON joined by a colon; a reply with status
        // "OK" opens the integration dialog.
        disposables.add(
                apiService.getPeakIntegration(selectedMeasureId + ":" + json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPeakIntegrationResult, this::onPeakIntegrationError)
        );
    }
}
