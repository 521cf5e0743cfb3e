/*
 * Lists user accounts from the greenDAO UserData table and applies role rules to adding, editing
 * and deleting them. onCreate takes the non-deleted user with the latest LoginTime as the current
 * user and sets isAdmin from it. That flag controls the add button, the adapter's edit mode and
 * every check in the item listener. loadUsers reruns the query from onCreate, after each delete
 * and in onResume, and picks its scope by the name from UserDataHelper. Deletion is soft: rows are
 * flagged IsDelete, and every list query filters them out.
 */
package cn.com.bravitia.app.activity.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import app.binding.TitleBarBinding;
import app.binding.UserManagementBinding;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.UserAdapter;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;
import cn.com.bravitia.app.utils.UserDataHelper;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class UserManagementActivity extends AppCompatActivity implements View.OnClickListener{

    CustomFontTextView titleText;
    ImageButton backButton;
    CustomFontTextView addButton;

    RecyclerView userList;

    private UserDataDao userDao;

    private UserAdapter userAdapter;

    /**
     * Set once in onCreate. It is true only when a non-deleted latest-login user exists and is
     * marked admin.
     */
    private boolean isAdmin;

    private void loadUsers(){
        // This name comes from UserDataHelper, not from the login-time query in onCreate.
        String currentName = UserDataHelper.getUserName(this);

        // There are three scopes: the account named "admin" sees all non-deleted users, other
        // admins see non-deleted non-admins plus themselves, and everyone else sees only their own
        // row.
        if ("admin".equals(currentName)) {
            QueryBuilder<UserData> qb = userDao.queryBuilder()
                .where(UserDataDao.Properties.IsDelete.eq(false));
            userAdapter.setUsers(qb.list());
        } else if (isAdmin) {
            QueryBuilder<UserData> qb = userDao.queryBuilder();
            // Builds IsDelete = false AND (IsAdmin = false OR Name = currentName). For example,
            // admin "li" sees plain users and "li", but not another admin "wang".
            qb.where(UserDataDao.Properties.IsDelete.eq(false),
                    qb.or(UserDataDao.Properties.IsAdmin.eq(false),
                            UserDataDao.Properties.Name.eq(currentName)));
            userAdapter.setUsers(qb.list());
        } else {
            // 普通用户 → 只显示自己
            UserData user = userDao.queryBuilder()
                    .where(UserDataDao.Properties.Name.eq(currentName),
                            UserDataDao.Properties.IsDelete.eq(false))
                    .unique();

            // When the user's own row is missing or deleted, the list is empty rather than null.
            List<UserData> userList = new ArrayList<>();
            if (user != null) {
                userList.add(user);
            }
            userAdapter.setUsers(userList);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        } else if (view.getId() == R.id.txt_right_title) {
            // 判断是否有添加用户的权限
            if (!isAdmin) {
                Toast.makeText(this, "只有管理员才能添加用户", Toast.LENGTH_SHORT).show();
                return;
            }

            // A true INTENT_KEY_ADD_USER opens AddUserActivity for a new account; the edit path
            // passes false plus the user id.
            Intent intent = new Intent(this, AddUserActivity.class);
            intent.putExtra("INTENT_KEY_ADD_USER", true);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UserManagementBinding userManagementBinding = UserManagementBinding.inflate(getLayoutInflater());
        setContentView(userManagementBinding.getRoot());

        TitleBarBinding titleBarBinding = userManagementBinding.titleBar;
        backButton = titleBarBinding.btnBack;
        titleText = titleBarBinding.txtBaseTitle;
        addButton = titleBarBinding.txtRightTitle;

        userList = userManagementBinding.recyclerView;

        titleText.setText(ResourceUtils.getString3(R.string.text_user_management));
        addButton.setText(ResourceUtils.getString3(R.string.text_add));
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        userDao = ((HKApplication) getApplication())
                .getDaoSession()
                .getUserDataDao();

        // The current user is the non-deleted row with the newest LoginTime. With no users,
        // currentName stays empty and isAdmin is false, so the add button is hidden.
        QueryBuilder<UserData> qb = userDao.queryBuilder()
                .where(UserDataDao.Properties.IsDelete.eq(false));

        UserData user = qb.orderDesc(UserDataDao.Properties.LoginTime)
                .limit(1)
                .unique();

        String currentName = "";
        if (user != null) {
            currentName = user.getName();
        }

        // A copy that never changes, so the anonymous listener below can read it.
        String currentName2 = currentName;
        isAdmin = user != null && user.getIsAdmin();

        userList.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new UserAdapter(this);
        // The adapter gets the role and the current name before any rows arrive.
        userAdapter.setEditMode(isAdmin, currentName);

        userList.setAdapter(userAdapter);

        loadUsers();

        if (isAdmin) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }

        userAdapter.setItemListener(new UserAdapter.UserActionListener() {
            @Override
            public void onEdit(int index) {
                // A null user from the adapter means the tap is ignored.
                UserData user = userAdapter.getUser(index);

                if (user == null) {
                    return;
                }

                // 非管理员不能修改别人的账号
                if (!isAdmin && !currentName2.equals(user.getName())) {
                    Toast.makeText(UserManagementActivity.this, "只能修改自己的账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // 不允许编辑admin用户（除了admin用户自己）
                if ("admin".equals(user.getName()) && !"admin".equals(currentName2)) {
                    Toast.makeText(UserManagementActivity.this, "无权限编辑超级管理员", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(UserManagementActivity.this, AddUserActivity.class);
                intent.putExtra("INTENT_KEY_ADD_USER", false);
                // The id is passed as an int under INTENT_KEY_USER_DATA, so AddUserActivity can
                // load that row for editing.
                intent.putExtra("INTENT_KEY_USER_DATA", user.getId().intValue());
                startActivity(intent);
            }
            @Override
            public void onDelete(int index) {
                UserData user = userAdapter.getUser(index);

                if (user == null) {
                    return;
                }

                // Delete checks run in order. A non-admin is refused, with a separate message when
                // the target is their own account. An admin cannot delete their own account or the
                // one named "admin".
                if (!isAdmin && currentName2.equals(user.getName())) {
                    Toast.makeText(UserManagementActivity.this, "无权限删除自己的账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 只有管理员可以删除用户
                if (!isAdmin) {
                    Toast.makeText(UserManagementActivity.this, "无权限删除用户", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 不能删除自己的账号
                if (currentName2.equals(user.getName())) {
                    Toast.makeText(UserManagementActivity.this, "不能删除自己的账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 不能删除admin用户
                if ("admin".equals(user.getName())) {
                    Toast.makeText(UserManagementActivity.this, "不能删除超级管理员", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The row stays in the table with IsDelete true; loadUsers then refreshes, and the
                // row drops out of every list query.
                user.setIsDelete(true);
                userDao.update(user);
                loadUsers();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on return shows users added or edited in AddUserActivity.
        loadUsers();
    }
}
