package cn.com.bravitia.app.db.greendao.entry;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.util.Date;
import java.util.Objects;

@Entity
public class PF300Data implements Parcelable {

    public PF300Data deepCopy() {
        Parcel dest = Parcel.obtain();
        this.writeToParcel(dest,0);
        dest.setDataPosition(0);
        PF300Data pf300Data = CREATOR.createFromParcel(dest);
        dest.recycle();
        return pf300Data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PF300Data> CREATOR = new Creator<PF300Data>() {
        @Override
        public PF300Data createFromParcel(Parcel in) {
            return new PF300Data(in);
        }

        @Override
        public PF300Data[] newArray(int size) {
            return new PF300Data[size];
        }
    };

    @Override
    @SuppressLint("NewApi")
    public int hashCode() {
        return Objects.hash(equipmentSerialNumber, time, dataSource);
    }

    @Override
    @SuppressLint("NewApi")
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        PF300Data pf300Data = (PF300Data) o;
        return Objects.equals(equipmentSerialNumber, pf300Data.equipmentSerialNumber) &&
                Objects.equals(time, pf300Data.time) &&
                Objects.equals(dataSource, pf300Data.dataSource);
    }

    @Id(autoincrement = true)
    private Long id;

    @Property(nameInDb = "test")
    private int test;

    @Property(nameInDb = "idx")
    private int idx;

    /* 设备序列号 */
    @Property(nameInDb = "serialNumber")
    private String serialNumber;

    @Property(nameInDb = "analysismode")
    private int analysisMode;

    /* 设备序列号 */
    @Property(nameInDb = "equipmentSerialNumber")
    private String equipmentSerialNumber;

    @Property(nameInDb = "name")
    private String name;

    @Property(nameInDb = "industry")
    private String industry;

    @Property(nameInDb = "analysisTyp")
    private String analysisTyp;

    /* 采样点信息 */
    @Property(nameInDb = "place")
    private String place;

    /* 操作员、责任人、检测单位等 */
    @Property(nameInDb = "userInfo")
    private String userInfo;

    @Property(nameInDb = "totalHydrocarbon")
    private float totalHydrocarbon;
    @Property(nameInDb = "methane")
    private float methane;
    @Property(nameInDb = "unMethane")
    private float unMethane;

    @Property(nameInDb = "totalHydrocarbonMgc_M3")
    private float totalHydrocarbonMgc_M3;
    @Property(nameInDb = "totalHydrocarbonMg_M3_CH4")
    private float totalHydrocarbonMg_M3_CH4;

    @Property(nameInDb = "methaneMgc_M3")
    private float methaneMgc_M3;
    @Property(nameInDb = "methaneMg_M3_CH4")
    private float methaneMg_M3_CH4;

    @Property(nameInDb = "unMethaneMgc_M3")
    private float unMethaneMgc_M3;
    @Property(nameInDb = "unMethaneMg_M3_CH4")
    private float unMethaneMg_M3_CH4;


    @Property(nameInDb = "totalHydrocarbonPpmCH4")
    private float totalHydrocarbonPpmCH4;
    @Property(nameInDb = "methanePpmCH4")
    private float methanePpmCH4;
    @Property(nameInDb = "unMethanePpmCH4")
    private float unMethanePpmCH4;

    @Property(nameInDb = "totalHydrocarbonVol")
    private float totalHydrocarbonVol;

    @Property(nameInDb = "methaneVol")
    private float methaneVol;
    @Property(nameInDb = "unMethaneVol")
    private float unMethaneVol;


    @Property(nameInDb = "rawTotalHydrocarbon")
    private float rawTotalHydrocarbon;
    @Property(nameInDb = "rawMethane")
    private float rawMethane;

    @Property(nameInDb = "dilutionRatio")
    private int dilutionRatio;

    @Property(nameInDb = "unit")
    private String unit;

    @Property(nameInDb = "temperature")
    private String temperature;

    @Property(nameInDb = "qigangyali")
    private String zeroGasPressure;

    @Property(nameInDb = "fudongyali")
    private String gasPressure;

    @Property(nameInDb = "dianchiyali")
    private String hydrogenPressure;

    @Property(nameInDb = "measuretyp")
    private String measureTyp;

    @Property(nameInDb = "powerstatus")
    private String powerStatus;

    @Property(nameInDb = "time")
    private Date time;

    /* 是否被选中 */
    @Property(nameInDb = "select")
    private boolean select;

    /* 是否异常 */
    @Property(nameInDb = "abnormal")
    private boolean abnormal;


    /***********************以下是烟气相关数据***********************/
    /* 手机的定位纬度 */
    @Property(nameInDb = "latitude")
    private double latitude;

    /* 手机的定位经度 */
    @Property(nameInDb = "longitude")
    private double longitude;

    @Property(nameInDb = "hasLimit")
    private boolean hasLimit;
    @Property(nameInDb = "provinceCityDistrictOfLimit")
    private String provinceCityDistrictOfLimit;
    @Property(nameInDb = "samplingSiteOfLimit")
    private String samplingSiteOfLimit;
    @Property(nameInDb = "totalHydrocarbonOfLimit")
    private float totalHydrocarbonOfLimit;
    @Property(nameInDb = "methaneOfLimit")
    private float methaneOfLimit;
    @Property(nameInDb = "hydrogenPressureOfLimit")
    private float unMethaneOfLimit;


    /* 是否有烟气检测数据 */
    @Property(nameInDb = "hasSmokeDetectorData")
    private boolean hasSmokeDetectorData;

    /* 湿(含)取决于来源 手动/湿度传感器 */
    @Property(nameInDb = "humidityPct")
    private float humidityPct;

    /* 湿度是否手动输入 */
    @Property(nameInDb = "isHumidityPctManual")
    private boolean isHumidityPctManual;

    /* 大气压  取决于来源 手动/压力传感器 */
    @Property(nameInDb = "pressure")
    private float pressure;

    /* 取决于来源 手动/压力传感器  */
    @Property(nameInDb = "isPressureManual")
    private boolean isPressureManual;

    /* 动压 取决于来源 手动/压力传感器 (当静压为0或者P(f)<1.3,动压手动输入) */
    @Property(nameInDb = "dynamicPressure")
    private float dynamicPressure;

    /* 动压是否手动输入 */
    @Property(nameInDb = "isDynamicPressureManual")
    private boolean isDynamicPressureManual;

    /* 流速 取决于来源 手动/压力传感器 */
    @Property(nameInDb = "flowSpeed")
    private float flowSpeed;

    /* 流速是否手动输入 */
    @Property(nameInDb = "isFlowSpeedManual")
    private boolean isFlowSpeedManual;

