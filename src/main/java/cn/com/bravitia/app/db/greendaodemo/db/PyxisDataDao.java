/*
 * Persists PyxisData entities in table PYXIS_DATA as the greenDAO AbstractDao for that entity: a
 * name, user info, place and time, eight concentration values and two boolean flags per row.
 * createTable defines the schema, and the Properties ordinals locate each column. Writes go
 * through bindValues, which turns the Date into milliseconds and the booleans into 1/0; after an
 * insert, updateKeyAfterInsert records the row id in the entity. Reads go through readKey and the
 * two readEntity methods, which reverse those conversions starting at a cursor offset.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.PyxisData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping PyxisData to table PYXIS_DATA with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 * TIME is UNIQUE: one row per measurement time.
 * The entity constructor takes its arguments in another order than the columns; readEntity
 * follows the constructor.
 */
public class PyxisDataDao extends AbstractDao<PyxisData, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must touch all three.
     */
    public static final String TABLENAME = "PYXIS_DATA";

    /**
     * Properties of entity PyxisData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The other names callers use for some of these columns are in {@link PropertyAliases}.
     */
    public static class Properties implements PropertyAliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property UserInfo = new Property(2, String.class, "userInfo", false, "USER_INFO");
        /**
         * Mapped to an INTEGER column holding epoch milliseconds, the value of Date.getTime().
         */
        public final static Property Time = new Property(3, java.util.Date.class, "time", false, "TIME");
        public final static Property BenzeneConc = new Property(4, double.class, "benzeneConc", false, "BENZENE_CONC");
        public final static Property TolueneConc = new Property(5, double.class, "tolueneConc", false, "TOLUENE_CONC");
        public final static Property EthylbenzeneConc = new Property(6, double.class, "ethylbenzeneConc", false, "ETHYLBENZENE_CONC");
        public final static Property XyleneConc = new Property(7, double.class, "xyleneConc", false, "XYLENE_CONC");
        public final static Property BenzeneConcMgM3 = new Property(8, double.class, "benzeneConcMgM3", false, "BENZENE_CONC_MG_M3");
        public final static Property TolueneConcMgM3 = new Property(9, double.class, "tolueneConcMgM3", false, "TOLUENE_CONC_MG_M3");
        public final static Property EthylbenzeneConcMgM3 = new Property(10, double.class, "ethylbenzeneConcMgM3", false, "ETHYLBENZENE_CONC_MG_M3");
        public final static Property XyleneConcMgM3 = new Property(11, double.class, "xyleneConcMgM3", false, "XYLENE_CONC_MG_M3");
        public final static Property Place = new Property(12, String.class, "place", false, "PLACE");
        /**
         * Select and Delete are booleans stored as 1/0 in columns named SELECT and DELETE, which
         * work as names only because createTable quotes them.
         */
        public final static Property Select = new Property(13, boolean.class, "select", false, "SELECT");
        public final static Property Delete = new Property(14, boolean.class, "delete", false, "DELETE");
    }

    /**
     * Other names callers use for columns of Properties, each the same Property object. They sit
     * in an interface that Properties implements because DaoConfig reads only the fields
     * Properties itself declares and rejects two fields with one ordinal; an interface's
     * constants are set when first read, after Properties.
     */
    public interface PropertyAliases {
        Property id = Properties.Id;
        Property time = Properties.Time;
    }

    public PyxisDataDao(DaoConfig config) {
        super(config);
    }

    public PyxisDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column names are quoted so that the SQL keywords SELECT and DELETE are accepted. The
        // concentration columns and both flags are NOT NULL because they back primitive fields,
        // while TIME is UNIQUE but may be NULL in several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PYXIS_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"USER_INFO\" TEXT," + // 2: userInfo
                "\"TIME\" INTEGER UNIQUE ," + // 3: time
                "\"BENZENE_CONC\" REAL NOT NULL ," + // 4: benzeneConc
                "\"TOLUENE_CONC\" REAL NOT NULL ," + // 5: tolueneConc
                "\"ETHYLBENZENE_CONC\" REAL NOT NULL ," + // 6: ethylbenzeneConc
                "\"XYLENE_CONC\" REAL NOT NULL ," + // 7: xyleneConc
                "\"BENZENE_CONC_MG_M3\" REAL NOT NULL ," + // 8: benzeneConcMgM3
                "\"TOLUENE_CONC_MG_M3\" REAL NOT NULL ," + // 9: tolueneConcMgM3
                "\"ETHYLBENZENE_CONC_MG_M3\" REAL NOT NULL ," + // 10: ethylbenzeneConcMgM3
                "\"XYLENE_CONC_MG_M3\" REAL NOT NULL ," + // 11: xyleneConcMgM3
                "\"PLACE\" TEXT," + // 12: place
                "\"SELECT\" INTEGER NOT NULL ," + // 13: select
                "\"DELETE\" INTEGER NOT NULL );"); // 14: delete
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PYXIS_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PyxisData entity) {
        // Without this clear, a null name, userInfo, time or place would keep the previous
        // entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(3, userInfo);
        }

        // Bound as milliseconds: a time 2000 ms after the epoch binds 2000 at index 4, the TIME
        // column at ordinal 3. A second row with the same value fails the UNIQUE constraint.
        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time.getTime());
        }
        // The eight concentrations are primitive doubles bound at 5 to 12 with no null checks;
        // unset fields are stored as 0.0.
        stmt.bindDouble(5, entity.getBenzeneConc());
        stmt.bindDouble(6, entity.getTolueneConc());
        stmt.bindDouble(7, entity.getEthylbenzeneConc());
        stmt.bindDouble(8, entity.getXyleneConc());
        stmt.bindDouble(9, entity.getBenzeneConcMgM3());
        stmt.bindDouble(10, entity.getTolueneConcMgM3());
        stmt.bindDouble(11, entity.getEthylbenzeneConcMgM3());
        stmt.bindDouble(12, entity.getXyleneConcMgM3());

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(13, place);
        }
        // true binds as 1 and false as 0 for both flags.
        stmt.bindLong(14, entity.getSelect() ? 1L : 0L);
        stmt.bindLong(15, entity.getDelete() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PyxisData entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement; keep the two
        // identical, or rows would differ with the statement type.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(3, userInfo);
        }

        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time.getTime());
        }
        stmt.bindDouble(5, entity.getBenzeneConc());
        stmt.bindDouble(6, entity.getTolueneConc());
        stmt.bindDouble(7, entity.getEthylbenzeneConc());
        stmt.bindDouble(8, entity.getXyleneConc());
        stmt.bindDouble(9, entity.getBenzeneConcMgM3());
        stmt.bindDouble(10, entity.getTolueneConcMgM3());
        stmt.bindDouble(11, entity.getEthylbenzeneConcMgM3());
        stmt.bindDouble(12, entity.getXyleneConcMgM3());

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(13, place);
        }
        stmt.bindLong(14, entity.getSelect() ? 1L : 0L);
        stmt.bindLong(15, entity.getDelete() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at the offset gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PyxisData readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's order: id, then time from offset 3, name (1),
        // place (12), userInfo (2), then the eight concentrations and the two flags in column
        // order. Reordering these reads without checking the constructor would put values into the
        // wrong fields.
        PyxisData entity = new PyxisData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // time
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // place
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userInfo
                cursor.getDouble(offset + 4), // benzeneConc
                cursor.getDouble(offset + 5), // tolueneConc
                cursor.getDouble(offset + 6), // ethylbenzeneConc
                cursor.getDouble(offset + 7), // xyleneConc
                cursor.getDouble(offset + 8), // benzeneConcMgM3
                cursor.getDouble(offset + 9), // tolueneConcMgM3
                cursor.getDouble(offset + 10), // ethylbenzeneConcMgM3
                cursor.getDouble(offset + 11), // xyleneConcMgM3
                cursor.getShort(offset + 13) != 0, // select
                cursor.getShort(offset + 14) != 0 // delete
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PyxisData entity, int offset) {
        // Sets fields in column order through setters, so unlike the constructor call this needs
        // no reordering.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setBenzeneConc(cursor.getDouble(offset + 4));
        entity.setTolueneConc(cursor.getDouble(offset + 5));
        entity.setEthylbenzeneConc(cursor.getDouble(offset + 6));
        entity.setXyleneConc(cursor.getDouble(offset + 7));
        entity.setBenzeneConcMgM3(cursor.getDouble(offset + 8));
        entity.setTolueneConcMgM3(cursor.getDouble(offset + 9));
        entity.setEthylbenzeneConcMgM3(cursor.getDouble(offset + 10));
        entity.setXyleneConcMgM3(cursor.getDouble(offset + 11));
        entity.setPlace(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Any nonzero stored value reads as true for select and delete.
        entity.setSelect(cursor.getShort(offset + 13) != 0);
        entity.setDelete(cursor.getShort(offset + 14) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(PyxisData entity, long rowId) {
        // Records SQLite's row id in the entity so hasKey is true afterwards and later updates or
        // deletes target this row; the return value serves as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PyxisData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PyxisData entity) {
        // Calls getId directly, so the entity must be non-null, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets entities of this type be updated in place.
        return true;
    }

}
