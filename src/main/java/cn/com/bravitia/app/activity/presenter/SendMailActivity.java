/*
 * Composes an email whose attachment is either one file or a zipped folder, then sends it through
 * the shared SendMailManager. Callers launch it with startForFile or startForFolder, each of which
 * sets one intent extra, and readIntentExtras copies both extras into fields. On every resume, the
 * manager's init check may raise a prompt that leads to the mail settings screen. onDismiss checks
 * the recipient and subject shown by the view, sends, and finishes. The recipient label is filled
 * from a result returned to onActivityResult.
 */
package cn.com.bravitia.app.activity.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.norvotro.utils.FileShareUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.SendMailView;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.mail.SendMailManager;
import cn.com.bravitia.app.ui.CommonDialog;

import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.io.File;

public class SendMailActivity extends BaseMVPActivity<SendMailView> implements SendMailView.Listener {

    private CommonDialog initPromptDialog;

    private String filePath = null;
    /**
     * Extra key that startForFile writes and readIntentExtras reads, so both must use this same
     * constant.
     */
    private static final String filePathExtra = "filePath";
    private String folderPath = null;
    private static final String folderPathExtra = "folderPath";
    @Override
    public void readIntentExtras(Bundle extras) {
        // Values come from getIntent() rather than the passed bundle; either one is null when the
        // launcher did not set it.
        filePath = this.getIntent().getStringExtra(filePathExtra);
        folderPath = this.getIntent().getStringExtra(folderPathExtra);
    }

    /**
     * Sets only the file extra, so folderPath stays null and onDismiss takes the single-file
     * branch.
     */
    public static void startForFile(Activity activity, String filePath) {
        Intent openWithCECheck = new Intent(activity, SendMailActivity.class);
        openWithCECheck.putExtra(filePathExtra, filePath);
        activity.startActivity(openWithCECheck);
    }

    /**
     * Sets only the folder extra, so filePath stays null and onDismiss goes on to zip the folder.
     */
    public static void startForFolder(Activity activity, String folderPath) {
        Intent openWithCECheck = new Intent(activity, SendMailActivity.class);
        openWithCECheck.putExtra(folderPathExtra, folderPath);
        activity.startActivity(openWithCECheck);
    }

    @Override
    public void openAttachmentPicker() {
        view.onResult(this);
    }

    @Override
    public void onRecipientClick() {
        SelectRecipientActivity.start(activity);
    }

    @Override
    public void onDismiss() {
        // The recipient must be non-empty and contain "@"; for example "bob" stops here with the
        // correct-email toast, and nothing is sent.
        String recipient = view.getTotalLabel().getText().toString().trim();
        if (TextUtils.isEmpty(recipient)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_recipient));
            return;
        } else if (!recipient.contains("@")) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_enter_correct_email));
            return;
        }
        String postTitle = view.getNameInput().getText().toString().trim();
        if (TextUtils.isEmpty(postTitle)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_write_into_theme));
            return;
        }
        // The body is not trimmed and may be empty, unlike the recipient and subject.
        String postContent = view.getContext().getText().toString();

        // When both paths are set, the file path takes precedence and the folder is ignored.
        if (null != filePath) {
            File file = new File(filePath);
            SendMailManager.getSingleton().send(file, recipient, postTitle, postContent);
        }
        else {
            if(null == folderPath) {
                ToastUtils.showTextToastGCST(getString(R.string.sending_file_error, "无文件"));
                finish();
                return;
            }
            // the folder is zipped into a temporary file that is removed after sending
            File folder = FileShareUtils.zipFolder(new File(folderPath));
            SendMailManager.getSingleton().send(folder, recipient, postTitle, postContent);
            folder.delete();
        }

        // Both send branches reach this same toast and then close the screen.
        ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_send_success));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label is updated only when the request code is 1011 and the result code is 1012,
        // using the "context" extra; any other result is ignored.
        switch (requestCode) {
            case 1011:
                if (resultCode == 1012) {
                    view.getTotalLabel().setText(data.getStringExtra("context"));
                }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null unless onResume created a prompt, so the null check guards screens
        // where no prompt was shown.
        Dialog dialog = initPromptDialog;
        if (null != dialog && dialog.isShowing()) {
            initPromptDialog.onStop2();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, a new dialog is built each time the init call returns
        // true, and it replaces the reference held in the field.
        if (SendMailManager.getSingleton().initSendMailManager()) {
            initPromptDialog = new CommonDialog(activity);
            initPromptDialog.setMessage(ResourceUtils.getString3(R.string.text_init_send_mail_prompt));
            initPromptDialog.setButtonMode(0);
            // Confirming closes the prompt and opens the mail settings in place of this screen;
            // cancelling only closes the prompt.
            initPromptDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                @Override
                public void onCancel(CommonDialog dialog) {
                    dialog.onStop2();
                }

                @Override
                public void onConfirm(CommonDialog dialog) {
                    dialog.onStop2();
                    startActivity(new Intent(activity, MailSettingActivity.class));
                    SendMailActivity.this.activity.finish();
                }
            });
            initPromptDialog.setSubmitText(ResourceUtils.getString3(R.string.text_i_know));
            initPromptDialog.show();
        }
    }

    /**
     * Confirm from the view closes the screen, while cancel does nothing.
     */
    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onCancel() {

    }
}
