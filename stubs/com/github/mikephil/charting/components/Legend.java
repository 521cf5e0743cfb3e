// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), written from the app's calls:
// the app only replaces its entries (with none, so no legend shows; this chart draws no legend).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private LegendEntry[] mEntries = new LegendEntry[0];

    public void setCustom(LegendEntry[] entries) {
        mEntries = entries;
    }

    public LegendEntry[] getEntries() {
        return mEntries;
    }
}
