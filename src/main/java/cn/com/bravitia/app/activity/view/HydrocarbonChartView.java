/*
 * Drives the hydrocarbon monitoring screen. It binds the layout's readings, a three-line chart, a
 * limit drawer with an analysis-mode radio group, and city and limit pickers, and it forwards user
 * actions to a ChartCallback presenter. The presenter arrives through onResult and lives in one
 * field; onViewClick ignores clicks until that field is set. initViews must run first because it
 * binds every widget and builds the chart, pickers and listeners. The chart always holds three
 * data sets (total hydrocarbon, methane, non-methane), and getters expose the bound widgets so the
 * presenter can fill them in.
 */
package cn.com.bravitia.app.activity.view;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.LimitInfo;
import cn.com.bravitia.app.ui.HydrocarbonMarkerView;
import cn.com.bravitia.app.ui.MenuPopup;

import com.android.commonweight.CustomFontTextView;
import com.android.commonweight.pickerview.PickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.mvp.view.ViewBase;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentMainViewBinding;
import app.ui.views.ResultCallback;
import app.ui.views.StockViews;

/**
 * 碳氢曲线图界面的View层
 */
public class HydrocarbonChartView extends ViewBase implements StockViews, ResultCallback<HydrocarbonChartView.ChartCallback> {
    /**
     * 总烃
     */
    public static final int CHART_TOTAL_HYDROCARBON = 0;

    /**
     * 甲烷
     */
    public static final int CHART_METHANE = 1;

    /**
     * 非甲烷总烃
     */
    public static final int CHART_NON_METHANE = 2;

    /**
     * The widget fields are null until initViews binds them from the layout.
     */
    CustomFontTextView samplingNameText;
    CustomFontTextView samplingPlaceText;
    CustomFontTextView timeText;
    CustomFontTextView bluetoothText;
    CustomFontTextView errorMessageText;
    CustomFontTextView locationMessageText;
    CustomFontTextView totalHydrocarbonText;
    CustomFontTextView methaneText;
    CustomFontTextView unMethaneText;
    CustomFontTextView zeroGasPressureText;
    CustomFontTextView hydrogenPressureText;
    CustomFontTextView gasPressureText;
    com.github.mikephil.charting.charts.LineChart hydrocarbonChart;
    CustomFontTextView operationText;
    CustomFontTextView recordText;
    CustomFontTextView provinceCityText;
    CustomFontTextView districtText;
    CustomFontTextView limitTotalHydrocarbonText;
    CustomFontTextView limitMethaneText;
    CustomFontTextView limitUnMethaneText;
    CustomFontTextView confirmText;
    CustomFontTextView clearText;
    /**
     * Set only by onResult. onViewClick checks it for null, but the radio, picker and popup
     * listeners call it directly, so it must be set before user input reaches them.
     */
    private ChartCallback presenter;
    RadioGroup analyseModeGroup;
    RadioButton totalHydrocarbonRadio;
    RadioButton methaneRadio;
    RadioButton unMethaneRadio;
    LinearLayout limitTotalHydrocarbonLayout;
    LinearLayout limitMethaneLayout;
    LinearLayout unMethaneLayout;
    ImageView timePrintImage;
    DrawerLayout drawDrawerLayout;
    RelativeLayout rightDrawLayout;
    /**
     * Holds the menu shown most recently, so the menu's own click listener can dismiss it before
     * acting.
     */
    private MenuPopup popupMenu;
    CityPickerView cityPicker;
    PickerView<LimitInfo> pickView;

