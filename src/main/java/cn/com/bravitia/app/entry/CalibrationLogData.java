/*
 * Holds one logged parameter change: old and new values with a parameter code, date and time
 * strings, a change flag, and version, user name and equipment serial fields. Two constructors
 * fill every field except changeContent, differing only in whether dateTime is set. Three fields
 * carry SmartColumn annotations with Chinese labels.
 */
package cn.com.bravitia.app.entry;

import com.bin.david.form.annotation.SmartColumn;

public class CalibrationLogData {
    /**
     * No constructor sets this field, so it stays null until setChangeContent is called.
     */
    private String changeContent;//修改内容
    private Long id;//唯一id
    private String date;//修改日期
    private String time;//修改时间
    /**
     * The SmartColumn label 参数 means parameter. Only designator, oldValue and newValue carry the
     * annotation, so the other fields have no column settings here.
     */
    @SmartColumn(id = 20,name = "参数")
    private String designator;//参数代号
    private String chineseDesignator;//参数中文表示
    @SmartColumn(id = 21, name = "旧值")
    private String oldValue;//旧值
    @SmartColumn(id = 21, name = "新值")
    private String newValue;//参数新值
    /**
     * Only the twelve-argument constructor or setDateTime sets this field. The eleven-argument
     * constructor leaves it null, and nothing derives it from date and time.
     */
    private String dateTime;
    /**
     * This is a primitive boolean, so it defaults to false with the no-argument constructor. Two
     * accessor pairs, isChanged/setChanged and isChangedState/setChangedState, both act on this
     * one field.
     */
    private boolean isChanged;//是否有修改

    private String versionNumber;//版本号
    private String userName;//用户名
    private String equipmentSerialNumber;//设备序列号
    /**
     * This eleven-argument form takes the same parameters in the same order as the twelve-argument
     * one but without dateTime. A caller switching between the two must insert dateTime after
     * newValue.
     */
    public CalibrationLogData(Long id, String date, String time, String designator, String chineseDesignator, String oldValue, String newValue, boolean isChanged, String versionNumber, String userName, String equipmentSerialNumber) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.designator = designator;
        this.chineseDesignator = chineseDesignator;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.isChanged = isChanged;
        this.versionNumber = versionNumber;
        this.userName = userName;
        this.equipmentSerialNumber = equipmentSerialNumber;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    /**
     * Leaves every reference field null and isChanged false.
     */
    public CalibrationLogData() {
    }

    public CalibrationLogData(Long id, String date, String time, String designator, String chineseDesignator, String oldValue,String newValue,String dateTime, boolean isChanged, String versionNumber, String userName, String equipmentSerialNumber) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.designator = designator;
        this.chineseDesignator = chineseDesignator;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.dateTime = dateTime;
        this.isChanged = isChanged;
        this.versionNumber = versionNumber;
        this.userName = userName;
        this.equipmentSerialNumber = equipmentSerialNumber;
    }

    public String getChangeContent() {
        return changeContent;
    }

    public String getChineseDesignator() {
        return chineseDesignator;
    }

    public String getDate() {
        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDesignator() {
        return designator;
    }

    public String getEquipmentSerialNumber() {
        return equipmentSerialNumber;
    }

    public Long getId() {
        return id;
    }

    public boolean isChanged() {
        return isChanged;
    }

    public String getNewValue() {
        return newValue;
    }

    public String getOldValue() {
        return oldValue;
    }

    public String getTime() {
        return time;
    }

    public String getUserName() {
        return userName;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public boolean isChangedState() {
        return isChanged;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    public void setChineseDesignator(String chineseDesignator) {
        this.chineseDesignator = chineseDesignator;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDesignator(String designator) {
        this.designator = designator;
    }

    public void setEquipmentSerialNumber(String equipmentSerialNumber) {
        this.equipmentSerialNumber = equipmentSerialNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setChangedState(boolean changed) {
        isChanged = changed;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
