// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), written from the app's calls:
// keeps its LineData, axes and shown x range, and draws plainly: grid, labels, limit lines, a line between
// the points of each data set, the highlighted values and the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Keeps the left and right y axes, their transformers and a shown x range that each draw and touch
 * lookup works out again from the data. Unlike MPAndroidChart, there is no zoom, a drag only
 * shifts the x range, and only the left y axis is ever drawn.
 */
public class LineChart extends Chart {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mDrawGridBackground = false;
    private int mGridBackgroundColor = 0xFFF0F0F0;
    private float mVisibleXRangeMaximum = Float.NaN;
    private float mVisibleXRangeMinimum = Float.NaN;
    /** Left end of the shown x range; NaN shows from the axis' start. */
    private float mViewXLeft = Float.NaN;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * The scale, pinch, double-tap and highlight-per-drag flags are only stored and never read
     * here, unlike MPAndroidChart, where they steer touch handling.
     */
    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    /** At most this much of the x axis shows at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** At least this much of the x axis shows at once. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    /** Shows the x range from xValue on (as far as the axis allows). */
    public void moveViewToX(float xValue) {
        mViewXLeft = xValue;
        invalidate();
    }

    /** Shows the x range from xValue on; this chart moves at once. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        moveViewToX(xValue);
    }

    /** Shows the whole x axis again. */
    public void fitScreen() {
        mVisibleXRangeMaximum = Float.NaN;
        mVisibleXRangeMinimum = Float.NaN;
        mViewXLeft = Float.NaN;
        invalidate();
    }

