/*
 * Draws a curve made of two summed peaks, each a Gaussian multiplied by an exponential tail term,
 * with axes, tick values and a label at each peak. initialize sets default peak parameters and
 * calls updateCurve, which samples the sum at 1000 x positions from 90 to 910 pixels and scales
 * the values into 60% of the plot height. It lifts them by baselineOffset, adds a few pixels of
 * random jitter, and stores both a Path and the per-sample screen y values. onDraw then draws the
 * axes, whose y labels reuse the same minY/maxY mapping, the path, and labels placed at the
 * extreme of each half of those screen values. Setters for centre, sigma and tau rebuild the curve
 * and redraw, while height and area setters only store. fitParameters nudges sigma1 and then
 * sigma2 toward target areas, using Simpson integration and per-sample gradient sums.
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
import java.util.Random;

import cn.com.bravitia.app.utils.MeasureReportUtils;

public class DoubleEMGView extends View {
    private Paint paint;
    private Path path;
    private float peakHeight1; // 第一个EMG峰的峰值高度
    private float peakArea1;   // 第一个EMG峰的面积大小
    private float peakCenter1; // 第一个EMG峰的中心位置
    private float tau1;        // 第一个EMG峰的尾部参数
    private float sigma1;      // 第一个EMG峰的宽度参数

    private float peakHeight2; // 第二个EMG峰的峰值高度
    private float peakArea2;   // 第二个EMG峰的面积大小
    private float peakCenter2; // 第二个EMG峰的中心位置
    private float tau2;        // 第二个EMG峰的尾部参数
    private float sigma2;      // 第二个EMG峰的宽度参数

    private static final int MAX_SAMPLES = 1000; // 最大样本数
    private static final int SAMPLE_COUNT = 1000;// 样本数
    private static final int DEFAULT_HEIGHT = 600; // 默认高度
    private static final int MARGIN_LEFT = 90; // 左边距

    /**
     * Parallel lists rebuilt by updateCurve: the sample x positions in screen pixels (90 to 910)
     * and the raw summed peak value at each one.
     */
    private List<Float> xValues;
    private List<Float> yValues;
    /**
     * Extremes of yValues from the last updateCurve; drawAxes reads them again so the tick values
     * match the scale the path was drawn with.
     */
    private float minY; // yValues的最小值
    private float maxY; // yValues的最大值

    /**
     * Pixels by which the curve's lowest value is raised above the x-axis line at y=510; default
     * 50, reset by updateBaseline.
     */
    private float baselineOffset; // 基线偏移量

    /**
     * Multiplies the per-sample jitter of nextFloat()*5 pixels; updateCurve sets it to 1 before
     * use, so the jitter stays in [0, 5).
     */
    private float noiseScale;

    private int sensorCount;

    /**
     * Final screen y for each sample, including offset and jitter; findPeakY searches its halves,
     * so it must be filled by updateCurve before onDraw runs.
     */
    private ArrayList<Float> screenYs;

    public DoubleEMGView(Context context) {
        super(context);
        initialize();
    }

    public DoubleEMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DoubleEMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }


    /**
     * Composite Simpson's rule over [a, b] with 100 intervals, an even count as the rule requires:
     * the ends weigh 1, odd interior points 4, even interior points 2. Example: totalArea passes
     * 90 and 910, so h = 8.2 and the sum is evaluated at 101 points.
     */
    private double integrateEmg(float peakHeight1, float peakCenter1, float sigma1, float tau1, float peakHeight2, float peakCenter2, float sigma2, float tau2, float a, float b) {
        int steps = 100; // 积分的步数
        double h = (b - a) / steps; // 每个间隔的宽度

        // 辛普森法则公式
        // S = h/3 * (f(a) + 4*f(a+h) + 2*f(a+2h) + 4*f(a+3h) + ... + 4*f(b-h) + f(b))
        double sum = evaluateEmg(a, peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2) + evaluateEmg(b, peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2);

        for (int i = 1; i < steps; i++) {
            double x = a + i * h;
            double multiplier = (i % 2 == 0) ? 2.0 : 4.0;
            sum += multiplier * evaluateEmg((float) x, peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2);
        }

        return sum * h / 3.0;
    }


    /**
     * Must run before any drawing, because drawAxes and findPeakY depend on minY, maxY and
     * screenYs, which only updateCurve fills.
     */
    private void initialize() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        path = new Path();
        baselineOffset = 50;
        noiseScale = 31;
        sensorCount = 4;
        peakHeight1 = 500;
        peakArea1 = 18750;
        peakCenter1 = MAX_SAMPLES / 4;
        tau1 = -8.5f;
        peakHeight2 = 1;
        peakArea2 = 10;
        peakCenter2 = 750;
        tau2 = 0;
        sigma1 = 11.25f;
        // With tau2 = 0 the second peak is a plain Gaussian whose area is height·sigma·√(2π);
        // sigma2 = 10/√(2π) ≈ 3.99 with height 1 gives area 10, equal to peakArea2.
        sigma2 = (float) (10.0f / (1.0f * Math.sqrt(2 * Math.PI)));
        xValues = new ArrayList<>();
        yValues = new ArrayList<>();
        screenYs = new ArrayList<>();
        updateCurve();
    }


    /**
     * Axis geometry: the x-axis runs at y=510 from x=90 to 910, the y-axis from y=510 up to 90,
     * and each has a 15-pixel arrowhead at its far end.
     */
    private void drawAxes(Canvas canvas) {
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);

        // 绘制X轴
        canvas.drawLine(MARGIN_LEFT, DEFAULT_HEIGHT - 90, MAX_SAMPLES - MARGIN_LEFT, DEFAULT_HEIGHT - 90, paint);
        canvas.drawLine(MARGIN_LEFT, DEFAULT_HEIGHT - 90, MARGIN_LEFT, 90, paint);

        canvas.drawLine(MAX_SAMPLES - MARGIN_LEFT, DEFAULT_HEIGHT - 90, MAX_SAMPLES - MARGIN_LEFT - 15, DEFAULT_HEIGHT - 105, paint);
        canvas.drawLine(MAX_SAMPLES - MARGIN_LEFT, DEFAULT_HEIGHT - 90, MAX_SAMPLES - MARGIN_LEFT - 15, DEFAULT_HEIGHT - 75, paint);

        canvas.drawLine(MARGIN_LEFT, 90, MARGIN_LEFT + 15, 90 + 15, paint);
        canvas.drawLine(MARGIN_LEFT, 90, MARGIN_LEFT - 15, 90 + 15, paint);

