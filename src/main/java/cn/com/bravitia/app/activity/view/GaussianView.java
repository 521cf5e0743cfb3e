/*
 * Draws a Gaussian curve in raw pixel units: the standard deviation is derived from area and peak
 * height so the curve encloses that area, 500 samples are taken across x 50..750, and each value
 * is plotted directly as pixels above a baseline at y 550 with no scaling. onDraw paints axes,
 * then the curve as line segments, then the parameter text; each setter recomputes the samples
 * before requesting a redraw.
 */
package cn.com.bravitia.app.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GaussianView extends View {
    private Paint paint;
    private float peakHeight;
    private float area;
    private float peakCenter;
    private List<Float> xValues;
    private List<Float> yValues;

    private static final int MARGIN = 50;
    private static final int WIDTH = 800;
    private static final int HEIGHT = 600;
    private static final int SAMPLE_COUNT = 500;

    public GaussianView(Context context) {
        super(context);
        init();
    }

    public GaussianView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GaussianView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        xValues = new ArrayList<>();
        yValues = new ArrayList<>();
        peakHeight = 100;
        area = 200;
        peakCenter = 400;
        updateCurve();
    }

    private void updateCurve() {
        // Solves area = height · σ · √(2π) for σ; the defaults give 200 / (100 × 2.5066) ≈ 0.80,
        // narrower than the 1.4-pixel sample step.
        float standardDeviation = area / (peakHeight * (float) Math.sqrt(2 * Math.PI));

        xValues.clear();
        yValues.clear();

        // The step 1.4028056 is 700 / 499, so sample 499 lands exactly on 750.
        for (int i = 0; i < SAMPLE_COUNT; i++) {
            // sample points are spread evenly over 50..750
            float x = MARGIN + i * 1.4028056f;
            xValues.add(x);
            // At x = peakCenter the value equals peakHeight; with a center outside 50..750 the
            // peak itself is never sampled.
            float y = (float) (peakHeight * Math.exp(-(x - peakCenter) * (x - peakCenter) / (2 * standardDeviation * standardDeviation)));
            yValues.add(y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAxes(canvas);
        paint.setColor(Color.BLUE);
        drawCurve(canvas);
        drawStats(canvas);
    }

    private void drawAxes(Canvas canvas) {
        paint.setColor(Color.GRAY);
        // Y axis
        canvas.drawLine(MARGIN, HEIGHT - MARGIN, MARGIN, MARGIN, paint);
        // X axis
        canvas.drawLine(MARGIN, HEIGHT - MARGIN, WIDTH - MARGIN, HEIGHT - MARGIN, paint);
    }

    private void drawCurve(Canvas canvas) {
        // Joins consecutive samples, 499 segments for 500 points.
        for (int i = 0; i < xValues.size() - 1; i++) {
            float x1 = xValues.get(i);
            // Values are used as pixel offsets above the 550 baseline, so a peakHeight above 550
            // reaches negative screen y.
            float y1 = HEIGHT - MARGIN - yValues.get(i);
            float x2 = xValues.get(i + 1);
            float y2 = HEIGHT - MARGIN - yValues.get(i + 1);
            canvas.drawLine(x1, y1, x2, y2, paint);
        }
    }

    private void drawStats(Canvas canvas) {
        paint.setColor(Color.RED);
        // Text size and color stay on the shared paint until drawAxes resets the color to gray on
        // the next draw.
        paint.setTextSize(20);
        canvas.drawText(String.format("Peak Height: %.2f\nPeak Area: %.2f\nPeak Center: %.2f", peakHeight, area, peakCenter), MARGIN, MARGIN, paint);
    }

    /**
     * Setters recompute every sample before invalidate, so the next onDraw sees the new curve.
     */
    public void setPeakHeight(float peakHeight) {
        this.peakHeight = peakHeight;
        updateCurve();
        invalidate();
    }

    public void setArea(float area) {
        this.area = area;
        updateCurve();
        invalidate();
    }

    public void setPeakCenter(float peakCenter) {
        this.peakCenter = peakCenter;
        updateCurve();
        invalidate();
    }

    public float getPeakHeight() {
        return peakHeight;
    }

    public float getArea() {
        return area;
    }

    public float getPeakCenter() {
        return peakCenter;
    }
}
