/*
 * Tests MethodListActivity and EditMethodActivity against the methods a PyxisInstrumentStandIn
 * holds. The standIn starts with BTEX, calibrated and active, and setUp adds OLD, uncalibrated and
 * inactive, with a total cycle time of 300. Saved edits are checked by reading the method JSON
 * back through standIn.method. Several flows begin with no token in the preferences: the
 * instrument refuses the first action, the app logs in and stores PYXIS_TOKEN_KEY, and the action
 * must be repeated.
 */
package cn.com.bravitia.app.activity.pyxis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.pyxis.PyxisHost.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.norvotro.utils.PreferenceUtils;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.pyxis.PyxisHost;
import stubs.pyxis.PyxisInstrumentStandIn;

/** The method list with its flags and delete (J6), and a new method copied, edited and saved (J7). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PyxisMethodsTest {
    private PyxisInstrumentStandIn standIn;
    private Application app;

    @Before
    public void setUp() throws Exception {
        standIn = PyxisHost.start();
        app = RuntimeEnvironment.getApplication();
        standIn.addMethod("OLD", false);
        JsonObject config = standIn.method("OLD").getAsJsonObject("module").getAsJsonObject("baseparameters")
                .getAsJsonObject("configparam");
        // 300 differs from the 600 that a new method form shows, so copying OLD is visible in the
        // form.
        config.addProperty("totcycletime", "300");
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    /**
     * Reads the text of one view inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsActiveAndCalibratedFlagsAndDeletesAMethod() throws Exception {
        MethodListActivity a = Robolectric.buildActivity(MethodListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_method);
        // Two methods once the list has loaded.
        await(() -> list.getAdapter().getItemCount() == 2);
        // The RecyclerView is measured and laid out by hand so that view holders exist for
        // positions 0 and 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View active = list.findViewHolderForAdapterPosition(0).itemView;
        View other = list.findViewHolderForAdapterPosition(1).itemView;
        // The active BTEX reads calibrated and in use, and its button only views; its delete
        // button is disabled.
        assertEquals("BTEX 已标定 启用中 查看", text(active, R.id.tv_name) + " " + text(active, R.id.tv_calibrated) + " "
                + text(active, R.id.tv_is_active) + " " + text(active, R.id.btn_edit));
        assertFalse(active.findViewById(R.id.btn_delete).isEnabled());
        // OLD reads not calibrated and not in use, and its button edits.
        assertEquals("OLD 未标定 未启用 编辑", text(other, R.id.tv_name) + " " + text(other, R.id.tv_calibrated) + " "
                + text(other, R.id.tv_is_active) + " " + text(other, R.id.btn_edit));
        // Loading the list logged in and stored a positive token.
        assertTrue(PreferenceUtils.getLong2(app, "PYXIS_TOKEN_KEY", -1L) > 0);

        other.findViewById(R.id.btn_edit).performClick();
        // The edit button starts EditMethodActivity with the method name and the editable flag.
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals("OLD", edit.getStringExtra("EXTRA_NAME"));
        assertTrue(edit.getBooleanExtra("EXTRA_IS_EDITABLE", false));

        other.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_submit).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        // After the confirmation, the instrument holds only BTEX and the list shows one row.
        assertEquals("[BTEX]", standIn.methodNames().toString());
    }

    @Test
    public void newMethodIsCopiedEditedAndSavedUnderANewName() throws Exception {
        Intent intent = new Intent(app, EditMethodActivity.class).putExtra("EXTRA_IS_NEW", true);
        EditMethodActivity a = Robolectric.buildActivity(EditMethodActivity.class, intent).setup().get();
        EditText cycle = a.findViewById(R.id.et_total_cycle_time);
        // A new method form first shows a cycle time of 600.
        await(() -> cycle.getText().toString().equals("600"));

        // no token yet: the instrument refuses, the app logs in and asks to try again
        a.findViewById(R.id.btn_copy_method).performClick();
        await(() -> PreferenceUtils.getLong2(app, "PYXIS_TOKEN_KEY", -1L) > 0);
        // The first copy ends with the device-action error toast, while a token is obtained in the
        // meantime.
        assertEquals(a.getString(R.string.text_pyxis_device_action_error), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btn_copy_method).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, sources.getAdapter().getCount()); // only the uncalibrated method
        // Picking OLD copies its values, so the cycle time changes to 300.
        sources.performItemClick(sources.getAdapter().getView(0, null, sources), 0, 0);
        await(() -> cycle.getText().toString().equals("300"));

        ((EditText) a.findViewById(R.id.et_name)).setText("BTEX");
        a.findViewById(R.id.btn_save).performClick();
        // A name that already exists is refused with a toast.
        await(() -> a.getString(R.string.text_pyxis_method_name_exist).equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) a.findViewById(R.id.et_name)).setText("NEW_1");
        // One step is added to OLD's two, so three steps are saved.
        a.findViewById(R.id.btn_add_step).performClick();
        a.findViewById(R.id.btn_save).performClick();
        await(a::isFinishing);
        // A successful save finishes the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject module = standIn.method("NEW_1").getAsJsonObject("module");
        // The new method is stored with @id 0, while OLD keeps @id 1. The copy keeps the cycle
        // time of 300, and its step count of 3 matches the stepramp array.
        assertEquals("0", module.get("@id").getAsString());
        JsonObject base = module.getAsJsonObject("baseparameters");
        assertEquals("300", base.getAsJsonObject("configparam").get("totcycletime").getAsString());
        assertEquals("3", base.getAsJsonObject("temperatureramp").get("@numstep").getAsString());
        assertEquals(3, base.getAsJsonObject("temperatureramp").getAsJsonArray("stepramp").size());
        assertEquals("1", standIn.method("OLD").getAsJsonObject("module").get("@id").getAsString());
    }

    @Test
    public void deleteRefusedByTheInstrumentKeepsTheRow() throws Exception {
        MethodListActivity a = Robolectric.buildActivity(MethodListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_method);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Laid out by hand so the row holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // meanwhile OLD is made the active method on the instrument, which then refuses to delete it
        LocalPyxisService.getInstance().setActiveMethod("OLD").blockingFirst();

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_submit).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failure toast starts with "删除失败", and the row stays both in the list and on the
        // instrument.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("删除失败"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(standIn.methodNames().contains("OLD"));
    }

    @Test
    public void raisingAStepsEndAboveTheNextStepsEndCarriesIntoTheNextStep() throws Exception {
        // Opens OLD for editing, which lists its two steps.
        Intent intent = new Intent(app, EditMethodActivity.class).putExtra("EXTRA_NAME", "OLD")
                .putExtra("EXTRA_IS_EDITABLE", true);
        EditMethodActivity a = Robolectric.buildActivity(EditMethodActivity.class, intent).setup().get();
        RecyclerView steps = a.findViewById(R.id.rv_step);
        await(() -> steps.getAdapter().getItemCount() == 2);
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, 1080, 1920);

        // the first step (40 to 40) is raised to 150, above the second step's end of 120
        EditText end = steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_end_temp);
        end.requestFocus();
        end.setText("150");
        // Pressing done on the focused field commits the new end temperature before saving.
        end.onEditorAction(EditorInfo.IME_ACTION_DONE);
        a.findViewById(R.id.btn_save).performClick(); // no token yet: the app logs in, then saves again
        await(() -> PreferenceUtils.getLong2(app, "PYXIS_TOKEN_KEY", -1L) > 0);
        // The second save goes through with the stored token and finishes the activity.
        a.findViewById(R.id.btn_save).performClick();
        await(a::isFinishing);
        JsonObject second = standIn.method("OLD").getAsJsonObject("module").getAsJsonObject("baseparameters")
                .getAsJsonObject("temperatureramp").getAsJsonArray("stepramp").get(1).getAsJsonObject();
        // The second step's start is carried to 150, and its end, 120 before, is raised to 150 as
        // well.
        assertEquals("150 150", second.get("starttemp").getAsString() + " " + second.get("endtemp").getAsString());
    }
}
