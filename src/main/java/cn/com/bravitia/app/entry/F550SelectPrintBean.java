/*
 * Holds one print row: a name, a unit, and the min, max and avg of some measured quantity. Callers
 * fill every field through the setters, since there is no constructor with arguments.
 */
package cn.com.bravitia.app.entry;

public class F550SelectPrintBean {
    private String name;
    private String unit;
    /**
     * These are primitive doubles, so an unset value reads as 0.0 and cannot be told apart from a
     * real zero. The setters do not enforce min <= avg <= max.
     */
    private double min;
    private double max;
    private double avg;
    public double getAvg() {
        return avg;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