    /**
     * 创建图表数据集
     *
     * @param type 图表数据类型
     * @return 图表数据集
     */
    private LineDataSet createDataSet(int type) {
        // Every set starts with a single point at (0, 0), so the chart holds data even before any
        // readings are added.
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0f, 0f));
        LineDataSet set;
        // The type picks the label and colour: total is yellow, methane green and non-methane red.
        // Any other value falls back to the total-hydrocarbon label and keeps the library's
        // default colours.
        if (type == HydrocarbonChartView.CHART_TOTAL_HYDROCARBON) {
            set = new LineDataSet(entries, ResourceUtils.getString(R.string.text_total_hydrocarbon));
            set.setColor(Color.YELLOW);
            set.setFillColor(Color.YELLOW);
        } else if (HydrocarbonChartView.CHART_METHANE == type) {
            set = new LineDataSet(entries, ResourceUtils.getString(R.string.text_methane));
            set.setColor(Color.GREEN);
            set.setFillColor(Color.GREEN);
        } else if (HydrocarbonChartView.CHART_NON_METHANE == type) {
            set = new LineDataSet(entries, ResourceUtils.getString(R.string.text_un_methane_total_hydrocarbon));
            set.setColor(Color.RED);
            set.setFillColor(Color.RED);
        } else {
            set = new LineDataSet(entries, ResourceUtils.getString(R.string.text_total_hydrocarbon));
        }
        // All three sets bind to the left axis, which is the only Y axis that configureAxes leaves
        // enabled.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setCircleColor(Color.WHITE);
        set.setLineWidth(2f);
        set.setCircleRadius(4f);
        // Fill alpha is on the 0–255 scale, so 65 is about a quarter opaque (65 / 255 ≈ 0.25).
        set.setFillAlpha(65);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(9f);
        set.setDrawValues(false);
        return set;
    }

    /**
     * 设置弹出菜单的点击监听
     *
     * @param contentView 弹出菜单的内容视图
     */
    private void setupPopupMenu(View contentView) {
        // One listener serves all three menu items. It dismisses the menu first, so the menu
        // closes whichever item was tapped.
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
                switch (view.getId()) {
                    case R.id.txt_limit:
                        // The limit item opens the right-hand drawer only when the drawer is
                        // closed, so a repeated tap changes nothing.
                        if (!drawDrawerLayout.isDrawerOpen(rightDrawLayout)) {
                            drawDrawerLayout.openDrawer(rightDrawLayout);
                        }
                        break;
                    case R.id.txt_time_printer:
                        // Printing is toggled only while the save-data tag on operationText is
                        // true. The tag must hold a Boolean, because unboxing a missing tag would
                        // throw.
                        boolean logFlag = (boolean) operationText.getTag(R.id.save_data_flag);
                        if (logFlag) {
                            presenter.onPrintToggle();
                        }

                        break;
                    case R.id.txt_clear:
                        // Clearing first empties the chart and tells the presenter. It then
                        // rebuilds the three seeded sets and reapplies the axis settings, so the
                        // chart shows fresh sets rather than the no-data text. The error hint is
                        // hidden last.
                        hydrocarbonChart.clearValues();
                        hydrocarbonChart.notifyDataSetChanged();
                        LineData data = (LineData) hydrocarbonChart.getData();
                        data.notifyDataChanged();
                        presenter.onClear();
                        refreshChart();
                        configureAxes();
                        clearPrintHint();
                        break;
                }
            }
        };
        // These views belong to the menu's own inflated layout, so their clicks go to
        // clickListener and not to onViewClick.
        contentView.findViewById(R.id.txt_clear).setOnClickListener(clickListener);
        contentView.findViewById(R.id.txt_limit).setOnClickListener(clickListener);
        CustomFontTextView txtTimePrinter = contentView.findViewById(R.id.txt_time_printer);
        txtTimePrinter.setOnClickListener(clickListener);
        // The printer item's look depends on both tags. With logging off it is grey. With logging
        // on and printing on it gets the blue icon and green text. With logging on and printing
        // off it gets the grey icon and red text.
        boolean timePrinterFlag = (boolean) operationText.getTag(R.id.time_printer_flag);
        boolean logFlag = (boolean) operationText.getTag(R.id.save_data_flag);
        if (logFlag) {
            if (timePrinterFlag) {
                timePrintImage.setImageResource(R.drawable.ic_print_blue);
                txtTimePrinter.setTextColor(ResourceUtils.getColor(R.color.color_3DE600));
                txtTimePrinter.setBackground(ResourceUtils.getDrawable(R.drawable.bg_shape_0000_c4dp_ffffff_stroke_3de600));
            } else {
                timePrintImage.setImageResource(R.drawable.ic_print_gray);
                txtTimePrinter.setTextColor(ResourceUtils.getColor(R.color.color_E60020));
                txtTimePrinter.setBackground(ResourceUtils.getDrawable(R.drawable.bg_shape_0000_c4dp_ffffff_stroke_e60020));
            }
        } else {
            timePrintImage.setImageResource(R.drawable.ic_print_gray);
            txtTimePrinter.setTextColor(ResourceUtils.getColor(R.color.color_999999));
            txtTimePrinter.setBackground(ResourceUtils.getDrawable(R.drawable.bg_shape_0000_c4dp_ffffff_stroke_999999));
        }
    }

    /**
     * 设置图表占位提示
     */
    private void setupChartPlaceholder() {
        // Sets the corner description and the text shown while the chart has no data.
        // configureChart runs later and turns the grid background off again.
        Description description = new Description();
        description.setText(ResourceUtils.getString(R.string.text_pf_300_data));
        description.setTextColor(Color.GRAY);
        hydrocarbonChart.setDescription(description);
        hydrocarbonChart.setNoDataText(ResourceUtils.getString(R.string.text_no_data_please_search_bluetooth_or_playback_data));
        hydrocarbonChart.setDrawGridBackground(true);
        hydrocarbonChart.setGridBackgroundColor(Color.GRAY);
    }

    //初始化限值选择器
    private void initLimitPicker() {
        // Only the first wheel's item is passed to the presenter, and a null first item is
        // ignored.
        pickView = new PickerView<>(activity, false);
        pickView.setOnSelectListener(new PickerView.OnSelectListener<LimitInfo>() {
            @Override
            public void onSelect(LimitInfo item1, LimitInfo item2, LimitInfo item3) {
                Log.d("===", "-----");
                if (item1 != null) {
                    presenter.onLimitSelected(item1);
                }
            }
        });
        //是否循环滚动
        pickView.setCyclic(true);
    }

    //清空提示
    private void clearPrintHint() {
        // Hides the error line and blanks its text, so no stale message appears when the line is
        // shown again.
        errorMessageText.setVisibility(View.GONE);
        errorMessageText.setText("");
    }

    /**
     * 配置图表的属性
     */
    private void configureChart() {
        // Touch, drag, pinch and double-tap zoom are on, but Y scaling is off, so zooming
        // stretches only the X axis.
        hydrocarbonChart.getDescription().setEnabled(true);
        hydrocarbonChart.setTouchEnabled(true);
        hydrocarbonChart.setDragEnabled(true);
        hydrocarbonChart.setScaleXEnabled(true);
        hydrocarbonChart.setScaleYEnabled(false);
        hydrocarbonChart.setDoubleTapToZoomEnabled(true);
        hydrocarbonChart.setDrawGridBackground(false);

        hydrocarbonChart.setHighlightPerDragEnabled(true);

        hydrocarbonChart.setPinchZoom(true);

        hydrocarbonChart.setBackgroundColor(Color.LTGRAY);
    }

    //初始化城市选择器
    private void initCityPicker() {
        // The picker uses the library's default config. A selection is joined as
        // province-city-district, so names A, B and C become "A-B-C" before going to the
        // presenter.
        cityPicker = new CityPickerView();
        cityPicker.init(activity);
        CityConfig cityConfig = new CityConfig.Builder().build();
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String cityStr = String.format("%s-%s-%s", province.getName(), city.getName(), district.getName());
                presenter.onCitySelected(cityStr);
            }
        });

    }

    /**
     * 配置坐标轴
     */
    private void configureAxes() {
        // X labels sit at the bottom, and the first and last labels are kept inside the chart. The
        // axis starts at 1, and granularity stops labels from repeating when zoomed in.
        XAxis x = hydrocarbonChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setAvoidFirstLastClipping(true);
        x.setEnabled(true);
        x.setDrawLabels(true);
        x.setDrawGridLines(false);
        x.setDrawAxisLine(true);
        x.setSpaceMin(1f);
        x.setTextColor(Color.GRAY);
        x.setAxisMinimum(1f);
        x.setGridLineWidth(2f);
        x.setGranularityEnabled(true);


        YAxis y = hydrocarbonChart.getAxisLeft();
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setEnabled(true);
        y.setDrawLabels(true);
        y.setDrawAxisLine(true);
        y.setTextColor(Color.GRAY);
        // The left axis has its floor at 0.05 and draws its labels inside the plot area.
        y.setAxisMinimum(0.05f);
        y.setGridLineWidth(0.5f);
        y.setDrawLimitLinesBehindData(true);
        x.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = hydrocarbonChart.getAxisRight();
        // The right axis is hidden because every data set depends on the left one.
        rightAxis.setEnabled(false);

    }

    /**
     * 显示菜单
     */
    private void showPopupMenu() {
        // Each call inflates a new content view and builds a new popup. setupPopupMenu runs before
        // build, so the listeners and printer styling are in place when the popup shows below
        // operationText with a vertical offset of 20.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_view_menu, null);
        setupPopupMenu(contentView);
        popupMenu = new MenuPopup.Builder(activity)
                .setContentView(contentView)
                .build()
                .showAsDropDown(operationText, 0, 20);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_view;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Every widget field is assigned from this binding.
        FragmentMainViewBinding mViewBinding = FragmentMainViewBinding.bind(getRootView());
        // 采样名称
        samplingNameText = mViewBinding.samplingNameText;
        // 采样地点
        samplingPlaceText = mViewBinding.samplingPlaceText;
        // 时间
        timeText = mViewBinding.timeText;
        // 蓝牙
        bluetoothText = mViewBinding.bluetoothText;
        // 错误消息
        errorMessageText = mViewBinding.errorMessageText;
        // 定位信息
        locationMessageText = mViewBinding.locationMessageText;
        // 总烃
        totalHydrocarbonText = mViewBinding.totalHydrocarbonText;
        // 甲烷
        methaneText = mViewBinding.methaneText;
        // 非甲烷总烃
        unMethaneText = mViewBinding.unMethaneText;
        // 零点样气
        zeroGasPressureText = mViewBinding.zeroGasPressureText;
        // 氢气
        hydrogenPressureText = mViewBinding.hydrogenPressureText;
        // 气样压力
        gasPressureText = mViewBinding.gasPressureText;
        // 折线图
        hydrocarbonChart = mViewBinding.chart;
        // 记录
        recordText = mViewBinding.recordText;
        //操作
        operationText = mViewBinding.operationText;
        provinceCityText = mViewBinding.provinceCityText;
        districtText = mViewBinding.districtText;
        limitTotalHydrocarbonText = mViewBinding.limitTotalHydrocarbonText;
        limitMethaneText = mViewBinding.limitMethaneText;
        limitUnMethaneText = mViewBinding.limitUnMethaneText;
        confirmText = mViewBinding.confirmText;
        clearText = mViewBinding.clearText;
        analyseModeGroup = mViewBinding.analyseModeGroup;
        totalHydrocarbonRadio = mViewBinding.totalHydrocarbonRadio;
        methaneRadio = mViewBinding.methaneRadio;
        unMethaneRadio = mViewBinding.unMethaneRadio;
        limitTotalHydrocarbonLayout = mViewBinding.limitTotalHydrocarbonLayout;
        limitMethaneLayout = mViewBinding.limitMethaneLayout;
        unMethaneLayout = mViewBinding.unMethaneLayout;
        timePrintImage = mViewBinding.timePrintImage;
        drawDrawerLayout = mViewBinding.drawer;
        rightDrawLayout = mViewBinding.rightDrawLayout;
        // Order matters. The chart gets its placeholder first, then its behaviour, then its data,
        // then its axes. configureChart overrides the grid background that setupChartPlaceholder
        // turned on.
        setupChartPlaceholder();
        configureChart();
        refreshChart();
        configureAxes();
        // These ids are routed through onViewClick. The popup menu items are wired separately in
        // setupPopupMenu.
        setOnClickListeners(this, R.id.txt_record, R.id.txt_operation, R.id.txt_province_city, R.id.txt_district, R.id.txt_confirm, R.id.txt_clear);
        setupRadioGroup();
        // Both pickers are built with activity, and their listeners call the presenter without a
        // null check.
        initCityPicker();
        // 初始化限值选择器
        initLimitPicker();
    }

    /**
     * Replaces the chart data with three freshly seeded sets and attaches a new marker view. It
     * returns early if initViews has not bound the chart yet. It is called from initViews and
     * after a clear from the menu.
     */
    public void refreshChart() {
        if (hydrocarbonChart == null) return;
        LineDataSet set1 = createDataSet(HydrocarbonChartView.CHART_TOTAL_HYDROCARBON);
        LineDataSet set2 = createDataSet(HydrocarbonChartView.CHART_METHANE);
        LineDataSet set3 = createDataSet(HydrocarbonChartView.CHART_NON_METHANE);

        LineData lineData = new LineData(set1, set2, set3);
        hydrocarbonChart.setData(lineData);
        // 用自定义的view覆盖MarkerView
        MarkerView mv = new HydrocarbonMarkerView(activity, R.layout.line_marker_view);
        mv.setChartView(hydrocarbonChart);
        hydrocarbonChart.setMarker(mv);
    }

    @Override
    protected void onViewClick(int id, View view) {
        super.onViewClick(id, view);
        // Clicks are dropped until onResult has set the presenter. The province item opens the
        // city picker and the operation item opens the popup menu, both locally; the other items
        // go to the presenter.
        if (presenter != null) {
            switch (id) {
                case R.id.txt_record:
                    presenter.onRecordClick();
                    break;
                case R.id.txt_operation:
                    showPopupMenu();
                    break;
                case R.id.txt_province_city:
                    cityPicker.showCityPicker();
                    break;
                case R.id.txt_district:
                    presenter.onDistrictClick();
                    break;
                case R.id.txt_confirm:
                    presenter.onConfirm();
                    break;
                case R.id.txt_clear:
                    presenter.onClearClick();
                    break;
            }
        }
    }

    //    初始化分析模式的radio
    private void setupRadioGroup() {
        analyseModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The presenter hears about the change before the layouts switch. There is no null
                // check here, so onResult must come before any change to the checked radio.
                presenter.onRadioChanged();
                // Total shows only the total limit row, methane shows only the methane row, and
                // non-methane shows all three rows.
                if (checkedId == totalHydrocarbonRadio.getId()) {
                    limitTotalHydrocarbonLayout.setVisibility(View.VISIBLE);
                    limitMethaneLayout.setVisibility(View.GONE);
                    unMethaneLayout.setVisibility(View.GONE);
                } else if (checkedId == methaneRadio.getId()) {
                    limitTotalHydrocarbonLayout.setVisibility(View.GONE);
                    limitMethaneLayout.setVisibility(View.VISIBLE);
                    unMethaneLayout.setVisibility(View.GONE);
                } else if (checkedId == unMethaneRadio.getId()) {
                    limitTotalHydrocarbonLayout.setVisibility(View.VISIBLE);
                    limitMethaneLayout.setVisibility(View.VISIBLE);
                    unMethaneLayout.setVisibility(View.VISIBLE);
                }
                // Any mode change resets the region prompts and shows "/" in all three limit
                // fields, so a limit chosen under one mode is not shown under another.
                provinceCityText.setText(R.string.text_limit_province_tip);
                districtText.setText(R.string.text_limit_district_select_tip);
                limitTotalHydrocarbonText.setText("/");
                limitMethaneText.setText("/");
                limitUnMethaneText.setText("/");
            }
        });
    }

    /**
     * The StockViews getters hand bound widgets to shared code. getHighLabel and getVolumeLabel
     * return null, so code using them must allow for that.
     */
    @Override
    public CustomFontTextView getOpenLabel() {
        return timeText;
    }

    @Override
    public CustomFontTextView getHighLabel() {
        return null;
    }

    @Override
    public CustomFontTextView getLowLabel() {
        return operationText;
    }

    @Override
    public CustomFontTextView getCloseLabel() {
        return zeroGasPressureText;
    }

    @Override
    public CustomFontTextView getChangeLabel() {
        return locationMessageText;
    }

    @Override
    public CustomFontTextView getNameLabel() {
        return totalHydrocarbonText;
    }

    @Override
    public CustomFontTextView getCodeLabel() {
        return methaneText;
    }

    @Override
    public LineChart getChart() {
        return hydrocarbonChart;
    }

    @Override
    public CustomFontTextView getTurnoverLabel() {
        return samplingPlaceText;
    }

    @Override
    public CustomFontTextView getVolumeLabel() {
        return null;
    }

    @Override
    public CustomFontTextView getPeLabel() {
        return recordText;
    }

    @Override
    public CustomFontTextView getPbLabel() {
        return gasPressureText;
    }

    @Override
    public CustomFontTextView getEpsLabel() {
        return errorMessageText;
    }

    @Override
    public CustomFontTextView getStatusLabel() {
        return unMethaneText;
    }

    @Override
    public ImageView getTrendIcon() {
        return timePrintImage;
    }

    @Override
    public CustomFontTextView getPriceLabel() {
        return hydrogenPressureText;
    }

    @Override
    public CustomFontTextView getCapLabel() {
        return samplingNameText;
    }

    @Override
    public CustomFontTextView getYieldLabel() {
        return bluetoothText;
    }

    @Override
    public void onResult(ChartCallback callback) {
        // This is the only place the presenter is stored.
        this.presenter = callback;
    }

    public CityPickerView getCityPicker() {
        return cityPicker;
    }

    public PickerView<LimitInfo> getLimitPicker() {
        return pickView;
    }

    public DrawerLayout getDrawerLayout() {
        return drawDrawerLayout;
    }

    public CustomFontTextView getProvinceText() {
        return provinceCityText;
    }

    public RadioButton getSecondRadio() {
        return methaneRadio;
    }

    public RadioButton getFirstRadio() {
        return totalHydrocarbonRadio;
    }

    public RadioButton getThirdRadio() {
        return unMethaneRadio;
    }

    public RadioGroup getRadioGroup() {
        return analyseModeGroup;
    }

    public CustomFontTextView getConfirmText() {
        return confirmText;
    }

    public CustomFontTextView getDistrictText() {
        return districtText;
    }

    /**
     * getStreetText, getCityText and getAddressText return the methane, total and non-methane
     * limit fields in that order.
     */
    public CustomFontTextView getStreetText() {
        return limitMethaneText;
    }

    public CustomFontTextView getCityText() {
        return limitTotalHydrocarbonText;
    }

    public CustomFontTextView getAddressText() {
        return limitUnMethaneText;
    }


    /**
     * Callbacks from the view to its presenter. Listeners in this class trigger every method
     * except onInit and onDestroy.
     */
    public interface ChartCallback {

        /**
         * 初始化
         */
        void onInit();

        /**
         * 回收资源
         */
        void onDestroy();

        /**
         * 点击记录
         */
        void onRecordClick();

        /**
         * 点击清除
         */
        void onClearClick();

        /**
         * 城市选择的回调
         *
         * @param cityInfo 城市信息
         */
        void onCitySelected(String cityInfo);

        /**
         * Fired by a tap on the district row. The view opens no picker of its own for this.
         */
        void onDistrictClick();

        /**
         * 点击任意一个radio之后的回调
         */
        void onRadioChanged();

        /**
         * 确定按钮的点击事件
         */
        void onConfirm();

        /**
         * 清空按钮的点击事件
         */
        void onClear();

        /**
         * 时间打印按钮的点击事件
         */
        void onPrintToggle();

        /**
         * 限值选择器的选着事件
         *
         * @param limitInfo 限值对象
         */
        void onLimitSelected(LimitInfo limitInfo);

    }
}
