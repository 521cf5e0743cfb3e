// Stand-in for MPAndroidChart's XAxisRenderer (com.github.mikephil.charting.renderer), written from the app's
// calls: draws the x axis' limit lines and their labels; the app overrides the label drawing.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mLimitLinePaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Draws each enabled limit line of the x axis from top to bottom of the content, then its label. */
    public void renderLimitLines(Canvas c) {
        // No clipping here: the library clips each limit line to the content area, so a limit
        // outside the shown x range is drawn outside that area in this stub.
        for (LimitLine l : mXAxis.getLimitLines()) {
            if (!l.isEnabled()) {
                continue;
            }
            float[] pts = {l.getLimit(), 0f};
            mTrans.pointValuesToPixel(pts);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            Path path = new Path();
            path.moveTo(pts[0], mViewPortHandler.contentBottom());
            path.lineTo(pts[0], mViewPortHandler.contentTop());
            c.drawPath(path, mLimitLinePaint);
            renderLimitLineLabel(c, l, pts, 2f + l.getYOffset());
        }
    }

    /** Draws the line's label next to the line at pts[0]. */
    public void renderLimitLineLabel(Canvas c, LimitLine limitLine, float[] pts, float yOffset) {
        String label = limitLine.getLabel();
        if (label == null || label.isEmpty()) {
            return;
        }
        mLimitLinePaint.setStyle(limitLine.getTextStyle());
        mLimitLinePaint.setPathEffect(null);
        mLimitLinePaint.setColor(limitLine.getTextColor());
        mLimitLinePaint.setStrokeWidth(0.5f);
        mLimitLinePaint.setTextSize(limitLine.getTextSize());
        // Uses a fixed 2 px gap. The library adds the limit line's own x offset to its width
        // instead.
        float xOffset = limitLine.getLineWidth() + 2f;
        LimitLine.LimitLabelPosition pos = limitLine.getLabelPosition();
        boolean right = pos == LimitLine.LimitLabelPosition.RIGHT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
        boolean top = pos == LimitLine.LimitLabelPosition.RIGHT_TOP || pos == LimitLine.LimitLabelPosition.LEFT_TOP;
        mLimitLinePaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float y = top ? mViewPortHandler.contentTop() + yOffset + Utils.calcTextHeight(mLimitLinePaint, label)
                : mViewPortHandler.contentBottom() - yOffset;
        c.drawText(label, right ? pts[0] + xOffset : pts[0] - xOffset, y, mLimitLinePaint);
    }
}
