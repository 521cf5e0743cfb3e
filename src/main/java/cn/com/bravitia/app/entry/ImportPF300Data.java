/*
 * Holds one PF300 import row: methane, total hydrocarbon and non-methane readings kept as raw
 * strings, with unit, types, device serial number, time and flags. Identity for equals and
 * hashCode rests only on the equipment serial number and the time. Two rows from the same device
 * at the same moment count as duplicates even if their readings differ.
 */
package cn.com.bravitia.app.entry;

import android.annotation.SuppressLint;

import java.util.Date;
import java.util.Objects;

public class ImportPF300Data {


    /**
     * abnormal and isSelected are plain flags outside equality. Changing them never changes how an
     * instance matches others or where it sits in a hash set.
     */
    private boolean abnormal;
    private String analysisType;
    private String equipmentSerialNumber;
    private boolean isSelected;
    private String measureType;
    private String rawMethane;
    /**
     * The readings are stored as unparsed strings, so any numeric use needs parsing and handling
     * of bad or empty text by the caller.
     */
    private String rawTotalHydrocarbon;
    private String rawUnMethane;
    /**
     * Date is mutable, and time feeds hashCode. Changing this Date, or calling setTime, after the
     * object is in a HashSet or used as a HashMap key leaves it under a stale hash.
     */
    private Date time;
    private String unit;

    /**
     * The lint suppression silences the check for APIs newer than the minimum SDK, here
     * java.util.Objects. Objects.equals treats two nulls as equal, so two rows with null serial
     * and null time are equal.
     */
    @Override
    @SuppressLint("NewApi")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // ImportPF300Data.
        if (o == null || getClass() != o.getClass()) return false;
        ImportPF300Data that = (ImportPF300Data) o;
        return Objects.equals(equipmentSerialNumber, that.equipmentSerialNumber) &&
                Objects.equals(time, that.time);
    }

    public String getAnalysisType() {
        return analysisType;
    }

    public String getEquipmentSerialNumber() {
        return equipmentSerialNumber;
    }

    public String getMeasureType() {
        return measureType;
    }

    public String getRawMethane() {
        return rawMethane;
    }

    public String getRawTotalHydrocarbon() {
        return rawTotalHydrocarbon;
    }

    public String getRawUnMethane() {
        return rawUnMethane;
    }

    public Date getTime() {
        return time;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Hashes the same two fields that equals compares, so equal rows always hash alike.
     */
    @Override
    @SuppressLint("NewApi")
    public int hashCode() {
        return Objects.hash(equipmentSerialNumber, time);
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public void setAnalysisType(String analysisType) {
        this.analysisType = analysisType;
    }

    public void setEquipmentSerialNumber(String equipmentSerialNumber) {
        this.equipmentSerialNumber = equipmentSerialNumber;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public void setRawMethane(String rawMethane) {
        this.rawMethane = rawMethane;
    }

    public void setRawTotalHydrocarbon(String rawTotalHydrocarbon) {
        this.rawTotalHydrocarbon = rawTotalHydrocarbon;
    }

    public void setRawUnMethane(String rawUnMethane) {
        this.rawUnMethane = rawUnMethane;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
