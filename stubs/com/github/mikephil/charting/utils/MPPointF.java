// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting.utils), written from the app's calls:
// a point with public x and y, used as a marker's offset.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
