/*
 * Maps each LoginInLogData object to a LOGIN_IN_LOG_DATA row: an auto-assigned integer key and
 * five TEXT columns, every field nullable. The bindValues overloads bind only non-null fields and
 * leave the rest as SQL NULL, and readEntity turns each NULL back into null. After an insert,
 * updateKeyAfterInsert copies the new _id into the object, so hasKey becomes true and
 * AbstractDao.save then updates that row instead of inserting another.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.entry.LoginInLogData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping LoginInLogData to table LOGIN_IN_LOG_DATA with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 * LOGIN_TIME is "yyyy-MM-dd HH:mm:ss" text, so it sorts in time order (SortKey).
 */
public class LoginInLogDataDao extends AbstractDao<LoginInLogData, Long> {

    /**
     * Table name used by greenDAO; the SQL in createTable and dropTable repeats it literally.
     */
    public static final String TABLENAME = "LOGIN_IN_LOG_DATA";

    /**
     * Properties of entity LoginInLogData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The other names callers use for some of these columns are in {@link PropertyAliases}.
     */
    public static class Properties implements PropertyAliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        /**
         * Login and logout times are plain strings, so the database does no date checking, and
         * range or order queries on them compare text.
         */
        public final static Property LoginTime = new Property(2, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property LogoutTime = new Property(3, String.class, "logoutTime", false, "LOGOUT_TIME");
        public final static Property RunStatus = new Property(4, String.class, "runStatus", false, "RUN_STATUS");
        public final static Property EquipmentNumber = new Property(5, String.class, "equipmentNumber", false, "EQUIPMENT_NUMBER");
    }

    /**
     * Other names callers use for columns of Properties, each the same Property object. They sit
     * in an interface that Properties implements because DaoConfig reads only the fields
     * Properties itself declares and rejects two fields with one ordinal; an interface's
     * constants are set when first read, after Properties.
     */
    public interface PropertyAliases {
        /**
         * Ordering by SortKey is ordering by LOGIN_TIME; in ascending order SQLite puts rows whose
         * login time is NULL first.
         */
        Property SortKey = Properties.LoginTime;
    }

    public LoginInLogDataDao(DaoConfig config) {
        super(config);
    }

    public LoginInLogDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column but _id has a constraint, so a row may hold NULL in all five text columns.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_IN_LOG_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"LOGIN_TIME\" TEXT," + // 2: loginTime
                "\"LOGOUT_TIME\" TEXT," + // 3: logoutTime
                "\"RUN_STATUS\" TEXT," + // 4: runStatus
                "\"EQUIPMENT_NUMBER\" TEXT);"); // 5: equipmentNumber
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_IN_LOG_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginInLogData entity) {
        // Clearing first makes each null field below reach SQLite as NULL instead of as the
        // previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(3, loginTime);
        }

        String logoutTime = entity.getLogoutTime();
        if (logoutTime != null) {
            stmt.bindString(4, logoutTime);
        }

        String runStatus = entity.getRunStatus();
        if (runStatus != null) {
            stmt.bindString(5, runStatus);
        }

        String equipmentNumber = entity.getEquipmentNumber();
        if (equipmentNumber != null) {
            stmt.bindString(6, equipmentNumber);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginInLogData entity) {
        // Mirrors the SQLiteStatement overload parameter for parameter; both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(3, loginTime);
        }

        String logoutTime = entity.getLogoutTime();
        if (logoutTime != null) {
            stmt.bindString(4, logoutTime);
        }

        String runStatus = entity.getRunStatus();
        if (runStatus != null) {
            stmt.bindString(5, runStatus);
        }

        String equipmentNumber = entity.getEquipmentNumber();
        if (equipmentNumber != null) {
            stmt.bindString(6, equipmentNumber);
        }
    }

    /**
     * Reads only the _id column at offset; a NULL there gives null instead of a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Each field comes from offset plus its ordinal, so with offset 0 loginTime is column 2 and
     * equipmentNumber is column 5.
     */
    @Override
    public LoginInLogData readEntity(Cursor cursor, int offset) {
        LoginInLogData entity = new LoginInLogData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loginTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logoutTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // runStatus
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // equipmentNumber
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object, id included, with null where the column is
     * NULL.
     */
    @Override
    public void readEntity(Cursor cursor, LoginInLogData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLoginTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogoutTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRunStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEquipmentNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * rowId is the _id SQLite just assigned; writing it into the object lets update and delete
     * find this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(LoginInLogData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(LoginInLogData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this does not check for a null entity; a non-null id makes save update rather
     * than insert.
     */
    @Override
    public boolean hasKey(LoginInLogData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
