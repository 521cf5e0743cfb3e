/*
 * Builds a dialog that summarises a list of stored measurement records and sends per-component
 * statistics to a Bluetooth printer. When the view is set up, each record's JSON component list is
 * parsed and the readings are grouped by component name, plus the original unit for components
 * that are not ppm-type. buildStatBean reduces each group to an average, maximum and minimum, and
 * the results are listed in a RecyclerView. The stored display-unit setting decides whether a
 * ppm-type component yields a ppm row, an mg/m3 row or both. A print tap turns each stat bean into
 * three labelled rows in printRows and passes them to PrinterManager on the application executor,
 * connecting to an already paired printer first when needed.
 */
package cn.com.bravitia.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.JsonUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.PrintSelectAdapter;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.engine.CommonUtils;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.bravitia.app.entry.F550SelectPrintBean;
import cn.com.bravitia.app.entry.MeasureData;
import cn.com.bravitia.app.entry.PrintRowBean;
import cn.com.bravitia.app.utils.BarcodeUtils;
import cn.com.bravitia.app.utils.MeasureReportUtils;

import com.alibaba.fastjson.JSONException;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.Logger;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.DialogSelectPrintBinding;

/**
 * Callers construct it, call setDataList and optionally setPrintMode, and then show it. All
 * statistics shown and printed are computed once in initView from the list supplied at that point;
 * printing later reuses those beans rather than recomputing them.
 */
public class F550PrintDialog extends BaseDialog {
    /**
     * Used for string resources, including the title format, and as the key for the PrinterManager
     * singleton lookups.
     */
    private Context context;
    /**
     * Called with two empty strings when the cancel button is tapped; when it is null that button
     * does nothing and the dialog stays open.
     */
    private ExportFormatDialog.ExportListener listener;

    /**
     * Shows the record count once initView has run; cancelButton is bound to the layout's confirm
     * text view, and printButton starts the print flow.
     */
    CustomFontTextView titleText;
    CustomFontTextView cancelButton;
    CustomFontTextView printButton;

    /**
     * Records to summarise, supplied by setDataList and kept by reference. When it is null or
     * empty the stat list stays empty and the date fields keep their layout text. initView also
     * replaces each record's measure list with the one parsed from that record's JSON.
     */
    private List<PF550Data> dataList;

