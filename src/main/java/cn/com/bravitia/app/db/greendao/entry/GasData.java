/*
 * Holds one gas entry with a Long id, the gas reference strings it shares with GasBaseData, and
 * content, coefficient and an int isChecked. It only stores and returns values; no field is
 * parsed, checked or derived from another.
 */
package cn.com.bravitia.app.db.greendao.entry;

public class GasData {
    /**
     * A boxed Long, so it can be null for an entry that has not been given an id yet.
     */
    private Long id;
    private String idGas;
    private String gasName;
    private String compound;
    private String description;
    private String idGaspc;
    private String molarmass;
    private String chineseName;
    /**
     * content and coefficient are kept as text, so no rounding or number format is applied here.
     */
    private String content;
    private String coefficient;
    /**
     * An int rather than a boolean; nothing here limits it to 0 and 1, so any int is stored as
     * given.
     */
    private int isChecked;

    /**
     * Eleven values are assigned in parameter order. With nine strings in a row, swapping two
     * still compiles without error.
     */
    public GasData(Long id, String idGas, String gasName, String compound,
            String description, String idGaspc, String molarmass,
            String chineseName, String content, String coefficient,
            int isChecked) {
        this.id = id;
        this.idGas = idGas;
        this.gasName = gasName;
        this.compound = compound;
        this.description = description;
        this.idGaspc = idGaspc;
        this.molarmass = molarmass;
        this.chineseName = chineseName;
        this.content = content;
        this.coefficient = coefficient;
        this.isChecked = isChecked;
    }

    /**
     * Leaves id and every string null and isChecked at 0.
     */
    public GasData(){

    }
    public String getChineseName() {
        return chineseName;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public String getCompound() {
        return compound;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getGasName() {
        return gasName;
    }

    public Long getId() {
        return id;
    }

    public String getIdGas() {
        return idGas;
    }

    public String getIdGaspc() {
        return idGaspc;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public String getMolarmass() {
        return molarmass;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public void setCompound(String compound) {
        this.compound = compound;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdGas(String idGas) {
        this.idGas = idGas;
    }

    public void setIdGaspc(String idGaspc) {
        this.idGaspc = idGaspc;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setMolarmass(String molarmass) {
        this.molarmass = molarmass;
    }
}
