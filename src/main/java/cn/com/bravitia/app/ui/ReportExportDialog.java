/*
 * Computes a detection limit from a list of PF300Data records and offers to export or print it.
 * The constructor stores the component code, the unit string and the records. initView shows the
 * first record's serial number, a label built from component and unit, and the records in a list.
 * It then takes, for each record, the value that matches the chosen component and unit. From these
 * values it computes the mean, the sample standard deviation and 3.143 times that deviation,
 * keeping the three-decimal text in resultValue. onClick hands resultValue to the listener for
 * CSV, PNG or printing.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetectLimitCalcBinding;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.DetectLimitCalcAdapter;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 检出限报告导出对话框
 */
public class ReportExportDialog extends BaseDialog {
    private Context context;
    /**
     * Matched against "0", "1" and "2", the same codes ComponentUnitDialog produces.
     */
    private String factorType;
    /**
     * Matched against three unit strings; any other string gives each record a value of 0 and an
     * empty unit label.
     */
    private String unit;
    private List<PF300Data> data;
    private ReportExportListener listener;
    // 视图控件
    CustomFontTextView serialNumberText, unitText, resultText;
    RecyclerView recyclerView;
    // 文件名输入框与计算结果
    ClearEditText fileNameInput;
    /**
     * Set once at the end of initView and shared by all three listener actions, so they report the
     * same figure.
     */
    private String resultValue;

    public ReportExportDialog(Context context,
                              String factorType,
                              String unit,
                              List<PF300Data> data,
                              ReportExportListener listener) {
        super(context);
        this.context = context;
        this.factorType = factorType;
        this.unit = unit;
        this.data = data;
        this.listener = listener;
    }

    /**
     * CSV and PNG export receive the trimmed file name and the formatted result; print receives
     * only the result.
     */
    public interface ReportExportListener {
        void exportCsv(String fileName, String result);

        void exportPng(String fileName, String result);

        void print(String result);
    }

    @Override
    protected void afterCreate() {
    }

    @Override
    protected void setupWindow() {
    }

