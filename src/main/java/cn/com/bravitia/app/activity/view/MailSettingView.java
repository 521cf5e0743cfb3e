/*
 * Binds a mail settings form with an address input, an authorization code input and a save action,
 * and reports back and save taps to a MailSettingListener. initViews stores the views and
 * registers back and confirm with ViewBase. The listener is set through onResult, and onViewClick
 * ignores taps until then.
 */
package cn.com.bravitia.app.activity.view;

import android.view.View;
import android.widget.ImageButton;

import app.binding.ActivityMailSettingBinding;
import app.binding.TitleBarBinding;
import app.ui.views.ActionHandler;
import app.ui.views.ResultCallback;
import app.ui.views.SearchViews;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.mvp.view.ViewBase;

/**
 * 邮箱设置
 */
public class MailSettingView extends ViewBase implements SearchViews,
        ResultCallback<MailSettingView.MailSettingListener> {

    ImageButton backButton;
    CustomFontTextView leftText;
    CustomFontTextView rightText;
    /**
     * emailInput holds qqMailEdit and serverInput holds the authorization code field. SearchViews
     * exposes them as getInputField and getSearchInput.
     */
    ClearEditText emailInput;
    ClearEditText serverInput;
    /**
     * saveText holds the binding's confirmText view; save taps reach onViewClick through the
     * R.id.txt_confirm registration.
     */
    CustomFontTextView saveText;

    private MailSettingListener listener;

    @Override
    public void initViews() {
        super.initViews();
        ActivityMailSettingBinding binding = ActivityMailSettingBinding.bind(getContentView());
        //titlebar绑定
        TitleBarBinding titleBarBinding = binding.titleBar;
        backButton = titleBarBinding.btnBack;
        leftText = titleBarBinding.txtCloseBtn;
        rightText = titleBarBinding.txtBaseTitle;
        //邮箱输入框
        emailInput = binding.qqMailEdit;
        //授权码输入框
        serverInput = binding.authorizationCodeEdit;
        //保存按钮
        saveText = binding.confirmText;
        //设置监听
        setOnClickListeners(this, R.id.btn_back, R.id.txt_confirm);
    }


    @Override
    protected void onViewClick(int rid, View view) {
        super.onViewClick(rid, view);
        if (!isFastClick()) {
            return;
        }
        // Taps run only when isFastClick() returns true. With no listener set through onResult,
        // back and save do nothing.
        if (listener != null) {
            switch (rid) {
                // Back calls ActionHandler.onConfirm, and saving calls onSave.
                case R.id.btn_back:
                    listener.onConfirm();
                    break;
                case R.id.txt_confirm:
                    listener.onSave();
                    break;
            }
        }
    }

    /**
     * onResult serves as the listener setter here, and each call replaces the previous listener.
     */
    @Override
    public void onResult(MailSettingListener listener) {
        this.listener = listener;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mail_setting;
    }

    @Override
    public CustomFontTextView getTitleView() {
        return rightText;
    }

    /**
     * getSearchInput returns the authorization code input, not the mail address input.
     */
    @Override
    public ClearEditText getSearchInput() {
        return serverInput;
    }

    @Override
    public CustomFontTextView getSubtitleView() {
        return leftText;
    }

    @Override
    public ClearEditText getInputField() {
        return emailInput;
    }

    @Override
    public ImageButton getCloseButton() {
        return backButton;
    }


    public interface MailSettingListener extends ActionHandler {

        void onSave();
    }
}
