/*
 * A dialog that cannot be cancelled, showing the stored encrypt-key string and letting the user
 * type a new value, which goes to the listener on confirm. initView fills the key label from
 * PreferenceUtils and wires both buttons to onClick. The dialog itself writes nothing back to
 * preferences; saving the typed value is left to the listener.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.view.View;

import cn.com.bravitia.app.R;
import app.binding.ManageFactoryPatternDialogBinding;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

import cn.com.norvotro.utils.PreferenceUtils;

public class EncryptKeyDialog extends BaseDialog {

    ClearEditText input;
    CustomFontTextView keyView;
    private final Context context;
    private final EncryptKeyListener listener;

    public interface EncryptKeyListener {
        void onEncryptKeySet(String value);
    }

    public EncryptKeyDialog(Context context, EncryptKeyListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void initView() {
        ManageFactoryPatternDialogBinding binding = ManageFactoryPatternDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        input = binding.editPassword;
        keyView = binding.textAuthCode;

        binding.txtConfirm.setOnClickListener(this::onClick);
        binding.txtCancel.setOnClickListener(this::onClick);
        setCancelable(false);

        // The key Setting_encrypt_key is read with an empty string passed as the default for the
        // case where nothing is stored.
        String decryptKey = PreferenceUtils.getString2(context, "Setting_encrypt_key", "");
        keyView.setText(decryptKey);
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
        if (id == R.id.txt_cancel) {
            dismiss();
        } else if (id == R.id.txt_confirm) {
            // Confirm only fires when checkClickInterval() returns true and a listener exists;
            // otherwise the dialog remains showing.
            if (checkClickInterval() && listener != null) {
                // A null Editable becomes an empty string, so the listener never gets null; the
                // text is passed as typed, without trimming.
                String value = input.getText() == null ? "" : input.getText().toString();
                listener.onEncryptKeySet(value);
                dismiss();
            }

        }
    }
}
