/*
 * Adds a user or changes an existing user's password, chosen by the "INTENT_KEY_ADD_USER" extra.
 * onCreate loads the user to edit into user; save then either inserts a new row after a name check
 * or updates that row. In both cases the password goes through Md5Utils.md5 before it is stored.
 * The page finishes after a successful save, or at once when the user to edit is not found.
 */
package cn.com.bravitia.app.activity.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;

import codec.Md5Utils;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

/**
 * Writes a user for UserManagementActivity: "INTENT_KEY_ADD_USER" true adds one (not an admin),
 * false edits the password of the user whose id is "INTENT_KEY_USER_DATA". The password is kept
 * as MD5, the form LoginActivity compares.
 */
public class AddUserActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read by save; in edit mode the name field is filled in and locked.
     */
    ClearEditText nameInput;
    ClearEditText passwordInput;

    private UserDataDao userDao;

    // null in add mode
    private UserData user;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_add_user);

        ImageButton backButton = findViewById(R.id.btn_back);
        CustomFontTextView titleText = findViewById(R.id.txt_base_title);
        nameInput = findViewById(R.id.edit_user_name);
        passwordInput = findViewById(R.id.edit_user_password);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        findViewById(R.id.txt_confirm).setOnClickListener(this);

        userDao = ((HKApplication) getApplication()).getDaoSession().getUserDataDao();

        // A missing extra counts as add mode.
        if (getIntent().getBooleanExtra("INTENT_KEY_ADD_USER", true)) {
            titleText.setText(R.string.text_add_user);
            return;
        }
        // The id arrives as an int and is widened to the long key, and a missing extra gives -1;
        // any id with no row leaves user null and the page closes.
        user = userDao.load((long) getIntent().getIntExtra("INTENT_KEY_USER_DATA", -1));
        if (user == null) {
            finish();
            return;
        }
        titleText.setText(R.string.text_edit_user);
        // The name keys the user's logs and settings, so only the password is edited.
        nameInput.setText(user.getName());
        nameInput.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        } else if (view.getId() == R.id.txt_confirm) {
            save();
        }
    }

    private void save() {
        String name = nameInput.getText().toString().trim();
        // Only the name is trimmed; spaces in the password are kept and hashed.
        String password = passwordInput.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.text_write_into_username, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.text_write_into_password, Toast.LENGTH_SHORT).show();
            return;
        }
        if (user == null) {
            // A deleted user's name may be taken again, as the login query skips deleted rows.
            long taken = userDao.queryBuilder()
                    .where(UserDataDao.Properties.Name.eq(name), UserDataDao.Properties.IsDelete.eq(false))
                    .count();
            if (taken > 0) {
                Toast.makeText(this, R.string.toast_user_existed, Toast.LENGTH_SHORT).show();
                return;
            }
            // The new user is built with only a name and password set, so other fields keep their
            // defaults.
            UserData newUser = new UserData();
            newUser.setName(name);
            newUser.setPassword(Md5Utils.md5(password));
            userDao.insert(newUser);
        } else {
            // Edit mode changes only the password hash; the name stays as loaded because its field
            // is disabled.
            user.setPassword(Md5Utils.md5(password));
            userDao.update(user);
        }
        // Reached only after a write; every validation failure returns earlier with its own toast,
        // and the page stays open.
        Toast.makeText(this, R.string.text_setting_success, Toast.LENGTH_SHORT).show();
        finish();
    }
}
