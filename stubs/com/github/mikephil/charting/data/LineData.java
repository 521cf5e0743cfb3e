// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data), written from the app's calls:
// the chart's list of line data sets, found by index or label, with the overall min/max.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData() {
        dataSets = new ArrayList<>();
    }

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    /** The first data set whose label equals label (ignoring case if ignorecase), or null. */
    public ILineDataSet getDataSetByLabel(String label, boolean ignorecase) {
        for (ILineDataSet set : dataSets) {
            String l = set.getLabel();
            if (ignorecase ? label.equalsIgnoreCase(l) : label.equals(l)) {
                return set;
            }
        }
        return null;
    }

    /**
     * Only adds the set. The library's version also updates the data's overall y and x minimum and
     * maximum, which this stub does not keep.
     */
    public void addDataSet(ILineDataSet d) {
        if (d != null) {
            dataSets.add(d);
        }
    }

    public boolean removeDataSet(ILineDataSet d) {
        return d != null && dataSets.remove(d);
    }

    /** Adds the entry to the data set at dataSetIndex. */
    public void addEntry(Entry e, int dataSetIndex) {
        // An out-of-range index is ignored silently here, while the library logs an error for it.
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null) {
            set.addEntry(e);
        }
    }

    /** The entry a highlight points at: in its data set, the one closest to its x (and y). */
    public Entry getEntryForHighlight(Highlight h) {
        ILineDataSet set = getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
    }

    /** Recomputes each data set's min and max. */
    public void notifyDataChanged() {
        for (ILineDataSet set : dataSets) {
            set.notifyDataSetChanged();
        }
    }

    public int getEntryCount() {
        int n = 0;
        for (ILineDataSet set : dataSets) {
            n += set.getEntryCount();
        }
        return n;
    }
}
