/*
 * Draws a synthetic two-peak chromatogram (total hydrocarbon and methane) on a line chart from the
 * PF300Data record passed in the Intent, and can export it as a PNG. onCreate reads the record and
 * scales its raw values into peak heights, areas and widths. It builds 900 noisy samples with
 * generateEmgData, turns them into chart entries through PeakDataBuilder, styles the chart and
 * blocks all touch input. The export button first goes through a storage-permission check.
 * generateImage then copies the chart's pixels on the main thread into chartSnapshot,
 * renderChartBitmap composes and writes the file on an IO thread, and onImageSaved or onImageError
 * close the spinner back on the main thread. The snapshot must therefore exist before the
 * background job starts.
 */
package cn.com.bravitia.app.activity.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.norvotro.utils.FileExportUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.ChartMarkerView;
import cn.com.bravitia.app.base.AppBaseActivity;
import cn.com.bravitia.app.base.DisplaySizes;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.ui.CommonDialog;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import curve.EmgCurveCalculator;
import curve.PeakDataBuilder;

/**
 * 色谱图
 */
public class ChromatogramEMG2Activity extends AppBaseActivity {

    /**
     * The chart filled in onCreate and snapshotted by generateImage; renderChartBitmap reads its
     * width and height on the IO thread to size the output image.
     */
    private LineChart chart; // 折线图
    /**
     * Points returned by PeakDataBuilder.build in onCreate; they back dataSet and are the kind of
     * list updateChartRange expects.
     */
    private List<Entry> entries; // 完整的 EMG 数据
    private LineDataSet dataSet;
    private String chromatogramTitle = ""; // 标题
    private TextView generateButton;
    private PF300Data data;
    private String time;
    /**
     * Raw total hydrocarbon from the record: times scaleFactor gives the first peak height, times
     * the record's total hydrocarbon uni gives its area.
     */
    private float totalHydrocarbon;
    /**
     * Raw methane, turned into the second peak's height and area the same way.
     */
    private float methane;
    private String hydrogenPressure;
    private String zeroGasPressure;
    private float x0_min = 1000; // 最小值
    private float x0_max = 2000; // 最大值
    /**
     * Height multiplier for both peaks, e.g. a raw value of 10 gives a height of 15.
     */
    private float scaleFactor = 1.5f;
    /**
     * Written on the main thread before the background job starts and only read afterwards by
     * renderChartBitmap; null when the view returns no drawing cache.
     */
    private Bitmap chartSnapshot; // 主线程中截取的图表


    // 计算一个切合当前坐标范围的、合理的标签间隔
    private float calculateAxisStep(final float min, final float max) {
        // Returns the smallest candidate step that splits the range into at most six intervals.
        // Example: min 0 and max 2.3 give a range of 2.3; 0.1 yields 23 intervals and 0.2 yields
        // 11.5, while 0.5 yields 4.6, so 0.5 is chosen. A range above 60 exceeds six intervals
        // even at 10 and falls back to 1.
        final float range = max - min;
        // Equal or inverted bounds would give zero or negative interval counts, so a step of 1 is
        // returned at once.
        if (range <= 0) {
            return 1f;
        }

        // 从定义的候选步长列表中，找到第一个能满足要求的步长
        final float[] STEPS = {0.1f, 0.2f, 0.5f, 1f, 2f, 5f, 10f};
        for (float step : STEPS) {
            if (range / step <= 6f) {
                return step;
            }
        }

        // 如果所有候选步长都无法满足（例如，范围极大或极小），则返回一个默认值
        return 1f;
    }

    /**
     * Shows a non-cancelable spinner and copies the chart's current pixels on the main thread,
     * then composes and writes the file on an IO thread; the result comes back on the main thread,
     * where either callback dismisses the spinner. The returned Disposable is not kept, hence the
     * suppression.
     */
    @SuppressLint("CheckResult")
    private void generateImage() {

        // 显示加载提示
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("生成图片中……");
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCancelable(false);
        dialog.show();

        // 启用绘图缓存（在主线程中截取图表）
        chart.setDrawingCacheEnabled(true);
        // Copying the cache gives the background job its own immutable bitmap instead of the
        // view's cache buffer, which the view manages on the main thread.
        Bitmap cache = chart.getDrawingCache();
        chartSnapshot = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);


