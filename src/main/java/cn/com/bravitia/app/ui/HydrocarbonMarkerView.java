/*
 * A chart marker that shows the values behind a highlighted line-chart point, plus a time. It
 * shows either three hydrocarbon readings or one other reading with a label. refreshContent parses
 * the point's data string, and onSelectionChanged chooses which rows are visible and how the
 * single-value row is labelled. setIndexAndCount decides where the pointer triangle sits. draw
 * stores where the marker was last painted in offsetX and offsetY; TouchLineChart reads these to
 * send touches that land on the marker to this view.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.engine.CommonUtils;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.util.Calendar;

public class HydrocarbonMarkerView extends MarkerView {

    private static final int DEFAULT_SIZE = 500;

    private RelativeLayout layoutTotal;
    private RelativeLayout layoutMethane;
    private RelativeLayout layoutUnmethane;
    private RelativeLayout layoutOther;
    private TextView tvTotal;
    private TextView tvMethane;
    private TextView tvUnmethane;
    private TextView tvOther;
    private TextView labelOther;
    private ImageView triangleView;
    private TextView labelTime;

    /**
     * Computed on the first getOffset call from the width and height at that moment, then reused
     * unchanged.
     */
    private MPPointF offsetCache;

    /**
     * The top-left corner where draw last painted the marker, in chart coordinates. TouchLineChart
     * in this package reads these to hit-test touches.
     */
    protected float offsetX;
    protected float offsetY;
    private final Context context;

    /**
     * The position of the highlighted point and the reference count, set by setIndexAndCount. They
     * are compared in refreshContent to choose the triangle's alignment.
     */
    private int index;
    private int count;
    private long lastTouchTime;

    public HydrocarbonMarkerView(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;

        layoutTotal = findViewById(R.id.rl_total_hydrocarbon);
        layoutMethane = findViewById(R.id.rl_methane);
        layoutUnmethane = findViewById(R.id.rl_unmethane);
        layoutOther = findViewById(R.id.rl_other);

        tvTotal = findViewById(R.id.tv_total_hydrocarbon);
        tvMethane = findViewById(R.id.tv_methane);
        tvUnmethane = findViewById(R.id.tv_unmethane);
        tvOther = findViewById(R.id.tv_other);
        labelOther = findViewById(R.id.label_other);
        triangleView = findViewById(R.id.iv_triangle);
        labelTime = findViewById(R.id.label_time);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The entry data must be a String; it is cast directly. Its separator selects the format:
        // a comma means hydrocarbon values, a hash means one other value.
        String tag = (String) e.getData();
        if (!TextUtils.isEmpty(tag) && tag.contains(",")) {
            // Comma format is total,methane,non-methane[,time] and needs at least three fields.
            // The -1 limit keeps trailing empty fields, so "1.20,0.80," gives three entries with
            // an empty third, shown as "0.00". A fourth, non-empty field replaces the time label.
            String[] array = tag.split(",", -1);
            tvTotal.setText(array[0]);
            tvMethane.setText(array[1]);

            tvUnmethane.setText(TextUtils.isEmpty(array[2]) ? "0.00" : array[2]);
            if (array.length > 3 && !TextUtils.isEmpty(array[3])) {
                labelTime.setText(array[3]);
            }
        } else if (!TextUtils.isEmpty(tag) && tag.contains("#")) {
            // Hash format is value#time and needs at least two fields. For example, "5.3#10:20"
            // shows 5.3 in the single-value row and 10:20 as the time.
            String[] array = tag.split("#", -1);
            labelTime.setText(array[1]);
            tvOther.setText(array[0]);
        } else {
            // A point without usable data falls back to the default content and returns before the
            // triangle is repositioned.
            super.refreshContent(e, highlight);
            return;
        }

        // The pointer triangle is 24 dp square. The margins below are plain pixel values.
        LinearLayout.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                Math.round(CommonUtils.dpToPx(context, 24.0F)),
                Math.round(CommonUtils.dpToPx(context, 24.0F)));
        // Example with count 5: index 0 puts the triangle on the left with an 8 px left margin,
        // index 5 puts it on the right with an 8 px right margin, and index 2 centres it. With
        // count 0 and index 0, the first test fails and the second matches, so the triangle goes
        // right.
        if (index == 0 && count > 1) {
            params.gravity = Gravity.LEFT;
            params.setMargins(8, 0, 0, 0);
        } else if (index == count) {
            params.gravity = Gravity.RIGHT;
            params.setMargins(0, 0, 8, 0);
        } else {
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.setMargins(0, 0, 0, 0);
        }
        triangleView.setLayoutParams(params);

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        if (offsetCache == null) {
            // Places the marker horizontally centred over the point and fully above it. The width
            // is halved with integer division.
            offsetCache = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return offsetCache;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
        // Stores the painted position using the offset the chart library adjusts for this point.
        // Touch routing relies on it, so it must run on every draw.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        this.offsetX = posX + offset.x;
        this.offsetY = posY + offset.y;
    }

    /**
     * The hydrocarbon button shows the three hydrocarbon rows and hides the single-value row. Any
     * other id shows only the single-value row.
     */
    public void onSelectionChanged(int checkedId) {
        if (checkedId == R.id.rb_hydrocarbon) {
            layoutTotal.setVisibility(View.VISIBLE);
            layoutMethane.setVisibility(View.VISIBLE);
            layoutUnmethane.setVisibility(View.VISIBLE);
            layoutOther.setVisibility(View.GONE);
        } else {
            layoutTotal.setVisibility(View.GONE);
            layoutMethane.setVisibility(View.GONE);
            layoutUnmethane.setVisibility(View.GONE);
            layoutOther.setVisibility(View.VISIBLE);
        }

        // Labels the single-value row with the selected quantity's string followed by a colon. An
        // id not listed leaves the previous label unchanged.
        switch (checkedId) {
            case R.id.rb_flow_speed:
                labelOther.setText(ResourceUtils.getString3(R.string.flow_speed) + ":");
                break;
            case R.id.rb_flow_quantity:
                labelOther.setText(ResourceUtils.getString3(R.string.flow_quantity) + ":");
                break;
            case R.id.rb_dynamic_pressure:
                labelOther.setText(ResourceUtils.getString3(R.string.dynamic_pressure) + ":");
                break;
            case R.id.rb_pressure:
                labelOther.setText(ResourceUtils.getString3(R.string.pressure) + ":");
                break;
            case R.id.rb_smoke_temperature:
                labelOther.setText(ResourceUtils.getString3(R.string.smoke_temperature) + ":");
                break;
            case R.id.rb_oxygen_pct:
                labelOther.setText(ResourceUtils.getString3(R.string.oxygen_pct) + ":");
                break;
            case R.id.rb_humidity_pct:
                labelOther.setText(ResourceUtils.getString3(R.string.humidity_pct) + ":");
                break;
        }
    }

    public void setIndexAndCount(int index, int count) {
        this.index = index;
        this.count = count;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stores the time of each press in lastTouchTime. Every event, including press and
                // release, is still passed to the superclass handler.
                lastTouchTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                long now = Calendar.getInstance().getTimeInMillis();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
