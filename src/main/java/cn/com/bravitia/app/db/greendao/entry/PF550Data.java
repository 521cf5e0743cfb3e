/*
 * Holds one PF550 sampling record as a greenDAO entity: fuel name and number, flow, velocity and
 * temperature readings, a device list, the device serial, the operator and user details, industry,
 * place, coordinates and a sampling time. Each annotated field maps to one table column. greenDAO
 * builds loaded rows through the all-argument constructor kept with @Keep, and code that builds a
 * record by hand uses the empty constructor and the setters. The MeasureData list lives only in
 * memory, so a record read from the database comes back without it until it is set again.
 */
package cn.com.bravitia.app.db.greendao.entry;

import cn.com.bravitia.app.entry.MeasureData;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

import java.util.Date;
import java.util.List;

@Entity
public class PF550Data {
    /**
     * Boxed Long so it can stay null before the first insert; greenDAO then takes the SQLite row
     * id and writes it back into this field.
     */
    @Id
    private Long id;//主键
    @Property
    private String fuelName;//燃料名称
    @Property
    private String fuelNumber;//燃料编号
    @Property
    private boolean select;//选中状态
    @Property
    private double flowVelocity;//流速
    @Property
    private double environmentTemperature;//环境温度
    @Property
    private double fluegasTemperature;//烟气温度
    @Property
    private double flow;//流量
    @Property
    private double pumpFlow;//泵流量
    /**
     * One string column rather than a list; callers pack the device list into text themselves and
     * must parse it back in the same format.
     */
    @Property
    private String pyxisList;//Pyxis设备列表
    /**
     * Text and separate from the Date in time below; nothing in this class keeps the two in step.
     */
    @Property
    private String measureTime;//测量时间
    @Property
    private String equipmentSerialNumber;//设备序列号
    @Property
    private String name;//采样人
    @Property
    private String userInfo;//用户信息
    @Property
    private String industry;
    /**
     * Unique column: inserting a second record with an equal non-null Date breaks the UNIQUE
     * constraint, while SQLite lets several rows hold a null time.
     */
    @Unique
    private Date time;//采样时间
    @Property
    private String place;
    @Property
    private String userName;
    @Property
    private double latitude;
    @Property
    private double longitude;
    @Transient
    public List<MeasureData> measureDataList;

    /**
     * Leaves every field at its Java default (null strings and id, 0.0 numbers, false select) for
     * filling through the setters.
     */
    public PF550Data() {
    }

    /**
     * The argument order differs from the field order: userName comes before industry and place,
     * and time comes last. Positional callers must follow this list, since swapping two String or
     * double arguments still compiles.
     */
    @Keep
    public PF550Data(Long id, String fuelName, String fuelNumber, boolean select, double flowVelocity, double environmentTemperature, double fluegasTemperature, double flow, double pumpFlow, String pyxisList, String measureTime, String equipmentSerialNumber, String name, String userInfo, String userName, String industry, String place, double latitude, double longitude, Date time) {
        this.id = id;
        this.fuelName = fuelName;
        this.fuelNumber = fuelNumber;
        this.select = select;
        this.flowVelocity = flowVelocity;
        this.environmentTemperature = environmentTemperature;
        this.fluegasTemperature = fluegasTemperature;
        this.flow = flow;
        this.pumpFlow = pumpFlow;
        this.pyxisList = pyxisList;
        this.measureTime = measureTime;
        this.equipmentSerialNumber = equipmentSerialNumber;
        this.name = name;
        this.userInfo = userInfo;
        this.userName = userName;
        this.industry = industry;
        this.place = place;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    /**
     * Returns null for a record loaded from the database until setMeasureDataList has been called
     * on it.
     */
    public List<MeasureData> getMeasureDataList() {
        return measureDataList;
    }

    public void setMeasureDataList(List<MeasureData> measureDataList) {
        this.measureDataList = measureDataList;
    }

    public double getEnvironmentTemperature() {
        return environmentTemperature;
    }

    public String getEquipmentSerialNumber() {
        return equipmentSerialNumber;
    }

    public double getFlow() {
        return flow;
    }

    public double getFlowVelocity() {
        return flowVelocity;
    }

    public double getFluegasTemperature() {
        return fluegasTemperature;
    }

    public String getFuelName() {
        return fuelName;
    }

    public String getFuelNumber() {
        return fuelNumber;
    }

    public Long getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public double getPumpFlow() {
        return pumpFlow;
    }

    public String getPyxisList() {
        return pyxisList;
    }

    /**
     * Reads the same field as isSelect below, so either accessor name gives the same value.
     */
    public boolean getSelect() {
        return this.select;
    }

    public boolean isSelect() {
        return select;
    }

    public Date getTime() {
        return time;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setEnvironmentTemperature(double environmentTemperature) {
        this.environmentTemperature = environmentTemperature;
    }

    public void setEquipmentSerialNumber(String equipmentSerialNumber) {
        this.equipmentSerialNumber = equipmentSerialNumber;
    }

    public void setFlow(double flow) {
        this.flow = flow;
    }

    public void setFlowVelocity(double flowVelocity) {
        this.flowVelocity = flowVelocity;
    }

    public void setFluegasTemperature(double fluegasTemperature) {
        this.fluegasTemperature = fluegasTemperature;
    }

    public void setFuelName(String fuelName) {
        this.fuelName = fuelName;
    }

    public void setFuelNumber(String fuelNumber) {
        this.fuelNumber = fuelNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPumpFlow(double pumpFlow) {
        this.pumpFlow = pumpFlow;
    }

    public void setPyxisList(String pyxisList) {
        this.pyxisList = pyxisList;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
