/*
 * Chart marker that shows the text of the highlighted entry's HighlightData, or hides the text
 * when the entry has no data. It is placed centred above the point.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.widget.TextView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.HighlightData;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class ValueMarkerView extends MarkerView {

    private TextView valueText;

    public ValueMarkerView(Context context, int resId) {
        super(context, resId);
        valueText = findViewById(R.id.tv_value);
    }

    /**
     * Non-null entry data must be a HighlightData, because of the cast.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getData() == null) {
            valueText.setVisibility(GONE);
        } else {
            valueText.setVisibility(VISIBLE);
            valueText.setText(((HighlightData) e.getData()).getText());
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Centres the marker horizontally and raises it 1.2 of its height above the point. The integer
     * division truncates an odd width.
     */
    @Override
    public MPPointF getOffset() {

        return new MPPointF(-(getWidth() / 2), -(getHeight() * 1.2f));
    }
}
