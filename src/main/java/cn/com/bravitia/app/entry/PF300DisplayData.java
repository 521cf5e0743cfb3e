/*
 * Turns one stored analyzer record (PF300Data) into the total hydrocarbon, methane and non-methane
 * values shown on screen. Each constructor picks a unit string and reads the record's precomputed
 * field for that unit into the float fields. Separately, it builds the "signed" strings from the
 * record's raw readings, choosing the conversion helper by whether the record's own unit is
 * "mgC/m3". The first constructor applies one unit to all three values. The second takes one unit
 * per value, can scale by the record's dilution ratio, and zeroes everything for abnormal records.
 * The display strings are always formatted from the floats last.
 */
package cn.com.bravitia.app.entry;

import cn.com.norvotro.utils.CommonUtils;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.utils.MeasureReportUtils;

/**
 * PF300界面展示数据实体
 */

public class PF300DisplayData {
    /**
     * Set by a constructor from the record's stored figure for the chosen unit. The second
     * constructor may also multiply it by the dilution ratio. It stays 0 if that constructor
     * returns early.
     */
    float totalHydrocarbon;//总烃
    float methane;//甲烷
    float unMethane;//非甲烷总烃

    /**
     * Formatted from the matching float at the end of each constructor, using the same digitsBase,
     * so it reflects any dilution scaling. It stays null if the second constructor returns before
     * formatting.
     */
    String totalHydrocarbonStr;//总烃（用于界面展示）
    String methaneStr;//甲烷（用于界面展示）
    String unMethaneStr;//非甲烷总烃（用于界面展示）

    /**
     * Derived from the record's raw readings rather than its per-unit fields, so it can differ
     * from totalHydrocarbonStr. On the abnormal path these strings use 0 decimal places instead of
     * digitsBase.
     */
    String signedTotalHydrocarbonStr;//总烃（由原始值换算）
    String signedMethaneStr;//甲烷（由原始值换算）
    String signedUnMethaneStr;//非甲烷总烃（由原始值换算）
    /**
     * Set only by the second constructor, to its digitsBase. The first constructor leaves it 0,
     * and there is no setter.
     */
    int StringDigitBase;
    /**
     * Copied from the record only by the second constructor. When it is true, all three floats are
     * forced to zero and no unit conversion runs.
     */
    boolean isAbnormal;

    public float getMethane() {
        return methane;
    }

    public String getMethaneStr() {
        return methaneStr;
    }

    public String getSignedMethaneStr() {
        return signedMethaneStr;
    }

    public String getSignedTotalHydrocarbonStr() {
        return signedTotalHydrocarbonStr;
    }

    public String getSignedUnMethaneStr() {
        return signedUnMethaneStr;
    }

    public int getStringDigitBase() {
        return StringDigitBase;
    }

    public float getTotalHydrocarbon() {
        return totalHydrocarbon;
    }

    public String getTotalHydrocarbonStr() {
        return totalHydrocarbonStr;
    }

    public float getUnMethane() {
        return unMethane;
    }