    /**
     * Output buffer for printRows, cleared and refilled on every print with three entries per stat
     * bean, in stat order.
     */
    private List<PrintRowBean> printRows = new ArrayList<>();
    /**
     * This and the layouts, checkboxes and value texts down to the date views are each assigned
     * one-to-one from the layout binding of the same name in initView.
     */
    LinearLayout llTotalHydrocarbon;
    LinearLayout llTotalHydrocarbonPpmCh4;
    LinearLayout llTotalHydrocarbonVol;
    LinearLayout llTotalHydrocarbonMgM3Ch4;
    CustomFontTextView textAverageTotalHydrocarbon;
    CustomFontTextView textMaxTotalHydrocarbon;
    CustomFontTextView textMinTotalHydrocarbon;
    CustomFontTextView textAverageTotalHydrocarbonPpmCh4;
    CustomFontTextView textMaxTotalHydrocarbonPpmCh4;
    CustomFontTextView textMinTotalHydrocarbonPpmCh4;
    CustomFontTextView textAverageTotalHydrocarbonVol;
    CustomFontTextView textMaxTotalHydrocarbonVol;
    CustomFontTextView textMinTotalHydrocarbonVol;
    CustomFontTextView textAverageTotalHydrocarbonMgM3Ch4;
    CustomFontTextView textMaxTotalHydrocarbonMgM3Ch4;
    CustomFontTextView textMinTotalHydrocarbonMgM3Ch4;
    LinearLayout llTotalHydrocarbonUndiluted;
    LinearLayout llTotalHydrocarbonPpmCh4Undiluted;
    LinearLayout llTotalHydrocarbonVolUndiluted;
    LinearLayout llTotalHydrocarbonMgM3Ch4Undiluted;
    CustomFontTextView textAverageTotalHydrocarbonUndiluted;
    CustomFontTextView textMaxTotalHydrocarbonUndiluted;
    CustomFontTextView textMinTotalHydrocarbonUndiluted;
    CustomFontTextView textAverageTotalHydrocarbonPpmCh4Undiluted;
    CustomFontTextView textMaxTotalHydrocarbonPpmCh4Undiluted;
    CustomFontTextView textMinTotalHydrocarbonPpmCh4Undiluted;
    CustomFontTextView textAverageTotalHydrocarbonVolUndiluted;
    CustomFontTextView textMaxTotalHydrocarbonVolUndiluted;
    CustomFontTextView textMinTotalHydrocarbonVolUndiluted;
    CustomFontTextView textAverageTotalHydrocarbonMgM3Ch4Undiluted;
    CustomFontTextView textMaxTotalHydrocarbonMgM3Ch4Undiluted;
    CustomFontTextView textMinTotalHydrocarbonMgM3Ch4Undiluted;
    LinearLayout llMethane;
    LinearLayout llMethanePpmCh4;
    LinearLayout llMethaneVol;
    LinearLayout llMethaneMgM3Ch4;
    CustomFontTextView textAverageMethane;
    CustomFontTextView textMaxMethane;
    CustomFontTextView textMinMethane;
    CustomFontTextView textAverageMethanePpmCh4;
    CustomFontTextView textMaxMethanePpmCh4;
    CustomFontTextView textMinMethanePpmCh4;
    CustomFontTextView textAverageMethaneVol;
    CustomFontTextView textMaxMethaneVol;
    CustomFontTextView textMinMethaneVol;
    CustomFontTextView textAverageMethaneMgM3Ch4;
    CustomFontTextView textMaxMethaneMgM3Ch4;
    CustomFontTextView textMinMethaneMgM3Ch4;
    LinearLayout llMethaneUndiluted;
    LinearLayout llMethanePpmCh4Undiluted;
    LinearLayout llMethaneVolUndiluted;
    LinearLayout llMethaneMgM3Ch4Undiluted;
    CustomFontTextView textAverageMethaneUndiluted;
    CustomFontTextView textMaxMethaneUndiluted;
    CustomFontTextView textMinMethaneUndiluted;
    CustomFontTextView textAverageMethanePpmCh4Undiluted;
    CustomFontTextView textMaxMethanePpmCh4Undiluted;
    CustomFontTextView textMinMethanePpmCh4Undiluted;
    CustomFontTextView textAverageMethaneVolUndiluted;
    CustomFontTextView textMaxMethaneVolUndiluted;
    CustomFontTextView textMinMethaneVolUndiluted;
    CustomFontTextView textAverageMethaneMgM3Ch4Undiluted;
    CustomFontTextView textMaxMethaneMgM3Ch4Undiluted;
    CustomFontTextView textMinMethaneMgM3Ch4Undiluted;
    LinearLayout llUnMethaneTotalHydrocarbon;
    LinearLayout llUnMethaneTotalHydrocarbonPpmCh4;
    LinearLayout llUnMethaneTotalHydrocarbonVol;
    LinearLayout llUnMethaneTotalHydrocarbonMgM3Ch4;
    CustomFontTextView textAverageUnMethaneTotalHydrocarbon;
    CustomFontTextView textMaxUnMethaneTotalHydrocarbon;
    CustomFontTextView textMinUnMethaneTotalHydrocarbon;
    CustomFontTextView textAverageUnMethaneTotalHydrocarbonPpmCh4;
    CustomFontTextView textMaxUnMethaneTotalHydrocarbonPpmCh4;
    CustomFontTextView textMinUnMethaneTotalHydrocarbonPpmCh4;
    CustomFontTextView textAverageUnMethaneTotalHydrocarbonVol;
    CustomFontTextView textMaxUnMethaneTotalHydrocarbonVol;
    CustomFontTextView textMinUnMethaneTotalHydrocarbonVol;
    CustomFontTextView textAverageUnMethaneTotalHydrocarbonMgM3Ch4;
    CustomFontTextView textMaxUnMethaneTotalHydrocarbonMgM3Ch4;
    CustomFontTextView textMinUnMethaneTotalHydrocarbonMgM3Ch4;
    LinearLayout llUnMethaneTotalHydrocarbonUndiluted;
    LinearLayout llUnMethaneTotalHydrocarbonPpmCh4Undiluted;
    LinearLayout llUnMethaneTotalHydrocarbonVolUndiluted;
    LinearLayout llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
    CustomFontTextView textAverageUnMethaneTotalHydrocarbonUndiluted;
    CustomFontTextView textMaxUnMethaneTotalHydrocarbonUndiluted;
    CustomFontTextView textMinUnMethaneTotalHydrocarbonUndiluted;
    CustomFontTextView textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted;
    CustomFontTextView textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted;
    CustomFontTextView textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted;
    CustomFontTextView textAverageUnMethaneTotalHydrocarbonVolUndiluted;
    CustomFontTextView textMaxUnMethaneTotalHydrocarbonVolUndiluted;
    CustomFontTextView textMinUnMethaneTotalHydrocarbonVolUndiluted;
    CustomFontTextView textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
    CustomFontTextView textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
    CustomFontTextView textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
    CheckBox cbHumidityPct;
    CustomFontTextView textAverageHumidityPct;
    CustomFontTextView textMaxHumidityPct;
    CustomFontTextView textMinHumidityPct;
    CheckBox cbPressure;
    CustomFontTextView textAveragePressure;
    CustomFontTextView textMaxPressure;
    CustomFontTextView textMinPressure;
    CheckBox cbDynamicPressure;
    CustomFontTextView textAverageDynamicPressure;
    CustomFontTextView textMaxDynamicPressure;
    CustomFontTextView textMinDynamicPressure;
    CheckBox cbFlowSpeed;
    CustomFontTextView textAverageFlowSpeed;
    CustomFontTextView textMaxFlowSpeed;
    CustomFontTextView textMinFlowSpeed;
    CheckBox cbFlowQuantity;
    CustomFontTextView textAverageFlowQuantity;
    CustomFontTextView textMaxFlowQuantity;
    CustomFontTextView textMinFlowQuantity;
    CheckBox cbSmokeTemperature;
    CustomFontTextView textAverageSmokeTemperature;
    CustomFontTextView textMaxSmokeTemperature;
    CustomFontTextView textMinSmokeTemperature;
    CheckBox cbOxygenPct;
    CustomFontTextView textAverageOxygenPct;
    CustomFontTextView textMaxOxygenPct;
    CustomFontTextView textMinOxygenPct;
    CheckBox cbStandardConcentration;
    CustomFontTextView textAverageStandardConcentration;
    CustomFontTextView textMaxStandardConcentration;
    CustomFontTextView textMinStandardConcentration;
    CheckBox cbDryStateConcentration;
    CustomFontTextView textAverageDryStateConcentration;
    CustomFontTextView textMaxDryStateConcentration;
    CustomFontTextView textMinDryStateConcentration;
    CheckBox cbStandardDryFlowQuantity;
    CustomFontTextView textAverageStandardDryFlowQuantity;
    CustomFontTextView textMaxStandardDryFlowQuantity;
    CustomFontTextView textMinStandardDryFlowQuantity;
    CheckBox cbConvertedConcentration;
    CustomFontTextView textAverageConvertedConcentration;
    CustomFontTextView textMaxConvertedConcentration;
    CustomFontTextView textMinConvertedConcentration;
    CheckBox cbEmissionPct;
    CustomFontTextView textAverageEmissionPct;
    CustomFontTextView textMaxEmissionPct;
    CustomFontTextView textMinEmissionPct;
    CheckBox cbEmissionQuantity;
    CustomFontTextView textAverageEmissionQuantity;
    CustomFontTextView textMaxEmissionQuantity;
    CustomFontTextView textMinEmissionQuantity;
    /**
     * Filled with the times of the first and last records in list order, formatted with seconds.
     */
    CustomFontTextView startTimeView;
    CustomFontTextView endTimeView;
    RecyclerView recyclerView;
    /**
     * Displays statBeans; it is handed the list instance itself, so it holds the beans added in
     * initView.
     */
    private PrintSelectAdapter adapter;
    /**
     * Unit labels chosen by the user, read from preferences as a JSON list of strings. After
     * initView's default step it holds the ppm label, the mg/m3 label or both, and these decide
     * which rows each component yields.
     */
    private List<String> displaySettings = new ArrayList<>();
    /**
     * 0 allows printing; 1 and 2 each block printing with their own toast, and any other positive
     * value blocks it with no message.
     */
    private int printMode = 0;
    /**
     * One bean per printed component and unit, in the order the groups were first seen; shared by
     * the adapter and printRows.
     */
    private List<F550SelectPrintBean> statBeans = new ArrayList<>();

