/*
 * Shows live readings from a measuring instrument and replays stored records on a line chart, with
 * a drawer for choosing saved limit values that are drawn over the chart. Live samples arrive
 * through a RealtimeViewModel LiveData observer, pass a device whitelist check, and go to
 * showSample. showSample merges readings per measurement name, fills in the missing ppm or mg/m3
 * value, updates the item list, appends one chart point per plotted item and hands the record to
 * the one-minute buffer that stores and prints averages. A HistoryViewModel observer clears the
 * chart and replots a list of stored records in time order. The save, real-time print and sync
 * switches live in fields, are mirrored into preferences and into tags on printerText, and are
 * exchanged with other screens over EventBus, which is registered only between onStart and onStop.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.views.ToggleHelper;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.SceneGalleryActivity;
import cn.com.bravitia.app.activity.view.SlideButton;
import cn.com.bravitia.app.adapter.MeasureDataAdapter;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.base.enums.BtDeviceEnum;
import cn.com.bravitia.app.core.protocol.InstrumentData;
import cn.com.bravitia.app.core.protocol.InstrumentWrapper;
import cn.com.bravitia.app.db.greendao.entry.LimitInfo;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.db.greendao.entry.SmokeDetectorData;
import cn.com.bravitia.app.db.greendaodemo.db.GasDataDao;
import cn.com.bravitia.app.db.greendaodemo.db.LimitInfoDao;
import cn.com.bravitia.app.db.greendaodemo.db.PF300DataDao;
import cn.com.bravitia.app.db.greendaodemo.db.PF550DataDao;
import cn.com.bravitia.app.engine.CommonUtils;
import cn.com.bravitia.app.engine.GestureLogger;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.bravitia.app.entry.BindingResult;
import cn.com.bravitia.app.entry.MeasureData;
import cn.com.bravitia.app.entry.PF300DisplayData;
import cn.com.bravitia.app.entry.SourceModuleBean;
import cn.com.bravitia.app.network.UploadService;
import cn.com.bravitia.app.receiver.DataReceiver;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.ui.MeasureMarkerView;
import cn.com.bravitia.app.ui.MenuPopup;
import cn.com.bravitia.app.ui.UnitSelectDialog2;
import cn.com.bravitia.app.utils.BarcodeUtils;
import cn.com.bravitia.app.utils.DeviceWhitelistManager;
import cn.com.bravitia.app.utils.InactiveTimeManager;
import cn.com.bravitia.app.utils.JsonUtils;
import cn.com.bravitia.app.utils.MeasureReportUtils;
import cn.com.bravitia.app.utils.Point2D;
import cn.com.bravitia.app.utils.UploadDataFactory;
import cn.com.bravitia.app.utils.UserDataHelper;

import com.android.commonweight.CustomFontTextView;
import com.android.commonweight.pickerview.PickerView;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.other.TextFormatUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import app.binding.DrawerPf300Binding;
import app.binding.FragmentMainViewDarkBinding;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import event.EventMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import viewmodel.HistoryViewModel;
import viewmodel.RealtimeViewModel;

/**
 * PF550 图表页面 Fragment（深色主题）：实时数据显示与历史数据回放
 */
public class PF550ChartFragment extends Fragment implements DataReceiver.DataListener {

    private static final String TAG = "PF550ChartFragment_Dark";
    /**
     * Bundle keys written in onSaveInstanceState and read back in onViewCreated to restore the
     * finger, save and undiluted flags.
     */
    private static final String FINGER_FLAG_KEY = "fingerFlag";
    private static final String RECORD_FLAG_KEY = "mRecordFlag";
    private static final String UNDILUTED_FLAG_KEY = "mEnableUndilutedValue";

    CustomFontTextView nameText;
    CustomFontTextView placeText;
    CustomFontTextView timeText;
    CustomFontTextView spareText;
    CustomFontTextView pairedStatusText;
    CustomFontTextView measureHintText;
    CustomFontTextView coordinateText;
    CustomFontTextView cityText;
    LineChart lineChart;
    TextView unitText;
    CustomFontTextView saveDataText;
    CustomFontTextView printerText;
    CustomFontTextView provinceCityText;
    CustomFontTextView districtText;
    /**
     * oxygenText, co2Text and pressureText are bound to the drawer's total hydrocarbon, methane
     * and non-methane limit labels; onLimitSelected writes each limit there, or "/" when it is
     * zero.
     */
    CustomFontTextView oxygenText;
    CustomFontTextView co2Text;
    CustomFontTextView pressureText;
    /**
     * speedText and flowText hold the drawer's confirm and clear buttons; onClick routes them to
     * applying the limit lines and to resetChart(true).
     */
    CustomFontTextView speedText;
    CustomFontTextView flowText;
    RadioGroup analyseModeGroup;
    RadioButton analyseModeRadio1;
    RadioButton analyseModeRadio2;
    RadioButton analyseModeRadio3;
    LinearLayout operationLayout1;
    LinearLayout operationLayout2;
    LinearLayout operationLayout3;
    ImageView printIcon;
    LinearLayout syncOptionLayout;
    SwitchCompat syncSwitch;
    RelativeLayout printLayout;
    RadioGroup analyseRadioGroup;
    SlideButton measureSlideButton1;
    SlideButton measureSlideButton2;
    SlideButton measureSlideButton3;
    SlideButton measureSlideButton4;
    SlideButton measureSlideButton5;
    SlideButton measureSlideButton6;
    SlideButton measureSlideButton7;
    SlideButton measureSlideButton8;
    LinearLayout menuLayout;
    SlideButton measureSlideButton9;
    CustomFontTextView menuTextA;
    CustomFontTextView menuTextB;
    CustomFontTextView menuTextC;
    CustomFontTextView menuTextD;
    CustomFontTextView menuTextE;
    CustomFontTextView menuTextF;
    CustomFontTextView menuTextG;
    CustomFontTextView menuTextH;
    CustomFontTextView menuTextI;
    LinearLayout bottomLayout1;
    LinearLayout bottomLayout2;
    RadioButton analyseModeRadio4;
    DrawerLayout drawerLayout;
    RelativeLayout limitRootLayout;
    RecyclerView measureRecyclerView;
    LinearLayout loadingLayout;
    RelativeLayout historyLayout;
    RelativeLayout districtLayout;
    /**
     * Both pickers are built in onViewCreated, after the views are bound, so showCityPicker and
     * showLimitPicker must not run before that.
     */
    CustomCityPicker cityPicker;
    PickerView<LimitInfo> limitPicker;

    /**
     * Becomes true when a chart gesture starts or a point is selected, and false when the gesture
     * ends; it is saved and restored with the instance state.
     */
    private boolean fingerEnabled = false;
    /**
     * Starts true. When it is false, accumulateOneMinuteAverage skips the database write and the
     * real-time print menu item is greyed out and blocked. Change it only through setSaveData so
     * that the preference, the printerText tag and the button label stay in step.
     */
    private boolean saveDataEnabled = true;
    /**
     * Flipped only in toggleRealtimePrint; accumulateOneMinuteAverage prints a stored record only
     * while this is true and the printer reports connected.
     */
    private boolean realtimePrintEnabled = false;
    private boolean undilutedEnabled = false;
    private boolean syncEnabled = false;
    /**
     * When true, parseCheckDate ignores the instrument's date and uses the phone clock. It is read
     * from preferences in onCreateView and read again for every sample.
     */
    private boolean useBeidouTime = true;
    private GasDataDao gasDataDao;
    private PF550DataDao pf550DataDao;
    private PF300DataDao pf300DataDao;
    private LimitInfoDao limitInfoDao;
    /**
     * Replayed records in ascending time order. Record i is plotted at x = i + 1 because each line
     * starts with a seed point at x = 0.
     */
    private List<PF550Data> historyDataList = new ArrayList<>();
    /**
     * Rebuilt as a new list for every live sample. It holds every displayed item in display order
     * and is both stored in the record's JSON and shown in the adapter.
     */
    private List<MeasureData> measureDataList;
    /**
     * Limits for the chosen analysis mode and region. It is filled by onCitySelected, emptied by
     * loadCityList, and feeds limitPicker.
     */
    private List<LimitInfo> limitList = new ArrayList<>();
    /**
     * Province, city and district tree built by loadCityList from the saved limits of the current
     * analysis mode.
     */
    private List<CustomCityData> cityList = new ArrayList<>();
    private MeasureDataAdapter measureAdapter;
    /**
     * Display unit, loaded from preferences with "mg/m3" as the default. addChartEntries plots the
     * ppm value only when this is exactly "ppm"; any other value plots the mg/m3 value.
     */
    private String unit = "";
    /**
     * When true, configureAxes places the left axis labels inside the chart area.
     */
    private boolean insideChartLabels = false;
    /**
     * Controls whether the operation menu shows and binds the undiluted value item.
     */
    private boolean undilutedVisible = false;
    /**
     * Line colours chosen by createDataSet using the line index modulo the array length; with nine
     * colours, line index 10 gets the second colour, orange.
     */
    private final int[] chartColors = {
            ResourceUtils.getColor2(R.color.blue_chart),
            ResourceUtils.getColor2(R.color.color_orange),
            ResourceUtils.getColor2(R.color.red_chart),
            ResourceUtils.getColor2(R.color.green_chart),
            ResourceUtils.getColor2(R.color.yellow_chart),
            ResourceUtils.getColor2(R.color.purple_chart),
            ResourceUtils.getColor2(R.color.pink_chart),
            ResourceUtils.getColor2(R.color.gray_chart),
            ResourceUtils.getColor2(R.color.cyan_chart)
    };

    /**
     * The most recently shown operation menu; the menu click listener dismisses it before acting
     * on the tapped item.
     */
    private MenuPopup menuPopup;
    private ProgressDialog uploadDialog;

