/*
 * Lets the user pick an email recipient from stored rows, add new ones or delete them, reusing the
 * name-or-place selection view. initViews sets the title, the add panel and the adapter before
 * initData opens the DAO and loads every stored recipient. Tapping a recipient returns its address
 * under EXTRA_CONTEXT with RESULT_SELECT_RECIPIENT.
 */
package cn.com.bravitia.app.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.SelectNameOrPlaceView;
import cn.com.bravitia.app.adapter.RecipientAdapter;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.Recipient;
import cn.com.bravitia.app.db.greendaodemo.db.RecipientDao;

import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRecipientActivity extends BaseMVPActivity<SelectNameOrPlaceView> implements SelectNameOrPlaceView.SelectNameCallback {
    public static final int REQUEST_SELECT_RECIPIENT = 1011;
    public static final int RESULT_SELECT_RECIPIENT = 1012;
    public static final String EXTRA_CONTEXT = "context";
    private RecipientDao recipientDao;
    private List<Recipient> recipients = new ArrayList<>();
    private RecipientAdapter adapter;
    /**
     * Last address added during this visit, used to ignore an immediate repeat.
     */
    private String lastAdded = "";

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelectRecipientActivity.class), REQUEST_SELECT_RECIPIENT);
    }

    /**
     * Loads every stored row with no filter; the adapter must already exist from initViews.
     */
    private void loadRecipients() {
        List<Recipient> tmpContexts = recipientDao.queryBuilder().
                build().
                list();
        if (tmpContexts != null && !tmpContexts.isEmpty()) {
            recipients.addAll(tmpContexts);
        }
        adapter.setRecipients(recipients);
    }

    @Override
    public void onAddClick() {
        String context = view.getQueryInput().getText().toString().trim();
        // The only address check is non-empty trimmed text containing "@": "a@b" is accepted,
        // while "ab" or blank input shows the error toast.
        if (!TextUtils.isEmpty(context) && context.contains("@")) {
            // An immediate repeat returns silently, without the toast.
            if (lastAdded.equals(context)) {
                return;
            }
            lastAdded = context;
            final Recipient recipient = new Recipient();
            recipient.setRecipient(context);
            recipients.add(recipient);
            adapter.setRecipients(recipients);
            recipientDao.insert(recipient);
        } else {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_enter_correct_email));
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void initViews() {
        view.onResult(this);
        view.getTitleView().setText(ResourceUtils.getString3(R.string.text_please_select_recipient));
        view.getCloseButton().setVisibility(View.VISIBLE);
        // The add panel is always shown on this screen.
        view.getEmptyPanel().setVisibility(View.VISIBLE);
        initAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recipientDao = ((HKApplication) getApplication()).getDaoSession().getRecipientDao();
        loadRecipients();
    }

    @Override
    public void onDismiss() {
        finish();
    }

    private void initAdapter() {
        adapter = new RecipientAdapter(this, new RecipientAdapter.RecipientClickListener() {
            @Override
            public void onRecipientClick(Recipient recipient) {
                // The launching intent is reused as the result data.
                final Intent data = getIntent();
                data.putExtra(EXTRA_CONTEXT, recipient.getRecipient());
                activity.setResult(RESULT_SELECT_RECIPIENT, data);
                finish();
            }

            @Override
            public void onRecipientAction(Recipient recipient) {
                // Deletes the row from the database, then removes the first list entry with the
                // same id; the break stops the loop as soon as the list has changed.
                recipientDao.delete(recipient);
                for (Recipient admin : recipients) {
                    if (recipient.getId() == admin.getId()) {
                        recipients.remove(admin);
                        adapter.setRecipients(recipients);
                        break;
                    }
                }
            }
        });
    }
}
