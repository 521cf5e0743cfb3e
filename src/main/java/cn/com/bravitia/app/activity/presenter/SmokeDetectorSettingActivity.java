/*
 * Shows and edits two stored settings: a concentration conversion factor and a standard gas
 * constant temperature. onCreate reads both from preferences, with defaults of index 0 and 20, and
 * fills the text views. click handles the back button and the two change buttons; each change
 * button opens a dialog whose callback updates the text and writes the new value under the same
 * preference key. The keys and the factor labels appear both in onCreate and in click, so a change
 * must be made in both places.
 */
package cn.com.bravitia.app.activity.presenter;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.SmokeDetectorSettingBinding;
import app.binding.TitleBarBinding;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.ConcentrationFactorDialog;
import cn.com.bravitia.app.ui.GasConstantDialog;

import com.android.commonweight.CustomFontTextView;

public class SmokeDetectorSettingActivity extends AppCompatActivity {

  CustomFontTextView titleText;
  ImageButton backButton;

  CustomFontTextView convertedFactorText;
  CustomFontTextView gasTemperatureText;

  /**
   * Shared handler for the three views registered in onCreate, told apart by view id.
   */
  public void click(View v) {
    if (v.getId() == R.id.btn_back) {
      finish();
    } else if (v.getId() == R.id.txt_change_converted_factor) {
      new ConcentrationFactorDialog(this, new ConcentrationFactorDialog.ConcentrationListener() {
        @Override
        public void onSelected(int factorIndex) {

          // Maps the chosen index to its displayed factor: 0 gives "1", 1 gives "3.5", 2 gives
          // "9". Any other index leaves the text unchanged but is still saved below.
          switch (factorIndex) {
            case 0:
              convertedFactorText.setText(getString(R.string.text_converted_factor_num, "1"));
              break;
            case 1:
              convertedFactorText.setText(getString(R.string.text_converted_factor_num, "3.5"));
              break;
            case 2:
              convertedFactorText.setText(getString(R.string.text_converted_factor_num, "9"));
              break;
          }

          // The index is stored, not the factor text, so onCreate must apply the same mapping to
          // restore the label.
          PreferenceUtils.putInt(SmokeDetectorSettingActivity.this,
              "CONVERTED_CONCENTRATION_FACTOR_KEY", factorIndex);
        }
      }).show();
    } else if (v.getId() == R.id.txt_change_standard_gas_constant_temperature) {
      new GasConstantDialog(SmokeDetectorSettingActivity.this,
          new GasConstantDialog.GasConstantListener() {
            @Override
            public void onConfirm(int temperature) {

              // The int temperature is passed as the format argument of the string resource.
              gasTemperatureText.setText(getString(R.string.text_standard_gas_constant_temperature_num, temperature));

              PreferenceUtils.putInt(SmokeDetectorSettingActivity.this,
                  "STANDARD_GAS_CONSTANT_TEMPERATURE_KEY", temperature);
            }
          }).show();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    SmokeDetectorSettingBinding binding = SmokeDetectorSettingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    TitleBarBinding titleBarBinding = binding.titleBar;
    backButton = titleBarBinding.btnBack;
    titleText = titleBarBinding.txtBaseTitle;

    convertedFactorText = binding.txtConvertedFactor;
    gasTemperatureText = binding.txtStandardGasConstantTemperature;

    backButton.setOnClickListener(this::click);
    binding.txtChangeConvertedFactor.setOnClickListener(this::click);
    binding.txtChangeStandardGasConstantTemperature.setOnClickListener(this::click);

    titleText.setText(getString(R.string.text_smoke_detector_setting));
    backButton.setVisibility(View.VISIBLE);

    // A missing preference gives index 0, which is shown as factor "1".
    int factorIndex = PreferenceUtils.getInt2(this, "CONVERTED_CONCENTRATION_FACTOR_KEY", 0);
    switch (factorIndex) {
      case 0:
        convertedFactorText.setText(getString(R.string.text_converted_factor_num, "1"));
        break;
      case 1:
        convertedFactorText.setText(getString(R.string.text_converted_factor_num, "3.5"));
        break;
      case 2:
        convertedFactorText.setText(getString(R.string.text_converted_factor_num, "9"));
        break;
    }

    // Shows 20 until a temperature has been saved.
    gasTemperatureText.setText(getString(R.string.text_standard_gas_constant_temperature_num,
        PreferenceUtils.getInt2(this, "STANDARD_GAS_CONSTANT_TEMPERATURE_KEY", 20)));
  }
}
