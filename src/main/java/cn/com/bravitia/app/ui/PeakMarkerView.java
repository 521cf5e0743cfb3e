/*
 * A chart marker that shows the highlighted entry's time (x) and PID (y). It can also show a
 * measurement string carried in the entry's data. A data string longer than one character is shown
 * as the measurement. A trailing "@" means the time and PID line is shown too, with the "@"
 * removed from the text.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.widget.TextView;

import cn.com.bravitia.app.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class PeakMarkerView extends MarkerView {

    private TextView measureValueView;
    private TextView pidValueView;

    public PeakMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        measureValueView = findViewById(R.id.tv_measure_value);
        pidValueView = findViewById(R.id.tv_pid_value);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // With no data, only the time and PID line is visible. The measurement view stays
        // INVISIBLE, so it still takes up space.
        if (e.getData() == null) {
            pidValueView.setVisibility(VISIBLE);
            measureValueView.setVisibility(INVISIBLE);
        } else {

            // The data must be a String, or this cast throws ClassCastException.
            String ed = (String) e.getData();

            if (ed != null && ed.length() > 1) {

                measureValueView.setVisibility(VISIBLE);

                // For example, "12.5@" shows "12.5" plus the time and PID line, while "12.5" shows
                // only "12.5".
                if (ed.endsWith("@")) {

                    pidValueView.setVisibility(VISIBLE);
                    measureValueView.setText("" + ed.substring(0, ed.length() - 1));

                } else {

                    pidValueView.setVisibility(GONE);
                    measureValueView.setText(ed);
                }

            } else {

                // Data of one character or fewer is treated like no data.
                pidValueView.setVisibility(VISIBLE);
                measureValueView.setVisibility(INVISIBLE);

            }
        }

        // Set on every refresh, even when hidden. For example, x=3.5 and y=120.0 give "时间：3.5s"
        // over "PID：120.0".
        pidValueView.setText("时间：" + e.getX() + "s\nPID：" + e.getY());

        // this will perform necessary layouting
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // center the marker horizontally and place it above the entry
        return new MPPointF(-(getWidth() / 2), -getHeight() * 1.2f);
    }
}
