/*
 * A yes/no dialog built from DialogCloseBinding that cannot be cancelled. A confirm tap is
 * reported to its listener, and either button closes the dialog.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.view.View;

import cn.com.bravitia.app.R;
import app.binding.DialogCloseBinding;

public class ConfirmDialog extends BaseDialog {

    /**
     * Receives the confirm event; ConfirmDialog always passes an empty string as the argument.
     */
    public interface ConfirmListener {
        void onConfirm(String confirm);
    }

    private final Context context;
    private final ConfirmListener listener;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void initView() {
        DialogCloseBinding binding = DialogCloseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txtConfirm.setOnClickListener(this::onClick);
        binding.txtCancel.setOnClickListener(this::onClick);
        // Back presses and outside taps do not close the dialog, so one of the two buttons must be
        // used.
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
        int viewId = view.getId();
        if (viewId == R.id.txt_cancel) {
            dismiss();
        } else if (viewId == R.id.txt_confirm) {
            // With a null listener, or when checkClickInterval() returns false, the tap is ignored
            // and the dialog stays open.
            if (checkClickInterval() && listener != null) {
                listener.onConfirm("");
                dismiss();
            }
        }
    }
}