    @Property(nameInDb = "sectionalArea")
    private float sectionalArea;

    /* 标态烟气流量 取决于来源 手动/压力传感器 */
    @Property(nameInDb = "flowQuantity")
    private float flowQuantity;

    /* 标态烟气流量是否手动输入 */
    @Property(nameInDb = "isFlowQuantityManual")
    private boolean isFlowQuantityManual;

    /* 烟气静压 取决于来源 手动/压力传感器 "动压<=静压*5%" 静压手动输入 */
    @Property(nameInDb = "atmosPressure")
    private float atmosPressure;

    /* 烟气静压是否手动输入 */
    @Property(nameInDb = "isAtmosPressureManual")
    private boolean isAtmosPressureManual;

    /* 烟气温度 取决于来源 手动/压力传感器  目前只支持手动输入*/
    @Property(nameInDb = "smokeTemperature")
    private float smokeTemperature;

    /* 烟气温度是否手动输入 */
    @Property(nameInDb = "isSmokeTemperatureManual")
    private boolean isSmokeTemperatureManual;

    /* 烟气温度是否异常，用于计算流速（开方处理），如果smokeTemperatureIsAbnormal = true，使用开方后的值，如果为false，计算的为小于等于等于0，开方会报错，使用开方前的值 */
    @Property(nameInDb = "smokeTemperatureIsAbnormal")
    private boolean smokeTemperatureIsAbnormal;

    /* 含氧量 手动输入 */
    @Property(nameInDb = "oxygenPct")
    private float oxygenPct;

    /* 采样流量  手动输入 */
    @Property(nameInDb = "samplingFlow")
    private float samplingFlow;

    /* 取样截面积是否手动输入 */
    @Property(nameInDb = "isSectionalAreaManual")
    private boolean isSectionalAreaManual;

    /* 采样流量是否手动输入 */
    @Property(nameInDb = "isSamplingFlowManual")
    private boolean isSamplingFlowManual;

    /* 含氧量是否手动输入 */
    @Property(nameInDb = "isOxygenPctManual")
    private boolean isOxygenPctManual;

    /* 结果 取决于来源 手动/分析仪 */
    @Property(nameInDb = "standardConcentration")
    private float standardConcentration;

    //手动输入浓度 为未检出时，不参与排放量浓度转换
    @Property(nameInDb = "dryStateConcentrationByThcMgm3Ch4")

    private float dryStateConcentrationByThcMgm3Ch4;

    //自动输入浓度 为未检出时，也是排放量浓度
    @Property(nameInDb = "dryStateConcentrationByMethaneMgm3Ch4")
    private float dryStateConcentrationByMethaneMgm3Ch4;

    //自动输入浓度 为未检出时，也是排放量浓度
    @Property(nameInDb = "dryStateConcentrationByUnMethaneMgCm3")
    private float dryStateConcentrationByUnMethaneMgCm3;

    @Property(nameInDb = "standardDryFlowQuantity")
    private float standardDryFlowQuantity;

    @Property(nameInDb = "convertedConcentration1")
    private float convertedConcentration1;

    @Property(nameInDb = "convertedConcentration3dot5")
    private float convertedConcentration3dot5;

    @Property(nameInDb = "convertedConcentration9")
    private float convertedConcentration9;

    @Property(nameInDb = "emissionPct")
    private float emissionPct;

    @Property(nameInDb = "emissionQuantity")
    private float emissionQuantity;

    @Property(nameInDb = "isSynced")
    private boolean isSynced;

    /**
     * QC ， PASS或为空表示数据为非QC类
     */
    @Property(nameInDb = "qcType")
    private String qcType;

    /**
     * QC组名，同个QC的组名相同
     */
    @Property(nameInDb = "qcGroupName")
    private String qcGroupName;

    @Property(nameInDb = "qcGasConcentration")
    private String qcGasConcentration;

    @Property(nameInDb = "qcGasUnit")
    private String qcGasUnit;

    @Property(nameInDb = "qcStandardGasType")
    private String qcStandardGasType;

    /* 日期信息 */
    @Property(nameInDb = "dataSource")
    private String dataSource;

    /* 最近一小时平均值 */
    @Property(nameInDb = "totalHydrocarbonLastHourAvg")
    private String totalHydrocarbonLastHourAvg;
    @Property(nameInDb = "methaneLastHourAvg")
    private String methaneLastHourAvg;
    @Property(nameInDb = "unMethaneLastHourAvg")
    private String unMethaneLastHourAvg;


    /* 取样截面积: true手动  false自动 */
    @Property(nameInDb = "isSectionalArea")
    private boolean isSectionalArea;

    /* 是否使用HJ1331计算方式 */
    @Property(nameInDb = "isHJ1331")
    private boolean isHJ1331;


    /* 总烃U值 动压>=等于10  静压>15  O2<10%  CO2>10%  湿度40～50%  取写死  无 */
    @Property(nameInDb = "totalHydrocarbonUni")
    private float totalHydrocarbonUni;

    /* 甲烷U值 动压>=等于10  静压>15  O2<10%  CO2>10%  湿度40～50%  取写死  无 */
    @Property(nameInDb = "methaneUni")
    private float methaneUni;


    @Property(nameInDb = "smokeVersion")
    private String smokeVersion;

    public void setSectionalArea(boolean isSectionalArea) {
        this.isSectionalArea = isSectionalArea;
    }

