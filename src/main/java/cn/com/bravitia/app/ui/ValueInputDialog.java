/*
 * A dialog that asks for one numeric setting, chosen by an integer type code from 1 to 9. initView
 * picks the title, field label and hint for that code. onClick handles both buttons by id: confirm
 * passes the text to the ValueListener, and cancel calls onCancel. Both then close the dialog.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.view.View;

import app.binding.DialogSettingDataBinding;
import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

public class ValueInputDialog extends BaseDialog {

    ClearEditText inputEdit;
    CustomFontTextView titleText;
    CustomFontTextView labelText;

    private final ValueListener listener;
    private final Context context;
    /**
     * Selects the quantity whose title, label and hint are shown. A value outside 1 to 9 leaves
     * the layout's own text.
     */
    private int type;

    public ValueInputDialog(Context context, int type, ValueListener listener) {
        super(context);
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void initView() {
        DialogSettingDataBinding binding = DialogSettingDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        inputEdit = binding.editPassword;
        titleText = binding.txtTop;
        labelText = binding.tvName;

        // Both buttons share one handler, which tells them apart by view id.
        binding.txtConfirm.setOnClickListener(this::onClick);
        binding.txtCancel.setOnClickListener(this::onClick);

        // Lets the back key close the dialog as well as the cancel button.
        setCancelable(true);

        // Each case sets the title, field label and input hint for one quantity. The text appears
        // only in the UI; the code reported to the listener is the raw input.
        switch (type) {
            case 1:
                titleText.setText("设置截面积");
                labelText.setText("截面积");
                inputEdit.setHint("请输入截面积");
                break;
            case 2:
                titleText.setText("设置含湿量");
                labelText.setText("含湿量");
                inputEdit.setHint("请输入含湿量");
                break;
            case 3:
                titleText.setText("设置静压");
                labelText.setText("静压");
                inputEdit.setHint("请输入静压");
                break;
            case 4:
                titleText.setText("设置动压");
                labelText.setText("动压");
                inputEdit.setHint("请输入动压");
                break;
            case 5:
                titleText.setText("设置工况流速");
                labelText.setText("工况流速");
                inputEdit.setHint("请输入工况流速");
                break;
            case 6:
                titleText.setText("设置大气压");
                labelText.setText("大气压");
                inputEdit.setHint("请输入大气压");
                break;
            case 7:
                titleText.setText("设置烟温");
                labelText.setText("烟温");
                inputEdit.setHint("请输入烟温");
                break;
            case 8:
                titleText.setText("设置含氧量");
                labelText.setText("含氧量");
                inputEdit.setHint("请输入含氧量");
                break;
            case 9:
                titleText.setText("设置采样流量");
                labelText.setText("采样流量");
                inputEdit.setHint("请输入采样流量");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_confirm:
                // The value is sent only when checkClickInterval() passes and a listener exists,
                // and the dialog is closed only in that case.
                if (checkClickInterval()) {
                    if (listener != null) {
                        // A null Editable is reported as an empty string. No parsing or range
                        // check happens here, so the listener receives the text as typed.
                        String value = inputEdit.getText() == null ? "" : inputEdit.getText().toString();
                        listener.onConfirm(value);
                        dismiss();
                    }
                }
                break;
            case R.id.txt_cancel:
                // The listener's onCancel runs before the dialog is dismissed.
                listener.onCancel();
                dismiss();
                break;
        }
    }

    @Override
    protected void afterCreate() {

    }

    @Override
    protected void setupWindow() {

    }

    /**
     * Receives the entered text on confirm, or a notice when the cancel button is pressed.
     */
    public interface ValueListener {
        void onConfirm(String value);

        void onCancel();
    }
}
