// Stand-in for MPAndroidChart's ChartTouchListener (com.github.mikephil.charting.listener), written from the
// app's calls: only its gesture kinds are used.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    /**
     * This enum lacks the library's X_ZOOM, Y_ZOOM, PINCH_ZOOM and ROTATE kinds.
     */
    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
