/*
 * A dialog for choosing between two gas options, reported to a GasTypeListener as the code "1" or
 * "2". initView builds the view from its binding, sets the icons, and wires the radio group so
 * gasType always matches the checked button. Confirm passes gasType to the listener and closes the
 * dialog. Cancel calls onCancel and closes the dialog.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import app.binding.DialogSelectQcTypeBinding;
import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

public class GasTypeDialog extends BaseDialog {

    CustomFontRadioButton standardGasRadio;
    CustomFontRadioButton zeroGasRadio;
    RadioGroup unitGroup;
    CustomFontTextView cancelView;
    CustomFontTextView confirmView;

    private GasTypeListener listener;
    /**
     * Holds "1" for the standard-gas button and "2" for the zero-gas button. It starts at "1" so
     * it matches the button that initView checks first.
     */
    private String gasType = "1";

    public GasTypeDialog(Context context, GasTypeListener listener) {
        super(context);

        this.listener = listener;
    }

    /**
     * Resizes the drawable to a square h pixels wide and sets it as the left compound drawable.
     * setCompoundDrawables draws each drawable at the bounds it already has, so without setBounds
     * the icon would have empty bounds and would not show.
     */
    private void setRadioIcon(CustomFontRadioButton view, int res, int dimen) {
        Drawable dr = ResourceUtils.getDrawable2(res);
        int h = (int) ResourceUtils.getDimension2(dimen);
        dr.setBounds(0, 0, h, h);
        view.setCompoundDrawables(dr, null, null, null);
    }

    @Override
    protected void initView() {
        DialogSelectQcTypeBinding binding = DialogSelectQcTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        standardGasRadio = binding.standardGasRadioButton;
        zeroGasRadio = binding.zeroGasRadioButton;
        unitGroup = binding.radioGroup;
        cancelView = binding.cancelText;
        confirmView = binding.confirmText;

        setRadioIcon(standardGasRadio, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        setRadioIcon(zeroGasRadio, R.drawable.selector_ic_select_file_type, R.dimen.h30);

        // The listener is registered before the initial check below, so it also runs for that
        // check. gasType is then set from the checked button, not only from its initial value.
        unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_standard_gas:
                        gasType = "1";
                        break;
                    case R.id.rbtn_zero_gas:
                        gasType = "2";
                        break;
                }
            }
        });
        // Standard gas is checked by default, giving gasType "1" unless the user picks zero gas.
        unitGroup.check(R.id.rbtn_standard_gas);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is called and the dialog closed only when checkClickInterval()
                // passes and a listener exists. Otherwise the click does nothing and the dialog
                // stays open.
                if (checkClickInterval()) {
                    if (listener != null) {
                        listener.onConfirm(gasType);
                        dismiss();
                    }
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dismiss();
            }
        });
    }

    @Override
    protected void afterCreate() {

    }

    @Override
    protected void setupWindow() {

    }

    /**
     * Receives the selected gas code on confirm, or a notice when the user cancels.
     */
    public interface GasTypeListener {
        void onConfirm(String gasType);

        void onCancel();
    }
}
