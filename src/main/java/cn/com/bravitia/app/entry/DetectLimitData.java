/*
 * Holds one detection-limit result: a list of PF300Data records together with a type, a unit and a
 * result string. The no-argument constructor starts with an empty list. The four-argument
 * constructor stores whatever list it is given.
 */
package cn.com.bravitia.app.entry;

import cn.com.bravitia.app.db.greendao.entry.PF300Data;

import java.util.ArrayList;
import java.util.List;

public class DetectLimitData {
    private List<PF300Data>pf300DataList;
    private String type;
    private String result;
    private String unit;


    /**
     * The list starts empty rather than null, so getPf300DataList never returns null until
     * setPf300DataList(null) is called.
     */
    public DetectLimitData() {
        this.pf300DataList = new ArrayList<>();
    }

    /**
     * The parameter order is type, unit, result, which differs from the field order. The list
     * reference is stored as given, so later changes to it are seen here. There is no setUnit, so
     * this constructor is the only way to set unit.
     */
    public DetectLimitData(List<PF300Data> pf300DataList, String type, String unit, String result) {
        this.pf300DataList = pf300DataList;
        this.type = type;
        this.unit=unit;
        this.result = result;
    }

    public List<PF300Data> getPf300DataList() {
        return pf300DataList;
    }

    public String getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public void setPf300DataList(List<PF300Data> pf300DataList) {
        this.pf300DataList = pf300DataList;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }


}
