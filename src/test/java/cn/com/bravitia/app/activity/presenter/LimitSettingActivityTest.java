/*
 * Checks the limit list in LimitSettingActivity against the LimitInfo table as limits are added,
 * edited and deleted. Every edit goes through a real LimitEditActivity. That editor is built from
 * a parcel copy of the intent the list started, filled in the way a user would fill it, and its
 * result is fed back to the list through a second parcel copy. This reproduces the marshalling
 * Android performs between activities. One test uses the province and city wheels in the editor's
 * picker dialog, and another checks that cancelling returns no limit. The DAO is read directly, so
 * the list's rows and the stored values can be compared.
 */
package cn.com.bravitia.app.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.LimitInfo;
import cn.com.bravitia.app.db.greendaodemo.db.LimitInfoDao;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J7: limits per province, city and district are added, edited (list and DB agree) and deleted. */
@RunWith(RobolectricTestRunner.class)
public class LimitSettingActivityTest {

    @After
    public void reset() {
        AppReset.singletons();
    }

    @Test
    public void limitsAreAddedEditedAndDeleted() {
        LimitInfoDao dao = ((HKApplication) RuntimeEnvironment.getApplication()).getDaoSession().getLimitInfoDao();
        LimitSettingActivity list = Robolectric.buildActivity(LimitSettingActivity.class).setup().get();
        // The right title action opens the editor in add mode. The request is captured once and
        // reused for both adds below.
        list.findViewById(R.id.txt_right_title).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        edit(list, add, R.id.rb_total_hydrocarbon, R.id.edit_limit_total_hydrocarbon, "50");
        assertEquals(1, dao.count());
        // The second add uses the same province, city and district as the first, so it is refused
        // with the duplicate toast and the count stays at 1.
        edit(list, add, R.id.rb_total_hydrocarbon, R.id.edit_limit_total_hydrocarbon, "60");
        assertEquals(list.getString(R.string.toast_limit_existed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.count());

        // Tapping a row reopens the editor, this time with "1" in limit_request_type, for a change
        // instead of an add.
        row(list).performClick();
        ShadowActivity.IntentForResult change = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("1", change.intent.getStringExtra("limit_request_type"));
        edit(list, change, R.id.rb_methane, R.id.edit_limit_methane, "5");
        LimitInfo stored = dao.loadAll().get(0);
        // Choosing methane in the edit changes the stored analysis type to "1" and the methane
        // limit to 5.
        assertEquals("1", stored.getAnalysisTyp());
        assertEquals(5f, stored.getMethaneLimit(), 0f);
        // The row's texts must equal the stored floats as Java prints them, for example 5f becomes
        // "5.0", so the list is refreshed from the edited record.
        assertEquals(text(row(list), R.id.txt_total_hydrocarbon_limit), stored.getTotalHydrocarbonLimit() + "");
        assertEquals(text(row(list), R.id.txt_methane_limit), stored.getMethaneLimit() + "");

        // No confirmation dialog is clicked here, so the delete tap alone is expected to clear
        // both the table and the adapter.
        row(list).findViewById(R.id.txt_delete).performClick();
        assertEquals(0, dao.count());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.ry_data_view)).getAdapter().getItemCount());
    }

    @Test
    public void aLimitIsSavedForTheProvinceAndCityPickedOnTheWheels() throws Exception {
        LimitSettingActivity list = Robolectric.buildActivity(LimitSettingActivity.class).setup().get();
        list.findViewById(R.id.txt_right_title).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        LimitEditActivity editor = Robolectric.buildActivity(LimitEditActivity.class, parcel(add.intent)).setup().get();
        editor.findViewById(R.id.edit_province_city).performClick();
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
        // The wheels and buttons are collected in depth-first order. The test takes wheel 0 as
        // province, wheel 1 as city and button 1 as the confirming button.
        collect(picker, wheels, buttons);
        turn(wheels.get(0), 1);
        turn(wheels.get(1), 1);
        buttons.get(1).performClick();
        ((EditText) editor.findViewById(R.id.edit_district)).setText("南山");
        ((RadioButton) editor.findViewById(R.id.rb_total_hydrocarbon)).setChecked(true);
        ((EditText) editor.findViewById(R.id.edit_limit_total_hydrocarbon)).setText("50");
        editor.findViewById(R.id.txt_confirm).performClick();
        shadowOf(list).receiveResult(add.intent, LimitEditActivity.RESULT_CODE, parcel(shadowOf(editor).getResultIntent()));
        LimitInfo stored = ((HKApplication) RuntimeEnvironment.getApplication()).getDaoSession().getLimitInfoDao().loadAll().get(0);
        // The stored string comes from the picked wheels, including its third segment. The
        // district text typed afterwards does not change it.
        assertEquals("广东省-深圳市-福田区", stored.getProvinceCity());
    }

    @Test
    public void cancelClosesTheEditorWithoutALimit() {
        LimitEditActivity editor = Robolectric.buildActivity(LimitEditActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.edit_district)).setText("南山");
        editor.findViewById(R.id.txt_cancel).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    /**
     * Walks the view tree depth-first. NumberPicker is tested before ViewGroup so the walk does
     * not descend into a wheel's own child views, and Button is matched before its parent types.
     */
    private static void collect(View view, List<NumberPicker> wheels, List<Button> buttons) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, buttons);
            }
        }
    }

    /** Turns a wheel to the item as a swipe does: the new value, then the wheel's listener. */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        // setValue does not notify the change listener, so the private listener is read by
        // reflection and called with the old and new values. If the wheel has no listener, the
        // cast value is null and the call throws.
        int old = wheel.getValue();
        wheel.setValue(value);
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) listener.get(wheel)).onValueChange(wheel, old, value);
    }

    /** Fills the editor as a user would and hands its result back through a parcel, as Android does. */
    private static void edit(LimitSettingActivity list, ShadowActivity.IntentForResult request, int mode, int input, String value) {
        // Building from a parcel copy means the editor sees its extras only after they have been
        // unmarshalled.
        LimitEditActivity editor = Robolectric.buildActivity(LimitEditActivity.class, parcel(request.intent)).setup().get();
        ((TextView) editor.findViewById(R.id.edit_province_city)).setText("北京市-北京市-朝阳区");
        ((EditText) editor.findViewById(R.id.edit_district)).setText("朝阳区");
        ((RadioButton) editor.findViewById(mode)).setChecked(true);
        ((EditText) editor.findViewById(input)).setText(value);
        editor.findViewById(R.id.txt_confirm).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(LimitEditActivity.RESULT_CODE, shadowOf(editor).getResultCode());
        // Delivers the editor's result to the list's onActivityResult, under the original request.
        shadowOf(list).receiveResult(request.intent, LimitEditActivity.RESULT_CODE, parcel(shadowOf(editor).getResultIntent()));
    }

    /**
     * Writes the intent, rewinds the parcel to position 0 before reading, and recycles the parcel
     * afterwards. The class loader is set so that LimitInfo extras can be unmarshalled from the
     * copy.
     */
    private static Intent parcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(LimitInfo.class.getClassLoader());
        return copy;
    }

    private static View row(LimitSettingActivity list) {
        RecyclerView rows = list.findViewById(R.id.ry_data_view);
        // Measure specs of 0 mean UNSPECIFIED. Laying the list out at 1000 × 2000 attaches its
        // rows, and the first child is null if the list is empty.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
