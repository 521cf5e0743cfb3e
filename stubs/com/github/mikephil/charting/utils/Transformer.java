// Stand-in for MPAndroidChart's Transformer (com.github.mikephil.charting.utils), written from the app's calls:
// maps chart values (x, y) to pixels inside the view port for one axis.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xMax, yMin, yMax;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** The value window shown: x from xMin to xMax, y from yMin to yMax. */
    public void prepareMatrixValuePx(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    /** Turns value pairs (x0, y0, x1, y1 ...) into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        float left = viewPortHandler.contentLeft(), right = viewPortHandler.contentRight();
        float top = viewPortHandler.contentTop(), bottom = viewPortHandler.contentBottom();
        float xRange = xMax - xMin == 0f ? 1f : xMax - xMin;
        float yRange = yMax - yMin == 0f ? 1f : yMax - yMin;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = left + (pts[i] - xMin) / xRange * (right - left);
            pts[i + 1] = bottom - (pts[i + 1] - yMin) / yRange * (bottom - top);
        }
    }

    /** The value at pixel (x, y). */
    public float[] pixelToValue(float x, float y) {
        float left = viewPortHandler.contentLeft(), right = viewPortHandler.contentRight();
        float top = viewPortHandler.contentTop(), bottom = viewPortHandler.contentBottom();
        float w = right - left == 0f ? 1f : right - left;
        float h = bottom - top == 0f ? 1f : bottom - top;
        return new float[]{xMin + (x - left) / w * (xMax - xMin), yMin + (bottom - y) / h * (yMax - yMin)};
    }
}