    /**
     * Only stores its arguments; no views or statistics exist until initView runs.
     */
    public F550PrintDialog(Context context, ExportFormatDialog.ExportListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    /**
     * Reduces one component group to a bean named "name(unit)". When the flag is true each value
     * comes from getConcentration, the mg/m3 figure; otherwise it is the raw getPyxisConc value.
     * Returns null for a null or empty list or when no finite value remains, and every caller
     * drops null beans. Example: values 2, NaN and 4 give max 4, min 2 and average 6 / 2 = 3.
     */
    private F550SelectPrintBean buildStatBean(String pyxisName, String unit, List<MeasureData> measureDataList, boolean isConcentrationPpm) {
        if (measureDataList == null || measureDataList.isEmpty()) {
            return null;
        }

        // The maximum starts at -Double.MAX_VALUE rather than Double.MIN_VALUE, which is the
        // smallest positive double, so a group of all-negative readings still gets a correct
        // maximum. The first finite value replaces both bounds.
        double max = -Double.MAX_VALUE;
        double min = Double.MAX_VALUE;
        double sum = 0.0;
        int count = 0;

        for (MeasureData data : measureDataList) {
            // The flag chooses the source for the whole group; a reading can't mix raw and
            // converted values.
            double value = isConcentrationPpm
                    ? getConcentration(data)
                    : data.getPyxisConc();

            // Skipped readings count toward neither the bounds nor the sum, so one bad reading
            // cannot turn the whole statistic into NaN.
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                continue;
            }

            max = Math.max(max, value);
            min = Math.min(min, value);
            sum += value;
            count++;
        }

        // Reached when every value was NaN or infinite. Returning null avoids a 0/0 average and
        // bounds still sitting at their starting sentinels.
        if (count == 0) {
            return null;
        }

        F550SelectPrintBean statBean = new F550SelectPrintBean();
        // The unit is folded into the name so the ppm and mg/m3 beans of one component have
        // distinct titles; for example, a name X with unit ppm gives "X(ppm)".
        statBean.setName(pyxisName + "(" + unit + ")");
        statBean.setUnit(unit);
        statBean.setMax(max);
        statBean.setMin(min);
        // Averages over the finite values only, so skipped readings don't pull the mean toward
        // zero.
        statBean.setAvg(sum / count);
        return statBean;
    }

