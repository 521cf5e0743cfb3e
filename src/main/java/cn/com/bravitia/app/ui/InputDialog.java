/*
 * A single-field text entry dialog. Confirm hands the typed text to an InputListener and closes
 * the dialog. Cancel only closes it, because InputListener has no cancel callback.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.binding.WifiPwdDialogBinding;

import com.android.commonweight.CustomFontTextView;

public class InputDialog extends BaseDialog {

    EditText inputEdit;
    CustomFontTextView confirmView;
    CustomFontTextView cancelView;

    private InputListener listener;

    public InputDialog(Context context, InputListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected void initView() {
        WifiPwdDialogBinding binding = WifiPwdDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        inputEdit = binding.editWifiPwd;
        confirmView = binding.txtConfirm;
        cancelView = binding.txtCancel;
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is delivered only when checkClickInterval() passes and a listener
                // exists, and only then is the dialog closed. An empty field is delivered as an
                // empty string.
                if (checkClickInterval()) {
                    if (listener != null) {
                        listener.onConfirm(inputEdit.getText().toString());
                        dismiss();
                    }
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without telling the listener.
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
     * Gets the entered text when the user confirms.
     */
    public interface InputListener {
        void onConfirm(String value);
    }
}
