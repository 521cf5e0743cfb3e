/*
 * Builds the JSON upload record for one PF300 reading. populateFrom copies the stored PF300Data
 * measurements, turns its boolean flags into 1/2 codes, derives the over-limit string and adds the
 * device, app and timing details the caller passes in. Gson writes each field under its
 * @SerializedName key. serverReceiveTime is the one field populateFrom leaves alone, and only its
 * setter changes it. Fields that populateFrom skips keep whatever they held before, so calling it
 * once on a fresh instance gives a predictable record.
 */
package cn.com.bravitia.app.entry;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * Boxed Float, Integer and Double fields can be null. The smoke-detector readings are primitive
 * floats, so they always hold a number, which is 0 unless populateFrom copies one in.
 */
public class UploadPF300Data {
    /**
     * 总烃
     */
    @SerializedName("totalHydrocarbon")
    private Float totalHydrocarbon;
    /**
     * 原始总烃
     */
    @SerializedName("rawTotalHydrocarbon")
    private Float rawTotalHydrocarbon;
    /**
     * 甲烷
     */
    @SerializedName("methane")
    private Float methane;
    /**
     * 原始甲烷
     */
    @SerializedName("rawMethane")
    private Float rawMethane;
    /**
     * 非甲烷
     */
    @SerializedName("unMethane")
    private Float unMethane;
    /**
     * 分析类型
     */
    @SerializedName("analysisTyp")
    private String analysisTyp;
    /**
     * 气室温度
     */
    @SerializedName("temperature")
    private String temperature;
    /**
     * 零气压力
     */
    @SerializedName("zeroGasPressure")
    private String zeroGasPressure;
    /**
     * 标准气压力
     */
    @SerializedName("gasPressure")
    private String gasPressure;
    /**
     * 氢气压力
     */
    @SerializedName("hydrogenPressure")
    private String hydrogenPressure;
    /**
     * 异常状态:1正常 2异常
     */
    @SerializedName("abnormal")
    private Integer abnormal;
    /**
     * 单位
     */
    @SerializedName("unit")
    private String unit;
    /**
     * 电源状态
     */
    @SerializedName("powerStatus")
    private String powerStatus;
    /**
     * 经度
     */
    @SerializedName("longitude")
    private Double longitude;
    /**
     * 纬度
     */
    @SerializedName("latitude")
    private Double latitude;
    /**
     * 是否有限值:1否  2是
     */
    @SerializedName("hasLimit")
    private Integer hasLimit;
    /**
     *
     * 省市区
     */
    @SerializedName("provinceCityDistrictOfLimit")
    private String provinceCityDistrictOfLimit;
    /**
     * '取样点'
     */
    @SerializedName("samplingSiteOfLimit")
    private String samplingSiteOfLimit;
    /**
     * 总烃限值
     */
    @SerializedName("totalHydrocarbonOfLimit")
    private Float totalHydrocarbonOfLimit;
    /**
     * 甲烷限值
     */
    @SerializedName("methaneOfLimit")
    private Float methaneOfLimit;
    /**
     * 非甲烷限值
     */
    @SerializedName("unMethaneOfLimit")
    private Float unMethaneOfLimit;
    /**
     * 超限信息:当有总烃,甲烷,非甲烷任意一种超限时，记录具体超限的类型，0为正常，1为超总烃限值，2为超甲烷限值，3为超非甲烷限值，“,"进行分隔。
     */
    @SerializedName("exceedLimitInfo")
    private String exceedLimitInfo;
    /**
     * 是否有烟气检测仪的数据:1 否  2 是
     */
    @SerializedName("hasSmokeData")
    private Integer hasSmokeData;
    /**
     * 湿度
     */
    @SerializedName("humidityPct")
    private float humidityPct;
    /**
     * 压差
     */
    @SerializedName("pressure")
    private float pressure;
    /**
     * 动压
     */
    @SerializedName("dynamicPressure")
    private float dynamicPressure;
    /**
     * 流速
     */
    @SerializedName("flowSpeed")
    private float flowSpeed;
    /**
     * 截面积
     */
    @SerializedName("sectionalArea")
    private float sectionalArea;
    /**
     * 烟气流量
     */
    @SerializedName("flowQuantity")
    private float flowQuantity;
    /**
     * 大气压力
     */
    @SerializedName("atmosPressure")
    private float atmosPressure;
    /**
     * 烟气温度
     */
    @SerializedName("smokeTemperature")
    private float smokeTemperature;
    /**
     * 氧浓度
     */
    @SerializedName("oxygenPct")
    private float oxygenPct;
    /**
     * 是否是质控过的数据:1否 2是
     */
    @SerializedName("isQc")
    private Integer isQc;
    /**
     * 质控气体编号：仅质控状态非空
     */
    @SerializedName("qcGroupNum")
    private String qcGroupNum;
    /**
     * 质控类型：1或2，仅质控状态非空
     */
    @SerializedName("qcType")
    private Integer qcType;
    /**
     * 标准气体类型，1甲烷 2其他，仅质控状态非空
     */
    @SerializedName("qcStandardGasType")
    private Integer qcStandardGasType;
    /**
     * 取样地点
     */
    @SerializedName("samplingPlace")
    private String samplingPlace;
    /**
     * '取样人名称'
     */
    @SerializedName("samplingName")
    private String samplingName;
    /**
     * 公司名称
     */
    @SerializedName("companyName")
    private String companyName;
    /**
     * 行业
     */
    @SerializedName("industry")
    private String industry;
    /**
     * 设备编号
     */
    @SerializedName("deviceNumber")
    private String deviceNumber;
    /**
     * 序列号
     */
    @SerializedName("deviceSerialNumber")
    private String deviceSerialNumber;
    /**
     * 设备采集时间
     */
    @SerializedName("deviceCollectTime")
    private String deviceCollectTime;
    /**
     * pad端上传时间
     */
    @SerializedName("padUploadTime")
    private String padUploadTime;
    /**
     * server端接收时间
     */
    @SerializedName("serverReceiveTime")
    private String serverReceiveTime;
    /**
     * Not taken from any argument: populateFrom overwrites it with a fixed string on every call,
     * and only setAppId can replace it afterwards.
     */
    @SerializedName("appId")
    private String appId;
    /**
     * 安卓系统版本
     */
    @SerializedName("androidVersion")
    private String androidVersion;
    /**
     * pad程序版本
     */
    @SerializedName("padAppVersion")
    private String padAppVersion;
    /**
     * 协议版本
     */
    @SerializedName("protocolVersion")
    private String protocolVersion;
    /**
     * 脚本编号
     */
    @SerializedName("appScript")
    private String appScript;
    /**
     * Copied from the orderId argument of populateFrom.
     */
    @SerializedName("orderId")
    private String orderId;

