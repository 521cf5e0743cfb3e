/*
 * Builds synthetic noisy samples of one peak, fits a four-parameter peak model to them by gradient
 * steps, and draws the measured, ideal and fitted curves. initialize runs generateData, which
 * fills xs, ideal and measured, then fitCurve, which reads those arrays to fill fitted, so that
 * order is required. onDraw only reads the arrays and plots each value as a pixel height above the
 * axis at y = 550, with no scaling.
 */
package cn.com.bravitia.app.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EMGGenerateView extends View {
    private Paint paint;
    private static final int VIEW_WIDTH = 800;
    private static final int VIEW_HEIGHT = 600;
    private static final int MARGIN_LEFT = 50;
    private static final int POINT_COUNT = 500;
    private float[] xs; // 横坐标数组
    private float[] ideal; // 理想曲线点
    private float[] measured; // 测量数据点
    private float[] fitted; // 拟合曲线点

    public EMGGenerateView(Context context) {
        super(context);
        initialize();
    }

    public EMGGenerateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public EMGGenerateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);



        // 生成数据点
        generateData();

        // 拟合曲线
        fitCurve();
    }

    /**
     * xs runs from 50 to 750 in steps of 700/499 ≈ 1.403. ideal matches emgValue with height 100,
     * centre 300, σ = 50 (5000 = 2σ²) and τ = 10 (10·d/50/50 = τd/σ²), peaking at x = 310 at about
     * 100·e^0.02 ≈ 102. measured adds uniform noise in [0, 10) from Math.random, so each
     * construction differs.
     */
    private void generateData() {
        xs = new float[POINT_COUNT];
        ideal = new float[POINT_COUNT];
        measured = new float[POINT_COUNT];

        // 模拟数据，生成理想曲线和测量数据
        for (int i = 0; i < POINT_COUNT; i++) {
            xs[i] = MARGIN_LEFT + i * ((float) (VIEW_WIDTH - 2 * MARGIN_LEFT) / (POINT_COUNT - 1));
            ideal[i] = (float) (100 * Math.exp(-(xs[i] - 300) * (xs[i] - 300) / 5000) * Math.exp(10 * (xs[i] - 300) / 50 / 50)); // 理想曲线
            measured[i] = (float) (ideal[i] + Math.random() * 10); // 加入噪声模拟测量数据
        }
    }

    /**
     * Parameters are ordered [height, centre, sigma, tau]; the input is cloned, so the caller's
     * array is untouched. The loop runs a fixed 1000 iterations with no convergence test and one
     * learning rate for all four parameters.
     */
    private float[] optimizeParams(float[] initialParams) {
        float[] currentParams = initialParams.clone();
        float learningRate = 0.001f; // 学习率
        int iterations = 1000; // 迭代次数

        // 梯度下降优化参数
        for (int iter = 0; iter < iterations; iter++) {
            // The gradient is reset each iteration, so only the current parameters contribute.
            float[] grad = new float[4]; // 四个参数的梯度
            for (int i = 0; i < POINT_COUNT; i++) {
                // diff = measured − model, so each grad[k] = Σ diff·∂model/∂p_k is the negative
                // gradient of half the squared error, and adding learningRate·grad reduces that
                // error. The partials are model/H, model·(d − τ)/σ², model·(d² − 2τd)/σ³ and
                // model·d/σ² with d = x − centre.
                float diff = (float) (measured[i] - emgValue(xs[i], currentParams[0], currentParams[1], currentParams[2], currentParams[3])); // 使用emgValue函数
                grad[0] += (float) (Math.exp(-(xs[i] - currentParams[1]) * (xs[i] - currentParams[1]) / (2 * currentParams[2] * currentParams[2])) * Math.exp(currentParams[3] * (xs[i] - currentParams[1]) / currentParams[2] / currentParams[2])) * diff;
                grad[1] += (float) (currentParams[0] * Math.exp(-(xs[i] - currentParams[1]) * (xs[i] - currentParams[1]) / (2 * currentParams[2] * currentParams[2])) * Math.exp(currentParams[3] * (xs[i] - currentParams[1]) / currentParams[2] / currentParams[2]) * ((xs[i] - currentParams[1]) / currentParams[2] / currentParams[2] - currentParams[3] / currentParams[2] / currentParams[2])) * diff;
                grad[2] += (float) (currentParams[0] * Math.exp(-(xs[i] - currentParams[1]) * (xs[i] - currentParams[1]) / (2 * currentParams[2] * currentParams[2])) * Math.exp(currentParams[3] * (xs[i] - currentParams[1]) / currentParams[2] / currentParams[2]) * ((xs[i] - currentParams[1]) * (xs[i] - currentParams[1]) / currentParams[2] / currentParams[2] / currentParams[2] - 2 * currentParams[3] * (xs[i] - currentParams[1]) / currentParams[2] / currentParams[2] / currentParams[2])) * diff;
                grad[3] += diff * (float) (currentParams[0] * Math.exp(-(xs[i] - currentParams[1]) * (xs[i] - currentParams[1]) / (2 * currentParams[2] * currentParams[2])) * Math.exp(currentParams[3] * (xs[i] - currentParams[1]) / currentParams[2] / currentParams[2]) * ((xs[i] - currentParams[1]) / currentParams[2] / currentParams[2]));
            }

            for (int i = 0; i < 4; i++) {
                currentParams[i] += learningRate * grad[i];
            }
        }

        return currentParams;
    }



    /**
     * The start {80, 250, 60, 5} lies near the ideal {100, 300, 50, 10}; the fitted curve is then
     * evaluated at the same xs as the data.
     */
    private void fitCurve() {
        // 参数初始值
        float[] params = new float[] { 80, 250, 60, 5 };

        // 优化参数
        params = optimizeParams(params);

        // 计算拟合曲线点
        fitted = new float[POINT_COUNT];
        for (int i = 0; i < POINT_COUNT; i++) {
            fitted[i] = (float) emgValue(xs[i], params[0], params[1], params[2], params[3]);
        }
    }


    /**
     * Gaussian times exponential tail; the product peaks at peakCenter + tau with height
     * peakHeight·exp(tau²/(2σ²)).
     */
    private double emgValue(float time, float peakHeight, float peakCenter, float sigma, float tau) {
        return peakHeight * Math.exp(-(time - peakCenter) * (time - peakCenter) / (2 * sigma * sigma)) * Math.exp(tau * (time - peakCenter) / sigma / sigma);
    }

    /**
     * Axes use whatever colour the shared paint holds; each series is drawn as segments between
     * consecutive points at y = 550 − value, with the fitted curve in red last, on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制坐标轴
        canvas.drawLine(MARGIN_LEFT, VIEW_HEIGHT - 50, MARGIN_LEFT, MARGIN_LEFT, paint); // Y轴
        canvas.drawLine(MARGIN_LEFT, VIEW_HEIGHT - 50, VIEW_WIDTH - MARGIN_LEFT, VIEW_HEIGHT - 50, paint); // X轴

        // 绘制测量数据
        paint.setColor(Color.BLUE);
        for (int i = 0; i < POINT_COUNT - 1; i++) {
            canvas.drawLine(xs[i], VIEW_HEIGHT - 50 - measured[i], xs[i + 1], VIEW_HEIGHT - 50 - measured[i + 1], paint);
        }

        // 绘制理想曲线
        paint.setColor(Color.GREEN);
        for (int i = 0; i < POINT_COUNT - 1; i++) {
            canvas.drawLine(xs[i], VIEW_HEIGHT - 50 - ideal[i], xs[i + 1], VIEW_HEIGHT - 50 - ideal[i + 1], paint);
        }

        // 绘制拟合曲线
        paint.setColor(Color.RED);
        for (int i = 0; i < POINT_COUNT - 1; i++) {
            canvas.drawLine(xs[i], VIEW_HEIGHT - 50 - fitted[i], xs[i + 1], VIEW_HEIGHT - 50 - fitted[i + 1], paint);
        }
    }
}
