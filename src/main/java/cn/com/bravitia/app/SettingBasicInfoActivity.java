/*
 * Shows and edits three profile values: sample name, sample place and user name, all read through
 * UserDataHelper. Tapping a value or its change link opens SelectNameOrPlaceActivity with type
 * code 0, 1 or 2. onActivityResult applies the returned text by the same codes: name and place are
 * stored through UserDataHelper, while a user change renames the matching UserData row in the
 * greenDAO session. An intent flag switches the screen between first-run mode, where the confirm
 * action saves and continues, and normal mode with a back button. Both exits start MainActivity
 * and finish this screen.
 */
package cn.com.bravitia.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import app.binding.SettingBasicInfoBinding;
import app.binding.TitleBarBinding;

import cn.com.norvotro.activity.BaseActivity;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.activity.presenter.SelectNameOrPlaceActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;
import cn.com.bravitia.app.utils.UserDataHelper;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import org.greenrobot.greendao.AbstractDao;

public class SettingBasicInfoActivity extends BaseActivity
{
    /**
     * Boolean extra read once in onCreate. When it is absent it counts as false, so the screen
     * opens in normal mode with the back button.
     */
    public static final String INTENT_EXTRA_IS_INIT = "INTENT_EXTRA_IS_INIT";
    ImageButton backButton;
    TextView confirmButton;
    CustomFontTextView nameView;
    CustomFontTextView placeView;
    CustomFontTextView skipButton;
    CustomFontTextView titleView;
    CustomFontTextView userView;

