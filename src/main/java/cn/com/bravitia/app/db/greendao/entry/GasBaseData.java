/*
 * Holds one gas's reference properties as plain strings, with an all-field constructor, a
 * no-argument one, and getters and setters. Nothing is parsed or checked, so numeric-looking
 * values such as molarmass and unitConversion stay text and any field may be null.
 */
package cn.com.bravitia.app.db.greendao.entry;

public class GasBaseData {
    /**
     * GasData repeats this field set except unitConversion and mr, and adds its own id, content,
     * coefficient and isChecked.
     */
    private String idGas;
    private String gasName;
    private String compound;
    private String description;
    private String chineseName;
    private String unitConversion;
    private String mr;
    private String idGaspc;
    private String molarmass;

    /**
     * Arguments are assigned in parameter order, so callers passing nine strings by position must
     * match this order exactly. Swapping two, such as idGas and idGaspc, still compiles without
     * error.
     */
    public GasBaseData(String idGas, String gasName, String compound, String description, String chineseName, String unitConversion, String mr, String idGaspc, String molarmass) {
        this.idGas = idGas;
        this.gasName = gasName;
        this.compound = compound;
        this.description = description;
        this.chineseName = chineseName;
        this.unitConversion = unitConversion;
        this.mr = mr;
        this.idGaspc = idGaspc;
        this.molarmass = molarmass;
    }

    /**
     * Leaves every field null; values then arrive through the setters.
     */
    public GasBaseData() {

    }

    public String getChineseName() {
        return chineseName;
    }

    public String getCompound() {
        return compound;
    }

    public String getDescription() {
        return description;
    }

    public String getGasName() {
        return gasName;
    }

    public String getIdGas() {
        return idGas;
    }

    public String getIdGaspc() {
        return idGaspc;
    }

    public String getMolarmass() {
        return molarmass;
    }

    public String getMr() {
        return mr;
    }

    public String getUnitConversion() {
        return unitConversion;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCompound(String compound) {
        this.compound = compound;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    public void setIdGas(String idGas) {
        this.idGas = idGas;
    }

    public void setIdGaspc(String idGaspc) {
        this.idGaspc = idGaspc;
    }

    public void setMolarmass(String molarmass) {
        this.molarmass = molarmass;
    }

    public void setMr(String mr) {
        this.mr = mr;
    }

    public void setUnitConversion(String unitConversion) {
        this.unitConversion = unitConversion;
    }
}