    /**
     * Runs on an executor thread, not the UI thread. Each stat bean becomes three rows in average,
     * maximum, minimum order. Each row is titled with the bean name plus a Chinese suffix for that
     * statistic, with the value formatted by CommonUtils.formatDouble and the bean's unit. The
     * rows are then handed to PrinterManager together with the raw records.
     */
    private void printRows() {
        // Cleared first so a second tap prints the current statistics once instead of appending to
        // the rows from the previous print.
        printRows.clear();
        for (int i = 0; i < statBeans.size(); i++) {
            F550SelectPrintBean statBean = statBeans.get(i);
            PrintRowBean avgPrintBean = new PrintRowBean();
            avgPrintBean.setTitle(statBean.getName() + "均值");
            avgPrintBean.setValue(CommonUtils.formatDouble(statBean.getAvg()));
            avgPrintBean.setUnit(statBean.getUnit());

            PrintRowBean maxPrintBean = new PrintRowBean();
            maxPrintBean.setTitle(statBean.getName() + "最大值");
            maxPrintBean.setValue(CommonUtils.formatDouble(statBean.getMax()));
            maxPrintBean.setUnit(statBean.getUnit());

            PrintRowBean minPrintBean = new PrintRowBean();
            minPrintBean.setTitle(statBean.getName() + "最小值");
            minPrintBean.setValue(CommonUtils.formatDouble(statBean.getMin()));
            minPrintBean.setUnit(statBean.getUnit());
            // The add order fixes the printed order within each component: average first, then
            // maximum, then minimum.
            printRows.add(avgPrintBean);
            printRows.add(maxPrintBean);
            printRows.add(minPrintBean);
        }
        // The raw record list is passed alongside the summary rows.
        PrinterManager.getInstance(context).printPrintRows(printRows, dataList);
    }


    // Uses the stored mg/m3 value, or converts the ppm value when none is stored
    private double getConcentration(MeasureData data) {
        // A stored mg/m3 value of exactly 0 counts as absent. Example: a ppm reading of 10, a
        // stored mg value of 0 and a conversion factor of 1.25 for that component name give 12.5.
        // When the ppm reading is also 0 the result stays 0 and no factor is looked up.
        double concentrationMg = data.getPyxisConcMgM3();
        if (concentrationMg == 0 && data.getPyxisConc() != 0) {
            concentrationMg = MeasureReportUtils.gasConversionFactor(data.getChineseName()) * data.getPyxisConc();
        }
        return concentrationMg;
    }

    /**
     * Empty override; this dialog applies no window settings of its own here.
     */
    @Override
    protected void setupWindow() {

    }

