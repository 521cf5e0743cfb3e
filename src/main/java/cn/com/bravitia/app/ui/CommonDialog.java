/*
 * Shows a configurable prompt dialog with a title, a message and one or two buttons. The setters
 * only store values. onCreate inflates layoutRes and initView applies them, so everything except
 * the button mode must be set before the dialog is first created. Both buttons are throttled to
 * one accepted click per second. Submit, cancel and back are handed to a ConfirmListener when one
 * is set, and otherwise fall back to dismissing. onStart2 and onStop2 count show requests, so the
 * dialog closes only when the last requester stops.
 */
package cn.com.bravitia.app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import cn.com.norvotro.utils.CommonUtils;

import androidx.annotation.NonNull;
import app.lifecycle.StartStopListener;

public class CommonDialog extends Dialog implements StartStopListener {

    /**
     * Time of the last accepted click, shared by the submit and cancel throttle.
     */
    private long lastClickTime = 0;
    CustomFontTextView cancelButton, submitButton;
    CustomFontTextView messageView;
    LinearLayout bgLayout;
    View dividerView;
    /**
     * The layout must supply every view id that initView looks up.
     */
    int layoutRes = R.layout.base_common_dialog;
    private ConfirmListener confirmListener;
    private CharSequence message = "";
    private String title = "";
    /**
     * Color resource ids, resolved through ResourceUtils.getColor2 only when initView runs.
     */
    private int messageColorRes = R.color.color_333333;

    private int submitColorRes = R.color.color_FFFFFF;
    private int cancelColorRes = R.color.color_6D6D6D;
    private String submitText = "";
    private String cancelText = "";
    /**
     * Two equal colors make the gradient a flat fill. It is used for the dialog body and for the
     * default cancel background.
     */
    private int[] gradientColors = {Color.rgb(255, 255, 255), Color.rgb(255, 255, 255)};
    private int[] submitGradientColors = {Color.rgb(214, 14, 7), Color.rgb(214, 14, 7)};
    /**
     * When this is still null at initView, a default gradient drawable is built and stored here.
     */
    private Drawable submitBackground;
    private Drawable cancelBackground;

    private MessageClickListener messageClickListener;

    /**
     * Single mode shows only the submit button and hides the divider.
     */
    private int buttonMode = MODE_SINGLE_BUTTON;

    public static final int MODE_SINGLE_BUTTON = 0;
    public static final int MODE_DOUBLE_BUTTON = 1;

