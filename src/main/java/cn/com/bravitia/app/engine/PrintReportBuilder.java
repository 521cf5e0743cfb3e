/*
 * Lays out receipts for stored gas-analyser records (PyxisData, PF550Data and PF300Data) and sends
 * them as text and bitmaps to a PrinterInstance. Each entry point checks its input, then calls
 * section printers in a fixed order: a title, a device block, time or measurement tables, and a
 * footer with the print time and an optional QR code built from a serial number. Most sections
 * call printerInstance.init() first, collect their rows in a TableRowFormatter as ';'-separated
 * cells, and print the formatted result once. The shared append helpers put a gas label only on
 * the first unit row of that gas, and some of them split long labels over two lines. Settings read
 * at print time come from the static subTitle set by setSubTitle and from PreferenceUtils keys,
 * which choose units, time labels and whether the logo and QR code appear.
 */
package cn.com.bravitia.app.engine;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.com.norvotro.utils.CommonUtils;
import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.AppConstants;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.entry.MeasureData;
import cn.com.bravitia.app.entry.PrintRowBean;
import cn.com.bravitia.app.utils.BarcodeUtils;
import cn.com.bravitia.app.utils.MeasureReportUtils;
import cn.com.bravitia.app.utils.QrContentEncoder;

import com.galmedex.print.sdk.PrinterInstance;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.other.TextFormatUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 打印报表构建工具类，用于构造打印排版、格式化表格内容等。
 */
public class PrintReportBuilder {

    /**
     * 默认打印行控制统一保留三位小数
     */
    private static DecimalFormat threeDecimalFormat = new DecimalFormat("0.000");

    /**
     * Prints up to five fraction digits and drops trailing zeros; it is used for valid GPS
     * coordinates. For example, 31.2 prints as "31.2" and 121.4737651 as "121.47377", using
     * DecimalFormat's default HALF_EVEN rounding.
     */
    private final static DecimalFormat flexibleDecimalFormat = new DecimalFormat("#.#####");

    /**
     * 默认三列宽度(每列字符数)
     */
    private static int[] defaultColumnWidths = {12, 10, 10};

    /**
     * 简短三列宽度(每列字符数)
     */
    private static int[] shortColumnWidths = {10, 5, 10};

    /**
     * 表格列宽(每列字符数)
     */
    private static int[] tableColumnWidths = {14, 8, 10};

    /**
     * 表格列宽可备用(每列字符数)
     */
    private static int[] tableColumnWidthsAlt = {14, 8, 10};

    /**
     * 副标题
     */
    private static String subTitle = "";

    /**
     * Logo图片大小
     */
    private static int logoSize = 100;

    /**
     * 二维码图片大小
     */
    private static int qrCodeSize = 120;

    private PrintReportBuilder() {
        // 工具类，禁止外部实例化。
    }

    /**
     * Always gives three fraction digits from the shared threeDecimalFormat, padding with zeros:
     * 12.5 becomes "12.500" and 0.1234 becomes "0.123". The Pyxis concentration rows use it.
     */
    private static String formatDouble(double value) {
        return threeDecimalFormat.format(value);
    }

    /**
     * 格式化浮点数（float → String）
     */
    private static String formatFloat(float value) {
        // The float is widened to double before formatting, so a value not exactly representable
        // is rounded from its binary value; 3.0f prints "3.000". PF300 rows, smoke-detector rows
        // and the undiluted products are formatted here.
        return threeDecimalFormat.format(value);
    }

    /**
     * Replaces the class-wide title that printTitle uses for every later PF550 and PF300 receipt
     * until it is changed again. A null or empty value makes printTitle fall back to the
     * text_print_sub_title resource. The Pyxis title does not read it.
     */
    public static void setSubTitle(String subTitl) {
        subTitle = subTitl;
    }

