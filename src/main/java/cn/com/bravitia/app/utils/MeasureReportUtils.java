/*
 * Turns stored measurement records into flat report rows, and reads instrument export files back
 * into records. toPf300ReportMap, toPf300UnitMap and toPf550Map each fill a fresh JsonRecord keyed
 * by report column titles. Where a value does not apply to the record's analysis mode they write
 * "/", and they rely on formatValue, roundSignificant and floatToPlainString for the number text.
 * parsePF300FidFiles scans text exports line by line, carrying the current banner, analysis mode
 * and unit from header lines to the data rows below them; it then drops duplicates and orders rows
 * newest first. The other static helpers sort measure data by a configured name order and do
 * fixed-factor conversions and rounding; no state is shared, since every formatter is created
 * inside the method using it.
 */
package cn.com.bravitia.app.utils;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import cn.com.norvotro.net.JsonRecord;
import cn.com.norvotro.utils.CommonUtils;
import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.AppConstants;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.entry.ImportPF300Data;
import cn.com.bravitia.app.entry.MeasureData;

import com.bradania.library.develop.utils.other.Logger;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public class MeasureReportUtils {
    /**
     * Rounds to a count of significant digits, with exact ties going to the even digit; the float
     * is widened to double and taken at its exact binary value. Example: 1235f with digits 3
     * becomes 1.24E3, so 1240f, while 1234.5f gives 1230f.
     */
    public static float roundSignificant(float value, int digits) {
        return new BigDecimal(value)
                .round(new MathContext(digits, RoundingMode.HALF_EVEN))
                .floatValue();
    }

    /**
     * 按指定名称顺序对测量数据排序
     */
    public static void sortByUnitOrder(List<MeasureData> data, String[] sortOptions) {
        // Lists with fewer than two items, or an empty order, need no work and are left untouched.
        if (data == null || data.size() < 2 || sortOptions == null || sortOptions.length == 0) return;
        // Items are ranked by the position of their display name in sortOptions. List.sort is
        // stable, so items with equal rank keep their input order, including every unmatched item
        // at Integer.MAX_VALUE.
        data.sort((o1, o2) -> compareByUnitOrder(sortOptions, o1, o2));
    }

    /**
     * 从MeasureData获取显示名称，优先级：
     * 1. 有gascompound -> 显示gascompound
     * 2. 否则 -> 显示ChineseName
     */
    private static String displayName(MeasureData measureData) {
        // A null item yields "", which indexOfPrefix turns into Integer.MAX_VALUE, so null entries
        // sort last.
        if (measureData == null) return "";
        // An empty gascompound counts as absent and falls through to the Chinese name.
        if (measureData.getGascompound() != null && !measureData.getGascompound().isEmpty()) {
            return measureData.getGascompound();
        }
        return measureData.getChineseName() != null ? measureData.getChineseName() : "";
    }

    /**
     * 比较两个气体在排序数组中的位置
     */
    private static int compareByUnitOrder(String[] sortOptions, MeasureData o1, MeasureData o2) {
        int index1 = indexOfPrefix(displayName(o1), sortOptions);
        int index2 = indexOfPrefix(displayName(o2), sortOptions);
        // Integer.compare is used because subtracting two positions could overflow when one of
        // them is Integer.MAX_VALUE.
        return Integer.compare(index1, index2);
    }

    /**
     * 气体显示名称在数组中的位置，没找到返回最大值（排到最后）
     */
    private static int indexOfPrefix(String name, String[] options) {
        // Returns the first option that equals the name or is a prefix of it followed by a space;
        // an empty name never matches.
        if (name == null || name.isEmpty()) return Integer.MAX_VALUE;
        for (int i = 0; i < options.length; i++) {
            String opt = options[i];
            // Null and empty options are skipped; an empty option plus a space would otherwise
            // match any name beginning with a space.
            if (opt != null && !opt.isEmpty()) {
                // The added space keeps "CO" from claiming "CO2 ...". With options {"CO","CO2"},
                // the name "CO2 high" fails "CO " and matches "CO2 " at index 1, while "CO" alone
                // matches index 0.
                if (name.equals(opt) || name.startsWith(opt + " ")) {
                    return i;
                }
            }
        }
        // No match gives Integer.MAX_VALUE, placing the item after every matched one.
        return Integer.MAX_VALUE;
    }

    //PF300Data按分析模式和单位转Map
    public static JsonRecord toPf300UnitMap(PF300Data data, String serialNumber, String analysisType, String unit) {
        // "0.000" always shows three decimals, using DecimalFormat's default half-even rounding:
        // 0.5 is written as "0.500".
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        JsonRecord newData = new JsonRecord();
        try {
            // Serial, date and time go in for every record, even when the mode or unit matches
            // none of the cases below.
            newData.put(AppConstants.ReportHeaders.serialHeader, serialNumber);
            newData.put(AppConstants.ReportHeaders.dateHeaderAlt, DateUtils.format(data.getTime(), DateStyle.YYYY_MM_DD));
            newData.put(AppConstants.ReportHeaders.dateTimeHeaderAlt, DateUtils.format(data.getTime(), DateStyle.HH_MM_SS));
            // analysisType "0" reads the totalHydrocarbon getters, "1" the methane getters and "2"
            // the unMethane getters; unit picks which stored conversion to read and is appended to
            // the header. So ("1", "ppmCH4") yields one column, methaneHeader + "ppmCH4", holding
            // getMethanePpmCH4().
            switch (analysisType) {
                case "0":
                    switch (unit) {
                        case "mgC/m3":
                            newData.put(AppConstants.ReportHeaders.totalHydrocarbonHeader + unit, decimalFormat.format(data.getTotalHydrocarbonMgc_M3()));
                            break;
                        case "ppmCH4":
                            newData.put(AppConstants.ReportHeaders.totalHydrocarbonHeader + unit, decimalFormat.format(data.getTotalHydrocarbonPpmCH4()));
                            break;
                        case "mg/m3(CH4)":
                            newData.put(AppConstants.ReportHeaders.totalHydrocarbonHeader + unit, decimalFormat.format(data.getTotalHydrocarbonMg_M3_CH4()));
                            break;
                        // Any other unit, such as "VOL%", adds no concentration column.
                        default:
                            break;
                    }
                    break;
                case "1":
                    switch (unit) {
                        case "mgC/m3":
                            newData.put(AppConstants.ReportHeaders.methaneHeader + unit, decimalFormat.format(data.getMethaneMgc_M3()));
                            break;
                        case "ppmCH4":
                            newData.put(AppConstants.ReportHeaders.methaneHeader + unit, decimalFormat.format(data.getMethanePpmCH4()));
                            break;
                        case "mg/m3(CH4)":
                            newData.put(AppConstants.ReportHeaders.methaneHeader + unit, decimalFormat.format(data.getMethaneMg_M3_CH4()));
                            break;
                        default:
                            break;
                    }
                    break;
                case "2":
                    switch (unit) {
                        case "mgC/m3":
                            newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonHeader + unit, decimalFormat.format(data.getUnMethaneMgc_M3()));
                            break;
                        case "ppmCH4":
                            newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonHeader + unit, decimalFormat.format(data.getUnMethanePpmCH4()));
                            break;
                        case "mg/m3(CH4)":
                            newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonHeader + unit, decimalFormat.format(data.getUnMethaneMg_M3_CH4()));
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            Logger.error("list to jsonArray", e);
        }
        return newData;
    }

    /**
     * 根据显示单位返回总烃、甲烷、非甲烷总烃各自的单位
     */
    public static String[] getReportUnits(String unit) {
        // Index 0 is total hydrocarbon, 1 methane and 2 non-methane total hydrocarbon. The mixed
        // option is the only one that splits units: it gives mg/m3(CH4) to the first two and
        // mgC/m3 to the third. Unrecognised text, including "mgC/m3", gives mgC/m3 for all three.
        // unit must not be null, because a switch on a null String throws NullPointerException.
        switch (unit) {
            case "ppmCH4":
                return new String[]{"ppmCH4", "ppmCH4", "ppmCH4"};
            case "VOL%":
                return new String[]{"VOL%", "VOL%", "VOL%"};
            case "T-以甲烷计，M-以甲烷计，NMHC-以碳计":
                return new String[]{"mg/m3(CH4)", "mg/m3(CH4)", "mgC/m3"};
            default:
                return new String[]{"mgC/m3", "mgC/m3", "mgC/m3"};
        }
    }

    //PF550Data转Map
    public static JsonRecord toPf550Map(PF550Data data, String serialNumber, List<String> selectedUnits) {
        // Column suffixes come from localized resources, and selectedUnits is matched against
        // those same texts.
        String ppm = ResourceUtils.getString3(R.string.text_ppm);
        String mgM3 = ResourceUtils.getString3(R.string.text_mg_m3);
        // selectedUnits must be non-null, since contains is called on it directly.
        boolean selectedPPM = selectedUnits.contains(ppm);
        boolean selectedMgM3 = selectedUnits.contains(mgM3);
        // Concentrations are written with one decimal and coordinates with six.
        DecimalFormat decimalFormat2 = new DecimalFormat("0.0");
        DecimalFormat decimalFormat6 = new DecimalFormat("0.000000");
        JsonRecord newData = new JsonRecord();
        newData.put(AppConstants.ReportHeaders.serialHeader, serialNumber);
        newData.put(AppConstants.ReportHeaders.deviceSerialHeader, data.getEquipmentSerialNumber());
        newData.put(AppConstants.ReportHeaders.companyNameHeader, data.getName());
        newData.put(AppConstants.ReportHeaders.userNameHeader, data.getUserName());
        newData.put(AppConstants.ReportHeaders.testPlaceHeader, data.getPlace());
        List<MeasureData> list = data.getMeasureDataList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                MeasureData _mea = list.get(i);
                // A missing Chinese name gives columns titled with just the unit in parentheses.
                String name = _mea.getChineseName() != null ? _mea.getChineseName() : "";
                // A ppm-type measurement can produce two columns, one per selected unit. With both
                // selected, a CO row yields "CO(" + ppm + ")" from getPyxisConc and "CO(" + mgM3 +
                // ")" from getPyxisConcMgM3. With neither selected it produces no column.
                if (_mea.isPpmType()) {
                    if (selectedPPM) {
                        newData.put(name + "(" + ppm + ")", decimalFormat2.format(_mea.getPyxisConc()));
                    }
                    if (selectedMgM3) {
                        newData.put(name + "(" + mgM3 + ")", decimalFormat2.format(_mea.getPyxisConcMgM3()));
                    }
                } else {
                    // Other measurements ignore the unit selection and always write one column in
                    // their original unit.
                    String unit = _mea.getmOriginUnit();
                    String fullTitle = name + "(" + (unit != null ? unit : "") + ")";
                    newData.put(fullTitle, decimalFormat2.format(_mea.getPyxisConc()));
                }
            }
        }
        // The time column title is a localized resource string, not a ReportHeaders constant.
        newData.put(ResourceUtils.getString3(R.string.text_time), DateUtils.format(data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        // Longitude and latitude pass through formatCoordinate, so an unset position shows as
        // empty text rather than zeros.
        newData.put(AppConstants.ReportHeaders.longitudeHeader, formatCoordinate(data.getLongitude(), decimalFormat6));
        newData.put(AppConstants.ReportHeaders.latitudeHeader, formatCoordinate(data.getLatitude(), decimalFormat6));
        return newData;
    }

    private static String formatCoordinate(double value, DecimalFormat df) {
        // 4.9e-324 parses to Double.MIN_VALUE, the smallest positive double. That value and exact
        // 0 are both treated as having no coordinate and are written as "".
        double invalidValue = Double.parseDouble("4.9e-324");
        if (value != 0 && value != invalidValue) {
            return df.format(value);
        }
        return "";
    }

    //PF300Data转Map
    public static JsonRecord toPf300ReportMap(PF300Data data, String serialNumber, List<String> selectedUnits, boolean isCheck, boolean isSup, boolean isSample, boolean isCompare) {
        // Plain columns use three decimals; VOL% columns go through CommonUtils.formatFloat with
        // 5, and mg/m3(CH4) columns go through formatValue.
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        JsonRecord newData = new JsonRecord();
        try {
            String analyzeMode = "";
            boolean ismodeCNeedValue = false;
            boolean ismodeDNeedValue = false;
            boolean ismodeENeedValue = false;
            // The mode flags decide which quantities carry numbers: total hydrocarbon needs mode
            // "0" or "2", methane "1" or "2", and non-methane only "2". Other cells get "/". An
            // unknown type leaves analyzeMode empty and makes every concentration "/".
            switch (data.getAnalysisTyp()) {
                case "0":
                    analyzeMode = "总烃模式";
                    ismodeCNeedValue = true;
                    break;
                case "1":
                    analyzeMode = "单甲烷模式";
                    ismodeDNeedValue = true;
                    break;
                case "2":
                    analyzeMode = "非甲烷总烃模式";
                    ismodeENeedValue = true;
                    break;
            }
            // A ratio of 0 means no dilution, so every undiluted column shows "/". Otherwise the
            // undiluted value is the reading times the ratio; for example, 1.5 with ratio 10 is
            // written as "15.000".
            int dilutionRatio = data.getDilutionRatio();
            boolean isDilution = dilutionRatio != 0;
            newData.put(AppConstants.ReportHeaders.serialHeader, serialNumber);
            newData.put(AppConstants.ReportHeaders.deviceSerialHeader, data.getEquipmentSerialNumber());
            newData.put(AppConstants.ReportHeaders.nameHeaderAlt, data.getName());
            newData.put(AppConstants.ReportHeaders.placeHeaderAlt, data.getPlace());
            newData.put(AppConstants.ReportHeaders.userInfoHeaderAlt, data.getUserInfo());
            newData.put(AppConstants.ReportHeaders.dateHeaderAlt, DateUtils.format(data.getTime(), DateStyle.YYYY_MM_DD));
            newData.put(AppConstants.ReportHeaders.dateTimeHeaderAlt, DateUtils.format(data.getTime(), DateStyle.HH_MM_SS));
            // With no unit selection, the record's own unit names the columns and the generic
            // getters supply the values.
            if (selectedUnits == null || selectedUnits.isEmpty()) {
                newData.put(AppConstants.ReportHeaders.totalHydrocarbonHeader + data.getUnit(), (ismodeCNeedValue || ismodeENeedValue) ? decimalFormat.format(data.getTotalHydrocarbon()) : "/");
                // When isCompare is set, each concentration column is followed by its undiluted
                // partner.
                if (isCompare) {
                    newData.put(AppConstants.ReportHeaders.totalHydrocarbonUndilutedHeader + data.getUnit(), (ismodeCNeedValue || ismodeENeedValue) && isDilution ? decimalFormat.format(data.getTotalHydrocarbon() * dilutionRatio) : "/");
                }
                newData.put(AppConstants.ReportHeaders.methaneHeader + data.getUnit(), (ismodeDNeedValue || ismodeENeedValue) ? decimalFormat.format(data.getMethane()) : "/");
                if (isCompare) {
                    newData.put(AppConstants.ReportHeaders.methaneUndilutedHeader + data.getUnit(), (ismodeDNeedValue || ismodeENeedValue) && isDilution ? decimalFormat.format(data.getMethane() * dilutionRatio) : "/");
                }
                newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonHeader + data.getUnit(), ismodeENeedValue ? decimalFormat.format(data.getUnMethane()) : "/");
                if (isCompare) {
                    newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonUndilutedHeader + data.getUnit(), ismodeENeedValue && isDilution ? decimalFormat.format(data.getUnMethane() * dilutionRatio) : "/");
                }
            } else {
                // 选择了 ppm/VOL%/mg/m3(CH4) 且未选择 mgC/m3 时不输出 mgC/m3 列
                boolean selectedNotMg_M3 = !selectedUnits.contains(ResourceUtils.getString3(R.string.text_mgc_m3_value)) && (selectedUnits.contains(ResourceUtils.getString3(R.string.text_ppmCH4_value)) || selectedUnits.contains(ResourceUtils.getString3(R.string.text_vol_value)) || selectedUnits.contains(ResourceUtils.getString3(R.string.text_mg_m3_ch4_value)));
                // Selecting only the ppmCH4 text sets selectedNotMg_M3, which drops every mgC/m3
                // column. Selecting only raw data leaves it false, so the mgC/m3 columns stay
                // alongside the raw ones.
                boolean selectedPPM = selectedUnits.contains(ResourceUtils.getString3(R.string.text_ppmCH4_value));
                boolean selectedVol = selectedUnits.contains(ResourceUtils.getString3(R.string.text_vol_value));
                boolean selectedMgM3 = selectedUnits.contains(ResourceUtils.getString3(R.string.text_mg_m3_ch4_value));
                boolean selectedRawData = selectedUnits.contains(ResourceUtils.getString3(R.string.text_raw_data));
                // Each quantity writes its columns in a fixed order (mgC/m3, raw, ppmCH4, VOL%,
                // mg/m3(CH4)): total hydrocarbon first, then methane, then non-methane.
                if (!selectedNotMg_M3) {
                    newData.put(AppConstants.ReportHeaders.totalHydrocarbonMgcM3Header, (ismodeCNeedValue || ismodeENeedValue) ? decimalFormat.format(data.getTotalHydrocarbonMgc_M3()) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.totalHydrocarbonMgcM3UndilutedHeader, (ismodeCNeedValue || ismodeENeedValue) && isDilution ? decimalFormat.format(data.getTotalHydrocarbonMgc_M3() * dilutionRatio) : "/");
                    }
                }
                // Raw columns carry the record's own unit in parentheses and have no undiluted
                // partner.
                if (selectedRawData) {
                    newData.put(String.format("%s(%s)", AppConstants.ReportHeaders.rawTotalHydrocarbonHeader, data.getUnit()), (ismodeCNeedValue || ismodeENeedValue) ? decimalFormat.format(data.getRawTotalHydrocarbon()) : "/");
                }
                if (selectedPPM) {
                    newData.put(AppConstants.ReportHeaders.totalHydrocarbonPpmCh4Header, (ismodeCNeedValue || ismodeENeedValue) ? decimalFormat.format(data.getTotalHydrocarbonPpmCH4()) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.totalHydrocarbonPpmCh4UndilutedHeader, (ismodeCNeedValue || ismodeENeedValue) && isDilution ? decimalFormat.format(data.getTotalHydrocarbonPpmCH4() * dilutionRatio) : "/");
                    }
                }
                if (selectedVol) {
                    // VOL% values are formatted by CommonUtils.formatFloat with 5 rather than by
                    // the three-decimal pattern, both for the reading and for its diluted product.
                    newData.put(AppConstants.ReportHeaders.totalHydrocarbonVolHeader, (ismodeCNeedValue || ismodeENeedValue) ? CommonUtils.formatFloat(data.getTotalHydrocarbonVol(), 5) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.totalHydrocarbonVolUndilutedHeader, (ismodeCNeedValue || ismodeENeedValue) && isDilution ? CommonUtils.formatFloat(data.getTotalHydrocarbonVol() * dilutionRatio, 5) : "/");
                    }
                }
                if (selectedMgM3) {
                    // data.isHJ1331() switches formatValue to its one-decimal or
                    // three-significant-digit rule; otherwise up to three decimals are kept and
                    // trailing zeros are dropped.
                    newData.put(AppConstants.ReportHeaders.totalHydrocarbonMgM3Ch4Header, (ismodeCNeedValue || ismodeENeedValue) ? formatValue(data.getTotalHydrocarbonMg_M3_CH4(), data.isHJ1331()) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.totalHydrocarbonMgM3Ch4UndilutedHeader, (ismodeCNeedValue || ismodeENeedValue) && isDilution ? formatValue(data.getTotalHydrocarbonMg_M3_CH4() * dilutionRatio, data.isHJ1331()) : "/");
                    }
                }
                // Methane columns follow the same pattern as total hydrocarbon, but they are gated
                // by the methane mode flags, "1" or "2".
                if (!selectedNotMg_M3) {
                    newData.put(AppConstants.ReportHeaders.methaneMgcM3Header, (ismodeDNeedValue || ismodeENeedValue) ? decimalFormat.format(data.getMethaneMgc_M3()) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.methaneMgcM3UndilutedHeader, (ismodeDNeedValue || ismodeENeedValue) && isDilution ? decimalFormat.format(data.getMethaneMgc_M3() * dilutionRatio) : "/");
                    }
                }
                if (selectedRawData) {
                    newData.put(String.format("%s(%s)", AppConstants.ReportHeaders.rawMethaneHeader, data.getUnit()), (ismodeDNeedValue || ismodeENeedValue) ? decimalFormat.format(data.getRawMethane()) : "/");
                }
                if (selectedPPM) {
                    newData.put(AppConstants.ReportHeaders.methanePpmCh4Header, (ismodeDNeedValue || ismodeENeedValue) ? decimalFormat.format(data.getMethanePpmCH4()) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.methanePpmCh4UndilutedHeader, (ismodeDNeedValue || ismodeENeedValue) && isDilution ? decimalFormat.format(data.getMethanePpmCH4() * dilutionRatio) : "/");
                    }
                }
                if (selectedVol) {
                    newData.put(AppConstants.ReportHeaders.methaneVolHeader, (ismodeDNeedValue || ismodeENeedValue) ? CommonUtils.formatFloat(data.getMethaneVol(), 5) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.methaneVolUndilutedHeader, (ismodeDNeedValue || ismodeENeedValue) && isDilution ? CommonUtils.formatFloat(data.getMethaneVol() * dilutionRatio, 5) : "/");
                    }
                }
                if (selectedMgM3) {
                    newData.put(AppConstants.ReportHeaders.methaneMgM3Ch4Header, (ismodeDNeedValue || ismodeENeedValue) ? formatValue(data.getMethaneMg_M3_CH4(), data.isHJ1331()) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.methaneMgM3Ch4UndilutedHeader, (ismodeDNeedValue || ismodeENeedValue) && isDilution ? formatValue(data.getMethaneMg_M3_CH4() * dilutionRatio, data.isHJ1331()) : "/");
                    }
                }
                if (!selectedNotMg_M3) {
                    // Here the non-methane mgC/m3 value goes through formatValue, while the total
                    // and methane mgC/m3 columns use the fixed three-decimal pattern.
                    newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonMgcM3Header, ismodeENeedValue ? formatValue(data.getUnMethaneMgc_M3(), data.isHJ1331()) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonMgcM3UndilutedHeader, ismodeENeedValue && isDilution ? formatValue(data.getUnMethaneMgc_M3() * dilutionRatio, data.isHJ1331()) : "/");
                    }
                }
                // Non-methane has no raw column in this branch.
                if (selectedPPM) {
                    newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonPpmCh4Header, ismodeENeedValue ? decimalFormat.format(data.getUnMethanePpmCH4()) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonPpmCh4UndilutedHeader, ismodeENeedValue && isDilution ? decimalFormat.format(data.getUnMethanePpmCH4() * dilutionRatio) : "/");
                    }
                }
                if (selectedVol) {
                    newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonVolHeader, ismodeENeedValue ? CommonUtils.formatFloat(data.getUnMethaneVol(), 5) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonVolUndilutedHeader, ismodeENeedValue && isDilution ? CommonUtils.formatFloat(data.getUnMethaneVol() * dilutionRatio, 5) : "/");
                    }
                }
                //未输出 mgC/m3 列但选择了 mg/m3(CH4) 时，非甲烷总烃仍按 mgC/m3 输出
                if (selectedMgM3 && selectedNotMg_M3) {
                    // This writes the same two keys as the mgC/m3 non-methane block above, but
                    // with fixed three decimals. The two blocks never both run, because one needs
                    // selectedNotMg_M3 false and this one needs it true.
                    newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonMgcM3Header, ismodeENeedValue ? decimalFormat.format(data.getUnMethaneMgc_M3()) : "/");
                    if (isCompare) {
                        newData.put(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonMgcM3UndilutedHeader, ismodeENeedValue && isDilution ? decimalFormat.format(data.getUnMethaneMgc_M3() * dilutionRatio) : "/");
                    }
                }
            }
            if (isCompare) {
                // A non-zero ratio is stored as the int itself, not as formatted text.
                newData.put(AppConstants.ReportHeaders.dilutionRatioHeader, data.getDilutionRatio() == 0 ? "/" : data.getDilutionRatio());
            }
            // Pressure headers gain the localized bar unit text, and the values are stored
            // unformatted.
            newData.put(AppConstants.ReportHeaders.zeroGasPressureHeader + ResourceUtils.getString3(R.string.text_Bar), data.getZeroGasPressure());
            newData.put(AppConstants.ReportHeaders.gasPressureHeader + ResourceUtils.getString3(R.string.text_Bar), data.getGasPressure());
            newData.put(AppConstants.ReportHeaders.hydrogenPressureHeader + ResourceUtils.getString3(R.string.text_Bar), data.getHydrogenPressure());
            newData.put(AppConstants.ReportHeaders.analysisTypeHeader, analyzeMode);
            // Here coordinates are written as String.valueOf text with no blanking of zero values.
            newData.put(AppConstants.ReportHeaders.latitudeHeaderAlt, String.valueOf(data.getLatitude()));
            newData.put(AppConstants.ReportHeaders.longitudeHeaderAlt, String.valueOf(data.getLongitude()));
            String strImportDataSource = "1";
            // Only a dataSource of "1" is labelled as imported; null or any other value is
            // labelled as collected.
            newData.put(AppConstants.ReportHeaders.dataSourceHeader, ResourceUtils.getString3(data.getDataSource()!= null && data.getDataSource().equals(strImportDataSource) ? R.string.text_data_source_import : R.string.text_data_source_collect));
            // A limit is written only when it is above zero and the current mode measures that
            // quantity; otherwise its column is "/". Limit headers take the record's unit.
            if(isCheck) {
                newData.put(AppConstants.ReportHeaders.provinceCityDistrictLimit, data.getProvinceCityDistrictOfLimit()==null || data.getProvinceCityDistrictOfLimit().isEmpty()?"/":data.getProvinceCityDistrictOfLimit());
                newData.put(AppConstants.ReportHeaders.samplingSiteLimit, data.getSamplingSiteOfLimit()==null || data.getSamplingSiteOfLimit().isEmpty()?"/":data.getSamplingSiteOfLimit());
                StringBuilder cannotAnalyzeTypeSB = new StringBuilder();
                if(data.getTotalHydrocarbonOfLimit()>0 && (analyzeMode.equals("总烃模式") || analyzeMode.equals("非甲烷总烃模式"))){
                    newData.putNumber(AppConstants.ReportHeaders.totalHydrocarbonLimit + data.getUnit(), data.getTotalHydrocarbonOfLimit());
                    // Exceeding means strictly greater, so a reading equal to its limit is not
                    // listed.
                    if(data.getTotalHydrocarbon()>data.getTotalHydrocarbonOfLimit()){
                        cannotAnalyzeTypeSB.append(AppConstants.ReportHeaders.totalHydrocarbonHeader);
                        cannotAnalyzeTypeSB.append("、");
                    }
                }
                else{
                    newData.put(AppConstants.ReportHeaders.totalHydrocarbonLimit + data.getUnit(), "/");
                }
                if(data.getMethaneOfLimit()>0 && (analyzeMode.equals("单甲烷模式") || analyzeMode.equals("非甲烷总烃模式"))){
                    newData.putNumber(AppConstants.ReportHeaders.methaneLimit + data.getUnit(), data.getMethaneOfLimit());
                    if(data.getMethane()>data.getMethaneOfLimit()){
                        cannotAnalyzeTypeSB.append(AppConstants.ReportHeaders.methaneHeader);
                        cannotAnalyzeTypeSB.append("、");
                    }
                }
                else{
                    newData.put(AppConstants.ReportHeaders.methaneLimit + data.getUnit(), "/");
                }
                if(data.getUnMethaneOfLimit()>0 && analyzeMode.equals("非甲烷总烃模式")){
                    newData.putNumber(AppConstants.ReportHeaders.unMethaneLimit + data.getUnit(), data.getUnMethaneOfLimit());
                    if(data.getUnMethane()>data.getUnMethaneOfLimit()){
                        cannotAnalyzeTypeSB.append(AppConstants.ReportHeaders.unMethaneTotalHydrocarbonHeader);
                        cannotAnalyzeTypeSB.append("、");
                    }
                }
                else{
                    newData.put(AppConstants.ReportHeaders.unMethaneLimit + data.getUnit(), "/");
                }
                String detail ="/";
                // The last "、" separator is dropped before "超限" is appended. If total and methane
                // are over, the detail is totalHydrocarbonHeader + "、" + methaneHeader + "超限"; if
                // none is over, it stays "/".
                if(cannotAnalyzeTypeSB.length()>0){
                   detail = cannotAnalyzeTypeSB.substring(0,cannotAnalyzeTypeSB.length()-1)+"超限";
                }
                newData.put(AppConstants.ReportHeaders.outOfLimitDetail, detail);
            }
            if(isSup){
                // Without smoke detector data, each supplementary column is written as "/".
                if (!data.getHasSmokeDetectorData()) {
                    newData.put(AppConstants.ReportHeaders.humidityPct + "%", "/");
                    newData.put(AppConstants.ReportHeaders.pressure + "KPa", "/");
                    newData.put(AppConstants.ReportHeaders.dynamicPressure + "Pa", "/");
                    newData.put(AppConstants.ReportHeaders.flowSpeed + "m/s", "/");
                    newData.put(AppConstants.ReportHeaders.sectionalArea + "m2", "/");
                    newData.put(AppConstants.ReportHeaders.flowQuantity + "m3/h", "/");

                    newData.put(AppConstants.ReportHeaders.atmosPressure + "KPa", "/");
                    newData.put(AppConstants.ReportHeaders.smokeTemperature + "℃", "/");
                    newData.put(AppConstants.ReportHeaders.oxygenPct + "%", "/");
                    newData.put(AppConstants.ReportHeaders.standardConcentration + "mgC/m3", "/");

                    newData.put(AppConstants.ReportHeaders.dryStateConcentrationThcMgm3Ch4 + "mg/m3(CH4)", "/");
                    newData.put(AppConstants.ReportHeaders.dryStateConcentrationMethaneMgm3Ch4 + "mg/m3(CH4)", "/");
                    newData.put(AppConstants.ReportHeaders.dryStateConcentrationUnMethaneMgcm3 + "mgC/m3", "/");
                    newData.put(AppConstants.ReportHeaders.standardDryFlowQuantity + "m3/h", "/");
                    newData.put(AppConstants.ReportHeaders.emissionPct + "kg/h", "/");
                    newData.put(AppConstants.ReportHeaders.emissionQuantity + "m3/h", "/");
                } else {
                    // A "-M" suffix marks each value whose manual flag is set; for example, a
                    // manual humidity of 12.5 is written as "12.500-M".
                    newData.put(AppConstants.ReportHeaders.humidityPct + "%", decimalFormat.format(data.getHumidityPct()) + (data.isHumidityPctManual() ? "-M" : ""));
                    newData.put(AppConstants.ReportHeaders.pressure + "KPa", decimalFormat.format(data.getPressure()) + (data.isPressureManual() ? "-M" : ""));
                    newData.put(AppConstants.ReportHeaders.dynamicPressure + "Pa", decimalFormat.format(data.getDynamicPressure()) + (data.isDynamicPressureManual() ? "-M" : ""));
                    newData.put(AppConstants.ReportHeaders.flowSpeed + "m/s", decimalFormat.format(data.getFlowSpeed()) + (data.isFlowSpeedManual() ? "-M" : ""));
                    newData.put(AppConstants.ReportHeaders.sectionalArea + "m2", decimalFormat.format(data.getSectionalArea()) + (data.isSectionalAreaManual() ? "-M" : ""));
                    newData.put(AppConstants.ReportHeaders.flowQuantity + "m3/h", decimalFormat.format(data.getFlowQuantity()) + (data.isFlowQuantityManual() ? "-M" : ""));
                    newData.put(AppConstants.ReportHeaders.atmosPressure + "KPa", decimalFormat.format(data.getAtmosPressure()) + (data.isAtmosPressureManual() ? "-M" : ""));
                    newData.put(AppConstants.ReportHeaders.samplingFlow + "L/min", decimalFormat.format(data.getSamplingFlow())+ (data.getIsSamplingFlowManual() ? "-M" : ""));

                    //烟温异常时显示超量程，标干流量显示"--"
                    if (data.isSmokeTemperatureIsAbnormal()) {
                        newData.put(AppConstants.ReportHeaders.smokeTemperature + "℃", ResourceUtils.getString3(R.string.text_over_range));
                        newData.put(AppConstants.ReportHeaders.standardDryFlowQuantity + "m3/h", "--");
                    }
                    else {
                        // A manual smoke temperature gets "-M", while the standard dry flow beside
                        // it never carries a manual marker.
                        newData.put(AppConstants.ReportHeaders.smokeTemperature + "℃", decimalFormat.format(data.getSmokeTemperature()) + (data.getIsSmokeTemperatureManual() ? "-M" : ""));
                        newData.put(AppConstants.ReportHeaders.standardDryFlowQuantity + "m3/h", decimalFormat.format(data.getStandardDryFlowQuantity()));
                    }

                    // Oxygen, concentration and emission values are written without any manual
                    // marker.
                    newData.put(AppConstants.ReportHeaders.oxygenPct + "%", decimalFormat.format(data.getOxygenPct()));
                    newData.put(AppConstants.ReportHeaders.standardConcentration + "mgC/m3", decimalFormat.format(data.getStandardConcentration()));

                    newData.put(AppConstants.ReportHeaders.dryStateConcentrationThcMgm3Ch4 + "mg/m3(CH4)", decimalFormat.format(data.getDryStateConcentrationByThcMgm3Ch4()));
                    newData.put(AppConstants.ReportHeaders.dryStateConcentrationMethaneMgm3Ch4 + "mg/m3(CH4)", decimalFormat.format(data.getDryStateConcentrationByMethaneMgm3Ch4()));
                    newData.put(AppConstants.ReportHeaders.dryStateConcentrationUnMethaneMgcm3 + "mgC/m3", decimalFormat.format(data.getDryStateConcentrationByUnMethaneMgCm3()));

                    newData.put(AppConstants.ReportHeaders.emissionPct + "kg/h", decimalFormat.format(data.getEmissionPct()));
                    newData.put(AppConstants.ReportHeaders.emissionQuantity + "m3/h", decimalFormat.format(data.getEmissionQuantity()));
                }
            }
            if(isSample){
                //未关联质控关联组，显示/
                if(data.getQcGroupName()==null || data.getQcGroupName().isEmpty()){
                    newData.put(AppConstants.ReportHeaders.isQc,"否");
                    newData.put(AppConstants.ReportHeaders.qcGroupName,"/");
                    newData.put(AppConstants.ReportHeaders.qcType,"/");
                    newData.put(AppConstants.ReportHeaders.qcStandardGasType, "/");
                }
                else{
                    newData.put(AppConstants.ReportHeaders.isQc,"是");
                    newData.put(AppConstants.ReportHeaders.qcGroupName, data.getQcGroupName());
                    // qcType "1" is labelled 验证标气, any other non-null value 验证零气, and null gives
                    // "/".
                    String qcType = data.getQcType()==null?"/":(data.getQcType().equals("1")?"验证标气":"验证零气");
                    newData.put(AppConstants.ReportHeaders.qcType, qcType);
                    String qcStandardGasType = "/";
                    // The gas type is filled for any non-null qcType other than "2". METHANE reads
                    // as 甲烷 and every other value as 丙烷; qcType "2" or null leaves "/".
                    if(data.getQcType() != null && !data.getQcType().equals("2")) {
                        String qcStandardGasTypeValue = data.getQcStandardGasType();
                        qcStandardGasType = qcStandardGasTypeValue.equals("METHANE")?"甲烷":"丙烷";
                    }
                    newData.put(AppConstants.ReportHeaders.qcStandardGasType, qcStandardGasType);
                }
            }

        } catch (JSONException e) {
            Logger.error("list to jsonArray", e);
        }
        return newData;
    }

    public static String floatToPlainString(float f) {
        // Float.toString gives the shortest text that reads back as the same float, and trailing
        // zeros after the point are then removed: 130.0f gives "130.0", then "130.", then "130".
        String s = Float.toString(f); // 浮点数转字符串
        // 判断存在小数点
        if (s.indexOf('.') > 0) {
            // 去掉字符串末尾多余的 0
            s = s.replaceAll("0*$", "");
            // 去掉末尾的 .
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * 按气体名称返回换算系数
     */
    public static double gasConversionFactor(String gasName) {
        // A null name gets the default 1.339, the same as any unmatched name.
        if (gasName == null) {
            return 1.339;
        }
        // Order matters because matching is by substring: "NO2" and "NOx" both contain "NO", so
        // they are tested before the plain "NO" case to get 2.05 rather than 1.34.
        if (gasName.contains("NO2")) {
            return 2.05;
        }
        if (gasName.contains("NOx")) {
            return 2.05;
        }
        if (gasName.contains("NO")) {
            return 1.34;
        }
        if (gasName.contains("SO2")) {
            return 2.86;
        }
        // "CO" counts only when "CO2" is absent, so "CO" gives 1.25 and "CO2" falls through to
        // 1.339.
        return gasName.contains("CO") && !gasName.contains("CO2") ? 1.25 : 1.339;
    }

    /**
     * 通用格式化数值显示：
     * 1. enable == true:
     * - 若值 < 10：保留 1 位小数
     * - 若值 >= 10：取 3 位有效数字（保留有效数字后再转 float）
     * 2. enable == false:
     * - 最多保留 3 位小数（不带科学计数法）
     */
    public static String formatValue(float value, boolean enable) {
        // With enable set, 3.46f gives "3.5", 12.34f gives "12.3" and 1234.5f gives "1230"
        // (roundSignificant, then floatToPlainString). Negative values always take the one-decimal
        // path. Without enable, "#.###" drops trailing zeros, so 2.5f gives "2.5" and 0.0004f
        // gives "0".
        if (enable) {
            if (value < 10) {
                // 小于十，保留 1 位小数
                return new DecimalFormat("0.0").format(value);
            } else {
                // 大于等于十：取 3 位有效数字（转为 float 类型）
                return floatToPlainString((float) roundSignificant(value, 3));
            }
        } else {
            // 最多保留 3 位小数
            return new DecimalFormat("#.###").format(value);
        }
    }

    /**
     * 数值转换（返回浮点数）：
     * 1. enable == true:
     * - 若值 < 10：保留 1 位小数
     * - 若值 >= 10：取 3 位有效数字（转为 float 类型）
     * 2. enable == false:
     * - 原值返回
     */
    public static float roundValue(float value, boolean enable) {
        // This applies the same rounding as formatValue but returns a float: 3.46f gives 3.5f and
        // 1234.5f gives 1230f. Float.parseFloat accepts only '.' as the decimal point, so this
        // expects a default locale that formats with '.'.
        if (enable) {
            if (value < 10){
                // 保留 1 位小数
                return Float.parseFloat(new DecimalFormat("0.0").format(value));
            }
            else{
                // 保留 3 位有效数字
                return (float) roundSignificant(value, 3);
            }

        }
        // Without enable, the value is returned untouched.
        return value;
    }

    /**
     * Only exact text matches, after the caller has trimmed it, so "-66666.0" is not flagged.
     * value must be non-null for the switch.
     */
    private static boolean isInvalidReading(String value) {
        switch (value) {
            case "-66666":
            case "-99999":
            case "-77777":
            case "-44444":
            case "-88888":
            case "-55555":
            case "99999":
            case "999999":
            case "-22222":
            case "-33333":
                return true;
            default:
                return false;
        }
    }

    /**
     * 解析 PF300 FID 导出文件，按时间倒序返回去重后的数据
     */
    public static List<ImportPF300Data> parsePF300FidFiles(List<String> paths) throws FileNotFoundException {
        // Rows from all files collect here before de-duplication.
        List<ImportPF300Data> result = new ArrayList<>();
        // Locale.US fixes how digits and separators are parsed; the pattern is day/month/two-digit
        // year, then time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.US);
        Calendar calendar = Calendar.getInstance(Locale.US);
        // set2DigitYearStart replaces SimpleDateFormat's default two-digit-year window, which is
        // relative to the current time, with a fixed window starting in 2000.
        calendar.set(2000, 0, 1);
        // 两位年份按 2000 年起解析
        dateFormat.set2DigitYearStart(calendar.getTime());
        boolean inAnalysis = false;
        String serialNumber = "";
        String analysisType = "";
        String unit = "";
        // Each file's rows take the first banner found in that file. inAnalysis carries over from
        // one file to the next: an open analysis section continues into the next file until a new
        // "--> Analysis #:" line.
        for (String path : paths) {
            // Because the serial is reset for each file, rows from a file without a banner get an
            // empty serial rather than the previous file's.
            serialNumber = "";
            // A FileNotFoundException here propagates to the caller and ends the whole parse, so
            // rows read from earlier files are not returned.
            FileInputStream stream = new FileInputStream(path);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Only the first banner line in each file sets the serial, which is "PF"
                    // followed by the text after ": ".
                    if (serialNumber.isEmpty() && line.startsWith("POLLUTION  -  POLARIS FID  -  S/N: ")) {
                        serialNumber = "PF" + line.split(": ")[1];
                    }
                    // A new analysis header clears mode and unit, so both must be read again
                    // within this section.
                    if (line.startsWith("--> Analysis #:")) {
                        inAnalysis = true;
                        analysisType = "";
                        unit = "";
                    }
                    if (inAnalysis && line.startsWith("\t\tSequence MODE: ")) {
                        // "MHC Only" maps to "1", "Toggle THC/MHC" to "2", and any other sequence
                        // text to "0".
                        switch (line.split(": ")[1]) {
                            case "MHC Only":
                                analysisType = "1";
                                break;
                            case "Toggle THC/MHC":
                                analysisType = "2";
                                break;
                            default:
                                analysisType = "0";
                                break;
                        }
                    }
                    if (inAnalysis && line.startsWith("\t\tMeasure Unit: ")) {
                        // Only the first three letters count, ignoring case: "PPM ..." gives
                        // ppmCH4 and anything else gives mgC/m3.
                        String unitPrefix = line.split(": ")[1].substring(0, 3).toLowerCase();
                        unit = unitPrefix.equals("ppm") ? "ppmCH4" : "mgC/m3";
                    }
                    // Data rows are lines starting with three tabs inside an analysis section;
                    // every other line is skipped.
                    if (!inAnalysis || !line.startsWith("\t\t\t")) {
                        continue;
                    }
                    // A data row that arrives before both mode and unit are known closes the
                    // section, so the rest of its rows are skipped until the next analysis header.
                    if (analysisType.isEmpty() || unit.isEmpty()) {
                        inAnalysis = false;
                        continue;
                    }
                    ImportPF300Data item = new ImportPF300Data();
                    // After the three leading tabs are removed, fields split on single tabs:
                    // fields[0] is the date, fields[1] the time and fields[3] the first reading.
                    // In mode "2", fields[5] holds methane and fields[7] non-methane when the row
                    // is long enough.
                    String[] fields = line.substring(3).split("\\t");
                    item.setEquipmentSerialNumber(serialNumber);
                    // A ParseException is caught outside the read loop, so it stops reading the
                    // rest of that file; rows already added are kept.
                    item.setTime(dateFormat.parse(fields[0] + " " + fields[1]));
                    item.setAnalysisType(analysisType);
                    item.setUnit(unit);
                    switch (analysisType) {
                        // Single-quantity modes store "0" in the columns they do not measure.
                        case "0": {
                            String total = fields[3].trim();
                            if (isInvalidReading(total)) {
                                item.setAbnormal(true);
                            }
                            // Readings are stored as raw text; a sentinel in any checked reading
                            // marks the row abnormal, but the row is still kept.
                            item.setRawTotalHydrocarbon(total);
                            item.setRawMethane("0");
                            item.setRawUnMethane("0");
                            break;
                        }
                        case "1": {
                            String methane = fields[3].trim();
                            if (isInvalidReading(methane)) {
                                item.setAbnormal(true);
                            }
                            item.setRawMethane(methane);
                            item.setRawUnMethane("0");
                            item.setRawTotalHydrocarbon("0");
                            break;
                        }
                        case "2": {
                            String total = fields[3].trim();
                            if (isInvalidReading(total)) {
                                item.setAbnormal(true);
                            }
                            item.setRawTotalHydrocarbon(total);
                            if (!analysisType.equals("0")) {
                                // Short rows get "/" for missing methane or non-methane values.
                                // The non-methane text is not checked against the sentinel list.
                                if (fields.length <= 5) {
                                    item.setRawMethane("/");
                                } else {
                                    String methane = fields[5].trim();
                                    if (isInvalidReading(methane)) {
                                        item.setAbnormal(true);
                                    }
                                    item.setRawMethane(methane);
                                }
                                if (fields.length <= 7) {
                                    item.setRawUnMethane("/");
                                } else {
                                    item.setRawUnMethane(fields[7].trim());
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    result.add(item);
                }
            } catch (IOException | ParseException e) {
                e.printStackTrace();
            }
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("parsePF300FidFiles", "" + e.getMessage());
            }
        }
        // LinkedHashSet removes rows that are equal under ImportPF300Data's equals and hashCode,
        // keeping the first one seen.
        List<ImportPF300Data> distinct = new ArrayList<>(new LinkedHashSet<>(result));
        Collections.sort(distinct, (data1, data2) -> compareByTimeDesc(data1, data2));
        return distinct;
    }

    private static int compareByTimeDesc(ImportPF300Data data1, ImportPF300Data data2) {
        // Negating compareTo reverses time order. Every added row has a non-null time, because
        // SimpleDateFormat.parse either returns a Date or throws.
        return data1.getTime().compareTo(data2.getTime()) * -1;
    }

    /**
     * 四舍五入保留 decimals 位小数
     */
    public static float roundToDecimals(float value, int decimals) {
        // The factor is 10 to the power decimals, truncated to int and then made a float. For
        // 1.26f with 1 decimal: 12.6 rounds to 13, giving 1.3f. Math.round sends halves upward, so
        // -1.25f becomes -12.5, then -12, giving -1.2f.
        float factor = 1.0f * (int) Math.pow(10, decimals);
        return Math.round(value * factor) / factor;
    }

    /**
     * 保留两位小数
     */
    public static double round2(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 is rounded from its decimal
        // text to 2.68 rather than from its binary value.
        BigDecimal bd = BigDecimal.valueOf(value);
        return bd.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 保留三位小数
     */
    public static double round3(double value) {
        BigDecimal bd = BigDecimal.valueOf(value);
        return bd.setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 按系数 4.113 换算
     */
    public static double scaleDoubleBy4113(double value) {
        // The value is rounded to three decimals before scaling, so 1.23456 becomes 1.235 × 4.113;
        // the product itself is not rounded.
        return round3(value) * 4.113;
    }

    public static float scaleFloatBy4113(double value) {
        // Casts to float first and multiplies without rounding, so results can differ slightly
        // from the double version.
        return (float) value * 4.113f;
    }

    /**
     * 按系数 4.739 换算
     */
    public static double scaleDoubleBy4739(double value) {
        return round3(value) * 4.739;
    }

    public static float scaleFloatBy4739(double value) {
        return (float) value * 4.739f;
    }

    /**
     * 按系数 3.487 换算
     */
    public static double scaleDoubleBy3487(double value) {
        return round3(value) * 3.487;
    }

    public static float scaleFloatBy3487(double value) {
        return (float) value * 3.487f;
    }

    /**
     * 按系数 4.739 换算
     */
    public static double scaleDoubleByFactor4739(double value) {
        // Performs the same computation as scaleDoubleBy4739.
        return round3(value) * 4.739;
    }

    public static float scaleFloatByFactor4739(double value) {
        return (float) value * 4.739f;
    }

    public static float divideBy10000(float value) {
        // 25000f becomes 2.5f.
        return value / 10000;
    }

    public static boolean isMg_m3Unit(String unit) {
        // null is never treated as a mg/m3 unit. After trimming and replacing '³', " MG/m³ "
        // becomes "MG/m3" and matches ignoring case; "mg/m3(CH4)" does not match.
        if (unit == null) return false;

        // 1. 去除首尾空格（处理 " mg/m3 "）
        String cleanedUnit = unit.trim();

        // 2. 替换特殊字符（如上标 ³ 转为 3）
        cleanedUnit = cleanedUnit.replace('³', '3');

        // 3. 忽略大小写比较
        return "mg/m3".equalsIgnoreCase(cleanedUnit);
    }

    public static boolean isPpmUnit(String unit) {
        // Must match exactly after trimming, ignoring case: " PPM " is true, "ppmCH4" is false.
        if (unit == null) return false;

        // 1. 去除首尾空格（处理 " ppm "）
        String cleanedUnit = unit.trim();

        // 2. 忽略大小写比较
        return "ppm".equalsIgnoreCase(cleanedUnit);
    }

    //乘以 12/22.4
    public static float methaneMassToCarbon(float methaneMass) {
        // 22.4 becomes 12.
        return methaneMass * 12f / 22.4f;
    }

    //乘以 16/12
    public static float ppmToMassConc(float ppm) {
        // 12 becomes 16.
        return ppm * 16f / 12f;
    }

    //乘以 22.4/12
    public static float volToMassConc(float Vol) {
        // 12 becomes 22.4.
        return Vol * 22.4f / 12f;
    }

    //乘以 22.4/12 后除以 10000
    public static float Vol2MassConc(float Vol) {
        // 12 becomes 22.4, then 0.00224.
        return volToMassConc(Vol) / 10000f;
    }

    //除以 10000 后乘以 16/12
    public static float volToMethaneMassConc(float Vol) {
        // The division comes first: 30000 becomes 3, then 4.
        return Vol / 10000f * 16f / 12f;
    }
}
