/*
 * Shows a two-peak EMG plot, total hydrocarbon and methane, in a DoubleEMGView and lets the user
 * tune the first peak by hand. onCreate sets the baseline from two pressure strings. It then
 * derives heights, areas and widths from the Intent concentrations and the per-peak uni values
 * saved by the settings screen. Finally it binds three SeekBars and three EditTexts to the first
 * peak's height, area and center. Moving a SeekBar pushes the value into the view and into the
 * matching EditText; an editor action parses the text and pushes it into the view only.
 */
package cn.com.bravitia.app.activity.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.DoubleEMGView;
import cn.com.bravitia.app.base.AppBaseActivity;

public class ChromatogramEMGActivity extends AppBaseActivity {
    private DoubleEMGView emgView;
    private SeekBar peakHeightSeekBar;
    private SeekBar peakAreaSeekBar;
    private SeekBar peakCenterSeekBar;
    private EditText peakHeightEditText;
    private EditText peakAreaEditText;
    private EditText peakCenterEditText;
    /**
     * Upper bound of the center SeekBar, which starts at half of it, 500.
     */
    private int peakCenterMax = 1000;
    private float initialHeight;
    private float initialArea;
    private float initialCenter;
    private float initialMethane;
    private float initialMethaneArea;

    @Override
    @SuppressLint("MissingInflatedId")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chromatogram_emg);
        // 获取传递的参数
        Intent intent = getIntent();
        float totalHydrocarbonMgc_M3 = intent.getFloatExtra("totalHydrocarbonMgc_M3", 0f); // 总烃值
        float methaneMgc_M3 = intent.getFloatExtra("methaneMgc_M3", 0f); // 甲烷值
        String hydrogenPressure = intent.getStringExtra("hydrogenPressure");//主色谱氢气浓度
        String zeroGasPressure = intent.getStringExtra("zeroGasPressure");//主色谱空气浓度

        Log.d("hydrogenPressure222",""+hydrogenPressure);

        emgView = (DoubleEMGView) findViewById(R.id.emg_view);

        // Uni saved by ChromatogramSettingActivity, or 375 if none is stored; e.g. a concentration
        // of 10 gives height 15 and area 3750, while the width is 11.25 whatever the
        // concentration.
        float newNum = PreferenceUtils.getFloat2(this, "CHROMATOGRAM_UNI_KEY", 375);
        float th = 1.5f * totalHydrocarbonMgc_M3;
        Log.d("peakHeight",th+"---"+newNum);
        // 更新基线
        emgView.updateBaseline(Float.valueOf(hydrogenPressure), Float.valueOf(zeroGasPressure));
        emgView.setPeakHeight1(th); // 设置总烃峰的高度
        emgView.setPeakArea1(newNum * totalHydrocarbonMgc_M3); // 设置总烃峰的面积
        emgView.setSigma1(newNum * 0.03f); // 设置总烃峰的高斯宽度

        // 根据 methaneMgc_M3 的值设置甲烷峰
        float newNum2 = PreferenceUtils.getFloat2(this, "CHROMATOGRAM_METHANE_UNI_KEY", 312.5f);
        float mh = 1.5f * methaneMgc_M3;
        Log.d("peakHeight222",newNum2+"---"+mh);
        // Negative methane is drawn at a fixed height of -10 instead of its scaled value; e.g. -2
        // would scale to -3 but becomes -10.
        if(mh<0){
            emgView.setPeakHeight2(-10);//设置甲烷峰的高度
        }else {
            emgView.setPeakHeight2(mh);//设置甲烷峰的高度
        }
        emgView.setPeakArea2(methaneMgc_M3 * newNum2); // 设置甲烷峰的面积
        emgView.setSigma2(newNum2 * 0.03f); // 设置甲烷峰的高斯宽度

        // 初始化 SeekBar 和 EditText
        peakHeightSeekBar = findViewById(R.id.peak_height_seek_bar);
        peakAreaSeekBar = findViewById(R.id.peak_area_seek_bar);
        peakCenterSeekBar = findViewById(R.id.peak_center_seek_bar);
        peakHeightEditText = findViewById(R.id.peak_height_edit_text);
        peakAreaEditText = findViewById(R.id.peak_area_edit_text);
        peakCenterEditText = findViewById(R.id.peak_center_edit_text);

        // 设置 SeekBar 监听器
        bindSeekBar(peakHeightSeekBar, 0, 2000, 100, emgView::setPeakHeight1);
        bindSeekBar(peakAreaSeekBar, 0, 3000, 100, emgView::setPeakArea1);
        bindSeekBar(peakCenterSeekBar, 0, peakCenterMax, peakCenterMax / 2, emgView::setPeakCenter1);

        // 设置初始值
        peakHeightEditText.setText(String.valueOf(emgView.getPeakHeight1()));
        peakAreaEditText.setText(String.valueOf(emgView.getPeakArea1()));
        peakCenterEditText.setText(String.valueOf(emgView.getPeakCenter1()));

        // 设置 EditText 监听器
        peakHeightEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onPeakHeightEditorAction(v, actionId, event));
        peakAreaEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onPeakAreaEditorAction(v, actionId, event));
        peakCenterEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onPeakCenterEditorAction(v, actionId, event));

    }

    /**
     * Unparseable text is ignored, yet the action is still reported as handled.
     */
    private boolean onPeakHeightEditorAction(TextView v, int actionId, KeyEvent event) {
        // 获取输入的峰高值并更新 EMG 图
        float peakHeight;
        try {
            peakHeight = Float.parseFloat(peakHeightEditText.getText().toString());
        } catch (NumberFormatException e) {
            return true;
        }
        emgView.setPeakHeight1(peakHeight);
        return true; // 返回true表示事件已经被处理
    }

    private boolean onPeakAreaEditorAction(TextView v, int actionId, KeyEvent event) {
        // 获取输入的峰面积值并更新 EMG 图
        float peakArea;
        try {
            peakArea = Float.parseFloat(peakAreaEditText.getText().toString());
        } catch (NumberFormatException e) {
            return true;
        }
        emgView.setPeakArea1(peakArea);
        return true;
    }

    private boolean onPeakCenterEditorAction(TextView v, int actionId, KeyEvent event) {
        // 获取输入的中心位置值并更新 EMG 图
        float peakCenter;
        try {
            peakCenter = Float.parseFloat(peakCenterEditText.getText().toString());
        } catch (NumberFormatException e) {
            return true;
        }
        emgView.setPeakCenter1(peakCenter);
        return true;
    }


    /**
     * Progress is offset by min so the SeekBar covers min to max; every caller passes 0, so the
     * value equals the progress.
     */
    private void bindSeekBar(SeekBar seekBar, int min, int max, int initialValue, ValueSetter setter) {
        seekBar.setMax(max - min);
        seekBar.setProgress(initialValue - min);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = min + progress;
                setter.setValue(value);
                updateEditText(seekBar.getId(), value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    /**
     * Routes by view id because the same listener code serves all three SeekBars.
     */
    private void updateEditText(int seekBarId, float value) {
        if (seekBarId == R.id.peak_height_seek_bar) {
            peakHeightEditText.setText(String.valueOf(value));
        } else if (seekBarId == R.id.peak_area_seek_bar) {
            peakAreaEditText.setText(String.valueOf(value));
        } else if (seekBarId == R.id.peak_center_seek_bar) {
            peakCenterEditText.setText(String.valueOf(value));
        }
    }

    /**
     * Lets the view's setters be passed to bindSeekBar as method references.
     */
    @FunctionalInterface
    interface ValueSetter {
        void setValue(float value);
    }

}