    @Generated(hash = 1189037507)
    public PF300Data(Long id, int test, int idx, String serialNumber,
            int analysisMode, String equipmentSerialNumber, String name,
            String industry, String analysisTyp, String place, String userInfo,
            float totalHydrocarbon, float methane, float unMethane,
            float totalHydrocarbonMgc_M3, float totalHydrocarbonMg_M3_CH4,
            float methaneMgc_M3, float methaneMg_M3_CH4, float unMethaneMgc_M3,
            float unMethaneMg_M3_CH4, float totalHydrocarbonPpmCH4,
            float methanePpmCH4, float unMethanePpmCH4, float totalHydrocarbonVol,
            float methaneVol, float unMethaneVol, float rawTotalHydrocarbon,
            float rawMethane, int dilutionRatio, String unit, String temperature,
            String zeroGasPressure, String gasPressure, String hydrogenPressure,
            String measureTyp, String powerStatus, Date time, boolean select,
            boolean abnormal, double latitude, double longitude, boolean hasLimit,
            String provinceCityDistrictOfLimit, String samplingSiteOfLimit,
            float totalHydrocarbonOfLimit, float methaneOfLimit,
            float unMethaneOfLimit, boolean hasSmokeDetectorData,
            float humidityPct, boolean isHumidityPctManual, float pressure,
            boolean isPressureManual, float dynamicPressure,
            boolean isDynamicPressureManual, float flowSpeed,
            boolean isFlowSpeedManual, float sectionalArea, float flowQuantity,
            boolean isFlowQuantityManual, float atmosPressure,
            boolean isAtmosPressureManual, float smokeTemperature,
            boolean isSmokeTemperatureManual, boolean smokeTemperatureIsAbnormal,
            float oxygenPct, float samplingFlow, boolean isSectionalAreaManual,
            boolean isSamplingFlowManual, boolean isOxygenPctManual,
            float standardConcentration, float dryStateConcentrationByThcMgm3Ch4,
            float dryStateConcentrationByMethaneMgm3Ch4,
            float dryStateConcentrationByUnMethaneMgCm3,
            float standardDryFlowQuantity, float convertedConcentration1,
            float convertedConcentration3dot5, float convertedConcentration9,
            float emissionPct, float emissionQuantity, boolean isSynced,
            String qcType, String qcGroupName, String qcGasConcentration,
            String qcGasUnit, String qcStandardGasType, String dataSource,
            String totalHydrocarbonLastHourAvg, String methaneLastHourAvg,
            String unMethaneLastHourAvg, boolean isSectionalArea,
            float totalHydrocarbonUni,
            float methaneUni, String smokeVersion) {
        this.id = id;
        this.test = test;
        this.idx = idx;
        this.serialNumber = serialNumber;
        this.analysisMode = analysisMode;
        this.equipmentSerialNumber = equipmentSerialNumber;
        this.name = name;
        this.industry = industry;
        this.analysisTyp = analysisTyp;
        this.place = place;
        this.userInfo = userInfo;
        this.totalHydrocarbon = totalHydrocarbon;
        this.methane = methane;
        this.unMethane = unMethane;
        this.totalHydrocarbonMgc_M3 = totalHydrocarbonMgc_M3;
        this.totalHydrocarbonMg_M3_CH4 = totalHydrocarbonMg_M3_CH4;
        this.methaneMgc_M3 = methaneMgc_M3;
        this.methaneMg_M3_CH4 = methaneMg_M3_CH4;
        this.unMethaneMgc_M3 = unMethaneMgc_M3;
        this.unMethaneMg_M3_CH4 = unMethaneMg_M3_CH4;
        this.totalHydrocarbonPpmCH4 = totalHydrocarbonPpmCH4;
        this.methanePpmCH4 = methanePpmCH4;
        this.unMethanePpmCH4 = unMethanePpmCH4;
        this.totalHydrocarbonVol = totalHydrocarbonVol;
        this.methaneVol = methaneVol;
        this.unMethaneVol = unMethaneVol;
        this.rawTotalHydrocarbon = rawTotalHydrocarbon;
        this.rawMethane = rawMethane;
        this.dilutionRatio = dilutionRatio;
        this.unit = unit;
        this.temperature = temperature;
        this.zeroGasPressure = zeroGasPressure;
        this.gasPressure = gasPressure;
        this.hydrogenPressure = hydrogenPressure;
        this.measureTyp = measureTyp;
        this.powerStatus = powerStatus;
        this.time = time;
        this.select = select;
        this.abnormal = abnormal;
        this.latitude = latitude;
        this.longitude = longitude;
        this.hasLimit = hasLimit;
        this.provinceCityDistrictOfLimit = provinceCityDistrictOfLimit;
        this.samplingSiteOfLimit = samplingSiteOfLimit;
        this.totalHydrocarbonOfLimit = totalHydrocarbonOfLimit;
        this.methaneOfLimit = methaneOfLimit;
        this.unMethaneOfLimit = unMethaneOfLimit;
        this.hasSmokeDetectorData = hasSmokeDetectorData;
        this.humidityPct = humidityPct;
        this.isHumidityPctManual = isHumidityPctManual;
        this.pressure = pressure;
        this.isPressureManual = isPressureManual;
        this.dynamicPressure = dynamicPressure;
        this.isDynamicPressureManual = isDynamicPressureManual;
        this.flowSpeed = flowSpeed;
        this.isFlowSpeedManual = isFlowSpeedManual;
        this.sectionalArea = sectionalArea;
        this.flowQuantity = flowQuantity;
        this.isFlowQuantityManual = isFlowQuantityManual;
        this.atmosPressure = atmosPressure;
        this.isAtmosPressureManual = isAtmosPressureManual;
        this.smokeTemperature = smokeTemperature;
        this.isSmokeTemperatureManual = isSmokeTemperatureManual;
        this.smokeTemperatureIsAbnormal = smokeTemperatureIsAbnormal;
        this.oxygenPct = oxygenPct;
        this.samplingFlow = samplingFlow;
        this.isSectionalAreaManual = isSectionalAreaManual;
        this.isSamplingFlowManual = isSamplingFlowManual;
        this.isOxygenPctManual = isOxygenPctManual;
        this.standardConcentration = standardConcentration;
        this.dryStateConcentrationByThcMgm3Ch4 = dryStateConcentrationByThcMgm3Ch4;
        this.dryStateConcentrationByMethaneMgm3Ch4 = dryStateConcentrationByMethaneMgm3Ch4;
        this.dryStateConcentrationByUnMethaneMgCm3 = dryStateConcentrationByUnMethaneMgCm3;
        this.standardDryFlowQuantity = standardDryFlowQuantity;
        this.convertedConcentration1 = convertedConcentration1;
        this.convertedConcentration3dot5 = convertedConcentration3dot5;
        this.convertedConcentration9 = convertedConcentration9;
        this.emissionPct = emissionPct;
        this.emissionQuantity = emissionQuantity;
        this.isSynced = isSynced;
        this.qcType = qcType;
        this.qcGroupName = qcGroupName;
        this.qcGasConcentration = qcGasConcentration;
        this.qcGasUnit = qcGasUnit;
        this.qcStandardGasType = qcStandardGasType;
        this.dataSource = dataSource;
        this.totalHydrocarbonLastHourAvg = totalHydrocarbonLastHourAvg;
        this.methaneLastHourAvg = methaneLastHourAvg;
        this.unMethaneLastHourAvg = unMethaneLastHourAvg;
        this.isSectionalArea = isSectionalArea;
        this.totalHydrocarbonUni = totalHydrocarbonUni;
        this.methaneUni = methaneUni;
        this.smokeVersion = smokeVersion;
    }

    @Generated(hash = 1464988978)
    public PF300Data() {
    }

