/*
 * Checks a typed username and password against the local user table. On success it stamps the
 * login time, records the session with InactiveTimeManager, and opens either the basic-info setup
 * screen or MainActivity. The login button and the keyboard's done action on the password field
 * both lead to the same login method, while the next action on the username field only moves
 * focus. A user whose sample name or place is empty gets a default saved and is sent to setup
 * first.
 */
package cn.com.bravitia.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import app.binding.ActivityLoginBinding;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.SettingBasicInfoActivity;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;

import codec.Md5Utils;

import com.android.commonweight.CustomFontTextView;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import cn.com.bravitia.app.utils.InactiveTimeManager;

import java.util.Date;

public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "LoginActivity";
    
    /**
     * This comes from the application's shared DAO session in onCreate; every query and update in
     * login goes through it.
     */
    private UserDataDao userDataDao;
    
    CustomFontTextView loginButton;
    
    EditText passwordEditText;
    
    ConstraintLayout rootLayout;
    
    EditText usernameEditText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // 使用 ViewBinding 初始化布局
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        usernameEditText = binding.etUserName;
        passwordEditText = binding.etPassword;
        loginButton = binding.btLogin;
        rootLayout = binding.container;
        
        // 初始化数据库
        userDataDao = ((HKApplication) getApplication()).getDaoSession().getUserDataDao();

        // 根容器点击事件
        rootLayout.setOnClickListener(view -> onRootClick(view));
        
        // 用户名输入框 IME Action 监听
        usernameEditText.setOnEditorActionListener((v, actionId, event) -> 
            onUsernameEditorAction(v, actionId, event));
        
        // 密码输入框 IME Action 监听
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> 
            onPasswordEditorAction(v, actionId, event));
        
        // 登录按钮点击事件
        loginButton.setOnClickListener(view -> onLoginClick(view));
    }
    
    /**
     * 根容器点击事件处理
     */
    private void onRootClick(View view) {
        // Tapping empty space in the layout closes the keyboard.
        hideSoftKeyboard();
    }
    
    /**
     * 用户名输入框 IME Action 事件处理
     */
    private boolean onUsernameEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes the action so the default keyboard handling does not also run;
        // other actions fall through with false.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            passwordEditText.requestFocus();
            return true;
        }
        return false;
    }
    
    /**
     * 密码输入框 IME Action 事件处理
     */
    private boolean onPasswordEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login();
            return true;
        }
        return false;
    }
    
    /**
     * 登录按钮点击事件处理
     */
    private void onLoginClick(View view) {
        login();
    }
    
    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        // Hiding the keyboard needs the window token of the focused view; with nothing focused
        // there is nothing to hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
    
    /**
     * 执行登录操作
     */
    private void login() {
        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        
        // Empty fields are reported one at a time, username first, and stop the login before any
        // database access.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showLongToast(this, getString(R.string.text_write_into_username));
            return;
        }
        
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLongToast(this, getString(R.string.text_write_into_password));
            return;
        }

        // A row matches only when the name, the MD5 hash of the typed password and a not-deleted
        // flag all agree, so the plain password is never compared. unique() expects at most one
        // such row.
        UserData userData = userDataDao.queryBuilder().where(
                UserDataDao.Properties.name.eq(username),
                UserDataDao.Properties.password.eq(Md5Utils.md5(password)),
                UserDataDao.Properties.isDelete.eq(false)
        ).unique();
        if (userData == null) {
            ToastUtils.showLongToast(this, getString(R.string.text_username_or_password_error));
            return;
        }

        userData.setLoginTime(new java.util.Date());
        userDataDao.update(userData);
        
        // 记录登录信息
        InactiveTimeManager inactiveManager = InactiveTimeManager.getInstance(this);
        inactiveManager.recordLogin(username);
        Log.d(TAG, "登录成功，用户: " + username + ", 会话已保存");

        String sampleName = userData.getSampleName();
        String samplePlace = userData.getSamplePlace();
        String defaultSetting = getString(R.string.text_no_setting);
        // This is computed before the defaults below are filled in; checking afterwards would
        // always give false and skip the setup screen. Example: a set name with an empty place
        // gives true here, the place is then saved as the no-setting text, and the user goes to
        // setup.
        boolean isNoBaseInfoSetting = TextUtils.isEmpty(sampleName) || TextUtils.isEmpty(samplePlace);
        boolean needUpdateUser = false;
        if (TextUtils.isEmpty(sampleName)) {
            userData.setSampleName(defaultSetting);
            needUpdateUser = true;
        }
        if (TextUtils.isEmpty(samplePlace)) {
            userData.setSamplePlace(defaultSetting);
            needUpdateUser = true;
        }
        // One update covers either or both filled defaults.
        if (needUpdateUser) {
            userDataDao.update(userData);
        }
        if (isNoBaseInfoSetting) {
            startActivity(new Intent(this, SettingBasicInfoActivity.class)
                    .putExtra(SettingBasicInfoActivity.INTENT_EXTRA_IS_INIT, true));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes the login screen, so Back from the next screen does not return to it.
        finish();
    }
}
