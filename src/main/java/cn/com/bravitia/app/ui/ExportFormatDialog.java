/*
 * Asks for an export file type and a file name, then passes both to an ExportListener. initView
 * puts the same sized left icon on the CSV, TXT and PNG buttons, maps the checked button to format
 * code "0", "1" or "2", and checks CSV by default. Confirm trims the typed name and refuses an
 * empty one with a toast. Otherwise it sends the code and the name and closes. Cancel closes
 * without calling back.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import app.binding.SelectFileTypeDialogBinding;
import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import androidx.annotation.IdRes;

/**
 * 数据导出 + 文件类型对话框
 */
public class ExportFormatDialog extends BaseDialog {
    // 布局ID相关
    CustomFontRadioButton csvButton, txtButton, pngButton;
    RadioGroup formatGroup;
    CustomFontTextView cancelButton, confirmButton;
    ClearEditText fileNameInput;
    private ExportListener listener;
    // 数据变量
    private String format = "0"; // 0=CSV,1=TXT,2=PNG

    public ExportFormatDialog(Context context, ExportListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 数据导出 + 文件类型 回调
     */
    public interface ExportListener {
        void onConfirm(String format, String fileName);
    }

    /**
     * 设置按钮图标
     */
    private void setButtonIcon(final CustomFontRadioButton button, final int iconResId, final int sizeResId) {
        Drawable drawable = ResourceUtils.getDrawable2(iconResId);
        int size = (int) ResourceUtils.getDimension2(sizeResId);
        drawable.setBounds(0, 0, size, size);
        button.setCompoundDrawables(drawable, null, null, null);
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
        SelectFileTypeDialogBinding binding = SelectFileTypeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 赋值布局ID控件
        csvButton = binding.rbtnCsv;
        txtButton = binding.rbtnTxt;
        pngButton = binding.rbtnPng;
        formatGroup = binding.radioGroup;
        cancelButton = binding.txtCancel;
        confirmButton = binding.txtConfirm;
        fileNameInput = binding.txtFileName;

        setButtonIcon(csvButton, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        setButtonIcon(txtButton, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        setButtonIcon(pngButton, R.drawable.selector_ic_select_file_type, R.dimen.h30);

        // 监听RadioButton选择
        formatGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Unknown ids keep the previous code.
                switch (checkedId) {
                    case R.id.rbtn_csv:
                        format = "0";
                        break;
                    case R.id.rbtn_txt:
                        format = "1";
                        break;
                    case R.id.rbtn_png:
                        format = "2";
                        break;
                }
            }
        });

        // Fires the listener above, so format is "0" when the dialog opens.
        formatGroup.check(R.id.rbtn_csv);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkClickInterval() && listener != null) {
                    // Trimming makes a name of only spaces count as empty; for example, "  log1 "
                    // is sent as "log1".
                    String fileName = fileNameInput.getText().toString().trim();
                    if (TextUtils.isEmpty(fileName)) {
                        // The return keeps the dialog open so the user can type a name.
                        ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_dialog_context));
                        return;
                    }
                    listener.onConfirm(format, fileName);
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