    protected PF300Data(Parcel in) {
        if(in.readByte() == 0){
            id = null;
        }else{
            id = in.readLong();
        }
        idx = in.readInt();
        serialNumber = in.readString();
        analysisMode = in.readInt();
        equipmentSerialNumber = in.readString();
        name = in.readString();
        industry = in.readString();
        test = in.readInt();
        analysisTyp = in.readString();
        place = in.readString();
        userInfo = in.readString();
        totalHydrocarbon = in.readFloat();
        methane = in.readFloat();
        unMethane = in.readFloat();
        totalHydrocarbonMgc_M3 = in.readFloat();
        totalHydrocarbonMg_M3_CH4 = in.readFloat();
        methaneMgc_M3 = in.readFloat();
        methaneMg_M3_CH4 = in.readFloat();
        unMethaneMgc_M3 = in.readFloat();
        unMethaneMg_M3_CH4 = in.readFloat();
        totalHydrocarbonPpmCH4 = in.readFloat();
        methanePpmCH4 = in.readFloat();
        unMethanePpmCH4 = in.readFloat();
        totalHydrocarbonVol = in.readFloat();
        methaneVol = in.readFloat();
        unMethaneVol = in.readFloat();
        rawTotalHydrocarbon = in.readFloat();
        rawMethane = in.readFloat();
        dilutionRatio = in.readInt();
        unit = in.readString();
        temperature = in.readString();
        zeroGasPressure = in.readString();
        gasPressure = in.readString();
        hydrogenPressure = in.readString();
        measureTyp = in.readString();
        powerStatus = in.readString();
        time = new Date(in.readLong());
        select = in.readByte() != 0;
        abnormal = in.readByte() != 0;

        latitude = in.readDouble();
        longitude = in.readDouble();
        hasLimit = in.readByte() != 0;
        provinceCityDistrictOfLimit = in.readString();
        samplingSiteOfLimit = in.readString();
        totalHydrocarbonOfLimit = in.readFloat();
        methaneOfLimit = in.readFloat();
        unMethaneOfLimit = in.readFloat();

        hasSmokeDetectorData = in.readByte() != 0;
        humidityPct = in.readFloat();
        isHumidityPctManual = in.readByte() != 0;
        pressure = in.readFloat();
        isPressureManual = in.readByte() != 0;
        dynamicPressure = in.readFloat();
        isDynamicPressureManual = in.readByte() != 0;
        flowSpeed = in.readFloat();
        isFlowSpeedManual = in.readByte() != 0;
        sectionalArea = in.readFloat();
        flowQuantity = in.readFloat();
        isFlowQuantityManual = in.readByte() != 0;
        atmosPressure = in.readFloat();
        isAtmosPressureManual = in.readByte() != 0;
        smokeTemperature = in.readFloat();
        isSmokeTemperatureManual = in.readByte() != 0;
        smokeTemperatureIsAbnormal = in.readByte() != 0;
        oxygenPct = in.readFloat();

        samplingFlow = in.readFloat();
        isSectionalAreaManual = in.readByte() != 0;
        isSamplingFlowManual = in.readByte() != 0;
        isOxygenPctManual = in.readByte() != 0;

        standardConcentration = in.readFloat();

        dryStateConcentrationByThcMgm3Ch4 = in.readFloat();
        dryStateConcentrationByMethaneMgm3Ch4 = in.readFloat();
        dryStateConcentrationByUnMethaneMgCm3 = in.readFloat();

        standardDryFlowQuantity = in.readFloat();
        convertedConcentration1 = in.readFloat();
        convertedConcentration3dot5 = in.readFloat();
        convertedConcentration9 = in.readFloat();
        emissionPct = in.readFloat();
        emissionQuantity = in.readFloat();
        isSynced = in.readByte() != 0;
        qcType = in.readString();
        qcGroupName = in.readString();
        qcGasConcentration = in.readString();
        qcGasUnit = in.readString();
        qcStandardGasType = in.readString();
        dataSource = in.readString();
        totalHydrocarbonLastHourAvg = in.readString();
        methaneLastHourAvg = in.readString();
        unMethaneLastHourAvg = in.readString();
        isSectionalArea = in.readByte() != 0;
        isHJ1331 = in.readByte() != 0;
        totalHydrocarbonUni = in.readFloat();
        methaneUni = in.readFloat();
        smokeVersion = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if(id == null){
            dest.writeByte((byte)0);
        }else{
            dest.writeByte((byte)1);
            dest.writeLong(id);
        }

        dest.writeInt(idx);
        dest.writeString(serialNumber);
        dest.writeInt(analysisMode);
        dest.writeString(equipmentSerialNumber);
        dest.writeString(name);
        dest.writeString(industry);
        dest.writeInt(test);
        dest.writeString(analysisTyp);
        dest.writeString(place);
        dest.writeString(userInfo);
        dest.writeFloat(totalHydrocarbon);
        dest.writeFloat(methane);
        dest.writeFloat(unMethane);
        dest.writeFloat(totalHydrocarbonMgc_M3);
        dest.writeFloat(totalHydrocarbonMg_M3_CH4);
        dest.writeFloat(methaneMgc_M3);
        dest.writeFloat(methaneMg_M3_CH4);
        dest.writeFloat(unMethaneMgc_M3);
        dest.writeFloat(unMethaneMg_M3_CH4);
        dest.writeFloat(totalHydrocarbonPpmCH4);
        dest.writeFloat(methanePpmCH4);
        dest.writeFloat(unMethanePpmCH4);
        dest.writeFloat(totalHydrocarbonVol);
        dest.writeFloat(methaneVol);
        dest.writeFloat(unMethaneVol);

        dest.writeFloat(rawTotalHydrocarbon);
        dest.writeFloat(rawMethane);

        dest.writeInt(dilutionRatio);
        dest.writeString(unit);
        dest.writeString(temperature);
        dest.writeString(zeroGasPressure);
        dest.writeString(gasPressure);
        dest.writeString(hydrogenPressure);
        dest.writeString(measureTyp);
        dest.writeString(powerStatus);
        dest.writeLong(time.getTime());
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (abnormal ? 1 : 0));

        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeByte((byte) (hasLimit ? 1 : 0));
        dest.writeString(provinceCityDistrictOfLimit);
        dest.writeString(samplingSiteOfLimit);
        dest.writeFloat(totalHydrocarbonOfLimit);
        dest.writeFloat(methaneOfLimit);
        dest.writeFloat(unMethaneOfLimit);


