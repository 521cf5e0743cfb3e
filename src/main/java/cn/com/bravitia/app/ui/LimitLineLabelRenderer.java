/*
 * Replaces the chart library's x-axis limit-line label drawing so each label is written rotated 90
 * degrees beside its vertical line. renderLimitLineLabel styles the limit-line paint from the
 * LimitLine and picks a side and end of the line from its label position. It then draws the text
 * through Utils.drawMultilineText, offset from the line's x coordinate in pts[0].
 */
package cn.com.bravitia.app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LimitLineLabelRenderer extends XAxisRenderer {
    public LimitLineLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }


    @Override
    public void renderLimitLineLabel(Canvas c, LimitLine limitLine, float[] pts, float defaultOffset) {

        final String label = limitLine.getLabel();

        // if drawing the limit-value label is enabled
        if (label != null && !label.equals("")) {
            // mLimitLinePaint is the renderer's paint that is also used to draw the line itself,
            // so its path effect and stroke width are reset before the text is drawn.
            mLimitLinePaint.setStyle(limitLine.getTextStyle());
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setColor(limitLine.getTextColor());
            mLimitLinePaint.setStrokeWidth(0.5f);
            mLimitLinePaint.setTextSize(limitLine.getTextSize());

            // The horizontal gap between line and text is the line width plus the label's
            // y-offset; for example, a width of 1 and an offset of 4 put RIGHT_ labels at pts[0] +
            // 5 and LEFT_ labels at pts[0] - 5.
            final float xOffset = limitLine.getLineWidth() + limitLine.getYOffset();

            final LimitLine.LimitLabelPosition position = limitLine.getLabelPosition();

            if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                // Top positions start below contentTop by defaultOffset plus the text height, and
                // left alignment keeps the text on the right of the line.
                final float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                // A TextPaint copy of the configured paint is built on every call; the canvas size
                // bounds the layout, the anchor is (0,0) and the angle is 90 degrees.
                Utils.drawMultilineText(c, label, pts[0] + xOffset, mViewPortHandler.contentTop() + defaultOffset + labelLineHeight, new TextPaint(mLimitLinePaint), new FSize(c.getWidth(), c.getHeight()), new MPPointF(0f, 0f), 90f);

            } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                // Bottom positions move up from contentBottom by defaultOffset plus the value from
                // calcTextWidth.
                final float labelLineHeight = Utils.calcTextWidth(mLimitLinePaint, label);
                Utils.drawMultilineText(c, label, pts[0] + xOffset, mViewPortHandler.contentBottom() - defaultOffset - labelLineHeight, new TextPaint(mLimitLinePaint), new FSize(c.getWidth(), c.getHeight()), new MPPointF(0f, 0f), 90f);

            } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                // Right alignment places LEFT_ labels on the left side of the line.
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                final float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                Utils.drawMultilineText(c, label, pts[0] - xOffset, mViewPortHandler.contentTop() + defaultOffset + labelLineHeight, new TextPaint(mLimitLinePaint), new FSize(c.getWidth(), c.getHeight()), new MPPointF(0f, 0f), 90f);
            } else {

                // Any position not matched above, LEFT_BOTTOM included, lands here.
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                final float labelLineHeight = Utils.calcTextWidth(mLimitLinePaint, label);
                Utils.drawMultilineText(c, label, pts[0] - xOffset, mViewPortHandler.contentBottom() - defaultOffset - labelLineHeight, new TextPaint(mLimitLinePaint), new FSize(c.getWidth(), c.getHeight()), new MPPointF(0f, 0f), 90f);

            }
        }
    }
}
