// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data), written from the app's calls:
// holds its entries in x order, reports counts and min/max, and keeps the style the app sets.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private float yMin, yMax, xMin, xMax;

    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleHoleColor = Color.WHITE;
    private float circleRadius = 8f;
    private float circleHoleRadius = 4f;

    /** Keeps the given list (a new one for null), sorted by x. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
        // Sorts the caller's own list in place. The library's DataSet keeps the list in the order
        // given and expects it to be sorted by x already.
        Collections.sort(this.entries, (a, b) -> Float.compare(a.getX(), b.getX()));
        calcMinMax();
    }

    private void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public Entry getEntryForXValue(float xValue, float closestToY) {
        Entry best = null;
        for (Entry e : entries) {
            if (best == null) {
                best = e;
                continue;
            }
            float d = Math.abs(e.getX() - xValue), bd = Math.abs(best.getX() - xValue);
            if (d < bd || (d == bd && !Float.isNaN(closestToY)
                    && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = e;
            }
        }
        return best;
    }

    @Override
    public boolean addEntry(Entry e) {
        if (e == null) {
            return false;
        }
        // Inserts at the entry's place in x order. The library's addEntry appends at the end; only
        // its addEntryOrdered inserts in order.
        int i = entries.size();
        while (i > 0 && entries.get(i - 1).getX() > e.getX()) {
            i--;
        }
        entries.add(i, e);
        calcMinMax();
        return true;
    }

    @Override
    public boolean removeEntry(Entry e) {
        boolean removed = entries.remove(e);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    @Override
    public void clear() {
        entries.clear();
        calcMinMax();
    }

    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        // Stored as given. The library clamps the width to 0..10 dp and converts it to pixels; its
        // default is 2.5 rather than 1.
        this.lineWidth = width;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setCircleHoleColor(int color) {
        this.circleHoleColor = color;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        // Stored as given. The library converts the radius from dp to pixels and ignores a radius
        // below 1.
        this.circleRadius = radius;
    }

    public void setCircleHoleRadius(float radius) {
        this.circleHoleRadius = radius;
    }
}
