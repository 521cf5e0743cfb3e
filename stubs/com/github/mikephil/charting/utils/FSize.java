// Stand-in for MPAndroidChart's FSize (com.github.mikephil.charting.utils), written from the app's calls:
// a width and height, the size a multi-line text is constrained to.
package com.github.mikephil.charting.utils;

public class FSize {
    public float width;
    public float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
