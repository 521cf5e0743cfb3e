/*
 * Holds one measured compound: eight peak fields read from JSON, then for each of five units (ppm,
 * ppb, mg/m3, mg/L, μg/L) a current value, a previous value, a display string, a last-hour average
 * string and a running one-hour sum, then calibration values and display flags. Every method only
 * returns or assigns a single field, so unit conversion, summing, averaging and formatting all
 * happen in callers that fill these groups. Boxed Float and Integer fields can be null, while
 * primitive fields start at zero or false, except isPpmType, which starts true.
 */
package cn.com.bravitia.app.entry;

import com.google.gson.annotations.SerializedName;

/**
 * Only the first eight fields carry SerializedName names, each matching its own field name. The rest have
 * none and are filled only through setters.
 */
public class MeasureData {

    //固定属性
    @SerializedName("area")
    private Float area;

    /**
     * Float and the other boxed fields here are null when the JSON lacks their key; unboxing one
     * into float arithmetic then throws NullPointerException.
     */
    @SerializedName("concentration")
    private Float concentration;

    @SerializedName("gascompound")
    private String gascompound;

    @SerializedName("gasid")
    private String gasid;

    @SerializedName("gasname")
    private String gasname;

    /**
     * Integer, so an absent key gives null, not 0; compare with equals or unbox only after a null
     * check.
     */
    @SerializedName("modulesign")
    private Integer modulesign;

    @SerializedName("normalizedconc")
    private Float normalizedconc;

    @SerializedName("peaknumber")
    private Integer  peaknumber;

    //ppm
    private String  pyxisConcStr;
    /**
     * Numeric ppm value; pyxisConcStr holds its text form and is set separately, so the two only
     * agree if a caller sets both.
     */
    private double pyxisConc;
    /**
     * Previous ppm value; setPyxisConc does not copy the old value here, so a caller needing it
     * must set this first.
     */
    private double pyxisConcLast;
    /**
     * Already-formatted last-hour average kept as a String, null until set, unlike the numeric sum
     * beside it.
     */
    private String  pyxisConcLastHourAvg;
    /**
     * Running one-hour total with no reading count stored beside it; a total of 4.2 from readings
     * 1.2, 1.4 and 1.6 averages to 1.4 only if the caller also knows the count of three.
     */
    private double oneHourConcSum;

    //ppb
    private String pyxisConcPpbStr;
    /**
     * The ppb group repeats the ppm layout with its own fields; nothing links the groups, so a ppm
     * update leaves the ppb values untouched.
     */
    private double pyxisConcPpb;
    private double pyxisConcPpbLast;
    private String pyxisConcPpbLastHourAvg;
    /**
     * Starts at 0.0 like every double here, so an unset sum reads the same as a true zero.
     */
    private double oneHourConcPpbSum;

    //mg/m3
    private String  pyxisConcMgM3Str;
    /**
     * Numeric mg/m3 value; no code here reads isPpmType or mDisplayUnit to choose between this
     * group and the ppm one.
     */
    private double pyxisConcMgM3;
    private double pyxisConcMgM3Last;
    private String  pyxisConcMgM3LastHourAvg;
    private double oneHourConcMgM3Sum;

    //mg/l
    private String  pyxisConcMgLStr;
    /**
     * Numeric mg/L value, kept apart from mg/m3; the names differ only in the M3 suffix, so check
     * which setter is called.
     */
    private double pyxisConcMgL;
    private double pyxisConcMgLLast;
    private String  pyxisConcMgLLastHourAvg;
    private double oneHourConcMgLSum;

    //μg/l
    private String  pyxisConcμgLStr;
    /**
     * The μ in these names is a letter Java accepts in identifiers, but the source must be
     * compiled with an encoding such as UTF-8 that keeps it intact.
     */
    private double pyxisConcμgL;
    private double pyxisConcμgLLast;
    private String  pyxisConcμgLLastHourAvg;
    private double oneHourConcμgLSum;

    /**
     * Coefficient is a String while intercept, slope and r are floats, so any parsing of it falls
     * to callers.
     */
    private String coefficient;  //系数
    private float intercept;    // 基线
    private float slope;
    /**
     * Float named r, 0 until set; read and written through getR and setR.
     */
    private float r;

    //自定义属性
    private boolean isDutyParameter;  //是否是重点构建
    private String chineseName;       //中文标识
    /**
     * The only flag that starts true, so an object whose unit type was never set reads as ppm.
     */
    private boolean isPpmType = true;  //是否是ppm类型 否则是 Mg/m3
    private boolean isMeanValue;       //区别三个表格的展示 false 第一个 true 第2个 (平均值)
    /**
     * Float, 0 until set; nothing here computes it.
     */
    private float rtTop;    //RT-计算
    /**
     * Both unit strings are null until set; their accessors keep the m prefix as getmDisplayUnit
     * and setmDisplayUnit.
     */
    private String mDisplayUnit;    //显示单位
    private String mOriginUnit;    //原始单位

