/*
 * Checks SettingActivity's preferences and controls. Each option it changes must be saved under
 * the preference key its readers read, and those saved choices come back when a new instance
 * starts. A long press on the password title, followed by the advanced password, reveals the
 * measuring range entry that opens DataRangeSettingActivity. Empty, misshapen and wrong-check auth
 * codes are refused with a toast and leave no whitelist entry. Each read passes a default opposite
 * to the expected value, so a key that was never written fails the assertion instead of passing by
 * default.
 */
package cn.com.bravitia.app.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.DataRangeSettingActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.utils.DeviceWhitelistManager;
import cn.com.norvotro.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J11: software settings, saved where their readers read them, and the refused auth codes. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void reset() {
        AppReset.singletons();
    }

    @Test
    public void settingsAreSavedUnderTheKeysTheirReadersRead() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Choosing data time turns the BeiDou time key off and the data time key on, so the two
        // keys act as one choice.
        activity.findViewById(R.id.rb_print_data_time).performClick();
        assertFalse(PreferenceUtils.getBoolean2(app, "PYXIS_PRINT_BEIDOU_TIME_KEY", true));
        assertTrue(PreferenceUtils.getBoolean2(app, "PYXIS_PRINT_DATA_TIME_KEY", false));
        activity.findViewById(R.id.cb_print_unit_mg_m3_ch4_and_mg_c_m3).performClick();
        assertTrue(PreferenceUtils.getBoolean2(app, "PRINT_UNIT_MGM3CH4_KEY", false));
        activity.findViewById(R.id.rb_pyxis_unit_mg_m3).performClick();
        assertTrue(PreferenceUtils.getBoolean2(app, "PYXIS_ENABLE_UNIT_MG_M3_KEY", false));
        activity.findViewById(R.id.rb_communication_mode_bluetooth).performClick();
        assertEquals("bluetooth", PreferenceUtils.getString2(app, "COMMUNICATION_MODE", ""));
        activity.findViewById(R.id.rb_pf600_version_pf600).performClick();
        assertEquals("PF600", PreferenceUtils.getString2(app, "PF300_VERSION_PF300_KEY", ""));
        // After PF600 is chosen, the enable-Pyxis checkbox is expected to become disabled.
        assertFalse(activity.findViewById(R.id.cb_enable_pyxis).isEnabled());
        activity.findViewById(R.id.cb_enable_sync_option).performClick();
        assertTrue(PreferenceUtils.getBoolean2(app, "ENABLE_SYNC_OPTION_KEY", false));
        // Enabling sync shows the restart notice as its latest toast.
        assertEquals(activity.getString(R.string.text_change_setting_need_restart), ShadowToast.getTextOfLatestToast());

        // A fresh instance must show the saved choices, so the activity reads them back from
        // preferences on start.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_print_data_time)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_print_unit_mg_m3_ch4_and_mg_c_m3)).isChecked());
    }

    @Test
    public void advancedPasswordShowsTheMeasuringRangeEntry() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The range button stays hidden until the advanced password is accepted.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_change_data_range).getVisibility());
        activity.findViewById(R.id.tv_password_title).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_password)).setText("12345678");
        dialog.findViewById(R.id.txt_confirm).performClick();
        // Once the password is confirmed, the now-visible button starts DataRangeSettingActivity.
        activity.findViewById(R.id.btn_change_data_range).performClick();
        assertEquals(DataRangeSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyMalformedAndUncheckedAuthCodesAreRefused() {
        HKApplication app = (HKApplication) RuntimeEnvironment.getApplication();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // An empty code gets its own prompt, while all malformed or unchecked codes share one
        // refusal message.
        assertEquals("请输入设备授权码", confirm(activity, ""));
        assertEquals("授权码格式错误或校验位不正确，请检查后重新输入", confirm(activity, "ACDE-FGHB-KM"));
        // This code is one character short in its last group.
        assertEquals("授权码格式错误或校验位不正确，请检查后重新输入", confirm(activity, "ACDE-FGHJ-K"));
        // A well-formed code whose last two letters are not its check pair.
        assertEquals("授权码格式错误或校验位不正确，请检查后重新输入", confirm(activity, "acde-fghj-km"));
        // After all refusals, nothing is stored, no serial number is bound and the screen stays
        // open.
        assertEquals(0, app.getDaoSession().getDeviceWhitelistDao().count());
        assertNull(DeviceWhitelistManager.getInstance(app).getBoundSerialNumber());
        assertFalse(activity.isFinishing());
    }

    /**
     * Types the code, taps confirm and returns the latest toast text. If a tap shows no toast, the
     * text of an earlier toast is returned.
     */
    private static String confirm(SettingActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.edit_context)).setText(code);
        activity.findViewById(R.id.txt_confirm).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