    /**
     * Fills the three rows from stored values, showing the placeholder text for any empty value.
     * It is called once, at the end of onCreate, after the views are bound.
     */
    private void refreshInfo()
    {
        String t_userName = UserDataHelper.getUserName(this);
        String t_sampleName = UserDataHelper.getSampleName(this);
        String t_samplePlace = UserDataHelper.getSamplePlace(this);

        if(!t_sampleName.isEmpty())
        {
            nameView.setText(t_sampleName);
        }
        else
        {
            nameView.setText("未设置");
        }

        if(!t_samplePlace.isEmpty())
        {
            placeView.setText(t_samplePlace);
        }
        else
        {
            placeView.setText("未设置");
        }

        if(!t_userName.isEmpty())
        {
            userView.setText(t_userName);
        }
        else
        {
            userView.setText("未设置");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001 with result code 1002 is applied; any other result leaves the
        // rows as they were. The returned text arrives in extra "context" and its type in "mType",
        // which defaults to 0 (sample name).
        if(requestCode == 1001)
        {
            if(1002 != resultCode)
            {
                return;
            }

            String t_context = data.getStringExtra("context");
            int t_type = data.getIntExtra("mType",0);

            // mType: 0 = sample name, 1 = sample place, 2 = user
            switch (t_type)
            {
                case 2:
                {
                    userView.setText(t_context);

                    // Looks up the non-deleted row whose name equals the currently stored user
                    // name. greenDAO's unique() gives null when no row matches, and then only the
                    // label changes. The row's name is changed in place; UserDataHelper itself is
                    // not written in this case.
                    HKApplication t_hk = (HKApplication)getApplication();
                    AbstractDao t_userDataDao = t_hk.getDaoSession().getUserDataDao();

                    UserData t_userData = (UserData) t_userDataDao.queryBuilder()
                            .where(UserDataDao.Properties.name.eq(UserDataHelper.getUserName(this)),UserDataDao.Properties.isDelete.eq(false))
                            .unique();

                    if(t_userData != null)
                    {
                        t_userData.setName(t_context);
                        t_userDataDao.update(t_userData);
                    }
                }
                break;

                case 1:
                {
                    placeView.setText(t_context);
                    // Name and place, unlike the user, are persisted straight to UserDataHelper,
                    // so refreshInfo shows them the next time the screen opens.
                    UserDataHelper.setSamplePlace(this,t_context);
                }
                break;

                case 0:
                {
                    nameView.setText(t_context);
                    UserDataHelper.setSampleName(this,t_context);
                }
                break;
            }
        }
    }

    public void onClick(View view)
    {
        switch(view.getId())
        {
            // Back explicitly starts MainActivity and finishes, instead of only closing this
            // screen.
            case R.id.btn_back:
            {
                Intent t_intent = new Intent(this, MainActivity.class);
                startActivity(t_intent);
                finish();
                break;
            }
            // Reached from skipButton, whose bound view carries this id. It reads the rows'
            // trimmed text, so a placeholder that is on screen is saved as if it were the value.
            case R.id.tv_init_confirm:
            {
                String t_sampleName = nameView.getText().toString().trim();
                String t_samplePlace = placeView.getText().toString().trim();
                String t_userName = UserDataHelper.getUserName(this);

                // A user is required: with none stored, the toast is shown and the screen stays
                // open without saving anything.
                if(t_userName.isEmpty())
                {
                    ToastUtils.showTextToastGCST(getString(R.string.text_please_select_name_or_place_or_user_info));
                    return;
                }

                // An empty name or place is replaced by the placeholder both on screen and in what
                // is stored. For example, a name row of "  " trims to "", so the placeholder is
                // saved and refreshInfo later shows it again.
                if(t_sampleName.isEmpty())
                {
                    nameView.setText("未设置");
                    t_sampleName = "未设置";
                }

                if(t_samplePlace.isEmpty())
                {
                    placeView.setText("未设置");
                    t_samplePlace = "未设置";
                }

                UserDataHelper.setSampleName(this,t_sampleName);
                UserDataHelper.setSamplePlace(this,t_samplePlace);

                Intent t_intent = new Intent(this, MainActivity.class);
                startActivity(t_intent);
                finish();
                break;
            }
            // A label and its change link share one action. The second argument is the type code
            // that comes back as mType: 2 for user, 1 for place, 0 for name.
            case R.id.txt_change_user:
            case R.id.tv_user:
            {
                SelectNameOrPlaceActivity.start(this, 2, true);
            }break;
            case R.id.txt_change_place:
            case R.id.tv_place:
            {
                SelectNameOrPlaceActivity.start(this, 1, true);
            }break;
            case R.id.txt_change_name:
            case R.id.tv_name:
            {
                SelectNameOrPlaceActivity.start(this, 0, true);
            }break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        SettingBasicInfoBinding t_binding = SettingBasicInfoBinding.inflate(getLayoutInflater());
        setContentView(t_binding.getRoot());

        // The back button and the title live in the included title bar binding.
        TitleBarBinding t_titleBarBinding = t_binding.titleBar;

        backButton = t_titleBarBinding.btnBack;
        titleView = t_titleBarBinding.txtBaseTitle;
        // confirmButton is bound to the warning text view and gets no listener, so it is only
        // shown or hidden. skipButton is the view that triggers the confirm case in onClick.
        confirmButton = t_binding.tvInitSettingWarning;
        nameView = t_binding.tvName;
        placeView = t_binding.tvPlace;
        userView = t_binding.tvUser;
        skipButton = t_binding.tvInitConfirm;

        backButton.setOnClickListener(this::onClick);
        nameView.setOnClickListener(this::onClick);
        placeView.setOnClickListener(this::onClick);
        userView.setOnClickListener(this::onClick);
        t_binding.txtChangeName.setOnClickListener(this::onClick);
        t_binding.txtChangePlace.setOnClickListener(this::onClick);
        t_binding.txtChangeUser.setOnClickListener(this::onClick);
        skipButton.setOnClickListener(this::onClick);

        titleView.setText(ResourceUtils.getString(R.string.text_basic_info_setting));

        Intent intent = getIntent();
        boolean t_isInitialization = intent.getBooleanExtra(INTENT_EXTRA_IS_INIT,false);

        // First-run mode hides back, so the user can leave only through confirm. Normal mode hides
        // the warning and leaves skipButton at its layout visibility.
        if(t_isInitialization)
        {
            backButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.VISIBLE);
        }
        else
        {
            backButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
        }

        refreshInfo();
    }
}
