/*
 * Stores DeviceWhitelist entries, each a serial number with a bind time and an active flag, in
 * DEVICE_WHITELIST for greenDAO. createTable and dropTable shape the table. The two bindValues
 * overloads turn an entity into statement parameters, converting the bind time to epoch
 * milliseconds, and the readEntity pair turns a cursor row back, rebuilding the Date. The base
 * class calls updateKeyAfterInsert after each insert and uses getKey and hasKey to tell saved
 * entries from new ones.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.DeviceWhitelist;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping DeviceWhitelist to table DEVICE_WHITELIST with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 * Same DDL as HKApplication.createWhitelistTable and the version 57 step of SchemaUpgradeHelper.
 */
public class DeviceWhitelistDao extends AbstractDao<DeviceWhitelist, Long> {

    /**
     * Read by DaoConfig for the statements it builds; it must equal the name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "DEVICE_WHITELIST";

    /**
     * Properties of entity DeviceWhitelist.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The other names callers use for some of these columns are in {@link PropertyAliases}.
     */
    public static class Properties implements PropertyAliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SerialNumber = new Property(1, String.class, "serialNumber", false, "SERIAL_NUMBER");
        /**
         * BindTime is a java.util.Date in the entity but an INTEGER column; bindValues and
         * readEntity convert through milliseconds.
         */
        public final static Property BindTime = new Property(2, java.util.Date.class, "bindTime", false, "BIND_TIME");
        /**
         * IsActive is primitive and NOT NULL, so it is always written as 1 or 0 and read back
         * without a null branch.
         */
        public final static Property IsActive = new Property(3, boolean.class, "isActive", false, "IS_ACTIVE");
    }

    /**
     * Other names callers use for columns of Properties, each the same Property object. They sit
     * in an interface that Properties implements because DaoConfig reads only the fields
     * Properties itself declares and rejects two fields with one ordinal; an interface's
     * constants are set when first read, after Properties.
     */
    public interface PropertyAliases {
        /**
         * Lower-case alias for the same Property as IsActive; queries built with either compare
         * IS_ACTIVE.
         */
        Property isActive = Properties.IsActive;
    }

    public DeviceWhitelistDao(DaoConfig config) {
        super(config);
    }

    public DeviceWhitelistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true, an existing table keeps its columns, so this call cannot alter a
        // table created earlier.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_WHITELIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERIAL_NUMBER\" TEXT," + // 1: serialNumber
                "\"BIND_TIME\" INTEGER," + // 2: bindTime
                "\"IS_ACTIVE\" INTEGER NOT NULL );"); // 3: isActive
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_WHITELIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceWhitelist entity) {
        // The statement may be reused. Clearing makes a skipped null bind become SQL NULL instead
        // of keeping the prior entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(2, serialNumber);
        }

        java.util.Date bindTime = entity.getBindTime();
        if (bindTime != null) {
            // getTime gives milliseconds since the epoch, so a Date of 1000 ms is stored as 1000;
            // a null bindTime leaves the column NULL.
            stmt.bindLong(3, bindTime.getTime());
        }
        stmt.bindLong(4, entity.getIsActive() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceWhitelist entity) {
        // Same bindings as the SQLiteStatement overload, for greenDAO's Database wrapper; keep
        // both in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(2, serialNumber);
        }

        java.util.Date bindTime = entity.getBindTime();
        if (bindTime != null) {
            stmt.bindLong(3, bindTime.getTime());
        }
        stmt.bindLong(4, entity.getIsActive() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DeviceWhitelist readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor. A stored 1000 in
        // BIND_TIME comes back as new Date(1000). The isNull check turns NULL into a null Date
        // rather than a Date at the epoch, which getLong's 0 would give.
        DeviceWhitelist entity = new DeviceWhitelist( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serialNumber
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // bindTime
                cursor.getShort(offset + 3) != 0 // isActive
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeviceWhitelist entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSerialNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBindTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setIsActive(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(DeviceWhitelist entity, long rowId) {
        // rowId equals the new _id, since _id is INTEGER PRIMARY KEY, so the entity learns its key
        // right after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeviceWhitelist entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceWhitelist entity) {
        // Unlike getKey, this needs a non-null entity; it gives false for an entry not yet
        // inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
