/*
 * Runs the "mine" page. It binds the user and version labels, shows the current user's name, and
 * routes row taps to the matching screens or to logout. Clicks pass through isFastClick first, and
 * a long press on the logo opens the system Wi-Fi settings.
 */
package cn.com.bravitia.app.activity.view;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.com.norvotro.utils.CommonUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.BeidouTimeActivity;
import cn.com.bravitia.app.activity.LoginActivity;
import cn.com.bravitia.app.activity.PrivacyPolicyActivity;
import cn.com.bravitia.app.activity.TermOfServiceActivity;
import cn.com.bravitia.app.activity.presenter.SettingActivity;
import cn.com.bravitia.app.activity.presenter.ShowCalibrationLogActivity;
import cn.com.bravitia.app.activity.presenter.UserManagementActivity;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.mvp.presenter.normal.NormalActivityPresenter;
import com.bradania.library.mvp.view.ViewBase;

import app.binding.FragmentMineBinding;

public class MineView extends ViewBase {

    /**
     * These fields are null until initViews assigns them from the binding.
     */
    LinearLayoutCompat bdsLayout;
    LinearLayoutCompat userManageLayout;
    LinearLayoutCompat logLayout;
    CustomFontTextView nameText;
    CustomFontTextView privacyText;
    CustomFontTextView versionText;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_pf550_dark;
    }

    @Override
    public void initViews() {
        super.initViews();
        FragmentMineBinding mViewBinding = FragmentMineBinding.bind(getRootView());
        bdsLayout = mViewBinding.settingLayout;
        userManageLayout = mViewBinding.userManageLayout;
        logLayout = mViewBinding.logManageLayout;
        nameText = mViewBinding.currentUserText;
        privacyText = mViewBinding.logoutText;
        versionText = mViewBinding.versionText;
        setOnClickListeners(this, R.id.ll_bds, R.id.ll_user_manage, R.id.ll_log_manage,
                R.id.txt_logout, R.id.ll_setting, R.id.txt_term_of_service, R.id.txt_privacy_policy);
        // Joins "V", an empty string, ":" and the version name, so version 1.0 shows as "V:1.0".
        versionText.setText(String.format("%s%s:%s", "V", "", CommonUtils.getAppVersionName(activity)));
        UserData userData = InactiveTimeManager.getInstance(activity).findCurrentUser();
        // The name label stays blank when no current user is found.
        nameText.setText(userData != null ? userData.getName() : "");
        //监听长按事件
        mViewBinding.logoImage.setOnLongClickListener(v -> openWifiSettings(v));
    }

    @Override
    protected void onViewClick(int id, View view) {
        super.onViewClick(id, view);
        // A click is handled only when isFastClick() returns true; otherwise it is dropped.
        if (!isFastClick()) return;
        switch (id) {
            case R.id.ll_bds:
                NormalActivityPresenter.startActivity(activity, BeidouTimeActivity.class);
                break;
            case R.id.ll_user_manage:
                activity.startActivity(new Intent(activity, UserManagementActivity.class));
                break;
            case R.id.ll_log_manage:
                activity.startActivity(new Intent(activity, ShowCalibrationLogActivity.class));
                break;
            case R.id.txt_logout:
                // Logout writes the user's name to the log when there is one, ends the session,
                // opens the login screen and finishes this activity, so Back does not return to
                // it.
                UserData userData = InactiveTimeManager.getInstance(activity).findCurrentUser();
                String userName = (userData != null) ? userData.getName() : "";
                if (!TextUtils.isEmpty(userName)) {//如果用户名不为空
                    //打印日志
                    com.elvishew.xlog.XLog.i(userName + "用户退出");
                }
                InactiveTimeManager.getInstance(activity).logout();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            case R.id.ll_setting:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.txt_term_of_service:
                NormalActivityPresenter.startActivity(activity, TermOfServiceActivity.class);
                break;
            case R.id.txt_privacy_policy:
                NormalActivityPresenter.startActivity(activity, PrivacyPolicyActivity.class);
                break;
            default:
                break;
        }
    }

    //打开wifi的设置页面
    private boolean openWifiSettings(View v) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}
