/*
 * A line chart that forwards touches landing on the drawn HydrocarbonMarkerView to that view
 * instead of the chart. The marker's last painted position comes from its offsetX and offsetY, set
 * in its draw.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

public class TouchLineChart extends LineChart {

    public TouchLineChart(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean result = false;
        // With no marker on screen there is nothing to hit-test, so the chart handles the touch as
        // usual.
        if (!hasRenderedData()) {
            result = super.onTouchEvent(event);
            return result;
        }
        if (getMarker() instanceof HydrocarbonMarkerView) {
            HydrocarbonMarkerView view = (HydrocarbonMarkerView) getMarker();
            // Example: offsetX 100, offsetY 40, width 200, height 80 gives the rectangle (100,40)
            // to (300,120). A touch at (150,60) goes to the marker and the chart does not pan or
            // highlight.
            Rect rect = new Rect((int)view.offsetX,
                    (int) (view.offsetY),
                    (int) view.offsetX + view.getWidth(),
                    (int) view.offsetY + view.getHeight());

            if (rect.contains((int) event.getX(), (int) event.getY())) {
                view.dispatchTouchEvent(event);
                result = true;
            } else {
                result = super.onTouchEvent(event);
            }
        } else {
            result = super.onTouchEvent(event);
        }

        return result;
    }

    private boolean hasRenderedData() {
        // True only when a marker is set, marker drawing is enabled, and a value is currently
        // highlighted.
        return !(mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight());
    }
}
