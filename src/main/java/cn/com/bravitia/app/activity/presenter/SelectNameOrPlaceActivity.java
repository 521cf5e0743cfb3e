/*
 * Shows, adds and deletes stored names or places of one type for the current user, and returns the
 * chosen text to the caller. The type, and whether the add panel is shown, arrive in the intent
 * built by a start helper. initViews creates the adapter and list, then initData opens the DAO,
 * loads matching rows and sets the title. Additions and deletions change both the in-memory list
 * and the database, and tapping an item returns its text with RESULT_SELECT_NAME.
 */
package cn.com.bravitia.app.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.SelectNameOrPlaceView;
import cn.com.bravitia.app.adapter.NameOrPlaceAdapter;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.NameOrPlace;
import cn.com.bravitia.app.db.greendaodemo.db.NameOrPlaceDao;
import cn.com.bravitia.app.utils.UserDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择测量得名称，或者地点
 */
public class SelectNameOrPlaceActivity extends BaseMVPActivity<SelectNameOrPlaceView> implements SelectNameOrPlaceView.SelectNameCallback {

    private NameOrPlaceAdapter adapter;
    /**
     * Types 0, 1 and 2 get their own titles; type 4 closes the screen at once.
     */
    private int type = 0;
    private NameOrPlaceDao nameOrPlaceDao;
    private List<NameOrPlace> nameOrPlaces = new ArrayList<>();
    public static final int REQUEST_SELECT_NAME = 1001;
    public static final int RESULT_SELECT_NAME = 1002;
    public static final String EXTRA_CONTEXT = "context";
    /**
     * Same key as TYPE_KEY, so the type put into the reused result intent overwrites the extra the
     * caller sent in.
     */
    public static final String EXTRA_TYPE = "mType";
    private static final String TYPE_KEY = "mType";
    private static final String IS_ADD_KEY = "isAdd";
    /**
     * Blocks adding the same text twice in a row during one visit; rows already in the database
     * are not checked.
     */
    private String lastAdded = "";

    public static void start(Activity activity, int type, boolean isAdd) {
        Intent selectNameIntent = new Intent(activity, SelectNameOrPlaceActivity.class);
        selectNameIntent.putExtra(TYPE_KEY, type);
        selectNameIntent.putExtra(IS_ADD_KEY, isAdd);
        activity.startActivityForResult(selectNameIntent, REQUEST_SELECT_NAME);
    }

    public static void start(Fragment fragment, int type, boolean isAdd) {
        Intent selectNameIntent = new Intent(fragment.getActivity(), SelectNameOrPlaceActivity.class);
        selectNameIntent.putExtra(TYPE_KEY, type);
        selectNameIntent.putExtra(IS_ADD_KEY, isAdd);
        fragment.startActivityForResult(selectNameIntent, REQUEST_SELECT_NAME);
    }

    private void loadNameOrPlaces() {
        // A missing user name becomes "", so rows stored with an empty user name match as well as
        // rows with none.
        String userName = UserDataHelper.getUserName(activity);
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        // 当前类型中属于当前用户或未设置用户的记录
        List<NameOrPlace> tmpContexts = nameOrPlaceDao.queryBuilder().
                where(NameOrPlaceDao.Properties.type.eq(type)).
                whereOr(
                        NameOrPlaceDao.Properties.userName.eq(userName),
                        NameOrPlaceDao.Properties.userName.isNull()
                ).
                build().
                list();
        // Rows are appended to the list and pushed to the adapter, which must already have been
        // created by initAdapter.
        if (tmpContexts != null && !tmpContexts.isEmpty()) {
            nameOrPlaces.addAll(tmpContexts);
        }
        adapter.setItems(nameOrPlaces);
    }

    @Override
    public void onAddClick() {
        String context = view.getQueryInput().getText().toString().trim();
        // Adding "Lab" twice in a row stores one row, but "Lab", "Office", "Lab" stores two rows
        // named Lab.
        if (!TextUtils.isEmpty(context) && !lastAdded.equals(context)) {
            lastAdded = context;
            String userName = UserDataHelper.getUserName(activity);
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            final NameOrPlace nameOrPlace = new NameOrPlace();
            nameOrPlace.setContext(context);
            nameOrPlace.setType(type);
            nameOrPlace.setUserName(userName);
            nameOrPlaces.add(nameOrPlace);
            adapter.setItems(nameOrPlaces);
            // The new entry is shown in the list before it is written to the database.
            nameOrPlaceDao.insert(nameOrPlace);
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
        view.getCloseButton().setVisibility(View.VISIBLE);
        initAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        nameOrPlaceDao = ((HKApplication) getApplication()).getDaoSession().getNameOrPlaceDao();
        // A missing type extra defaults to 0.
        type = getIntent().getIntExtra(TYPE_KEY, 0);
        boolean isAdd = getIntent().getBooleanExtra(IS_ADD_KEY, false);
        view.getEmptyPanel().setVisibility(isAdd ? View.VISIBLE : View.GONE);
        // Type 4 ends before any query, so the rest of the setup is skipped.
        if (type == 4) {
            finish();
            return;
        }
        loadNameOrPlaces();
        // Any type other than 0, 1 or 2 keeps the layout's own title.
        switch (type) {
            case 0:
                view.getTitleView().setText(R.string.text_select_name);
                break;
            case 1:
                view.getTitleView().setText(R.string.text_select_place);
                break;
            case 2:
                view.getTitleView().setText(R.string.text_select_user_info);
                break;
        }
    }

    @Override
    public void onDismiss() {
        finish();
    }

    private void initAdapter() {
        adapter = new NameOrPlaceAdapter(this, new NameOrPlaceAdapter.NameOrPlaceListener() {
            @Override
            public void onItemClick(NameOrPlace nameOrPlace) {
                // The launching intent is reused as the result, carrying the chosen text and the
                // type back.
                final Intent data = getIntent();
                data.putExtra(EXTRA_CONTEXT, nameOrPlace.getContext());
                data.putExtra(EXTRA_TYPE, type);
                activity.setResult(RESULT_SELECT_NAME, data);
                finish();
            }

            @Override
            public void onItemDelete(NameOrPlace nameOrPlace) {
                // The row is deleted from the database first, then the first list entry with the
                // same id is removed.
                nameOrPlaceDao.delete(nameOrPlace);
                for (NameOrPlace admin : nameOrPlaces) {
                    if (nameOrPlace.getId() == admin.getId()) {
                        // Breaking right after the removal ends the for-each loop before its
                        // iterator runs on the changed list, which would throw
                        // ConcurrentModificationException.
                        nameOrPlaces.remove(admin);
                        adapter.setItems(nameOrPlaces);
                        break;
                    }
                }
            }
        });
    }
}