    public String getUnMethaneStr() {
        return unMethaneStr;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    /**
     * Setters change one field only. Setting a float does not refresh its formatted or signed
     * string, so callers must keep the pairs consistent themselves.
     */
    public void setMethane(float methane) {
        this.methane = methane;
    }

    public void setMethaneStr(String methaneStr) {
        this.methaneStr = methaneStr;
    }

    public void setSignedMethaneStr(String signedMethaneStr) {
        this.signedMethaneStr = signedMethaneStr;
    }

    public void setSignedTotalHydrocarbonStr(String signedTotalHydrocarbonStr) {
        this.signedTotalHydrocarbonStr = signedTotalHydrocarbonStr;
    }

    public void setSignedUnMethaneStr(String signedUnMethaneStr) {
        this.signedUnMethaneStr = signedUnMethaneStr;
    }

    public void setTotalHydrocarbon(float totalHydrocarbon) {
        this.totalHydrocarbon = totalHydrocarbon;
    }

    public void setTotalHydrocarbonStr(String totalHydrocarbonStr) {
        this.totalHydrocarbonStr = totalHydrocarbonStr;
    }

    public void setUnMethane(float unMethane) {
        this.unMethane = unMethane;
    }

    public void setUnMethaneStr(String unMethaneStr) {
        this.unMethaneStr = unMethaneStr;
    }

    /**
     * 按单一检测单位换算展示数据
     *
     * @param pf300data  分析结果数据实体
     * @param unit       检测单位
     * @param digitsBase 格式化位数
     */
    public PF300DisplayData(PF300Data pf300data, String unit, int digitsBase) {
        // A null unit throws NullPointerException here. Only "mgC/m3", "mg/m3(CH4)", "ppmCH4" and
        // "VOL%" are converted. Any other unit falls to default and shows the raw
        // readings unchanged.
        switch (unit) {
            // The float comes from the record's stored mgC/m3 figure. For the signed strings, a
            // raw reading already in mgC/m3 is formatted as it is. Any other raw unit goes through
            // methaneMassToCarbon.
            case "mgC/m3":
                totalHydrocarbon = pf300data.getTotalHydrocarbonMgc_M3();
                methane = pf300data.getMethaneMgc_M3();
                unMethane = pf300data.getUnMethaneMgc_M3();
                // getUnit() is dereferenced with equals in every named case, so a record with a
                // null unit throws NullPointerException there.
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(pf300data.getRawTotalHydrocarbon(), digitsBase);
                    signedMethaneStr = CommonUtils.formatFloat(pf300data.getRawMethane(), digitsBase);
                    signedUnMethaneStr = CommonUtils.formatFloat(pf300data.getUnMethane(), digitsBase);
                }else {
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.methaneMassToCarbon(pf300data.getRawTotalHydrocarbon()), digitsBase);
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.methaneMassToCarbon(pf300data.getRawMethane()), digitsBase);
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.methaneMassToCarbon(pf300data.getUnMethane()), digitsBase);
                }
                break;
            // ppmCH4 converts the raw reading only when the record's unit is mgC/m3, using
            // volToMassConc. For any other record unit the raw value is formatted unchanged.
            case "ppmCH4":
                totalHydrocarbon = pf300data.getTotalHydrocarbonPpmCH4();
                methane = pf300data.getMethanePpmCH4();
                unMethane = pf300data.getUnMethanePpmCH4();
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.volToMassConc(pf300data.getRawTotalHydrocarbon()), digitsBase);
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.volToMassConc(pf300data.getRawMethane()), digitsBase);
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.volToMassConc(pf300data.getUnMethane()), digitsBase);
                }else {
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(pf300data.getRawTotalHydrocarbon(), digitsBase);
                    signedMethaneStr = CommonUtils.formatFloat(pf300data.getRawMethane(), digitsBase);
                    signedUnMethaneStr = CommonUtils.formatFloat(pf300data.getUnMethane(), digitsBase);
                }
                break;
            // VOL% always converts the raw reading: Vol2MassConc for an mgC/m3 record,
            // divideBy10000 for any other record unit.
            case "VOL%":
                totalHydrocarbon = pf300data.getTotalHydrocarbonVol();
                methane = pf300data.getMethaneVol();
                unMethane = pf300data.getUnMethaneVol();
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.Vol2MassConc(pf300data.getRawTotalHydrocarbon()), digitsBase);
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.Vol2MassConc(pf300data.getRawMethane()), digitsBase);
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.Vol2MassConc(pf300data.getUnMethane()), digitsBase);
                }else {
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.divideBy10000(pf300data.getRawTotalHydrocarbon()), digitsBase);
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.divideBy10000(pf300data.getRawMethane()), digitsBase);
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.divideBy10000(pf300data.getUnMethane()), digitsBase);
                }
                break;
            // mg/m3(CH4) follows the same pattern as ppmCH4, but uses ppmToMassConc for an mgC/m3
            // record. Any other record unit is formatted unchanged.
            case "mg/m3(CH4)":
                totalHydrocarbon = pf300data.getTotalHydrocarbonMg_M3_CH4();
                methane = pf300data.getMethaneMg_M3_CH4();
                unMethane = pf300data.getUnMethaneMg_M3_CH4();
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.ppmToMassConc(pf300data.getRawTotalHydrocarbon()), digitsBase);
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.ppmToMassConc(pf300data.getRawMethane()), digitsBase);
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.ppmToMassConc(pf300data.getUnMethane()), digitsBase);
                }else {
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(pf300data.getRawTotalHydrocarbon(), digitsBase);
                    signedMethaneStr = CommonUtils.formatFloat(pf300data.getRawMethane(), digitsBase);
                    signedUnMethaneStr = CommonUtils.formatFloat(pf300data.getUnMethane(), digitsBase);
                }
                break;
            // With an unrecognised unit, the floats take the raw readings directly. As a result,
            // each display string and its signed string end up as the same text.
            default:
                totalHydrocarbon = pf300data.getRawTotalHydrocarbon();
                methane = pf300data.getRawMethane();
                unMethane = pf300data.getUnMethane();
                signedTotalHydrocarbonStr = CommonUtils.formatFloat(pf300data.getRawTotalHydrocarbon(), digitsBase);
                signedMethaneStr = CommonUtils.formatFloat(pf300data.getRawMethane(), digitsBase);
                signedUnMethaneStr = CommonUtils.formatFloat(pf300data.getUnMethane(), digitsBase);
                break;
        }
        // This runs after the switch, so every branch, including default, gets its display strings
        // formatted with the same digitsBase.
        totalHydrocarbonStr = CommonUtils.formatFloat(totalHydrocarbon, digitsBase);
        methaneStr = CommonUtils.formatFloat(methane, digitsBase);
        unMethaneStr = CommonUtils.formatFloat(unMethane, digitsBase);
    }

    /**
     * 按各项单位分别换算展示数据
     *
     * @param pf300data      分析结果数据实体
     * @param units          单位数组，依次对应总烃、甲烷、非甲烷总烃
     * @param isDilution     是否启用稀释比
     * @param digitsBase     格式化位数
     */
    public PF300DisplayData(PF300Data pf300data, String[] units, boolean isDilution, int digitsBase) {
        // A null array, or one with fewer than three entries, leaves every field at its default:
        // floats 0, strings null, isAbnormal false, StringDigitBase 0. Entries after index 2 are
        // ignored.
        if (units == null || units.length < 3) {
            return;
        }
        StringDigitBase = digitsBase;
        isAbnormal = pf300data.getAbnormal();
        // Abnormal records skip dilution and all unit switches. The floats are zeroed and their
        // display strings are formatted as zero with digitsBase.
        if(pf300data.getAbnormal()){
            totalHydrocarbon = 0.0f;
            methane = 0.0f;
            unMethane = 0.0f;
            totalHydrocarbonStr = CommonUtils.formatFloat(0.0f, digitsBase);
            methaneStr = CommonUtils.formatFloat(0.0f, digitsBase);
            unMethaneStr = CommonUtils.formatFloat(0.0f, digitsBase);
            // getAnalysisTyp() is compared with equals, so a null type throws
            // NullPointerException. Type "1" keeps the record's methane in signedMethaneStr. Any
            // other type keeps total hydrocarbon instead and leaves signedMethaneStr null.
            if(pf300data.getAnalysisTyp().equals("1")){
                signedTotalHydrocarbonStr = CommonUtils.formatFloat(0.0f, 0);
                signedMethaneStr = CommonUtils.formatFloat(pf300data.getMethane(), 0);
                signedUnMethaneStr = CommonUtils.formatFloat(0.0f, 0);
            }else {
                signedTotalHydrocarbonStr = CommonUtils.formatFloat(pf300data.getTotalHydrocarbon(), 0);
                signedUnMethaneStr = CommonUtils.formatFloat(0.0f, 0);
            }
            return;
        }
        // With dilution off the ratio stays 1, so values pass through unchanged. With it on, a
        // stored 2.5 mgC/m3 and a ratio of 4 give totalHydrocarbon 10.0 and totalHydrocarbonStr
        // formatted from 10.0.
        float dilutionRatio = 1;
        if (isDilution) {
            dilutionRatio = pf300data.getDilutionRatio();
        }
        // units[0] selects the unit for total hydrocarbon. The three switches run independently,
        // so each value may use a different unit. A null entry throws NullPointerException.
        switch (units[0]) {
            case "mgC/m3":
                totalHydrocarbon = pf300data.getTotalHydrocarbonMgc_M3() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(pf300data.getRawTotalHydrocarbon() * dilutionRatio, digitsBase);
                }else {
                    // The ratio multiplies the raw reading before it is handed to the
                    // MeasureReportUtils helper, not the helper's result.
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.methaneMassToCarbon(pf300data.getRawTotalHydrocarbon() * dilutionRatio), digitsBase);
                }
                break;
            case "mg/m3(CH4)":
                totalHydrocarbon = pf300data.getTotalHydrocarbonMg_M3_CH4() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.ppmToMassConc(pf300data.getRawTotalHydrocarbon() * dilutionRatio), digitsBase);
                }else {
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(pf300data.getRawTotalHydrocarbon() * dilutionRatio, digitsBase);
                }
                break;
            case "ppmCH4":
                totalHydrocarbon = pf300data.getTotalHydrocarbonPpmCH4() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.volToMassConc(pf300data.getRawTotalHydrocarbon() * dilutionRatio), digitsBase);
                }else {
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(pf300data.getRawTotalHydrocarbon() * dilutionRatio, digitsBase);
                }
                break;
            case "VOL%":
                totalHydrocarbon = pf300data.getTotalHydrocarbonVol() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.Vol2MassConc(pf300data.getRawTotalHydrocarbon() * dilutionRatio), digitsBase);
                }else {
                    signedTotalHydrocarbonStr = CommonUtils.formatFloat(MeasureReportUtils.divideBy10000(pf300data.getRawTotalHydrocarbon() * dilutionRatio), digitsBase);
                }
                break;
            // With an unrecognised unit, both the float and the signed string are the raw reading
            // times the ratio, with no conversion.
            default:
                totalHydrocarbon = pf300data.getRawTotalHydrocarbon() * dilutionRatio;
                signedTotalHydrocarbonStr = CommonUtils.formatFloat(pf300data.getRawTotalHydrocarbon() * dilutionRatio, digitsBase);
                break;
        }
        // units[1] selects methane's unit. Its branches use the same helpers per unit as the
        // total-hydrocarbon switch, applied to the raw methane reading.
        switch (units[1]) {
            case "mgC/m3":
                methane = pf300data.getMethaneMgc_M3() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedMethaneStr = CommonUtils.formatFloat(pf300data.getRawMethane() * dilutionRatio, digitsBase);
                }else {
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.methaneMassToCarbon(pf300data.getRawMethane() * dilutionRatio), digitsBase);
                }
                break;
            case "mg/m3(CH4)":
                methane = pf300data.getMethaneMg_M3_CH4() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.ppmToMassConc(pf300data.getRawMethane() * dilutionRatio), digitsBase);
                }else {
                    signedMethaneStr = CommonUtils.formatFloat(pf300data.getRawMethane() * dilutionRatio, digitsBase);
                }
                break;
            case "ppmCH4":
                methane = pf300data.getMethanePpmCH4() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.volToMassConc(pf300data.getRawMethane() * dilutionRatio), digitsBase);
                }else {
                    signedMethaneStr = CommonUtils.formatFloat(pf300data.getRawMethane() * dilutionRatio, digitsBase);
                }
                break;
            case "VOL%":
                methane = pf300data.getMethaneVol() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.Vol2MassConc(pf300data.getRawMethane() * dilutionRatio), digitsBase);
                }else {
                    signedMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.divideBy10000(pf300data.getRawMethane() * dilutionRatio), digitsBase);
                }
                break;
            default:
                methane = pf300data.getRawMethane() * dilutionRatio;
                signedMethaneStr = CommonUtils.formatFloat(pf300data.getRawMethane() * dilutionRatio, digitsBase);
                break;
        }
        // units[2] selects the non-methane unit. Its signed strings start from getUnMethane()
        // rather than a getter named raw.
        switch (units[2]) {
            case "mgC/m3":
                unMethane = pf300data.getUnMethaneMgc_M3() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedUnMethaneStr = CommonUtils.formatFloat(pf300data.getUnMethane() * dilutionRatio, digitsBase);
                }else {
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.methaneMassToCarbon(pf300data.getUnMethane() * dilutionRatio), digitsBase);
                }
                break;
            case "mg/m3(CH4)":
                unMethane = pf300data.getUnMethaneMg_M3_CH4() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.ppmToMassConc(pf300data.getUnMethane() * dilutionRatio), digitsBase);
                }else {
                    signedUnMethaneStr = CommonUtils.formatFloat(pf300data.getUnMethane() * dilutionRatio, digitsBase);
                }
                break;
            case "ppmCH4":
                unMethane = pf300data.getUnMethanePpmCH4() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.volToMassConc(pf300data.getUnMethane() * dilutionRatio), digitsBase);
                }else {
                    signedUnMethaneStr = CommonUtils.formatFloat(pf300data.getUnMethane() * dilutionRatio, digitsBase);
                }
                break;
            case "VOL%":
                unMethane = pf300data.getUnMethaneVol() * dilutionRatio;
                if(pf300data.getUnit().equals("mgC/m3")){
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.Vol2MassConc(pf300data.getUnMethane() * dilutionRatio), digitsBase);
                }else {
                    signedUnMethaneStr = CommonUtils.formatFloat(MeasureReportUtils.divideBy10000(pf300data.getUnMethane() * dilutionRatio), digitsBase);
                }
                break;
            default:
                unMethane = pf300data.getUnMethane() * dilutionRatio;
                signedUnMethaneStr = CommonUtils.formatFloat(pf300data.getUnMethane() * dilutionRatio, digitsBase);
                break;
        }
        // Formatted from the floats, which already include the dilution ratio, so on-screen values
        // show the scaled figures.
        totalHydrocarbonStr = CommonUtils.formatFloat(totalHydrocarbon, digitsBase);
        methaneStr = CommonUtils.formatFloat(methane, digitsBase);
        unMethaneStr = CommonUtils.formatFloat(unMethane, digitsBase);
    }
}