// 绘制刻度和刻度值
        int tickCount = 9; // X轴刻度数量
        // The division is done in int before conversion, 820/10 = 82, so the ticks fall at 90,
        // 172, …, 828 labelled 0 to 27, and the end label "30s" lands at 90 + 10·82 = 910.
        float tickSpacing = (MAX_SAMPLES - MARGIN_LEFT * 2) / (tickCount + 1); // X轴刻度间隔
        int timeIntervalSeconds = 3; // 刻度间隔为 3 秒
        paint.setTextSize(20); // 设置字体大小为 20
        paint.setColor(Color.BLACK); // 设置字体颜色为黑色

        for (int i = 0; i <= tickCount; i++) {
            float x = MARGIN_LEFT + i * tickSpacing;
            canvas.drawLine(x, DEFAULT_HEIGHT - 90, x, DEFAULT_HEIGHT - 80, paint);

            int time = i * timeIntervalSeconds; // 计算当前刻度对应的时间
            canvas.drawText(String.valueOf(time), x, DEFAULT_HEIGHT - 60, paint);
        }


// 绘制结束刻度
        canvas.drawText(String.valueOf((tickCount + 1) * timeIntervalSeconds) + "s", MAX_SAMPLES - MARGIN_LEFT, DEFAULT_HEIGHT - 60, paint);

        // 绘制Y轴刻度和刻度值
        int yTickCount = 6; // Y轴刻度数量
        // Six y ticks at y = 510, 440, …, 160; a seventh value is written separately at y = 90,
        // the top of the axis.
        float yTickSpacing = 70; // Y轴刻度间隔