        dest.writeByte((byte) (hasSmokeDetectorData ? 1 : 0));
        dest.writeFloat(humidityPct);
        dest.writeByte((byte) (isHumidityPctManual ? 1 : 0));
        dest.writeFloat(pressure);
        dest.writeByte((byte) (isPressureManual ? 1 : 0));
        dest.writeFloat(dynamicPressure);
        dest.writeByte((byte) (isDynamicPressureManual ? 1 : 0));
        dest.writeFloat(flowSpeed);
        dest.writeByte((byte) (isFlowSpeedManual ? 1 : 0));
        dest.writeFloat(sectionalArea);
        dest.writeFloat(flowQuantity);
        dest.writeByte((byte) (isFlowQuantityManual ? 1 : 0));
        dest.writeFloat(atmosPressure);
        dest.writeByte((byte) (isAtmosPressureManual ? 1 : 0));
        dest.writeFloat(smokeTemperature);
        dest.writeByte((byte) (isSmokeTemperatureManual ? 1 : 0));
        dest.writeByte((byte) (smokeTemperatureIsAbnormal ? 1 : 0));
        dest.writeFloat(oxygenPct);

        dest.writeFloat(samplingFlow);
        dest.writeByte((byte) (isSectionalAreaManual ? 1 : 0));
        dest.writeByte((byte) (isSamplingFlowManual ? 1 : 0));
        dest.writeByte((byte) (isOxygenPctManual ? 1 : 0));


        dest.writeFloat(standardConcentration);

        dest.writeFloat(dryStateConcentrationByThcMgm3Ch4);
        dest.writeFloat(dryStateConcentrationByMethaneMgm3Ch4);
        dest.writeFloat(dryStateConcentrationByUnMethaneMgCm3);

        dest.writeFloat(standardDryFlowQuantity);
        dest.writeFloat(convertedConcentration1);
        dest.writeFloat(convertedConcentration3dot5);
        dest.writeFloat(convertedConcentration9);
        dest.writeFloat(emissionPct);
        dest.writeFloat(emissionQuantity);

