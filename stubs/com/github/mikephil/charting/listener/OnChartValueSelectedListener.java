// Stand-in for MPAndroidChart's OnChartValueSelectedListener (com.github.mikephil.charting.listener), written
// from the app's calls: told when a value is highlighted on the chart, or when the highlight is cleared.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
