/*
 * Maps each LimitInfo object to a LIMIT_INFO row: an auto-assigned integer key, three TEXT
 * columns, three required REAL limits and two optional timestamps. Writes go through the
 * bindValues overloads, which widen each float limit to double and turn each Date into its
 * millisecond count. readEntity narrows the limits back with getFloat and rebuilds Date objects
 * from the stored numbers. After an insert, updateKeyAfterInsert stores the assigned _id in the
 * object, and getKey and hasKey then report it.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.LimitInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping LimitInfo to table LIMIT_INFO with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 */
public class LimitInfoDao extends AbstractDao<LimitInfo, Long> {

    /**
     * Table name used by greenDAO; createTable and dropTable write the same name into their SQL
     * directly.
     */
    public static final String TABLENAME = "LIMIT_INFO";

    /**
     * Properties of entity LimitInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The other names callers use for some of these columns are in {@link PropertyAliases}.
     */
    public static class Properties implements PropertyAliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AnalysisTyp = new Property(1, String.class, "analysisTyp", false, "ANALYSIS_TYP");
        public final static Property ProvinceCity = new Property(2, String.class, "provinceCity", false, "PROVINCE_CITY");
        public final static Property District = new Property(3, String.class, "district", false, "DISTRICT");
        /**
         * The three limits are primitive float, so they are always bound and their columns never
         * hold NULL.
         */
        public final static Property TotalHydrocarbonLimit = new Property(4, float.class, "totalHydrocarbonLimit", false, "TOTAL_HYDROCARBON_LIMIT");
        public final static Property MethaneLimit = new Property(5, float.class, "methaneLimit", false, "METHANE_LIMIT");
        public final static Property UnMethaneLimit = new Property(6, float.class, "unMethaneLimit", false, "UN_METHANE_LIMIT");
        /**
         * Dates are stored as INTEGER milliseconds, not text, so ordering or comparing on these
         * columns follows time order numerically.
         */
        public final static Property CreateTime = new Property(7, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * Other names callers use for columns of Properties, each the same Property object. They sit
     * in an interface that Properties implements because DaoConfig reads only the fields
     * Properties itself declares and rejects two fields with one ordinal; an interface's
     * constants are set when first read, after Properties.
     */
    public interface PropertyAliases {
        Property limitInfoId = Properties.Id;
    }

    public LimitInfoDao(DaoConfig config) {
        super(config);
    }

    public LimitInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns a second call on the same database into a no-op instead of an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NOT NULL on the three limits matches their primitive types; the two time columns have no
        // such rule, so a missing time is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LIMIT_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ANALYSIS_TYP\" TEXT," + // 1: analysisTyp
                "\"PROVINCE_CITY\" TEXT," + // 2: provinceCity
                "\"DISTRICT\" TEXT," + // 3: district
                "\"TOTAL_HYDROCARBON_LIMIT\" REAL NOT NULL ," + // 4: totalHydrocarbonLimit
                "\"METHANE_LIMIT\" REAL NOT NULL ," + // 5: methaneLimit
                "\"UN_METHANE_LIMIT\" REAL NOT NULL ," + // 6: unMethaneLimit
                "\"CREATE_TIME\" INTEGER," + // 7: createTime
                "\"UPDATE_TIME\" INTEGER);"); // 8: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIMIT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LimitInfo entity) {
        // Clearing first makes every null field below, including a null id or Date, reach SQLite
        // as NULL rather than as the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String analysisTyp = entity.getAnalysisTyp();
        if (analysisTyp != null) {
            stmt.bindString(2, analysisTyp);
        }

        String provinceCity = entity.getProvinceCity();
        if (provinceCity != null) {
            stmt.bindString(3, provinceCity);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(4, district);
        }
        // A float widens to double exactly and getFloat narrows it back exactly: 0.1f is stored as
        // 0.10000000149011612 and read back as 0.1f.
        stmt.bindDouble(5, entity.getTotalHydrocarbonLimit());
        stmt.bindDouble(6, entity.getMethaneLimit());
        stmt.bindDouble(7, entity.getUnMethaneLimit());

        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // getTime gives milliseconds since the epoch, so a Date 1500 ms after the epoch is
            // stored as 1500 and read back as an equal Date.
            stmt.bindLong(8, createTime.getTime());
        }

        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime.getTime());
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LimitInfo entity) {
        // Mirrors the SQLiteStatement overload parameter for parameter; both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String analysisTyp = entity.getAnalysisTyp();
        if (analysisTyp != null) {
            stmt.bindString(2, analysisTyp);
        }

        String provinceCity = entity.getProvinceCity();
        if (provinceCity != null) {
            stmt.bindString(3, provinceCity);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(4, district);
        }
        stmt.bindDouble(5, entity.getTotalHydrocarbonLimit());
        stmt.bindDouble(6, entity.getMethaneLimit());
        stmt.bindDouble(7, entity.getUnMethaneLimit());

        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime.getTime());
        }

        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime.getTime());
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
     * Limits are read with getFloat and no null check, which the NOT NULL columns allow. A NULL
     * time column gives a null Date; otherwise a new Date is built, so no two entities share one
     * Date object.
     */
    @Override
    public LimitInfo readEntity(Cursor cursor, int offset) {
        LimitInfo entity = new LimitInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // analysisTyp
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // provinceCity
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // district
                cursor.getFloat(offset + 4), // totalHydrocarbonLimit
                cursor.getFloat(offset + 5), // methaneLimit
                cursor.getFloat(offset + 6), // unMethaneLimit
                cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // createTime
                cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)) // updateTime
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object, id included, with the same conversions as the
     * constructor above.
     */
    @Override
    public void readEntity(Cursor cursor, LimitInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnalysisTyp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvinceCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDistrict(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTotalHydrocarbonLimit(cursor.getFloat(offset + 4));
        entity.setMethaneLimit(cursor.getFloat(offset + 5));
        entity.setUnMethaneLimit(cursor.getFloat(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
    }

    /**
     * rowId is the _id SQLite just assigned; storing it makes hasKey true, so a later save updates
     * this row instead of inserting a copy.
     */
    @Override
    protected final Long updateKeyAfterInsert(LimitInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(LimitInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this does not check for a null entity; any non-null id counts as stored.
     */
    @Override
    public boolean hasKey(LimitInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