    /**
     * The explicit false equals Java's default for a boolean field.
     */
    private boolean isChecked = false;    //是否被选中
    private boolean isDiluted;  //是否稀释

    /**
     * Null until setUuid; nothing in this class generates one.
     */
    private String uuid;

    /**
     * May return null; see the boxed fields above.
     */
    public Float getArea() {
        return area;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public Float getConcentration() {
        return concentration;
    }

    public String getGascompound() {
        return gascompound;
    }

    public String getGasid() {
        return gasid;
    }

    public String getGasname() {
        return gasname;
    }

    public float getIntercept() {
        return intercept;
    }

    public Integer getModulesign() {
        return modulesign;
    }

    public Float getNormalizedconc() {
        return normalizedconc;
    }

    public double getOneHourConcMgLSum() {
        return oneHourConcMgLSum;
    }

    public double getOneHourConcMgM3Sum() {
        return oneHourConcMgM3Sum;
    }

    public double getOneHourConcPpbSum() {
        return oneHourConcPpbSum;
    }

    public double getOneHourConcSum() {
        return oneHourConcSum;
    }

    public double getOneHourConcμgLSum() {
        return oneHourConcμgLSum;
    }

    public Integer getPeaknumber() {
        return peaknumber;
    }

    public double getPyxisConc() {
        return pyxisConc;
    }

    public double getPyxisConcLast() {
        return pyxisConcLast;
    }

    public String getPyxisConcLastHourAvg() {
        return pyxisConcLastHourAvg;
    }

    public double getPyxisConcMgL() {
        return pyxisConcMgL;
    }

    public double getPyxisConcMgLLast() {
        return pyxisConcMgLLast;
    }

    public String getPyxisConcMgLLastHourAvg() {
        return pyxisConcMgLLastHourAvg;
    }

    public String getPyxisConcMgLStr() {
        return pyxisConcMgLStr;
    }

    public double getPyxisConcMgM3() {
        return pyxisConcMgM3;
    }

    public double getPyxisConcMgM3Last() {
        return pyxisConcMgM3Last;
    }

    public String getPyxisConcMgM3LastHourAvg() {
        return pyxisConcMgM3LastHourAvg;
    }

    public String getPyxisConcMgM3Str() {
        return pyxisConcMgM3Str;
    }

    public double getPyxisConcPpb() {
        return pyxisConcPpb;
    }

    public double getPyxisConcPpbLast() {
        return pyxisConcPpbLast;
    }

    public String getPyxisConcPpbLastHourAvg() {
        return pyxisConcPpbLastHourAvg;
    }

    public String getPyxisConcPpbStr() {
        return pyxisConcPpbStr;
    }

    public String getPyxisConcStr() {
        return pyxisConcStr;
    }

    public double getPyxisConcμgL() {
        return pyxisConcμgL;
    }

    public double getPyxisConcμgLLast() {
        return pyxisConcμgLLast;
    }

    public String getPyxisConcμgLLastHourAvg() {
        return pyxisConcμgLLastHourAvg;
    }

    public String getPyxisConcμgLStr() {
        return pyxisConcμgLStr;
    }

    public float getR() {
        return r;
    }

    public float getRtTop() {
        return rtTop;
    }

    public float getSlope() {
        return slope;
    }

    public String getUuid() {
        return uuid;
    }

    public String getmDisplayUnit() {
        return mDisplayUnit;
    }

    public String getmOriginUnit() {
        return mOriginUnit;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDiluted() {
        return isDiluted;
    }

    public boolean isDutyParameter() {
        return isDutyParameter;
    }

    public boolean isMeanValue() {
        return isMeanValue;
    }

    public boolean isPpmType() {
        return isPpmType;
    }

    public void setArea(Float area) {
        this.area = area;
    }

    /**
     * Boolean setters drop the field's is prefix: setChecked writes isChecked, which isChecked()
     * reads back.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The parameter is named mChineseName but the field written is chineseName.
     */
    public void setChineseName(String mChineseName) {
        this.chineseName = mChineseName;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public void setConcentration(Float concentration) {
        this.concentration = concentration;
    }

    public void setDiluted(boolean diluted) {
        isDiluted = diluted;
    }

    public void setDutyParameter(boolean dutyParameter) {
        isDutyParameter = dutyParameter;
    }

    public void setGascompound(String gascompound) {
        this.gascompound = gascompound;
    }

    public void setGasid(String gasid) {
        this.gasid = gasid;
    }

    public void setGasname(String gasname) {
        this.gasname = gasname;
    }

    public void setIntercept(float intercept) {
        this.intercept = intercept;
    }

    public void setMeanValue(boolean meanValue) {
        isMeanValue = meanValue;
    }

    public void setModulesign(Integer modulesign) {
        this.modulesign = modulesign;
    }

    public void setNormalizedconc(Float normalizedconc) {
        this.normalizedconc = normalizedconc;
    }

    public void setOneHourConcMgLSum(double oneHourConcMgLSum) {
        this.oneHourConcMgLSum = oneHourConcMgLSum;
    }

    public void setOneHourConcMgM3Sum(double oneHourConcMgM3Sum) {
        this.oneHourConcMgM3Sum = oneHourConcMgM3Sum;
    }

    public void setOneHourConcPpbSum(double oneHourConcPpbSum) {
        this.oneHourConcPpbSum = oneHourConcPpbSum;
    }

    public void setOneHourConcSum(double oneHourConcSum) {
        this.oneHourConcSum = oneHourConcSum;
    }

    public void setOneHourConcμgLSum(double oneHourConcμgLSum) {
        this.oneHourConcμgLSum = oneHourConcμgLSum;
    }

    public void setPeaknumber(Integer peaknumber) {
        this.peaknumber = peaknumber;
    }

    /**
     * Passing false marks the object as not ppm; it changes no stored concentration value.
     */
    public void setPpmType(boolean ppmType) {
        isPpmType = ppmType;
    }

    public void setPyxisConc(double pyxisConc) {
        this.pyxisConc = pyxisConc;
    }

    public void setPyxisConcLast(double pyxisConcLast) {
        this.pyxisConcLast = pyxisConcLast;
    }

    public void setPyxisConcLastHourAvg(String pyxisConcLastHourAvg) {
        this.pyxisConcLastHourAvg = pyxisConcLastHourAvg;
    }

    public void setPyxisConcMgL(double pyxisConcMgL) {
        this.pyxisConcMgL = pyxisConcMgL;
    }

    public void setPyxisConcMgLLast(double pyxisConcMgLLast) {
        this.pyxisConcMgLLast = pyxisConcMgLLast;
    }

    public void setPyxisConcMgLLastHourAvg(String pyxisConcMgLLastHourAvg) {
        this.pyxisConcMgLLastHourAvg = pyxisConcMgLLastHourAvg;
    }

    public void setPyxisConcMgLStr(String pyxisConcMgLStr) {
        this.pyxisConcMgLStr = pyxisConcMgLStr;
    }

    public void setPyxisConcMgM3(double pyxisConcMgM3) {
        this.pyxisConcMgM3 = pyxisConcMgM3;
    }

    public void setPyxisConcMgM3Last(double pyxisConcMgM3Last) {
        this.pyxisConcMgM3Last = pyxisConcMgM3Last;
    }

    public void setPyxisConcMgM3LastHourAvg(String pyxisConcMgM3LastHourAvg) {
        this.pyxisConcMgM3LastHourAvg = pyxisConcMgM3LastHourAvg;
    }

    public void setPyxisConcMgM3Str(String pyxisConcMgM3Str) {
        this.pyxisConcMgM3Str = pyxisConcMgM3Str;
    }

    public void setPyxisConcPpb(double pyxisConcPpb) {
        this.pyxisConcPpb = pyxisConcPpb;
    }

    public void setPyxisConcPpbLast(double pyxisConcPpbLast) {
        this.pyxisConcPpbLast = pyxisConcPpbLast;
    }

    public void setPyxisConcPpbLastHourAvg(String pyxisConcPpbLastHourAvg) {
        this.pyxisConcPpbLastHourAvg = pyxisConcPpbLastHourAvg;
    }

    public void setPyxisConcPpbStr(String pyxisConcPpbStr) {
        this.pyxisConcPpbStr = pyxisConcPpbStr;
    }

    public void setPyxisConcStr(String pyxisConcStr) {
        this.pyxisConcStr = pyxisConcStr;
    }

    public void setPyxisConcμgL(double pyxisConcμgL) {
        this.pyxisConcμgL = pyxisConcμgL;
    }

    /**
     * Writes the μg/L previous value even though the parameter is named pyxisConcLast; the ppm
     * field pyxisConcLast is left unchanged.
     */
    public void setPyxisConcμgLLast(double pyxisConcLast) {
        this.pyxisConcμgLLast = pyxisConcLast;
    }

    public void setPyxisConcμgLLastHourAvg(String pyxisConcμgLLastHourAvg) {
        this.pyxisConcμgLLastHourAvg = pyxisConcμgLLastHourAvg;
    }

    public void setPyxisConcμgLStr(String pyxisConcμgLStr) {
        this.pyxisConcμgLStr = pyxisConcμgLStr;
    }

    public void setR(float r) {
        this.r = r;
    }

    public void setRtTop(float rtTop) {
        this.rtTop = rtTop;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setmDisplayUnit(String mDisplayUnit) {
        this.mDisplayUnit = mDisplayUnit;
    }

    public void setmOriginUnit(String mOriginUnit) {
        this.mOriginUnit = mOriginUnit;
    }

}
