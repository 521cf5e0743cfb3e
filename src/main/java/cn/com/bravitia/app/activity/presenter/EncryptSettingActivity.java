/*
 * Shows a single toggle for the factory-pattern switch stored under
 * "Setting_enable_factory_pattern_key" and writes it back to preferences. onCreate sets the toggle
 * from the stored value and routes the toggle, the back button and the title-bar close text to
 * onClick. Every route ends by comparing the toggle with the stored value and writing only when
 * the two differ.
 */
package cn.com.bravitia.app.activity.presenter;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.EncrySettingBinding;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

public class EncryptSettingActivity extends AppCompatActivity {
    ImageButton backButton;
    CustomFontTextView titleView;
    // 工厂模式开关
    ToggleButton enableToggle;

    /**
     * The close and back cases call finish() and then fall through into the toggle case, so
     * leaving the screen also saves the toggle; finish() only schedules the close, so the write
     * still runs.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.txt_close_btn:
            case R.id.btn_back:
                finish();
                // 关闭页面时同样保存开关状态
            case R.id.toggle_button:
                boolean isEnabled = PreferenceUtils.getBoolean2(this, "Setting_enable_factory_pattern_key", false);
                if (enableToggle.isChecked() != isEnabled) {
                    // 状态变化时写入本地设置
                    PreferenceUtils.putBoolean(this, "Setting_enable_factory_pattern_key", enableToggle.isChecked());
                }
            break;
        }
    }
    /***********************************************视图变量*********************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取消屏幕休眠设置
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EncrySettingBinding binding = EncrySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //初始化试图
        backButton = binding.titleBar.btnBack;
        titleView = binding.titleBar.txtBaseTitle;
        enableToggle = binding.toggleButton;
        //初始化监听
        enableToggle.setOnClickListener(this::onClick);
        backButton.setOnClickListener(this::onClick);
        binding.titleBar.txtCloseBtn.setOnClickListener(this::onClick);
        //初始化数据
        titleView.setText(ResourceUtils.getString3(R.string.text_software_setting));
        backButton.setVisibility(View.VISIBLE);
        // The default of false matches the read in onClick, so an unset key with an unchecked
        // toggle causes no write.
        enableToggle.setChecked(PreferenceUtils.getBoolean2(this, "Setting_enable_factory_pattern_key", false));
    }
}
