/*
 * Describes one quality-control tube as a greenDAO entity: group name, type, gas number, standard
 * gas type, and the gas concentration, unit and expiry date. Every column apart from the id is a
 * String, so the concentration and the expiry date are stored as text, and any parsing or
 * comparison falls to the caller. The kept all-argument constructor takes the columns in the order
 * the fields are declared, and the empty constructor leaves every field null.
 */
package cn.com.bravitia.app.db.greendao.entry;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class QcGroupData {
    @Id
    private Long id;
    @Property
    private String groupName;//质控管名称
    @Property
    private String qcType;//质控管类型
    @Property
    private String gasNum;//气体编号
    @Property
    private String standardGasType;//标准气体类型
    /**
     * Stored as text rather than a number; it must be read together with gasConcentrationUnit,
     * since the class ties no unit to the value.
     */
    @Property
    private String gasConcentration;//气体浓度
    @Property
    private String gasConcentrationUnit;//气体浓度单位
    /**
     * Kept as a string with no date type, so sorting on this column orders characters. That
     * matches date order only if every value uses one fixed-width format.
     */
    @Property
    private String gasExpiryDate;//气体有效期

    @Keep
    public QcGroupData(Long id, String groupName, String qcType, String gasNum,
            String standardGasType, String gasConcentration, String gasConcentrationUnit,
            String gasExpiryDate) {
        this.id = id;
        this.groupName = groupName;
        this.qcType = qcType;
        this.gasNum = gasNum;
        this.standardGasType = standardGasType;
        this.gasConcentration = gasConcentration;
        this.gasConcentrationUnit = gasConcentrationUnit;
        this.gasExpiryDate = gasExpiryDate;
    }

    @Keep
    public QcGroupData() {
    }

    public String getGasConcentration() {
        return gasConcentration;
    }

    public String getGasConcentrationUnit() {
        return gasConcentrationUnit;
    }

    public String getGasExpiryDate() {
        return gasExpiryDate;
    }

    public String getGasNum() {
        return gasNum;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public String getQcType() {
        return qcType;
    }

    public String getStandardGasType() {
        return standardGasType;
    }

    public void setGasConcentration(String gasConcentration) {
        this.gasConcentration = gasConcentration;
    }

    public void setGasConcentrationUnit(String gasConcentrationUnit) {
        this.gasConcentrationUnit = gasConcentrationUnit;
    }

    public void setGasExpiryDate(String gasExpiryDate) {
        this.gasExpiryDate = gasExpiryDate;
    }

    public void setGasNum(String gasNum) {
        this.gasNum = gasNum;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQcType(String qcType) {
        this.qcType = qcType;
    }

    public void setStandardGasType(String standardGasType) {
        this.standardGasType = standardGasType;
    }
}