        // renderChartBitmap ends the Single itself by calling onSuccess or onError on the emitter.
        Single.<File>create(emitter -> {
                    renderChartBitmap(emitter);
                })
                .subscribeOn(Schedulers.io())// 在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中执行
                .subscribe(file -> {
                    onImageSaved(dialog, file);
                }, throwable -> {
                    onImageError(dialog, throwable);

                });
    }

    /**
     * X labels turn a sample index into seconds by integer division by 30 before the suffix, e.g.
     * 450 becomes "15s" and 29 becomes "0s". Y labels show two decimals and "pA", e.g. 1.5 becomes
     * "1.50pA". Only the left axis stays enabled, which is the axis updateChartRange rescales.
     */
    private void configureAxes() {
        // X 轴配置
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);      // 位置：底部
        xAxis.setEnabled(true);                              // 启用绘图
        // Takes effect together with setGranularityEnabled(true) further down, keeping X labels at
        // least one sample apart.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(new ValueFormatter() {        //自定义标签
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return String.valueOf(((int) value / 30) + "s");// 显示真实时间点
            }
        });
        xAxis.setDrawLabels(true);      //绘制标签
        xAxis.setDrawGridLines(false);             //绘制网格线
        xAxis.setDrawAxisLine(true);               //绘制轴线
        xAxis.setAxisLineWidth(1f);                           //轴线宽度
        xAxis.setAxisMinimum(0f);                                // 最小值
        xAxis.setTextColor(Color.GRAY);                        // 网格线颜色
        xAxis.setTextSize(13f);                                // 字体大小
        xAxis.setGranularityEnabled(true);

        // 获取Y轴对象
        YAxis yAxis = chart.getAxisLeft();

        // 配置网格线
        yAxis.setDrawGridLines(false);      // 禁用默认的网格线
        // 创建配置虚线
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 5}, 0);
        yAxis.setGridDashedLine(dashPathEffect);
        yAxis.setTextColor(Color.GRAY);                        // 网格线颜色
        yAxis.setTextSize(13f);                                // 字体大小
        yAxis.setValueFormatter(new ValueFormatter() {        //自定义标签
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return String.format("%.2f", value) + "pA";
            }
        });

        yAxis.setDrawLimitLinesBehindData(true);

        xAxis.setDrawLimitLinesBehindData(true);
        chart.getAxisRight().setEnabled(false);

    }

    /**
     * The output is 40 px wider and 180 px taller than the chart: a snapshot of the chart's size
     * sits at (20, 120), leaving 20 px on each side, a 120 px header band for the time line and 60
     * px below.
     */
    private void renderChartBitmap(SingleEmitter<File> emitter) throws Exception {
        try {
            // 创建画布和位图
            Bitmap bitmap = Bitmap.createBitmap(
                    chart.getWidth() + 40,
                    chart.getHeight() + 180,
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);

            // 填充白色背景
            canvas.drawColor(Color.WHITE);

            // 绘制图表（左右平移20）
            canvas.drawBitmap(chartSnapshot, 20, 120, null);
            // 绘制标题
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setTextSize(20);

            // 抗锯齿
            paint.setAntiAlias(true);

            // 定义文字的X和Y坐标
            float x = 28;
            float y = 40;

            // Drawn with its baseline at y 40 inside the header band, so it stays clear of the
            // snapshot that starts at y 120.
            canvas.drawText("时间：" + time, x, y, paint); // 绘制第一行文字
            // 构建基础文件名
            String baseFileName = "色谱图 " +
                    "" + time +
                    "chromatogram";
            String fileName = baseFileName;

            File existingFile = new File(new File(FileExportUtils.DATA_DIR).getAbsolutePath() + "/" + fileName + ".png");

            // Appends "(新建)" until the name is free, so an existing file is not overwritten; with
            // "A.png" and "A(新建).png" present the result is "A(新建)(新建).png".
            while (existingFile.exists()) {
                // 如果文件存在，往文件名后面加 "(新建)"
                fileName += "(新建)";
                existingFile = new File(new File(FileExportUtils.DATA_DIR).getAbsolutePath() + "/" + fileName + ".png");
            }
            // 判断文件夹
            File saveFolder = new File(FileExportUtils.DATA_DIR);
            if (!saveFolder.exists()) {
                // The mkdirs result is not checked; if the folder still cannot be created,
                // FileOutputStream throws and the catch below reports it.
                saveFolder.mkdirs();
            }

            File saveFile = new File(new File(FileExportUtils.DATA_DIR).getAbsolutePath() + "/" + fileName + ".png");
            // 保存到文件
            OutputStream out = new FileOutputStream(saveFile);
            // PNG is lossless, so compress ignores the quality value 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            emitter.onSuccess(saveFile);

        } catch (Exception e) {
            // Failures while building or writing the image are logged and passed to onError, so
            // the subscriber's error callback runs and dismisses the spinner.
            Log.e("generate image", "" + e.getMessage());
            emitter.onError(e);
        }
    }

    /**
     * Runs on the main thread through observeOn, so dismissing the dialog and showing the Toast
     * are allowed here; the saved file is not used further.
     */
    private void onImageSaved(ProgressDialog dialog, File file) throws Exception {
        dialog.dismiss();
        Toast.makeText(this, "图片生成完成", Toast.LENGTH_SHORT).show();


    }

    /**
     * Also runs on the main thread; shows the exception message to the user and logs it.
     */
    private static void onImageError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        ToastUtils.showTextToastGCST("生成图片失败，请重试：" + throwable.getMessage());
        Log.e("generateImage", "" + throwable.getMessage());
    }

    /**
     * 生成带随机噪声的双峰测试数据
     *
     * @param xMin 自变量的最小值
     * @param xMax 自变量的最大值
     * @param size 生成数据的点数
     * @return 一个包含 double 类型数据的 ArrayList
     */
    public List<Double> generateEmgData(
            double xMin, double xMax, int size,
            float h1, float s1, float m1, float t1, float sigma1,
            float h2, float s2, float m2, double amplitude, double offset
    ) {
        // 创建并初始化 ArrayList 作为返回结果
        List<Double> rt_dataList = new ArrayList<>();

        // 计算每个数据点在自变量轴上的步长
        double step = (xMax - xMin) / size;

        // 循环生成 size 个数据点
        for (int i = 0; i < size; i++) {
            // 计算当前点对应的自变量 x 的值
            double x = xMin + (i * step);

            // 生成平滑的电脉冲和随机噪声
            double baseCurve = EmgCurveCalculator.evaluate(x,
                    h1, s1, m1, t1, sigma1,
                    h2, s2, m2);
            // Each sample is the EMG curve value plus uniform noise in [0, amplitude) plus a
            // constant offset. Because step is range divided by size, the last x is xMax minus one
            // step: onCreate's 0 to 1000 with 900 points gives a step of about 1.111 and a last x
            // near 998.9.
            double yValue = baseCurve + (Math.random() * amplitude) + (offset);

            // 将计算出的 y 值添加到列表中
            rt_dataList.add(yValue);
        }

        // 返回包含所有生成数据的列表
        return rt_dataList;
    }

    /**
     * Fits the left axis to the data with 15% padding on each side and a step from
     * calculateAxisStep. Example: Y from 2 to 12 gives padding 1.5 and bounds 0.5 to 13.5, and the
     * step is 5 (13 / 5 = 2.6 intervals); with no negative values the minimum is then reset to 0
     * while the step stays 5.
     */
    public void updateChartRange(LineChart chart, List<Entry> dataList) {
        // 检查图表和数据是否为空
        if (chart == null || dataList == null) {
            return;
        }

        // Step 1 & 2: 初始化最小值和最大值
        // 使用 Float.MAX_VALUE 和 -Float.MAX_VALUE 作为初始值
        // 这样可以确保在循环中，任何数据点的值都能更新这两个变量
        float dataMin = Float.MAX_VALUE;
        float dataMax = -Float.MAX_VALUE;


        // 循环查找
        for (Entry entry : dataList) {
            float val = entry.getY();
            if (val < dataMin) {
                dataMin = val;
            }
            if (val > dataMax) {
                dataMax = val;
            }
        }


        // Flat data gets a band of 0.1 on each side, e.g. all values 3 give 2.9 to 3.1. For an
        // empty list the sentinels stay unequal, so the test falls through to the isEmpty branch
        // and the range becomes 0 to 1.
        if (dataMin == dataMax) {
            // 如果所有值相同，直接在最小值/最大值上加减一个较小的固定范围
            dataMin -= 0.1f;
            dataMax += 0.1f;
        } else if (dataList.isEmpty()) {
            // 如果没有数据，设置一个默认范围以避免错误
            dataMin = 0f;
            dataMax = 1f;
        }

        // Step 4 & 5: 计算边距并应用到最小/最大值上
        float range = dataMax - dataMin;
        float padding = range * 0.15f; // 上下各加 15% 的边距

        float minRange = dataMin - padding;
        float maxRange = dataMax + padding;

        // Step 6: 获取Y轴对象并设置新的最小值和最大值
        AxisBase leftAxis = chart.getAxisLeft(); // 获取左侧Y轴
        leftAxis.setAxisMinimum(minRange); // 设置新的最小值
        leftAxis.setAxisMaximum(maxRange); // 设置新的最大值
        float calculatedStep = calculateAxisStep(minRange, maxRange);
        leftAxis.setGranularity(calculatedStep);
        // A second pass over the data; an empty list has no negatives, so its minimum is also
        // pinned to 0.
        boolean containsNegativeValue = false;
        for (Entry entry : dataList) {
            // 检查是否有负值
            if (entry.getY() < 0f) {
                containsNegativeValue = true;
                break; // 找到后立即跳出循环
            }
        }

        // 规则 2: 如果没有负值，则强制最小值为 0
        if (!containsNegativeValue) {
            // Replaces the padded minimum after the step was already computed from it, so the
            // granularity is not recalculated for the wider range.
            leftAxis.setAxisMinimum(0f); // 明确设置 Y 轴的最小边界为 0
        }

        // 通知图表数据已更新，使其重绘
        chart.invalidate();
    }


    @Override
    @SuppressLint("MissingInflatedId")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chromatogram_emg2);


        // 接收传的参数
        data = getIntent().getParcelableExtra("item");
        // Without an "item" extra the layout stays up with no chart data and no button listener.
        if (data == null) return;
        time = getIntent().getStringExtra("time");
        chromatogramTitle = "";
        totalHydrocarbon = data.getRawTotalHydrocarbon();//总烃
        methane = data.getRawMethane(); //甲烷

        hydrogenPressure = data.getHydrogenPressure();//主色谱氢气浓度
        zeroGasPressure = data.getZeroGasPressure();//主色谱空气浓度

        Log.d("hydrogenPressure222", hydrogenPressure + "");
        // Heights scale raw values by scaleFactor, e.g. 10 gives 15; areas multiply the raw value
        // by the record's uni, e.g. 10 times 375 gives 3750.
        float tHe1 = totalHydrocarbon * scaleFactor;     //总烃 高度
        // 总烃峰面积
        float TU = data.getTotalHydrocarbonUni(); //总烃uni
        float tSi1 = totalHydrocarbon * TU;
        // 甲烷峰面积
        float m= data.getMethaneUni(); //甲烷uni
        float mSi1 = methane * m;
        float mHe1 = methane * scaleFactor;     //甲烷 高度

        chart = (LineChart) findViewById(R.id.lineChart);
        generateButton = (TextView) findViewById(R.id.tv_generate_image);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Export starts at once if write permission is granted; otherwise the rationale
                // dialog or a direct request runs, and onRequestPermissionsResult continues from
                // there.
                if (ContextCompat.checkSelfPermission(ChromatogramEMG2Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    generateImage();
                } else {
                    //第一次可以申请并且第二次以后版本需要提供申请权限的提示
                    if (ActivityCompat.shouldShowRequestPermissionRationale(ChromatogramEMG2Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        CommonDialog commonDialog = new CommonDialog(ChromatogramEMG2Activity.this);
                        commonDialog.setMessage(ResourceUtils.getString3(R.string.storage_permissions_remind));
                        commonDialog.setButtonMode(1);
                        commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                            @Override
                            public void onCancel(CommonDialog dialog) {
                                dialog.onStop2();
                                ToastUtils.showTextToastGCST("无存储权限，无法生成图片");
                            }

                            @Override
                            public void onConfirm(CommonDialog dialog) {
                                dialog.onStop2();
                                // Uses DisplaySizes.sizeLarge as the request code, the one code
                                // onRequestPermissionsResult accepts for starting the export.
                                ActivityCompat.requestPermissions(ChromatogramEMG2Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DisplaySizes.sizeLarge);
                            }
                        });
                        commonDialog.show();
                    } else {//第一次直接申请权限
                        // This request uses code 1; its result starts the export only if 1 equals
                        // DisplaySizes.sizeLarge, otherwise the no-permission toast is shown.
                        ActivityCompat.requestPermissions(ChromatogramEMG2Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                }
            }
        });

        // 生成原始数据
        float the =
                Float.valueOf(hydrogenPressure) + //主色谱氢气浓度
                        Float.valueOf(zeroGasPressure); //主色谱空气浓度
        // 总烃
        float th0 = 250f;
        // Peak widths are 3% of each uni, e.g. a uni of 375 gives 11.25; the peak positions are
        // 250 and 750 on the 0 to 1000 sample axis.
        float tSi0 = 0.03f * TU;
        // 甲烷
        float m0= 750f;
        float mSi0 = 0.03f * m;
        // The offset is the sum of the two parsed pressure strings and lifts the whole trace as a
        // baseline; Float.valueOf throws if either string is null or not a number, which ends
        // onCreate with an exception. The amplitude 0.1 bounds the random noise.
        List<Double> rt_dataList = generateEmgData(0, 1000, 900,
                // 总烃
                tHe1, th0, tSi0, 0f,
                // 甲烷
                mHe1, m0, mSi0, 0f,
                // 动态系数
                0.1f, the);
        // The synthetic samples and both peak areas go to PeakDataBuilder, whose entries become
        // the chart's only data set.
        entries = PeakDataBuilder.build(rt_dataList, tSi1, // 总烃
                mSi1, //甲烷
                th0,
                m0,
                1000);

        // 自定义曲线
        dataSet = new LineDataSet(entries, "EMG Chromatogram");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT); // 位置 左侧Y轴
        dataSet.setHighLightColor(Color.RED);              // 画线
        dataSet.setDrawValues(false);                        // 不绘制面积

        dataSet.setDrawCircleHole(false);
        dataSet.setColor(Color.BLACK);                  // 数据点颜色
        // With the horizontal indicator off, a highlight shows only a vertical red line, which is
        // how the two markers below appear.
        dataSet.setDrawHorizontalHighlightIndicator(false);


        // 将数据集添加到 LineData
        LineData lineData = new LineData(dataSet);
        // 应用数据
        chart.setData(lineData);
        // 不用图例
        chart.getLegend().setCustom(new LegendEntry[0]);
        // 不用描述
        chart.setDescription(null);
        // 控制轴
        configureAxes();
        // 配置 MarkerView
        ChartMarkerView customChartMarkerView = new ChartMarkerView(this, R.layout.emc_markerview);
        chart.setMarker(customChartMarkerView);

        // 添加两个竖线标记 S 和 g
        float SSt = 900 * 0.25f;  // S 标记位置 (第一个峰值)
        float gSt = 900 * 0.75f;  // g 标记位置 (第二个峰值)

        // 创建两个高亮标记
        Highlight highlightS = new Highlight(SSt, 0, 0);    // S (峰值 1)
        Highlight highlightG = new Highlight(gSt, 0, 0);    // g (峰值 2)

        // 应用高亮标记到图表
        chart.highlightValues(new Highlight[]{highlightS, highlightG});
        // 刷新图表
        chart.invalidate();

        // 监听触摸事件
        chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // 禁止点击事件传递
                return true;
            }
        });


    }

    //    收到运行时申请权限回调后的处理方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a result with request code DisplaySizes.sizeLarge whose first permission is granted
        // starts the export; any other code or a denial shows the no-permission toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
//        接收用户是否已允许该权限的结果
        if (requestCode == DisplaySizes.sizeLarge && permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
//            获取到权限
            generateImage();
        } else {
//            没有获取到权限
            ToastUtils.showTextToastGCST("无存储权限，无法生成图片");
        }
    }
}
