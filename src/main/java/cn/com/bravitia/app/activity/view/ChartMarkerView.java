/*
 * Chart marker that shows a labelled value for the highlighted entry, drawn centred above the
 * touched point. Each entry must carry a String of the form flag,value as its data.
 */
package cn.com.bravitia.app.activity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.com.bravitia.app.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint({"ViewConstructor"})
public class ChartMarkerView extends MarkerView {
    private TextView contentText;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.contentText = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // Data "1,12.5" splits to ["1","12.5"] and shows the 总烃 label with 12.5, while any other
        // integer flag shows the 甲烷 label. Data without a comma leaves the previous text in place,
        // and a non-integer flag throws NumberFormatException.
        String item = (String) entry.getData();
        if (!TextUtils.isEmpty(item) && item.contains(",")) {
            String[] parts = item.split(",");
            Log.d("contents", parts[1]);
            if (Integer.valueOf(parts[0]).intValue() == 1) {
                this.contentText.setText("总烃（pA·s）" + parts[1]);
            } else {
                this.contentText.setText("甲烷（pA·s）" + parts[1]);
            }
        }
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A width of 100 and a height of 40 give an offset of (-50, -40), which puts the marker's
        // horizontal centre and bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
