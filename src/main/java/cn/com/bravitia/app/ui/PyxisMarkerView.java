/*
 * Chart marker showing the highlighted entry's text above the point, with a detail button and a
 * small triangle pointer. refreshContent fills the text and places the triangle using the index
 * and count from setPosition. draw records where the marker landed, and PyxisLineChart uses that
 * to send touches here. onTouchEvent turns a short press into either a detail click or a marker
 * tap, depending on where it falls.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.engine.CommonUtils;
import cn.com.bravitia.app.entry.HighlightData;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Calendar;

public class PyxisMarkerView extends MarkerView {

    /**
     * Top-left corner of the marker in chart coordinates from the most recent draw. It stays 0
     * until the first draw.
     */
    protected float offsetX;
    protected float offsetY;
    private static final int CLICK_TIMEOUT = 500;
    private final TextView valueText;
    private final CustomFontTextView detailButton;
    private final ImageView triangleView;
    private final Context context;
    private final MarkerActionListener callback;
    private long pressStartTime;
    private int itemIndex;
    private int itemCount;

    public PyxisMarkerView(Context context, int resId, MarkerActionListener callback) {
        super(context, resId);
        this.context = context;
        this.callback = callback;
        valueText = findViewById(R.id.tv_value);
        triangleView = findViewById(R.id.iv_triangle);
        detailButton = findViewById(R.id.btn_check_detail);
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDetailClick();
            }
        });
    }

    /**
     * An entry with data must carry a HighlightData, because of the cast. An entry without data
     * hides the text. The triangle size comes from CommonUtils.dpToPx(context, 24), rounded, while
     * its margins are raw pixels.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getData() == null) {
            valueText.setVisibility(GONE);
        } else {
            valueText.setVisibility(VISIBLE);
            valueText.setText(((HighlightData) e.getData()).getText());
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                Math.round(CommonUtils.dpToPx(context, 24.0F)),
                Math.round(CommonUtils.dpToPx(context, 24.0F)));
        // 根据数据点位置调整三角指示的对齐方式
        if (itemIndex == 0 && itemCount > 1) {
            layoutParams.gravity = Gravity.LEFT;
            layoutParams.setMargins(16, 0, 0, 0);
        } else if (itemIndex == itemCount - 1) {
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
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
        // The offset added here is the one the superclass uses to place the marker, so
        // offsetX/offsetY match the drawn position.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        offsetX = posX + offset.x;
        offsetY = posY + offset.y;
    }

    public void setPosition(int itemIndex, int dataSize) {
        this.itemIndex = itemIndex;
        this.itemCount = dataSize;
    }

    /**
     * The chart passes its own events here, so getY is in chart coordinates like offsetY. Only
     * presses under 500 ms count. A release lower than offsetY plus the text height clicks the
     * detail button; anything above that calls onMarkerTap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.pressStartTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (Calendar.getInstance().getTimeInMillis() - this.pressStartTime < CLICK_TIMEOUT) {
                    if (event.getY() - valueText.getHeight() > offsetY) {
                        detailButton.performClick();
                    } else {
                        callback.onMarkerTap();
                    }
                }
                break;

        }
        return super.onTouchEvent(event);
    }

    /**
     * Centres the marker horizontally on the point and raises it 1.2 of its height, leaving room
     * for the triangle. The integer division truncates, so width 101 gives -50.
     */
    @Override
    public MPPointF getOffset() {

        return new MPPointF(-(getWidth() / 2), -(getHeight() * 1.2f));
    }

    public interface MarkerActionListener {
        void onMarkerTap();
        void onDetailClick();
    }
}
