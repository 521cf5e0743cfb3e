/*
 * A chart marker showing one labelled row per MeasureData item, plus a time label and a pointer
 * triangle, filled from the String stored as each entry's data. The constructor adds placeholder
 * rows. refreshContent parses the entry's string and places the triangle using the index and count
 * last given to setIndexInfo. draw then records where the marker ended up in offsetX and offsetY.
 */
package cn.com.bravitia.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.engine.CommonUtils;
import cn.com.bravitia.app.entry.MeasureData;

import com.github.mikephil.charting.components.MarkerView;

import java.util.Calendar;
import java.util.List;

public class MeasureMarkerView extends MarkerView {

    private LinearLayout contentLayout;
    private final Context context;
    private TextView timeLabel;
    private ImageView triangleView;
    private int index;
    private int count;
    private long lastTouchTime;
    private List<MeasureData> measureData;

    private static final int DURATION_MS = 500;

    public MeasureMarkerView(Context context, int layoutResource, List<MeasureData> measureData) {
        super(context, layoutResource);
        this.context = context;
        timeLabel = findViewById(R.id.label_time);
        triangleView = findViewById(R.id.iv_triangle);
        contentLayout = findViewById(R.id.rl_content);
        this.measureData = measureData;
        // Each row starts as the item's name followed by ": ---" until a highlighted entry
        // supplies values.
        for (int i = 0; i < measureData.size(); i++) {
            addRow(contentLayout, measureData.get(i).getChineseName() + ": ---");
        }
    }

    private void addRow(LinearLayout contentLayout, String key) {
        TextView textView = new TextView(context);
        textView.setText(key);
        textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        int idtheight = getResources().getDimensionPixelSize(R.dimen.h30);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                idtheight);
        textView.setLayoutParams(params);
        contentLayout.addView(textView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(com.github.mikephil.charting.data.Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // Entry data must be a String or null; any other type throws ClassCastException here.
        String data = (String) e.getData();
        if (!TextUtils.isEmpty(data) && data.contains(",")) {
            // Comma data fills rows by position: with three children and "1.2,3.4,10:30", child 0
            // shows "10:30", child 1 the first item's name with ":1.2", child 2 the second's with
            // ":3.4". Each child after the first needs a token, or dataTexts[i - 1] throws
            // ArrayIndexOutOfBoundsException.
            String[] dataTexts = data.split(",");
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                TextView textView = ((TextView) contentLayout.getChildAt(i));
                if (i == 0) {
                    textView.setText(dataTexts[dataTexts.length - 1]);
                } else {
                    textView.setText(measureData.get(i - 1).getChineseName() + ":" + dataTexts[i - 1]);
                }
            }
        } else if (!TextUtils.isEmpty(data) && data.contains("#")) {
            // Data with "#" but no comma sets only the time label, from the second part: "a#b"
            // shows "b".
            String[] timeTexts = data.split("#");
            timeLabel.setText(timeTexts[1]);
        } else {
            // Empty data, or data with neither separator, leaves all labels and the triangle as
            // they were.
            super.refreshContent(e, highlight);
            return;
        }
        // The triangle is sized 24dp square, while the margins set below are raw pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(Math.round(CommonUtils.dpToPx(context, 24f)), Math.round(CommonUtils.dpToPx(context, 24f)));
        // With index 0 and count 5 it goes left; index 5 of 5 goes right. Index 0 with count 0
        // also goes right, because the first test needs a count above 1. Everything else is
        // centered.
        if (index == 0 && count > 1) {
            layoutParams.gravity = Gravity.LEFT;
            layoutParams.setMargins(8, 0, 0, 0);
        } else if (index == count) {
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.setMargins(0, 0, 8, 0);
        } else {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.setMargins(0, 0, 0, 0);
        }
        triangleView.setLayoutParams(layoutParams);
        super.refreshContent(e, highlight);
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // Computed once and cached, so later size changes do not move the anchor; getWidth() / 2
        // is integer division.
        if (offset == null) {
            // center the marker horizontally and place it above the point
            offset = new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);

        // getOffsetForDrawingAtPoint may adjust the offset to keep the marker inside the chart, so
        // the stored top-left reflects where it was actually drawn.
        com.github.mikephil.charting.utils.MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        this.offsetX = posX + offset.x;
        this.offsetY = posY + offset.y;
    }

    /**
     * Top-left of the marker from the most recent draw call; both are 0 before the first draw.
     */
    protected float offsetX, offsetY;
    private com.github.mikephil.charting.utils.MPPointF offset;

    /**
     * Must be called before refreshContent for the triangle placement to match the highlighted
     * point.
     */
    public void setIndexInfo(int index, int count) {
        this.index = index;
        this.count = count;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                long currentTime = Calendar.getInstance().getTimeInMillis();
                break;
        }
        // The event always goes on to the superclass, whose result is returned unchanged.
        return super.onTouchEvent(event);
    }

    public void setDataIndex(int dataIndex) {
    }
}
