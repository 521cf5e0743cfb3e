/*
 * Holds one measurement record as a Serializable bean. It carries identifiers, mode, unit, type
 * and value strings, a Date timestamp, status and pressure strings, coordinates, three double
 * readings and an idx. Callers must parse the string readings themselves and cannot tell an unset
 * double from 0.0. Accessors copy references with no checks, and toString builds a log line from
 * part of the fields.
 */
package cn.com.bravitia.app.entry;

import java.io.Serializable;
import java.util.Date;

/**
 * Each field type here (String, Date, double and int) is itself serializable, so Java
 * serialization can write the whole object graph.
 */
public class SourceModuleBean implements Serializable {

    /**
     * 设备ID
     */
    private String equipmentSerialNumber;

    /**
     * 数据序号
     */
    private String dataSerialNumber;

    /**
     * 测量模式
     */
    private String analysisMode;

    /**
     * 测量单位
     */
    private String unit;

    /**
     * 分析物类型
     */
    private String analysisTyp;

    /**
     * 测量物类型
     */
    private String measureTyp;

    /**
     * 测量值
     */
    private String measureVal;

    /**
     * 测量时间
     */
    private Date timestamp;

    /**
     * 温度
     */
    private String temperature;

    /**
     * 电源状态
     */
    private String powerStatus;

    /**
     * 零气压力
     */
    private String zeroGasPressure;

    /**
     * 气体压力
     */
    private String gasPressure;

    /**
     * 氢气压力
     */
    private String hydrogenPressure;

    /**
     * 测量纬度
     */
    private double latitude;

    /**
     * 测量经度
     */
    private double longitude;

    /**
     * 甲烷检测值
     */
    private double mhc;

    /**
     * 非甲烷检测值
     */
    private double nmhc;

    /**
     * 总烃检测值
     */
    private double thc;

    /**
     * The only field without a descriptive comment. As an int it holds 0 until setIdx runs, and
     * toString does not print it.
     */
    private int idx;

    public String getAnalysisMode() {
        return analysisMode;
    }

    public String getAnalysisTyp() {
        return analysisTyp;
    }

    public String getDataSerialNumber() {
        return dataSerialNumber;
    }

    public String getEquipmentSerialNumber() {
        return equipmentSerialNumber;
    }

    public String getGasPressure() {
        return gasPressure;
    }

    public String getHydrogenPressure() {
        return hydrogenPressure;
    }

    public int getIdx() {
        return idx;
    }

    /**
     * Returns 0.0 for a bean whose coordinates were never set. That is also a real position, so
     * 0.0 cannot serve as a sign of a missing fix.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMeasureTyp() {
        return measureTyp;
    }

    public String getMeasureVal() {
        return measureVal;
    }

    /**
     * mhc, nmhc and thc share names with the sample fields of RTPidDataPF600, but nothing in this
     * class links or checks them. Each is a plain double that reads 0.0 until set.
     */
    public double getMhc() {
        return mhc;
    }

    public double getNmhc() {
        return nmhc;
    }

    public String getPowerStatus() {
        return powerStatus;
    }

    public String getTemperature() {
        return temperature;
    }

    public double getThc() {
        return thc;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it with setTime also
     * changes this bean. The same holds for a Date passed to setTimestamp and changed afterwards.
     */
    public Date getTimestamp() {
        return timestamp;
    }

    public String getUnit() {
        return unit;
    }

    public String getZeroGasPressure() {
        return zeroGasPressure;
    }

    public void setAnalysisMode(String analysisMode) {
        this.analysisMode = analysisMode;
    }

    public void setAnalysisTyp(String analysisTyp) {
        this.analysisTyp = analysisTyp;
    }

    public void setDataSerialNumber(String dataSerialNumber) {
        this.dataSerialNumber = dataSerialNumber;
    }

    public void setEquipmentSerialNumber(String equipmentSerialNumber) {
        this.equipmentSerialNumber = equipmentSerialNumber;
    }

    public void setGasPressure(String gasPressure) {
        this.gasPressure = gasPressure;
    }

    public void setHydrogenPressure(String hydrogenPressure) {
        this.hydrogenPressure = hydrogenPressure;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMeasureTyp(String measureTyp) {
        this.measureTyp = measureTyp;
    }

    public void setMeasureVal(String measureVal) {
        this.measureVal = measureVal;
    }

    public void setMhc(double mhc) {
        this.mhc = mhc;
    }

    public void setNmhc(double nmhc) {
        this.nmhc = nmhc;
    }

    public void setPowerStatus(String powerStatus) {
        this.powerStatus = powerStatus;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setThc(double thc) {
        this.thc = thc;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setZeroGasPressure(String zeroGasPressure) {
        this.zeroGasPressure = zeroGasPressure;
    }

    @Override
    public String toString() {
        // Prints fourteen of the nineteen fields in declaration order and leaves out powerStatus,
        // mhc, nmhc, thc and idx. Each value, numbers included, is wrapped in single quotes:
        // latitude 31.5 prints as latitude='31.5', and a null string prints as 'null'. timestamp
        // uses Date.toString in the default time zone.
        return "SourceModuleBean{" +
                "equipmentSerialNumber='" + equipmentSerialNumber + '\'' +
                ", dataSerialNumber='" + dataSerialNumber + '\'' +
                ", analysisMode='" + analysisMode + '\'' +
                ", unit='" + unit + '\'' +
                ", analysisTyp='" + analysisTyp + '\'' +
                ", measureTyp='" + measureTyp + '\'' +
                ", measureVal='" + measureVal + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", temperature='" + temperature + '\'' +
                ", zeroGasPressure='" + zeroGasPressure + '\'' +
                ", gasPressure='" + gasPressure + '\'' +
                ", hydrogenPressure='" + hydrogenPressure + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }

}
