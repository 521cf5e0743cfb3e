/*
 * Upgrades the app's SQLite schema step by step when greenDAO's open helper finds an older stored
 * version. Each block runs when the stored version is below its threshold. A database several
 * versions behind therefore passes through every later block in the order written, and each block
 * relies on the schema left by the blocks before it.
 */
package cn.com.bravitia.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.com.bravitia.app.db.greendaodemo.db.CalibrationLogDataDao;
import cn.com.bravitia.app.db.greendaodemo.db.DaoMaster;
import cn.com.bravitia.app.db.greendaodemo.db.LimitInfoDao;
import cn.com.bravitia.app.db.greendaodemo.db.LoginInLogDataDao;
import cn.com.bravitia.app.db.greendaodemo.db.NameOrPlaceDao;
import cn.com.bravitia.app.db.greendaodemo.db.PF300DataDao;
import cn.com.bravitia.app.db.greendaodemo.db.PyxisDataDao;
import cn.com.bravitia.app.db.greendaodemo.db.QcGroupDataDao;
import cn.com.bravitia.app.db.greendaodemo.db.RecipientDao;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class SchemaUpgradeHelper extends DaoMaster.OpenHelper {

    public SchemaUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Adds the two sample columns; existing rows get NULL in both.
        if (oldVersion < 50) {
            db.execSQL("ALTER TABLE USER_DATA ADD COLUMN SAMPLE_NAME TEXT");
            db.execSQL("ALTER TABLE USER_DATA ADD COLUMN SAMPLE_PLACE TEXT");
        }
        if (oldVersion < 51) {
            // Rebuilds every table through MigrationHelper. The data of the listed DAOs' tables is
            // carried over while all tables are dropped and recreated from the current DaoMaster
            // definitions. Both callbacks pass true whatever flag they receive, so the drop and
            // the create do not stop on a missing or existing table.
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                        @Override
                        public void onCreateAllTables(Database database, boolean ifNotExists) {
                            DaoMaster.createAllTables(database, true);
                        }

                        @Override
                        public void onDropAllTables(Database database, boolean ifExists) {
                            DaoMaster.dropAllTables(database, true);
                        }
                    },
                    //需要迁移的Dao类
                LimitInfoDao.class,
                NameOrPlaceDao.class,
                PF300DataDao.class,
                PyxisDataDao.class,
                QcGroupDataDao.class,
                RecipientDao.class,
                CalibrationLogDataDao.class,
                LoginInLogDataDao.class,
                UserDataDao.class
            );
        }
        if (oldVersion < 52) {
            // SQLite accepts a NOT NULL column in ALTER TABLE only with a non-null default, so
            // existing users get 0 here. The user named admin is then set to 1.
            db.execSQL("ALTER TABLE USER_DATA ADD COLUMN IS_ADMIN INTEGER NOT NULL DEFAULT 0");
            
            db.execSQL("UPDATE USER_DATA SET IS_ADMIN = 1 WHERE NAME = 'admin'");
        }
        if (oldVersion < 53) {
            db.execSQL("ALTER TABLE USER_DATA ADD COLUMN TOKEN_EXPIRY_TIME INTEGER");
            db.execSQL("ALTER TABLE USER_DATA ADD COLUMN TOKEN_LAST_REFRESH_TIME INTEGER");
        }
        if (oldVersion < 54) {
            // Rebuilds USER_DATA by copying into a new table and renaming it. The copy keeps only
            // the eight listed columns, so the two token columns added in the step above are left
            // behind. The old table must be dropped before the rename, because its name is taken
            // until then.
            db.execSQL("CREATE TABLE USER_DATA_NEW (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"NAME\" TEXT," + "\"PASSWORD\" TEXT," + "\"LOGIN_TIME\" INTEGER," + "\"IS_DELETE\" INTEGER NOT NULL ," + "\"SAMPLE_NAME\" TEXT," + "\"SAMPLE_PLACE\" TEXT," + "\"IS_ADMIN\" INTEGER NOT NULL );");
            db.execSQL("INSERT INTO USER_DATA_NEW (_id, NAME, PASSWORD, LOGIN_TIME, IS_DELETE, SAMPLE_NAME, SAMPLE_PLACE, IS_ADMIN) " + "SELECT _id, NAME, PASSWORD, LOGIN_TIME, IS_DELETE, SAMPLE_NAME, SAMPLE_PLACE, IS_ADMIN FROM USER_DATA");
            db.execSQL("DROP TABLE USER_DATA");
            db.execSQL("ALTER TABLE USER_DATA_NEW RENAME TO USER_DATA");
        }
        if (oldVersion < 55) {
            db.execSQL("ALTER TABLE PF550_DATA ADD COLUMN USER_NAME TEXT");
        }
        if (oldVersion < 57) {
            // IF NOT EXISTS lets this step run even when the table is already present.
            db.execSQL("CREATE TABLE IF NOT EXISTS DEVICE_WHITELIST (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"SERIAL_NUMBER\" TEXT," + "\"BIND_TIME\" INTEGER," + "\"IS_ACTIVE\" INTEGER NOT NULL );");
        }
        if (oldVersion < 56) {
            db.execSQL("ALTER TABLE CALIBRATION_LOG_DATA ADD COLUMN EQUIPMENT_SERIAL_NUMBER TEXT");
        }
    }
}