    /**
     * Number of onStart2 calls not yet matched by onStop2.
     */
    private int showCount = 0;

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int layoutResId) {
        super(context);
        layoutRes = layoutResId;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelBackground(Drawable cancelBackground) {
        this.cancelBackground = cancelBackground;
    }

    public void setCancelColor(int cancelColorRes) {
        this.cancelColorRes = cancelColorRes;
    }

    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setMessageColor(int messageColorRes) {
        this.messageColorRes = messageColorRes;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setMessageClickListener(MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setSubmitBackground(Drawable submitBackground) {
        this.submitBackground = submitBackground;
    }

    public void setSubmitColor(int submitColorRes) {
        this.submitColorRes = submitColorRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * With a listener, dismissing is left entirely to its onCancel. Without one, cancel behaves
     * like onStop2 and releases one counted show.
     */
    private void onCancelAction() {

        if (confirmListener != null) {
            confirmListener.onCancel(this);
        } else {
            onStop2();
        }
    }

    private void initView() {

        // 主体容器
        bgLayout = (LinearLayout) findViewById(R.id.llayout_bg);
        // The title falls back to the text_prompt string when none was set.
        TextView titleView = (CustomFontTextView) findViewById(R.id.txt_dialog_title);
        // 消息组件
        messageView = (CustomFontTextView) findViewById(R.id.txt_message);
        // 取消按钮
        cancelButton = (CustomFontTextView) findViewById(R.id.txt_cancel);
        // 确认按钮
        submitButton = (CustomFontTextView) findViewById(R.id.txt_submit);
        // 中间分割线
        dividerView = findViewById(R.id.view_middle);

        // The body gets the gradient with 16px corners. The buttons below use 8px corners.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);

        drawable.setCornerRadius(16.0F);

        CommonUtils.setViewBackground(bgLayout, drawable);

        if (!TextUtils.isEmpty(title)) {

            titleView.setText(title);

        } else {

            titleView.setText(ResourceUtils.getString3(R.string.text_prompt));
        }

        // 设置弹窗消息内容
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        if (!TextUtils.isEmpty(submitText)) {
            submitButton.setText(submitText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        submitButton.setTextColor(ResourceUtils.getColor2(submitColorRes));

        cancelButton.setTextColor(ResourceUtils.getColor2(cancelColorRes));

        messageView.setTextColor(ResourceUtils.getColor2(messageColorRes));

        // The default cancel look is the body gradient with a 2px gray outline.
        if (cancelBackground == null) {

            GradientDrawable cancelBack = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            cancelBack.setCornerRadius(8F);
            cancelBack.setStroke(2, Color.rgb(202, 202, 202));
            cancelBackground = cancelBack;
        }

        CommonUtils.setViewBackground(cancelButton, cancelBackground);

        if (submitBackground == null) {

            GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.BL_TR, submitGradientColors);
            d.setCornerRadius(8F);
            submitBackground = d;
        }

        CommonUtils.setViewBackground(submitButton, submitBackground);

        // Applies the current buttonMode now that the views exist. A setButtonMode call made
        // before creation returned early at its null check.
        updateButtons();

        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (messageClickListener != null) {
                    messageClickListener.onMessageClick(CommonDialog.this);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isClickAllowed()) {
                    return;
                }

                onCancelAction();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isClickAllowed()) {
                    return;
                }

                if (confirmListener != null) {

                    confirmListener.onConfirm(CommonDialog.this);

                } else {

                    // Clears every pending show request, so a later onStop2 dismisses directly
                    // instead of counting down.
                    showCount = 0;
                    dismiss();
                }
            }
        });
    }

    /**
     * The first click always passes because lastClickTime starts at 0. With accepted clicks at t=0
     * and t=1200ms, a click at 800ms is rejected because 800 is not > 1000. A rejected click does
     * not move lastClickTime.
     */
    private boolean isClickAllowed() {

        long nowTime = System.currentTimeMillis();

        if ((nowTime - lastClickTime) > 1000) {
            lastClickTime = nowTime;
            return true;
        }

        return false;
    }

    private void setIconDrawable(TextView textView, int resId, int w) {

        Drawable img = ResourceUtils.getDrawable2(resId);

        // setCompoundDrawables draws with the drawable's own bounds, so a w x w square is set
        // first.
        img.setBounds(0, 0, w, w);

        textView.setCompoundDrawables(img, null, null, null);
    }

    private void updateButtons() {

        // Views are null before onCreate. The mode is applied later, when initView calls this
        // method.
        if (submitButton == null || cancelButton == null) {
            return;
        }

        // A mode other than the two constants leaves visibility as it is.
        switch (buttonMode) {

            // 单个按钮
            case MODE_SINGLE_BUTTON: {

                dividerView.setVisibility(View.GONE);
                submitButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                break;
            }

            // 两个按钮
            case MODE_DOUBLE_BUTTON: {

                dividerView.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            }

        }
    }

    @Override
    public void onStart2() {

        // For example, two onStart2 calls followed by one onStop2 leave the count at 1 and the
        // dialog showing. The second onStop2 brings it to 0 and dismisses.
        showCount++;

        // Repeated starts show the dialog only once.
        if (! isShowing()) {
            show();
        }
    }

    @Override
    public void onStop2() {
        if (showCount > 0) {
            if (--showCount == 0) {
                dismiss();
            }
        } else {
            // With no counted starts, a stop dismisses immediately.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final Window window = getWindow();

        // 隐藏标题
        window.requestFeature(Window.FEATURE_NO_TITLE);

        // A transparent window lets only bgLayout's rounded drawable show.
        window.setBackgroundDrawableResource(R.color.transparent);

        final WindowManager.LayoutParams wl = window.getAttributes();

        window.setGravity(Gravity.CENTER);

        window.setAttributes(wl);

        setContentView(layoutRes);
        // 设置点击弹窗外部不予许关闭弹窗
        setCancelable(false);

        // Must follow setContentView, because initView looks up views inside layoutRes.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

        // While showing, the back key runs the cancel action and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {

            onCancelAction();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void setButtonMode(int buttonMode) {

        // Safe before or after creation: updateButtons skips the work until the views exist.
        this.buttonMode = buttonMode;

        updateButtons();
    }

    /**
     * Extends CancelListener, so a single object handles submit, cancel and back.
     */
    public interface ConfirmListener extends CancelListener {

        void onConfirm(CommonDialog dialog);
    }

    public interface MessageClickListener {

        void onMessageClick(CommonDialog dialog);
    }

    public interface CancelListener {

        void onCancel(CommonDialog dialog);
    }
}
