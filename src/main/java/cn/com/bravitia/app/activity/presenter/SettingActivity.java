/*
 * Shows the device settings screen and keeps every control in step with a stored preference,
 * reading with PreferenceUtils get calls and writing on each user change. onCreate binds the
 * views, hides the optional rows, then runs one init method per group of controls; each init sets
 * the control from storage before it attaches its listener, so restoring the screen writes nothing
 * back. Most change handlers store the new value at once and then show a toast saying a restart is
 * needed. Long-pressing the password title opens a password dialog that can reveal hidden rows.
 * The confirm button validates and binds a device authorisation code through
 * DeviceWhitelistManager.
 */
package cn.com.bravitia.app.activity.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.DataRangeSettingActivity;
import cn.com.bravitia.app.ui.InputDialog2;
import cn.com.bravitia.app.utils.ActivationCodeUtils;
import cn.com.bravitia.app.utils.DeviceWhitelistManager;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.util.Locale;

import app.binding.ActivitySettingBinding;
import app.binding.TitleBarBinding;

public class SettingActivity extends AppCompatActivity {

    private CustomFontTextView titleText;
    private ImageButton backButton;
    private ClearEditText wifiFrequencyInput;
    private RadioGroup communicationModeGroup;
    private RadioGroup pf300VersionGroup;
    private RadioGroup displayUnitGroup;
    private RadioGroup pyxisUnitGroup;

    private Switch smokeBlockSwitch;
    private CheckBox chromatogramBox;

    private CheckBox dilutionEnableBox;
    private TextView dilutionRatioText;
    private CustomFontTextView dilutionRatioLink;

    private CustomFontTextView dataRangeLink;

    private CheckBox smokeDetectorBox;
    private CheckBox qrCodeBox;
    private CheckBox pyxisEnableBox;
    private CheckBox printMgcM3Box;
    private CheckBox printPpmCh4Box;
    private CheckBox printVolBox;
    private ClearEditText authCodeInput;
    private TextView serialNumberText;//已绑定设备序列号展示
    private CheckBox adminSettingsBox;
    private CheckBox syncOptionBox;
    private CheckBox nonHydrocarbonCatalyzeBox;
    private CheckBox hj1331Box;
    private CheckBox catalyzeEfficiencyBox;
    private CheckBox volUnitBox;
    private CheckBox dataRangeBox;//显示测量数据范围
    private CheckBox pyxisTestApiBox;
    private RadioButton pf600Radio;
    private CheckBox testQcDeviceBox;

    /**
     * Accepts one of two fixed inputs and shows the admin rows for either. The eight-character
     * value also unlocks the advanced rows. Any other input only shows an error toast, and
     * visibility stays as it was.
     */
    private void checkPassword(String input) {
        if (input.equals("123456") || input.equals("12345678")) {
            updateVisibilityForAdmin(input.equals("12345678"));
        } else {
            ToastUtils.showTextToast("密码错误");
        }
    }

    /**
     * which is the zero-based row of the dialog list built in showDilutionDialog, so the ratio is
     * 10*(which+1). For example, row 2 stores 30 and the label reads "1:30". The dialog closes
     * only after the value is stored and the label updated.
     */
    private void onDilutionSelected(DialogInterface dialog, int which) {
        int i1 = 10 * (which + 1);
        PreferenceUtils.putInt(this, "DILUTION_RATIO_KEY", i1);
        dilutionRatioText.setText("1:" + i1);
        showRestartNotice();
        dialog.dismiss();
    }

    /**
     * Returns one '*' per character, so the length of the bound code is visible but its content is
     * not. A null code gives an empty string.
     */
    private String maskAuthCode(String code) {
        if (code == null) {
            return "";
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < code.length(); ++i) {
            masked.append('*');
        }
        return masked.toString();
    }

