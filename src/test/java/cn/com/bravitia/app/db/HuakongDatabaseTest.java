/*
 * Exercises huakong.db through greenDAO without starting the application. Before each test the
 * database file is taken from the assets, and open hands it to SchemaUpgradeHelper and wraps the
 * result in a DaoSession. The db field is shared between open and @After, so any database a test
 * opened is closed afterwards. The tests cover the shipped gases and a PF550Data round trip, the
 * login filter on soft-deleted users, and the DEVICE_WHITELIST table recreated when a version-56
 * file is upgraded.
 */
package cn.com.bravitia.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.com.bravitia.app.db.greendao.entry.DeviceWhitelist;
import cn.com.bravitia.app.db.greendao.entry.GasBaseData;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.DaoMaster;
import cn.com.bravitia.app.db.greendaodemo.db.DaoSession;
import cn.com.bravitia.app.db.greendaodemo.db.DeviceWhitelistDao;
import cn.com.bravitia.app.db.greendaodemo.db.PF550DataDao;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * huakong.db opened as HKApplication.initDatabase opens it: the asset database copied into the
 * databases folder, then SchemaUpgradeHelper, DaoMaster and a session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HuakongDatabaseTest {
    private static final String DB_NAME = "huakong.db";

    private Context context;
    private SQLiteDatabase db;

    @Before
    public void copyAsset() throws Exception {
        context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(DB_NAME);
        // The databases folder may not exist yet, and Files.copy with no replace option throws if
        // the target file is already there.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME)) {
            Files.copy(in, file.toPath());
        }
    }

    @After
    public void close() {
        if (db != null) {
            // db stays null when a test never called open, so there is nothing to close.
            db.close();
        }
    }

    private DaoSession open() {
        // After this call the file's version equals DaoMaster.SCHEMA_VERSION, as the first test
        // asserts, so any upgrade has run by the time a session exists.
        db = new SchemaUpgradeHelper(context, DB_NAME, null).getWritableDatabase();
        return new DaoMaster(db).newSession();
    }

    @Test
    public void assetDatabaseKeepsGasesAndRoundTripsRows() {
        DaoSession session = open();
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
        List<String> compounds = new ArrayList<>();
        for (GasBaseData gas : session.getGasBaseDataDao().loadAll()) {
            compounds.add(gas.getCompound());
        }
        for (String compound : new String[]{"O2", "CO", "NO", "NO2", "NOX", "SO2", "CO2"}) {
            assertTrue(compound, compounds.contains(compound));
        }

        PF550Data data = new PF550Data();
        // This instant lies inside the between range used by the read-back query below.
        data.setTime(new Date(1700000000000L));
        data.setName("sample");
        data.setUserName("admin");
        data.setFlow(1.5);
        data.setSelect(true);
        // insertOrReplace gives data its id, which the last assertion compares with the id of the
        // row read back.
        session.getPF550DataDao().insertOrReplace(data);

        // A new session has no cached entities, so the row is read back from the table.
        PF550Data read = new DaoMaster(db).newSession().getPf550DataDao().queryBuilder()
                .where(PF550DataDao.Properties.userName.eq("admin"))
                .where(PF550DataDao.Properties.time.between(new Date(1690000000000L), new Date(1710000000000L)))
                .unique();
        assertEquals("sample", read.getName());
        // A delta of 0 is enough because 1.5 is exact in a double.
        assertEquals(1.5, read.getFlow(), 0);
        assertTrue(read.getSelect());
        assertEquals(data.getId(), read.getId());
    }

    @Test
    public void softDeletedUserIsNotFoundByTheLoginQuery() {
        UserDataDao dao = open().getUserDataDao();
        UserData user = new UserData();
        user.setName("alice");
        user.setPassword("hash");
        user.setIsDelete(true);
        // Stored as deleted, so the login query below finds nothing even though the name and
        // password match.
        dao.insert(user);

        // The query LoginActivity runs for a name and a password.
        assertNull(dao.queryBuilder().where(UserDataDao.Properties.name.eq("alice"),
                UserDataDao.Properties.password.eq("hash"),
                UserDataDao.Properties.isDelete.eq(false)).unique());

        user.setIsDelete(false);
        // update rewrites the same row by its id, after which the identical query returns the
        // user.
        dao.update(user);
        assertNotNull(dao.queryBuilder().where(UserDataDao.Properties.name.eq("alice"),
                UserDataDao.Properties.password.eq("hash"),
                UserDataDao.Properties.isDelete.eq(false)).unique());
    }

    @Test
    public void upgradeFromVersion56CreatesTheWhitelistTable() {
        // Opened directly rather than through the helper, so no upgrade runs while the file is
        // altered.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("DROP TABLE DEVICE_WHITELIST");
        // Setting the version back makes the next open take the upgrade path, which must create
        // the dropped table again.
        old.setVersion(56);
        old.close();

        DeviceWhitelistDao dao = open().getDeviceWhitelistDao();
        // sqlite_master lists a table under the DAO's TABLENAME only once the upgrade has created
        // it.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{DeviceWhitelistDao.TABLENAME});
        assertTrue(cursor.moveToFirst());
        // The cursor is closed before the DAO writes to the same database.
        cursor.close();

        // One inactive and one active row, so the isActive filter must skip the first.
        dao.insert(new DeviceWhitelist(null, "code", new Date(), false));
        dao.insert(new DeviceWhitelist(null, "active code", new Date(), true));
        // The query DeviceWhitelistManager runs for the bound code.
        List<DeviceWhitelist> active = dao.queryBuilder()
                .where(DeviceWhitelistDao.Properties.isActive.eq(Boolean.TRUE)).limit(1).list();
        // Only one row is active, so limit(1) leaves exactly that row as the first result.
        assertEquals("active code", active.get(0).getSerialNumber());
    }
}