    /**
     * Created in onViewCreated with this fragment as its listener, and unregistered in onDestroy.
     */
    private DataReceiver dataReceiver;
    /**
     * The limit chosen in the drawer, or null when none is chosen. It drives applyLimitLines, the
     * check mark on the menu's limit item, and where showCityPicker opens; resetChart(true) clears
     * it.
     */
    private LimitInfo limitInfo;
    /**
     * Created once on the first onReset call and reused afterwards.
     */
    private CommonDialog confirmDialog;
    /**
     * Becomes false once the user confirms the dialog, after which onReset no longer shows it for
     * this fragment instance.
     */
    private boolean showSettingTip = true;
    /**
     * Items that get a chart line, in line order. refreshLines makes one data set per entry, and
     * addChartEntries sends item i to data set i, so the two must always use the same order.
     */
    private List<MeasureData> bottomMeasureDataList = new ArrayList<>();
    /**
     * True once refreshLines has created lines. Clearing the chart for a unit change or a history
     * replay sets it false, and the next live sample then rebuilds the lines before plotting.
     */
    private boolean bottomChartReady = false;

    // 一分钟均值缓冲区
    private List<PF550Data> minuteBuffer = new ArrayList<>();

    private RealtimeViewModel realtimeViewModel;

    private HistoryViewModel historyViewModel;

    /**
     * Both observers are attached with observeForever, which is not tied to the view lifecycle, so
     * onDestroyView removes them by hand.
     */
    private Observer<InstrumentWrapper> instrumentObserver;

    private Observer<List<PF550Data>> historyObserver;

    public static PF550ChartFragment newInstance(String param1, String param2) {
        return new PF550ChartFragment();
    }

    /**
     * 清空历史数据
     */
    private void clearHistoryData() {
        if (historyDataList != null) historyDataList.clear();
    }

    /**
     * The host activity, cast in onAttach. Its getHelper result is read as a Point2D whose y is
     * the latitude and whose x is the longitude.
     */
    private ToggleHelper locationProvider;

    /**
     * Goes through setSaveData rather than assigning the field, so the event, the preference, the
     * tag and the label all follow the new value.
     */
    public void toggleRecord() {
        if (saveDataEnabled) {
            setSaveData(false);
        } else {
            setSaveData(true);
        }
    }