    @Override
    protected void calcMinMax() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float lMin = Float.MAX_VALUE, lMax = -Float.MAX_VALUE, rMin = Float.MAX_VALUE, rMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                if (set.getEntryCount() == 0) {
                    continue;
                }
                xMin = Math.min(xMin, set.getXMin());
                xMax = Math.max(xMax, set.getXMax());
                if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                    rMin = Math.min(rMin, set.getYMin());
                    rMax = Math.max(rMax, set.getYMax());
                } else {
                    lMin = Math.min(lMin, set.getYMin());
                    lMax = Math.max(lMax, set.getYMax());
                }
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        if (lMin > lMax) {
            lMin = rMin <= rMax ? rMin : 0f;
            lMax = rMin <= rMax ? rMax : 0f;
        }
        if (rMin > rMax) {
            rMin = lMin;
            rMax = lMax;
        }
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(lMin, lMax);
        mAxisRight.calculate(rMin, rMax);
    }

    /** The shown x range {left, right}. */
    private float[] shownXRange() {
        float min = mXAxis.mAxisMinimum, max = mXAxis.mAxisMaximum;
        float width = max - min;
        if (!Float.isNaN(mVisibleXRangeMaximum) && mVisibleXRangeMaximum > 0f && width > mVisibleXRangeMaximum) {
            width = mVisibleXRangeMaximum;
        }
        float left = Float.isNaN(mViewXLeft) ? min : Math.max(min, Math.min(mViewXLeft, max - width));
        return new float[]{left, left + width};
    }

    private void prepareTransformers() {
        float[] range = shownXRange();
        mLeftAxisTransformer.prepareMatrixValuePx(range[0], range[1], mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mRightAxisTransformer.prepareMatrixValuePx(range[0], range[1], mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        calcMinMax();
        prepareTransformers();
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            Transformer t = getTransformer(set.getAxisDependency());
            Entry e = set.getEntryForXValue(t.pixelToValue(x, y)[0], Float.NaN);
            if (e == null) {
                continue;
            }
            float[] pt = {e.getX(), e.getY()};
            t.pointValuesToPixel(pt);
            float dist = (float) Math.hypot(pt[0] - x, pt[1] - y);
            if (dist < bestDist) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected void onDrag(float distanceX) {
        if (!mDragEnabled) {
            return;
        }
        float[] range = shownXRange();
        float contentWidth = mViewPortHandler.contentRight() - mViewPortHandler.contentLeft();
        if (contentWidth > 0f) {
            moveViewToX(range[0] + distanceX / contentWidth * (range[1] - range[0]));
        }
    }

    /**
     * Spreads exactly count values evenly from min to max, unlike MPAndroidChart, which picks
     * rounded steps and may show a different number of labels.
     */
    private float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            float v = min + (max - min) * i / (count - 1);
            if (axis.isGranularityEnabled() && axis.getGranularity() > 0f) {
                v = Math.round(v / axis.getGranularity()) * axis.getGranularity();
            }
            values[i] = v;
        }
        return values;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        float labelSpace = Utils.convertDpToPixel(4f);
        // Unlike MPAndroidChart, these offsets keep no room for right axis labels or the legend.
        float offLeft = labelSpace, offBottom = labelSpace, offTop = labelSpace, offRight = labelSpace;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            text.setTextSize(mAxisLeft.getTextSize());
            for (float v : labelValues(mAxisLeft, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum)) {
                offLeft = Math.max(offLeft, text.measureText(mAxisLeft.getFormattedLabel(v)) + 2 * labelSpace);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            text.setTextSize(mXAxis.getTextSize());
            float h = text.getFontMetrics().descent - text.getFontMetrics().ascent + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                offBottom += h;
            } else {
                offTop += h;
            }
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), offLeft, offTop, offRight, offBottom);
        prepareTransformers();
        RectF content = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(content, mPaint);
        }
        drawXAxis(canvas, content, text);
        drawYAxis(canvas, content, text);
        if (mXAxis.isDrawLimitLinesBehindDataEnabled()) {
            mXAxisRenderer.renderLimitLines(canvas);
        }
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawYLimitLines(canvas, content);
        }

        int save = canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        canvas.restoreToCount(save);

        if (!mXAxis.isDrawLimitLinesBehindDataEnabled()) {
            mXAxisRenderer.renderLimitLines(canvas);
        }
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawYLimitLines(canvas, content);
        }
        drawHighlights(canvas, content);
    }

    private void drawXAxis(Canvas canvas, RectF content, Paint text) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float[] range = shownXRange();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        text.setTextSize(mXAxis.getTextSize());
        text.setColor(mXAxis.getTextColor());
        text.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.STROKE);
        for (float v : labelValues(mXAxis, range[0], range[1])) {
            float[] pt = {v, 0f};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(mXAxis.getGridLineWidth());
                mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(pt[0], content.top, pt[0], content.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                float y = bottom ? content.bottom + mXAxis.getYOffset() - text.getFontMetrics().ascent
                        : content.top - mXAxis.getYOffset();
                canvas.drawText(mXAxis.getFormattedLabel(v), pt[0], y, text);
            }
        }
        mPaint.setPathEffect(null);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, mPaint);
        }
    }

    /**
     * Only the left axis is drawn, unlike MPAndroidChart, which also draws the right axis, enabled
     * there by default.
     */
    private void drawYAxis(Canvas canvas, RectF content, Paint text) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        boolean inside = mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        text.setTextSize(mAxisLeft.getTextSize());
        text.setColor(mAxisLeft.getTextColor());
        text.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        mPaint.setStyle(Paint.Style.STROKE);
        float space = Utils.convertDpToPixel(4f);
        for (float v : labelValues(mAxisLeft, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum)) {
            float[] pt = {0f, v};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                mPaint.setStrokeWidth(mAxisLeft.getGridLineWidth());
                mPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
                canvas.drawLine(content.left, pt[1], content.right, pt[1], mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(mAxisLeft.getFormattedLabel(v), inside ? content.left + space : content.left - space,
                        pt[1], text);
            }
        }
        mPaint.setPathEffect(null);
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            mPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
    }

    /**
     * Only the left axis' limit lines are drawn, unlike MPAndroidChart, which draws the right
     * axis' limit lines too.
     */
    private void drawYLimitLines(Canvas canvas, RectF content) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            if (!l.isEnabled()) {
                continue;
            }
            float[] pt = {0f, l.getLimit()};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(l.getLineColor());
            p.setStrokeWidth(l.getLineWidth());
            p.setPathEffect(l.getDashPathEffect());
            Path path = new Path();
            path.moveTo(content.left, pt[1]);
            path.lineTo(content.right, pt[1]);
            canvas.drawPath(path, p);
            String label = l.getLabel();
            if (label != null && !label.isEmpty()) {
                p.setPathEffect(null);
                p.setStyle(l.getTextStyle());
                p.setStrokeWidth(0.5f);
                p.setColor(l.getTextColor());
                p.setTextSize(l.getTextSize());
                LimitLine.LimitLabelPosition pos = l.getLabelPosition();
                boolean right = pos == LimitLine.LimitLabelPosition.RIGHT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = pos == LimitLine.LimitLabelPosition.RIGHT_TOP || pos == LimitLine.LimitLabelPosition.LEFT_TOP;
                p.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float y = top ? pt[1] - l.getYOffset() : pt[1] + l.getYOffset() + Utils.calcTextHeight(p, label);
                canvas.drawText(label, right ? content.right - l.getYOffset() : content.left + l.getYOffset(), y, p);
            }
        }
    }

    /**
     * Always draws straight segments and plain filled circles, unlike MPAndroidChart, which
     * follows the data set's mode (cubic, stepped), fill and circle hole and can draw values.
     */
    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        Transformer t = getTransformer(set.getAxisDependency());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY();
        }
        t.pointValuesToPixel(pts);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < count; i++) {
            path.lineTo(pts[2 * i], pts[2 * i + 1]);
        }
        canvas.drawPath(path, mPaint);
        if (set.isDrawCirclesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            float r = Utils.convertDpToPixel(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(pts[2 * i], pts[2 * i + 1], r, mPaint);
            }
        }
    }

    private void drawHighlights(Canvas canvas, RectF content) {
        if (!valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h == null) {
                continue;
            }
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float[] pt = {e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            if (!content.contains(pt[0], Math.max(content.top, Math.min(content.bottom, pt[1])))) {
                continue;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setColor(set.getHighLightColor());
            mPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            // Only the vertical highlight line is drawn, unlike MPAndroidChart, whose data sets
            // also draw a horizontal one by default.
            canvas.drawLine(pt[0], content.top, pt[0], content.bottom, mPaint);
            if (mDrawMarkers && mMarker != null) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, pt[0], pt[1]);
            }
        }
    }
}