    /**
     * The lint suppression covers the title call, which passes the record count into a format
     * string resource.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    protected void initView() {

        // The layout is inflated and installed before any view field is read; every assignment
        // below depends on this binding.
        DialogSelectPrintBinding binding = DialogSelectPrintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        titleText = binding.textTop;
        cancelButton = binding.textConfirm;
        printButton = binding.textPrint;
        llTotalHydrocarbon = binding.llTotalHydrocarbon;
        llTotalHydrocarbonPpmCh4 = binding.llTotalHydrocarbonPpmCh4;
        llTotalHydrocarbonVol = binding.llTotalHydrocarbonVol;
        llTotalHydrocarbonMgM3Ch4 = binding.llTotalHydrocarbonMgM3Ch4;
        textAverageTotalHydrocarbon = binding.textAverageTotalHydrocarbon;
        textMaxTotalHydrocarbon = binding.textMaxTotalHydrocarbon;
        textMinTotalHydrocarbon = binding.textMinTotalHydrocarbon;
        textAverageTotalHydrocarbonPpmCh4 = binding.textAverageTotalHydrocarbonPpmCh4;
        textMaxTotalHydrocarbonPpmCh4 = binding.textMaxTotalHydrocarbonPpmCh4;
        textMinTotalHydrocarbonPpmCh4 = binding.textMinTotalHydrocarbonPpmCh4;
        textAverageTotalHydrocarbonVol = binding.textAverageTotalHydrocarbonVol;
        textMaxTotalHydrocarbonVol = binding.textMaxTotalHydrocarbonVol;
        textMinTotalHydrocarbonVol = binding.textMinTotalHydrocarbonVol;
        textAverageTotalHydrocarbonMgM3Ch4 = binding.textAverageTotalHydrocarbonMgM3Ch4;
        textMaxTotalHydrocarbonMgM3Ch4 = binding.textMaxTotalHydrocarbonMgM3Ch4;
        textMinTotalHydrocarbonMgM3Ch4 = binding.textMinTotalHydrocarbonMgM3Ch4;
        llTotalHydrocarbonUndiluted = binding.llTotalHydrocarbonUndiluted;
        llTotalHydrocarbonPpmCh4Undiluted = binding.llTotalHydrocarbonPpmCh4Undiluted;
        llTotalHydrocarbonVolUndiluted = binding.llTotalHydrocarbonVolUndiluted;
        llTotalHydrocarbonMgM3Ch4Undiluted = binding.llTotalHydrocarbonMgM3Ch4Undiluted;
        textAverageTotalHydrocarbonUndiluted = binding.textAverageTotalHydrocarbonUndiluted;
        textMaxTotalHydrocarbonUndiluted = binding.textMaxTotalHydrocarbonUndiluted;
        textMinTotalHydrocarbonUndiluted = binding.textMinTotalHydrocarbonUndiluted;
        textAverageTotalHydrocarbonPpmCh4Undiluted = binding.textAverageTotalHydrocarbonPpmCh4Undiluted;
        textMaxTotalHydrocarbonPpmCh4Undiluted = binding.textMaxTotalHydrocarbonPpmCh4Undiluted;
        textMinTotalHydrocarbonPpmCh4Undiluted = binding.textMinTotalHydrocarbonPpmCh4Undiluted;
        textAverageTotalHydrocarbonVolUndiluted = binding.textAverageTotalHydrocarbonVolUndiluted;
        textMaxTotalHydrocarbonVolUndiluted = binding.textMaxTotalHydrocarbonVolUndiluted;
        textMinTotalHydrocarbonVolUndiluted = binding.textMinTotalHydrocarbonVolUndiluted;
        textAverageTotalHydrocarbonMgM3Ch4Undiluted = binding.textAverageTotalHydrocarbonMgM3Ch4Undiluted;
        textMaxTotalHydrocarbonMgM3Ch4Undiluted = binding.textMaxTotalHydrocarbonMgM3Ch4Undiluted;
        textMinTotalHydrocarbonMgM3Ch4Undiluted = binding.textMinTotalHydrocarbonMgM3Ch4Undiluted;
        llMethane = binding.llMethane;
        llMethanePpmCh4 = binding.llMethanePpmCh4;
        llMethaneVol = binding.llMethaneVol;
        llMethaneMgM3Ch4 = binding.llMethaneMgM3Ch4;
        textAverageMethane = binding.textAverageMethane;
        textMaxMethane = binding.textMaxMethane;
        textMinMethane = binding.textMinMethane;
        textAverageMethanePpmCh4 = binding.textAverageMethanePpmCh4;
        textMaxMethanePpmCh4 = binding.textMaxMethanePpmCh4;
        textMinMethanePpmCh4 = binding.textMinMethanePpmCh4;
        textAverageMethaneVol = binding.textAverageMethaneVol;
        textMaxMethaneVol = binding.textMaxMethaneVol;
        textMinMethaneVol = binding.textMinMethaneVol;
        textAverageMethaneMgM3Ch4 = binding.textAverageMethaneMgM3Ch4;
        textMaxMethaneMgM3Ch4 = binding.textMaxMethaneMgM3Ch4;
        textMinMethaneMgM3Ch4 = binding.textMinMethaneMgM3Ch4;
        llMethaneUndiluted = binding.llMethaneUndiluted;
        llMethanePpmCh4Undiluted = binding.llMethanePpmCh4Undiluted;
        llMethaneVolUndiluted = binding.llMethaneVolUndiluted;
        llMethaneMgM3Ch4Undiluted = binding.llMethaneMgM3Ch4Undiluted;
        textAverageMethaneUndiluted = binding.textAverageMethaneUndiluted;
        textMaxMethaneUndiluted = binding.textMaxMethaneUndiluted;
        textMinMethaneUndiluted = binding.textMinMethaneUndiluted;
        textAverageMethanePpmCh4Undiluted = binding.textAverageMethanePpmCh4Undiluted;
        textMaxMethanePpmCh4Undiluted = binding.textMaxMethanePpmCh4Undiluted;
        textMinMethanePpmCh4Undiluted = binding.textMinMethanePpmCh4Undiluted;
        textAverageMethaneVolUndiluted = binding.textAverageMethaneVolUndiluted;
        textMaxMethaneVolUndiluted = binding.textMaxMethaneVolUndiluted;
        textMinMethaneVolUndiluted = binding.textMinMethaneVolUndiluted;
        textAverageMethaneMgM3Ch4Undiluted = binding.textAverageMethaneMgM3Ch4Undiluted;
        textMaxMethaneMgM3Ch4Undiluted = binding.textMaxMethaneMgM3Ch4Undiluted;
        textMinMethaneMgM3Ch4Undiluted = binding.textMinMethaneMgM3Ch4Undiluted;
        llUnMethaneTotalHydrocarbon = binding.llUnMethaneTotalHydrocarbon;
        llUnMethaneTotalHydrocarbonPpmCh4 = binding.llUnMethaneTotalHydrocarbonPpmCh4;
        llUnMethaneTotalHydrocarbonVol = binding.llUnMethaneTotalHydrocarbonVol;
        llUnMethaneTotalHydrocarbonMgM3Ch4 = binding.llUnMethaneTotalHydrocarbonMgM3Ch4;
        textAverageUnMethaneTotalHydrocarbon = binding.textAverageUnMethaneTotalHydrocarbon;
        textMaxUnMethaneTotalHydrocarbon = binding.textMaxUnMethaneTotalHydrocarbon;
        textMinUnMethaneTotalHydrocarbon = binding.textMinUnMethaneTotalHydrocarbon;
        textAverageUnMethaneTotalHydrocarbonPpmCh4 = binding.textAverageUnMethaneTotalHydrocarbonPpmCh4;
        textMaxUnMethaneTotalHydrocarbonPpmCh4 = binding.textMaxUnMethaneTotalHydrocarbonPpmCh4;
        textMinUnMethaneTotalHydrocarbonPpmCh4 = binding.textMinUnMethaneTotalHydrocarbonPpmCh4;
        textAverageUnMethaneTotalHydrocarbonVol = binding.textAverageUnMethaneTotalHydrocarbonVol;
        textMaxUnMethaneTotalHydrocarbonVol = binding.textMaxUnMethaneTotalHydrocarbonVol;
        textMinUnMethaneTotalHydrocarbonVol = binding.textMinUnMethaneTotalHydrocarbonVol;
        textAverageUnMethaneTotalHydrocarbonMgM3Ch4 = binding.textAverageUnMethaneTotalHydrocarbonMgM3Ch4;
        textMaxUnMethaneTotalHydrocarbonMgM3Ch4 = binding.textMaxUnMethaneTotalHydrocarbonMgM3Ch4;
        textMinUnMethaneTotalHydrocarbonMgM3Ch4 = binding.textMinUnMethaneTotalHydrocarbonMgM3Ch4;
        llUnMethaneTotalHydrocarbonUndiluted = binding.llUnMethaneTotalHydrocarbonUndiluted;
        llUnMethaneTotalHydrocarbonPpmCh4Undiluted = binding.llUnMethaneTotalHydrocarbonPpmCh4Undiluted;
        llUnMethaneTotalHydrocarbonVolUndiluted = binding.llUnMethaneTotalHydrocarbonVolUndiluted;
        llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = binding.llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
        textAverageUnMethaneTotalHydrocarbonUndiluted = binding.textAverageUnMethaneTotalHydrocarbonUndiluted;
        textMaxUnMethaneTotalHydrocarbonUndiluted = binding.textMaxUnMethaneTotalHydrocarbonUndiluted;
        textMinUnMethaneTotalHydrocarbonUndiluted = binding.textMinUnMethaneTotalHydrocarbonUndiluted;
        textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted = binding.textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted;
        textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted = binding.textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted;
        textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted = binding.textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted;
        textAverageUnMethaneTotalHydrocarbonVolUndiluted = binding.textAverageUnMethaneTotalHydrocarbonVolUndiluted;
        textMaxUnMethaneTotalHydrocarbonVolUndiluted = binding.textMaxUnMethaneTotalHydrocarbonVolUndiluted;
        textMinUnMethaneTotalHydrocarbonVolUndiluted = binding.textMinUnMethaneTotalHydrocarbonVolUndiluted;
        textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = binding.textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
        textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = binding.textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
        textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = binding.textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
        cbHumidityPct = binding.cbHumidityPct;
        textAverageHumidityPct = binding.textAverageHumidityPct;
        textMaxHumidityPct = binding.textMaxHumidityPct;
        textMinHumidityPct = binding.textMinHumidityPct;
        cbPressure = binding.cbPressure;
        textAveragePressure = binding.textAveragePressure;
        textMaxPressure = binding.textMaxPressure;
        textMinPressure = binding.textMinPressure;
        cbDynamicPressure = binding.cbDynamicPressure;
        textAverageDynamicPressure = binding.textAverageDynamicPressure;
        textMaxDynamicPressure = binding.textMaxDynamicPressure;
        textMinDynamicPressure = binding.textMinDynamicPressure;
        cbFlowSpeed = binding.cbFlowSpeed;
        textAverageFlowSpeed = binding.textAverageFlowSpeed;
        textMaxFlowSpeed = binding.textMaxFlowSpeed;
        textMinFlowSpeed = binding.textMinFlowSpeed;
        cbFlowQuantity = binding.cbFlowQuantity;
        textAverageFlowQuantity = binding.textAverageFlowQuantity;
        textMaxFlowQuantity = binding.textMaxFlowQuantity;
        textMinFlowQuantity = binding.textMinFlowQuantity;
        cbSmokeTemperature = binding.cbSmokeTemperature;
        textAverageSmokeTemperature = binding.textAverageSmokeTemperature;
        textMaxSmokeTemperature = binding.textMaxSmokeTemperature;
        textMinSmokeTemperature = binding.textMinSmokeTemperature;
        cbOxygenPct = binding.cbOxygenPct;
        textAverageOxygenPct = binding.textAverageOxygenPct;
        textMaxOxygenPct = binding.textMaxOxygenPct;
        textMinOxygenPct = binding.textMinOxygenPct;
        cbStandardConcentration = binding.cbStandardConcentration;
        textAverageStandardConcentration = binding.textAverageStandardConcentration;
        textMaxStandardConcentration = binding.textMaxStandardConcentration;
        textMinStandardConcentration = binding.textMinStandardConcentration;
        cbDryStateConcentration = binding.cbDryStateConcentration;
        textAverageDryStateConcentration = binding.textAverageDryStateConcentration;
        textMaxDryStateConcentration = binding.textMaxDryStateConcentration;
        textMinDryStateConcentration = binding.textMinDryStateConcentration;
        cbStandardDryFlowQuantity = binding.cbStandardDryFlowQuantity;
        textAverageStandardDryFlowQuantity = binding.textAverageStandardDryFlowQuantity;
        textMaxStandardDryFlowQuantity = binding.textMaxStandardDryFlowQuantity;
        textMinStandardDryFlowQuantity = binding.textMinStandardDryFlowQuantity;
        cbConvertedConcentration = binding.cbConvertedConcentration;
        textAverageConvertedConcentration = binding.textAverageConvertedConcentration;
        textMaxConvertedConcentration = binding.textMaxConvertedConcentration;
        textMinConvertedConcentration = binding.textMinConvertedConcentration;
        cbEmissionPct = binding.cbEmissionPct;
        textAverageEmissionPct = binding.textAverageEmissionPct;
        textMaxEmissionPct = binding.textMaxEmissionPct;
        textMinEmissionPct = binding.textMinEmissionPct;
        cbEmissionQuantity = binding.cbEmissionQuantity;
        textAverageEmissionQuantity = binding.textAverageEmissionQuantity;
        textMaxEmissionQuantity = binding.textMaxEmissionQuantity;
        textMinEmissionQuantity = binding.textMinEmissionQuantity;
        startTimeView = binding.textStartDate;
        endTimeView = binding.textEndDate;

        // The layout manager is set now, but the adapter is attached only after statBeans has been
        // filled, so the list first appears with the computed statistics.
        recyclerView = binding.itemsRecyclerView;
        adapter = new PrintSelectAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A missing or empty preference leaves displaySettings as the empty list it was created
        // with.
        String settingsString = PreferenceUtils.getString2(getContext(), "DATA_DISPLAY_SETTING_KEY_KEY", "");
        if (!TextUtils.isEmpty(settingsString)) {
            try {
                displaySettings = JsonUtils.parseList(settingsString, String.class);

            } catch (JSONException e) {
                // On a parse failure the error is logged and displaySettings keeps its earlier
                // value, so the default below still applies.
                Logger.error("json to PrintBean", e);

            }
        }
        // When neither unit label is stored, ppm is added so every component still produces at
        // least one row. After this step the stored labels are unchanged; only the in-memory list
        // gets the default.
        if (!displaySettings.contains(ResourceUtils.getString3(R.string.text_ppm)) &&
                !displaySettings.contains(ResourceUtils.getString3(R.string.text_mg_m3))) {
            displaySettings.add(ResourceUtils.getString3(R.string.text_ppm));
        }
        // The title and statistics are built only when records exist; otherwise the adapter
        // receives the empty list.
        if (dataList != null && dataList.size() > 0) {
            // Cleared so that running initView again rebuilds the beans instead of duplicating
            // them.
            statBeans.clear();
            // The title is formatted with the number of records, not the number of readings.
            titleText.setText(context.getString(R.string.text_printer_sum_title_format, dataList.size()));
            // A LinkedHashMap keeps groups in first-seen order, and that order is the order of
            // rows on screen and on paper.
            Map<String, List<MeasureData>> pyxisDataListMap = new LinkedHashMap<>();

            for (int i = 0; i < dataList.size(); i++) {
                PF550Data data = dataList.get(i);
                String pyxisListString = data.getPyxisList();
                // A record with a non-empty JSON string gets its measure list replaced by the
                // parsed one; other records keep whatever list they already hold, which may be
                // null and is then skipped.
                if (!TextUtils.isEmpty(pyxisListString)) {
                    data.setMeasureDataList(cn.com.bravitia.app.utils.JsonUtils.toList(pyxisListString, MeasureData.class));
                }
                List<MeasureData> measureDataList = data.getMeasureDataList();
                if (measureDataList != null && measureDataList.size() > 0) {
                    for (int j = 0; j < measureDataList.size(); j++) {
                        MeasureData measureData = measureDataList.get(j);
                        String mPyxisName = measureData.getChineseName();
                        String mOriginUnit = measureData.getmOriginUnit();
                        // ppm-type readings group by name alone because they are turned into ppm
                        // or mg/m3 rows later. Other readings group by name and original unit, so
                        // readings in different units are never averaged together. Example: a
                        // ppm-type "X" keys as "X", and a non-ppm "Y" in unit "U" keys as "Y|U"; a
                        // null or empty part becomes "".
                        String compoundKey = !measureData.isPpmType() ?
                                // 名称+单位组合键
                                (TextUtils.isEmpty(mPyxisName) ? "" : mPyxisName) + "|"
                                        + (TextUtils.isEmpty(mOriginUnit) ? "" : mOriginUnit) :
                                // 仅名称
                                TextUtils.isEmpty(mPyxisName) ? "" : mPyxisName;


                        // Readings with the same key are pooled across all records, so each
                        // statistic spans the whole record list, not one record.
                        if (!pyxisDataListMap.containsKey(compoundKey)) {
                            pyxisDataListMap.put(compoundKey, new ArrayList<>());
                        }
                        pyxisDataListMap.get(compoundKey).add(measureData);
                    }
                }
            }
            // Matching compares stored strings with the current localised labels, so only exact
            // label matches count.
            boolean showPpm = displaySettings.contains(ResourceUtils.getString3(R.string.text_ppm));
            boolean showMg = displaySettings.contains(ResourceUtils.getString3(R.string.text_mg_m3));
            for (Map.Entry<String, List<MeasureData>> entry : pyxisDataListMap.entrySet()) {
                List<MeasureData> list = entry.getValue();
                // Skips any group that has no readings.
                if (list.isEmpty()) continue;

                // The first reading stands for its group: its name, type and unit label the row.
                // For non-ppm groups every member shares the name and unit by the way the key is
                // built.
                MeasureData firstItem = list.get(0);
                String mPyxisName = firstItem.getChineseName();
                boolean isConcentrationPpm = firstItem.isPpmType();
                String mOriginUnit = firstItem.getmOriginUnit();
                // A group with no original unit is labelled ppm.
                if (TextUtils.isEmpty(mOriginUnit))
                    mOriginUnit = ResourceUtils.getString3(R.string.text_ppm);

                // A ppm-type group can give two beans: one from the raw values labelled ppm, and
                // one from getConcentration labelled mg/m3. Each is built only if its unit is
                // selected; with both selected the ppm bean comes first.
                if (isConcentrationPpm) {
                    // 按选项拆分为Ppm和Mg两行
                    if (showPpm) {
                        F550SelectPrintBean bean = buildStatBean(mPyxisName, ResourceUtils.getString3(R.string.text_ppm), list, false);
                        if (bean != null) statBeans.add(bean);
                    }
                    if (showMg) {
                        F550SelectPrintBean bean = buildStatBean(mPyxisName, ResourceUtils.getString3(R.string.text_mg_m3), list, true);
                        if (bean != null) statBeans.add(bean);
                    }
                } else if (showPpm || showMg) {
                    // 按原始单位生成一行
                    F550SelectPrintBean bean = buildStatBean(mPyxisName, mOriginUnit, list, false);
                    if (bean != null) statBeans.add(bean);
                }
            }
        }
        // The adapter receives the statBeans instance itself, so the screen and printRows work
        // from the same list.
        adapter.setItems(statBeans);
        recyclerView.setAdapter(adapter);
        // Start and end come from the first and last records in list order, so they bound the time
        // range only when the caller passes the records sorted by time.
        if (dataList != null && !dataList.isEmpty()) {
            startTimeView.setText(DateUtils.format(dataList.get(0).getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
            endTimeView.setText(DateUtils.format(dataList.get(dataList.size() - 1).getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        }
        // Print flow: the printMode gate first, then a direct print when the printer manager is
        // connected; otherwise it looks for a connected Bluetooth device with a printer name and
        // prints once the connection is made.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any positive mode stops here; nothing is queued or remembered for a later tap.
                if (printMode > 0) {
                    if (printMode == 1) {
                        ToastUtils.showTextToastLongTime(ResourceUtils.getString3(R.string.text_printer_mean_tips));
                    } else if (printMode == 2) {
                        ToastUtils.showTextToastLongTime(ResourceUtils.getString3(R.string.text_printer_mean_data_little_tips));
                    }
                    return;
                }
                // Already connected: the rows are built and sent on the shared executor so the UI
                // thread is not blocked.
                if (PrinterManager.getInstance(context).isConnected()) {
                    HKApplication.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            printRows();
                        }
                    });
                } else {
                    // Set as soon as a connected Bluetooth device has a printer name, even if the
                    // empty-data check below then returns.
                    boolean isConnected = false;
                    // When this returns null no device is scanned, and the connect-printer toast
                    // below is shown.
                    BtManager manager = BtManager.getBtManagerNullable();
                    if (manager != null) {
                        for (BtDevice device : manager.getConnectedDevices()) {
                            // Devices are recognised as printers only by name, through
                            // BarcodeUtils.isPrinterName.
                            if (BarcodeUtils.isPrinterName(device.getName())) {
                                isConnected = true;
                                // Empty records stop the flow before a listener is registered or a
                                // connection is attempted.
                                if (dataList.isEmpty()) {
                                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_temporarily_no_data_print));
                                    return;
                                }
                                // The rows are printed once the connection is up (message 101).
                                PrinterManager.getInstance(context).setConnectionListener(() -> HKApplication.getInstance().getExecutor().execute(() -> printRows()));
                                // The state is checked again just before connecting; when the
                                // manager is connected by now no new connection is started, though
                                // the listener is still replaced.
                                if (!PrinterManager.getInstance(context).isConnected()) {
                                    HKApplication.getInstance().getExecutor().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The platform BluetoothDevice wrapped by the
                                            // library's BtDevice is passed on, and the connect
                                            // call runs off the UI thread.
                                            PrinterManager.getInstance(context).connectDevice(device.getBluetoothDevice());
                                        }
                                    });
                                }
                                // Only the first connected device with a printer name is used.
                                break;
                            }
                        }
                    }
                    // Covers a null manager, no connected devices, and connected devices of which
                    // none has a printer name.
                    if (!isConnected) {
                        ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_connect_bluetooth_printer));
                    }
                }
            }
        });
        // Acts only when checkClickInterval returns true. The listener receives two empty strings,
        // and the dialog is dismissed only when a listener was set.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkClickInterval()) {
                    if (listener != null) {
                        listener.onConfirm("", "");
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Must be called before initView, which reads the list. The reference is stored as is, and
     * initView later replaces the measure lists of the records in it.
     */
    public void setDataList(List<PF550Data> dataList) {
        this.dataList = dataList;
    }

    /**
     * Read on each print tap, so it can be changed after the dialog is shown and takes effect on
     * the next tap.
     */
    public void setPrintMode(int printMode) {
        this.printMode = printMode;
    }

    /**
     * Empty override; nothing runs after creation.
     */
    @Override
    protected void afterCreate() {

    }
}
