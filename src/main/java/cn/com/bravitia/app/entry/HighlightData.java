/*
 * Pairs a display text with a double value. Both are set in the constructor, and both can be
 * replaced later through the setters.
 */
package cn.com.bravitia.app.entry;

public class HighlightData {
    private String text;
    private double value;

    /**
     * There is no no-argument constructor, so every instance needs both a text and a value up
     * front.
     */
    public HighlightData(String text, double value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public double getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
