/*
 * Walks the user-management flow through the list screen, AddUserActivity in add and in edit mode,
 * and the soft delete, checking each step against UserDataDao. The list screen only starts
 * intents, so the save helper builds AddUserActivity from the captured intent, fills it in,
 * confirms, and returns the last toast. User counts go from 2 at the start to 3 after adding tom,
 * and back to 2 after deleting him, while his row stays in the table with isDelete set. Singletons
 * are reset after each test so state they hold does not leak into the next one.
 */
package cn.com.bravitia.app.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;

import codec.Md5Utils;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J8: the admin lists, adds, edits and soft-deletes users. */
@RunWith(RobolectricTestRunner.class)
public class UserManagementActivityTest {

    @After
    public void reset() {
        AppReset.singletons();
    }

    @Test
    public void adminAddsEditsAndSoftDeletesAUser() {
        // Uses the real HKApplication's DaoSession, which already holds admin and manager.
        UserDataDao dao = ((HKApplication) RuntimeEnvironment.getApplication()).getDaoSession().getUserDataDao();
        // Admin is given a login time and saved before the screen opens.
        UserData admin = user(dao, "admin");
        admin.setLoginTime(new Date());
        dao.update(admin);

        UserManagementActivity list = Robolectric.buildActivity(UserManagementActivity.class).setup().get();
        // Two rows: admin and manager.
        assertEquals(2, rows(list).getAdapter().getItemCount());
        list.findViewById(R.id.txt_right_title).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertTrue(add.getBooleanExtra("INTENT_KEY_ADD_USER", false));
        // Adding "manager" is refused with the user-exists toast; the same add intent is then
        // reused for tom.
        assertEquals(list.getString(R.string.toast_user_existed), save(add, "manager", "pw1"));
        // The returned toast is not checked here; success is checked through the stored password.
        save(add, "tom", "pw1");
        // The stored password is the MD5 hash of "pw1", not the text itself.
        assertEquals(Md5Utils.md5("pw1"), user(dao, "tom").getPassword());

        list = Robolectric.buildActivity(UserManagementActivity.class).setup().get();
        assertEquals(3, rows(list).getAdapter().getItemCount());
        row(list, "tom").findViewById(R.id.txt_user_alter).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertFalse(edit.getBooleanExtra("INTENT_KEY_ADD_USER", true));
        // The edit intent carries tom's id as an int extra.
        assertEquals(user(dao, "tom").getId().intValue(), edit.getIntExtra("INTENT_KEY_USER_DATA", -1));
        // A null name means edit mode, where the name field must be disabled and only the password
        // changes.
        save(edit, null, "pw2");
        assertEquals(Md5Utils.md5("pw2"), user(dao, "tom").getPassword());

        // Deleting updates the open list without rebuilding it, yet the database row remains, only
        // flagged as deleted.
        row(list, "tom").findViewById(R.id.txt_user_delete).performClick();
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertTrue(user(dao, "tom").getIsDelete());
    }

    private static String save(Intent intent, String name, String password) {
        // Builds AddUserActivity from whichever intent the list screen started, so one helper
        // covers add and edit.
        AddUserActivity activity = Robolectric.buildActivity(AddUserActivity.class, intent).setup().get();
        EditText nameInput = activity.findViewById(R.id.edit_user_name);
        if (name != null) {
            nameInput.setText(name);
        } else {
            assertFalse(nameInput.isEnabled());
        }
        ((EditText) activity.findViewById(R.id.edit_user_password)).setText(password);
        activity.findViewById(R.id.txt_confirm).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Looks a user up by name; unique() expects at most one match.
     */
    private static UserData user(UserDataDao dao, String name) {
        return dao.queryBuilder().where(UserDataDao.Properties.Name.eq(name)).unique();
    }

    private static RecyclerView rows(UserManagementActivity activity) {
        return activity.findViewById(R.id.rv);
    }

    /**
     * Lays out the list so rows exist, then returns the row whose name label matches, or fails
     * with that name.
     */
    private static View row(UserManagementActivity activity, String name) {
        RecyclerView rows = rows(activity);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.txt_user_name)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError(name);
    }
}
