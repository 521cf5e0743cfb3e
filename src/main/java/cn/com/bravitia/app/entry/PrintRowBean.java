/*
 * Holds one printed row as three strings: a title, a value and a unit.
 */
package cn.com.bravitia.app.entry;

/**
 * 打印行数据实体，包含标题、值和单位
 */

public class PrintRowBean {
    String title;
    String unit;
    String value;

    public PrintRowBean() {
    }

    /**
     * The arguments go title, value, unit, not in field order. Passing the unit second would swap
     * value and unit.
     */
    public PrintRowBean(String title, String value, String unit) {
        this.title = title;
        this.value = value;
        this.unit = unit;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