    /**
     * Reverses most of hideOptionalViews but keeps the print-unit and PF300 display-unit rows
     * hidden even for admins. Nothing here hides views again, so a later call with advanced=false
     * leaves any advanced rows already shown still visible until the activity is recreated.
     */
    private void updateVisibilityForAdmin(boolean advanced) {
        findViewById(R.id.ll_pyxis_display_unit).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_print_unit).setVisibility(View.GONE);
        findViewById(R.id.ll_pf300_display_unit).setVisibility(View.GONE);
        chromatogramBox.setVisibility(View.VISIBLE);
        smokeDetectorBox.setVisibility(View.VISIBLE);
        pyxisEnableBox.setVisibility(View.VISIBLE);
        adminSettingsBox.setVisibility(View.VISIBLE);
        syncOptionBox.setVisibility(View.VISIBLE);
        qrCodeBox.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_pyxis_print_item).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_communication_mode).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_pf600_wifi_frequency).setVisibility(View.VISIBLE);
        if (advanced) {
            dataRangeBox.setVisibility(View.VISIBLE);
            dataRangeLink.setVisibility(View.VISIBLE);
            volUnitBox.setVisibility(View.VISIBLE);
            catalyzeEfficiencyBox.setVisibility(View.VISIBLE);
            nonHydrocarbonCatalyzeBox.setVisibility(View.VISIBLE);
            hj1331Box.setVisibility(View.VISIBLE);
            dilutionEnableBox.setVisibility(View.VISIBLE);
            dilutionRatioText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists ratios 1:10 to 1:100 in steps of 10 and preselects the stored one by index stored/10 -
     * 1. The default 10 selects row 0, and a stored 50 selects row 4. Picking a row goes to
     * onDilutionSelected. Cancel only closes the dialog and stores nothing.
     */
    private void showDilutionDialog() {
        int intArgument = PreferenceUtils.getInt2(this, "DILUTION_RATIO_KEY", 10);
        ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.select_dialog_singlechoice);
        for (int i1 = 10; i1 <= 100; i1 += 10) {
            adapter.add("1:" + i1);
        }
        new AlertDialog.Builder(this).setTitle("请选择稀释倍数").setSingleChoiceItems(adapter, intArgument / 10 - 1, (dialog, which) -> {
            onDilutionSelected(dialog, which);
        }).setNegativeButton("取消", (dialog, which) -> {
            dismissDialog(dialog, which);
        }).show();
    }

    /**
     * Copies binding views into fields. It must run before every init method, because they all use
     * these fields.
     */
    private void bindViews(ActivitySettingBinding binding) {
        TitleBarBinding titleBar = binding.titleBar;
        backButton = titleBar.btnBack;
        titleText = titleBar.txtBaseTitle;
        authCodeInput = binding.editContext;
        serialNumberText = binding.tvBoundSerialNumber;
        communicationModeGroup = binding.rgCommunicationMode;
        pf300VersionGroup = binding.rgPf300Version;
        displayUnitGroup = binding.rgPf300DisplayUnit;
        pyxisUnitGroup = binding.rgPyxisDisplayUnit;
        dilutionEnableBox = binding.cbEnableDilutionRatio;
        dilutionRatioText = binding.tvDilutionRatio;
        dilutionRatioLink = binding.btnChangeDilutionRatio;
        smokeDetectorBox = binding.cbEnableSmokeDetector;
        qrCodeBox = binding.cbEnableQrCode;
        chromatogramBox = binding.cbEnableChromatogram;
        pyxisEnableBox = binding.cbEnablePyxis;
        syncOptionBox = binding.cbEnableSyncOption;
        nonHydrocarbonCatalyzeBox = binding.cbEnableNonHydrocarbonCatalyzeTemp;
        hj1331Box = binding.cbEnableHj1331;
        catalyzeEfficiencyBox = binding.cbEnableCatalyzeEfficiency;
        volUnitBox = binding.cbEnableVolUnit;
        dataRangeBox = binding.cbShowDataRange;
        dataRangeLink = binding.btnChangeDataRange;
        printMgcM3Box = binding.cbPrintUnitMgcM3;
        printPpmCh4Box = binding.cbPrintUnitPpmch4;
        printVolBox = binding.cbPrintUnitVol;
        adminSettingsBox = binding.cbAlwaysShowAdminSetting;
        testQcDeviceBox = binding.cbEnableTestQcDevice;
        pyxisTestApiBox = binding.cbEnablePyxisTestApi;
        smokeBlockSwitch = binding.switchSmokeBlock;
        pf600Radio = binding.rbPf600VersionPf600;
        wifiFrequencyInput = binding.editPf600WifiFrequencyContext;
    }

    /**
     * The loop bound 3 matches the length of viewIds. Adding an id to the array also needs the
     * bound changed.
     */
    private void hideOptionalViews() {
        int[] viewIds = {R.id.ll_pyxis_display_unit, R.id.ll_print_unit, R.id.ll_pf300_display_unit};
        for (int i = 0; i < 3; ++i) {
            findViewById(viewIds[i]).setVisibility(View.GONE);
        }
        chromatogramBox.setVisibility(View.GONE);
        smokeDetectorBox.setVisibility(View.GONE);
        qrCodeBox.setVisibility(View.GONE);
        pyxisEnableBox.setVisibility(View.GONE);
        syncOptionBox.setVisibility(View.GONE);
        volUnitBox.setVisibility(View.GONE);
        catalyzeEfficiencyBox.setVisibility(View.GONE);
        nonHydrocarbonCatalyzeBox.setVisibility(View.GONE);
        hj1331Box.setVisibility(View.GONE);
        dataRangeBox.setVisibility(View.GONE);
        dataRangeLink.setVisibility(View.GONE);
    }

    /**
     * These boxes need a restart notice when changed. Admin settings and the test QC device box
     * store silently (notifyRestart false). The Pyxis and VOL-unit boxes get their own handlers
     * because a change also affects other controls.
     */
    private void initCheckBoxes() {
        bindRestartCheckBox(chromatogramBox, "ENABLE_CHROMATOGRAM_KEY", false);
        bindRestartCheckBox(smokeDetectorBox, "ENABLE_SMOKE_DETECTOR_KEY", false);
        bindRestartCheckBox(qrCodeBox, "ENABLE_QR_CODE_KEY", true);
        bindRestartCheckBox(syncOptionBox, "ENABLE_SYNC_OPTION_KEY", false);
        bindRestartCheckBox(catalyzeEfficiencyBox, "ENABLE_CATALYZE_EFFICIENCY_KEY", false);
        bindRestartCheckBox(nonHydrocarbonCatalyzeBox, "ENABLE_NON_HYDROCARBON_CATALYZE_TEMP_KEY", false);
        bindRestartCheckBox(hj1331Box, "ENABLE_Hj1331", false);
        bindRestartCheckBox(dataRangeBox, "SHOW_DATA_RANGE_KEY", false);
        bindRestartCheckBox(pyxisTestApiBox, "PYXIS_ENABLE_TEST_API_KEY", false);
        bindPreferenceCheckBox(adminSettingsBox, "ALWAYS_SHOW_ADMIN_SETTINGS_KEY", false, false);
        bindPreferenceCheckBox(testQcDeviceBox, "ENABLE_TEST_QC_DEVICE_KEY", false, false);

        // Set checked before attaching the listener so that restoring the stored state does not
        // fire onPyxisToggled.
        pyxisEnableBox.setChecked(PreferenceUtils.getBoolean2(this, "ENABLE_PYXIS_KEY", false));
        pyxisEnableBox.setOnCheckedChangeListener((button, checked) -> {
            onPyxisToggled(button, checked);
        });
        volUnitBox.setChecked(PreferenceUtils.getBoolean2(this, "ENABLE_VOL_UNIT_KEY", false));
        volUnitBox.setOnCheckedChangeListener((button, checked) -> {
            onVolUnitToggled(button, checked);
        });
    }

    /**
     * Runs last in onCreate. The title and password-title long presses both go to handleLongClick,
     * which tells them apart by view id.
     */
    private void bindListeners(ActivitySettingBinding binding) {
        backButton.setOnClickListener(this::click);
        binding.titleBar.txtCloseBtn.setOnClickListener(this::click);
        binding.txtConfirm.setOnClickListener(this::click);
        binding.tvPasswordTitle.setOnLongClickListener(this::onSwitchLongClick);
        binding.titleBar.txtBaseTitle.setOnLongClickListener(this::onTextLongClick);
        dataRangeLink.setOnClickListener(this::openDataRange);
    }

    /**
     * Any stored value other than "bluetooth", including the default "wifi", selects the Wi-Fi
     * button.
     */
    private void initCommunicationMode() {
        String mode = PreferenceUtils.getString2(this, "COMMUNICATION_MODE", "wifi");
        communicationModeGroup.check("bluetooth".equals(mode) ? R.id.rb_communication_mode_bluetooth : R.id.rb_communication_mode_wifi);
        communicationModeGroup.setOnCheckedChangeListener((group, checkedId) -> onCommunicationModeChanged(group, checkedId));
    }

    /**
     * The ratio label and change link are only made visible here when the feature is enabled.
     * Otherwise they keep the layout's visibility, and hideOptionalViews does not touch them.
     */
    private void initDilutionRatio() {
        boolean enabled = PreferenceUtils.getBoolean2(this, "ENABLE_DILUTION_RATIO_KEY", false);
        dilutionEnableBox.setChecked(enabled);
        if (enabled) {
            dilutionRatioText.setVisibility(View.VISIBLE);
            dilutionRatioText.setText(buildDilutionRatioLabel());
            dilutionRatioLink.setVisibility(View.VISIBLE);
        }
        dilutionEnableBox.setOnCheckedChangeListener((checkbox, checked) -> {
            onDilutionToggled(checkbox, checked);
        });
        dilutionRatioLink.setOnClickListener(this::onDilutionLinkClick);
    }

    /**
     * The case strings must match the values written in onDisplayUnitChanged. A stored string with
     * no matching case leaves the group with nothing checked. The group is checked before its
     * listener is attached, so this restore does not write.
     */
    private void initDisplayUnit() {
        String displayUnit = PreferenceUtils.getString2(this, "DISPLAY_UNIT_KEY", "mgC/m3");
        switch (displayUnit) {
            case "mgC/m3":
                displayUnitGroup.check(R.id.rb_rg_pf300_display_unit_mgc_m3);
                break;
            case "VOL%":
                displayUnitGroup.check(R.id.rb_pf300_version_vol);
                break;
            case "ppmCH4":
                displayUnitGroup.check(R.id.rb_rg_pf300_display_unit_ppmch4);
                break;
            case "T-以甲烷计，M-以甲烷计，NMHC-以碳计":
                displayUnitGroup.check(R.id.rb_pf300_version_mg_m3_ch4_and_mg_c_m3);
                break;
        }
        displayUnitGroup.setOnCheckedChangeListener((checkbox, checked) -> {
            onDisplayUnitChanged(checkbox, checked);
        });
    }

    /**
     * Shows the bound code masked and moves the cursor to its end, so editing starts after the
     * stars. The serial line appears only when a serial is stored and the view exists in the
     * layout.
     */
    private void initAuthCode() {
        TextView passwordTitle = findViewById(R.id.tv_password_title);
        if (passwordTitle != null) {
            passwordTitle.setText(R.string.text_equipment_auth_code_colon);
        }
        authCodeInput.setHint(R.string.text_equipment_auth_code_hint);
        DeviceWhitelistManager whitelistManager = DeviceWhitelistManager.getInstance(this);
        String boundAuthCode = whitelistManager.getBoundAuthCode();
        String boundSerialNumber = whitelistManager.getBoundSerialNumber();
        if (!TextUtils.isEmpty(boundAuthCode)) {
            authCodeInput.setText(maskAuthCode(boundAuthCode));
            authCodeInput.setSelection(authCodeInput.getText().length());
        }
        if (!TextUtils.isEmpty(boundSerialNumber) && serialNumberText != null) {
            serialNumberText.setText("已绑定设备序列号：" + boundSerialNumber);
            serialNumberText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * PF600 and Pyxis are kept exclusive: restoring PF600 unchecks the Pyxis box and disables it.
     * onPf300VersionChanged and onPyxisToggled apply the same rule at run time. Any stored value
     * without a case leaves the group unchecked.
     */
    private void initPf300Version() {
        String version = PreferenceUtils.getString2(this, "PF300_VERSION_PF300_KEY", "PF300");
        switch (version) {
            case "PF200":
                pf300VersionGroup.check(R.id.rb_pf300_version_pf200);
                break;
            case "PF300":
                pf300VersionGroup.check(R.id.rb_pf300_version_pf300);
                break;
            case "PF300C":
                pf300VersionGroup.check(R.id.rb_pf300_version_pf300c);
                break;
            case "PF600":
                pf300VersionGroup.check(R.id.rb_pf600_version_pf600);
                if (pyxisEnableBox.isChecked()) {
                    pyxisEnableBox.setChecked(false);
                }
                pyxisEnableBox.setEnabled(false);
                break;
        }
        pf300VersionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onPf300VersionChanged(group, checkedId);
        });
    }

    /**
     * volUnitEnabled is read once here. Both the VOL box visibility and the fallback rule in
     * onPrintUnitChanged use this captured value until the screen is reopened. One listener is
     * shared by all four print-unit boxes, and onPrintUnitChanged maps each box to its key by view
     * id.
     */
    private void initPrintUnits() {
        printMgcM3Box.setChecked(PreferenceUtils.getBoolean2(this, "PRINT_UNIT_MGC_M3_KEY", true));
        printPpmCh4Box.setChecked(PreferenceUtils.getBoolean2(this, "PRINT_UNIT_PPMCH4_KEY", false));
        boolean volUnitEnabled = PreferenceUtils.getBoolean2(this, "ENABLE_VOL_UNIT_KEY", false);
        printVolBox.setVisibility(volUnitEnabled ? View.VISIBLE : View.GONE);
        printVolBox.setChecked(PreferenceUtils.getBoolean2(this, "PRINT_UNIT_VOL_KEY", false));
        CompoundButton.OnCheckedChangeListener listener = (button, checked) -> {
            onPrintUnitChanged(volUnitEnabled, button, checked);
        };
        printMgcM3Box.setOnCheckedChangeListener(listener);
        printPpmCh4Box.setOnCheckedChangeListener(listener);
        printVolBox.setOnCheckedChangeListener(listener);
        CheckBox printMgM3Ch4Box = findViewById(R.id.cb_print_unit_mg_m3_ch4_and_mg_c_m3);
        printMgM3Ch4Box.setChecked(PreferenceUtils.getBoolean2(this, "PRINT_UNIT_MGM3CH4_KEY", false));
        printMgM3Ch4Box.setOnCheckedChangeListener(listener);

        // The time choice is null-checked because the layout may not contain it. The stored Beidou
        // flag selects between the two radio buttons, with Beidou time as the default.
        RadioGroup printTimeGroup = findViewById(R.id.rg_print_time);
        if (printTimeGroup != null) {
            boolean beidouTime = PreferenceUtils.getBoolean2(this, "PYXIS_PRINT_BEIDOU_TIME_KEY", true);
            printTimeGroup.check(beidouTime ? R.id.rb_print_beidou_time : R.id.rb_print_data_time);
            printTimeGroup.setOnCheckedChangeListener((rb, checked) -> {
                onPrintTimeChanged(rb, checked);
            });
        }
    }

    /**
     * false (the default) selects ppm, and true selects mg/m3.
     */
    private void initPyxisUnit() {
        boolean mgM3Enabled = PreferenceUtils.getBoolean2(this, "PYXIS_ENABLE_UNIT_MG_M3_KEY", false);
        pyxisUnitGroup.check(mgM3Enabled ? R.id.rb_pyxis_unit_mg_m3 : R.id.rb_pyxis_unit_ppm);
        pyxisUnitGroup.setOnCheckedChangeListener((radioButton, checked) -> {
            onPyxisUnitChanged(radioButton, checked);
        });
    }

    /**
     * The key and notifyRestart are captured in the listener, so one method serves every plain
     * boolean preference box.
     */
    private void bindPreferenceCheckBox(CheckBox box, String key, boolean defaultValue, boolean notifyRestart) {
        box.setChecked(PreferenceUtils.getBoolean2(this, key, defaultValue));
        box.setOnCheckedChangeListener((checkbox, checked) -> {
            onPreferenceChanged(key, notifyRestart, checkbox, checked);
        });
    }

    /**
     * The smoke block setting defaults to on when nothing is stored. Changes are saved without a
     * restart notice.
     */
    private void initSmokeBlock() {
        boolean isBlocked = PreferenceUtils.getBoolean2(this, "SMOKE_BLOCK", true);
        smokeBlockSwitch.setChecked(isBlocked);
        smokeBlockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSmokeBlockToggled(isBlocked, buttonView, isChecked);
        });
    }

    /**
     * Puts the settings title in the title bar and shows the back button, which click handles.
     */
    private void initTitle() {
        titleText.setText(ResourceUtils.getString3(R.string.text_software_setting));
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * The stored text is loaded before the watcher is added, so loading does not save it back.
     * Each non-empty edit is stored and triggers a restart toast on every keystroke. Clearing the
     * field saves nothing, so the last non-empty value stays stored.
     */
    private void initWifiFrequency() {
        wifiFrequencyInput.setText(PreferenceUtils.getString2(this, "PYXIS_WIFI_FREQUENCY_KEY", "1"));
        wifiFrequencyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence c, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Editable frequency = editable;
                if (!TextUtils.isEmpty(frequency.toString())) {
                    PreferenceUtils.putString(SettingActivity.this, "PYXIS_WIFI_FREQUENCY_KEY", wifiFrequencyInput.getText().toString());
                    showRestartNotice();
                }
            }
        });
    }

    /**
     * Turning Pyxis on unchecks the PF600 radio. The radio stays disabled while Pyxis is on and is
     * enabled again when Pyxis is turned off.
     */
    private void onPyxisToggled(CompoundButton buttonView, boolean isChecked) {
        PreferenceUtils.putBoolean(this, "ENABLE_PYXIS_KEY", isChecked);
        if (isChecked && pf600Radio.isChecked()) {
            pf600Radio.setChecked(false);
        }
        pf600Radio.setEnabled(!isChecked);
        showRestartNotice();
    }

    /**
     * When VOL is turned off and VOL printing is still selected, performClick unchecks printVolBox
     * through its own listener. That stores PRINT_UNIT_VOL_KEY=false and runs the
     * at-least-one-unit fallback before this flag is saved.
     */
    private void onVolUnitToggled(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked && printVolBox.isChecked()) {
            printVolBox.performClick();
        }
        PreferenceUtils.putBoolean(this, "ENABLE_VOL_UNIT_KEY", isChecked);
        showRestartNotice();
    }

    private void onCommunicationModeChanged(RadioGroup group, int checkedId) {
        PreferenceUtils.putString(this, "COMMUNICATION_MODE", checkedId == R.id.rb_communication_mode_bluetooth ? "bluetooth" : "wifi");
        showRestartNotice();
    }

    /**
     * The label is rebuilt from the stored ratio even when hiding it, so it is current when shown
     * again.
     */
    private void onDilutionToggled(CompoundButton buttonView, boolean isChecked) {
        PreferenceUtils.putBoolean(this, "ENABLE_DILUTION_RATIO_KEY", isChecked);
        dilutionRatioText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        dilutionRatioText.setText(buildDilutionRatioLabel());
        dilutionRatioLink.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        showRestartNotice();
    }

    /**
     * The restart toast appears before the id is mapped, so even an unmatched id shows it while
     * nothing is stored.
     */
    private void onDisplayUnitChanged(RadioGroup group, int checkedId) {
        String value;
        showRestartNotice();
        switch (checkedId) {
            case R.id.rb_rg_pf300_display_unit_mgc_m3:
                value = "mgC/m3";
                break;
            case R.id.rb_rg_pf300_display_unit_ppmch4:
                value = "ppmCH4";
                break;
            case R.id.rb_pf300_version_vol:
                value = "VOL%";
                break;
            case R.id.rb_pf300_version_mg_m3_ch4_and_mg_c_m3:
                value = "T-以甲烷计，M-以甲烷计，NMHC-以碳计";
                break;
            default:
                return;
        }
        PreferenceUtils.putString(this, "DISPLAY_UNIT_KEY", value);
    }

    /**
     * Pyxis is re-enabled first and disabled again only in the PF600 case, so leaving PF600 always
     * frees the Pyxis box.
     */
    private void onPf300VersionChanged(RadioGroup group, int checkedId) {
        String productType;
        showRestartNotice();
        pyxisEnableBox.setEnabled(true);
        switch (checkedId) {
            case R.id.rb_pf300_version_pf300c:
                productType = "PF300C";
                break;
            case R.id.rb_pf300_version_pf200:
                productType = "PF200";
                break;
            case R.id.rb_pf300_version_pf300:
                productType = "PF300";
                break;
            case R.id.rb_pf600_version_pf600:
                pyxisEnableBox.setEnabled(false);
                productType = "PF600";
                break;
            default:
                return;
        }
        // 保存产品类型偏好设置
        PreferenceUtils.putString(this, "PF300_VERSION_PF300_KEY", productType);
    }

    /**
     * Stores the box's state, then makes sure at least one of mgC/m3, ppmCH4 or (when VOL was
     * enabled at creation) VOL stays checked. Example: only ppmCH4 is checked and the user clears
     * it, so PRINT_UNIT_PPMCH4_KEY is stored as false and mgC/m3 is checked again. The mg/m3 CH4
     * box does not count toward this rule.
     */
    private void onPrintUnitChanged(boolean volUnitEnabled, CompoundButton button, boolean checked) {
        int selectedId = button.getId();
        String preferenceKey = null;
        if (selectedId == R.id.cb_print_unit_mgc_m3) {
            preferenceKey = "PRINT_UNIT_MGC_M3_KEY";
        } else if (selectedId == R.id.cb_print_unit_ppmch4) {
            preferenceKey = "PRINT_UNIT_PPMCH4_KEY";
        } else if (selectedId == R.id.cb_print_unit_vol) {
            preferenceKey = "PRINT_UNIT_VOL_KEY";
        } else if (selectedId == R.id.cb_print_unit_mg_m3_ch4_and_mg_c_m3) {
            preferenceKey = "PRINT_UNIT_MGM3CH4_KEY";
        }
        if (preferenceKey != null) {
            PreferenceUtils.putBoolean(this, preferenceKey, checked);
        }
        // 至少保留一个打印单位，否则回退到 mgC/m3
        if (!(printMgcM3Box.isChecked() || printPpmCh4Box.isChecked() || volUnitEnabled && printVolBox.isChecked())) {
            // setChecked fires this same shared listener for printMgcM3Box, which also stores its
            // key. The explicit write below stores it again.
            printMgcM3Box.setChecked(true);
            PreferenceUtils.putBoolean(this, "PRINT_UNIT_MGC_M3_KEY", true);
        }
    }

    private void onPrintTimeChanged(RadioGroup group, int checkedId) {
        // The two keys are always written as opposites for the two radio ids, so exactly one is
        // true.
        PreferenceUtils.putBoolean(this, "PYXIS_PRINT_BEIDOU_TIME_KEY", checkedId == R.id.rb_print_beidou_time);
        PreferenceUtils.putBoolean(this, "PYXIS_PRINT_DATA_TIME_KEY", checkedId == R.id.rb_print_data_time);
    }

    private void onPyxisUnitChanged(RadioGroup group, int checkedId) {
        showRestartNotice();
        // Any id other than the ppm button is stored as mg/m3 enabled.
        PreferenceUtils.putBoolean(this, "PYXIS_ENABLE_UNIT_MG_M3_KEY", checkedId != R.id.rb_pyxis_unit_ppm);
    }

    /**
     * Shared by every box wired through bindPreferenceCheckBox. The value is stored before the
     * optional restart notice.
     */
    private void onPreferenceChanged(String preferenceKey, boolean notifyRestart, CompoundButton buttonView, boolean isChecked) {
        PreferenceUtils.putBoolean(this, preferenceKey, isChecked);
        if (notifyRestart) {
            showRestartNotice();
        }
    }

    private void onSmokeBlockToggled(boolean wasBlocked, CompoundButton buttonView, boolean isChecked) {
        // 仅当开关状态与已保存的值不同时才更新偏好设置
        if (isChecked != PreferenceUtils.getBoolean2(this, "SMOKE_BLOCK", true)) {
            PreferenceUtils.putBoolean(this, "SMOKE_BLOCK", isChecked);
        }
    }

    /**
     * Public so that both long-click bindings can reach it. It returns true only for the two
     * handled ids, which consumes the long press. Any other view gets false, so normal long-click
     * handling goes on.
     */
    public boolean handleLongClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_password_title) {
            // 长按密码标题/Tag以显示管理员密码输入对话框
            new InputDialog2(this, this::checkPassword).show();
            return true; // 事件已处理
        } else if (viewId == R.id.txt_base_title) {
            // 长按标题以进入Android的系统设置
            Intent intent = new Intent("android.settings.SETTINGS");
            startActivity(intent);
            return true; // 事件已处理
        }
        return false; // 事件未被此方法处理
    }

    /**
     * The back and close buttons both finish the activity. The confirm button validates, converts
     * and binds the entered authorisation code.
     */
    public void click(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_back || viewId == R.id.txt_close_btn) {
            // 点击返回按钮或关闭按钮时，关闭当前Activity
            finish();
        } else if (viewId == R.id.txt_confirm) {
            // Normalises the input before validation. For example " ab-12-cd " becomes "AB12CD".
            // Locale.US keeps the uppercase mapping the same on every device locale.
            String code = authCodeInput.getText().toString().trim().replace("-", "").toUpperCase(Locale.US);
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showTextToast("请输入设备授权码");
                return;
            }
            // The format check runs before any conversion, so the conversion call below only sees
            // codes that passed it.
            if (!ActivationCodeUtils.isValidAuthCode(code)) {
                ToastUtils.showTextToast("授权码格式错误或校验位不正确，请检查后重新输入");
                return;
            }
            DeviceWhitelistManager manager = DeviceWhitelistManager.getInstance(this);
            // bindAuthCode is called before isAllowed is checked. The screen closes only when the
            // derived serial number is allowed. Any exception from conversion or binding is shown
            // with its message, and the screen stays open.
            try {
                String serialNumber = ActivationCodeUtils.authCodeToSerialNumber(code);
                manager.bindAuthCode(code);
                if (manager.isAllowed(serialNumber)) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_setting_success));
                    finish();
                } else {
                    ToastUtils.showTextToast("设备授权码校验失败");
                }
            } catch (Exception ex) {
                ToastUtils.showTextToast("授权码解密失败：" + ex.getMessage());
            }
        }
    }

    /**
     * The init order matters: views are bound first, and hideOptionalViews runs before
     * initDilutionRatio. The version restore runs before initCheckBoxes sets the Pyxis box from
     * storage. bindListeners comes last, after every control holds its restored state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(128);
        ActivitySettingBinding binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews(binding);
        initTitle();
        initAuthCode();
        hideOptionalViews();
        initDilutionRatio();
        initCommunicationMode();
        initPf300Version();
        initDisplayUnit();
        initPyxisUnit();
        initCheckBoxes();
        initPrintUnits();
        initSmokeBlock();
        initWifiFrequency();
        bindListeners(binding);
    }

    /**
     * Handles the dilution dialog's cancel button. It only closes the dialog and stores nothing.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Shows the shared toast saying a changed setting needs a restart. The value itself has
     * already been stored by the caller.
     */
    private void showRestartNotice() {
        ToastUtils.showTextToastGCST(getString(R.string.text_change_setting_need_restart));
    }

    /**
     * Shows the stored ratio as a "1:N" label. With nothing stored it reads "1:10".
     */
    private String buildDilutionRatioLabel() {
        return "1:" + PreferenceUtils.getInt2(this, "DILUTION_RATIO_KEY", 10);
    }

    /**
     * Same as bindPreferenceCheckBox but always shows the restart notice after storing.
     */
    private void bindRestartCheckBox(CheckBox box, String key, boolean defaultValue) {
        bindPreferenceCheckBox(box, key, defaultValue, true);
    }

    /**
     * Forwards to handleLongClick, which decides by view id.
     */
    private boolean onSwitchLongClick(View view) {
        return handleLongClick(view);
    }

    private boolean onTextLongClick(View view) {
        return handleLongClick(view);
    }

    /**
     * Opens DataRangeSettingActivity. The link is hidden by hideOptionalViews and shown only for
     * the advanced admin password.
     */
    private void openDataRange(View view) {
        startActivity(new Intent(this, DataRangeSettingActivity.class));
    }

    /**
     * Opens the dilution ratio dialog. The link is shown only while dilution is enabled.
     */
    private void onDilutionLinkClick(View view) {
        showDilutionDialog();
    }
}