// 绘制非整数的刻度值和对应的位置
        float yAxisScaleFactor = (DEFAULT_HEIGHT - MARGIN_LEFT * 2) * 0.6f / (maxY - minY);
        for (int i = 0; i < yTickCount; i++) {
            float y = DEFAULT_HEIGHT - 90 - i * yTickSpacing;
            canvas.drawLine(MARGIN_LEFT, y, MARGIN_LEFT - 10, y, paint);

            // Inverts updateCurve's mapping screenY = 510 − (v − minY)·scale − baselineOffset,
            // ignoring jitter, at screenY = 510 − 70i. Example: with offset 50, tick 0 reads minY
            // − 50/scale, below the curve's minimum because the curve sits above the axis.
            float nonIntegerValue = minY + (i * yTickSpacing - baselineOffset) / yAxisScaleFactor;

            String value = String.valueOf(MeasureReportUtils.round2(nonIntegerValue));
            canvas.drawText(value, MARGIN_LEFT - 80, y, paint);
        }

        float y = DEFAULT_HEIGHT - 90 - 6 * yTickSpacing;
        float nonIntegerValue = minY + (6 * yTickSpacing - baselineOffset) / yAxisScaleFactor;
        String value = String.valueOf(MeasureReportUtils.round2(nonIntegerValue));
        canvas.drawText(value, MARGIN_LEFT - 80, y, paint);
        // Unit text drawn just above the top tick value.
        canvas.drawText("pA", MARGIN_LEFT - 40, y-25, paint);

    }


    /**
     * The line sits at y = 510 − baselineOffset, where minY lands before jitter; it uses its own
     * Paint, so the shared paint keeps its settings.
     */
    private void drawBaseline(Canvas canvas) {
        Paint baselinePaint = new Paint();
        baselinePaint.setColor(Color.BLACK);
        baselinePaint.setStrokeWidth(2);

        float baselineY = DEFAULT_HEIGHT - 90 - baselineOffset;
        canvas.drawLine(MARGIN_LEFT, baselineY, MAX_SAMPLES - MARGIN_LEFT, baselineY, baselinePaint);
    }



    /**
     * Writes the ten peak parameters to two decimals in red at (90, 90); the shared paint keeps
     * the red colour afterwards.
     */
    private void drawParameters(Canvas canvas) {

        paint.setColor(Color.RED);
        paint.setTextSize(20); // 设置字体大小为 20

        String parametersText = String.format(
                "Peak Height 1: %.2f\nPeak Area 1: %.2f\nPeak Center 1: %.2f\nSigma 1: %.2f\nTau 1: %.2f\nPeak Height 2: %.2f\nPeak Area 2: %.2f\nPeak Center 2: %.2f\nSigma 2: %.2f\nTau 2: %.2f",
                peakHeight1, peakArea1, peakCenter1, sigma1, tau1, peakHeight2, peakArea2, peakCenter2, sigma2, tau2);

        canvas.drawText(parametersText, MARGIN_LEFT, MARGIN_LEFT, paint);

    }

    /**
     * Index 1 searches screenYs indices 0–499 and any other index searches 500–999; the default
     * centres 250 and 750 fall at samples about 195 and 804, one in each half. Screen y grows
     * downward, so a positive height takes the smallest y and a zero or negative height takes the
     * largest. An empty screenYs makes findMin/findMax throw.
     */
    private float findPeakY(int peakIndex) {
        float peakY;

        if (peakIndex == 1) {
            if (peakHeight1>0) {
                peakY = findMin(screenYs.subList(0, screenYs.size() / 2)); // 只查找第一部分的最大值或最小值
            } else {
                peakY = findMax(screenYs.subList(0, screenYs.size() / 2));
            }
        } else {
            if (peakHeight2>0) {
                peakY = findMin(screenYs.subList(screenYs.size() / 2, screenYs.size())); // 只查找第二部分的最大值或最小值
            } else {
                peakY = findMax(screenYs.subList(screenYs.size() / 2, screenYs.size()));
            }
        }

        Log.d("peakY---", peakY+"");

        return peakY;



    }


    /**
     * Linear scan seeded with the first element; a null or empty list throws
     * IllegalArgumentException, and a null element throws on unboxing.
     */
    public static float findMax(List<Float> list) {
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("输入的列表不能为空");
        }

        float maxElement = list.get(0);

        for (float number : list) {
            if (number > maxElement) {
                maxElement = number;
            }
        }

        return maxElement;
    }

    /**
     * Mirror of findMax, keeping the smallest element.
     */
    public static float findMin(List<Float> list) {
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("输入的列表不能为空");
        }

        float minElement = list.get(0);

        for (float number : list) {
            if (number < minElement) {
                minElement = number;
            }
        }

        return minElement;
    }




    /**
     * peakCenter values are in the same pixel units as xValues, so each name is drawn just right
     * of its peak at the peak's screen height, with the absolute area 30 pixels below.
     */
    private void drawPeakLabels(Canvas canvas) {
        paint.setColor(Color.BLACK);
        paint.setTextSize(20);

        // 绘制"总烃（pA·s）"标签
        float peak1Y = findPeakY(1);
        canvas.drawText("总烃（pA·s）", peakCenter1 + 10, peak1Y, paint);
        canvas.drawText(Math.abs(peakArea1)+"", peakCenter1 + 10, peak1Y + 30, paint);

        // 绘制"甲烷（pA·s)"标签
        float peak2Y = findPeakY(2);
        canvas.drawText("甲烷（pA·s)", peakCenter2 + 20, peak2Y, paint);
        canvas.drawText(Math.abs(peakArea2)+"", peakCenter2 + 20, peak2Y + 30, paint);
    }


    /**
     * Rebuilds all derived state in one pass: samples at x = i·820/999 + 90 (i=0 → 90, i=999 →
     * 910), tracks min and max, then converts each sample to screen y.
     */
    private void updateCurve() {
        // 清空之前的数据
        xValues.clear();
        yValues.clear();

        screenYs.clear();

        minY = Float.MAX_VALUE;
        maxY = Float.MIN_VALUE;

        // 计算新的数据
        for (int i = 0; i < MAX_SAMPLES; i++) {
            float x = (i * ((float) (MAX_SAMPLES - MARGIN_LEFT * 2) / (SAMPLE_COUNT - 1))) + MARGIN_LEFT;
            float y =0;
            try {
                y = (float) (evaluateEmg(x, peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2));
                Log.d("EMGView", "x: " + x + ", y: " + y);
            } catch (Exception e) {
                Log.e("EMGView", "Error calculating y value at x: " + x + ", Exception: " + e.getMessage());
            }

            xValues.add(x);
            yValues.add(y);

            if (y < minY) {
                minY = y;
            }
            if (y > maxY) {
                maxY = y;
            }
        }


        // A flat curve would give a zero range and an infinite scale; adding 1 keeps the scale at
        // a finite 252 per unit.
        if (maxY - minY == 0) {
            // 避免除以零异常
            maxY += 1;
        }



        // 曲线占用绘图区高度的60%
        float yAxisScaleFactor = (DEFAULT_HEIGHT - MARGIN_LEFT * 2) * 0.6f / (maxY - minY);

        Log.d("maxY",maxY+"");

        findMax(yValues);

        noiseScale=1;


        // Reset discards the previous curve so repeated setter calls do not stack paths.
        path.reset();
        path.moveTo(xValues.get(0), DEFAULT_HEIGHT - 90 - (yValues.get(0) - minY) * yAxisScaleFactor);
        // A new Random per point gives nextFloat() in [0, 1) × 0.5 × 10 × noiseScale, a downward
        // shift of 0 to 5 pixels with noiseScale 1.
        screenYs.add(0,(float) (DEFAULT_HEIGHT - 90 - (yValues.get(0) - minY) * yAxisScaleFactor- baselineOffset+ (new Random()).nextFloat() * 0.5 * 10 * noiseScale));


        for (int i = 1; i < MAX_SAMPLES; i++) {
            float y = (float) (DEFAULT_HEIGHT - 90 - (yValues.get(i) - minY) * yAxisScaleFactor- baselineOffset+ (new Random()).nextFloat() * 0.5 * 10 * noiseScale);
            Log.d("y---",y+"");
            screenYs.add(y);
            path.lineTo(xValues.get(i), y);
        }
    }


    /**
     * Limits value to [−limit, limit] for a non-negative limit; for example, clamp(0.35, 0.1)
     * returns 0.1 and clamp(−0.35, 0.1) returns −0.1.
     */
    private double clamp(double value, double limit) {
        if (value > limit) {
            return limit;
        } else if (value < -limit) {
            return -limit;
        } else {
            return value;
        }
    }

    // 计算EMG曲线在X轴绘制范围内的总面积
    private double totalArea(float peakHeight1, float peakCenter1, float sigma1, float tau1, float peakHeight2, float peakCenter2, float sigma2, float tau2) {
        // Both peaks are summed inside the integrand, so the result is the combined area between x
        // = 90 and 910, not one peak's area.
        float minTimeValue = MARGIN_LEFT;
        float maxTimeValue = MAX_SAMPLES - MARGIN_LEFT;

        // 计算曲线的总面积，这里使用积分来计算面积
        return integrateEmg(peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2, minTimeValue, maxTimeValue);
    }

    // 对sigma1参数进行梯度求解
    private double sigma1Gradient(float peakHeight1, float peakCenter1, float sigma1, float tau1, float peakHeight2, float peakCenter2, float sigma2, float tau2) {
        double sum = 0;
        for (int i = 0; i < MAX_SAMPLES; i++) {
            float x = (i * ((float) (MAX_SAMPLES - MARGIN_LEFT * 2) / (SAMPLE_COUNT - 1))) + MARGIN_LEFT;
            double emg = 0;
            try {
                emg = evaluateEmg(x, peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2);
                Log.d("EMGView", "x: " + x + ", emg: " + emg);
            } catch (Exception e) {
                Log.e("EMGView", "Error calculating emg value at x: " + x + ", Exception: " + e.getMessage());
                emg = Double.MIN_VALUE;
            }

            // sigma为0时跳过，避免除以零
            if (sigma1 != 0) {
                sum += emg * ((x - peakCenter1) * (x - peakCenter1) / (sigma1 * sigma1 * sigma1) - 2 * tau1 * (x - peakCenter1) / (sigma1 * sigma1 * sigma1));
            }
        }
        return sum;
    }

    // 对sigma2参数进行梯度求解
    private double sigma2Gradient(float peakHeight1, float peakCenter1, float sigma1, float tau1, float peakHeight2, float peakCenter2, float sigma2, float tau2) {
        double sum = 0;
        for (int i = 0; i < MAX_SAMPLES; i++) {
            float x = (i * ((float) (MAX_SAMPLES - MARGIN_LEFT * 2) / (SAMPLE_COUNT - 1))) + MARGIN_LEFT;
            double emg = 0;
            try {
                emg = evaluateEmg(x, peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2);
                Log.d("EMGView", "x: " + x + ", emg: " + emg);
            } catch (Exception e) {
                Log.e("EMGView", "Error calculating emg value at x: " + x + ", Exception: " + e.getMessage());
                emg = Double.MIN_VALUE;
            }

            // sigma为0时跳过，避免除以零
            if (sigma2 != 0) {
                sum += emg * ((x - peakCenter2) * (x - peakCenter2) / (sigma2 * sigma2 * sigma2) - 2 * tau2 * (x - peakCenter2) / (sigma2 * sigma2 * sigma2));
            }
        }
        return sum;
    }

    /**
     * Each peak H·exp(−d²/(2σ²))·exp(τd/σ²) equals H·exp(τ²/(2σ²))·exp(−(d − τ)²/(2σ²)), a
     * Gaussian moved to c + τ and raised. Example: peak 1 defaults (500, 250, 11.25, −8.5) peak
     * near x = 241.5 at about 500·e^0.285 ≈ 665. A zero sigma yields NaN or infinite terms, since
     * floating-point division does not throw.
     */
    private double evaluateEmg(float x, float peakHeight1, float peakCenter1, float sigma1, float tau1, float peakHeight2, float peakCenter2, float sigma2, float tau2) {
        try {
            // 计算第一个EMG函数的两个部分
            double part1 = Math.exp(-(x - peakCenter1) * (x - peakCenter1) / (2 * sigma1 * sigma1));
            double part2 = Math.exp(tau1 * (x - peakCenter1) / (sigma1 * sigma1));

            // 计算第一个EMG函数
            double emg1 = peakHeight1 * part1 * part2;

            // 计算第二个EMG函数的两个部分
            double part3 = Math.exp(-(x - peakCenter2) * (x - peakCenter2) / (2 * sigma2 * sigma2));
            double part4 = Math.exp(tau2 * (x - peakCenter2) / (sigma2 * sigma2));

            // 计算第二个EMG函数
            double emg2 = peakHeight2 * part3 * part4;

            // 返回两个函数的叠加结果
            return emg1 + emg2;
        } catch (Exception e) {
            return Double.MIN_VALUE;
        }
    }


    // 梯度下降优化参数
    private void fitParameters() {

        Log.d("peakArea", peakArea1+"");
        float prevSigma1 = sigma1;
        float prevSigma2 = sigma2;

        float maxIterations = 1000; // 最大迭代次数
        float learningRate = 0.001f; // 学习率

        // 拟合第一个EMG函数的sigma1参数
        for (int i = 0; i < maxIterations; i++) {
            double totalAreaFit = totalArea(peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2);

            // 计算面积差异
            double areaDifference = totalAreaFit - peakArea1; // peakArea是目标面积值

            // 计算梯度
            double gradientSigma1 = sigma1Gradient(peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2);


            // 梯度裁剪
            double maxGradient = 0.1;
            gradientSigma1 = clamp(areaDifference * gradientSigma1, maxGradient);

            // 更新参数
            sigma1 -= (float) gradientSigma1 * learningRate;
            // Keeps sigma in [0.01, 100], so a later evaluateEmg never divides by zero from this
            // fit.
            sigma1 = Math.max(0.01f, Math.min(100f, sigma1));

            // 判断收敛并更新之前的sigma1值
            if (Math.abs(sigma1 - prevSigma1) < 0.00001) {
                break;
            }
            prevSigma1 = sigma1;
        }

        // 拟合第二个EMG函数的sigma2参数
        for (int i = 0; i < maxIterations; i++) {
            double totalAreaFit = totalArea(peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2);

            // 计算面积差异
            double areaDifference = totalAreaFit - peakArea2; // peakArea是目标面积值

            // 计算梯度
            double gradientSigma2 = sigma2Gradient(peakHeight1, peakCenter1, sigma1, tau1, peakHeight2, peakCenter2, sigma2, tau2);


            // 梯度裁剪
            double maxGradient = 0.1;
            gradientSigma2 = clamp(areaDifference * gradientSigma2, maxGradient);

            // 更新参数
            sigma2 -= (float) gradientSigma2 * learningRate;
            sigma2 = Math.max(0.01f, Math.min(100f, sigma2));

            // 判断收敛并更新之前的sigma2值
            if (Math.abs(sigma2 - prevSigma2) < 0.00001) {
                break;
            }
            prevSigma2 = sigma2;
        }

    }


    /**
     * Only stores the height; the path changes the next time updateCurve runs through another
     * setter or updateBaseline, though findPeakY reads the sign on the next draw.
     */
    public void setPeakHeight1(float peakHeight1) {
        this.peakHeight1 = peakHeight1;
    }

    /**
     * This setter and the other centre, sigma and tau setters rebuild path and screenYs, then
     * invalidate so onDraw shows the new curve.
     */
    public void setTau1(float tau1) {
        this.tau1 = tau1;
        updateCurve();
        invalidate();
    }

    public void setSigma1(float sigma1) {
        this.sigma1 = sigma1;
        updateCurve();
        invalidate();
    }

    public void setPeakCenter2(float peakCenter2) {
        this.peakCenter2 = peakCenter2;
        updateCurve();
        invalidate();
    }

    public void setSigma2(float sigma2) {
        this.sigma2 = sigma2;
        updateCurve();
        invalidate();
    }

    public void setTau2(float tau2) {
        this.tau2 = tau2;
        updateCurve();
        invalidate();
    }

    /**
     * Stores only, like setPeakHeight1; the curve is rebuilt on the next updateCurve.
     */
    public void setPeakHeight2(float peakHeight2) {
        this.peakHeight2 = peakHeight2;
    }

    /**
     * Order matters: drawAxes leaves the paint grey with width 2, so the colour is reset to black
     * before the path; labels come last, on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Log.d("EMGView", "onDraw called");

        // 绘制坐标轴
        drawAxes(canvas);
        paint.setColor(Color.BLACK);
        canvas.drawPath(path, paint);

        drawPeakLabels(canvas);
    }



    /**
     * Example: noise 5 and sensorIndex 2 give an offset of 107, so the lowest value is drawn near
     * y = 403 plus jitter; a null sensorIndex throws on unboxing.
     */
    public void updateBaseline(float noise,Float sensorIndex) {

        this.baselineOffset = 100+noise+sensorIndex;
        updateCurve();
        invalidate();
    }

    /**
     * The area is only displayed by drawPeakLabels and used as fitParameters' target; no
     * invalidate is called, so the label updates on the next redraw.
     */
    public void setPeakArea1(float peakArea1) {
        this.peakArea1 = peakArea1;
        Log.d("peakArea111", peakArea1+"");

    }

    public void setPeakCenter1(float peakCenter1) {
        this.peakCenter1 = peakCenter1;
        updateCurve();
        invalidate();
    }

    public float getPeakHeight1() {
        return peakHeight1;
    }

    public float getPeakCenter2() {
        return peakCenter2;
    }

    public float getPeakHeight2() {
        return peakHeight2;
    }

    public float getBaselineOffset() {
        return baselineOffset;
    }

    public float getPeakArea1() {
        return peakArea1;
    }

    public float getPeakArea2() {
        return peakArea2;
    }

    /**
     * Stored only; it shows on the next redraw and serves as the sigma2 fit target.
     */
    public void setPeakArea2(float peakArea2) {
        this.peakArea2 = peakArea2;
    }

    public float getPeakCenter1() {
        return peakCenter1;
    }
}