        dest.writeByte((byte) (isSynced ? 1 : 0));
        dest.writeString(qcType);
        dest.writeString(qcGroupName);
        dest.writeString(qcGasConcentration);
        dest.writeString(qcGasUnit);
        dest.writeString(qcStandardGasType);
        dest.writeString(dataSource);
        dest.writeString(totalHydrocarbonLastHourAvg);
        dest.writeString(methaneLastHourAvg);
        dest.writeString(unMethaneLastHourAvg);
        dest.writeByte((byte) (isSectionalArea ? 1 : 0));
        dest.writeByte((byte) (isHJ1331 ? 1 : 0));
        dest.writeFloat(totalHydrocarbonUni);
        dest.writeFloat(methaneUni);
        dest.writeString(smokeVersion);
    }

    public Long getId() {
        return this.id;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public double getLatitude() {
        return this.latitude;
    }


    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }


    public double getLongitude() {
        return this.longitude;
    }


    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


    public float getTotalHydrocarbon() {
        return this.totalHydrocarbon;
    }


    public void setTotalHydrocarbon(float totalHydrocarbon) {
        this.totalHydrocarbon = totalHydrocarbon;
    }


    public float getMethane() {
        return this.methane;
    }


    public void setMethane(float methane) {
        this.methane = methane;
    }


    public Date getTime() {
        return this.time;
    }


    public void setTime(Date time) {
        this.time = time;
    }


    public String getTemperature() {
        return this.temperature;
    }


    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(String powerStatus) {
        this.powerStatus = powerStatus;
    }

    public String getZeroGasPressure() {
        return this.zeroGasPressure;
    }


    public void setZeroGasPressure(String zeroGasPressure) {
        this.zeroGasPressure = zeroGasPressure;
    }


    public String getGasPressure() {
        return this.gasPressure;
    }


    public void setGasPressure(String gasPressure) {
        this.gasPressure = gasPressure;
    }


    public String getHydrogenPressure() {
        return this.hydrogenPressure;
    }


    public void setHydrogenPressure(String hydrogenPressure) {
        this.hydrogenPressure = hydrogenPressure;
    }


    public String getMeasureTyp() {
        return this.measureTyp;
    }


    public void setMeasureTyp(String measureTyp) {
        this.measureTyp = measureTyp;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }


    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }


    public boolean getAbnormal() {
        return this.abnormal;
    }


    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }


    public boolean getSelect() {
        return this.select;
    }


    public void setSelect(boolean select) {
        this.select = select;
    }


    public boolean getHasSmokeDetectorData() {
        return this.hasSmokeDetectorData;
    }


    public void setHasSmokeDetectorData(boolean hasSmokeDetectorData) {
        this.hasSmokeDetectorData = hasSmokeDetectorData;
    }


    public float getHumidityPct() {
        return this.humidityPct;
    }


    public void setHumidityPct(float humidityPct) {
        this.humidityPct = humidityPct;
    }


    public float getPressure() {
        return this.pressure;
    }


    public void setPressure(float pressure) {
        this.pressure = pressure;
    }


    public float getFlowSpeed() {
        return this.flowSpeed;
    }


    public void setFlowSpeed(float flowSpeed) {
        this.flowSpeed = flowSpeed;
    }

    public float getSectionalArea() {
        return this.sectionalArea;
    }


    public void setSectionalArea(float sectionalArea) {
        this.sectionalArea = sectionalArea;
    }


    public float getFlowQuantity() {
        return this.flowQuantity;
    }


    public void setFlowQuantity(float flowQuantity) {
        this.flowQuantity = flowQuantity;
    }


    public float getAtmosPressure() {
        return this.atmosPressure;
    }


    public void setAtmosPressure(float atmosPressure) {
        this.atmosPressure = atmosPressure;
    }


    public float getSmokeTemperature() {
        return this.smokeTemperature;
    }


    public void setSmokeTemperature(float smokeTemperature) {
        this.smokeTemperature = smokeTemperature;
    }


    public float getOxygenPct() {
        return this.oxygenPct;
    }


    public void setOxygenPct(float oxygenPct) {
        this.oxygenPct = oxygenPct;
    }

    public float getStandardConcentration() {
        return this.standardConcentration;
    }


    public void setStandardConcentration(float standardConcentration) {
        this.standardConcentration = standardConcentration;
    }


    public float getStandardDryFlowQuantity() {
        return this.standardDryFlowQuantity;
    }


    public void setStandardDryFlowQuantity(float standardDryFlowQuantity) {
        this.standardDryFlowQuantity = standardDryFlowQuantity;
    }


    public float getEmissionPct() {
        return this.emissionPct;
    }


    public void setEmissionPct(float emissionPct) {
        this.emissionPct = emissionPct;
    }


    public float getEmissionQuantity() {
        return this.emissionQuantity;
    }


    public void setEmissionQuantity(float emissionQuantity) {
        this.emissionQuantity = emissionQuantity;
    }


    public boolean getIsSynced() {
        return this.isSynced;
    }


    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public boolean isSynced() {
        return this.isSynced;
    }

    public void setSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public String getDataSource() {
        return this.dataSource;
    }


    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }


    public boolean isAbnormal() {
        return this.abnormal;
    }

    public boolean getHasLimit() {
        return this.hasLimit;
    }


    public void setHasLimit(boolean hasLimit) {
        this.hasLimit = hasLimit;
    }


    public boolean isSelect() {
        return this.select;
    }


    public boolean isHumidityPctManual() {
        return this.isHumidityPctManual;
    }


    public void setHumidityPctManual(boolean isHumidityPctManual) {
        this.isHumidityPctManual = isHumidityPctManual;
    }

    public boolean getIsHumidityPctManual() {
        return this.isHumidityPctManual;
    }

    public void setIsHumidityPctManual(boolean isHumidityPctManual) {
        this.isHumidityPctManual = isHumidityPctManual;
    }


    public boolean isPressureManual() {
        return this.isPressureManual;
    }


    public void setPressureManual(boolean isPressureManual) {
        this.isPressureManual = isPressureManual;
    }

    public boolean getIsPressureManual() {
        return this.isPressureManual;
    }

    public void setIsPressureManual(boolean isPressureManual) {
        this.isPressureManual = isPressureManual;
    }


    public boolean isFlowSpeedManual() {
        return this.isFlowSpeedManual;
    }


    public void setFlowSpeedManual(boolean isFlowSpeedManual) {
        this.isFlowSpeedManual = isFlowSpeedManual;
    }

    public boolean getIsFlowSpeedManual() {
        return this.isFlowSpeedManual;
    }

    public void setIsFlowSpeedManual(boolean isFlowSpeedManual) {
        this.isFlowSpeedManual = isFlowSpeedManual;
    }


    public boolean isFlowQuantityManual() {
        return this.isFlowQuantityManual;
    }


    public void setFlowQuantityManual(boolean isFlowQuantityManual) {
        this.isFlowQuantityManual = isFlowQuantityManual;
    }

    public boolean getIsFlowQuantityManual() {
        return this.isFlowQuantityManual;
    }

    public void setIsFlowQuantityManual(boolean isFlowQuantityManual) {
        this.isFlowQuantityManual = isFlowQuantityManual;
    }


    public boolean isAtmosPressureManual() {
        return this.isAtmosPressureManual;
    }


    public void setAtmosPressureManual(boolean isAtmosPressureManual) {
        this.isAtmosPressureManual = isAtmosPressureManual;
    }


    public boolean isSmokeTemperatureManual() {
        return this.isSmokeTemperatureManual;
    }


    public void setSmokeTemperatureManual(boolean isSmokeTemperatureManual) {
        this.isSmokeTemperatureManual = isSmokeTemperatureManual;
    }

    public boolean getIsSmokeTemperatureManual() {
        return this.isSmokeTemperatureManual;
    }

    public void setIsSmokeTemperatureManual(boolean isSmokeTemperatureManual) {
        this.isSmokeTemperatureManual = isSmokeTemperatureManual;
    }


    public boolean isOxygenPctManual() {
        return this.isOxygenPctManual;
    }


    public void setOxygenPctManual(boolean isOxygenPctManual) {
        this.isOxygenPctManual = isOxygenPctManual;
    }

    public boolean getIsOxygenPctManual() {
        return this.isOxygenPctManual;
    }

    public void setIsOxygenPctManual(boolean isOxygenPctManual) {
        this.isOxygenPctManual = isOxygenPctManual;
    }


    public String getUserInfo() {
        return this.userInfo;
    }


    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getEquipmentSerialNumber() {
        return this.equipmentSerialNumber;
    }


    public void setEquipmentSerialNumber(String equipmentSerialNumber) {
        this.equipmentSerialNumber = equipmentSerialNumber;
    }

    public String getName() {
        return this.name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public String getPlace() {
        return this.place;
    }


    public void setPlace(String place) {
        this.place = place;
    }


    public String getSamplingSiteOfLimit() {
        return this.samplingSiteOfLimit;
    }


    public void setSamplingSiteOfLimit(String samplingSiteOfLimit) {
        this.samplingSiteOfLimit = samplingSiteOfLimit;
    }


    public float getMethaneOfLimit() {
        return this.methaneOfLimit;
    }


    public void setMethaneOfLimit(float methaneOfLimit) {
        this.methaneOfLimit = methaneOfLimit;
    }


    public float getTotalHydrocarbonOfLimit() {
        return this.totalHydrocarbonOfLimit;
    }


    public void setTotalHydrocarbonOfLimit(float totalHydrocarbonOfLimit) {
        this.totalHydrocarbonOfLimit = totalHydrocarbonOfLimit;
    }


    public String getQcType() {
        return this.qcType;
    }


    public void setQcType(String qcType) {
        this.qcType = qcType;
    }


    public String getProvinceCityDistrictOfLimit() {
        return this.provinceCityDistrictOfLimit;
    }


    public void setProvinceCityDistrictOfLimit(String provinceCityDistrictOfLimit) {
        this.provinceCityDistrictOfLimit = provinceCityDistrictOfLimit;
    }

    public int getDilutionRatio() {
        return dilutionRatio;
    }

    public void setDilutionRatio(int dilutionRatio) {
        this.dilutionRatio = dilutionRatio;
    }

    public float getUnMethane() {
        return unMethane;
    }

    public void setUnMethane(float unMethane) {
        this.unMethane = unMethane;
    }

    public float getUnMethaneOfLimit() {
        return unMethaneOfLimit;
    }

    public void setUnMethaneOfLimit(float unMethaneOfLimit) {
        this.unMethaneOfLimit = unMethaneOfLimit;
    }

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public float getTotalHydrocarbonVol() {
        return totalHydrocarbonVol;
    }

    public void setTotalHydrocarbonVol(float totalHydrocarbonVol) {
        this.totalHydrocarbonVol = totalHydrocarbonVol;
    }

    public float getMethaneVol() {
        return methaneVol;
    }

    public void setMethaneVol(float methaneVol) {
        this.methaneVol = methaneVol;
    }

    public float getUnMethaneVol() {
        return unMethaneVol;
    }

    public void setUnMethaneVol(float unMethaneVol) {
        this.unMethaneVol = unMethaneVol;
    }

    public String getQcGroupName() {
        return qcGroupName;
    }

    public void setQcGroupName(String qcGroupName) {
        this.qcGroupName = qcGroupName;
    }

    public String getQcGasConcentration() {
        return qcGasConcentration;
    }

    public void setQcGasConcentration(String qcGasConcentration) {
        this.qcGasConcentration = qcGasConcentration;
    }

    public String getQcGasUnit() {
        return qcGasUnit;
    }

    public void setQcGasUnit(String qcGasUnit) {
        this.qcGasUnit = qcGasUnit;
    }

    public float getRawTotalHydrocarbon() {
        return rawTotalHydrocarbon;
    }

    public void setRawTotalHydrocarbon(float rawTotalHydrocarbon) {
        this.rawTotalHydrocarbon = rawTotalHydrocarbon;
    }

    public float getRawMethane() {
        return rawMethane;
    }

    public void setRawMethane(float rawMethane) {
        this.rawMethane = rawMethane;
    }

    public int getAnalysisMode() {
        return analysisMode;
    }

    public void setAnalysisMode(int analysisMode) {
        this.analysisMode = analysisMode;
    }

    public String getAnalysisTyp() {
        return analysisTyp;
    }

    public void setAnalysisTyp(String analysisTyp) {
        this.analysisTyp = analysisTyp;
    }

    public float getTotalHydrocarbonMgc_M3() {
        return totalHydrocarbonMgc_M3;
    }

    public void setTotalHydrocarbonMgc_M3(float totalHydrocarbonMgc_M3) {
        this.totalHydrocarbonMgc_M3 = totalHydrocarbonMgc_M3;
    }

    public float getMethaneMgc_M3() {
        return methaneMgc_M3;
    }

    public void setMethaneMgc_M3(float methaneMgc_M3) {
        this.methaneMgc_M3 = methaneMgc_M3;
    }

    public float getUnMethaneMgc_M3() {
        return unMethaneMgc_M3;
    }

    public void setUnMethaneMgc_M3(float unMethaneMgc_M3) {
        this.unMethaneMgc_M3 = unMethaneMgc_M3;
    }

    public float getTotalHydrocarbonPpmCH4() {
        return totalHydrocarbonPpmCH4;
    }

    public void setTotalHydrocarbonPpmCH4(float totalHydrocarbonPpmCH4) {
        this.totalHydrocarbonPpmCH4 = totalHydrocarbonPpmCH4;
    }

    public float getMethanePpmCH4() {
        return methanePpmCH4;
    }

    public void setMethanePpmCH4(float methanePpmCH4) {
        this.methanePpmCH4 = methanePpmCH4;
    }

    public float getUnMethanePpmCH4() {
        return unMethanePpmCH4;
    }

    public void setUnMethanePpmCH4(float unMethanePpmCH4) {
        this.unMethanePpmCH4 = unMethanePpmCH4;
    }

    public boolean getIsAtmosPressureManual() {
        return isAtmosPressureManual;
    }

    public void setIsAtmosPressureManual(boolean atmosPressureManual) {
        isAtmosPressureManual = atmosPressureManual;
    }

    public boolean getIsDynamicPressureManual() {
        return isDynamicPressureManual;
    }

    public boolean isDynamicPressureManual() {
        return isDynamicPressureManual;
    }

    public void setIsDynamicPressureManual(boolean dynamicPressureManual) {
        isDynamicPressureManual = dynamicPressureManual;
    }

    public float getDynamicPressure() {
        return dynamicPressure;
    }

    public void setDynamicPressure(float dynamicPressure) {
        this.dynamicPressure = dynamicPressure;
    }

    public void setDynamicPressureManual(boolean dynamicPressureManual) {
        isDynamicPressureManual = dynamicPressureManual;
    }

    public float getTotalHydrocarbonMg_M3_CH4() {
        return totalHydrocarbonMg_M3_CH4;
    }

    public void setTotalHydrocarbonMg_M3_CH4(float totalHydrocarbonMg_M3_CH4) {
        this.totalHydrocarbonMg_M3_CH4 = totalHydrocarbonMg_M3_CH4;
    }

    public float getMethaneMg_M3_CH4() {
        return methaneMg_M3_CH4;
    }

    public void setMethaneMg_M3_CH4(float methaneMg_M3_CH4) {
        this.methaneMg_M3_CH4 = methaneMg_M3_CH4;
    }

    public float getUnMethaneMg_M3_CH4() {
        return unMethaneMg_M3_CH4;
    }

    public void setUnMethaneMg_M3_CH4(float unMethaneMg_M3_CH4) {
        this.unMethaneMg_M3_CH4 = unMethaneMg_M3_CH4;
    }

    public boolean getIsSectionalAreaManual() {
        return isSectionalAreaManual;
    }

    public boolean isSectionalAreaManual() {
        return isSectionalAreaManual;
    }

    public void setSectionalAreaManual(boolean sectionalAreaManual) {
        isSectionalAreaManual = sectionalAreaManual;
    }

    public void setIsSectionalAreaManual(boolean sectionalAreaManual) {
        isSectionalAreaManual = sectionalAreaManual;
    }

    public boolean getIsSamplingFlowManual() {
        return isSamplingFlowManual;
    }

    public void setIsSamplingFlowManual(boolean samplingFlowManual) {
        isSamplingFlowManual = samplingFlowManual;
    }

    public float getSamplingFlow() {
        return samplingFlow;
    }

    public void setSamplingFlow(float samplingFlow) {
        this.samplingFlow = samplingFlow;
    }

    public boolean isHJ1331() {
        return isHJ1331;
    }

    public boolean getIsSectionalArea() {
        return isSectionalArea;
    }

    public boolean isSectionalArea() {
        return isSectionalArea;
    }

    public void setIsSectionalArea(boolean isSectionalArea) {
        this.isSectionalArea = isSectionalArea;
    }

    public void setHJ1331(boolean HJ1331) {
        isHJ1331 = HJ1331;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getTotalHydrocarbonLastHourAvg() {
        return totalHydrocarbonLastHourAvg;
    }

    public void setTotalHydrocarbonLastHourAvg(String totalHydrocarbonLastHourAvg) {
        this.totalHydrocarbonLastHourAvg = totalHydrocarbonLastHourAvg;
    }

    public String getMethaneLastHourAvg() {
        return methaneLastHourAvg;
    }

    public void setMethaneLastHourAvg(String methaneLastHourAvg) {
        this.methaneLastHourAvg = methaneLastHourAvg;
    }

    public String getUnMethaneLastHourAvg() {
        return unMethaneLastHourAvg;
    }

    public void setUnMethaneLastHourAvg(String unMethaneLastHourAvg) {
        this.unMethaneLastHourAvg = unMethaneLastHourAvg;
    }

    public String getQcStandardGasType() {
        return qcStandardGasType;
    }

    public void setQcStandardGasType(String qcStandardGasType) {
        this.qcStandardGasType = qcStandardGasType;
    }

    public float getDryStateConcentrationByThcMgm3Ch4() {
        return dryStateConcentrationByThcMgm3Ch4;
    }

    public void setDryStateConcentrationByThcMgm3Ch4(float dryStateConcentrationByThcMgm3Ch4) {
        this.dryStateConcentrationByThcMgm3Ch4 = dryStateConcentrationByThcMgm3Ch4;
    }

    public float getDryStateConcentrationByMethaneMgm3Ch4() {
        return dryStateConcentrationByMethaneMgm3Ch4;
    }

    public void setDryStateConcentrationByMethaneMgm3Ch4(float dryStateConcentrationByMethaneMgm3Ch4) {
        this.dryStateConcentrationByMethaneMgm3Ch4 = dryStateConcentrationByMethaneMgm3Ch4;
    }

    public float getDryStateConcentrationByUnMethaneMgCm3() {
        return dryStateConcentrationByUnMethaneMgCm3;
    }

    public void setDryStateConcentrationByUnMethaneMgCm3(float dryStateConcentrationByUnMethaneMgCm3) {
        this.dryStateConcentrationByUnMethaneMgCm3 = dryStateConcentrationByUnMethaneMgCm3;
    }

    public float getConvertedConcentration1() {
        return convertedConcentration1;
    }

    public void setConvertedConcentration1(float convertedConcentration1) {
        this.convertedConcentration1 = convertedConcentration1;
    }

    public float getConvertedConcentration3dot5() {
        return convertedConcentration3dot5;
    }

    public void setConvertedConcentration3dot5(float convertedConcentration3dot5) {
        this.convertedConcentration3dot5 = convertedConcentration3dot5;
    }

    public float getConvertedConcentration9() {
        return convertedConcentration9;
    }

    public void setConvertedConcentration9(float convertedConcentration9) {
        this.convertedConcentration9 = convertedConcentration9;
    }

    public float getTotalHydrocarbonUni() {
        return totalHydrocarbonUni;
    }

    public void setTotalHydrocarbonUni(float totalHydrocarbonUni) {
        this.totalHydrocarbonUni = totalHydrocarbonUni;
    }

    public float getMethaneUni() {
        return methaneUni;
    }

    public void setMethaneUni(float methaneUni) {
        this.methaneUni = methaneUni;
    }

    public boolean isSmokeTemperatureIsAbnormal() {
        return smokeTemperatureIsAbnormal;
    }

    public void setSmokeTemperatureIsAbnormal(boolean smokeTemperatureIsAbnormal) {
        this.smokeTemperatureIsAbnormal = smokeTemperatureIsAbnormal;
    }

    public boolean getSmokeTemperatureIsAbnormal() {
        return smokeTemperatureIsAbnormal;
    }


    public String getSmokeVersion() {
        return smokeVersion;
    }

    public void setSmokeVersion(String smokeVersion) {
        this.smokeVersion = smokeVersion;
    }


    @Override
    public String toString() {
        return "PF300Data{" +
                "id=" + id +
                ", serialNumber='" + serialNumber + '\'' +
                ", equipmentSerialNumber='" + equipmentSerialNumber + '\'' +
                ", name='" + name + '\'' +
                ", time='" + time + '\'' +
                ", analysisMode='" + analysisMode + '\'' +
                ", analysisTyp='" + analysisTyp + '\'' +
                ", place='" + place + '\'' +
                ", userInfo='" + userInfo + '\'' +
                ", totalHydrocarbon=" + totalHydrocarbon +
                ", methane=" + methane +
                ", unMethane=" + unMethane +
                ", totalHydrocarbonMgc_M3=" + totalHydrocarbonMgc_M3 +
                ", methaneMgc_M3=" + methaneMgc_M3 +
                ", unMethaneMgc_M3=" + unMethaneMgc_M3 +
                ", totalHydrocarbonPpmCH4=" + totalHydrocarbonPpmCH4 +
                ", methanePpmCH4=" + methanePpmCH4 +
                ", unMethanePpmCH4=" + unMethanePpmCH4 +
                ", totalHydrocarbonVol=" + totalHydrocarbonVol +
                ", methaneVol=" + methaneVol +
                ", unMethaneVol=" + unMethaneVol +
                ", rawTotalHydrocarbon=" + rawTotalHydrocarbon +
                ", rawMethane=" + rawMethane +
                ", unit='" + unit + '\'' +
                ", temperature='" + temperature + '\'' +
                ", zeroGasPressure='" + zeroGasPressure + '\'' +
                ", gasPressure='" + gasPressure + '\'' +
                ", hydrogenPressure='" + hydrogenPressure + '\'' +
                ", measureTyp='" + measureTyp + '\'' +
                ", powerStatus='" + powerStatus + '\'' +
                ", select=" + select +
                ", abnormal=" + abnormal +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", hasLimit=" + hasLimit +
                ", provinceCityDistrictOfLimit='" + provinceCityDistrictOfLimit + '\'' +
                ", samplingSiteOfLimit='" + samplingSiteOfLimit + '\'' +
                ", totalHydrocarbonOfLimit=" + totalHydrocarbonOfLimit +
                ", methaneOfLimit=" + methaneOfLimit +
                ", unMethaneOfLimit=" + unMethaneOfLimit +
                ", hasSmokeDetectorData=" + hasSmokeDetectorData +
                ", humidityPct=" + humidityPct +
                ", pressure=" + pressure +
                ", dynamicPressure=" + dynamicPressure +
                ", flowSpeed=" + flowSpeed +
                ", sectionalArea=" + sectionalArea +
                ", flowQuantity=" + flowQuantity +
                ", atmosPressure=" + atmosPressure +
                ", smokeTemperature=" + smokeTemperature +
                ", oxygenPct=" + oxygenPct +
                ", standardConcentration=" + standardConcentration +
                ", standardDryFlowQuantity=" + standardDryFlowQuantity +
                ", convertedConcentration1=" + convertedConcentration1 +
                ", convertedConcentration3dot5=" + convertedConcentration3dot5 +
                ", convertedConcentration9=" + convertedConcentration9 +
                ", emissionPct=" + emissionPct +
                ", emissionQuantity=" + emissionQuantity +
                ", isSynced=" + isSynced +
                ", qcType='" + qcType + '\'' +
                ", qcGroupName='" + qcGroupName + '\'' +
                ", qcGasConcentration='" + qcGasConcentration + '\'' +
                ", qcGasUnit='" + qcGasUnit + '\'' +
                ", qcStandardGasType='" + qcStandardGasType + '\'' +
                ", dataSource='" + dataSource + '\'' +
                ", smokeTemperatureIsAbnormal='" + smokeTemperatureIsAbnormal + '\'' +
                '}';
    }
}
