/*
 * Stores one labelled numeric band: a lower and an upper float bound, a description, and a flag
 * telling whether the upper bound belongs to the band. The class only holds and prints these
 * values; no method compares a number against the band.
 */
package cn.com.bravitia.app.entry;

public class DataRangeItem {
    private float min;
    private float max;
    private String desc;
    private boolean isIncludeMaxInRange;

    /**
     * Stores the arguments as given, without checking that min is below max or that desc is
     * non-null.
     */
    public DataRangeItem(float min, float max, String desc, boolean isIncludeMaxInRange) {
        this.min = min;
        this.max = max;
        this.desc = desc;
        this.isIncludeMaxInRange = isIncludeMaxInRange;
    }

    public String getDesc() {
        return desc;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public boolean isIncludeMaxInRange() {
        return isIncludeMaxInRange;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Drops the "is" prefix so that isIncludeMaxInRange and setIncludeMaxInRange follow the
     * JavaBeans naming for a boolean property.
     */
    public void setIncludeMaxInRange(boolean includeMaxInRange) {
        isIncludeMaxInRange = includeMaxInRange;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMin(float min) {
        this.min = min;
    }

    @Override
    public String toString() {
        return "DataRangeItem{" +
                "min=" + min +
                ", max=" + max +
                ", desc='" + desc + '\'' +
                ", isIncludeMaxInRange=" + isIncludeMaxInRange +
                '}';
    }
}
