/*
 * Collects quality-control gas details in a modal dialog and reports them through
 * GasInputListener: number, concentration, unit, gas type and expiry date. The constructor stores
 * the mode, listener and context. initView, an override of BaseDialog, inflates the layout, adapts
 * labels to the mode and starts a five-minute countdown. The radio listeners keep
 * concentrationUnit and gasType in step with the user's choices, and onClick reads them together
 * with the text fields. Confirm (when a listener is set), cancel and timer expiry each end by
 * notifying the listener and dismissing the dialog.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bradania.library.develop.utils.ui.ToastUtils;

import com.bradania.library.develop.utils.other.ResourceUtils;

import cn.com.norvotro.utils.DateUtils;

import androidx.annotation.IdRes;

import app.binding.InputQcInfoDialogBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class GasInputDialog extends BaseDialog {


    /**
     * Receives the outcome. onConfirm gets every value as a string, with empty strings for a blank
     * number or an unpicked expiry date. onCancel fires from the cancel button or when the
     * countdown runs out.
     */
    public interface GasInputListener {
        void onConfirm(String No, String concentration, String unit, String type, String expiryDate);

        void onCancel();
    }

    CustomFontTextView numberLabel;
    ClearEditText numberInput;
    CustomFontTextView concentrationLabel;
    ClearEditText concentrationInput;
    RadioGroup unitGroup;
    CustomFontRadioButton mgCRadio;
    CustomFontRadioButton ppmRadio;
    LinearLayout gasTypeLayout;
    RadioGroup gasTypeGroup;
    CustomFontRadioButton methaneRadio;
    CustomFontRadioButton propaneRadio;
    CustomFontTextView expiryDateText;
    CustomFontTextView countdownText;
    CustomFontTextView cancelButton;
    CustomFontTextView confirmButton;

    private final GasInputListener resultListener;
    /**
     * Only the value "1" selects the standard-gas layout with the gas type choice. Any other value
     * gives the zero-gas layout, where concentration is locked at "0".
     */
    private final String gasMode;
    private final Context context;


    /**
     * Starting values reported when the user never touches the radio groups. gasType keeps METHANE
     * in zero-gas mode, where its group is hidden.
     */
    private String concentrationUnit = "ppmCH4";
    private String gasType = "METHANE";

    public GasInputDialog(Context context, String gasMode, GasInputListener listener) {
        super(context);

        this.context = context;
        this.gasMode = gasMode;
        this.resultListener = listener;
    }

    /**
     * setCompoundDrawables draws a drawable with the bounds it already has, and a freshly loaded
     * drawable has empty bounds. The bounds are therefore set to a square of the given dimension
     * first, or the icon would not appear.
     */
    private void setRadioIcon(CustomFontRadioButton button, int iconResId, int iconSizeResId) {
        Drawable icon = ResourceUtils.getDrawable2(iconResId);
        int iconSize = (int) ResourceUtils.getDimension2(iconSizeResId);
        icon.setBounds(0, 0, iconSize, iconSize);

        button.setCompoundDrawables(icon, null, null, null);
    }

    @Override
    protected void initView() {
        InputQcInfoDialogBinding b = InputQcInfoDialogBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        // The dialog is centred and stretched to the full screen width, with its height following
        // the content.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        numberLabel = b.txtNumber;
        numberInput = b.editNumber;
        concentrationLabel = b.txtConcentration;
        concentrationInput = b.editConcentration;
        unitGroup = b.rgGasUnit;
        mgCRadio = b.rbtnPpm;
        ppmRadio = b.rbtnMgC;
        gasTypeLayout = b.llStandardGasType;
        gasTypeGroup = b.rgStandardGasType;
        methaneRadio = b.rbtnMethane;
        propaneRadio = b.rbtnPropane;
        expiryDateText = b.txtExpiryDate;
        countdownText = b.txtCountdown;
        cancelButton = b.txtCancel;
        confirmButton = b.txtConfirm;

        // All three clickable views route to onClick, which dispatches on the view id.
        expiryDateText.setOnClickListener(this::onClick);
        confirmButton.setOnClickListener(this::onClick);
        cancelButton.setOnClickListener(this::onClick);

        if (gasMode.equals("1")) {
            numberLabel.setText("标气号：");
            numberInput.setHint("请输入标气号（选填）");
            concentrationLabel.setText("*标气浓度：");
            concentrationInput.setHint("请输入标气浓度（必填）");
            gasTypeLayout.setVisibility(View.VISIBLE);

            setRadioIcon(methaneRadio, R.drawable.selector_ic_select_file_type, R.dimen.h30);
            setRadioIcon(propaneRadio, R.drawable.selector_ic_select_file_type, R.dimen.h30);

            // Maps the checked radio id to the gas type string that onConfirm receives. Any other
            // id leaves gasType unchanged.
            gasTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.rbtn_methane:
                            gasType = "METHANE";

                            break;
                        case R.id.rbtn_propane:
                            gasType = "PROPANE";

                            break;
                    }
                }
            });
        } else {
            numberLabel.setText("零气号：");
            numberInput.setHint("请输入零气号（选填）");
            concentrationLabel.setText("*零气浓度：");
            // The field is disabled and prefilled with "0", so the required-concentration check in
            // onClick always passes in zero-gas mode.
            concentrationInput.setEnabled(false);
            concentrationInput.setFocusable(false);
            concentrationInput.setText("0");
            concentrationInput.setHint("请输入零气浓度（必填）");
            gasTypeLayout.setVisibility(View.GONE);
        }

        setRadioIcon(mgCRadio, R.drawable.selector_ic_select_file_type, R.dimen.h30);
        setRadioIcon(ppmRadio, R.drawable.selector_ic_select_file_type, R.dimen.h30);

        // Keeps concentrationUnit in step with the checked unit button. It is registered in both
        // modes.
        unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_mg_c:
                        concentrationUnit = "mgC/m3";

                        break;
                    case R.id.rbtn_ppm:
                        concentrationUnit = "ppmCH4";

                        break;
                }
            }
        });

        // Counts down 300000 ms (five minutes) in 1000 ms steps, updating countdownText each tick.
        CountDownTimer timeDown = new CountDownTimer(300000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 125000 ms left, min is 2 and sec is 5, shown as "2:5" because
                // neither number is zero-padded.
                long min = (millisUntilFinished / (1000 * 60)) % 60;//分钟
                long sec = (millisUntilFinished / 1000) % 60;//秒数

                countdownText.setText("若 " + min + ":" + sec + " 内未开始，本次质控将自动取消");
            }

            @Override
            public void onFinish() {
                // The timer is not cancelled when the dialog closes another way. This check keeps
                // an already dismissed dialog from reporting a second, late cancel.
                if (isShowing()) {
                    resultListener.onCancel();
                    dismiss();
                }
            }
        };

        timeDown.start();
        // Back presses and outside touches cannot close the dialog, so the buttons and the timer
        // are the only ways out.
        setCancelable(false);
    }

    @Override
    protected void afterCreate() {

    }

    @Override
    protected void setupWindow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_confirm:
                // Confirm is handled only when the inherited checkClickInterval() allows it. With
                // a null listener nothing happens and the dialog stays open.
                if (checkClickInterval()) {
                    if (resultListener != null) {
                        // A blank concentration shows a toast naming the gas kind and returns
                        // without dismissing, so the user can correct the entry.
                        if ((concentrationInput.getText() == null) || concentrationInput.getText().toString().isEmpty()) {
                            ToastUtils.showTextToastGCST("请填写" + (gasMode.equals("1") ? "标气" : "零气") + "浓度");
                            return;
                        }

                        String No = (numberInput.getText() == null) ? "" : numberInput.getText().toString();
                        String concentration = (concentrationInput.getText() == null) ? "" : concentrationInput.getText().toString();
                        String unit = concentration.equals("") ? "" : concentrationUnit;
                        String type = gasType;
                        // Whatever the picker last wrote: a yyyy/MM/dd string, or empty if no date
                        // was chosen or the picker was cancelled.
                        String expiryDate = (expiryDateText.getText() == null) ? "" : expiryDateText.getText().toString();

                        resultListener.onConfirm(No, concentration, unit, type, expiryDate);
                        dismiss();
                    }
                }

                break;
            case R.id.txt_cancel:
                resultListener.onCancel();
                dismiss();

                break;
            case R.id.txt_expiry_date:
                // The picker allows dates from now up to ten years ahead.
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, 10);

                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is formatted as four-digit year, month and day separated
                        // by slashes.
                        expiryDateText.setText(DateUtils.format(date, "yyyy/MM/dd"));
                    }
                });

                // isCyclic lets the wheels wrap around. The type flags show only the year, month
                // and day wheels. Cancelling clears any earlier expiry text. isDialog opens the
                // picker in its own dialog, which the block below positions.
                TimePickerView timePickerView = timePickerBuilder.isCyclic(true)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("请选择有效期")
                        .setRangDate(Calendar.getInstance(), endDate)
                        .setOutSideCancelable(false)
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                expiryDateText.setText("");
                            }
                        })
                        .isDialog(true)
                        .build();

                // The picker dialog is docked to the bottom with a slide animation. Its content
                // container is resized to wrap its content with no margins.
                if (timePickerView.getDialog().getWindow() != null) {
                    timePickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);
                    timePickerView.getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);
                    FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    );
                    mLayoutParams.setMargins(0, 0, 0, 0);
                    timePickerView.getDialog().findViewById(R.id.content_container).setLayoutParams(mLayoutParams);
                }

                timePickerView.show();

                break;
        }
    }
}