    @Override
    protected void initView() {
        // 绑定布局
        DetectLimitCalcBinding binding = DetectLimitCalcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        serialNumberText = binding.equipmentSerialText;
        unitText = binding.dataTypeText;
        recyclerView = binding.dataRecyclerView;
        resultText = binding.resultText;
        fileNameInput = binding.fileNameText;

        binding.generateCsvText.setOnClickListener(this::onClick);
        binding.generatePngText.setOnClickListener(this::onClick);
        binding.printText.setOnClickListener(this::onClick);
        binding.cancelText.setOnClickListener(this::onClick);

        // Uses the first record's serial number for the whole report.
        serialNumberText.setText(data.get(0).getEquipmentSerialNumber());
        // 设置单位和数据类型文本
        StringBuilder unitBuilder = new StringBuilder();
        // 添加组份
        switch (factorType) {
            // For example, factorType "1" with unit "ppmCH4" gives the label 甲烷(ppmCH4); an
            // unknown code adds no component name.
            case "0":
                unitBuilder.append("总烃");
                break;
            case "1":
                unitBuilder.append("甲烷");
                break;
            case "2":
                unitBuilder.append("非甲烷总烃");
                break;
            default:
                break;
        }
        // 添加浓度单位
        String concentrationUnit = "";
        switch (unit) {
            case "mgC/m3":
                concentrationUnit = "(mgC/m³)";
                break;
            case "mg/m3(CH4)":
                concentrationUnit = "mg/m³（CH4）";
                break;
            case "ppmCH4":
                concentrationUnit = "(ppmCH4)";
                break;
        }
        // concentrationUnit is reused after the calculation as the suffix of the result text.
        unitBuilder.append(concentrationUnit);
        unitText.setText(unitBuilder.toString());

        // 设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same component code and unit that the calculation below uses.
        DetectLimitCalcAdapter adapter = new DetectLimitCalcAdapter(factorType, unit);
        recyclerView.setAdapter(adapter);
        adapter.setRecords(data);

        // 计算平均值
        float total = 0;
        // Picks each record's value by component, then by unit; an unmatched code or unit leaves
        // it at 0, which still counts toward the total and the divisor.
        for (PF300Data item : data) {
            float value = 0;
            switch (factorType) {
                case "0":
                    switch (unit) {
                        case "mgC/m3":
                            value = item.getTotalHydrocarbonMgc_M3();
                            break;
                        case "mg/m3(CH4)":
                            value = item.getTotalHydrocarbonMg_M3_CH4();
                            break;
                        case "ppmCH4":
                            value = item.getTotalHydrocarbonPpmCH4();
                            break;
                    }
                    break;
                case "1":
                    switch (unit) {
                        case "mgC/m3":
                            value = item.getMethaneMgc_M3();
                            break;
                        case "mg/m3(CH4)":
                            value = item.getMethaneMg_M3_CH4();
                            break;
                        case "ppmCH4":
                            value = item.getMethanePpmCH4();
                            break;
                    }
                    break;
                case "2":
                    switch (unit) {
                        case "mgC/m3":
                            value = item.getUnMethaneMgc_M3();
                            break;
                        case "mg/m3(CH4)":
                            value = item.getUnMethaneMg_M3_CH4();
                            break;
                        case "ppmCH4":
                            value = item.getUnMethanePpmCH4();
                            break;
                    }
                    break;
            }
            total += value;
        }
        // The mean is computed in float, dividing the total by the number of records.
        float average = total / data.size();

        // 计算样本标准偏差
        float sumSquaredDiff = 0;
        // This second pass repeats the selection of the first; a new component or unit must be
        // added to both loops.
        for (PF300Data item : data) {
            float value = 0;
            switch (factorType) {
                case "0":
                    switch (unit) {
                        case "mgC/m3":
                            value = item.getTotalHydrocarbonMgc_M3();
                            break;
                        case "mg/m3(CH4)":
                            value = item.getTotalHydrocarbonMg_M3_CH4();
                            break;
                        case "ppmCH4":
                            value = item.getTotalHydrocarbonPpmCH4();
                            break;
                    }
                    break;
                case "1":
                    switch (unit) {
                        case "mgC/m3":
                            value = item.getMethaneMgc_M3();
                            break;
                        case "mg/m3(CH4)":
                            value = item.getMethaneMg_M3_CH4();
                            break;
                        case "ppmCH4":
                            value = item.getMethanePpmCH4();
                            break;
                    }
                    break;
                case "2":
                    switch (unit) {
                        case "mgC/m3":
                            value = item.getUnMethaneMgc_M3();
                            break;
                        case "mg/m3(CH4)":
                            value = item.getUnMethaneMg_M3_CH4();
                            break;
                        case "ppmCH4":
                            value = item.getUnMethanePpmCH4();
                            break;
                    }
                    break;
            }
            sumSquaredDiff += (value - average) * (value - average);
        }
        // Dividing by n - 1 gives the sample deviation. For values 1, 2 and 3, the mean is 2, the
        // squared differences sum to 2, 2 / 2 = 1, and the deviation is 1.
        double stdDev = Math.sqrt(sumSquaredDiff / (data.size() - 1));
        // 结果 = 3.143 × 标准偏差
        double result = 3.143 * stdDev;

        // 格式化结果并显示
        DecimalFormat df = new DecimalFormat("0.000");
        // Continuing the example, 3.143 × 1 formats as "3.143"; DecimalFormat rounds to three
        // decimals with its default half-even mode, and resultText shows "3.143(mgC/m³)" for the
        // mgC/m3 unit.
        String formatted = df.format(result);
        resultValue = formatted;
        resultText.setText(formatted + concentrationUnit);
    }

    @Override
    public void onClick(View v) {
        // The name is read and trimmed for every button, but only the CSV and PNG cases require it
        // to be non-empty.
        String fileName = fileNameInput.getText().toString().trim();
        switch (v.getId()) {
            case R.id.txt_generate_csv:
                // An empty name shows a toast and returns before the listener is called, keeping
                // the dialog open.
                if (TextUtils.isEmpty(fileName)) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_dialog_context));
                    return;
                }
                listener.exportCsv(fileName, resultValue);
                dismiss();
                break;
            case R.id.txt_generate_png:
                if (TextUtils.isEmpty(fileName)) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_dialog_context));
                    return;
                }
                listener.exportPng(fileName, resultValue);
                dismiss();
                break;
            // Print leaves the dialog open, so the user can print again or export afterwards.
            case R.id.txt_print:
                listener.print(resultValue);
                break;
            case R.id.txt_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
