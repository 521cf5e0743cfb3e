/*
 * Starts the real HKApplication and inspects the state its startup left behind. It checks the
 * database file, the seeded admin users and their stored hashes, and one GasData row per
 * GasBaseData row with seven compounds checked. It also checks an empty DEVICE_WHITELIST table and
 * XLog output reaching files under FileExportUtils.LOG_DIR. There is no @Config application
 * override, so the cast at the start only succeeds when the manifest's application class is used.
 */
package cn.com.bravitia.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.db.greendao.entry.GasData;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;
import cn.com.norvotro.utils.FileExportUtils;

import com.elvishew.xlog.XLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the process start opens the database, seeds users and gases, makes the whitelist table and logs to the log dir. */
@RunWith(RobolectricTestRunner.class)
public class HKApplicationTest {

    @After
    public void reset() {
        // Runs after each test so that static state set up by the application does not carry over
        // into the next Robolectric application.
        AppReset.singletons();
    }

    @Test
    public void startSeedsUsersGasesWhitelistAndWritesTheLogFile() throws Exception {
        HKApplication app = (HKApplication) RuntimeEnvironment.getApplication();
        // The static instance is the same object Robolectric created, which shows startup
        // registered itself.
        assertSame(app, HKApplication.getInstance());
        assertTrue(app.getDatabasePath("huakong.db").exists());

        UserDataDao users = app.getDaoSession().getUserDataDao();
        UserData admin = users.queryBuilder().where(UserDataDao.Properties.Name.eq("admin")).unique();
        UserData manager = users.queryBuilder().where(UserDataDao.Properties.Name.eq("manager")).unique();
        // The stored hash strings are compared exactly as fixed values; the test never computes
        // them.
        assertEquals("21116c86a1014b6bfdd29734201ca434", admin.getPassword());
        assertEquals("e14fcd72fc01736928c70c08a0328de5", manager.getPassword());
        assertTrue(admin.getIsAdmin() && manager.getIsAdmin());

        List<GasData> gases = app.getDaoSession().getGasDataDao().loadAll();
        // Each base gas yields exactly one GasData row, so the two counts match.
        assertEquals(app.getDaoSession().getGasBaseDataDao().count(), gases.size());
        List<String> checked = Arrays.asList("O2", "CO", "NO", "NO2", "NOX", "SO2", "CO2");
        for (GasData gas : gases) {
            // The compound name is the assertion message, so a failure names the gas; isChecked is
            // 1 only for the seven listed names and 0 for all others.
            assertEquals(gas.getCompound(), checked.contains(gas.getCompound()) ? 1 : 0, gas.getIsChecked());
        }

        // Naming the three columns makes the query fail if the table or a column is missing, and
        // moveToFirst returning false shows the table is empty.
        try (Cursor cursor = app.getDatabase().rawQuery("SELECT SERIAL_NUMBER, BIND_TIME, IS_ACTIVE FROM DEVICE_WHITELIST", null)) {
            assertFalse(cursor.moveToFirst());
        }

        XLog.i("app start check");
        String logged = "";
        // The file may not yet hold the line right after XLog.i returns, so the log dir is re-read
        // every 100 ms, up to 50 times (about five seconds).
        for (int i = 0; i < 50 && !logged.contains("app start check"); i++) {
            Thread.sleep(100);
            logged = "";
            File[] files = new File(FileExportUtils.LOG_DIR).listFiles();
            // listFiles gives null while the dir does not exist, which is treated as no files.
            for (File file : files == null ? new File[0] : files) {
                logged += new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        }
        // The collected text is the failure message, so a miss shows what was actually logged.
        assertTrue(logged, logged.contains("app start check"));
    }
}
