/*
 * Dialog for choosing the ppm and/or mg/m³ units, stored as booleans in preferences. Each checkbox
 * change is written at once, and at least one unit is always kept checked. Confirm only notifies
 * the listener and dismisses, and Cancel does not undo changes already saved.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import app.binding.PyxisDataUnitSettingBinding;

public class UnitSelectDialog extends BaseDialog {

    CheckBox ppmCheckBox, mgM3CheckBox;
    CustomFontTextView cancelButton, confirmButton;
    private UnitConfirmListener listener;

    public UnitSelectDialog(Context context, UnitConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void setupWindow() {
    }

    @Override
    protected void initView() {
        PyxisDataUnitSettingBinding binding = PyxisDataUnitSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ppmCheckBox = binding.cbPyxisUnitPpm;
        mgM3CheckBox = binding.cbPyxisUnitMgM3;
        cancelButton = binding.txtCancel;
        confirmButton = binding.txtConfirm;

        // Defaults when nothing is stored are ppm on and mg/m³ off. The listener is attached after
        // these calls so that loading the saved state does not write it back.
        ppmCheckBox.setChecked(PreferenceUtils.getBoolean2(getContext(), "PYXIS_UNIT_PPM_KEY", true));
        mgM3CheckBox.setChecked(PreferenceUtils.getBoolean2(getContext(), "PYXIS_UNIT_MG_M3_KEY", false));
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this::onUnitChecked;
        ppmCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        mgM3CheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkClickInterval()) {
                    return;
                }
                // With no listener set, Confirm leaves the dialog open.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // 至少保留一个单位处于选中状态
    private void onUnitChecked(CompoundButton btn, boolean state) {
        // When the change would leave nothing checked, ppm is re-checked. That call runs this
        // listener again with ppm checked and stores ppm as true. The outer call then stores the
        // new state, false, under the mg/m³ key and returns.
        if (!ppmCheckBox.isChecked() && !mgM3CheckBox.isChecked()) {
            ppmCheckBox.setChecked(true);
            PreferenceUtils.putBoolean(getContext(), "PYXIS_UNIT_MG_M3_KEY", state);
            return;
        }
        if (btn.getId() == R.id.cb_pyxis_unit_ppm) {
            PreferenceUtils.putBoolean(getContext(), "PYXIS_UNIT_PPM_KEY", state);
        }
        if (btn.getId() == R.id.cb_pyxis_unit_mg_m3) {
            PreferenceUtils.putBoolean(getContext(), "PYXIS_UNIT_MG_M3_KEY", state);
        }
    }

    @Override
    protected void afterCreate() {

    }

    public interface UnitConfirmListener {
        void onConfirm();
    }
}
