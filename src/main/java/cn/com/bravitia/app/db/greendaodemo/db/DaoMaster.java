/*
 * Sets up the whole database for greenDAO. createAllTables and dropAllTables run each DAO's static
 * DDL. The constructor registers every DAO class so the base class holds a DaoConfig for each, and
 * newSession hands those configs to a DaoSession. OpenHelper ties table creation to the first open
 * of a database file, and DevOpenHelper replaces any version change with a full drop and rebuild.
 * A table added to the schema needs a line in all three lists.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the huakong.db schema (version 57): creates and drops every table and starts
 * sessions. Written by hand in the form greenDAO's generator gives it.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SchemaUpgradeHelper carries databases of older versions up to this one, step by step.
     */
    public static final int SCHEMA_VERSION = 57;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call stands alone. With ifNotExists true, only absent tables are added, and
        // existing ones keep their rows and columns.
        PF300DataDao.createTable(db, ifNotExists);
        PF550DataDao.createTable(db, ifNotExists);
        PyxisDataDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists);
        LoginInLogDataDao.createTable(db, ifNotExists);
        CalibrationLogDataDao.createTable(db, ifNotExists);
        GasDataDao.createTable(db, ifNotExists);
        GasBaseDataDao.createTable(db, ifNotExists);
        LimitInfoDao.createTable(db, ifNotExists);
        NameOrPlaceDao.createTable(db, ifNotExists);
        RecipientDao.createTable(db, ifNotExists);
        QcGroupDataDao.createTable(db, ifNotExists);
        DeviceWhitelistDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Deletes the stored data of every table. With ifExists true, tables that are absent are
        // skipped instead of making the call fail.
        PF300DataDao.dropTable(db, ifExists);
        PF550DataDao.dropTable(db, ifExists);
        PyxisDataDao.dropTable(db, ifExists);
        UserDataDao.dropTable(db, ifExists);
        LoginInLogDataDao.dropTable(db, ifExists);
        CalibrationLogDataDao.dropTable(db, ifExists);
        GasDataDao.dropTable(db, ifExists);
        GasBaseDataDao.dropTable(db, ifExists);
        LimitInfoDao.dropTable(db, ifExists);
        NameOrPlaceDao.dropTable(db, ifExists);
        RecipientDao.dropTable(db, ifExists);
        QcGroupDataDao.dropTable(db, ifExists);
        DeviceWhitelistDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass builds that DAO's DaoConfig into daoConfigMap. DaoSession looks every
     * one up and clones it, so a DAO not registered here makes session creation throw a
     * NullPointerException.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PF300DataDao.class);
        registerDaoClass(PF550DataDao.class);
        registerDaoClass(PyxisDataDao.class);
        registerDaoClass(UserDataDao.class);
        registerDaoClass(LoginInLogDataDao.class);
        registerDaoClass(CalibrationLogDataDao.class);
        registerDaoClass(GasDataDao.class);
        registerDaoClass(GasBaseDataDao.class);
        registerDaoClass(LimitInfoDao.class);
        registerDaoClass(NameOrPlaceDao.class);
        registerDaoClass(RecipientDao.class);
        registerDaoClass(QcGroupDataDao.class);
        registerDaoClass(DeviceWhitelistDao.class);
    }

    public DaoSession newSession() {
        // Session scope means that within one session, loading the same key twice returns the same
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}, that is for
     * a database file that has no schema yet.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is compared with the version stored in the file, and that comparison
            // decides whether onUpgrade runs.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false suits a file that has no tables yet; any table already present would make its
            // CREATE fail.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // oldVersion only reaches the log. Every table is dropped and recreated empty whatever
            // the step, so all rows are lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
