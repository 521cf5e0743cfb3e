/*
 * A single-field dialog built from ManagePasswordBinding that cannot be cancelled. Its confirm and
 * cancel texts both route to onClick, which hands the typed text to InputListener and then
 * dismisses.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.view.View;

import cn.com.bravitia.app.R;
import app.binding.ManagePasswordBinding;

import com.android.commonweight.ClearEditText;

public class InputDialog2 extends BaseDialog {

    private final Context context;
    private final InputListener listener;

    public interface InputListener {
        void onInputConfirmed(String value);
    }

    ClearEditText input;

    public InputDialog2(Context context, InputListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void initView() {
        ManagePasswordBinding binding = ManagePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        input = binding.passwordEdit;

        binding.confirmText.setOnClickListener(this::onClick);
        binding.cancelText.setOnClickListener(this::onClick);
        setCancelable(false);
    }

    @Override
    protected void setupWindow() {
    }

    @Override
    protected void afterCreate() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The branches compare against R.id.txt_cancel and R.id.txt_confirm; a click from a view
        // with any other id does nothing.
        if (id == R.id.txt_cancel) {
            dismiss();
        } else if (id == R.id.txt_confirm) {
            // Only when checkClickInterval() returns true and a listener is set does the value go
            // out and the dialog close.
            if (checkClickInterval() && listener != null) {
                // Null text becomes an empty string, so onInputConfirmed never receives null.
                String value = input.getText() == null ? "" : input.getText().toString();
                listener.onInputConfirmed(value);
                dismiss();
            }

        }
    }
}
