/*
 * Lets the user choose one of three concentration conversion factors and returns its index, not
 * the factor itself, to a ConcentrationListener. initView gives each radio button the same sized
 * left icon and registers a change listener that maps the checked id to index 0, 1 or 2. It then
 * restores the stored index from preferences by checking the matching button. Confirm passes the
 * current index to onSelected and closes; cancel closes without a callback.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioGroup;

import app.binding.ConcentrationDialogBinding;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

/**
 * 浓度换算因子对话框
 */
public class ConcentrationFactorDialog extends BaseDialog {
    // 布局ID相关
    CustomFontRadioButton totalHydrocarbonButton, methaneButton, unmethaneButton;
    RadioGroup factorGroup;
    CustomFontTextView cancelButton, confirmButton;
    private ConcentrationListener listener;
    // 数据变量
    private int selectedFactor = 0; // 用户选择的换算因子（0-2） 1.0/3.5/9.0

    public ConcentrationFactorDialog(Context context, ConcentrationListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 换算因子选择回调
     */
    public interface ConcentrationListener {
        void onSelected(int factor);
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
        ConcentrationDialogBinding binding = ConcentrationDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 赋值布局ID控件
        factorGroup = binding.radioGroup;
        totalHydrocarbonButton = binding.radioButton1;
        methaneButton = binding.radioButton3Dot5;
        unmethaneButton = binding.radioButton9;
        cancelButton = binding.txtCancel;
        confirmButton = binding.txtConfirm;

        // Each button gets the same icon and size before the change listener is attached.
        setButtonIcon(totalHydrocarbonButton, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        setButtonIcon(methaneButton, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        setButtonIcon(unmethaneButton, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        // 监听RadioButton选择
        factorGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Other ids leave selectedFactor as it was.
                switch (checkedId) {
                    case R.id.rbtn_1:
                        selectedFactor = 0; // 1.0
                        break;
                    case R.id.rbtn_3_dot_5:
                        selectedFactor = 1; // 3.5
                        break;
                    case R.id.rbtn_9:
                        selectedFactor = 2; // 9.0
                        break;
                }
            }
        });
        // 获取之前选择的因子
        selectedFactor = PreferenceUtils.getInt2(getContext(), "CONVERTED_CONCENTRATION_FACTOR_KEY", 0);
        // Checking a button fires the listener above, which sets selectedFactor to the same index.
        // A stored value outside 0–2 checks no button and stays in selectedFactor, so confirm
        // passes it on as is.
        switch (selectedFactor) {
            case 0:
                factorGroup.check(R.id.rbtn_1); // 默认选择1
                break;
            case 1:
                factorGroup.check(R.id.rbtn_3_dot_5); // 选择3.5
                break;
            case 2:
                factorGroup.check(R.id.rbtn_9); // 选择9
                break;
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checkClickInterval and a non-null listener are needed before the index is
                // sent and the dialog closes.
                if (checkClickInterval() && listener != null) {
                    listener.onSelected(selectedFactor);
                    dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener.
                dismiss();
            }
        });
    }
}
