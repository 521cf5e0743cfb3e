// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting.interfaces.datasets), written from
// the app's calls: a labelled, x-ordered list of entries with its line style.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** The entry whose x is closest to xValue; among equal x the one whose y is closest to closestToY (NaN: the first). */
    Entry getEntryForXValue(float xValue, float closestToY);

    /** Adds the entry at its place in x order; false if it is null. */
    boolean addEntry(Entry e);

    boolean removeEntry(Entry e);

    void clear();

    /** Recomputes min and max after the entries were changed. */
    void notifyDataSetChanged();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor();

    int getHighLightColor();
}
