/*
 * Wheel adapter for consecutive integers from minValue to maxValue inclusive, computing each item
 * from its position rather than storing a list.
 */
package wheel.adapter;

/**
 * 用于數字的wheel adapter
 *
 */
public class NumericWheelAdapter implements WheelAdapter {

    /** The default max value */
    public static final int DEFAULT_MAX_VALUE = 9;

    /** The default min value */
    private static final int DEFAULT_MIN_VALUE = 0;

    // Values
    private int minValue;
    private int maxValue;

    /**
     * @param minValue items起始值
     * @param maxValue items結束值
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public NumericWheelAdapter() {
        this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Index 3 with minValue 10 gives 13; out-of-range positions return 0.
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Both ends are inclusive, so the default 0 to 9 gives 10 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        // No range check: 15 with minValue 10 gives 5, and a non-Integer argument throws
        // ClassCastException.
        return (Integer)o - minValue;
    }
}
