/*
 * Drives the basic-info screen from a recorded admin login to the main screen. A tap on the name
 * field asks for a pick, and in the picker a name is typed, added and chosen. The two activities
 * are built separately, so the test reads the picker's result code and intent itself and hands
 * them to the info screen's shadow. It then checks the stored UserData row and that confirming
 * opens the main screen.
 */
package cn.com.bravitia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.activity.presenter.SelectNameOrPlaceActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J5: basic info after the first login: add and pick a sample name, then confirm. */
@RunWith(RobolectricTestRunner.class)
public class SettingBasicInfoActivityTest {

    @After
    public void reset() {
        AppReset.singletons();
    }

    @Test
    public void addedNameIsPickedSavedAndConfirmOpensMain() {
        HKApplication app = (HKApplication) RuntimeEnvironment.getApplication();
        // Records a login for admin so the info screen has a current user to show in tv_user and a
        // UserData row to update.
        InactiveTimeManager.getInstance(app).recordLogin("admin");
        SettingBasicInfoActivity info = Robolectric.buildActivity(SettingBasicInfoActivity.class).setup().get();
        // A fresh database has no sample name yet, so the name field starts with the not-set text.
        assertEquals("未设置", text(info, R.id.tv_name));
        assertEquals("admin", text(info, R.id.tv_user));

        info.findViewById(R.id.tv_name).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(SelectNameOrPlaceActivity.REQUEST_SELECT_NAME, pick.requestCode);
        // The mType extra tells the picker which list to show; 0 goes with the name request here.
        assertEquals(0, pick.intent.getIntExtra("mType", -1));

        SelectNameOrPlaceActivity select = Robolectric.buildActivity(SelectNameOrPlaceActivity.class, pick.intent).setup().get();
        ((EditText) select.findViewById(R.id.edit_context)).setText("1号烟道");
        select.findViewById(R.id.txt_add).performClick();
        // Runs the main looper's pending work so the list holds the added name as its first child
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = select.findViewById(R.id.ry_data_view);
        // Clicking the only row picks it: the picker finishes with RESULT_SELECT_NAME and the name
        // in the context extra.
        list.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        assertEquals(SelectNameOrPlaceActivity.RESULT_SELECT_NAME, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("1号烟道", result.getStringExtra("context"));

        // Hands the picker's result back with the original request intent, as the system would
        // once the picker finished.
        shadowOf(info).receiveResult(pick.intent, shadowOf(select).getResultCode(), result);
        assertEquals("1号烟道", text(info, R.id.tv_name));
        // The pick is already saved to admin's row here, before the confirm button is pressed.
        UserData admin = app.getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.Name.eq("admin")).unique();
        assertEquals("1号烟道", admin.getSampleName());

        info.findViewById(R.id.tv_init_confirm).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
        // Read again after confirming; the place was never picked, so it still holds the not-set
        // text.
        admin = app.getDaoSession().getUserDataDao().queryBuilder().where(UserDataDao.Properties.Name.eq("admin")).unique();
        assertEquals("未设置", admin.getSamplePlace());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
