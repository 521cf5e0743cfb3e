/*
 * Lists saved LimitInfo records from the greenDAO LimitInfoDao and keeps the in-memory list, the
 * adapter and the database in step. initView gets the DAO, builds the adapter and loads rows in
 * ascending limitInfoId order. Adds and edits go through LimitEditActivity: onCancel starts an
 * add, a row click starts an edit, and onActivityResult either updates the matching record or
 * inserts a new one. The adapter's edit callback deletes a record from both the database and the
 * list.
 */
package cn.com.bravitia.app.activity.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.LimitSettingView;
import cn.com.bravitia.app.adapter.LimitSettingAdapter;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.LimitInfo;
import cn.com.bravitia.app.db.greendaodemo.db.LimitInfoDao;

import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LimitSettingActivity extends BaseMVPActivity<LimitSettingView> implements LimitSettingView.LimitSettingListener {
    private LimitSettingAdapter adapter;
    /**
     * Copy of the database rows that the adapter shows; each insert, update and delete below
     * changes both this list and the DAO.
     */
    private List<LimitInfo> limitInfos = new ArrayList<>();
    private LimitInfoDao limitInfoDao;


    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Appends without clearing, so it relies on being called once, from initView.
     */
    private void loadLimits() {
        List<LimitInfo> tempInfos = limitInfoDao.queryBuilder()
                .orderAsc(LimitInfoDao.Properties.limitInfoId).build().list();
        if (tempInfos.size() > 0) {
            limitInfos.addAll(tempInfos);
        }
        adapter.setLimits(limitInfos);
    }


    @Override
    public void onConfirmClick() {

    }

    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onCancel() {
        Intent intent = new Intent(activity, LimitEditActivity.class);
        intent.putExtra(LimitEditActivity.EXTRA_REQUEST_TYPE, "0");
        startActivityForResult(intent, LimitEditActivity.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying LimitEditActivity.RESULT_CODE count; a back press returns a cancel
        // code and is ignored.
        if (LimitEditActivity.REQUEST_CODE == requestCode
                && LimitEditActivity.RESULT_CODE == resultCode) {
            if (data == null) {
                return;
            }

            String type = data.getStringExtra(LimitEditActivity.EXTRA_RESULT_TYPE);
            LimitInfo info = (LimitInfo) data.getSerializableExtra(LimitEditActivity.EXTRA_RESULT_DATA);
            // Type "1" means the record came from an edit; any other value, including null, is
            // handled as an add.
            if (TextUtils.equals(type, "1")) {
                // 1 存在，更新

                for (LimitInfo temp : limitInfos) {
                    // Matches by database id; the returned record's fields are copied into the
                    // list entry through updateLimitInfo, and that entry is what gets written.
                    if (temp.getId() != null && temp.getId().compareTo(info.getId()) == 0) {
                        temp.updateLimitInfo(info);
                        limitInfoDao.update(temp);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            }

            // 同一省市与区县已存在时不再添加
            for (LimitInfo temp : limitInfos) {
                if (info.getDistrict().equals(temp.getDistrict()) && info.getProvinceCity().equals(temp.getProvinceCity())) {
                    ToastUtils.showTextToastGCST(getString(R.string.toast_limit_existed));
                    return;
                }
            }

            limitInfos.add(info);
            limitInfoDao.insert(info);
            adapter.setLimits(limitInfos);
        }
    }

    @Override
    public void initView() {
        view.setListener(this);
        view.getTitleView().setText(ResourceUtils.getString3(R.string.text_limit_setting));
        view.getCloseButton().setVisibility(View.VISIBLE);
        view.getRightTitleText().setVisibility(View.VISIBLE);
        // The DAO must be set before loadLimits runs, and the adapter built before it, because
        // loadLimits calls adapter.setLimits.
        limitInfoDao = ((HKApplication) activity.getApplication()).getDaoSession().getLimitInfoDao();
        initAdapter();
        loadLimits();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setAdapter(adapter);
    }

    private void initAdapter() {
        adapter = new LimitSettingAdapter(this, new LimitSettingAdapter.LimitActionListener() {
            @Override
            public void onEditClick(LimitInfo info) {
                // 删除该限值
                limitInfoDao.delete(info);
                // Removes the first list entry with the same id and stops straight away, so the
                // for-each does not go on over the changed list.
                for (LimitInfo temp : limitInfos) {
                    if (info.getId() == temp.getId()) {
                        limitInfos.remove(temp);
                        adapter.setLimits(limitInfos);
                        break;
                    }
                }
            }

            @Override
            public void onItemClick(LimitInfo info) {
                Intent intent = new Intent(activity, LimitEditActivity.class);
                // Type "1" together with the record makes LimitEditActivity prefill its form.
                intent.putExtra(LimitEditActivity.EXTRA_REQUEST_DATA, info);
                intent.putExtra(LimitEditActivity.EXTRA_REQUEST_TYPE, "1");
                startActivityForResult(intent, LimitEditActivity.REQUEST_CODE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
