/*
 * Carries one set of flue readings, namely humidity, static, dynamic and atmospheric pressure,
 * flow speed, sectional area, temperature, oxygen, flow quantity and sampling flow, as a plain
 * object. It has no greenDAO annotations, so none of it maps to a table. Each reading has its own
 * boolean manual flag, and there is also one overall isManual flag and an abnormal-temperature
 * flag. The class never links a flag to its reading or to the other flags. The ten-argument
 * constructor fills most readings but leaves id, flowQuantity, samplingFlow, version and every
 * manual flag at their defaults.
 */
package cn.com.bravitia.app.db.greendao.entry;

public class SmokeDetectorData {
    private Long id;
    private float humidityPct;
    private float pressure;
    private float dynamicPressure;
    private float flowSpeed;
    private float sectionalArea;
    private float smokeTemperature;
    private float oxygenPct;
    private float flowQuantity;
    private float samplingFlow;
    private float atmosPressure;
    /**
     * A separate flag from isSmokeTemperatureManual; setting one never changes the other.
     */
    private boolean smokeTemperatureIsAbnormal;
    /**
     * Time is kept as free text, and this class never parses or checks its format.
     */
    private String time;
    private String version;
    /**
     * One flag per reading. Each setter drops the is prefix, as in setAtmosPressureManual, while
     * each getter keeps it, as in isAtmosPressureManual.
     */
    private boolean isAtmosPressureManual;
    private boolean isDynamicPressureManual;
    private boolean isFlowQuantityManual;
    private boolean isFlowSpeedManual;
    private boolean isHumidityPctManual;
    private boolean isOxygenPctManual;
    private boolean isPressureManual;
    private boolean isSamplingFlowManual;
    private boolean isSectionalAreaManual;
    private boolean isSmokeTemperatureManual;
    /**
     * Starts false through this initializer in both constructors, and it is neither derived from
     * nor written to the per-reading flags.
     */
    private boolean isManual = false;

    /**
     * Leaves every float reading at 0.0f, id, time and version null, and every flag false.
     */
    public SmokeDetectorData() {
        smokeTemperatureIsAbnormal = false;
        isManual = false;
    }


    /**
     * The order differs from the field order: atmosPressure comes after sectionalArea and before
     * smokeTemperature. There are eight floats in a row, so two swapped arguments compile without
     * error.
     */
    public SmokeDetectorData(String time, float humidityPct, float pressure, float dynamicPressure, float flowSpeed, float sectionalArea,
                             float atmosPressure, float smokeTemperature, float oxygenPct, boolean smokeTemperatureIsAbnormal) {
        this.time = time;
        this.humidityPct = humidityPct;
        this.pressure = pressure;
        this.dynamicPressure = dynamicPressure;
        this.flowSpeed = flowSpeed;
        this.sectionalArea = sectionalArea;
        this.atmosPressure = atmosPressure;
        this.smokeTemperature = smokeTemperature;
        this.oxygenPct = oxygenPct;
        this.smokeTemperatureIsAbnormal = smokeTemperatureIsAbnormal;
    }

    public float getAtmosPressure() {
        return atmosPressure;
    }

    public float getDynamicPressure() {
        return dynamicPressure;
    }

    public float getFlowQuantity() {
        return flowQuantity;
    }

    public float getFlowSpeed() {
        return flowSpeed;
    }

    public float getHumidityPct() {
        return humidityPct;
    }

    public Long getId() {
        return id;
    }

    public float getOxygenPct() {
        return oxygenPct;
    }

    public float getPressure() {
        return pressure;
    }

    public float getSamplingFlow() {
        return samplingFlow;
    }

    public float getSectionalArea() {
        return sectionalArea;
    }

    public float getSmokeTemperature() {
        return smokeTemperature;
    }

    public String getTime() {
        return time;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAtmosPressureManual() {
        return isAtmosPressureManual;
    }

    public boolean isDynamicPressureManual() {
        return isDynamicPressureManual;
    }

    public boolean isFlowQuantityManual() {
        return isFlowQuantityManual;
    }

    public boolean isFlowSpeedManual() {
        return isFlowSpeedManual;
    }

    public boolean isHumidityPctManual() {
        return isHumidityPctManual;
    }

    public boolean isManual() {
        return isManual;
    }

    public boolean isOxygenPctManual() {
        return isOxygenPctManual;
    }

    public boolean isPressureManual() {
        return isPressureManual;
    }

    public boolean isSamplingFlowManual() {
        return isSamplingFlowManual;
    }

    public boolean isSectionalAreaManual() {
        return isSectionalAreaManual;
    }

    /**
     * The getter name repeats "Is" because the field itself is named smokeTemperatureIsAbnormal.
     */
    public boolean isSmokeTemperatureIsAbnormal() {
        return smokeTemperatureIsAbnormal;
    }

    public boolean isSmokeTemperatureManual() {
        return isSmokeTemperatureManual;
    }

    public void setAtmosPressure(float atmosPressure) {
        this.atmosPressure = atmosPressure;
    }

    public void setAtmosPressureManual(boolean atmosPressureManual) {
        isAtmosPressureManual = atmosPressureManual;
    }

    public void setDynamicPressure(float dynamicPressure) {
        this.dynamicPressure = dynamicPressure;
    }

    public void setDynamicPressureManual(boolean dynamicPressureManual) {
        isDynamicPressureManual = dynamicPressureManual;
    }

    public void setFlowQuantity(float flowQuantity) {
        this.flowQuantity = flowQuantity;
    }

    public void setFlowQuantityManual(boolean flowQuantityManual) {
        isFlowQuantityManual = flowQuantityManual;
    }

    public void setFlowSpeed(float flowSpeed) {
        this.flowSpeed = flowSpeed;
    }

    public void setFlowSpeedManual(boolean flowSpeedManual) {
        isFlowSpeedManual = flowSpeedManual;
    }

    public void setHumidityPct(float humidityPct) {
        this.humidityPct = humidityPct;
    }

    public void setHumidityPctManual(boolean humidityPctManual) {
        isHumidityPctManual = humidityPctManual;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Sets only the overall flag; the per-reading manual flags keep their own values.
     */
    public void setManual(boolean manual) {
        isManual = manual;
    }

    public void setOxygenPct(float oxygenPct) {
        this.oxygenPct = oxygenPct;
    }

    public void setOxygenPctManual(boolean oxygenPctManual) {
        isOxygenPctManual = oxygenPctManual;
    }

    public void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public void setPressureManual(boolean pressureManual) {
        isPressureManual = pressureManual;
    }

    public void setSamplingFlow(float samplingFlow) {
        this.samplingFlow = samplingFlow;
    }

    public void setSamplingFlowManual(boolean samplingFlowManual) {
        isSamplingFlowManual = samplingFlowManual;
    }

    public void setSectionalArea(float sectionalArea) {
        this.sectionalArea = sectionalArea;
    }

    public void setSectionalAreaManual(boolean sectionalAreaManual) {
        isSectionalAreaManual = sectionalAreaManual;
    }

    public void setSmokeTemperature(float smokeTemperature) {
        this.smokeTemperature = smokeTemperature;
    }

    public void setSmokeTemperatureIsAbnormal(boolean smokeTemperatureIsAbnormal) {
        this.smokeTemperatureIsAbnormal = smokeTemperatureIsAbnormal;
    }

    public void setSmokeTemperatureManual(boolean smokeTemperatureManual) {
        isSmokeTemperatureManual = smokeTemperatureManual;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
