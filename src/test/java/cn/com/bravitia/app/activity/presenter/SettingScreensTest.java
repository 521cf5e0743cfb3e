/*
 * Drives four settings screens in Robolectric and checks that each edit changes what the screen
 * shows and also survives into a freshly built copy of the screen. Each test builds an activity
 * and works its views, or the newest dialog found through ShadowDialog. It then reads the result
 * back through PreferenceUtils or by building the activity again, which is what separates saved
 * values from values held only in memory. Robolectric gives every test a new application with
 * empty preferences, so the defaults asserted at the start of each test hold whatever order the
 * tests run in.
 */
package cn.com.bravitia.app.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.DataRangeSettingActivity;
import cn.com.bravitia.app.ui.EncryptKeyDialog;
import cn.com.norvotro.utils.PreferenceUtils;

import com.bradania.library.AppGlobals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J12-J15: measuring range, displayed data, smoke-detector settings and factory mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingScreensTest {
    /**
     * The test's application, kept so preference reads use the same context the screens saved
     * with.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers this test's application with AppGlobals before any screen is built; setUp runs
        // before every test, so the registration follows each new application.
        AppGlobals.AppState.setApplication(app);
    }

    @Test
    public void dataRangeAddsASegmentAndSavesIt() {
        DataRangeSettingActivity activity = Robolectric.buildActivity(DataRangeSettingActivity.class).setup().get();
        // The default range runs from 0 up to 10000.
        assertEquals("量程范围：0 ~ 10000", text(activity, R.id.tv_range));
        // Adding a segment whose max is 20000 should raise the upper bound shown in the label from
        // 10000 to 20000.
        activity.findViewById(R.id.btn_add_range).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_max)).setText("20000");
        ((EditText) dialog.findViewById(R.id.et_desc)).setText("0～20000mgC/m³");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("量程范围：0 ~ 20000", text(activity, R.id.tv_range));
        // Saving writes the segment list as one string under DATA_RANGE_KEY; the contains check
        // looks for the typed description inside it.
        activity.findViewById(R.id.btn_save_range).performClick();
        assertTrue(PreferenceUtils.getString2(app, "DATA_RANGE_KEY", "").contains("0～20000mgC/m³"));

        // A new activity must read the saved list back: 6 rows are the 5 default rows (see the dot
        // test below) plus the one added.
        activity = Robolectric.buildActivity(DataRangeSettingActivity.class).setup().get();
        assertEquals("量程范围：0 ~ 20000", text(activity, R.id.tv_range));
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rv_range)).getAdapter().getItemCount());
    }

    @Test
    public void rangeRowMaxOfOnlyADotLeftKeepsTheRange() {
        DataRangeSettingActivity activity = Robolectric.buildActivity(DataRangeSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_range);
        // Row 0's max field starts at "10".
        EditText max = list.getChildAt(0).findViewById(R.id.et_max);
        // The value is typed between gaining and losing focus, as a user would, so the row sees an
        // edit followed by leaving the field.
        max.requestFocus();
        max.setText(".");
        max.clearFocus();
        // Idling the main looper lets work posted by the focus change run before the fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // A lone "." is not a number, so row 0 must still hold 10, row 1's min must still show 10
        // and the overall range must stay 0 ~ 10000.
        assertEquals("10", ((EditText) list.getChildAt(0).findViewById(R.id.et_max)).getText().toString());
        assertEquals("10", ((TextView) list.getChildAt(1).findViewById(R.id.tv_min)).getText().toString());
        assertEquals("量程范围：0 ~ 10000", text(activity, R.id.tv_range));
    }

    @Test
    public void addRangeDialogWithOnlyADotKeepsTheRange() {
        DataRangeSettingActivity activity = Robolectric.buildActivity(DataRangeSettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_add_range).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_max)).setText(".");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // A confirm with only "." is refused: the dialog stays open, the range is unchanged and
        // the list keeps its 5 default rows.
        assertTrue(dialog.isShowing());
        assertEquals("量程范围：0 ~ 10000", text(activity, R.id.tv_range));
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rv_range)).getAdapter().getItemCount());
    }

    @Test
    public void dataDisplaySavesAndReturnsTheCheckedColumns() {
        DataDisplaySettingActivity activity = Robolectric.buildActivity(DataDisplaySettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_show_data_view);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.check_box)).setChecked(true);
        // Closing is what saves the selection and finishes the screen with a result.
        activity.findViewById(R.id.txt_close_btn).performClick();
        ArrayList<String> expected = new ArrayList<>(Arrays.asList("ppm", "mg/m3"));
        // The selection is stored as a JSON array, ppm before mg/m3.
        assertEquals("[\"ppm\",\"mg/m3\"]", PreferenceUtils.getString2(app, "DATA_DISPLAY_SETTING_KEY_KEY", ""));
        // The same list goes back to the caller under "mLists" with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(expected, shadowOf(activity).getResultIntent().getStringArrayListExtra("mLists"));
    }

    @Test
    public void smokeDetectorSettingsSaveAndShow() {
        SmokeDetectorSettingActivity activity = Robolectric.buildActivity(SmokeDetectorSettingActivity.class).setup().get();
        // Defaults are a conversion factor of 1 and a standard temperature of 20 ℃.
        assertEquals("折算系数：1", text(activity, R.id.txt_converted_factor));
        assertEquals("标准状态温度：20℃", text(activity, R.id.txt_standard_gas_constant_temperature));
        // Choosing the 3.5 radio button and confirming should set the factor to 3.5.
        activity.findViewById(R.id.txt_change_converted_factor).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbtn_3_dot_5)).setChecked(true);
        dialog.findViewById(R.id.txt_confirm).performClick();
        activity.findViewById(R.id.txt_change_standard_gas_constant_temperature).performClick();
        // The temperature editor is a separate dialog, so the newest dialog is fetched again
        // before typing 25.
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_standard_gas_constant_temperature)).setText("25");
        dialog.findViewById(R.id.txt_confirm).performClick();

        // A rebuilt activity shows both new values, proving they were saved rather than only
        // displayed.
        activity = Robolectric.buildActivity(SmokeDetectorSettingActivity.class).setup().get();
        assertEquals("折算系数：3.5", text(activity, R.id.txt_converted_factor));
        assertEquals("标准状态温度：25℃", text(activity, R.id.txt_standard_gas_constant_temperature));
    }

    @Test
    public void factoryModeSwitchSavesAndTheKeyDialogShowsTheKey() {
        EncryptSettingActivity activity = Robolectric.buildActivity(EncryptSettingActivity.class).setup().get();
        // Factory mode starts off.
        assertFalse(((ToggleButton) activity.findViewById(R.id.toggle_button)).isChecked());
        // A single click turns factory mode on and stores it at once, with no separate save step.
        activity.findViewById(R.id.toggle_button).performClick();
        assertTrue(PreferenceUtils.getBoolean2(app, "Setting_enable_factory_pattern_key", false));
        activity = Robolectric.buildActivity(EncryptSettingActivity.class).setup().get();
        assertTrue(((ToggleButton) activity.findViewById(R.id.toggle_button)).isChecked());

        // The key is stored before the dialog is built, so the dialog has it to show.
        PreferenceUtils.putString(app, "Setting_encrypt_key", "a1b2c3");
        // A one-element array lets the lambda record the callback value, because a lambda may only
        // capture effectively final locals.
        String[] typed = new String[1];
        new EncryptKeyDialog(activity, value -> typed[0] = value).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the stored key and, on confirm, hands the typed password to its
        // callback.
        assertEquals("a1b2c3", ((TextView) dialog.findViewById(R.id.text_auth_code)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edit_password)).setText("x9");
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals("x9", typed[0]);
    }

    /**
     * Reads a view's text by id; a view that is not a TextView throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
