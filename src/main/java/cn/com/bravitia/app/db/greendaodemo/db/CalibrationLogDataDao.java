/*
 * Moves CalibrationLogData objects to and from CALIBRATION_LOG_DATA rows for greenDAO. createTable
 * and dropTable shape the table. The two bindValues overloads copy an entity's twelve fields into
 * an insert or update statement, and readKey and the two readEntity methods copy a cursor row
 * back. The base class drives the rest: it calls updateKeyAfterInsert after an insert to store the
 * new row id in the entity, and getKey or hasKey to tell stored entities from new ones. Nothing is
 * held between calls except the DaoConfig given to the constructor.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.entry.CalibrationLogData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping CalibrationLogData to table CALIBRATION_LOG_DATA with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 * The columns are those of the entity's full constructor; changeContent is not stored.
 * DESIGNATOR holds the instrument's parameter code (ParamName), EQUIPMENT_SERIAL_NUMBER the
 * bound instrument (SerialNumber); DATE then TIME order the rows (PrimarySortKey, SecondarySortKey).
 */
public class CalibrationLogDataDao extends AbstractDao<CalibrationLogData, Long> {

    /**
     * DaoConfig reads this field to build the statements it runs, so it must stay equal to the
     * name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "CALIBRATION_LOG_DATA";

    /**
     * Properties of entity CalibrationLogData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The other names callers use for some of these columns are in {@link PropertyAliases}.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Id is ordinal 0 and the primary key (the true flag). Each ordinal is also the column's
         * place in createTable, so a new column needs several changes kept in step: a new ordinal,
         * a new createTable line, a bind at ordinal plus one in both bindValues, and a cursor read
         * at offset plus ordinal in both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property Designator = new Property(3, String.class, "designator", false, "DESIGNATOR");
        public final static Property ChineseDesignator = new Property(4, String.class, "chineseDesignator", false, "CHINESE_DESIGNATOR");
        public final static Property OldValue = new Property(5, String.class, "oldValue", false, "OLD_VALUE");
        public final static Property NewValue = new Property(6, String.class, "newValue", false, "NEW_VALUE");
        public final static Property DateTime = new Property(7, String.class, "dateTime", false, "DATE_TIME");
        /**
         * IsChanged is the only primitive column. It is stored as INTEGER NOT NULL holding 1 or 0,
         * so it is always bound and never read as null.
         */
        public final static Property IsChanged = new Property(8, boolean.class, "isChanged", false, "IS_CHANGED");
        public final static Property VersionNumber = new Property(9, String.class, "versionNumber", false, "VERSION_NUMBER");
        public final static Property UserName = new Property(10, String.class, "userName", false, "USER_NAME");
        public final static Property EquipmentSerialNumber = new Property(11, String.class, "equipmentSerialNumber", false, "EQUIPMENT_SERIAL_NUMBER");
    }

    /**
     * Other names callers use for columns of Properties, each the same Property object. They sit
     * in an interface that Properties implements because DaoConfig reads only the fields
     * Properties itself declares and rejects two fields with one ordinal; an interface's
     * constants are set when first read, after Properties.
     */
    public interface PropertyAliases {
        /**
         * ParamName and Designator are one object, so a query built with either compares
         * DESIGNATOR; the same holds for each alias below.
         */
        Property ParamName = Properties.Designator;
        Property SerialNumber = Properties.EquipmentSerialNumber;
        Property PrimarySortKey = Properties.Date;
        Property SecondarySortKey = Properties.Time;
    }

    public CalibrationLogDataDao(DaoConfig config) {
        super(config);
    }

    public CalibrationLogDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left exactly as it is, columns included, so
        // a column added here never reaches an existing table through this call.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY, it stands for SQLite's rowid; AUTOINCREMENT keeps
        // the ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"CALIBRATION_LOG_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT," + // 1: date
                "\"TIME\" TEXT," + // 2: time
                "\"DESIGNATOR\" TEXT," + // 3: designator
                "\"CHINESE_DESIGNATOR\" TEXT," + // 4: chineseDesignator
                "\"OLD_VALUE\" TEXT," + // 5: oldValue
                "\"NEW_VALUE\" TEXT," + // 6: newValue
                "\"DATE_TIME\" TEXT," + // 7: dateTime
                "\"IS_CHANGED\" INTEGER NOT NULL ," + // 8: isChanged
                "\"VERSION_NUMBER\" TEXT," + // 9: versionNumber
                "\"USER_NAME\" TEXT," + // 10: userName
                "\"EQUIPMENT_SERIAL_NUMBER\" TEXT);"); // 11: equipmentSerialNumber
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a table that is absent makes execSQL fail; a successful drop
        // removes every stored calibration log row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALIBRATION_LOG_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CalibrationLogData entity) {
        // The statement may be reused, and a null field skips its bind. Clearing first makes that
        // parameter SQL NULL instead of leaving the previous entity's value in place.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so on insert SQLite picks the next id; an id that
        // is already set is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String designator = entity.getDesignator();
        if (designator != null) {
            stmt.bindString(4, designator);
        }

        String chineseDesignator = entity.getChineseDesignator();
        if (chineseDesignator != null) {
            stmt.bindString(5, chineseDesignator);
        }

        String oldValue = entity.getOldValue();
        if (oldValue != null) {
            stmt.bindString(6, oldValue);
        }

        String newValue = entity.getNewValue();
        if (newValue != null) {
            stmt.bindString(7, newValue);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(8, dateTime);
        }
        // No null check is needed here, since the column is NOT NULL: true binds 1 and false binds
        // 0.
        stmt.bindLong(9, entity.isChanged() ? 1L : 0L);

        String versionNumber = entity.getVersionNumber();
        if (versionNumber != null) {
            stmt.bindString(10, versionNumber);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }

        String equipmentSerialNumber = entity.getEquipmentSerialNumber();
        if (equipmentSerialNumber != null) {
            stmt.bindString(12, equipmentSerialNumber);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CalibrationLogData entity) {
        // Same bindings as the SQLiteStatement overload, used through greenDAO's Database wrapper.
        // The two must change together, or rows written through one path differ from rows written
        // through the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String designator = entity.getDesignator();
        if (designator != null) {
            stmt.bindString(4, designator);
        }

        String chineseDesignator = entity.getChineseDesignator();
        if (chineseDesignator != null) {
            stmt.bindString(5, chineseDesignator);
        }

        String oldValue = entity.getOldValue();
        if (oldValue != null) {
            stmt.bindString(6, oldValue);
        }

        String newValue = entity.getNewValue();
        if (newValue != null) {
            stmt.bindString(7, newValue);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(8, dateTime);
        }
        stmt.bindLong(9, entity.isChanged() ? 1L : 0L);

        String versionNumber = entity.getVersionNumber();
        if (versionNumber != null) {
            stmt.bindString(10, versionNumber);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }

        String equipmentSerialNumber = entity.getEquipmentSerialNumber();
        if (equipmentSerialNumber != null) {
            stmt.bindString(12, equipmentSerialNumber);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so _id is at offset + 0; a
        // NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CalibrationLogData readEntity(Cursor cursor, int offset) {
        // Reads the columns in ordinal order into the full constructor, whose parameter order must
        // match. With offset 0, DATE_TIME comes from column 7 and IS_CHANGED from column 8.
        CalibrationLogData entity = new CalibrationLogData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // designator
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chineseDesignator
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // oldValue
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // newValue
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dateTime
                cursor.getShort(offset + 8) != 0, // isChanged
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // versionNumber
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userName
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // equipmentSerialNumber
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CalibrationLogData entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the other
        // readEntity, overwriting every stored field, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesignator(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChineseDesignator(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOldValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNewValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // A stored 1 gives true and 0 gives false; because the column is NOT NULL, no null branch
        // is needed.
        entity.setChanged(cursor.getShort(offset + 8) != 0);
        entity.setVersionNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEquipmentSerialNumber(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(CalibrationLogData entity, long rowId) {
        // rowId is the new row's rowid, which equals _id because _id is INTEGER PRIMARY KEY. For
        // example, if 41 is the largest id ever used, the next insert sets the entity's id to 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CalibrationLogData entity) {
        // Null-safe: a null entity gives a null key rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CalibrationLogData entity) {
        // Unlike getKey, this reads entity directly, so callers must pass a non-null entity; a new
        // entity with no id yet gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports entities as mutable, which the base class needs before it writes row ids back
        // into them through updateKeyAfterInsert.
        return true;
    }

}