    /**
     * 基于 PF300Data 填充当前对象
     */
    public void populateFrom(PF300Data data, String orderId, String appScript, String padAppVersion, String androidVersion, String deviceSerialNumber, Date padUploadTime) {
        // Measurements are copied as they are, nulls included; no unit conversion or rounding
        // happens here.
        this.totalHydrocarbon = data.getTotalHydrocarbon();
        this.rawTotalHydrocarbon = data.getRawTotalHydrocarbon();
        this.methane = data.getMethane();
        this.rawMethane = data.getRawMethane();
        this.unMethane = data.getUnMethane();
        this.analysisTyp = data.getAnalysisTyp();
        this.temperature = data.getTemperature();
        this.zeroGasPressure = data.getZeroGasPressure();
        this.gasPressure = data.getGasPressure();
        this.hydrogenPressure = data.getHydrogenPressure();
        // Maps the boolean flag to the 1/2 code in the field comment: true gives 2 (abnormal) and
        // false gives 1.
        this.abnormal = data.getAbnormal() ? 2 : 1;
        this.unit = data.getUnit();
        this.powerStatus = data.getPowerStatus();
        this.longitude = data.getLongitude();
        this.latitude = data.getLatitude();
        // Uses the same mapping of true to 2 and false to 1; the same flag below also decides
        // whether exceedLimitInfo is computed.
        this.hasLimit = data.getHasLimit() ? 2 : 1;
        this.provinceCityDistrictOfLimit = data.getProvinceCityDistrictOfLimit();
        this.samplingSiteOfLimit = data.getSamplingSiteOfLimit();
        this.totalHydrocarbonOfLimit = data.getTotalHydrocarbonOfLimit();
        this.methaneOfLimit = data.getMethaneOfLimit();
        this.unMethaneOfLimit = data.getUnMethaneOfLimit();

        //计算是否超限
        if (data.getHasLimit()) {
            // Each exceeded measure appends its code and a comma in the fixed order 1, 2, 3, so
            // the resulting list is always ascending.
            StringBuilder stringBuilder = new StringBuilder();
            // Comparing two Float fields with > unboxes both, so each value and its limit must be
            // non-null whenever a limit is present. A value equal to its limit does not count as
            // exceeded.
            if (this.totalHydrocarbon > this.totalHydrocarbonOfLimit) {
                stringBuilder.append("1,");
            }

            if (this.methane > this.methaneOfLimit) {
                stringBuilder.append("2,");
            }

            if (this.unMethane > this.unMethaneOfLimit) {
                stringBuilder.append("3,");
            }

            // An empty builder means no measure went over its limit, which is recorded as "0".
            if (stringBuilder.length() == 0) {
                this.exceedLimitInfo = "0";
            } else {
                // Drops the trailing comma. With total hydrocarbon 5.0 over a limit of 4.0,
                // methane 1.0 under 2.0 and non-methane 4.0 over 3.0, the builder holds "1,3," and
                // the stored value is "1,3". Without a limit this block is skipped, and
                // exceedLimitInfo keeps its earlier value, which is null on a fresh instance.
                this.exceedLimitInfo = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
        }

        // The nine smoke readings are copied only when the flag is true. Otherwise they keep their
        // current values, which are 0 on a fresh instance.
        this.hasSmokeData = data.getHasSmokeDetectorData() ? 2 : 1;
        if (data.getHasSmokeDetectorData()) {
            this.humidityPct = data.getHumidityPct();
            this.pressure = data.getPressure();
            this.dynamicPressure = data.getDynamicPressure();
            this.flowSpeed = data.getFlowSpeed();
            this.sectionalArea = data.getSectionalArea();
            this.flowQuantity = data.getFlowQuantity();
            this.atmosPressure = data.getAtmosPressure();
            this.smokeTemperature = data.getSmokeTemperature();
            this.oxygenPct = data.getOxygenPct();
        }

        // A non-null QC group name is what marks the record as quality-controlled, and that same
        // name is sent as qcGroupNum.
        this.isQc = data.getQcGroupName() == null ? 1 : 2;
        if (data.getQcGroupName() != null) {
            this.qcGroupNum = data.getQcGroupName();
            // Any qcType other than "1" becomes 2. Both this call and the next need non-null
            // values from PF300Data whenever a group name is set, because equals is called on
            // them.
            this.qcType = data.getQcType().equals("1") ? 1 : 2;
            // Only the exact text "METHANE" maps to 1; every other value maps to 2.
            this.qcStandardGasType = data.getQcStandardGasType().equals("METHANE") ? 1 : 2;
        }

        // Sampling place and sampling name come from the stored reading's place and name, and
        // companyName is filled from the same getName call.
        this.samplingPlace = data.getPlace();
        this.samplingName = data.getName();
        this.companyName = data.getName();
        this.industry = data.getIndustry();
        // deviceNumber takes the equipment serial number from the stored reading, while
        // deviceSerialNumber comes from the caller's argument.
        this.deviceNumber = data.getEquipmentSerialNumber();
        this.deviceSerialNumber = deviceSerialNumber;
        // Both timestamps become text in the year-to-second DateStyle pattern, so the server
        // receives strings rather than epoch values.
        this.deviceCollectTime = DateUtils.format(data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS);
        this.padUploadTime = DateUtils.format(padUploadTime, DateStyle.YYYY_MM_DD_HH_MM_SS);
        // Set on every call, so this replaces any value given earlier through setAppId.
        this.appId = "YOUR_APP_ID";
        this.androidVersion = androidVersion;
        this.padAppVersion = padAppVersion;
        // The protocol version is fixed here rather than passed in, and it overwrites anything set
        // earlier through setProtocolVersion.
        this.protocolVersion = "V1.0";
        this.orderId = orderId;
        this.appScript = appScript;
    }


    /**
     * The only way serverReceiveTime gets a value, since populateFrom never touches it.
     */
    public void setServerReceiveTime(String serverReceiveTime) {
        this.serverReceiveTime = serverReceiveTime;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppScript() {
        return appScript;
    }

    public String getDeviceCollectTime() {
        return deviceCollectTime;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPadAppVersion() {
        return padAppVersion;
    }

    public String getPadUploadTime() {
        return padUploadTime;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getSamplingName() {
        return samplingName;
    }

    public String getSamplingPlace() {
        return samplingPlace;
    }

    public String getServerReceiveTime() {
        return serverReceiveTime;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppScript(String appScript) {
        this.appScript = appScript;
    }

    public void setDeviceCollectTime(String deviceCollectTime) {
        this.deviceCollectTime = deviceCollectTime;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPadAppVersion(String padAppVersion) {
        this.padAppVersion = padAppVersion;
    }

    public void setPadUploadTime(String padUploadTime) {
        this.padUploadTime = padUploadTime;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSamplingName(String samplingName) {
        this.samplingName = samplingName;
    }

    public void setSamplingPlace(String samplingPlace) {
        this.samplingPlace = samplingPlace;
    }
}
