// Stand-in for MPAndroidChart's LegendEntry (com.github.mikephil.charting.components), written from the app's
// calls: one legend item; the app only makes empty arrays of them.
package com.github.mikephil.charting.components;

public class LegendEntry {
}
