/*
 * Dialog that asks for the upper bound of a range whose lower bound was given at construction,
 * plus an optional remark. On Confirm the text is checked in order: not empty, a parseable float,
 * then strictly greater than minValue. Only a value that passes all three reaches the listener,
 * after which the dialog closes. Cancel only dismisses.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.view.View;

import app.binding.DialogAddDataRangeBinding;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.ui.ToastUtils;

public class InputMaxValueDialog extends BaseDialog {

    ClearEditText maxValueInput, remarkInput;
    CustomFontTextView confirmButton, cancelButton;
    private final Context context;
    private float minValue;
    private ValueConfirmListener listener;

    public InputMaxValueDialog(Context context, float minValue, ValueConfirmListener listener) {
        super(context);
        this.context = context;
        this.minValue = minValue;
        this.listener = listener;
    }

    @Override
    protected void setupWindow() {

    }

    /**
     * Runs from onStart, so the binding is inflated and the content view replaced each time the
     * dialog is shown.
     */
    @Override
    protected void initView() {
        DialogAddDataRangeBinding binding = DialogAddDataRangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        maxValueInput = binding.maxEdit;
        remarkInput = binding.descEdit;
        confirmButton = binding.confirmText;
        cancelButton = binding.cancelText;

        maxValueInput.setHint("请输入该区间段最大值（需大于" + minValue + "）");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkClickInterval()) {
                    return;
                }
                // If no listener was supplied, Confirm does nothing and the dialog stays open.
                if (listener != null) {
                    if (maxValueInput.getText() == null || maxValueInput.getText().toString().isEmpty()) {
                        ToastUtils.showTextToastLongTime("最大值不得为空");
                        return;
                    }
                    float maxValue;
                    try {
                        maxValue = Float.parseFloat(maxValueInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showTextToastLongTime("最大值格式不正确");
                        return;
                    }
                    // The bound is strict. With minValue 10, "10" is rejected and "10.5" is
                    // accepted.
                    if (maxValue <= minValue) {
                        ToastUtils.showTextToastLongTime("最大值需大于" + minValue);
                        return;
                    }
                    // A missing remark is passed as an empty string rather than null.
                    listener.onConfirm(
                            maxValue,
                            remarkInput.getText() == null ? "" : remarkInput.getText().toString());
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

    @Override
    protected void afterCreate() {

    }

    public interface ValueConfirmListener {
        void onConfirm(float maxValue, String remark);
    }
}
