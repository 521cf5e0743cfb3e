/*
 * Shows a one-time terms and privacy dialog on first start, then after a 500 ms delay runs a
 * launch task that resets a few preferences, checks the saved session through InactiveTimeManager,
 * and opens either MainActivity or LoginActivity before finishing. The agree button and the
 * already-agreed branch both post the same launchRunnable on the shared handler, so the routing
 * logic lives in one place. Declining finishes without storing the flag, so the dialog returns on
 * the next launch.
 */
package cn.com.bravitia.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.base.AppBaseActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import java.util.Date;
import java.util.UUID;

public class LaunchActivity extends AppBaseActivity {
    private static final String TAG = "LaunchActivity";
    
    private Handler handler = new Handler();

    private Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
            // A new random value is drawn on every launch and only its first six characters are
            // stored, so the saved key changes each time the app starts.
            String encryptKey = UUID.randomUUID().toString();
            //保存秘钥
            PreferenceUtils.putString(LaunchActivity.this, "Setting_encrypt_key", encryptKey.substring(0, 6));
            //关闭工厂模式
            PreferenceUtils.putBoolean(LaunchActivity.this, "Setting_enable_factory_pattern_key", false);
            // 检查会话是否有效
            InactiveTimeManager inactiveManager = InactiveTimeManager.getInstance(LaunchActivity.this);
            // This result alone picks the next screen: a valid session goes to MainActivity,
            // anything else to LoginActivity.
            boolean sessionValid = inactiveManager.isSessionValid(LaunchActivity.this);
            Log.d(TAG, "会话有效: " + sessionValid);
            
            if (sessionValid) {
                // 会话有效，直接进入 MainActivity
                Log.d(TAG, "会话有效，直接进入 MainActivity");
                // 更新登录时间
                UserData userData = inactiveManager.findCurrentUser();
                // A valid session with no matching user still opens MainActivity; only the login
                // time update is skipped.
                if (userData != null) {
                    userData.setLoginTime(new java.util.Date());
                    ((HKApplication) getApplication()).getDaoSession().getUserDataDao().update(userData);
                }
                startActivity(new Intent(LaunchActivity.this, MainActivity.class));
            } else {
                // 会话无效或未登录，跳转到登录页
                Log.d(TAG, "会话无效或未登录，跳转到 LoginActivity");
                startActivity(new Intent(LaunchActivity.this, LoginActivity.class));
            }
            // This runs after the next screen is started but before finish, so the default is
            // written on either path whenever the stored value is empty.
            String alarmName = PreferenceUtils.getStringOrDefault(LaunchActivity.this, "sampling_industry");
            if (TextUtils.isEmpty(alarmName)) {
                PreferenceUtils.putString(LaunchActivity.this, "sampling_industry", getString(R.string.text_no_setting));
            }
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eq_layout_start);

        String key = "shown_term_dialog";
        boolean shownTermDialog = PreferenceUtils.getBooleanOrFalse(this, key);
        if (!shownTermDialog) {
            // The dialog is not cancelable, so a back press or an outside tap cannot skip the
            // choice.
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setCancelable(false)
                    .setTitle(R.string.dialog_title_tos_and_privacy_policy)
                    .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is stored only on agreement, so later starts go straight to
                            // the else branch.
                            PreferenceUtils.putBoolean(LaunchActivity.this, key, true);
                            handler.postDelayed(launchRunnable, 500);
                        }
                    }).setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create();
            TextView tv = new TextView(dialog.getContext());

            String content = getString(R.string.launch_tos_privacy_content);
            SpannableString ss = new SpannableString(content);
            ClickableSpan tosSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(new Intent(LaunchActivity.this, TermOfServiceActivity.class));
                }
            };
            // The content string must contain both bracketed titles; if either is missing, indexOf
            // gives -1 and setSpan throws.
            int start = content.indexOf("《服务协议》");
            // The end is the closing bracket of the first title, found by the text that follows
            // it, plus one because the span end is exclusive. Example: a title opening at 5 with
            // its closing bracket at 10 gives the span 5 to 11, covering characters 5 through 10.
            int end = content.indexOf("》和《隐私政策》") + 1;
            ss.setSpan(tosSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan privacyPolicySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(new Intent(LaunchActivity.this, PrivacyPolicyActivity.class));
                }
            };
            start = content.indexOf("《隐私政策》");
            end = content.indexOf("》了解详细信") + 1;
            ss.setSpan(privacyPolicySpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without a link movement method the clickable spans never receive taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setPadding(48, 24, 48, 10);
            tv.setText(ss, TextView.BufferType.SPANNABLE);
            // A transparent highlight hides the background flash on a tapped link.
            tv.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
            tv.setLinkTextColor(ContextCompat.getColor(this, R.color.color_4D8CF4));
            dialog.setView(tv);
            dialog.show();
        } else {
            handler.postDelayed(launchRunnable, 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops a launch task still in its 500 ms delay from starting
        // another screen after this one is destroyed.
        handler.removeCallbacks(launchRunnable);
        launchRunnable = null;
        handler = null;
    }
}
