/*
 * Turns calibration input, a standard gas concentration and the peak area measured for it, into a
 * uni (area per concentration unit) for total hydrocarbon and for methane. The unis are stored in
 * preferences that ChromatogramEMGActivity reads. onCreate fills the four fields from earlier
 * saved inputs or from defaults. The confirm button needs at least one complete pair, checks each
 * complete pair's ratio and saves the inputs together with the ratio. Back and cancel close the
 * screen without saving.
 */
package cn.com.bravitia.app.activity.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.AppBaseActivity;

import app.binding.ChromatogramSettingBinding;
import app.binding.TitleBarBinding;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

/**
 * 色谱uni配置
 */
public class ChromatogramSettingActivity extends AppBaseActivity {

    ImageButton backButton; //返回
    CustomFontTextView titleView; // 标题
    CustomFontTextView hiddenView;
    ClearEditText standardGasInput; //标准气体浓度
    ClearEditText peakAreaInput;  // 峰面积
    ClearEditText methaneStandardGasInput; //标准气体浓度
    ClearEditText methanePeakAreaInput;  // 峰面积
    CustomFontTextView closeButton;    // 取消
    CustomFontTextView saveButton;     // 确认


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 激活屏幕常亮功能
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 初始化绑定
        ChromatogramSettingBinding binding = ChromatogramSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 获取bar的
        TitleBarBinding titleBarBinding = binding.titleBar;
        this.backButton = titleBarBinding.btnBack;
        this.titleView = titleBarBinding.txtBaseTitle;
        this.hiddenView = titleBarBinding.txtCloseBtn;

        // 绑定
        this.standardGasInput = binding.editStandardGasConcentration; // 绑定气体浓度
        this.peakAreaInput = binding.editPeakArea; // 绑定峰面积
        this.methaneStandardGasInput = binding.editMethaneStandardGasConcentration; // 绑定气体浓度
        this.methanePeakAreaInput = binding.editMethanePeakArea; // 绑定峰面积
        this.closeButton = binding.txtCancel;    // 绑定取消
        this.saveButton = binding.txtConfirm;     // 绑定确认

        // 初始化时隐藏标题栏的关闭按钮
        hiddenView.setVisibility(View.GONE);
        // 显示返回键
        this.backButton.setVisibility(View.VISIBLE);
        // 设置标题
        titleView.setText(getString(R.string.text_peak_area_setting));
        // 读取已经存下的峰面积和标准气体浓度
        peakAreaInput.setText(String.valueOf(PreferenceUtils.getFloat2(this, "editPeakArea", 120000.0f)));
        standardGasInput.setText(String.valueOf(PreferenceUtils.getFloat2(this, "editStandardGasConcentration", 320.0f)));
        methanePeakAreaInput.setText(String.valueOf(PreferenceUtils.getFloat2(this, "editMethanePeakArea", 100000.0f)));
        methaneStandardGasInput.setText(String.valueOf(PreferenceUtils.getFloat2(this, "editMethaneStandardGasConcentration", 320.0f)));

        // 设置返回监听
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // 关闭Activity
            }
        });
        // 设置确认按钮的点击事件
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查输入是否有效
                if ((TextUtils.isEmpty(peakAreaInput.getText().toString()) || TextUtils.isEmpty(standardGasInput.getText().toString()))
                && (TextUtils.isEmpty(methanePeakAreaInput.getText().toString()) || TextUtils.isEmpty(methaneStandardGasInput.getText().toString()))) {

                    ToastUtils.showShortToast(ChromatogramSettingActivity.this, getString(R.string.chromatogram_uni));

                } else {
                    // 总烃
                    if (!TextUtils.isEmpty(peakAreaInput.getText().toString()) && !TextUtils.isEmpty(standardGasInput.getText().toString())) {
                        float peakAreaM3;
                        float stdGasConcM3;
                        try {
                            peakAreaM3 = Float.parseFloat(peakAreaInput.getText().toString());
                            stdGasConcM3 = Float.parseFloat(standardGasInput.getText().toString());
                        } catch (NumberFormatException e) {
                            // A parse failure shows the same message as a range failure and stops
                            // the click before this pair is saved.
                            ToastUtils.showShortToast(ChromatogramSettingActivity.this, getString(R.string.chromatogram_uni));
                            return;
                        }
                        // A zero concentration gives infinity or NaN; the negated comparisons
                        // below reject both, because NaN fails every comparison and infinity fails
                        // the upper bound.
                        float dataSen =  peakAreaM3 / stdGasConcM3;
                        // Only ratios strictly between 200 and 500 pass, e.g. 120000 / 320 = 375
                        // passes while 64000 / 320 = 200 fails.
                        if (!(200 < dataSen) || !(dataSen < 500)) {
                            ToastUtils.showShortToast(ChromatogramSettingActivity.this, getString(R.string.chromatogram_uni));
                            return;
                        }
                        // 存储峰面积和标准气体浓度
                        PreferenceUtils.putFloat(ChromatogramSettingActivity.this, "editPeakArea", Float.parseFloat(peakAreaInput.getText().toString())); // 存入峰面积
                        PreferenceUtils.putFloat(ChromatogramSettingActivity.this, "editStandardGasConcentration", Float.parseFloat(standardGasInput.getText().toString())); // 存入标准气体浓度
                        // Key read by ChromatogramEMGActivity as the total hydrocarbon uni.
                        PreferenceUtils.putFloat(ChromatogramSettingActivity.this, "CHROMATOGRAM_UNI_KEY", dataSen); // 存入总烃uni
                        // finish() does not return, so the methane block below still runs in the
                        // same click and both pairs can be saved at once; if methane then fails
                        // its checks, the total hydrocarbon values stay saved.
                        finish();
                    }
                    // 甲烷
                    if (!TextUtils.isEmpty(methanePeakAreaInput.getText().toString()) && !TextUtils.isEmpty(methaneStandardGasInput.getText().toString())) {
                        float methanePeakAreaM3;
                        float methaneStdGasConcM3;
                        try {
                            methanePeakAreaM3 = Float.parseFloat(methanePeakAreaInput.getText().toString());
                            methaneStdGasConcM3 = Float.parseFloat(methaneStandardGasInput.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(ChromatogramSettingActivity.this,getString(R.string.chromatogram_uni),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        float dataMethaneSen =  methanePeakAreaM3 / methaneStdGasConcM3;
                        // Same 200 to 500 rule as for total hydrocarbon, e.g. 100000 / 320 = 312.5
                        // passes.
                        if (!(200 < dataMethaneSen) || !(dataMethaneSen < 500)) {
                            Toast.makeText(ChromatogramSettingActivity.this,getString(R.string.chromatogram_uni),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 存储峰面积和标准气体浓度
                        PreferenceUtils.putFloat(ChromatogramSettingActivity.this, "editMethanePeakArea", Float.parseFloat(methanePeakAreaInput.getText().toString()));
                        PreferenceUtils.putFloat(ChromatogramSettingActivity.this, "editMethaneStandardGasConcentration", Float.parseFloat(methaneStandardGasInput.getText().toString()));
                        // Key read by ChromatogramEMGActivity as the methane uni.
                        PreferenceUtils.putFloat(ChromatogramSettingActivity.this, "CHROMATOGRAM_METHANE_UNI_KEY", dataMethaneSen); // 存入甲烷uni
                        finish();
                    }
                }
            }
        });





        // 设置取消按钮的点击事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // 关闭Activity
            }
        });



    }



}