    /**
     * When the logo drawable decodes to null, nothing is printed, not even the newline. Otherwise
     * the bitmap is stretched to a logoSize square (100×100) without keeping its aspect ratio. It
     * is then sent as an ESC image and followed by a newline, so the next text starts below it.
     */
    public static void printLogo(Resources resources, PrinterInstance printerInstance) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.logo_print);
        if (bitmap == null) {
            return;
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, logoSize, logoSize, true);

        printerInstance.printEscImage(bitmap);
        printerInstance.printText("\n");
    }

    /**
     * Prints one complete receipt per entry, in list order: title, a device block numbered from 1,
     * concentrations, an optional time row, and a footer whose QR code is built from the fixed
     * string "pf300". A null or empty list, or a null printer, prints nothing. The three flags
     * apply the same way to every entry.
     */
    public static void printPyxisReport(List<PyxisData> pyxisDataList,
                                        boolean printPpm,
                                        boolean printMgM3,
                                        boolean printTime,
                                        PrinterInstance printerInstance
    ) {
        if (pyxisDataList == null || pyxisDataList.isEmpty()) {
            return;
        }
        if (printerInstance == null) {
            return;
        }

        for (int i = 0; i < pyxisDataList.size(); ++i) {
            printPyxisTitle(printerInstance);
            // i + 1 gives the one-based number shown in the serial-number row;
            // printPyxisDeviceInfo prints that row only for positive indexes.
            printPyxisDeviceInfo(pyxisDataList.get(i), printerInstance, i + 1);
            printPyxisConcentrations(pyxisDataList.get(i), printPpm, printMgM3, printerInstance);
            if (printTime) {
                printPyxisTime(pyxisDataList.get(i), printerInstance);
            }
            printFooter(printerInstance, "pf300");
        }
    }

    /**
     * Unlike printTitle, this always uses the Pyxis subtitle resource and prints no logo. The
     * setPrinter/setCharacterMultiple settings made before the title are reset to (8, 0) and (0,
     * 0) before the separator line, so only the title line is printed in the first mode.
     */
    private static void printPyxisTitle(PrinterInstance printerInstance) {
        printerInstance.init();

        printerInstance.setPrinter(8, 1);
        printerInstance.setCharacterMultiple(1, 1);
        printerInstance.printText(ResourceUtils.getString3(R.string.text_print_sub_title_pyxis) + "\n");
        printerInstance.setPrinter(8, 0);
        printerInstance.setCharacterMultiple(0, 0);
        printerInstance.printText(ResourceUtils.getString3(R.string.text_print_all_line) + "\n");
    }

    private static void printPyxisDeviceInfo(
            PyxisData pyxisData,
            PrinterInstance printerInstance,
            int index
    ) {
        printerInstance.init();

        // Two columns, 12 and 10 characters wide. The ';' in each added row separates the label
        // cell from the value cell.
        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", new int[]{12, 10});
        // An index of 0 or below leaves out the serial-number row; printPyxisReport always passes
        // 1 or more.
        if (index > 0)
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_serial_number) + ":;" + index);
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_name) + ":;" + pyxisData.getName());
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_place) + ":;" + pyxisData.getPlace());
        // A null or empty user info prints as "/". Name and place are concatenated as returned, so
        // a null name shows as the text "null".
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_user_info) + ":;" + (pyxisData.getUserInfo() != null && !pyxisData.getUserInfo().isEmpty() ? pyxisData.getUserInfo() : "/"));
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * A single two-column row holding the record time in DateStyle.YYYY_MM_DD_HH_MM_SS. It is
     * printed only when the report's printTime flag is set.
     */
    private static void printPyxisTime(
            PyxisData pyxisData,
            PrinterInstance printerInstance
    ) {
        printerInstance.init();

        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", new int[]{12, 10});
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_data_time) + ":;" + DateUtils.format(pyxisData.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * Handles benzene, toluene, ethylbenzene and xylene in that order; for each it prints a ppm
     * row and then an mg/m3 row, as the flags allow. Only the first row of a pair carries the gas
     * label: with both flags set, benzene gives "<benzene>:;1.250;<ppm>" followed by
     * ";4.000;<mg/m3>". With both flags off the table is empty but still printed.
     */
    private static void printPyxisConcentrations(
            PyxisData pyxisData,
            boolean printPpm,
            boolean printMgM3,
            PrinterInstance printerInstance
    ) {
        printerInstance.init();

        // defaultColumnWidths is {12, 10, 10}, giving label, value and unit columns.
        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", defaultColumnWidths);
        String title_ppm = ResourceUtils.getString3(R.string.text_ppm);
        String title_mgM3 = ResourceUtils.getString3(R.string.text_mg_m3);

        if (printPpm) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.benzene) + ":;" + formatDouble(pyxisData.getBenzeneConc()) + ";" + title_ppm);
        }
        if (printMgM3) {
            // The label is repeated here only when the ppm row above it was not printed.
            tableRowFormatter.addLine((printPpm ? "" : (ResourceUtils.getString3(R.string.benzene) + ":")) + ";" + formatDouble(pyxisData.getBenzeneConcMgM3()) + ";" + title_mgM3);
        }

        if (printPpm) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.toluene) + ":;" + formatDouble(pyxisData.getTolueneConc()) + ";" + title_ppm);
        }
        if (printMgM3) {
            tableRowFormatter.addLine((printPpm ? "" : (ResourceUtils.getString3(R.string.toluene) + ":")) + ";" + formatDouble(pyxisData.getTolueneConcMgM3()) + ";" + title_mgM3);
        }

        if (printPpm) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.ethylbenzene) + ":;" + formatDouble(pyxisData.getEthylbenzeneConc()) + ";" + title_ppm);
        }
        if (printMgM3) {
            tableRowFormatter.addLine((printPpm ? "" : (ResourceUtils.getString3(R.string.ethylbenzene) + ":")) + ";" + formatDouble(pyxisData.getEthylbenzeneConcMgM3()) + ";" + title_mgM3);
        }

        if (printPpm) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.xylene) + ":;" + formatDouble(pyxisData.getXyleneConc()) + ";" + title_ppm);
        }
        if (printMgM3) {
            tableRowFormatter.addLine((printPpm ? "" : (ResourceUtils.getString3(R.string.xylene) + ":")) + ";" + formatDouble(pyxisData.getXyleneConcMgM3()) + ";" + title_mgM3);
        }

        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * 打印h 550 报表信息
     *
     * @param printRowList  类型和浓度
     * @param pf550DataList 数据列表
     * @param printerInstance 打印设备
     */
    static void printPf550Report(
            List<PrintRowBean> printRowList,

            List<PF550Data> pf550DataList,
            PrinterInstance printerInstance
    ) {
        // A null or empty data list, or a null printer, prints nothing. printRowList is iterated
        // without a null check.
        if (pf550DataList == null || pf550DataList.isEmpty()) {
            return;
        }

        if (printerInstance == null) {
            return;
        }

        // 取第一个数据作为设备信息源
        PF550Data compareData = pf550DataList.get(0);

        // 打印标题和时间范围
        printTitle(printerInstance);
        // Index 0 leaves out the serial-number row, and the whole device block comes from the
        // first record only.
        printDeviceInfo550(compareData, printerInstance, 0);
        // The start and end times come from the first and last records in the order the list is
        // given.
        printTimeRange550(pf550DataList, printerInstance);

        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", tableColumnWidths);
        // Count row; for example, 25 records print "<total label>:;25;<article label>".
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_a_total_of_data) + ":;" + pf550DataList.size() + ";" + ResourceUtils.getString3(R.string.text_article));

        for (PrintRowBean bean: printRowList) {
            String gasType = bean.getTitle();
            // A title longer than 8 characters is split: its first 8 characters get a row of their
            // own and the rest becomes the label of the value row. So "ABCDEFGHIJ" yields
            // "ABCDEFGH" and then "IJ;value;unit", while an 8-character title stays on one row.
            if(bean.getTitle().length() > 8) {
                tableRowFormatter.addLine(bean.getTitle().substring(0, 8));
                gasType = bean.getTitle().substring(8);
            }

            // An empty label still adds a leading ';', which keeps the value and the unit in the
            // second and third columns.
            gasType = gasType.isEmpty() ? ";" : (gasType + ";");
            tableRowFormatter.addLine(gasType + bean.getValue() + ";" + bean.getUnit());
        }
        printerInstance.printText(tableRowFormatter.format());

        // If the first record has a null or empty serial number, "f550" is used for the footer QR
        // code instead.
        String serialNumber = compareData.getEquipmentSerialNumber();
        if (TextUtils.isEmpty(serialNumber)) {
            serialNumber = "f550";
        }
        printFooter(printerInstance, serialNumber);
    }

    /**
     * 打印h 300 报表信息
     *
     * @param dataRowList  类型和浓度
     * @param textRowList  类型和文字
     * @param pf300DataList 数据列表
     * @param printerInstance 打印设备
     */
    static void printPf300Report(
            List<PrintRowBean> dataRowList,
            List<PrintRowBean> textRowList,
            List<String> gasTypeList,

            List<PF300Data> pf300DataList,
            PrinterInstance printerInstance
    ) {
        if (pf300DataList == null || pf300DataList.isEmpty()) {
            return;
        }

        if (printerInstance == null) {
            return;
        }

        // 取第一个数据作为设备信息源
        PF300Data compareData = pf300DataList.get(0);

        // 打印标题和时间范围
        printTitle(printerInstance);
        // Index -1 leaves out the serial-number row, true adds the analysis-mode row, and meanMode
        // 0 selects the single data-time row.
        printPf300DeviceInfo(compareData, printerInstance, -1, true, 0, 0);
        printTimeRange300(pf300DataList, printerInstance);

        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", tableColumnWidths);
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_a_total_of_data) + ":;" + pf300DataList.size() + ";" + ResourceUtils.getString3(R.string.text_article));

        // Uses the same 8-character title split as the PF550 summary.
        for (PrintRowBean bean: dataRowList) {
            String gasType = bean.getTitle();
            if(bean.getTitle().length() > 8) {
                tableRowFormatter.addLine(bean.getTitle().substring(0, 8));
                gasType = bean.getTitle().substring(8);
            }

            gasType = gasType.isEmpty() ? ";" : (gasType + ";");
            tableRowFormatter.addLine(gasType + bean.getValue() + ";" + bean.getUnit());
        }

        // textRowList and gasTypeList are read at the same index, so gasTypeList must hold at
        // least as many entries as textRowList. Its entry fills the third column where other rows
        // put a unit.
        for (int i = 0; i < textRowList.size(); ++i) {
            tableRowFormatter.addLine(textRowList.get(i).getTitle() + ";" + textRowList.get(i).getValue() + ";" + gasTypeList.get(i));
        }
        printerInstance.printText(tableRowFormatter.format());

        printFooter(printerInstance, "pf300");
    }

    /**
     * 打印h 550 具体报表信息
     *
     * @param pf550DataList 数据列表
     * @param selectedMeasureList 选中的气体标尺
     * @param printerInstance 打印设备
     */
    public static void printPf550Records(
            List<PF550Data> pf550DataList,
            List<String> selectedMeasureList,
            PrinterInstance printerInstance
    ) {
        if (pf550DataList == null || pf550DataList.isEmpty()) {
            return;
        }

        if (printerInstance == null) {
            return;
        }

        // Each record becomes its own receipt: a title, a device block numbered from 1,
        // measurement rows filtered by selectedMeasureList, and a footer. A record with no serial
        // number falls back to "pf550" for its QR code.
        for (int i = 0; i < pf550DataList.size(); ++i) {
            PF550Data pf550Data = pf550DataList.get(i);
            // 打印标题、设备信息和测量数据
            printTitle(printerInstance);
            printDeviceInfo550(pf550Data, printerInstance, i + 1);
            printPf550Measures(pf550Data, printerInstance, selectedMeasureList, true);

            String serialNumber = pf550Data.getEquipmentSerialNumber();
            if (TextUtils.isEmpty(serialNumber)) {
                serialNumber = "pf550";
            }

            printFooter(printerInstance, serialNumber);
        }
    }

    /**
     * 打印h 300 单条数据: title, device block, the selected items, the smoke detector blocks and
     * the footer, which encodes "pf300".
     *
     * @param pf300Data 数据
     * @param selectedMeasureList 选中的打印项
     * @param printerInstance 打印设备
     */
    public static void printPf300Record(
            PF300Data pf300Data,
            List<String> selectedMeasureList,
            PrinterInstance printerInstance
    ) {
        // Only a null record or a null printer stops the print. An empty selection list still
        // prints the title, the device block, the data-source row, any QC block, and the
        // smoke-detector note when the record has smoke data.
        if (pf300Data == null || printerInstance == null) {
            return;
        }
        printTitle(printerInstance);
        // Index 0 leaves out the serial-number row, and meanMode 0 gives one time row labelled
        // according to PYXIS_PRINT_BEIDOU_TIME_KEY.
        printPf300DeviceInfo(pf300Data, printerInstance, 0, true, 0, 0);
        printPf300Items(pf300Data, printerInstance, selectedMeasureList);
        printSmokeDetectorData(pf300Data, selectedMeasureList, printerInstance);
        printSmokeDetectorCalc(pf300Data, printerInstance, selectedMeasureList, 0);
        printFooter(printerInstance, "pf300");
    }

    /**
     * 打印h 300 具体报表信息
     *
     * @param pf300DataList 数据列表
     * @param finalAnalysisType 分析模式
     * @param finalMeasureUnit 气体单位
     * @param detectLimitStr 检测限
     * @param printerInstance 打印设备
     */
    public static void printPf300Detail(
            List<PF300Data> pf300DataList,
            String finalAnalysisType,
            String finalMeasureUnit,
            String detectLimitStr,
            PrinterInstance printerInstance
    ) {
        if (pf300DataList == null || pf300DataList.isEmpty()) {
            return;
        }

        if (printerInstance == null) {
            return;
        }

        // The detection-limit title uses the same setPrinter/setCharacterMultiple switch and reset
        // as printTitle, but has no subtitle override and no logo.
        printerInstance.init();

        // 打印标题
        printerInstance.setPrinter(8, 1);
        printerInstance.setCharacterMultiple(1, 1);
        printerInstance.printText(ResourceUtils.getString3(R.string.text_detect_limit_calc) + "\n");
        printerInstance.setPrinter(8, 0);
        printerInstance.setCharacterMultiple(0, 0);
        printerInstance.printText(ResourceUtils.getString3(R.string.text_print_all_line) + "\n");

        String type = "";
        // Maps analysis mode "0", "1" or "2" to the total hydrocarbon, methane or non-methane
        // total hydrocarbon label for the header. Any other value leaves the header's second cell
        // empty, and a null value throws NullPointerException because this is a switch on a
        // String.
        switch (finalAnalysisType) {
            case "0":
                type = ResourceUtils.getString3(R.string.text_total_hydrocarbon);  // 总烃
                break;
            case "1":
                type = ResourceUtils.getString3(R.string.text_methane);  // 甲烷
                break;
            case "2":
                type = ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon);  // 非甲烷总烃
                break;
        }

        // The serial number is taken from the first record only.
        printerInstance.printText(ResourceUtils.getString3(R.string.text_equipment_serial_number) + ": " + pf300DataList.get(0).getEquipmentSerialNumber() + "\n\n");

        TableRowFormatter header = new TableRowFormatter(";", new int[]{12, 10, 10});
        header.addLine(ResourceUtils.getString3(R.string.text_serial_number) + ";" + type);
        printerInstance.printText(header.format());

        for (int i = 0; i < pf300DataList.size(); ++i) {
            // A new formatter is built for each record, so each row goes out in its own printText
            // call.
            TableRowFormatter formatter = new TableRowFormatter(";", new int[]{12, 10, 10});

            // The getter is chosen by mode and by unit string, and the unit must equal "mgC/m3",
            // "mg/m3(CH4)" or "ppmCH4" exactly. Otherwise the formatter stays empty and that
            // record prints no row. For example, record 3 in methane mode with "ppmCH4" prints
            // "3;<value>;ppmCH4".
            switch (finalAnalysisType) {
                case "0":
                    switch (finalMeasureUnit) {
                        case "mgC/m3":
                            // Every branch below prints the value with three decimals.
                            formatter.addLine((i + 1) + ";" + CommonUtils.formatFloat(pf300DataList.get(i).getTotalHydrocarbonMgc_M3(), 3) + ";" + finalMeasureUnit);
                            break;
                        case "mg/m3(CH4)":
                            formatter.addLine((i + 1) + ";" + CommonUtils.formatFloat(pf300DataList.get(i).getTotalHydrocarbonMg_M3_CH4(), 3) + ";" + finalMeasureUnit);
                            break;
                        case "ppmCH4":
                            formatter.addLine((i + 1) + ";" + CommonUtils.formatFloat(pf300DataList.get(i).getTotalHydrocarbonPpmCH4(), 3) + ";" + finalMeasureUnit);
                            break;
                    }
                    break;
                case "1":
                    switch (finalMeasureUnit) {
                        case "mgC/m3":
                            formatter.addLine((i + 1) + ";" + CommonUtils.formatFloat(pf300DataList.get(i).getMethaneMgc_M3(), 3) + ";" + finalMeasureUnit);
                            break;
                        case "mg/m3(CH4)":
                            formatter.addLine((i + 1) + ";" + CommonUtils.formatFloat(pf300DataList.get(i).getMethaneMg_M3_CH4(), 3) + ";" + finalMeasureUnit);
                            break;
                        case "ppmCH4":
                            formatter.addLine((i + 1) + ";" + CommonUtils.formatFloat(pf300DataList.get(i).getMethanePpmCH4(), 3) + ";" + finalMeasureUnit);
                            break;
                    }
                    break;
                case "2":
                    switch (finalMeasureUnit) {
                        case "mgC/m3":
                            formatter.addLine((i + 1) + ";" + CommonUtils.formatFloat(pf300DataList.get(i).getUnMethaneMgc_M3(), 3) + ";" + finalMeasureUnit);
                            break;
                        case "mg/m3(CH4)":
                            formatter.addLine((i + 1) + ";" + CommonUtils.formatFloat(pf300DataList.get(i).getUnMethaneMg_M3_CH4(), 3) + ";" + finalMeasureUnit);
                            break;
                        case "ppmCH4":
                            formatter.addLine((i + 1) + ";" + CommonUtils.formatFloat(pf300DataList.get(i).getUnMethanePpmCH4(), 3) + ";" + finalMeasureUnit);
                            break;
                    }
                    break;
            }

            printerInstance.printText(formatter.format());
        }

        printerInstance.printText(ResourceUtils.getString3(R.string.text_print_all_line) + "\n");

        TableRowFormatter footer = new TableRowFormatter(";", new int[]{12, 10, 10});
        // detectLimitStr is printed exactly as passed, with finalMeasureUnit as its unit. The
        // label comes from AppConstants.ReportHeaders.DETECTION_LIMIT rather than from a string
        // resource.
        footer.addLine(AppConstants.ReportHeaders.DETECTION_LIMIT + ":;" + detectLimitStr + ";" + finalMeasureUnit);
        printerInstance.printText(footer.format());

        printFooter(printerInstance, "pf300");
    }

    /** 打印自定义标题头
     * @param printerInstance 打印设备
     */
    private static void printTitle(PrinterInstance printerInstance) {
        // Prints the subtitle set through setSubTitle, or the text_print_sub_title resource when
        // that subtitle is null or empty.
        printerInstance.init();

        // 打印标题
        printerInstance.setPrinter(8, 1);
        printerInstance.setCharacterMultiple(1, 1);
        if (subTitle != null && !subTitle.isEmpty()) {
            printerInstance.printText(subTitle + "\n");
        } else {
            printerInstance.printText(ResourceUtils.getString3(R.string.text_print_sub_title) + "\n");
        }

        // The logo depends on the same ENABLE_QR_CODE_KEY preference (default true) that controls
        // the footer QR code, so turning the preference off removes both.
        boolean showQrCode = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "ENABLE_QR_CODE_KEY", true);
        if (showQrCode) {
            printLogo(HKApplication.getInstance().getResources(), printerInstance);
        }

        printerInstance.setPrinter(8, 0);
        printerInstance.setCharacterMultiple(0, 0);
        printerInstance.printText(ResourceUtils.getString3(R.string.text_print_all_line) + "\n");
    }

    /**
     * 打印开始时间和结束时间(h 550)
     *
     * @param pf550DataList 数据列表
     * @param printerInstance 打印设备
     */
    private static void printTimeRange550(
            List<PF550Data> pf550DataList,
            PrinterInstance printerInstance
    ) {
        // Start and end come from the first and last list elements as given; the list is neither
        // sorted nor scanned for a minimum or maximum. A one-record list prints the same time
        // twice.
        printerInstance.init();

        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", new int[]{12, 10});
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_start_time) + ":;" + DateUtils.format(pf550DataList.get(0).getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_end_time) + ":;" + DateUtils.format(pf550DataList.get(pf550DataList.size() - 1).getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * 打印开始时间和结束时间(h 300)
     *
     * @param pf300DataList 数据列表
     * @param printerInstance 打印设备
     */
    private static void printTimeRange300(
            List<PF300Data> pf300DataList,
            PrinterInstance printerInstance
    ) {
        // Applies the same first-and-last rule as printTimeRange550, to PF300 records.
        printerInstance.init();

        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", new int[]{12, 10});
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_start_time) + ":;" + DateUtils.format(pf300DataList.get(0).getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_end_time) + ":;" + DateUtils.format(pf300DataList.get(pf300DataList.size() - 1).getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * 打印设备基础信息(h 550)
     *
     * @param pf550Data 数据
     * @param printerInstance 打印设备
     */
    private static void printDeviceInfo550(
            PF550Data pf550Data,
            PrinterInstance printerInstance,
            int index
    ) {
        // The device serial number always comes first, and the serial-number row appears only for
        // index > 0. The user-info row is left out only when it is null; an empty string prints an
        // empty value cell.
        printerInstance.init();

        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", new int[]{12, 10});
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_device_serial_number) + ":;" + pf550Data.getEquipmentSerialNumber());
        if (index > 0) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_serial_number) + ":;" + index);
        }
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_name) + ":;" + pf550Data.getName());
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_place) + ":;" + pf550Data.getPlace());

        if (pf550Data.getUserInfo() != null) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_user_info) + ":;" + pf550Data.getUserInfo());
        }
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * 打印设备基础信息(h 300)
     *
     * @param pf300Data 数据
     * @param printerInstance 打印设备
     */
    private static void printPf300DeviceInfo(
            PF300Data pf300Data,
            PrinterInstance printerInstance,
            int index,
            boolean showAnalysisType,
            int meanMode,
            int modeType
    ) {
        // Builds the PF300 device block, whose final rows depend on meanMode and modeType. Both
        // calls in this class pass meanMode 0, which takes the else branch and prints a single
        // time row.
        printerInstance.init();

        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", new int[]{12, 10});
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_device_serial_number) + ":;" + pf300Data.getEquipmentSerialNumber());
        if (index > 0) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_serial_number) + ":;" + index);
        }
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_name) + ":;" + pf300Data.getName());
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_place) + ":;" + pf300Data.getPlace());

        if (pf300Data.getUserInfo() != null) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_user_info) + ":;" + pf300Data.getUserInfo());
        }

        if (showAnalysisType) {
            // analysisTypeLabel turns "0", "1" or "2" into a mode name and leaves the cell empty
            // for any other value.
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_analysis_type) + ":;" + analysisTypeLabel(pf300Data.getAnalysisTyp()));
        }

        // With a positive averaging period, modeType chooses which time rows appear. Mode 0 prints
        // the period only, 1 prints start and period, 2 prints period and end, and 3 prints all
        // three; any other modeType adds no time row.
        if (meanMode > 0) {
            switch (modeType) {
                case 0:
                    tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_mean_type) + ":;" + meanMode + "分钟");
                    break;
                case 1:
                    tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_data_start_time) + ":;" + DateUtils.format(pf300Data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
                    tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_mean_type) + ":;" + meanMode + "分钟");
                    break;
                case 2:
                    tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_mean_type) + ":;" + meanMode + "分钟");
                    // The end time is the record time plus meanMode minutes. A record at 10:00:00
                    // with meanMode 15 prints 10:15:00, and Calendar carries any overflow into
                    // hours and days.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(pf300Data.getTime());

                    calendar.add(Calendar.MINUTE, meanMode);
                    Date endDate = calendar.getTime();
                    tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_data_end_time) + ":;" + DateUtils.format(endDate, DateStyle.YYYY_MM_DD_HH_MM_SS));
                    break;
                case 3:
                    tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_data_start_time) + ":;" + DateUtils.format(pf300Data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
                    tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_mean_type) + ":;" + meanMode + "分钟");
                    // calendar and endDate were declared in case 2, but their scope is the whole
                    // switch block, so case 3 assigns them fresh values here.
                    calendar = Calendar.getInstance();
                    calendar.setTime(pf300Data.getTime());
                    calendar.add(Calendar.MINUTE, meanMode);
                    endDate = calendar.getTime();
                    tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_data_end_time) + ":;" + DateUtils.format(endDate, DateStyle.YYYY_MM_DD_HH_MM_SS));
                    break;
            }
        } else {
            // The label is either text_beidou_shou_time or text_data_time, chosen by
            // PYXIS_PRINT_BEIDOU_TIME_KEY (default true). The printed value is the same record
            // time in both cases.
            boolean usbTime = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "PYXIS_PRINT_BEIDOU_TIME_KEY", true);
            tableRowFormatter.addLine((usbTime ? ResourceUtils.getString3(R.string.text_beidou_shou_time) : ResourceUtils.getString3(R.string.text_data_time))
                    + ":;" + DateUtils.format(pf300Data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        }
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * Returns a mode name for "0", "1" or "2" and an empty string for anything else. A null
     * argument throws NullPointerException from the String switch.
     */
    private static String analysisTypeLabel(String analysisTyp) {
        String type = "";

        switch (analysisTyp) {
            case "0":
                type = "总烃模式";
                break;
            case "1":
                type = "单甲烷模式";
                break;
            case "2":
                type = "非甲烷总烃模式";
                break;
            default:
                break;
        }

        return type;
    }

    /**
     * 打印具体数据信息(h 550)
     *
     * @param pf550Data 数据
     * @param printerInstance 打印设备
     * @param selectedMeasureList 选中的气体标尺
     * @param isReport 是否报表
     */
    private static void printPf550Measures(
            PF550Data pf550Data,
            PrinterInstance printerInstance,
            List<String> selectedMeasureList,
            boolean isReport
    ) {
        // Prints only measurements whose getChineseName() appears in selectedMeasureList, in the
        // record's own order, then latitude, longitude and a time row. The unit preferences are
        // read at print time: PRINT_UNIT_PPM_KEY defaults to true, and PRINT_UNIT_MG_M3_KEY is
        // read with getBooleanOrFalse.
        printerInstance.init();

        boolean printPpm = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "PRINT_UNIT_PPM_KEY", true);
        boolean printMgm3 = PreferenceUtils.getBooleanOrFalse(HKApplication.getInstance(), "PRINT_UNIT_MG_M3_KEY");

        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", defaultColumnWidths);
        List<MeasureData> measureDataList = pf550Data.getMeasureDataList();
        for (int index = 0; index < measureDataList.size(); index++) {
            MeasureData measureData = measureDataList.get(index);
            if (!selectedMeasureList.contains(measureData.getChineseName())) {
                continue;
            }

            // A ppm-type measurement can give up to two rows, each repeating the name, or none
            // when both unit preferences are off. Every other measurement always gives exactly one
            // row.
            if (measureData.isPpmType()) {
                if (printPpm) {
                    tableRowFormatter.addLine(measureData.getChineseName() + ";" + measureData.getPyxisConc() + ";" + "ppm");
                }
                if (printMgm3) {
                    tableRowFormatter.addLine(measureData.getChineseName() + ";" + measureData.getPyxisConcMgM3() + ";" + "mg/m3");
                }
            } else {
                // The measurement named "Fl" is always printed in m3/h; all others use
                // getmOriginUnit().
                if (measureData.getChineseName().equals("Fl")) {
                    tableRowFormatter.addLine(measureData.getChineseName() + ";" + measureData.getPyxisConc() + ";" + "m3/h");
                } else {
                    tableRowFormatter.addLine(measureData.getChineseName() + ";" + measureData.getPyxisConc() + ";" + measureData.getmOriginUnit());
                }
            }
        }

        double latitude = pf550Data.getLatitude();
        double longitude = pf550Data.getLongitude();
        // A coordinate is invalid when it is out of range or exactly 0.0, and if either one is
        // invalid both print as "--". For example, latitude 95.0 with longitude 121.5 prints
        // dashes for both, while 31.2 and 121.4737651 print "31.2" and "121.47377".
        boolean isInvalidLatLon = (latitude < -90.0 || latitude > 90.0 || latitude == 0.0);
        boolean isInvalidLonLon = (longitude < -180.0 || longitude > 180.0 || longitude == 0);
        boolean abnormalGPS = isInvalidLatLon || isInvalidLonLon;

        if (abnormalGPS) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_latitude) + ":;" + "--");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_longitude) + ":;" + "--");
        } else {
            DecimalFormat flexibleDecimalFormat = PrintReportBuilder.flexibleDecimalFormat;
            // This branch uses literal Chinese labels, while the dashed branch uses the
            // text_latitude and text_longitude resources.
            tableRowFormatter.addLine("纬度:;" + flexibleDecimalFormat.format(latitude));
            tableRowFormatter.addLine("经度:;" + flexibleDecimalFormat.format(longitude));
        }

        boolean usbTime = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "PYXIS_PRINT_BEIDOU_TIME_KEY", true);
        tableRowFormatter.addLine((usbTime ? ResourceUtils.getString3(R.string.text_beidou_shou_time) : ResourceUtils.getString3(R.string.text_data_time))
                + ":;" + DateUtils.format(pf550Data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * Prints the output of a two-column formatter to which no rows are added.
     */
    private static void printEmptyTable(PF300Data pf300Data, PrinterInstance printerInstance) {
        printerInstance.init();
        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", new int[]{12, 10});
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * 打印具体数据信息(h 300)
     *
     * @param pf300Data 数据
     * @param printerInstance 打印设备
     * @param measureTypeList 选中的打印项
     */
    private static void printPf300Items(
            PF300Data pf300Data,
            PrinterInstance printerInstance,
            List<String> measureTypeList
    ) {
        // Builds the PF300 measurement table from the selection names, which are compared with
        // string resources, and from unit preferences read at print time. Each selected gas gets a
        // group of converted values, an undiluted group, and for total hydrocarbon and methane an
        // optional raw-value row.
        printerInstance.init();
        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", defaultColumnWidths);

        // The unit preferences default to mgC/m3 on, ppmCH4 off and mg/m3(CH4) off.
        boolean printMgcM3 = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "PRINT_UNIT_MGC_M3_KEY", true);
        boolean printPpmCh4 = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "PRINT_UNIT_PPMCH4_KEY", false);
        boolean printMgM3Ch4 = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "PRINT_UNIT_MGM3CH4_KEY", false);
        boolean printRawData = measureTypeList.contains(ResourceUtils.getString3(R.string.text_raw_data));

        // Exactly one of thc, ch4 and nmhc is set to 1, for modes "0", "1" and "2" respectively.
        // An unknown mode leaves all three at 0, so every selected gas prints as "/". Total
        // hydrocarbon shows in modes 0 and 2, methane in modes 1 and 2, and non-methane only in
        // mode 2.
        int thc = 0, ch4 = 0, nmhc = 0;
        String type = pf300Data.getAnalysisTyp();
        switch (type) {
            case "0": // 总烃模式
                thc = 1;
                break;
            case "1": // 单甲烷模式
                ch4 = 1;
                break;
            case "2": // 非甲烷总烃模式
                nmhc = 1;
                break;
        }

        boolean thcShow = thc > 0 || nmhc > 0;
        // The undiluted rows and the dilution-ratio row appear only when the undiluted item is
        // selected and the ratio is not 1. A selected item with ratio 10 shows them; a selected
        // item with ratio 1 does not.
        boolean byPass = true;
        if (!measureTypeList.contains(ResourceUtils.getString3(R.string.text_undiluted_value))) {
            byPass = false;
        } else {
            if (pf300Data.getDilutionRatio() == 1) {
                byPass = false;
            }
        }

        int dilutionRatio = pf300Data.getDilutionRatio();
        if (measureTypeList.contains(ResourceUtils.getString3(R.string.text_total_hydrocarbon))) {
            appendGasRows(tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_total_hydrocarbon),
                    thcShow,
                    printMgcM3,
                    printPpmCh4,
                    false,
                    printMgM3Ch4,
                    formatFloat(pf300Data.getTotalHydrocarbonMgc_M3()),
                    formatFloat(pf300Data.getTotalHydrocarbonPpmCH4()),
                    CommonUtils.formatFloat(pf300Data.getTotalHydrocarbonVol(), 5),
                    MeasureReportUtils.formatValue(pf300Data.getTotalHydrocarbonMg_M3_CH4(), pf300Data.isHJ1331()));

            // Undiluted values are the measured value multiplied by the dilution ratio, so 0.523
            // mgC/m3 with ratio 10 prints 5.230. For an abnormal record they are replaced by "/".
            appendUndilutedRows(
                    tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_total_hydrocarbon_undiluted),
                    thcShow && !pf300Data.isAbnormal(),
                    byPass,
                    printMgcM3,
                    printPpmCh4,
                    false,
                    printMgM3Ch4,
                    pf300Data.getTotalHydrocarbonMgc_M3(),
                    pf300Data.getTotalHydrocarbonPpmCH4(),
                    pf300Data.getTotalHydrocarbonVol(),
                    pf300Data.getTotalHydrocarbonMg_M3_CH4(),
                    dilutionRatio
            );

            // The raw total hydrocarbon row appears only when raw data is selected and the
            // record's unit equals the mgC/m3 label, ignoring case. It is a single mgC/m3 row
            // built with every other unit flag off.
            if (printRawData && TextFormatUtils.allEqualIgnoreCase(pf300Data.getUnit(), ResourceUtils.getString3(R.string.text_mgc_m3))) {
                appendGasRows(tableRowFormatter,
                        ResourceUtils.getString3(R.string.text_raw_total_hydrocarbon),
                        thcShow,
                        true,
                        false,
                        false,
                        false,
                        formatFloat(pf300Data.getTotalHydrocarbon()),
                        "",
                        "",
                        "");
            }
        }

        if (measureTypeList.contains(ResourceUtils.getString3(R.string.text_methane))) {
            appendGasRows(tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_methane),
                    ch4 > 0 || nmhc > 0,
                    printMgcM3,
                    printPpmCh4,
                    false,
                    printMgM3Ch4,
                    formatFloat(pf300Data.getMethaneMgc_M3()),
                    formatFloat(pf300Data.getMethanePpmCH4()),
                    CommonUtils.formatFloat(pf300Data.getMethaneVol(), 5),
                    MeasureReportUtils.formatValue(pf300Data.getMethaneMg_M3_CH4(), pf300Data.isHJ1331()));

            appendUndilutedRows(
                    tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_methane_undiluted),
                    (ch4 > 0 || nmhc > 0) && !pf300Data.isAbnormal(),
                    byPass,
                    printMgcM3,
                    printPpmCh4,
                    false,
                    printMgM3Ch4,
                    pf300Data.getMethaneMgc_M3(),
                    pf300Data.getMethanePpmCH4(),
                    pf300Data.getMethaneVol(),
                    pf300Data.getMethaneMg_M3_CH4(),
                    dilutionRatio
            );

            if (printRawData && TextFormatUtils.allEqualIgnoreCase(pf300Data.getUnit(), ResourceUtils.getString3(R.string.text_mgc_m3))) {
                appendGasRows(tableRowFormatter,
                        ResourceUtils.getString3(R.string.text_raw_methane),
                        ch4 > 0 || nmhc > 0,
                        true,
                        false,
                        false,
                        false,
                        formatFloat(pf300Data.getMethane()),
                        "",
                        "",
                        "");
            }
        }

        if (measureTypeList.contains(ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon))) {
            // For non-methane, the mgC/m3 slot shows when either mgC/m3 or mg/m3(CH4) is enabled,
            // and its separate mg/m3(CH4) slot stays off. That slot holds
            // MeasureReportUtils.formatValue of the mgC/m3 value, using the record's isHJ1331
            // flag.
            appendGasRows(tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon),
                    nmhc > 0,
                    printMgcM3 || printMgM3Ch4,
                    printPpmCh4,
                    false,
                    false,
                    MeasureReportUtils.formatValue(pf300Data.getUnMethaneMgc_M3(), pf300Data.isHJ1331()),
                    formatFloat(pf300Data.getUnMethanePpmCH4()),
                    CommonUtils.formatFloat(pf300Data.getUnMethaneVol(), 5),
                    formatFloat(pf300Data.getUnMethaneMg_M3_CH4()));

            appendUndilutedRows(
                    tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon_undiluted),
                    nmhc > 0 && !pf300Data.isAbnormal(),
                    byPass,
                    printMgcM3 || printMgM3Ch4,
                    printPpmCh4,
                    false,
                    false,
                    pf300Data.getUnMethaneMgc_M3(),
                    pf300Data.getUnMethanePpmCH4(),
                    pf300Data.getUnMethaneVol(),
                    pf300Data.getUnMethaneMg_M3_CH4(),
                    dilutionRatio
            );
        }

        if (byPass) {
            // The ratio prints as "1:" followed by the stored value, for example "1:10".
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_dilution_ratio)
                    + ":;" + ("1:" + pf300Data.getDilutionRatio()));
        }

        // Pressures are concatenated exactly as the getters return them, without three-decimal
        // formatting, and followed by the Bar unit label.
        if (measureTypeList.contains(ResourceUtils.getString3(R.string.text_zero_gas_pressure))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_zero_gas_pressure)
                    + ":;" + pf300Data.getZeroGasPressure()
                    + ";" + ResourceUtils.getString3(R.string.text_Bar)
            );
        }

        if (measureTypeList.contains(ResourceUtils.getString3(R.string.text_gas_pressure))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_gas_pressure)
                    + ":;" + pf300Data.getGasPressure()
                    + ";" + ResourceUtils.getString3(R.string.text_Bar)
            );
        }

        if (measureTypeList.contains(ResourceUtils.getString3(R.string.text_hydrogen_pressure))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_hydrogen_pressure)
                    + ":;" + pf300Data.getHydrogenPressure()
                    + ";" + ResourceUtils.getString3(R.string.text_Bar)
            );
        }

        // The data-source row always prints. "1" means imported, and anything else, including
        // null, means collected.
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_data_source)
                + ":;" + ResourceUtils.getString3(
                        (pf300Data.getDataSource() != null && pf300Data.getDataSource().equals("1")) ?
                                R.string.text_data_source_import :
                                R.string.text_data_source_collect));

        // 添加质控数据
        if (pf300Data.getQcGroupName() != null && !pf300Data.getQcGroupName().isEmpty()) {
            // A non-empty QC group name marks the record as quality control. QC type "1" means
            // standard gas and any other value means zero gas. Only standard gas gets the gas-type
            // row, where null or "METHANE" prints methane and any other value prints propane.
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_is_qc)
                    + ":;" + "是");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_qc_type)
                    + ":;" + (pf300Data.getQcType().equals("1") ? "验证标气" : "验证零气"));
            if (pf300Data.getQcType().equals("1")) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_qc_standard_gas_type)
                        + ":;" + ((pf300Data.getQcStandardGasType() == null || pf300Data.getQcStandardGasType().equals("METHANE")) ? "甲烷" : "丙烷")
                        + ";");
            }
            // The concentration row is labelled standard or zero gas according to the same QC
            // type, and its unit is the stored unit string.
            if (pf300Data.getQcGasConcentration() != null && !pf300Data.getQcGasConcentration().isEmpty()) {
                tableRowFormatter.addLine((pf300Data.getQcType().equals("1") ? "标气浓度" : "零气浓度") + ":;" + pf300Data.getQcGasConcentration() + ";" + pf300Data.getQcGasUnit());
            }
            // The group name is split on "-" and printed over two rows only when it has at least
            // three parts. "A-B-C" prints "A-B" and then "-C" in the value column, "A-B" prints
            // nothing, and any parts after the third are dropped.
            String[] qcGroupNameList = pf300Data.getQcGroupName().split("-");
            if (qcGroupNameList.length > 2) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_qc_group_name)
                        + ":;" + qcGroupNameList[0] + "-" + qcGroupNameList[1]);
                tableRowFormatter.addLine(";" + "-" + qcGroupNameList[2]);
            }
        }

        // These coordinates are printed by plain double-to-string conversion, without the range
        // check used for PF550.
        if (measureTypeList.contains(ResourceUtils.getString3(R.string.longitude_and_latitude))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_latitude)
                    + ":;" + pf300Data.getLatitude());
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_longitude)
                    + ":;" + pf300Data.getLongitude());
        }
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * 打印具体数据信息(h 300)
     *
     * @param pf300Data 数据
     * @param printerInstance 打印设备
     */
    private static void printPf300Concentrations(
            PF300Data pf300Data,
            PrinterInstance printerInstance,
            boolean printReport
    ) {
        // Works like printPf300Items but filters nothing by selection: every gas group is
        // attempted, and latitude, longitude and data time always print. With printReport set, a
        // single unit comes from PF300_UNIT_KEY; otherwise the three unit preferences apply and
        // VOL is never shown.
        printerInstance.init();
        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", defaultColumnWidths);

        boolean printMgcM3 = false;
        boolean printPpmCh4 = false;
        boolean printMgM3Ch4 = false;
        boolean printVol = false;

        if (printReport) {
            // Each of the four recognised strings sets exactly one unit flag, with "mgC/m3" as the
            // default. An unrecognised value leaves all flags off, so a gas in a matching mode
            // prints no rows while a gas outside the mode still prints "/".
            String unit = PreferenceUtils.getString2(HKApplication.getInstance(), "PF300_UNIT_KEY", "mgC/m3");
            switch (unit) {
                case "mgC/m3":
                    printMgcM3 = true;
                    break;
                case "ppmCH4":
                    printPpmCh4 = true;
                    break;
                case "VOL%":
                    printVol = true;
                    break;
                case "T-以甲烷计，M-以甲烷计，NMHC-以碳计":
                    printMgM3Ch4 = true;
                    break;
            }
        } else {
            printMgcM3 = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "PRINT_UNIT_MGC_M3_KEY", true);
            printPpmCh4 = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "PRINT_UNIT_PPMCH4_KEY", false);
            printMgM3Ch4 = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "PRINT_UNIT_MGM3CH4_KEY", false);
        }

        // Here the undiluted rows and the ratio row depend only on ENABLE_DILUTION_RATIO_KEY
        // (default false), not on the ratio value, so a ratio of 1 still prints them.
        boolean printUndilutedValue = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "ENABLE_DILUTION_RATIO_KEY", false);
        int thc = 0, ch4 = 0, nmhc = 0;
        String type = pf300Data.getAnalysisTyp();
        switch (type) {
            case "0": // 总烃模式
                thc = 1;
                break;
            case "1": // 单甲烷模式
                ch4 = 1;
                break;
            case "2": // 非甲烷总烃模式
                nmhc = 1;
                break;
        }

        int dilutionRatio = pf300Data.getDilutionRatio();

        appendGasRows(tableRowFormatter,
                ResourceUtils.getString3(R.string.text_total_hydrocarbon),
                thc > 0 || nmhc > 0,
                printMgcM3,
                printPpmCh4,
                printVol,
                printMgM3Ch4,
                formatFloat(pf300Data.getTotalHydrocarbonMgc_M3()),
                formatFloat(pf300Data.getTotalHydrocarbonPpmCH4()),
                CommonUtils.formatFloat(pf300Data.getTotalHydrocarbonVol(), 5),
                CommonUtils.formatFloat(pf300Data.getTotalHydrocarbonMg_M3_CH4(), 3));
        appendUndilutedRows(
                tableRowFormatter,
                ResourceUtils.getString3(R.string.text_total_hydrocarbon_undiluted),
                (thc > 0 || nmhc > 0) && !pf300Data.isAbnormal(),
                printUndilutedValue,
                printMgcM3,
                printPpmCh4,
                printVol,
                printMgM3Ch4,
                pf300Data.getTotalHydrocarbonMgc_M3(),
                pf300Data.getTotalHydrocarbonPpmCH4(),
                pf300Data.getTotalHydrocarbonVol(),
                pf300Data.getTotalHydrocarbonMg_M3_CH4(),
                dilutionRatio
        );

        appendGasRows(tableRowFormatter,
                ResourceUtils.getString3(R.string.text_methane),
                ch4 > 0 || nmhc > 0,
                printMgcM3,
                printPpmCh4,
                printVol,
                printMgM3Ch4,
                formatFloat(pf300Data.getMethaneMgc_M3()),
                formatFloat(pf300Data.getMethanePpmCH4()),
                CommonUtils.formatFloat(pf300Data.getMethaneVol(), 5),
                formatFloat(pf300Data.getMethaneMg_M3_CH4()));
        // The methane undiluted group passes false for mg/m3(CH4), so that unit appears only among
        // the measured methane rows.
        appendUndilutedRows(
                tableRowFormatter,
                ResourceUtils.getString3(R.string.text_methane_undiluted),
                (ch4 > 0 || nmhc > 0) && !pf300Data.isAbnormal(),
                printUndilutedValue,
                printMgcM3,
                printPpmCh4,
                printVol,
                false,
                pf300Data.getMethaneMgc_M3(),
                pf300Data.getMethanePpmCH4(),
                pf300Data.getMethaneVol(),
                pf300Data.getMethaneMg_M3_CH4(),
                dilutionRatio
        );

        appendGasRows(tableRowFormatter,
                ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon),
                nmhc > 0,
                printMgcM3 || printMgM3Ch4,
                printPpmCh4,
                printVol,
                false,
                formatFloat(pf300Data.getUnMethaneMgc_M3()),
                formatFloat(pf300Data.getUnMethanePpmCH4()),
                CommonUtils.formatFloat(pf300Data.getUnMethaneVol(), 5),
                formatFloat(pf300Data.getUnMethaneMg_M3_CH4()));
        appendUndilutedRows(
                tableRowFormatter,
                ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon_undiluted),
                nmhc > 0 && !pf300Data.isAbnormal(),
                printUndilutedValue,
                printMgcM3 || printMgM3Ch4,
                printPpmCh4,
                printVol,
                false,
                pf300Data.getUnMethaneMgc_M3(),
                pf300Data.getUnMethanePpmCH4(),
                pf300Data.getUnMethaneVol(),
                pf300Data.getUnMethaneMg_M3_CH4(),
                dilutionRatio
        );

        if (printUndilutedValue) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_dilution_ratio)
                    + ":;" + ("1:" + pf300Data.getDilutionRatio()));
        }

        // 添加质控数据
        if (pf300Data.getQcGroupName() != null && !pf300Data.getQcGroupName().isEmpty()) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_is_qc)
                    + ":;" + "是；");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_qc_type)
                    + ":;" + (pf300Data.getQcType().equals("1") ? "验证标气" : "验证零气")
                    + ";");
            if (pf300Data.getQcType().equals("1")) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_qc_standard_gas_type)
                        + ":;" + ((pf300Data.getQcStandardGasType() == null || pf300Data.getQcStandardGasType().equals("METHANE")) ? "甲烷" : "丙烷")
                        + ";");
            }
            if (pf300Data.getQcGasConcentration() != null && !pf300Data.getQcGasConcentration().isEmpty()) {
                tableRowFormatter.addLine((pf300Data.getQcType().equals("1") ? "标气浓度" : "零气浓度") + ":;" + pf300Data.getQcGasConcentration() + ";" + pf300Data.getQcGasUnit());
            }
            String[] qcGroupNameList = pf300Data.getQcGroupName().split("-");
            if (qcGroupNameList.length > 2) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_qc_group_name)
                        + ":;" + qcGroupNameList[0] + "-" + qcGroupNameList[1]);
                tableRowFormatter.addLine(";" + "-" + qcGroupNameList[2]);
            }
        }

        // In this variant, coordinates and the data time always print, with no selection check.
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_latitude)
                + ":;" + pf300Data.getLatitude());
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_longitude)
                + ":;" + pf300Data.getLongitude());
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_data_time) + ":;" + DateUtils.format(pf300Data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * 打印具体数据信息(h 300)
     *
     * @param pf300Data 数据
     * @param printerInstance 打印设备
     */
    private static void printPf300Summary(
            PF300Data pf300Data,
            PrinterInstance printerInstance,
            List<String> selectedMeasureList
    ) {
        // A gas group is added only when the analysis mode includes that gas, so no "/" rows
        // appear. Each group shows the raw measured value in the device unit, followed by
        // converted units. The three total-hydrocarbon selection items choose those converted
        // units for the methane and non-methane groups as well.
        printerInstance.init();
        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", defaultColumnWidths);

        boolean printTHCMgC_M3 = selectedMeasureList.contains(ResourceUtils.getString3(R.string.text_total_hydrocarbon_mgc_m3));
        boolean printTHCPpmCH4 = selectedMeasureList.contains(ResourceUtils.getString3(R.string.text_total_hydrocarbon_ppmch4));
        boolean printTHCVol = selectedMeasureList.contains(ResourceUtils.getString3(R.string.text_total_hydrocarbon_vol));
        // printAnyTHC controls the raw measured row for all three gases.
        boolean printAnyTHC = selectedMeasureList.contains(ResourceUtils.getString3(R.string.text_total_hydrocarbon));

        int thc = 0, ch4 = 0, nmhc = 0;
        String type = pf300Data.getAnalysisTyp();
        switch (type) {
            case "0": // 总烃模式
                thc = 1;
                break;
            case "1": // 单甲烷模式
                ch4 = 1;
                break;
            case "2": // 非甲烷总烃模式
                nmhc = 1;
                break;
        }
        if (thc > 0 || nmhc > 0) {
            appendGasRowsWithUnit(tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_total_hydrocarbon),
                    thc > 0 || nmhc > 0,
                    printAnyTHC,
                    formatFloat(pf300Data.getTotalHydrocarbon()),
                    pf300Data.getUnit(),
                    printTHCMgC_M3,
                    printTHCPpmCH4,
                    printTHCVol,
                    formatFloat(pf300Data.getTotalHydrocarbonMgc_M3()),
                    formatFloat(pf300Data.getTotalHydrocarbonPpmCH4()),
                    CommonUtils.formatFloat(pf300Data.getTotalHydrocarbonVol(), 5));

            // Undiluted rows are added whenever the dilution ratio is non-zero, so a ratio of 1
            // still adds them.
            appendUndilutedRowsWithUnit(
                    tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_total_hydrocarbon_undiluted),
                    thc > 0 || nmhc > 0,
                    pf300Data.getDilutionRatio() != 0,
                    printAnyTHC,
                    pf300Data.getTotalHydrocarbon(),
                    pf300Data.getUnit(),
                    printTHCMgC_M3,
                    printTHCPpmCH4,
                    printTHCVol,
                    pf300Data.getTotalHydrocarbonMgc_M3(),
                    pf300Data.getTotalHydrocarbonPpmCH4(),
                    pf300Data.getTotalHydrocarbonVol(),
                    pf300Data.getDilutionRatio()
            );
        }

        if (ch4 > 0 || nmhc > 0) {
            appendGasRowsWithUnit(tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_methane),
                    ch4 > 0 || nmhc > 0,
                    printAnyTHC,
                    formatFloat(pf300Data.getMethane()),
                    pf300Data.getUnit(),
                    printTHCMgC_M3,
                    printTHCPpmCH4,
                    printTHCVol,
                    formatFloat(pf300Data.getMethaneMgc_M3()),
                    formatFloat(pf300Data.getMethanePpmCH4()),
                    CommonUtils.formatFloat(pf300Data.getMethaneVol(), 5));

            appendUndilutedRowsWithUnit(
                    tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_methane_undiluted),
                    ch4 > 0 || nmhc > 0,
                    pf300Data.getDilutionRatio() != 0,
                    printAnyTHC,
                    pf300Data.getMethane(),
                    pf300Data.getUnit(),
                    printTHCMgC_M3,
                    printTHCPpmCH4,
                    printTHCVol,
                    pf300Data.getMethaneMgc_M3(),
                    pf300Data.getMethanePpmCH4(),
                    pf300Data.getMethaneVol(),
                    pf300Data.getDilutionRatio()
            );
        }

        if (nmhc > 0) {
            appendGasRowsWithUnit(tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon),
                    nmhc > 0,
                    printAnyTHC,
                    formatFloat(pf300Data.getUnMethane()),
                    pf300Data.getUnit(),
                    printTHCMgC_M3,
                    printTHCPpmCH4,
                    printTHCVol,
                    formatFloat(pf300Data.getUnMethaneMgc_M3()),
                    formatFloat(pf300Data.getUnMethanePpmCH4()),
                    CommonUtils.formatFloat(pf300Data.getUnMethaneVol(), 5));

            appendUndilutedRowsWithUnit(
                    tableRowFormatter,
                    ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon_undiluted),
                    nmhc > 0,
                    pf300Data.getDilutionRatio() != 0,
                    printAnyTHC,
                    pf300Data.getUnMethane(),
                    pf300Data.getUnit(),
                    printTHCMgC_M3,
                    printTHCPpmCH4,
                    printTHCVol,
                    pf300Data.getUnMethaneMgc_M3(),
                    pf300Data.getUnMethanePpmCH4(),
                    pf300Data.getUnMethaneVol(),
                    pf300Data.getDilutionRatio()
            );
        }

        // The ratio row is printed for any non-zero ratio.
        if (pf300Data.getDilutionRatio() != 0) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_dilution_ratio)
                    + ":;" + ("1:" + pf300Data.getDilutionRatio()));
        }

        // 零气压力
        if (selectedMeasureList.contains(ResourceUtils.getString3(R.string.text_zero_gas_pressure))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_zero_gas_pressure)
                    + ":;" + pf300Data.getZeroGasPressure()
                    + ";" + ResourceUtils.getString3(R.string.text_Bar)
            );
        }

        // 标气压力
        if (selectedMeasureList.contains(ResourceUtils.getString3(R.string.text_gas_pressure))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_gas_pressure)
                    + ":;" + pf300Data.getGasPressure()
                    + ";" + ResourceUtils.getString3(R.string.text_Bar)
            );
        }

        // 氢气压力
        if (selectedMeasureList.contains(ResourceUtils.getString3(R.string.text_hydrogen_pressure))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_hydrogen_pressure)
                    + ":;" + pf300Data.getHydrogenPressure()
                    + ";" + ResourceUtils.getString3(R.string.text_Bar)
            );
        }

        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_data_source)
                + ":;" + ResourceUtils.getString3(
                        (pf300Data.getDataSource() != null && pf300Data.getDataSource().equals("1")) ?
                                R.string.text_data_source_import :
                                R.string.text_data_source_collect));

        // 添加质控数据
        if (pf300Data.getQcGroupName() != null && !pf300Data.getQcGroupName().isEmpty()) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_is_qc)
                    + ":;" + "是");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_qc_type)
                    + ":;" + (pf300Data.getQcType().equals("1") ? "验证标气" : "验证零气"));
            if (pf300Data.getQcType().equals("1")) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_qc_standard_gas_type)
                        + ":;" + ((pf300Data.getQcStandardGasType() == null || pf300Data.getQcStandardGasType().equals("METHANE")) ? "甲烷" : "丙烷")
                        + ";");
            }
            if (pf300Data.getQcGasConcentration() != null && !pf300Data.getQcGasConcentration().isEmpty()) {
                tableRowFormatter.addLine((pf300Data.getQcType().equals("1") ? "标气浓度" : "零气浓度") + ":;" + pf300Data.getQcGasConcentration() + ";" + pf300Data.getQcGasUnit());
            }
            String[] qcGroupNameList = pf300Data.getQcGroupName().split("-");
            if (qcGroupNameList.length > 2) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_qc_group_name)
                        + ":;" + qcGroupNameList[0] + "-" + qcGroupNameList[1]);
                tableRowFormatter.addLine(";" + "-" + qcGroupNameList[2]);
            }
        }

        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_latitude)
                + ":;" + pf300Data.getLatitude());
        tableRowFormatter.addLine(ResourceUtils.getString3(R.string.text_longitude)
                + ":;" + pf300Data.getLongitude());
        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * Nothing prints when the record has no smoke-detector data, or when none of smoke state, flow
     * quantity and sampling flow is selected. Selecting smoke state prints the full block, with
     * flow quantity and sampling flow placed before atmospheric pressure. Without smoke state,
     * only those two rows can appear.
     */
    private static void printSmokeDetectorData(PF300Data pf300Data, List<String> selectedMeasureList, PrinterInstance printerInstance) {
        boolean printOnLyConcentration = selectedMeasureList.contains(ResourceUtils.getString3(R.string.text_smoke_state));
        boolean printOnlyFlowQuantity = selectedMeasureList.contains(ResourceUtils.getString3(R.string.flow_quantity));
        boolean printOnlySampleFlow = selectedMeasureList.contains(ResourceUtils.getString3(R.string.sampling_flow));

        if (!pf300Data.getHasSmokeDetectorData()
                || !(printOnLyConcentration || printOnlyFlowQuantity || printOnlySampleFlow)) {
            return;
        }

        printerInstance.init();
        printerInstance.printText("\n" + ResourceUtils.getString3(R.string.text_print_smoke_detector_title)  + "\n");

        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", defaultColumnWidths);

        if (printOnLyConcentration) {
            // A "-M" suffix after the value marks a manually entered reading, so a manual 45.2
            // prints "45.200-M".
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.humidity_pct) + ":;" + formatFloat(pf300Data.getHumidityPct()) + (pf300Data.getIsHumidityPctManual() ? "-M" : "") + ";" + "%");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.pressure) + ":;" + formatFloat(pf300Data.getPressure()) + (pf300Data.getIsPressureManual() ? "-M" : "") + ";" + "Kpa");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.dynamic_pressure) + ":;" + formatFloat(pf300Data.getDynamicPressure()) + (pf300Data.getIsDynamicPressureManual() ? "-M" : "") + ";" + "Pa");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.flow_speed) + ":;" + formatFloat(pf300Data.getFlowSpeed()) + (pf300Data.getIsFlowSpeedManual() ? "-M" : "") + ";" + "m/s");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.sectional_area) + ":;" + formatFloat(pf300Data.getSectionalArea()) + (pf300Data.getIsSectionalAreaManual() ? "-M" : "") + ";" + "m2");
            if (printOnlyFlowQuantity) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.flow_quantity) + ":;" + formatFloat(pf300Data.getFlowQuantity()) + (pf300Data.getIsFlowQuantityManual() ? "-M" : "") + ";" + "m3/h");
            }
            if (printOnlySampleFlow) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.sampling_flow) + ":;" + formatFloat(pf300Data.getSamplingFlow()) + (pf300Data.getIsSamplingFlowManual() ? "-M" : "") + ";" + "L/min");
            }
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.atmos_pressure) + ":;" + formatFloat(pf300Data.getAtmosPressure()) + (pf300Data.getIsAtmosPressureManual() ? "-M" : "") + ";" + "Kpa");
            // An abnormal smoke temperature replaces the value with the over-range text and leaves
            // the unit cell empty.
            if (pf300Data.isSmokeTemperatureIsAbnormal()) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.smoke_temperature) + ":;" + ResourceUtils.getString3(R.string.text_over_range) + ";");
            } else {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.smoke_temperature) + ":;" + formatFloat(pf300Data.getSmokeTemperature()) + (pf300Data.getIsSmokeTemperatureManual() ? "-M" : "") + ";" + "℃");
            }
            // The oxygen percentage prints only when the smoke version is "T", ignoring case.
            if (TextFormatUtils.allEqualIgnoreCase(pf300Data.getSmokeVersion(), "T")) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.oxygen_pct) + ":;" + formatFloat(pf300Data.getOxygenPct()) + (pf300Data.getIsOxygenPctManual() ? "-M" : "") + ";" + "%");
            }
        }

        if (!printOnLyConcentration) {
            if (printOnlyFlowQuantity) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.flow_quantity) + ":;" + formatFloat(pf300Data.getFlowQuantity()) + (pf300Data.getIsFlowQuantityManual() ? "-M" : "") + ";" + "m3/h");
            }
            if (printOnlySampleFlow) {
                tableRowFormatter.addLine(ResourceUtils.getString3(R.string.sampling_flow) + ":;" + formatFloat(pf300Data.getSamplingFlow()) + (pf300Data.getIsSamplingFlowManual() ? "-M" : "") + ";" + "L/min");
            }
        }

        printerInstance.printText(tableRowFormatter.format());
    }

    /**
     * Returns early only when the record has no smoke-detector data. Otherwise the table, which
     * may be empty, and the smoke-detector note are always printed, whatever is selected.
     */
    private static void printSmokeDetectorCalc(PF300Data pf300Data, PrinterInstance printerInstance, List<String> selectedMeasureList, int volumeMode) {
        if (!pf300Data.getHasSmokeDetectorData()) {
            return;
        }

        printerInstance.init();
        TableRowFormatter tableRowFormatter = new TableRowFormatter(";", defaultColumnWidths);

        if (selectedMeasureList.contains(ResourceUtils.getString3(R.string.standard_concentration))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.standard_concentration) + ":;" + formatFloat(pf300Data.getStandardConcentration()) + ";" + "mgC/m3");
        }
        // Selecting dry-state concentration prints three rows: total hydrocarbon and methane in
        // mg/m3(CH4), and non-methane in mgC/m3.
        if (selectedMeasureList.contains(ResourceUtils.getString3(R.string.dry_state_concentration))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.dry_state_concentration_thc_mgm3_ch4) + ":;" + formatFloat(pf300Data.getDryStateConcentrationByThcMgm3Ch4()) + ";" + "mg/m3(CH4)");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.dry_state_concentration_methane_mgm3_ch4) + ":;" + formatFloat(pf300Data.getDryStateConcentrationByMethaneMgm3Ch4()) + ";" + "mg/m3(CH4)");
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.dry_state_concentration_unmethane_mgcm3) + ":;" + formatFloat(pf300Data.getDryStateConcentrationByUnMethaneMgCm3()) + ";" + "mgC/m3");
        }
        if (selectedMeasureList.contains(ResourceUtils.getString3(R.string.standard_dry_flow_quantity))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.standard_dry_flow_quantity) + ":;" + formatFloat(pf300Data.getStandardDryFlowQuantity()) + ";" + "m3/h");
        }
        if (selectedMeasureList.contains(ResourceUtils.getString3(R.string.emission_pct))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.emission_pct) + ":;" + formatFloat(pf300Data.getEmissionPct()) + ";" + "kg/h");
        }
        if (selectedMeasureList.contains(ResourceUtils.getString3(R.string.emission_quantity))) {
            tableRowFormatter.addLine(ResourceUtils.getString3(R.string.emission_quantity) + ":;" + formatFloat(pf300Data.getEmissionQuantity()) + ";" + "m3/h");
        }
        printerInstance.printText(tableRowFormatter.format());
        printerInstance.printText(ResourceUtils.getString3(R.string.text_print_smoke_detector_note) + "\n");
    }

    /**
     * 拼装并打印底部说明
     *
     * @param printerInstance 打印设备
     * @param serialNumber 序列号
     */
    private static void printFooter(PrinterInstance printerInstance, String serialNumber) {
        // Every receipt ends here: a separator, the current time as the print time, the QR code
        // when ENABLE_QR_CODE_KEY is on (default true), and finally setPrinter(1, 3). The print
        // time is taken at the moment of printing, not from the records.
        printerInstance.init();

        printerInstance.printText(ResourceUtils.getString3(R.string.text_print_all_line) + "\n");
        printerInstance.setPrinter(8, 2);
        printerInstance.printText(ResourceUtils.getString3(R.string.text_print_time) + DateUtils.format(new Date(), DateStyle.YYYY_MM_DD_HH_MM_SS_EN) + "\n\n");
        boolean showQrCode = PreferenceUtils.getBoolean2(HKApplication.getInstance(), "ENABLE_QR_CODE_KEY", true);
        if (showQrCode) {
            printQrCode(serialNumber, printerInstance);
        }
        printerInstance.setPrinter(1, 3);
    }

    private static void printQrCode(String serialNumber, PrinterInstance printerInstance) {
        // QrContentEncoder builds the QR payload from the serial number and a fixed second
        // argument. It is rendered as a qrCodeSize square (120×120) bitmap and followed by two
        // newlines.
        String qrCodeString = QrContentEncoder.encode(serialNumber, "QR_KEY_PLACEHOLDER");
        printerInstance.init();
        printerInstance.setPrinter(8, 1);
        Bitmap bitmap = BarcodeUtils.createQrBitmap(qrCodeString, qrCodeSize, qrCodeSize);
        printerInstance.printEscImage(bitmap);
        printerInstance.printText("\n\n");
    }

    /**
     * 追加"气体名称 + 浓度 + 单位"类型的三列数据到对应的
     * {@link TableRowFormatter}。
     *
     * @param formatterToUse    当前 {@link TableRowFormatter}
     * @param gasLabel     显示的气体名称（如："甲烷"）
     * @param measureStatus           是否应该输出该气体数值，false 时只输出"/"。
     * @param showMgc_m3   是否显示 mgC/m3
     * @param showPpmCH4   是否显示 ppmCH4
     * @param showVolTxt   是否显示体积浓度（VOL）
     * @param showMgCm3    是否显示 mg/m3(CH4)
     * @param mg_m3Ch4Val     mgC/m3 值
     * @param ppmValCH4       ppmCH4 值
     * @param volVal       VOL 值
     * @param mgCm3Val     mg/m3(CH4) 值
     */
    private static void appendGasRows(TableRowFormatter formatterToUse,
                                      String gasLabel,
                                      boolean measureStatus,
                                      boolean showMgc_m3,
                                      boolean showPpmCH4,
                                      boolean showVolTxt,
                                      boolean showMgCm3,
                                      String mg_m3Ch4Val,
                                      String ppmValCH4,
                                      String volVal,
                                      String mgCm3Val) {
        // A gas the current mode does not measure gets a single "label:;/;" row and no unit rows.
        // Otherwise each enabled unit adds a row, in the order mgC/m3, ppmCH4, VOL, mg/m3(CH4).
        // Only the first row printed carries the gas label; later rows start with an empty cell.
        if (!measureStatus) {
            formatterToUse.addLine(gasLabel + ":;" + "/" + ";");
            return;
        }
        if (showMgc_m3) {
            String label = ResourceUtils.getString3(R.string.text_mgc_m3);
            formatterToUse.addLine(gasLabel + ":;" + mg_m3Ch4Val + ";" + label);
        }

        if (showPpmCH4) {
            // For example, with mgC/m3 off and ppmCH4 and mg/m3(CH4) on, the rows are
            // "<label>:;1.200;<ppmCH4>" and then ";0.800;<mg/m3(CH4)>". With every unit off and
            // measureStatus true, no row is added.
            String label = (showMgc_m3 ? "" : (gasLabel + ":"));
            String unit = ResourceUtils.getString3(R.string.text_ppmCH4);
            formatterToUse.addLine(label + ";" + ppmValCH4 + ";" + unit);
        }

        if (showVolTxt) {
            String label = (showMgc_m3 || showPpmCH4 ? "" : (gasLabel + ":"));
            String unit = ResourceUtils.getString3(R.string.text_vol);
            formatterToUse.addLine(label + ";" + volVal + ";" + unit);
        }

        if (showMgCm3) {
            String label = (showMgc_m3 || showPpmCH4 || showVolTxt ? "" : (gasLabel + ":"));
            String unit = ResourceUtils.getString3(R.string.text_mg_m3_ch4);
            formatterToUse.addLine(label + ";" + mgCm3Val + ";" + unit);
        }
    }

    /**
     * First adds the measured value in the device's own unit, falling back to the mgC/m3 label
     * when that unit is null or empty, then the selected converted units. The measured row and the
     * mgC/m3 row each carry the gas label. The labels of the ppmCH4 and VOL rows depend only on
     * the converted flags, not on showMeasure.
     */
    private static void appendGasRowsWithUnit(TableRowFormatter formatterToUse,
                                              String gasLabel,
                                              boolean measureStatus,
                                              boolean showMeasure,
                                              String measureValue,
                                              String deviceUnit,
                                              boolean showMgc_m3,
                                              boolean showPpmCH4,
                                              boolean showVolTxt,
                                              String mg_m3Ch4Val,
                                              String ppmValCH4,
                                              String volVal) {
        if (!measureStatus) {
            formatterToUse.addLine(gasLabel + ":;" + "/" + ";");
            return;
        }
        if (showMeasure) {
            formatterToUse.addLine(gasLabel + ":;" + measureValue + ";" + (deviceUnit == null || deviceUnit.isEmpty() ? ResourceUtils.getString3(R.string.text_mgc_m3) : deviceUnit));
        }

        if (showMgc_m3) {
            String unit = ResourceUtils.getString3(R.string.text_mgc_m3);
            formatterToUse.addLine(gasLabel + ":;" + mg_m3Ch4Val + ";" + unit);
        }

        if (showPpmCH4) {
            String label = (showMgc_m3 ? "" : (gasLabel + ":"));
            String unit = ResourceUtils.getString3(R.string.text_ppmCH4);
            formatterToUse.addLine(label + ";" + ppmValCH4 + ";" + unit);
        }

        if (showVolTxt) {
            String label = (showMgc_m3 || showPpmCH4 ? "" : (gasLabel + ":"));
            String unit = ResourceUtils.getString3(R.string.text_vol);
            formatterToUse.addLine(label + ";" + volVal + ";" + unit);
        }
    }

    /**
     * 追加"气体名称 + 浓度 + 单位"类型的三列数据到对应的
     * {@link TableRowFormatter}，名称前五个字符单独占一行。
     *
     * @param formatterToUse    当前 {@link TableRowFormatter}
     * @param gasLabel     显示的气体名称
     * @param measureStatus           false 时不输出
     * @param multipleValid           false 时只输出"/"
     * @param showMgc_m3   是否显示 mgC/m3
     * @param showPpmCH4   是否显示 ppmCH4
     * @param showVolTxt   是否显示体积浓度（VOL）
     * @param showMgCm3    是否显示 mg/m3(CH4)
     * @param mg_m3Ch4Val     mgC/m3 值
     * @param ppmValCH4       ppmCH4 值
     * @param volVal       VOL 值
     * @param mgCm3Val     mg/m3(CH4) 值
     */
    private static void appendDilutedRows(TableRowFormatter formatterToUse,
                                          String gasLabel,
                                          boolean measureStatus,
                                          boolean multipleValid,
                                          boolean showMgc_m3,
                                          boolean showPpmCH4,
                                          boolean showVolTxt,
                                          boolean showMgCm3,
                                          float mg_m3Ch4Val,
                                          float ppmValCH4,
                                          float volVal,
                                          String mgCm3Val) {
        // Checks measureStatus before multipleValid: a false measureStatus adds nothing, and a
        // false multipleValid adds "label:;/;". The first five characters of gasLabel go on a row
        // of their own and the rest labels the next value row. gasLabel must therefore be at least
        // five characters long, or substring throws StringIndexOutOfBoundsException.
        if (!measureStatus) {
            return;
        }

        if (!multipleValid) {
            formatterToUse.addLine(gasLabel + ":;" + "/" + ";");
            return;
        }

        if (showMgc_m3) {
            // 名称前五个字符单独占一行
            formatterToUse.addLine(gasLabel.substring(0, 5));

            // A 7-character label "ABCDEFG" prints "ABCDE" and then "FG:;0.523;<mgC/m3>"; a label
            // of exactly five characters leaves only ":" as the label.
            String label = gasLabel.substring(5) + ":";
            String unit = ResourceUtils.getString3(R.string.text_mgc_m3);
            formatterToUse.addLine(label + ";" +  formatFloat(mg_m3Ch4Val) + ";" +unit);
        }

        if (showPpmCH4) {
            if (!showMgc_m3) {
                formatterToUse.addLine(gasLabel.substring(0, 5));
            }

            String label = (showMgc_m3 ? "" : (gasLabel.substring(5) + ":"));
            String unit = ResourceUtils.getString3(R.string.text_ppmCH4);
            formatterToUse.addLine(label + ";" + formatFloat(ppmValCH4) + ";" + unit);
        }

        if (showVolTxt) {
            if (!showMgc_m3 && !showPpmCH4) {
                formatterToUse.addLine(gasLabel.substring(0, 5));
            }

            String label = (showMgc_m3 || showPpmCH4 ? "" : (gasLabel.substring(5) + ":"));
            String unit = ResourceUtils.getString3(R.string.text_vol);
            // VOL keeps five fraction digits through CommonUtils.formatFloat, and mg/m3(CH4) is
            // printed as the string it was given.
            formatterToUse.addLine(label + ";" + CommonUtils.formatFloat(volVal, 5) + ";" + unit);
        }

        if (showMgCm3) {
            // 名称前五个字符单独占一行
            if (!showMgc_m3 && !showPpmCH4 && !showVolTxt) {
                formatterToUse.addLine(gasLabel.substring(0, 5));
            }
            String label = (showMgc_m3 || showPpmCH4 || showVolTxt ? "" : (gasLabel.substring(5) + ":"));
            String unit = ResourceUtils.getString3(R.string.text_mg_m3_ch4);
            formatterToUse.addLine(label + ";" + mgCm3Val + ";" + unit);
        }
    }

    /**
     * Same layout as appendDilutedRows, with the checks reversed: a false multipleValid adds
     * nothing, and a false measureStatus adds the "/" row. Every value is multiplied by multiple
     * before formatting, and the same five-character minimum length applies to gasLabel.
     */
    private static void appendUndilutedRows(TableRowFormatter formatterToUse,
                                          String gasLabel,
                                          boolean measureStatus,
                                          boolean multipleValid,
                                          boolean showMgc_m3,
                                          boolean showPpmCH4,
                                          boolean showVolTxt,
                                          boolean showMgCm3,
                                          float mg_m3Ch4Val,
                                          float ppmValCH4,
                                          float volVal,
                                          float mgCm3Val,
                                          int multiple) {
        if (!multipleValid) {
            return;
        }

        if (!measureStatus) {
            formatterToUse.addLine(gasLabel + ":;" + "/" + ";");
            return;
        }

        if (showMgc_m3) {
            // 名称前五个字符单独占一行
            formatterToUse.addLine(gasLabel.substring(0, 5));

            String label = gasLabel.substring(5) + ":";
            String unit = ResourceUtils.getString3(R.string.text_mgc_m3);
            // An int times a float gives a float product, so 0.523 with multiple 10 prints
            // "5.230". With multiple 0, every value prints as zero.
            formatterToUse.addLine(label + ";" +  formatFloat(multiple * mg_m3Ch4Val) + ";" +unit);
        }

        if (showPpmCH4) {
            if (!showMgc_m3) {
                formatterToUse.addLine(gasLabel.substring(0, 5));
            }

            String label = (showMgc_m3 ? "" : (gasLabel.substring(5) + ":"));
            String unit = ResourceUtils.getString3(R.string.text_ppmCH4);
            formatterToUse.addLine(label + ";" + formatFloat(multiple * ppmValCH4) + ";" + unit);
        }

        if (showVolTxt) {
            if (!showMgc_m3 && !showPpmCH4) {
                formatterToUse.addLine(gasLabel.substring(0, 5));
            }

            String label = (showMgc_m3 || showPpmCH4 ? "" : (gasLabel.substring(5) + ":"));
            String unit = ResourceUtils.getString3(R.string.text_vol);
            // The VOL and mg/m3(CH4) products keep five fraction digits; mgC/m3 and ppmCH4 keep
            // three.
            formatterToUse.addLine(label + ";" + CommonUtils.formatFloat(multiple * volVal, 5) + ";" + unit);
        }

        if (showMgCm3) {
            // 名称前五个字符单独占一行
            if (!showMgc_m3 && !showPpmCH4 && !showVolTxt) {
                formatterToUse.addLine(gasLabel.substring(0, 5));
            }
            String label = (showMgc_m3 || showPpmCH4 || showVolTxt ? "" : (gasLabel.substring(5) + ":"));
            String unit = ResourceUtils.getString3(R.string.text_mg_m3_ch4);
            formatterToUse.addLine(label + ";" + CommonUtils.formatFloat(multiple * mgCm3Val, 5) + ";" + unit);
        }
    }

    /**
     * Like appendUndilutedRows, but with a leading measured-value group in the device unit, which
     * uses the mgC/m3 label when the unit is null or empty. The measured group and the mgC/m3
     * group each print their own five-character name row, so with both enabled the split name
     * appears twice.
     */
    private static void appendUndilutedRowsWithUnit(TableRowFormatter formatterToUse,
                                                    String gasLabel,
                                                    boolean measureStatus,
                                                    boolean multipleValid,
                                                    boolean showMeasure,
                                                    float measureValue,
                                                    String deviceUnit,
                                                    boolean showMgc_m3,
                                                    boolean showPpmCH4,
                                                    boolean showVolTxt,
                                                    float mg_m3Ch4Val,
                                                    float ppmValCH4,
                                                    float volVal,
                                                    int multiple) {
        if (!multipleValid) {
            return;
        }

        if (!measureStatus) {
            formatterToUse.addLine(gasLabel + ":;" + "/" + ";");
            return;
        }

        if (showMeasure) {
            // 名称前五个字符单独占一行
            formatterToUse.addLine(gasLabel.substring(0, 5));

            String label = gasLabel.substring(5) + ":";
            formatterToUse.addLine(label + ";" +  formatFloat(multiple * measureValue) + ";" + (deviceUnit == null || deviceUnit.isEmpty() ? ResourceUtils.getString3(R.string.text_mgc_m3) : deviceUnit));
        }

        if (showMgc_m3) {
            // 名称前五个字符单独占一行
            formatterToUse.addLine(gasLabel.substring(0, 5));

            String label = gasLabel.substring(5) + ":";
            String unit = ResourceUtils.getString3(R.string.text_mgc_m3);
            formatterToUse.addLine(label + ";" +  formatFloat(multiple * mg_m3Ch4Val) + ";" +unit);
        }

        // The ppmCH4 and VOL groups print a name row only when no earlier converted group printed
        // one; they do not take showMeasure into account.
        if (showPpmCH4) {
            if (!showMgc_m3) {
                formatterToUse.addLine(gasLabel.substring(0, 5));
            }

            String label = (showMgc_m3 ? "" : (gasLabel.substring(5) + ":"));
            String unit = ResourceUtils.getString3(R.string.text_ppmCH4);
            formatterToUse.addLine(label + ";" + formatFloat(multiple * ppmValCH4) + ";" + unit);
        }

        if (showVolTxt) {
            if (!showMgc_m3 && !showPpmCH4) {
                formatterToUse.addLine(gasLabel.substring(0, 5));
            }

            String label = (showMgc_m3 || showPpmCH4 ? "" : (gasLabel.substring(5) + ":"));
            String unit = ResourceUtils.getString3(R.string.text_vol);
            formatterToUse.addLine(label + ";" + CommonUtils.formatFloat(multiple * volVal, 5) + ";" + unit);
        }
    }
}
