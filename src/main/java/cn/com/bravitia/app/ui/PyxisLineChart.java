/*
 * Line chart that lets the marker shown on a highlighted point receive touches. While a
 * PyxisMarkerView is drawn, a touch inside the rectangle it last drew at goes to the marker and is
 * withheld from the chart. Every other touch goes to the normal chart handling.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

public class PyxisLineChart extends LineChart {
    public PyxisLineChart(Context context) {
        super(context);
    }

    public PyxisLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True only when a marker is set, markers are enabled, and at least one value is highlighted.
     */
    private boolean hasMarkerView() {
        return this.mMarker != null && isDrawMarkersEnabled() && this.valuesToHighlight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasMarkerView() && getMarker() instanceof PyxisMarkerView) {
            PyxisMarkerView markerView = (PyxisMarkerView) getMarker();
            // offsetX/offsetY are the marker's top-left corner as recorded in its last draw, so
            // the bounds follow where it actually appeared.
            Rect markerBound = new Rect((int) markerView.offsetX, (int) markerView.offsetY, (int) markerView.offsetX + markerView.getWidth(), (int) markerView.offsetY + markerView.getHeight());
            // 触摸点落在标记视图内时交给标记视图处理
            if (markerBound.contains((int) event.getX(), (int) event.getY())) {
                markerView.dispatchTouchEvent(event);
            } else {
                return super.onTouchEvent(event);
            }
            // Touches inside the marker are consumed here. The chart's own gesture handling never
            // sees them, so tapping the marker does not change the highlight.
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }
}
