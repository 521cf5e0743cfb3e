/*
 * Binds the send-mail screen's title bar and form fields from the generated binding, exposes them
 * through the FormViews getters, and forwards taps to a Listener supplied through onResult.
 * initViews must run before any getter, because every view field stays null until it does. Taps
 * are dropped until a listener has been set.
 */
package cn.com.bravitia.app.activity.view;

import android.view.View;
import android.widget.ImageButton;

import app.binding.ActivitySendMailBinding;
import app.binding.TitleBarBinding;
import app.ui.views.ActionHandler;
import app.ui.views.FormViews;
import app.ui.views.ResultCallback;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.mvp.view.ViewBase;

public class SendMailView extends ViewBase implements FormViews, ResultCallback<SendMailView.Listener> {
    /**
     * Set only by onResult; while it is null, onViewClick ignores every tap.
     */
    private Listener listener;
    CustomFontTextView titleText;
    ImageButton btnBack;
    CustomFontTextView btnSend;
    CustomFontTextView recipientText;
    ClearEditText subjectInput;
    ClearEditText recipientInput;


    /**
     * Adds the recipient tap to the onConfirm and onDismiss callbacks inherited from
     * ActionHandler.
     */
    public interface Listener extends ActionHandler {
        /**
         * 收件人点击事件
         */
        void onRecipientClick();

    }

    @Override
    public void initViews() {
        super.initViews();
        // Binds the existing root view rather than inflating a new one.
        ActivitySendMailBinding binding = ActivitySendMailBinding.bind(getRootView());
        TitleBarBinding titleBarBinding= binding.titleBar;
        btnBack = titleBarBinding.btnBack;
        btnSend = titleBarBinding.txtCloseBtn;
        titleText = titleBarBinding.txtBaseTitle;

        recipientText = binding.txtRecipient;
        subjectInput = binding.editSubject;
        recipientInput = binding.editContext;
        // Taps on the back button, the title bar's close-text view and the recipient label all
        // arrive in onViewClick with their id.
        setOnClickListeners(this, R.id.btn_back, R.id.txt_close_btn, R.id.txt_recipient);
        btnBack.setVisibility(View.VISIBLE);
        titleText.setText(ResourceUtils.getString3(R.string.text_send_mail));
        // The close-text view serves as the send action here, so it is made visible and
        // relabelled.
        btnSend.setVisibility(View.VISIBLE);
        btnSend.setText(ResourceUtils.getString3(R.string.text_send));
    }

    @Override
    protected void onViewClick(int resId, View view) {
        super.onViewClick(resId, view);
        // Continues only when isFastClick() returns true; otherwise the tap never reaches the
        // listener.
        if (!isFastClick()) {
            return;
        }

        // Reads the field once, so the null check and the dispatch use the same listener.
        Listener handler = listener;
        if (handler == null) {
            return;
        }

        // Back goes to onConfirm, the send text to onDismiss and the recipient label to
        // onRecipientClick; any other id is ignored.
        if (resId == R.id.btn_back) {
            handler.onConfirm();
        } else if (resId == R.id.txt_close_btn) {
            handler.onDismiss();
        } else if (resId == R.id.txt_recipient) {
            handler.onRecipientClick();
        }
    }

    @Override
    public void onResult(Listener listener) {
        this.listener = listener;
    }

    @Override
    public CustomFontTextView getTitleView() {
        return titleText;
    }

    @Override
    public CustomFontTextView getSubtitleView() {
        return btnSend;
    }


    /**
     * Exposes the editor bound from editContext, held in recipientInput.
     */
    @Override
    public ClearEditText getContext() {
        return recipientInput;
    }

    @Override
    public ClearEditText getNameInput() {
        return subjectInput;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_mail;
    }

    @Override
    public CustomFontTextView getTotalLabel() {
        return recipientText;
    }

    @Override
    public ImageButton getCloseButton() {
        return btnBack;
    }
}
