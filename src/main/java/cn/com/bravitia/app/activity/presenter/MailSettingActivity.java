/*
 * Lets the user set the sending mailbox address and its authorization code for SendMailManager.
 * initView shows masked hints of the stored values and registers this activity with the view.
 * onSave validates the two inputs, passes them to SendMailManager.updateSendMailManager and shows
 * a dialog whose confirm button closes this screen.
 */
package cn.com.bravitia.app.activity.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.MailSettingView;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.engine.CommonUtils;
import cn.com.bravitia.app.mail.SendMailManager;
import cn.com.bravitia.app.ui.CommonDialog;

import com.bradania.library.AppGlobals;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

public class MailSettingActivity extends BaseMVPActivity<MailSettingView> implements MailSettingView.MailSettingListener {

    @Override
    public void onSave() {
        String text = view.getInputField().getText().toString().trim();

        // Validation is minimal: the trimmed address only needs an "@", and the trimmed code must
        // be exactly 16 characters; failing either check shows a toast and saves nothing.
        if(!text.contains("@")) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_enter_correct_email));
        } else {
            String authCode = view.getSearchInput().getText().toString().trim();
            if(authCode.length() != 16) {
                ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_enter_correct_authorization_code));
            } else {
                // 保存
                SendMailManager.updateSendMailManager(text, authCode);
                // 提示退出应用
                CommonDialog commonDialog = new CommonDialog(activity);
                commonDialog.setMessage(ResourceUtils.getString3(R.string.text_mail_setting_result_prompt));
                commonDialog.setButtonMode(0);
                // Confirm dismisses the dialog and finishes the activity; cancel only dismisses
                // it, and the new settings stay saved either way.
                commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CommonDialog d) {
                        d.onStop2();
                        activity.finish();
                    }

                    @Override
                    public void onCancel(CommonDialog d) {
                        d.onStop2();
                    }
                });
                commonDialog.show();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // 初始化
        String fromAddress = PreferenceUtils.getStringOrDefault(AppGlobals.getApplication(), "FROM_ADD_KEY");
        if(!TextUtils.isEmpty(fromAddress)) {
            view.getInputField().setHint(CommonUtils.maskEmail(fromAddress));
        }

        String fromPassword = PreferenceUtils.getStringOrDefault(AppGlobals.getApplication(), "FROM_PSW_KEY");
        if(!TextUtils.isEmpty(fromPassword)) {
            // A fixed placeholder hint shows that a code is stored without revealing any of it.
            view.getSearchInput().setHint("******");
        }

        view.onResult(this);
        view.getTitleView().setText(ResourceUtils.getString3(R.string.text_mail_setting));
        view.getCloseButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfirm() {
        // Finishes without saving.
        finish();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onCancel() {

    }
}