    /**
     * Turns real-time printing on or off. If the printer manager is already connected, the flag
     * flips at once. Otherwise it scans the Bluetooth devices that are already connected, and for
     * each one whose name matches a printer it starts a connection in the background and flips the
     * flag. In both paths the new state is stored in the printerText tag, posted as event 1311 and
     * saved to preferences.
     */
    private void toggleRealtimePrint() {
        if (PrinterManager.getInstance(getActivity()).isConnected()) {
            realtimePrintEnabled = !realtimePrintEnabled;
            printerText.setTag(R.id.time_printer_flag, realtimePrintEnabled);
            printerText.setTag(R.id.save_data_flag, saveDataEnabled);
            printIcon.setImageResource(R.drawable.ic_print_blue);
            EventBus.getDefault().post(new EventMessage<>(1311, realtimePrintEnabled));
            if (getActivity() != null)
                PreferenceUtils.putBoolean(getActivity(), "STATE_ENABLE_REALTIME_PRINT_KEY", realtimePrintEnabled);
        } else {
            // With no Bluetooth manager there is nothing to scan, so the method shows a toast and
            // returns with the flag unchanged.
            BtManager mBtManager = BtManager.getBtManagerNullable();
            if (mBtManager == null) {
                Toast.makeText(getActivity(), getString(R.string.text_please_connect_bluetooth_printer), Toast.LENGTH_LONG).show();
                return;
            }
            boolean isConnectPrint = false;
            for (BtDevice device : mBtManager.getConnectedDevices()) {
                if (BarcodeUtils.isPrinterName(device.getName())) {
                    isConnectPrint = true;
                    if (!PrinterManager.getInstance(getActivity()).isConnected()) {
                        // The connection runs on the application executor, so the flag changes
                        // before the printer is connected; accumulateOneMinuteAverage checks
                        // isConnected again before each print.
                        HKApplication.getInstance().getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                PrinterManager.getInstance(getActivity()).connectDevice(device.getBluetoothDevice());
                            }
                        });
                    }
                    realtimePrintEnabled = !realtimePrintEnabled;
                    printerText.setTag(R.id.time_printer_flag, realtimePrintEnabled);
                    printerText.setTag(R.id.save_data_flag, saveDataEnabled);
                    printIcon.setImageResource(R.drawable.ic_print_blue);
                    EventBus.getDefault().post(new EventMessage<>(1311, realtimePrintEnabled));
                    if (getActivity() != null)
                        PreferenceUtils.putBoolean(getActivity(), "STATE_ENABLE_REALTIME_PRINT_KEY", realtimePrintEnabled);
                }
                Log.i("device", "设备地址：" + device.getAddress());
            }
            // Reached when no connected device has a printer name; the flag stays as it was.
            if (!isConnectPrint) {
                ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_connect_bluetooth_printer));
            }
        }
    }

    /**
     * Opens the region picker for the saved limits. It needs an analysis mode to be checked and
     * the region tree from loadCityList to be non-empty. When a limit is already chosen, or the
     * province label already holds a picked region, the matching province, city and district are
     * swapped to the front of each level so the picker opens on them.
     */
    private void showCityPicker() {
        int selectId = analyseModeGroup.getCheckedRadioButtonId();
        if (selectId == -1) {
            ToastUtils.showTextToastGCST(getString(R.string.text_limit_no_select_analyse_mode));
        } else {
            if (cityList == null || cityList.isEmpty()) {
                ToastUtils.showTextToastGCST(getString(R.string.text_limit_no_limit_for_analyse_mode));
                return;
            }
            if (this.limitInfo != null || !this.provinceCityText.getText().equals(getString(R.string.text_limit_province_tip))) {
                // The text always has three dash-separated parts here: limitInfo comes only from
                // limits queried by an exact three-part region string, and the label text is set
                // from such a string in onCitySelected.
                String provinceText = this.limitInfo != null ? this.limitInfo.getProvinceCity() : this.provinceCityText.getText().toString();
                String[] area = provinceText.split("-");
                for (int i = 0; i < cityList.size(); i++) {
                    if (cityList.get(i).getName().equals(area[0])) {
                        List<CustomCityData> cityList1 = cityList.get(i).getList();
                        for (int j = 0; j < cityList1.size(); j++) {
                            if (cityList1.get(j).getName().equals(area[1])) {
                                List<CustomCityData> districtList1 = cityList1.get(j).getList();
                                for (int k = 0; k < districtList1.size(); k++) {
                                    if (districtList1.get(k).getName().equals(area[2])) {
                                        // The swaps run from the innermost level outwards once the
                                        // district matches. For "P-C-D" with D at index 2, C at
                                        // index 1 and P at index 3, each of them moves to index 0
                                        // of its own list.
                                        Collections.swap(districtList1, 0, k);
                                        Collections.swap(cityList1, 0, j);
                                        Collections.swap(cityList, 0, i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Colours are passed as hex strings without a leading hash sign, as this picker's
            // config takes them.
            CustomConfig customConfig = new CustomConfig.Builder()
                    .setCityData(cityList)
                    .provinceCyclic(false)
                    .titleBackgroundColor("273051")
                    .titleTextColor("FFFFFF")
                    .cancelTextColor("FFFFFF")
                    .confirTextColor("02B9FC")
                    .cityCyclic(false)
                    .districtCyclic(false)
                    .cancelTextSize(18)
                    .confirmTextSize(18)
                    .titleTextSize(18)
                    .build();
            cityPicker.setCustomConfig(customConfig);
            cityPicker.showCityPicker(true);
        }
    }

    /**
     * limitList stays empty until a region is picked in onCitySelected, and loadCityList empties
     * it again whenever the analysis mode changes.
     */
    private void showLimitPicker() {
        if (limitList == null || limitList.isEmpty()) {
            ToastUtils.showTextToastGCST(getString(R.string.text_limit_no_select_province_city));
        } else {
            limitPicker.show();
        }
    }

    /**
     * Buffers samples and, once more than 60 are held, turns the first buffered record into the
     * average and stores it. The averages are written into that record's own MeasureData objects,
     * and its pyxisList JSON is made again from them, so the stored row carries the averaged
     * values. If the first record has no measurements, the
     * whole buffer is dropped and nothing is stored.
     */
    private void accumulateOneMinuteAverage(PF550Data currentData) {
        // Trace: calls 1 to 61 only add, so the buffer grows to 61 entries. Call 62 sees 61 > 60,
        // averages all 61 entries and clears the buffer; the sample passed in on that call is not
        // added. Call 63 starts the next batch.
        if (minuteBuffer.size() > 60) {
            PF550Data firstData = minuteBuffer.get(0);
            List<MeasureData> template = firstData.getMeasureDataList();
            if (template == null || template.isEmpty()) {
                Log.e(TAG, "[OneMinuteAverage] 首条数据 measureDataList 为空，无法计算均值");
                minuteBuffer.clear();
                return;
            }
            // Items are matched across samples by position m, not by name, so every buffered
            // record is expected to list its items in the same order as the first one. For
            // example, values 1.0, 2.0 and 3.0 at the same index average to 2.0.
            for (int m = 0; m < template.size(); m++) {
                MeasureData avg = template.get(m);
                double sumPpm = 0;
                double sumMgM3 = 0;
                for (int i = 0; i < minuteBuffer.size(); i++) {
                    PF550Data item = minuteBuffer.get(i);
                    List<MeasureData> list = (item != null) ? item.getMeasureDataList() : null;
                    if (list != null && m < list.size()) {
                        MeasureData sample = list.get(m);
                        // Only ppm-type items add to the mg/m3 sum. Other items add only their
                        // primary value, so their mg/m3 average comes out as 0.
                        if (sample.isPpmType()) {
                            sumPpm += sample.getPyxisConc();
                            sumMgM3 += sample.getPyxisConcMgM3();
                        } else {
                            sumPpm += sample.getPyxisConc();
                        }
                    } else {
                        Log.e(TAG, "[OneMinuteAverage] 第" + i + "条数据缺失或索引越界，跳过");
                    }
                }
                avg.setPyxisConc(sumPpm / minuteBuffer.size());
                avg.setPyxisConcMgM3(sumMgM3 / minuteBuffer.size());
            }

            minuteBuffer.clear();
            // The JSON written in showSample still holds the first sample's raw values, so it is
            // rebuilt here from the averaged objects before the record is saved or printed.
            firstData.setPyxisList(JsonUtils.toJson(template));
            // Name and place are read again from UserDataHelper, replacing the label text that was
            // captured when the first sample arrived.
            String name2Show = UserDataHelper.getSampleName(getContext());
            String place2Show = UserDataHelper.getSamplePlace(getContext());
            firstData.setName(name2Show);
            firstData.setPlace(place2Show);
            if (locationProvider != null) {
                Point2D point2D = locationProvider.getHelper();
                // The coordinates are replaced only when both values are non-zero; otherwise the
                // record keeps the coordinates set in showSample.
                if (point2D.getY() != 0.0 && point2D.getX() != 0.0) {
                    firstData.setLatitude(point2D.getY());
                    firstData.setLongitude(point2D.getX());
                }
            }
            // insertOrReplace overwrites any stored row with the same key instead of failing on a
            // duplicate.
            if (saveDataEnabled) pf550DataDao.insertOrReplace(firstData);
            // Real-time print: each stored one-minute record is printed with all its items.
            if (realtimePrintEnabled && PrinterManager.getInstance(getActivity()).isConnected()) {
                List<String> parts = new ArrayList<>();
                // The column names are the item names, in the same order as the averaged list.
                for (MeasureData measureData : template) parts.add(measureData.getChineseName());
                PrinterManager.getInstance(getActivity()).printPf550List(Collections.singletonList(firstData), parts);
            }
        } else {
            minuteBuffer.add(currentData);
        }
    }

    /**
     * 重置限值选择的显示
     */
    private void resetLimitLabels(boolean isPickCity) {
        // Passing false keeps the province label; onCitySelected uses this after it has just set
        // that label.
        if (isPickCity) provinceCityText.setText(R.string.text_limit_province_tip);
        districtText.setText(R.string.text_limit_district_select_tip);
        oxygenText.setText("/");
        co2Text.setText("/");
        pressureText.setText("/");
    }

    /**
     * 从仪器数据中解析检测日期
     */
    private Date parseCheckDate(InstrumentWrapper instrumentWrapper) {
        // Returns the phone's current time when the Beidou preference is on. Otherwise it parses
        // the first eight characters of the instrument's check date with the pattern yyyyMMdd, so
        // any time of day in the string is dropped. An empty string, a string shorter than eight
        // characters, a null parse result or a parse exception all fall back to the current time.
        if (useBeidouTime) return new Date();
        String checkDateStr = (instrumentWrapper != null)
                ? instrumentWrapper.getCheckDate() : null;
        if (TextUtils.isEmpty(checkDateStr) || checkDateStr.length() < 8) {
            Log.w(TAG, "仪器 checkDate 无效，回退系统时间: " + checkDateStr);
            return new Date();
        }
        try {
            String datePart = checkDateStr.substring(0, 8);
            Date date = DateUtils.parseDate(datePart, "yyyyMMdd");
            return date != null ? date : new Date();
        } catch (Exception e) {
            Log.w(TAG, "解析仪器 checkDate 失败: " + checkDateStr, e);
            return new Date();
        }
    }

    private void showOperationMenu() {
        // The menu is inflated without a parent. The undiluted row stays hidden unless
        // undilutedVisible is set, and the popup opens below printerText with a 20 pixel vertical
        // offset.
        View operationMenu = LayoutInflater.from(getActivity()).inflate(R.layout.pop_view_menu_dark, null);
        if (undilutedVisible) {
            operationMenu.findViewById(R.id.ll_undiluted_value).setVisibility(View.VISIBLE);
        }

        bindMenuClicks(operationMenu);
        menuPopup = new MenuPopup.Builder(getActivity())
                .setContentView(operationMenu)
                .create()
                .showAsDropDown(printerText, 0, 20);
    }

    /**
     * 绑定操作菜单的点击事件并刷新各菜单项的选中状态
     */
    private void bindMenuClicks(View menuView) {
        // One shared listener serves every menu item; it closes the popup first and then acts on
        // the id of the tapped view.
        View.OnClickListener menuClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuPopup != null) {
                    menuPopup.dismissMenu();
                }
                switch (v.getId()) {
                    // Full clear: removes the plotted values and the replay records, drops the
                    // chosen limit through resetChart(true), then rebuilds empty lines from
                    // bottomMeasureDataList so new samples can still be appended, and restores the
                    // axis settings and the zoom.
                    case R.id.txt_clear:
                        if (lineChart.getData() != null) {
                            lineChart.clearValues();
                            lineChart.notifyDataSetChanged();
                            ((LineData) lineChart.getData()).notifyDataChanged();
                        }
                        clearHistoryData();
                        resetChart(true);
                        refreshLines();
                        configureAxes();
                        lineChart.fitScreen();
                        hideMeasureHint();
                        break;
                    case R.id.txt_display_unit:
                        // The dialog acts only on a non-empty unit that differs from the current
                        // one. Points already drawn are in the old unit, so the chart is cleared
                        // and the lines are rebuilt at once; new points then use the new unit.
                        new UnitSelectDialog2(getActivity(), unit, new UnitSelectDialog2.UnitListener() {
                            @Override
                            public void onConfirm(String selectedUnit) {
                                if (selectedUnit != null && !selectedUnit.isEmpty() && !unit.equals(selectedUnit)) {
                                    unit = selectedUnit;
                                    unitText.setText(unit);
                                    ToastUtils.showTextToast("单位切换为" + selectedUnit);
                                    PreferenceUtils.putString(getActivity(), "PF300_UNIT_KEY", selectedUnit);
                                    Chart chart = lineChart;
                                    if (chart != null) {
                                        chart.clear();
                                        bottomChartReady = false;
                                        refreshLines();
                                        configureAxes();
                                        lineChart.fitScreen();
                                        lineChart.highlightValues(null);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show();
                        break;
                    case R.id.txt_scene_photo:
                        startActivity(new Intent(getActivity(), SceneGalleryActivity.class));
                        break;
                    case R.id.txt_limit:
                        drawerLayout.openDrawer(5);
                        break;
                    case R.id.txt_time_printer:
                        // Real-time printing can be toggled only while saving is on. The tag is a
                        // Boolean set in onViewCreated before any menu can open.
                        if ((Boolean) printerText.getTag(R.id.save_data_flag)) {
                            toggleRealtimePrint();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Besides binding the clicks, this redraws each item's checked state from the current
        // fields every time the menu opens.
        menuView.findViewById(R.id.txt_clear).setOnClickListener(menuClickListener);
        menuView.findViewById(R.id.txt_display_unit).setOnClickListener(menuClickListener);
        menuView.findViewById(R.id.txt_scene_photo).setOnClickListener(menuClickListener);
        CustomFontTextView limitMenuText = (CustomFontTextView) menuView.findViewById(R.id.txt_limit);
        limitMenuText.setOnClickListener(menuClickListener);
        // The limit item shows a check mark and the highlight colour only while a limit is chosen.
        if (limitInfo != null) {
            limitMenuText.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_02B9FC));
            limitMenuText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_vector, 0);
            limitMenuText.setCompoundDrawablePadding(Math.round(CommonUtils.dpToPx(getActivity(), 6f)));
        } else {
            limitMenuText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            limitMenuText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        CustomFontTextView printerMenuText = (CustomFontTextView) menuView.findViewById(R.id.txt_time_printer);
        printerMenuText.setOnClickListener(menuClickListener);
        // Both tags are set in onViewCreated and after every toggle, so they are non-null whenever
        // the menu can be shown.
        boolean printEnabled = (Boolean) printerText.getTag(R.id.time_printer_flag);
        // The printIcon image is also set here, so the toolbar icon matches the print state each
        // time the menu opens. When saving is off the print item is greyed out, whatever the print
        // flag says.
        if ((Boolean) printerText.getTag(R.id.save_data_flag)) {
            if (printEnabled) {
                printIcon.setImageResource(R.drawable.ic_print_blue);
                printerMenuText.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_02B9FC));
                printerMenuText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_vector, 0);
                printerMenuText.setCompoundDrawablePadding(Math.round(CommonUtils.dpToPx(getActivity(), 6f)));
            } else {
                printIcon.setImageResource(R.drawable.ic_print_gray);
                printerMenuText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                printerMenuText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            printIcon.setImageResource(R.drawable.ic_print_gray);
            printerMenuText.setTextColor(ResourceUtils.getColor2(R.color.color_999999));
            printerMenuText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The undiluted item is looked up and bound only when the row was made visible in
        // showOperationMenu.
        if (undilutedVisible) {
            CustomFontTextView undilutedMenuText = (CustomFontTextView) menuView.findViewById(R.id.txt_undiluted_value);
            undilutedMenuText.setOnClickListener(menuClickListener);
            if (undilutedEnabled) {
                undilutedMenuText.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_02B9FC));
                undilutedMenuText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_vector, 0);
                undilutedMenuText.setCompoundDrawablePadding(Math.round(CommonUtils.dpToPx(getActivity(), 6f)));
            } else {
                undilutedMenuText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                undilutedMenuText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    /**
     * 图表重置 后重新绘制限值线
     */
    private void applyLimitLines() {
        // Adds up to three dashed limit lines, in the order total hydrocarbon, methane,
        // non-methane; a limit of zero means that limit is not set and gets no line. Existing
        // lines are not removed here, so callers such as the drawer's confirm button clear them
        // first to avoid duplicates.
        if (limitInfo == null) return;
        LineChart chart = lineChart;
        YAxis yAxis = chart.getAxisLeft();

        if (limitInfo.getTotalHydrocarbonLimit() != 0) {
            LimitLine line = new LimitLine(limitInfo.getTotalHydrocarbonLimit(),
                    ResourceUtils.getString3(R.string.text_limit_total_hydrocarbon));
            line.setLineWidth(3f);
            line.enableDashedLine(10f, 10f, 0f);
            line.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            line.setTextSize(12f);
            line.setTextStyle(Paint.Style.FILL);
            line.setTextColor(ResourceUtils.getColor2(R.color.color_orange));
            line.setLineColor(ResourceUtils.getColor2(R.color.color_yellow));
            yAxis.addLimitLine(line);
        }

        if (limitInfo.getMethaneLimit() != 0) {
            LimitLine line = new LimitLine(limitInfo.getMethaneLimit(),
                    ResourceUtils.getString3(R.string.text_limit_methane));
            line.setLineWidth(3f);
            line.enableDashedLine(10f, 10f, 0f);
            line.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            line.setTextSize(12f);
            line.setTextStyle(Paint.Style.FILL);
            line.setTextColor(ResourceUtils.getColor2(R.color.color_green_dark));
            line.setLineColor(ResourceUtils.getColor2(R.color.color_green));
            yAxis.addLimitLine(line);
        }

        if (limitInfo.getUnMethaneLimit() != 0) {
            LimitLine line = new LimitLine(limitInfo.getUnMethaneLimit(),
                    ResourceUtils.getString3(R.string.text_limit_un_methane));
            line.setLineWidth(3f);
            line.enableDashedLine(10f, 10f, 0f);
            line.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            line.setTextSize(12f);
            line.setTextStyle(Paint.Style.FILL);
            line.setTextColor(ResourceUtils.getColor2(R.color.color_red));
            line.setLineColor(ResourceUtils.getColor2(R.color.color_red));
            yAxis.addLimitLine(line);
        }

        // 限值线标签碰撞检测：过于接近的标签移到线的右下方显示，避免重叠
        int limitLines = yAxis.getLimitLines().size();
        switch(limitLines){
            case 2:
                float Line1YPosition = yAxis.getLimitLines().get(0).getLimit();
                float Line2YPosition = yAxis.getLimitLines().get(1).getLimit();
                if(Line1YPosition>Line2YPosition){
                    yAxis.getLimitLines().get(1).setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                }
                else{
                    yAxis.getLimitLines().get(0).setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                }
                break;
            case 3:
                LimitLine line1 = yAxis.getLimitLines().get(0);
                LimitLine line2 = yAxis.getLimitLines().get(1);
                LimitLine line3 = yAxis.getLimitLines().get(2);
                if(line1.getLimit()>line2.getLimit()){
                    if(line2.getLimit()>line3.getLimit()){
                        line3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                        if((line1.getLimit()-line2.getLimit())<(line2.getLimit()-line3.getLimit())){
                            line2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                        }
                    }
                    else{
                        line2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                        if((line1.getLimit()-line3.getLimit())<(line3.getLimit()-line2.getLimit())){
                            line3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                        }
                    }
                }
                else{
                    if(line1.getLimit()>line3.getLimit()){
                        line3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                        if((line2.getLimit()-line1.getLimit())<(line1.getLimit()-line3.getLimit())){
                            line1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                        }
                    }
                    else{
                        line1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                        if((line2.getLimit()-line3.getLimit())<(line3.getLimit()-line1.getLimit())){
                            line3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                        }
                    }
                }
                break;
        }

        // Limit lines are drawn only on the next redraw, so the chart is invalidated after they
        // change.
        chart.invalidate();
    }

    /**
     * The single path for changing the save flag: it posts event 1301, saves the preference,
     * updates the printerText tag the menu reads, and sets the record button's text and colour.
     * While saving is on, the button offers to cancel saving.
     */
    private void setSaveData(boolean b) {
        this.saveDataEnabled = b;
        EventBus.getDefault().post(new EventMessage<>(1301, saveDataEnabled));
        if (getActivity() != null)
            PreferenceUtils.putBoolean(getActivity(), "STATE_ENABLE_SAVE_DATA_KEY", saveDataEnabled);
        printerText.setTag(R.id.save_data_flag, this.saveDataEnabled);
        if (b) {
            saveDataText.setText(ResourceUtils.getString3(R.string.text_cancel_save_2_line));
            saveDataText.setTextColor(ResourceUtils.getColor2(R.color.color_3DE600));
        } else {
            saveDataText.setText(ResourceUtils.getString3(R.string.text_data_save_2_line));
            saveDataText.setTextColor(ResourceUtils.getColor2(R.color.color_E60020));
        }
    }

    /**
     * 向指定折线追加一个数据点，并将视图移动到最新位置
     */
    private void addEntry(int pos, float val, String label) {
        // Appends one point to line pos. The x value is the line's current entry count, so after
        // the seed point at x = 0 the first real value lands at x = 1, the next at x = 2, and so
        // on. If the chart has no LineData, the lines are rebuilt once; a negative index or an
        // index with no matching line is logged and skipped.
        Chart lChart = lineChart;
        if (lChart == null) {
            return;
        }
        LineData data = (LineData) lChart.getData();
        if (data == null) {
            Log.e(TAG, "[addEntry] LineData 为空，重新初始化折线");
            refreshLines();
            data = (LineData) lineChart.getData();
        }

        // 无法获取图表数据或索引无效时跳过
        if (data == null || pos < 0) {
            Log.e(TAG, "[addEntry] 无法获取 LineData，跳过 index=" + pos);
            return;
        }
        ILineDataSet set = (ILineDataSet) data.getDataSetByIndex(pos);
        if (set == null) {
            Log.e(TAG, "[addEntry] index=" + pos + " 对应 DataSet 为空，当前 DataSet 数量=" + data.getDataSetCount());
            return;
        }
        Entry ce = new Entry((float) set.getEntryCount(), val);
        ce.setData(label);
        data.addEntry(ce, pos);
        data.notifyDataChanged();
        // Once a line holds more than one entry, the x axis line is hidden. configureAxes sets its
        // width back to 1 after a reset.
        if ((lineChart.getXAxis().getAxisLineWidth() > 0f) && set.getEntryCount() > 1) {
            lineChart.getXAxis().setAxisLineWidth(0f);
        }
        ((LineData) lineChart.getData()).notifyDataChanged();
        lineChart.notifyDataSetChanged();

        // At most 20 x units are shown at a time, and the view is then scrolled to the newest
        // point so live data keeps moving into view.
        lineChart.setVisibleXRangeMaximum(20f);

        lineChart.moveViewToX(((ILineDataSet) ((LineData) lineChart.getData()).getDataSets().get(pos)).getEntryCount());
    }

    /**
     * Plots one sample as one point per item, sending item i to line i. Every point of the sample
     * carries the same label: each item's primary value with one decimal, comma separated,
     * followed by the timestamp. Values 1.23 and 4.56 give "1.2,4.6," followed by the date and
     * time.
     */
    private void addChartEntries(List<MeasureData> measureDataList, Date checkDate) {
        StringBuilder labelBuilder = new StringBuilder();
        DecimalFormat df = new DecimalFormat("0.0");
        for (int j = 0; j < measureDataList.size(); j++) {
            labelBuilder.append(df.format(measureDataList.get(j).getPyxisConc())).append(",");
            if (j == measureDataList.size() - 1) {
                labelBuilder.append(DateUtils.formatDate(checkDate, DateStyle.YYYY_MM_DD_HH_MM_SS));
            }
        }
        for (int i = 0; i < measureDataList.size(); i++) {
            MeasureData measureData = measureDataList.get(i);
            double value = 0;
            // The label above always uses the primary value, while the plotted value follows the
            // display unit.
            if ("ppm".equals(unit)) {
                value = measureData.getPyxisConc();
                addEntry(i, (float) value, labelBuilder.toString());
            } else {
                value = measureData.getPyxisConcMgM3();
                addEntry(i, (float) value, labelBuilder.toString());
            }
        }
    }

    /**
     * 检查设备绑定状态，开启同步开关时调用
     */
    @SuppressLint("CheckResult")
    private void checkBindingStatus() {
        // The status request runs on the io scheduler and its result is handled on the main
        // thread. The switch is already checked when this runs, so the failure paths below turn it
        // off again.
        UploadService.getInstance()
                .checkDeviceStatus(UploadDataFactory.createUploadData(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onBindingResult(result),
                        throwable -> onBindingError(throwable));
    }

    /**
     * Each new line is seeded with a point at (0, 0), so every line starts at the origin and real
     * values begin at x = 1.
     */
    private LineDataSet createDataSet(int index, String chineseName) {
        List<Entry> values = new ArrayList<>();
        values.add(new Entry(0, 0));
        LineDataSet set = new LineDataSet(values, chineseName);
        final int color = chartColors[index % chartColors.length];
        set.setColor(color);
        set.setFillColor(color);
        set.setCircleHoleColor(color);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setCircleColor(Color.WHITE);
        set.setDrawCircles(true);
        set.setCircleHoleRadius(4f);
        set.setLineWidth(2f);
        set.setCircleRadius(5f);
        set.setFillAlpha(65);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(9f);
        set.setDrawValues(false);
        return set;
    }

    private void setupChartDescription() {
        Description description = new Description();
        // The model name comes from preferences with "PF300" as the default; a name not listed
        // below leaves the description without this text.
        String version = PreferenceUtils.getString2(getActivity(), "PF300_VERSION_PF300_KEY", "PF300");
        switch (version) {
            case "PF300C":
                description.setText(ResourceUtils.getString3(R.string.text_pf_300c_data));
                break;
            case "PF200":
                description.setText(ResourceUtils.getString3(R.string.text_pf_200_data));
                break;
            case "PF300":
                description.setText(ResourceUtils.getString3(R.string.text_pf_300_data));
                break;
            default:
                break;
        }
        description.setTextColor(Color.GRAY);
        lineChart.setDescription(description);
        lineChart.setNoDataText(ResourceUtils.getString3(R.string.text_no_data_please_search_bluetooth_or_playback_data));
        lineChart.setDrawGridBackground(true);
        lineChart.setGridBackgroundColor(Color.GRAY);
    }

    private void hideMeasureHint() {
        measureHintText.setVisibility(View.GONE);
        measureHintText.setText("");
    }

    /**
     * Only horizontal scaling is allowed, and dragging moves the highlight, which shows the marker
     * for the point under the finger.
     */
    private void configureChart() {
        lineChart.getDescription().setEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(ResourceUtils.getColor2(R.color.blue_242A4C));
    }

    /**
     * 按底部物质列表重新创建折线
     */
    private void refreshLines() {
        // Replaces the chart data with a new empty LineData and adds one line per item in
        // bottomMeasureDataList, in the same order. It sets a marker view built from that list and
        // marks the chart ready. With no items it shows a toast and leaves the chart with data but
        // no lines, and bottomChartReady keeps its previous value.
        if (lineChart == null) {
            return;
        }
        Log.e(TAG, "[initLines] mBottomMeasureDataList size=" + (bottomMeasureDataList != null ? bottomMeasureDataList.size() : -1));
        LineData lineData = new LineData();
        lineChart.setData(lineData);
        if (bottomMeasureDataList != null && bottomMeasureDataList.size() > 0) {
            for (int i = 0; i < bottomMeasureDataList.size(); i++) {
                LineDataSet set = createDataSet(i, bottomMeasureDataList.get(i).getChineseName());
                ((LineData) lineChart.getData()).addDataSet(set);
            }
            // An empty custom legend array means the legend has no entries.
            lineChart.getLegend().setCustom(new LegendEntry[0]);
            MarkerView markerView = new MeasureMarkerView(getActivity(),
                    R.layout.line_marker_view_dark, bottomMeasureDataList);
            markerView.setChartView(lineChart);
            lineChart.setMarker(markerView);
            bottomChartReady = true;
            return;
        }
        Log.e(TAG, "[initLines] 无可用物质数据，弹出 Toast");
        ToastUtils.showTextToast("暂无物质数据");
    }

    private void setupRecyclerView() {
        measureAdapter = new MeasureDataAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The measurement items are shown in a single horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        measureRecyclerView.setLayoutManager(layoutManager);
        measureRecyclerView.setAdapter(measureAdapter);
    }

    /**
     * Reapplied after every clear and unit change. It sets the minimum of both axes to 0 and
     * restores the x axis line width that addEntry sets to 0.
     */
    private void configureAxes() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(13f);
        xAxis.setGridLineWidth(2f);
        xAxis.setGranularityEnabled(true);
        YAxis leftAxis = lineChart.getAxisLeft();
        if (insideChartLabels) {
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        }
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f}, 0f));
        leftAxis.setTextColor(Color.GRAY);
        leftAxis.setTextSize(13f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);
        lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * A status of 0 means the request succeeded. Then a data value of 0 turns the switch off and
     * shows the server message, while any other value enables sync, posts event 1100 with true and
     * saves the preference. Any other status turns the switch off and shows the failure message.
     */
    private void onBindingResult(BindingResult result) throws Exception {
        if (result.getStatus().intValue() == 0) {
            if (result.getData().intValue() == 0) {
                syncSwitch.setChecked(false);
                Toast.makeText(getActivity(), "" + result.getMsg(), Toast.LENGTH_LONG).show();
            } else {
                syncEnabled = true;
                EventBus.getDefault().post(new EventMessage<>(1100, Boolean.TRUE));
                if (getActivity() != null) {
                    PreferenceUtils.putBoolean(getActivity(), "STATE_ENABLE_SYNC_KEY", true);
                }
            }
        } else {
            syncSwitch.setChecked(false);
            Toast.makeText(getActivity(), "查看绑定状态失败：" + result.getMsg(), Toast.LENGTH_LONG).show();
            Log.e("checkBindingStatus", "" + result.getMsg());
        }
    }

    private void onBindingError(Throwable throwable) throws Exception {
        // Turning the switch off here also calls onSyncToggled with false, which posts the
        // disabled event and saves the preference.
        syncSwitch.setChecked(false);
        Toast.makeText(getActivity(), "查看绑定状态失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        Log.e("checkBindingStatus err", "" + throwable.getMessage());
    }

    /**
     * Turning the switch off takes effect at once. Turning it on does not set syncEnabled here;
     * that waits for the server to confirm the binding in onBindingResult.
     */
    private void onSyncToggled(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            syncEnabled = isChecked;
            EventBus.getDefault().post(new EventMessage<>(1100, Boolean.FALSE));
            if (getActivity() != null) {
                PreferenceUtils.putBoolean(getActivity(), "STATE_ENABLE_SYNC_KEY", false);
            }
        } else {
            checkBindingStatus();
        }
    }

    /**
     * 重置图表，可选同时清除已选限值
     */
    private void resetChart(boolean resetLimit) {
        // Always closes the limit drawer, removes the marker, removes the limit lines and clears
        // the chart. Passing true also drops the chosen limit and resets the drawer labels.
        if (resetLimit) {
            limitInfo = null;
            resetLimitLabels(true);
        }
        measureHintText.setText("");
        measureHintText.setVisibility(View.GONE);
        if (drawerLayout.isDrawerOpen(5)) {
            drawerLayout.closeDrawer(5);
        }
        lineChart.setMarker(null);
        lineChart.getAxisLeft().removeAllLimitLines();
        lineChart.clear();
    }

    @Override
    public void onReset() {
        // Called when a sample comes from a device that is not on the whitelist. The dialog is
        // built the first time and reused. It is shown again for each rejected sample until the
        // user confirms it, which sets showSettingTip to false.
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(getActivity());
            confirmDialog.setMessage(ResourceUtils.getString3(R.string.text_setting_p));
            confirmDialog.setButtonMode(0);
            confirmDialog.setSubmitText(ResourceUtils.getString3(R.string.text_i_know));

            confirmDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                @Override
                public void onConfirm(CommonDialog dialog) {
                    showSettingTip = false;
                    dialog.dismiss();
                }

                @Override
                public void onCancel(CommonDialog dialog) {
                    dialog.dismiss();
                }
            });
        }

        if (showSettingTip && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the sample name and place labels from the stored user data.
        nameText.setText(UserDataHelper.getSampleName(getActivity()));
        placeText.setText(UserDataHelper.getSamplePlace(getActivity()));
    }

    @Override
    public void onModuleStatus(SourceModuleBean moduleStatus) {

        // A null status is ignored. Otherwise the phone's coordinates, or 0 and 0 without a
        // location provider, are written into the status before it is shown and passed on.
        if (moduleStatus == null) return;

        Log.i("onDataReceiverCallBack=", moduleStatus.toString());

        if (locationProvider != null) {
            Point2D location = locationProvider.getHelper();
            moduleStatus.setLatitude(location.getY());
            moduleStatus.setLongitude(location.getX());
        } else {
            moduleStatus.setLatitude(0);
            moduleStatus.setLongitude(0);
        }

        pairedStatusText.setText(ResourceUtils.getString3(R.string.text_have_paired));

        timeText.setText(DateUtils.formatDate(moduleStatus.getTimestamp(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        onSourceBeanReceived(moduleStatus);
    }

    @Override
    public void onSmokeDetectorData(SmokeDetectorData smokeDetectorData) {
    }

    @Override
    public void onPrintData(List<PF300Data> list) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ToggleHelper; any other host makes the attach fail with
        // a RuntimeException.
        if (context instanceof ToggleHelper) {
            locationProvider = (ToggleHelper) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles the six views wired in onCreateView. Confirm removes the existing limit lines before
     * drawing them again, so confirming twice does not stack duplicate lines.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_clear: // 图表恢复
                resetChart(true);
                break;
            case R.id.txt_confirm: // 应用限值
                lineChart.getAxisLeft().removeAllLimitLines();
                applyLimitLines();
                drawerLayout.closeDrawer(5);
                break;
            case R.id.txt_district: // 选择阈值
                showLimitPicker();
                break;
            case R.id.txt_operation: // 三点菜单
                showOperationMenu();
                break;
            case R.id.txt_province_city: // 选择省市
                showCityPicker();
                break;
            case R.id.txt_record: // 记录开关
                toggleRecord();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views and wires the click handlers. Work that needs the activity's DAO
        // session, the ViewModels or the chart setup is left to onViewCreated. The display unit is
        // read from preferences last, with "mg/m3" as the default.
        useBeidouTime = PreferenceUtils.getBoolean2(getActivity(), "PYXIS_PRINT_BEIDOU_TIME_KEY", true);
        FragmentMainViewDarkBinding binding = FragmentMainViewDarkBinding.inflate(inflater, container, false);
        DrawerLayout rootLayout = binding.getRoot();
        nameText = binding.txtSamplingName;
        placeText = binding.txtSamplingPlace;
        timeText = binding.txtTime;
        pairedStatusText = binding.txtBluetooth;
        measureHintText = binding.txtErrorMessage;
        coordinateText = binding.txtLocationMessage;
        cityText = binding.txtRange;
        lineChart = binding.chart;
        unitText = binding.tvPf300Unit;
        saveDataText = binding.txtRecord;
        printerText = binding.txtOperation;

        // 右侧菜单布局
        DrawerPf300Binding binding2 = binding.rightDraw;
        provinceCityText = binding2.provinceCityText;
        districtText = binding2.districtText;
        oxygenText = binding2.limitTotalHydrocarbonText;
        co2Text = binding2.limitMethaneText;
        pressureText = binding2.limitUnMethaneText;
        speedText = binding2.confirmText;
        flowText = binding2.clearText;
        analyseModeGroup = binding2.analyseModeGroup;
        analyseModeRadio1 = binding2.totalHydrocarbonRadio;
        analyseModeRadio2 = binding2.methaneRadio;
        analyseModeRadio3 = binding2.unMethaneRadio;
        operationLayout1 = binding2.limitTotalHydrocarbonLayout;
        operationLayout2 = binding2.limitMethaneLayout;
        operationLayout3 = binding2.unMethaneLayout;
        printIcon = binding.imgTimePrint;
        syncOptionLayout = binding.layoutSync;
        syncSwitch = binding.switchSync;
        printLayout = binding.layoutSyncFailed;
        analyseRadioGroup = binding.rgChartType;
        measureSlideButton1 = binding.smHumidityPct;
        measureSlideButton2 = binding.smPressure;
        measureSlideButton3 = binding.smDynamicPressure;
        measureSlideButton4 = binding.smFlowSpeed;
        measureSlideButton5 = binding.smAtmosPressure;
        measureSlideButton6 = binding.smSmokeTemperature;
        measureSlideButton7 = binding.smOxygenPct;
        measureSlideButton8 = binding.smSamplingFlow;
        menuLayout = binding.llSectionalAreaSet;
        measureSlideButton9 = binding.smSectionalAreaSet;
        menuTextA = binding.txtSectionalAreaSet;
        menuTextB = binding.txtHumidityPct;
        menuTextC = binding.txtPressure;
        menuTextD = binding.txtDynamicPressure;
        menuTextE = binding.txtFlowSpeed;
        menuTextF = binding.txtAtmosPressure;
        menuTextG = binding.txtSmokeTemperature;
        menuTextH = binding.txtOxygenPct;
        menuTextI = binding.txtSamplingFlow;
        bottomLayout1 = binding.llSamplingFlow;
        bottomLayout2 = binding.llOxygenPct;
        analyseModeRadio4 = binding.rbOxygenPct;
        drawerLayout = binding.drawerLayout;
        limitRootLayout = binding2.getRoot();

        measureRecyclerView = binding.rv;
        loadingLayout = binding.llEmpty;
        historyLayout = binding.rlRv;
        districtLayout = binding.rlChart;
        // Only these six views use onClick; the menu items get their own listener in
        // bindMenuClicks.
        saveDataText.setOnClickListener(this::onClick);
        printerText.setOnClickListener(this::onClick);
        provinceCityText.setOnClickListener(this::onClick);
        districtText.setOnClickListener(this::onClick);
        speedText.setOnClickListener(this::onClick);
        flowText.setOnClickListener(this::onClick);

        unit = PreferenceUtils.getString2(getActivity(), "PF300_UNIT_KEY", "mg/m3");
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // LiveData observers attached with observeForever stay attached until removed, so they are
        // detached here along with the view.
        if (realtimeViewModel != null && instrumentObserver != null) {
            realtimeViewModel.getInstrumentLiveData().removeObserver(instrumentObserver);
        }
        if (historyViewModel != null && historyObserver != null) {
            historyViewModel.getHistoryLiveData().removeObserver(historyObserver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataReceiver is created in onViewCreated, so this assumes the view was created before
        // the fragment is destroyed.
        dataReceiver.unregister();
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these three flags survive recreation; the print and sync flags start again from
        // their field defaults.
        outState.putBoolean(FINGER_FLAG_KEY, this.fingerEnabled);
        outState.putBoolean(RECORD_FLAG_KEY, this.saveDataEnabled);
        outState.putBoolean(UNDILUTED_FLAG_KEY, this.undilutedEnabled);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so onEventMessage receives nothing while the fragment is
        // stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gasDataDao = ((HKApplication) getActivity().getApplication()).getDaoSession().getGasDataDao();
        pf550DataDao = ((HKApplication) getActivity().getApplication()).getDaoSession().getPF550DataDao();
        // Runs a full query on the gas data table once while the view is being set up.
        gasDataDao.queryBuilder().build().list();
        // 获取ViewModel实例
        realtimeViewModel = new ViewModelProvider(requireActivity()).get(RealtimeViewModel.class);
        // 设置观察者处理实时数据
        instrumentObserver = new Observer<InstrumentWrapper>() {
            // The inactivity session restarts for every sample, including rejected ones. A null
            // wrapper or serial is checked against the whitelist as an empty string; a sample that
            // fails the check triggers onReset and is dropped before anything is shown or stored.
            @Override
            public void onChanged(InstrumentWrapper instrumentWrapper) {
                if (getContext() != null) {
                    InactiveTimeManager.getInstance(getContext()).startSession();
                }
                int itemCount = (instrumentWrapper != null && instrumentWrapper.getItems() != null)
                        ? instrumentWrapper.getItems().size() : 0;
                Log.e(TAG, "[实时数据] 收到 InstrumentWrapper, serial=" + (instrumentWrapper != null ? instrumentWrapper.getSerialNumber() : "null") + ", items=" + itemCount);
                // 设备白名单校验：不在白名单中则拦截数据
                boolean inWhitelist = DeviceWhitelistManager.getInstance(requireContext())
                        .isAllowed(instrumentWrapper != null ? instrumentWrapper.getSerialNumber() : "");
                Log.e(TAG, "[实时数据] 设备白名单校验结果: allowed=" + inWhitelist);
                if (!inWhitelist) {
                    Log.e(TAG, "[实时数据] 设备未在白名单，拦截数据");
                    onReset();
                    return;
                }
                showSample(instrumentWrapper);
            }

            /**
             * 通过白名单校验后的数据：显示、绘图并缓存为一分钟记录
             */
            void showSample(InstrumentWrapper instrumentWrapper) {
                // Builds a PF550Data record from one accepted sample, shows its time and location,
                // turns the raw items into display items, then updates the list and the chart and
                // passes the record to the one-minute buffer.
                PF550Data pf550Data = new PF550Data();
                String name2Show = nameText.getText().toString().trim();
                String place2Show = placeText.getText().toString().trim();
                pf550Data.setName(name2Show);
                pf550Data.setPlace(place2Show);

                // 获取当前用户信息
                String currentUser = UserDataHelper.getUserName(getActivity());
                // An empty user name stores the placeholder "未设置" as the user info and an empty
                // user name.
                pf550Data.setUserInfo(currentUser.isEmpty() ? "未设置" : currentUser);
                pf550Data.setUserName(currentUser.isEmpty() ? "" : currentUser);

                pf550Data.setEquipmentSerialNumber(instrumentWrapper.getSerialNumber());
                // Read again for every sample, so changing the time-source setting takes effect on
                // the next reading.
                useBeidouTime = PreferenceUtils.getBoolean2(getActivity(), "PYXIS_PRINT_BEIDOU_TIME_KEY", true);
                pf550Data.setTime(parseCheckDate(instrumentWrapper));
                timeText.setText(DateUtils.formatDate(pf550Data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
                pf550Data.setFuelName(instrumentWrapper.getFuelName());
                pf550Data.setFuelNumber(instrumentWrapper.getFuelNumber());

                if (locationProvider != null) {
                    Point2D point2D = locationProvider.getHelper();
                    pf550Data.setLatitude(point2D.getY());
                    pf550Data.setLongitude(point2D.getX());
                } else {
                    pf550Data.setLatitude(0);
                    pf550Data.setLongitude(0);
                }

                // 检查纬度是否无效（超出±90度范围或为0）
                double latitude = pf550Data.getLatitude();
                double longitude = pf550Data.getLongitude();
                // A value of exactly 0 is treated as no location fix, as is any value outside the
                // valid range; for example, a latitude of 91 or a longitude of 0 shows the
                // no-location message instead of the coordinates.
                boolean isInvalidLatitude = latitude < -90.0 || latitude > 90.0 || latitude == 0.0;

                // 检查经度是否无效（超出±180度范围或为0）
                boolean isInvalidLongitude = longitude < -180.0 || longitude > 180.0 || longitude == 0.0;

                if (isInvalidLatitude || isInvalidLongitude) {
                    coordinateText.setText(getString(R.string.text_longitude_text_latitude_msg));
                } else {
                    coordinateText.setText(getString(R.string.text_longitude_text_latitude_msg_format, pf550Data.getLongitude(), pf550Data.getLatitude()));
                }

                // 在循环前重置列表，避免重复添加
                measureDataList = new ArrayList<>();
                bottomMeasureDataList = new ArrayList<>();
                // Duplicates by name and unit are removed first, so a repeated reading cannot
                // overwrite the value already merged below.
                List<InstrumentData> deduplicated = deduplicateInstruments(instrumentWrapper.getItems());
                Log.e(TAG, "[实时数据] 去重后 instrumentData 数量=" + deduplicated.size());

                // key: 测量名称，同一气体的 ppm/mg/m3 数据合并到同一项
                Map<String, MeasureDataAccumulator> gasDataMap = new LinkedHashMap<>();

                // Null items and items with no name or value are skipped. The three flow and
                // pressure names each become their own item with a fixed short label, are not ppm
                // type and are added only to the display list, never to the chart lines.
                for (InstrumentData instrumentData : deduplicated) {
                    if (instrumentData == null) continue;
                    String gasName = instrumentData.getMeasurementName();
                    String gasConc = instrumentData.getMeasurementValue();
                    if (gasName == null || gasConc == null) {
                        Log.e(TAG, "[实时数据] instrumentData 名称或数值为空，跳过: name=" + gasName + ", value=" + gasConc);
                        continue;
                    }
                    // 特殊值，直接存入measureDataList
                    if (gasName.equals("Differential pressure")) {
                        MeasureData measureData = new MeasureData();
                        measureData.setChineseName("压差");
                        measureData.setGascompound(gasName);
                        measureData.setPyxisConc(Double.parseDouble(gasConc));
                        measureData.setmOriginUnit(instrumentData.getUnit());
                        measureData.setDutyParameter(true);
                        measureData.setPpmType(false);
                        measureDataList.add(measureData);
                    } else if (gasName.equals("Air speed")) {
                        MeasureData measureData = new MeasureData();
                        measureData.setChineseName("Spd");
                        measureData.setGascompound(gasName);
                        measureData.setPyxisConc(Double.parseDouble(gasConc));
                        measureData.setmOriginUnit(instrumentData.getUnit());
                        measureData.setDutyParameter(true);
                        measureData.setPpmType(false);
                        measureDataList.add(measureData);
                    } else if (gasName.equals("Air flow")) {
                        MeasureData measureData = new MeasureData();
                        measureData.setChineseName("Fl");
                        measureData.setGascompound(gasName);
                        measureData.setPyxisConc(Double.parseDouble(gasConc));
                        measureData.setmOriginUnit(instrumentData.getUnit());
                        measureData.setDutyParameter(true);
                        measureData.setPpmType(false);
                        measureDataList.add(measureData);
                    } else if (gasName.equals("Reserved")) {
                        continue; // 跳过 Reserved 项
                    } else {
                        // 其他气体（CO/CO2/O2等）: 相同气体的 ppm/mg/m3 数据一并记录
                        MeasureDataAccumulator acc = gasDataMap.get(gasName);
                        // The first reading of a name creates its accumulator. O2 and CO2 start as
                        // non-ppm, but the unit branches below set the type again for every
                        // reading, so the unit of the last reading for that name decides it.
                        if (acc == null) {
                            acc = new MeasureDataAccumulator();
                            acc.measure = new MeasureData();
                            acc.measure.setChineseName(gasName);
                            acc.measure.setGascompound(gasName);
                            // O2/CO2 不参与 ppm 与 mg/m3 换算
                            if (gasName.equals("O2")
                                    || gasName.equals("CO2")) {
                                acc.measure.setPpmType(false);
                            }
                            gasDataMap.put(gasName, acc);
                        }
                        MeasureData existMeasureData = acc.measure;

                        // 根据仪器上报的 unit 字段判断数据类型，并保留原始单位
                        double gasConcValue = Double.parseDouble(gasConc);
                        String rawUnit = instrumentData.getUnit();
                        // Readings of the same gas fill one object: CO reported as 10 in ppm and
                        // as 12.5 in mg/m3 ends with 10 and 12.5 stored and both flags set. A
                        // volume percent reading or an unrecognised unit stores the primary value
                        // and makes the item non-ppm.
                        if ("Volume %".equals(rawUnit)) {
                            // 体积百分比：仅显示用，不参与 ppm/mg/m3 换算
                            existMeasureData.setmOriginUnit("%");
                            existMeasureData.setPyxisConc(gasConcValue);
                            existMeasureData.setPpmType(false);
                        } else if (MeasureReportUtils.isPpmUnit(rawUnit)) {
                            // ppm 单位
                            existMeasureData.setPpmType(true);
                            existMeasureData.setPyxisConc(gasConcValue);
                            existMeasureData.setmOriginUnit(rawUnit);
                            acc.hasPpm = true;
                        } else if (MeasureReportUtils.isMg_m3Unit(rawUnit)) {
                            // mg/m3 单位
                            existMeasureData.setPpmType(true);
                            existMeasureData.setPyxisConcMgM3(gasConcValue);
                            existMeasureData.setmOriginUnit(rawUnit);
                            acc.hasMgM3 = true;
                        } else {
                            // 其他单位：保留仪器原值，不做换算
                            existMeasureData.setmOriginUnit(rawUnit);
                            existMeasureData.setPyxisConc(gasConcValue);
                            existMeasureData.setPpmType(false);
                        }
                    }
                }

                // 各气体分别做 ppm 与 mg/m3 的换算，再存入列表
                for (MeasureDataAccumulator gasDataAccumulator : gasDataMap.values()) {
                    // Fills in whichever unit is missing using the gas's conversion factor: with
                    // only ppm, mg/m3 = ppm × factor; with only mg/m3, ppm = mg/m3 ÷ factor. With
                    // a factor of 1.25, 8 ppm becomes 10 mg/m3. When both were reported, both
                    // values are kept as received.
                    MeasureData gasData = gasDataAccumulator.measure;
                    if (gasData.isPpmType()) {
                        double factor = MeasureReportUtils.gasConversionFactor(gasData.getChineseName());
                        boolean hasPPM = gasDataAccumulator.hasPpm;
                        boolean hasMGM3 = gasDataAccumulator.hasMgM3;
                        // ppm和mg3都有：直接赋值，无需做换算
                        if (hasPPM && hasMGM3) {
                            Log.e(TAG, "[实时数据] " + gasData.getChineseName() + " 同时存在 ppm 和 mg/m3，直接保存");
                        } else if (hasPPM) {
                            // 只有ppm：换算mg3
                            gasData.setPyxisConcMgM3(gasData.getPyxisConc() * factor);
                        } else if (hasMGM3) {
                            // 只有mg3：换算ppm
                            gasData.setPyxisConc(gasData.getPyxisConcMgM3() / factor);
                        }

                        // 仅有 mg/m3 时原始单位记为 mg/m3，其余记为 ppm
                        if (!hasPPM && hasMGM3) {
                            gasData.setmOriginUnit("mg/m3");
                        } else {
                            gasData.setmOriginUnit("ppm");
                        }

                        bottomMeasureDataList.add(gasData);
                    } else {
                        // 非成对气体：有单位才加入底部图表
                        if (gasData.getmOriginUnit() != null && !gasData.getmOriginUnit().isEmpty()) {
                            bottomMeasureDataList.add(gasData);
                        }
                    }
                    // 追加至measureDataList等待排序
                    measureDataList.add(gasData);
                }
                // 以界面气体显示顺序进行排序
                MeasureReportUtils.sortByUnitOrder(measureDataList,
                        getResources().getStringArray(R.array.pf550_home_measure_display_order));
                // The JSON snapshot is taken after sorting, so the stored item order matches the
                // display order that the one-minute averaging relies on.
                pf550Data.setPyxisList(JsonUtils.toJson(measureDataList));
                pf550Data.setMeasureDataList(measureDataList);
                String pyxisJson = pf550Data.getPyxisList();
                Log.e(TAG, "[实时数据] mMeasureDataList=" + measureDataList.size() + ", mBottomMeasureDataList=" + bottomMeasureDataList.size() + ", pyxisList length=" + (pyxisJson != null ? pyxisJson.length() : 0));
                // 折线尚未初始化时先创建
                if (!bottomChartReady) {
                    refreshLines();
                }
                if (measureDataList.size() > 0) {
                    loadingLayout.setVisibility(View.GONE);
                }
                // The list shows every item in the current unit. The chart plots only the line
                // items and stamps them with the phone's current time, not the record's time.
                measureAdapter.setItems(measureDataList, unit);
                addChartEntries(bottomMeasureDataList, new Date());
                accumulateOneMinuteAverage(pf550Data);
            }
        };
        // Attached without a lifecycle owner, so it keeps receiving until onDestroyView removes
        // it.
        realtimeViewModel.getInstrumentLiveData().observeForever(instrumentObserver);
        historyViewModel = new ViewModelProvider(requireActivity()).get(HistoryViewModel.class);
        historyObserver = new Observer<List<PF550Data>>() {
            @Override
            public void onChanged(List<PF550Data> pf200Data) {
                if (pf200Data == null || pf200Data.isEmpty()) {
                    Log.e(TAG, "[历史数据] 传入列表为空，直接返回");
                    return;
                }
                Log.e(TAG, "[历史数据] 收到 PF550Data 数量=" + pf200Data.size());
                // 全量重置
                historyDataList.clear();
                if (lineChart != null) lineChart.clear();
                bottomChartReady = false;
                if (loadingLayout != null) loadingLayout.setVisibility(View.GONE);
                if (historyLayout != null) historyLayout.setVisibility(View.VISIBLE);

                // 按 time 字段排序
                Collections.sort(pf200Data, new Comparator<PF550Data>() {
                    @Override
                    public int compare(PF550Data o1, PF550Data o2) {
                        if (o1.getTime() == null || o2.getTime() == null) return 0;
                        return o1.getTime().compareTo(o2.getTime());
                    }
                });

                // 逐条同步 json 与 measureDataList
                for (int i = 0; i < pf200Data.size(); i++) {
                    PF550Data item = pf200Data.get(i);
                    Log.e(TAG, "[历史数据] 第" + i + "条: measureDataList=" + (item.getMeasureDataList() != null ? item.getMeasureDataList().size() : -1) + ", pyxisList length=" + (!TextUtils.isEmpty(item.getPyxisList()) ? item.getPyxisList().length() : 0));
                    // Records loaded without their item objects are rebuilt from their JSON; a
                    // failed parse gives an empty list, and a record with no JSON keeps a null
                    // list and is skipped during plotting.
                    if (pf200Data.get(i).getMeasureDataList() == null || pf200Data.get(i).getMeasureDataList().isEmpty()) {
                        if (!TextUtils.isEmpty(pf200Data.get(i).getPyxisList())) {
                            List<MeasureData> parsed = JsonUtils.toList(pf200Data.get(i).getPyxisList(), MeasureData.class);
                            Log.e(TAG, "[历史数据] 第" + i + "条 JSON 解析结果数量=" + (parsed != null ? parsed.size() : -1));
                            if (parsed == null) { // 解析失败
                                parsed = new ArrayList<>();
                            }
                            pf200Data.get(i).setMeasureDataList(parsed);
                        }
                    }
                }

                // 以首条数据中 ppm / mg/m3 单位的物质作为底部折线
                PF550Data pf200Data1 = pf200Data.get(0);
                bottomMeasureDataList = new ArrayList<>();
                if (pf200Data1.getMeasureDataList() != null) {
                    for (MeasureData measureData : pf200Data1.getMeasureDataList()) {
                        String unit = measureData.getmOriginUnit();
                        if (!"ppm".equals(unit) && !"mg/m3".equals(unit)) continue;
                        bottomMeasureDataList.add(measureData);
                    }
                }

                refreshLines(); // 此时mBottomMeasureDataList可能为空

                for (PF550Data pf550Data : pf200Data) {
                    List<MeasureData> measureData1 = pf550Data.getMeasureDataList();
                    if (measureData1 == null) {
                        Log.e(TAG, "[历史数据] 回放时发现 measureDataList 为空，跳过");
                        continue;
                    }
                    List<MeasureData> list = new ArrayList<>();
                    for (MeasureData measureData : measureData1) {
                        String unit = measureData.getmOriginUnit();
                        if (!"ppm".equals(unit) && !"mg/m3".equals(unit)) continue;
                        list.add(measureData);
                    }
                    // Record i in sorted order lands at x = i + 1, after the seed point, and is
                    // added to historyDataList so that point index and list index stay in step.
                    addChartEntries(list, pf550Data.getTime());
                    historyDataList.add(pf550Data);
                }
                // 回放完成后用最后一条历史数据刷新主页面列表
                if (measureAdapter != null && !historyDataList.isEmpty()) {
                    PF550Data lastHistory = historyDataList.get(historyDataList.size() - 1);
                    if (lastHistory.getMeasureDataList() != null) {
                        MeasureReportUtils.sortByUnitOrder(lastHistory.getMeasureDataList(),
                                getResources().getStringArray(R.array.pf550_home_measure_display_order));
                        measureAdapter.setItems(lastHistory.getMeasureDataList(), unit);
                    }
                }
            }
        };
        historyViewModel.getHistoryLiveData().observeForever(historyObserver);
        unitText.setText(unit);
        // 保存开关状态，供操作菜单使用
        printerText.setTag(R.id.time_printer_flag, realtimePrintEnabled);
        printerText.setTag(R.id.save_data_flag, saveDataEnabled);
        nameText.setText(UserDataHelper.getSampleName(getActivity()));
        placeText.setText(UserDataHelper.getSamplePlace(getActivity()));
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                fingerEnabled = true;
                // Maps a selected point back to its replay record: x = 1 is historyDataList[0].
                // The seed point at x = 0 and any index past the list are ignored.
                int index = (int) e.getX();
                if (index <= historyDataList.size() && index >= 1) {
                    PF550Data data = historyDataList.get(index - 1);
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Gesture callbacks only update fingerEnabled; the logging comes from the GestureLogger
        // superclass.
        lineChart.setOnChartGestureListener(new GestureLogger() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);
                fingerEnabled = true;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture performedGesture) {
                super.onChartGestureEnd(me, performedGesture);
                fingerEnabled = false;
            }
        });

        // The description, chart behaviour and axes are set once here; later resets call
        // configureAxes again, but not the other two.
        setupChartDescription();
        configureChart();
        configureAxes();

        // The receiver calls back into this fragment through the DataListener methods such as
        // onModuleStatus, onBluetoothStatus and onReset.
        dataReceiver = new DataReceiver(getActivity(), this);
        pf300DataDao = ((HKApplication) getActivity().getApplication()).getDaoSession().getPF300DataDao();

        // A restored save flag that is missing from the bundle falls back to false, although the
        // field itself starts as true.
        if (savedInstanceState != null) {
            fingerEnabled = savedInstanceState.getBoolean(FINGER_FLAG_KEY, false);
            saveDataEnabled = savedInstanceState.getBoolean(RECORD_FLAG_KEY, false);
            undilutedEnabled = savedInstanceState.getBoolean(UNDILUTED_FLAG_KEY, false);
        }
        // Runs setSaveData again so the label, the tag and the event match the restored value. The
        // lines below then save all four current flags to preferences; the print and sync flags
        // are saved as their field values.
        setSaveData(this.saveDataEnabled);
        PreferenceUtils.putBoolean(getActivity(), "STATE_ENABLE_SAVE_DATA_KEY", this.saveDataEnabled);
        PreferenceUtils.putBoolean(getActivity(), "STATE_ENABLE_REALTIME_PRINT_KEY", this.realtimePrintEnabled);
        PreferenceUtils.putBoolean(getActivity(), "STATE_ENABLE_SYNC_KEY", this.syncEnabled);
        PreferenceUtils.putBoolean(getActivity(), "STATE_ENABLE_UNDILUTED_VALUE_KEY", this.undilutedEnabled);

        // The sync switch listener and the upload progress dialog are set up only when the sync
        // option preference is on; otherwise the sync row stays hidden and uploadDialog stays
        // null.
        if (PreferenceUtils.getBooleanOrFalse(getActivity(), "ENABLE_SYNC_OPTION_KEY")) {
            syncOptionLayout.setVisibility(View.VISIBLE);

            syncSwitch.setOnCheckedChangeListener((view2, isChecked) -> onSyncToggled(view2, isChecked));
            uploadDialog = new ProgressDialog(getActivity());
            uploadDialog.setMessage(getString(R.string.uploading_data_msg));
            uploadDialog.setIndeterminate(true);
            uploadDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            uploadDialog.setCancelable(false);
        }

        // Setup measure item adapter
        setupRecyclerView();

        // 限值抽屉：选择器的数据来自已保存的限值（按分析模式）
        limitInfoDao = ((HKApplication) getActivity().getApplication()).getDaoSession().getLimitInfoDao();
        // The chosen region is joined as "province-city-district", the same three-part format
        // loadCityList splits and the limit query matches.
        cityPicker = new CustomCityPicker(getActivity());
        cityPicker.setOnCustomCityItemClickListener((province, city, district) ->
                onCitySelected(province.getName() + "-" + city.getName() + "-" + district.getName()));
        limitPicker = new PickerView<>(getActivity(), false);
        limitPicker.setOnSelectListener((item1, item2, item3) -> onLimitSelected(item1));
        // Changing the analysis mode reloads the region tree and clears the drawer labels and the
        // limit options.
        analyseModeGroup.setOnCheckedChangeListener((group, checkedId) -> loadCityList());
    }

    /**
     * 当前分析模式的限值类型（同限值设置）：总烃 "0"，甲烷 "1"，非甲烷总烃 "2"
     */
    private String checkedAnalysisType() {
        // Any selection other than the first two radio buttons, including none at all (-1), maps
        // to "2".
        int checkedId = analyseModeGroup.getCheckedRadioButtonId();
        return checkedId == R.id.rb_total_hydrocarbon ? "0" : checkedId == R.id.rb_methane ? "1" : "2";
    }

    /**
     * 按分析模式读取已保存的限值，组成 省-市-区县 列表
     */
    private void loadCityList() {
        // Builds the region tree from every saved limit of the current mode whose region splits
        // into exactly three parts; other regions are skipped. At each level a node is reused when
        // its name already exists, so "P-C-D1" and "P-C-D2" give one P, one C under it and two
        // districts under C.
        resetLimitLabels(true);
        limitList = new ArrayList<>();
        cityList = new ArrayList<>();
        for (LimitInfo info : limitInfoDao.queryBuilder()
                .where(LimitInfoDao.Properties.AnalysisTyp.eq(checkedAnalysisType())).list()) {
            String[] area = info.getProvinceCity() != null ? info.getProvinceCity().split("-") : new String[0];
            if (area.length != 3) continue;
            List<CustomCityData> level = cityList;
            for (String name : area) {
                CustomCityData node = null;
                for (CustomCityData data : level) {
                    if (data.getName().equals(name)) node = data;
                }
                if (node == null) {
                    node = new CustomCityData(name, name);
                    level.add(node);
                }
                level = node.getList();
            }
        }
    }

    /**
     * 选中省市后，列出该地区当前分析模式的限值
     */
    private void onCitySelected(String provinceCity) {
        // The limit query matches both the current analysis mode and the exact region string, so
        // only limits saved for that district appear in the picker.
        provinceCityText.setText(provinceCity);
        resetLimitLabels(false);
        limitList = limitInfoDao.queryBuilder().where(LimitInfoDao.Properties.AnalysisTyp.eq(checkedAnalysisType()),
                LimitInfoDao.Properties.ProvinceCity.eq(provinceCity)).list();
        limitPicker.setOptions(limitList);
    }

    /**
     * Picking a limit only fills the drawer labels; the lines are drawn when the drawer's confirm
     * button is pressed. A limit of zero is shown as "/".
     */
    private void onLimitSelected(LimitInfo info) {
        if (info == null) return;
        limitInfo = info;
        districtText.setText(info.getDistrict());
        oxygenText.setText(info.getTotalHydrocarbonLimit() != 0 ? String.valueOf(info.getTotalHydrocarbonLimit()) : "/");
        co2Text.setText(info.getMethaneLimit() != 0 ? String.valueOf(info.getMethaneLimit()) : "/");
        pressureText.setText(info.getUnMethaneLimit() != 0 ? String.valueOf(info.getUnMethaneLimit()) : "/");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        Log.d("sss", "===");
        if (eventMessage == null) return;
        int event = eventMessage.getCode();
        Log.d("onReceiveEvent pf300", event + ", " + eventMessage.getData());
        switch (event) {
            case 1100:
                boolean syncStatus = (Boolean) eventMessage.getData();
                this.syncSwitch.setChecked(syncStatus);
                break;

            case 1300:
                setSaveData((Boolean) eventMessage.getData());
                break;

            case 1310:
                if (this.saveDataEnabled) {
                    toggleRealtimePrint();
                }
                break;
        }
    }

    /**
     * Keys each reading by name and unit and keeps the first occurrence, in first-seen order, then
     * moves differential pressure readings to the end with a stable sort. Example: CO ppm 5, O2 %,
     * CO ppm 6, differential pressure, CO mg/m3 becomes CO ppm 5, O2, CO mg/m3, differential
     * pressure.
     */
    public List<InstrumentData> deduplicateInstruments(List<InstrumentData> instrumentData) {
        List<InstrumentData> nonReserved = instrumentData.stream()
                .collect(Collectors.toList());
        Map<String, InstrumentData> map = instrumentData.stream()
                .collect(Collectors.toMap(PF550ChartFragment::buildDedupKey, Function.identity(), PF550ChartFragment::keepFirst, LinkedHashMap::new));
        List<InstrumentData> result = new ArrayList<>(map.values());
        result.sort((d1, d2) -> compareMeasurements(d1, d2));
        return result;
    }

    private static String buildDedupKey(InstrumentData inst) {
        return inst.getMeasurementName() + "|" + inst.getUnit();
    }

    private static InstrumentData keepFirst(InstrumentData k1, InstrumentData k2) {
        return k1;
    }

    /**
     * Ranks differential pressure after everything else and treats all other pairs as equal, so
     * the stable sort keeps their existing order.
     */
    private static int compareMeasurements(InstrumentData d1, InstrumentData d2) {
        boolean pressure1 = "Differential pressure".equals(d1.getMeasurementName());
        boolean pressure2 = "Differential pressure".equals(d2.getMeasurementName());
        if (pressure1 && !pressure2) return 1;
        if (!pressure1 && pressure2) return -1;
        return 0;
    }

    @Override
    public void onBluetoothStatus(BtDeviceEnum deviceType, int enableStatus) {
        // Only the analyser device updates the label: an enable status of 1 shows paired, and any
        // other value shows not paired.
        if (deviceType == null) return;
        switch (deviceType) {
            case ANALYSE_DEVICE:
                if (enableStatus == 1) {
                    pairedStatusText.setText(ResourceUtils.getString3(R.string.text_have_paired));
                } else {
                    pairedStatusText.setText(ResourceUtils.getString3(R.string.text_un_have_paired));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rounds to three decimals: 1.23456 × 1000 = 1234.56, which rounds to 1235, giving 1.235.
     * Math.round on a float returns an int, so values above about 2147483.647 come back clamped to
     * the int limit.
     */
    private float roundTo3Decimals(float value) {
        return Math.round(value * 1000f) / 1000f;
    }

    private void onSourceBeanReceived(SourceModuleBean bean) {
    }

    /**
     * Uses 5 decimal places when the unit equals "VOL%" and 3 otherwise.
     */
    private PF300DisplayData toDisplayData(PF300Data data) {
        return new PF300DisplayData(data, MeasureReportUtils.getReportUnits(unit), undilutedEnabled,
                TextFormatUtils.isEqual(unit, "VOL%") ? 5 : 3);
    }

    /**
     * One accumulator per measurement name within a single sample. The two flags record which
     * units the sample reported, and that decides which value showSample converts and which origin
     * unit it records.
     */
    private static class MeasureDataAccumulator {

        /** 待填充的 MeasureData 对象 */
        MeasureData measure;

        /** 是否已收过 ppm 数据 */
        boolean hasPpm;

        /** 是否已收过 mg/m3 数据 */
        boolean hasMgM3;
    }
}
