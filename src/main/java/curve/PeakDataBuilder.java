package curve;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart entries of a simulated chromatogram: x is the sample index, y the value. The samples at
 * the two peak centres (centre × n / xMax) carry "1,area1" and "2,area2", read by ChartMarkerView.
 */
public class PeakDataBuilder {
    private PeakDataBuilder() {
    }

    public static List<Entry> build(List<Double> values, float area1, float area2, float centre1, float centre2, int xMax) {
        int n = values.size();
        int peak1 = Math.round(centre1 * n / xMax);
        int peak2 = Math.round(centre2 * n / xMax);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Entry entry = new Entry(i, values.get(i).floatValue());
            if (i == peak1) {
                entry.setData("1," + area1);
            } else if (i == peak2) {
                entry.setData("2," + area2);
            }
            entries.add(entry);
        }
        return entries;
    }
}
