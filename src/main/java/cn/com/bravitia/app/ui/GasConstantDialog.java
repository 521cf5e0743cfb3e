/*
 * Edits the standard gas constant temperature as a whole number. initView fills the input with the
 * value saved under STANDARD_GAS_CONSTANT_TEMPERATURE_KEY, or 20 when none is saved. Confirm
 * parses the text and hands the integer to a GasConstantListener before closing. The dialog itself
 * writes nothing to preferences.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.view.View;

import app.binding.EditStandardGasConstantTemperatureBinding;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

import cn.com.norvotro.utils.PreferenceUtils;

/**
 * 标准气体恒定温度输入对话框
 */
public class GasConstantDialog extends BaseDialog {
    /**
     * Kept so initView can read preferences with the context given to the constructor.
     */
    private final Context context;
    private GasConstantListener listener;
    // 视图控件
    CustomFontTextView titleText, confirmButton, cancelButton;
    ClearEditText temperatureInput;

    public GasConstantDialog(Context context, GasConstantListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 回调接口
     */
    public interface GasConstantListener {
        void onConfirm(int temperature);
    }

    @Override
    protected void afterCreate() {
    }

    @Override
    protected void setupWindow() {
    }

    @Override
    protected void initView() {
        // 绑定布局
        EditStandardGasConstantTemperatureBinding binding = EditStandardGasConstantTemperatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        titleText = binding.txtTop;
        temperatureInput = binding.editStandardGasConstantTemperature;
        confirmButton = binding.txtConfirm;
        cancelButton = binding.txtCancel;
        // 显示已保存的温度值
        temperatureInput.setText("" + PreferenceUtils.getInt2(context, "STANDARD_GAS_CONSTANT_TEMPERATURE_KEY", 20));

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkClickInterval() && listener != null) {
                    int temperature;
                    try {
                        // The text is not trimmed, so " 25", an empty field, a decimal such as
                        // "20.5" or a number beyond int range throws and lands in the catch; a
                        // negative number such as "-5" parses.
                        temperature = Integer.parseInt(temperatureInput.getText().toString());
                    } catch (NumberFormatException e) {
                        // 输入为空或不是整数时不做处理
                        return;
                    }
                    // Reached only with a parsed value; the dialog closes right after the
                    // callback.
                    listener.onConfirm(temperature);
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
}
