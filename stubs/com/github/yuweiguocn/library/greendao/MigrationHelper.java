/*
 * Copies data through greenDAO's StandardDatabase wrapper around the given SQLiteDatabase, so the
 * listener receives that same wrapper. A listed table that does not exist yet is skipped by
 * tableExists and gets no temporary copy, so the listener only creates it, empty.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn:GreenDaoUpgradeHelper),
 * which is not served. Only the members the app calls: DEBUG, ReCreateAllTableListener and
 * migrate(SQLiteDatabase, listener, DAO classes). As in the library: the listed tables are copied
 * to temporary tables, every table is dropped and created again through the listener, then the
 * columns a listed table still has are copied back.
 */
public final class MigrationHelper {

    public static boolean DEBUG = false;
    private static final String TAG = "MigrationHelper";
    private static final String SUFFIX = "_TEMP";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqliteDatabase, ReCreateAllTableListener listener,
            Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDatabase);
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (!tableExists(db, table)) {
                continue;
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + table + SUFFIX + "\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + table + SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
            tables.add(table);
            log("saved " + table);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            List<String> kept = columns(db, table + SUFFIX);
            kept.retainAll(columns(db, table));
            if (!kept.isEmpty()) {
                StringBuilder list = new StringBuilder();
                for (String column : kept) {
                    list.append(list.length() == 0 ? "" : ",").append('"').append(column).append('"');
                }
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list
                        + " FROM \"" + table + SUFFIX + "\"");
            }
            db.execSQL("DROP TABLE \"" + table + SUFFIX + "\"");
            log("restored " + table + " " + kept);
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    private static void log(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }
}
