/*
 * Shows a dialog where the user picks a data component and a concentration unit, and hands both
 * choices to a ComponentUnitListener. initView inflates the layout and registers change listeners
 * on two radio groups, which write the choice into the component and unit fields. It then checks
 * the default buttons, so those listeners run once. The confirm button reads the two fields at
 * click time, so the callback gets whatever is checked at that moment. Cancel calls onCancel and
 * closes the dialog.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import app.binding.DetectLimitTypeDialogBinding;
import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

/**
 * 数据组分 + 浓度单位对话框
 */
public class ComponentUnitDialog extends BaseDialog {
    // 布局ID相关
    CustomFontRadioButton firstButton, secondButton;
    RadioGroup componentGroup, unitGroup;
    CustomFontTextView cancelButton, confirmButton;
    /**
     * Held from construction; confirm only fires onConfirm when it is non-null.
     */
    private ComponentUnitListener listener;
    // 数据变量
    private String component = "0"; // 0=总烃, 1=甲烷, 2=非甲烷总烃
    /**
     * These exact strings are what ReportExportDialog switches on, so a spelling change here must
     * be made there too.
     */
    private String unit = "mgC/m3"; //  mgC/m3,   mg/m3(CH4),  ppmCH4 默认为mgC/m3

    public ComponentUnitDialog(Context context, ComponentUnitListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 数据组分 + 浓度单位 回调
     */
    public interface ComponentUnitListener {
        void onConfirm(String component, String unit);

        // 取消回调
        void onCancel();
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
        DetectLimitTypeDialogBinding binding = DetectLimitTypeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 赋值布局ID控件
        firstButton = binding.totalHydrocarbonRadio;
        secondButton = binding.methaneRadio;
        componentGroup = binding.radioGroup;
        unitGroup = binding.unitRadioGroup;
        cancelButton = binding.cancelText;
        confirmButton = binding.confirmText;

        // 监听RadioGroup选择
        componentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // An id outside the three cases leaves component unchanged.
                switch (checkedId) {
                    case R.id.rbtn_total_hydrocarbon:
                        component = "0";
                        break;
                    case R.id.rbtn_methane:
                        component = "1";
                        break;
                    case R.id.rbtn_unmethane:
                        component = "2";
                        break;
                }
            }
        });

        // 监听RadioGroup选择
        unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // An id outside the three cases leaves unit unchanged.
                switch (checkedId) {
                    case R.id.rbtn_unit_mgcm3:
                        unit = "mgC/m3";
                        break;
                    case R.id.rbtn_unit_mgM3CH4:
                        unit = "mg/m3(CH4)";
                        break;
                    case R.id.rbtn_unit_ppmch4:
                        unit = "ppmCH4";
                        break;
                }
            }
        });

        // 默认选中总烃和mgC/m3
        componentGroup.check(R.id.rbtn_total_hydrocarbon);
        unitGroup.check(R.id.rbtn_unit_mgcm3);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkClickInterval, from BaseDialog, must also return true; when either check
                // fails, nothing is sent and the dialog stays open.
                if (checkClickInterval() && listener != null) {
                    listener.onConfirm(component, unit);
                    dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the cancel to the listener before the dialog closes.
                listener.onCancel();
                dismiss();
            }
        });
    }
}
