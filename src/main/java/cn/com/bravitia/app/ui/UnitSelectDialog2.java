/*
 * A unit picker dialog that maps a unit string to one of four radio buttons and back. initView
 * checks the button for the incoming unit, and the group listener rewrites unit as the user
 * changes the choice. Confirm sends unit to the UnitListener. The VOL% option is shown only when
 * the ENABLE_VOL_UNIT_KEY preference is true.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioGroup;

import app.binding.SelectPf300UnitDialogBinding;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

public class UnitSelectDialog2 extends BaseDialog {

    CustomFontRadioButton ppmRadio;
    CustomFontRadioButton mgM3Radio;
    CustomFontRadioButton volRadio;
    CustomFontRadioButton hydrocarbonRadio;
    RadioGroup unitGroup;
    CustomFontTextView cancelView;
    CustomFontTextView confirmView;

    /**
     * Holds the constructor value until the user picks another option. It is then one of the four
     * strings in onUnitChecked.
     */
    private String unit;
    private final UnitListener listener;


    public UnitSelectDialog2(Context context, String unit, UnitListener listener) {
        super(context);
        this.unit = unit;
        this.listener = listener;
    }

    @Override
    protected void initView() {
        SelectPf300UnitDialogBinding binding = SelectPf300UnitDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ppmRadio = binding.rbtnPpm;
        mgM3Radio = binding.rbtnUnitMgM3;
        volRadio = binding.rbtnVol;
        hydrocarbonRadio = binding.rbtnMgM3Ch4AndMgcM3;
        unitGroup = binding.radioGroup;
        cancelView = binding.txtCancel;
        confirmView = binding.txtConfirm;

        setRadioIcon(ppmRadio, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        setRadioIcon(mgM3Radio, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        setRadioIcon(hydrocarbonRadio, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        // The VOL% option is made visible, and given its icon, only when this preference is true.
        // It defaults to false when the preference is unset.
        boolean enableVolUnit = PreferenceUtils.getBoolean2(getContext(), "ENABLE_VOL_UNIT_KEY", false);
        if (enableVolUnit) {
            volRadio.setVisibility(View.VISIBLE);
            setRadioIcon(volRadio, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        }

        // Stays -1 unless unit matches a known string. It falls to the default branch below, which
        // checks ppm.
        int checked = -1;

        // unit must not be null, because a switch on a null String throws NullPointerException.
        // The strings here must match those set in onUnitChecked exactly, or the current unit
        // would show ppm.
        switch (unit) {
            case "ppm":
                checked = 0;
                break;
            case "T-以甲烷计，M-以甲烷计，NMHC-以碳计":
                checked = 4;  // rbtn_mg_m3_ch4_and_mgc_m3
                break;
            case "mg/m3":
                checked = 2;  // rbtn_unit_mg_m3
                break;
            case "VOL%":
                checked = 3;  // rbtn_vol
                break;
        }

        // "ppm" gives 0, which is not listed, so it reaches the default branch just like an
        // unrecognized unit.
        switch (checked) {
            case 4:
                unitGroup.check(R.id.rbtn_mg_m3_ch4_and_mgc_m3);
                break;
            case 2:
                unitGroup.check(R.id.rbtn_unit_mg_m3);
                break;
            case 3:
                unitGroup.check(R.id.rbtn_vol);
                break;
            default:
                unitGroup.check(R.id.rbtn_ppm);
                break;
        }

        // The listener is attached after the initial check, so that check does not change unit. An
        // unrecognized unit shows ppm checked but is reported unchanged if the user confirms
        // without picking.
        unitGroup.setOnCheckedChangeListener(this::onUnitChecked);
        confirmView.setOnClickListener(this::onConfirmClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    @Override
    protected void afterCreate() {

    }

    @Override
    protected void setupWindow() {


    }

    /**
     * Maps each button id back to the same unit strings that initView recognizes. Any other id
     * leaves unit unchanged.
     */
    private void onUnitChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_ppm:
                unit = "ppm";
                break;
            case R.id.rbtn_mg_m3_ch4_and_mgc_m3:
                unit = "T-以甲烷计，M-以甲烷计，NMHC-以碳计";
                break;
            case R.id.rbtn_unit_mg_m3:
                unit = "mg/m3";
                break;
            case R.id.rbtn_vol:
                unit = "VOL%";
                break;
        }
    }

    private void onConfirmClick(View view) {
        // The unit is sent and the dialog closed only when checkClickInterval() passes and a
        // listener exists. Otherwise the dialog stays open.
        if (checkClickInterval() && listener != null) {
            listener.onConfirm(unit);
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        listener.onCancel();
        dismiss();
    }

    /**
     * Sizes the drawable to an h by h square before use, because setCompoundDrawables draws at
     * existing bounds.
     */
    private void setRadioIcon(CustomFontRadioButton view, int res, int dimen) {
        Drawable dr = ResourceUtils.getDrawable2(res);
        int h = (int) ResourceUtils.getDimension2(dimen);
        dr.setBounds(0, 0, h, h);
        view.setCompoundDrawables(dr, null, null, null);
    }

    public interface UnitListener {
        void onConfirm(String unit);

        void onCancel();
    }
}
