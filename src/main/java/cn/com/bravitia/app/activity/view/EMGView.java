/*
 * Draws one skewed peak on fixed pixel coordinates from peak height, target area, center and tau.
 * Sigma starts as area / (height·√(2π)), then fitSigma moves it in small clipped steps so the
 * Simpson integral of the curve over x 50..950 approaches the target area. updateCurve samples 500
 * points, scales their range into 700 pixels above a baseline at y 750 and stores them in a Path,
 * which onDraw paints after the axes. Each setter runs fit, rebuild and invalidate in that order,
 * keeping sigma, path, scale and maxY in step with the inputs.
 */
package cn.com.bravitia.app.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class EMGView extends View {
    private Paint paint;
    private Path path;
    private float peakHeight;
    private float peakArea;
    private float peakCenter;
    private float tau;
    private float sigma;
    private static final int MAX_ITERATIONS = 1000;
    private static final int VIEW_WIDTH = 800;
    private static final int MARGIN = 50;
    private List<Float> xValues;
    private List<Float> yValues;
    private List<Float> scaledValues;
    private static final int SAMPLE_COUNT = 500;
    private float scale;
    private float maxY;

    public EMGView(Context context) {
        super(context);
        init();
    }

    public EMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        path = new Path();
        peakHeight = 999;
        peakArea = 80000;
        peakCenter = 500;
        tau = 100;
        // With the defaults this is 80000 / (999 × 2.5066) ≈ 31.95, the width a plain Gaussian of
        // that height would need for that area; fitSigma starts from here.
        sigma = (float) (peakArea / (peakHeight * Math.sqrt(2 * Math.PI)));
        xValues = new ArrayList<>();
        yValues = new ArrayList<>();
        scaledValues = new ArrayList<>();
        fitSigma();
        updateCurve();
    }

    private double computeGradient(float peakHeight, float peakCenter, float sigma, float tau) {
        double gradient = 0.0;
        // The step 1.8036072 is 900 / 499, so sample 499 lands exactly on 950.
        for (int i = 0; i < SAMPLE_COUNT; i++) {
            // sample points are spread evenly over 50..950
            float x = MARGIN + i * 1.8036072f;
            // Double.MIN_VALUE is the smallest positive double, so a failed evaluation contributes
            // an almost-zero term.
            double emgValue = Double.MIN_VALUE;
            try {
                emgValue = emgValue(x, peakHeight, peakCenter, sigma, tau);
                Log.d("EMGView", "x: " + x + ", emg: " + emgValue);
            } catch (Exception e) {
                Log.e("EMGView", "Error calculating emg value at x: " + x + ", Exception: " + e.getMessage());
            }
            if (sigma != 0) {
                // Each sample adds its curve value times ((x − c)² − 2τ(x − c)) / σ³; while sigma
                // is zero no sample adds anything.
                double fractionTerm = (x - peakCenter) * (x - peakCenter) / (sigma * sigma * sigma)
                        - 2 * tau * (x - peakCenter) / (sigma * sigma * sigma);
                gradient += emgValue * fractionTerm;
            }
        }
        return gradient;
    }

    private double simpsonIntegral(float peakHeight, float peakCenter, float sigma, float tau, float a, float b) {
        // Simpson's rule needs an even number of intervals; over 50..950 this gives h = 9, with
        // weights 1, 4, 2, …, 4, 1 scaled by h / 3.
        int n = 100;
        double h = (b - a) / n;
        double integral = emgValue(a, peakHeight, peakCenter, sigma, tau) + emgValue(b, peakHeight, peakCenter, sigma, tau);
        for (int i = 1; i < n; i++) {
            double x = a + i * h;
            if (i % 2 == 0) {
                integral += 2 * emgValue((float) x, peakHeight, peakCenter, sigma, tau);
            } else {
                integral += 4 * emgValue((float) x, peakHeight, peakCenter, sigma, tau);
            }
        }
        return integral * h / 3;
    }

    private double totalArea(float peakHeight, float peakCenter, float sigma, float tau) {
        float a = MARGIN;
        // The upper limit matches the last sample x, so the fitted area covers the drawn range.
        float b = 950;
        return simpsonIntegral(peakHeight, peakCenter, sigma, tau, a, b);
    }

    // gradient descent on sigma so that the integrated curve area approaches peakArea
    private void fitSigma() {
        float learningRate = 0.001f;
        float prevSigma = sigma;
        for (int iter = 0; iter < MAX_ITERATIONS; iter++) {
            double currentArea = totalArea(peakHeight, peakCenter, sigma, tau);
            double areaError = currentArea - peakArea;
            // The step is the area error times the summed sensitivity term, so it shrinks toward
            // zero as the integrated area meets peakArea.
            double gradient = areaError * computeGradient(peakHeight, peakCenter, sigma, tau);
            // With learning rate 0.001, clipping to ±0.1 limits each step to a change of 0.0001 in
            // sigma, so the stop threshold lies below that.
            float clippedGradient = (float) clamp(gradient, 0.1);
            sigma = sigma - learningRate * clippedGradient;
            // Sigma is kept within 0.01..100; as each step moves it at most 0.0001, 1000
            // iterations shift it by at most 0.1 in total, e.g. from about 31.95 to no lower than
            // 31.85.
            sigma = Math.max(0.01f, Math.min(100f, sigma));
            // Stops once a step changes sigma by less than 1e-5, which also happens when sigma is
            // pinned at a bound of the range.
            if (Math.abs(sigma - prevSigma) < 0.00001) {
                break;
            }
            prevSigma = sigma;
        }
    }

    private double clamp(double value, double max) {
        if (value > max) return max;
        if (value < -max) return -max;
        return value;
    }

    private void updateCurve() {
        xValues.clear();
        yValues.clear();
        scaledValues.clear();
        float minY = Float.MAX_VALUE;
        // Float.MIN_VALUE is the smallest positive float, so maxY starts just above zero rather
        // than at the most negative value.
        float maxY = Float.MIN_VALUE;
        for (int i = 0; i < SAMPLE_COUNT; i++) {
            float x = MARGIN + i * 1.8036072f;
            float y;
            try {
                y = (float) emgValue(x, peakHeight, peakCenter, sigma, tau);
                Log.d("peakHeight", "x: " + x + ", y: " + y);
            } catch (Exception e) {
                y = 0;
                Log.e("EMGView", "Error calculating y value at x: " + x + ", Exception: " + e.getMessage());
            }
            xValues.add(x);
            yValues.add(y);
            if (y < minY) minY = y;
            if (y > maxY) maxY = y;
        }
        // A flat curve would make the range zero and the scale infinite, so the range is widened
        // to 1.
        if (maxY - minY == 0) {
            maxY += 1;
        }
        float targetPixelHeight = 700f;
        // Maps the sample range onto 700 pixels: with minY 0 and maxY 999, scale ≈ 0.7007 and the
        // top sample lands at 750 − 700 = 50.
        float scale = targetPixelHeight / (maxY - minY);
        this.scale = scale;
        Log.d("maxY", maxY + "");
        path.reset();
        // Screen y grows downward, so values are subtracted from the 750 baseline; minY sits on
        // the baseline.
        path.moveTo(xValues.get(0), 750 - (yValues.get(0) - minY) * scale);
        for (int i = 1; i < SAMPLE_COUNT; i++) {
            path.lineTo(xValues.get(i), 750 - (yValues.get(i) - minY) * scale);
            scaledValues.add((750 - (yValues.get(i) - minY) * scale));
        }
        // this.maxY becomes the largest screen y among the stored points, i.e. the one drawn
        // nearest the baseline; drawAxes uses it for the y labels.
        this.maxY = findMax(scaledValues);
    }


    /**
     * Linear scan returning the largest element, the first one on ties; null or empty input throws
     * IllegalArgumentException.
     */
    public static Float findMax(List<Float> numbers) {
        if (numbers == null || numbers.isEmpty()) {
            throw new IllegalArgumentException("列表不能为空");
        }
        Float max = numbers.get(0);
        for (int i = 1; i < numbers.size(); i++) {
            if (numbers.get(i) > max) {
                max = numbers.get(i);
            }
        }
        return max;
    }

    /**
     * Returns peakHeight · exp(−d² / (2σ²)) · exp(τd / σ²) with d = x − c. The exponents combine
     * to −(d² − 2τd) / (2σ²), so the maximum lies at x = c + τ (600 with the defaults), while at x
     * = c the value is exactly peakHeight.
     */
    private double emgValue(float x, float peakHeight, float peakCenter, float sigma, float tau) {
        double gaussianExp = -(x - peakCenter) * (x - peakCenter) / (2 * sigma * sigma);
        double gaussianTerm;
        double emgCoeff;
        try {
            gaussianTerm = Math.exp(gaussianExp);
            emgCoeff = Math.exp(tau * (x - peakCenter) / (sigma * sigma));

        } catch (Exception e) {
            return Double.MIN_VALUE;

        }
        return peakHeight * gaussianTerm * emgCoeff;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The paint is shared: drawAxes leaves stroke width 2, so the blue path is drawn at width
        // 2, not the 3 set in init.
        super.onDraw(canvas);
        Log.d("EMGView", "onDraw called");
        drawAxes(canvas);
        paint.setColor(Color.BLUE);
        canvas.drawPath(path, paint);
    }

    private void drawAxes(Canvas canvas) {
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);
        // Axes run from (50, 750) right to 950 and up to 50; the next four lines add 12-pixel
        // arrowheads.
        canvas.drawLine(MARGIN, 750, 950, 750, paint);
        canvas.drawLine(MARGIN, 750, MARGIN, 50, paint);
        canvas.drawLine(950, 750, 950 - 12, 750 - 12, paint);
        canvas.drawLine(950, 750, 950 - 12, 750 + 12, paint);
        canvas.drawLine(MARGIN, 50, MARGIN + 12, 50 + 12, paint);
        canvas.drawLine(MARGIN, 50, MARGIN - 12, 50 + 12, paint);
        paint.setTextSize(20);
        paint.setColor(Color.BLACK);
        for (int i = 0; i <= 10; i++) {
            // Ticks every 90 pixels; the labels read 0..900 in steps of 90, i.e. x − 50, not the
            // raw sample x.
            float x = MARGIN + 900 * i / 10f;
            canvas.drawLine(x, 750, x, 750 + 10, paint);
            canvas.drawText(String.valueOf(900 * i / 10.0f), x, 750 + 30, paint);
        }
        for (int i = 0; i <= 10; i++) {
            float y = 750 - (750 - 50) * i / 10f;
            canvas.drawLine(MARGIN, y, MARGIN - 10, y, paint);
            // Label step is round(75 / (maxY / peakHeight)); e.g. maxY 750 and peakHeight 999 give
            // round(99.9) = 100, so labels read 0..1000.
            canvas.drawText(String.valueOf(Math.round(75f / (maxY / peakHeight)) * i), MARGIN - 40, y, paint);
        }
    }

    /**
     * Each setter refits sigma starting from its current value rather than from the initial
     * formula, then rebuilds the path and requests a redraw.
     */
    public void setPeakHeight(float peakHeight) {
        this.peakHeight = peakHeight;
        fitSigma();
        updateCurve();
        invalidate();
    }

    public void setPeakArea(float peakArea) {
        this.peakArea = peakArea;
        fitSigma();
        updateCurve();
        invalidate();
    }

    public void setPeakCenter(float peakCenter) {
        this.peakCenter = peakCenter;
        fitSigma();
        updateCurve();
        invalidate();
    }

    public void setTau(float tau) {
        this.tau = tau;
        fitSigma();
        updateCurve();
        invalidate();
    }

    public float getSigma() {
        return sigma;
    }

    public float getPeakArea() {
        return peakArea;
    }

    public float getPeakHeight() {
        return peakHeight;
    }

    public float getPeakCenter() {
        return peakCenter;
    }

    public float getTau() {
        return tau;
    }

    private void drawStats(Canvas canvas) {
        paint.setColor(Color.RED);
        paint.setTextSize(20);
        canvas.drawText(String.format("Peak Height: %.2f\nPeak Area: %.2f\nPeak Center: %.2f\nSigma: %.2f\nTau: %.2f",
                peakHeight, peakArea, peakCenter, sigma, tau), MARGIN, MARGIN, paint);
    }
}
