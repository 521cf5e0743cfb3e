/*
 * Persists PF550Data entities in table PF550_DATA as the greenDAO AbstractDao for that entity,
 * with one row per record holding fuel, flow, temperature, location and user columns. createTable
 * defines the schema, and the Properties ordinals give each column's position. AbstractDao fills
 * prepared statements through one of the two bindValues overloads, and after an insert it stores
 * the row id through updateKeyAfterInsert. readEntity builds or refreshes an entity from a cursor
 * row starting at a given offset. The booleans are stored as 0/1 integers and the Date as
 * milliseconds, and the bind and read methods convert both ways.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.PF550Data;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping PF550Data to table PF550_DATA with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 * TIME is UNIQUE: one row per sampling time. measureDataList is not stored.
 * The entity constructor takes its arguments in another order than the columns; readEntity
 * follows the constructor.
 */
public class PF550DataDao extends AbstractDao<PF550Data, Long> {

    /**
     * The table name is also hard-coded inside createTable and dropTable; a rename must change all
     * three.
     */
    public static final String TABLENAME = "PF550_DATA";

    /**
     * Properties of entity PF550Data.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The other names callers use for some of these columns are in {@link PropertyAliases}.
     */
    public static class Properties implements PropertyAliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FuelName = new Property(1, String.class, "fuelName", false, "FUEL_NAME");
        public final static Property FuelNumber = new Property(2, String.class, "fuelNumber", false, "FUEL_NUMBER");
        /**
         * Declared boolean here, but the SELECT column is an INTEGER holding 1 or 0, as the bind
         * and read methods convert.
         */
        public final static Property Select = new Property(3, boolean.class, "select", false, "SELECT");
        public final static Property FlowVelocity = new Property(4, double.class, "flowVelocity", false, "FLOW_VELOCITY");
        public final static Property EnvironmentTemperature = new Property(5, double.class, "environmentTemperature", false, "ENVIRONMENT_TEMPERATURE");
        public final static Property FluegasTemperature = new Property(6, double.class, "fluegasTemperature", false, "FLUEGAS_TEMPERATURE");
        public final static Property Flow = new Property(7, double.class, "flow", false, "FLOW");
        public final static Property PumpFlow = new Property(8, double.class, "pumpFlow", false, "PUMP_FLOW");
        public final static Property PyxisList = new Property(9, String.class, "pyxisList", false, "PYXIS_LIST");
        public final static Property MeasureTime = new Property(10, String.class, "measureTime", false, "MEASURE_TIME");
        public final static Property EquipmentSerialNumber = new Property(11, String.class, "equipmentSerialNumber", false, "EQUIPMENT_SERIAL_NUMBER");
        public final static Property Name = new Property(12, String.class, "name", false, "NAME");
        public final static Property UserInfo = new Property(13, String.class, "userInfo", false, "USER_INFO");
        public final static Property Industry = new Property(14, String.class, "industry", false, "INDUSTRY");
        /**
         * Declared as a Date, but the TIME column is an INTEGER of epoch milliseconds, the value
         * of Date.getTime().
         */
        public final static Property Time = new Property(15, java.util.Date.class, "time", false, "TIME");
        public final static Property Place = new Property(16, String.class, "place", false, "PLACE");
        public final static Property UserName = new Property(17, String.class, "userName", false, "USER_NAME");
        public final static Property Latitude = new Property(18, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(19, double.class, "longitude", false, "LONGITUDE");
    }

    /**
     * Other names callers use for columns of Properties, each the same Property object. They sit
     * in an interface that Properties implements because DaoConfig reads only the fields
     * Properties itself declares and rejects two fields with one ordinal; an interface's
     * constants are set when first read, after Properties.
     */
    public interface PropertyAliases {
        Property name = Properties.Name;
        Property place = Properties.Place;
        Property time = Properties.Time;
        Property userName = Properties.UserName;
    }

    public PF550DataDao(DaoConfig config) {
        super(config);
    }

    public PF550DataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column name is quoted, which lets SELECT, an SQL keyword, serve as a column name.
        // The NOT NULL columns back primitive fields, and SQLite lets several rows have a NULL
        // TIME despite UNIQUE.
        db.execSQL("CREATE TABLE " + constraint + "\"PF550_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FUEL_NAME\" TEXT," + // 1: fuelName
                "\"FUEL_NUMBER\" TEXT," + // 2: fuelNumber
                "\"SELECT\" INTEGER NOT NULL ," + // 3: select
                "\"FLOW_VELOCITY\" REAL NOT NULL ," + // 4: flowVelocity
                "\"ENVIRONMENT_TEMPERATURE\" REAL NOT NULL ," + // 5: environmentTemperature
                "\"FLUEGAS_TEMPERATURE\" REAL NOT NULL ," + // 6: fluegasTemperature
                "\"FLOW\" REAL NOT NULL ," + // 7: flow
                "\"PUMP_FLOW\" REAL NOT NULL ," + // 8: pumpFlow
                "\"PYXIS_LIST\" TEXT," + // 9: pyxisList
                "\"MEASURE_TIME\" TEXT," + // 10: measureTime
                "\"EQUIPMENT_SERIAL_NUMBER\" TEXT," + // 11: equipmentSerialNumber
                "\"NAME\" TEXT," + // 12: name
                "\"USER_INFO\" TEXT," + // 13: userInfo
                "\"INDUSTRY\" TEXT," + // 14: industry
                "\"TIME\" INTEGER UNIQUE ," + // 15: time
                "\"PLACE\" TEXT," + // 16: place
                "\"USER_NAME\" TEXT," + // 17: userName
                "\"LATITUDE\" REAL NOT NULL ," + // 18: latitude
                "\"LONGITUDE\" REAL NOT NULL );"); // 19: longitude
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PF550_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PF550Data entity) {
        // Clearing first makes each skipped null field bind as NULL rather than keep the value
        // from the statement's previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fuelName = entity.getFuelName();
        if (fuelName != null) {
            stmt.bindString(2, fuelName);
        }

        String fuelNumber = entity.getFuelNumber();
        if (fuelNumber != null) {
            stmt.bindString(3, fuelNumber);
        }
        // The boolean becomes 1 for true and 0 for false, matching the INTEGER NOT NULL SELECT
        // column.
        stmt.bindLong(4, entity.getSelect() ? 1L : 0L);
        // The five measurement doubles are primitives with NOT NULL columns, so they are bound
        // without null checks; an unset field goes in as 0.0.
        stmt.bindDouble(5, entity.getFlowVelocity());
        stmt.bindDouble(6, entity.getEnvironmentTemperature());
        stmt.bindDouble(7, entity.getFluegasTemperature());
        stmt.bindDouble(8, entity.getFlow());
        stmt.bindDouble(9, entity.getPumpFlow());

        String pyxisList = entity.getPyxisList();
        if (pyxisList != null) {
            stmt.bindString(10, pyxisList);
        }

        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(11, measureTime);
        }

        String equipmentSerialNumber = entity.getEquipmentSerialNumber();
        if (equipmentSerialNumber != null) {
            stmt.bindString(12, equipmentSerialNumber);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }

        String userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(14, userInfo);
        }

        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(15, industry);
        }

        // A Date is stored as its epoch milliseconds, so a time of 1500 ms after the epoch binds
        // 1500 at index 16, the TIME column at ordinal 15. Two entities with the same milliseconds
        // conflict on the UNIQUE column at insert.
        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(16, time.getTime());
        }

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(17, place);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(18, userName);
        }
        // Latitude and longitude bind at 19 and 20, the last two columns, as doubles with no null
        // check.
        stmt.bindDouble(19, entity.getLatitude());
        stmt.bindDouble(20, entity.getLongitude());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PF550Data entity) {
        // Same binding as the SQLiteStatement overload, but for greenDAO's DatabaseStatement
        // wrapper; the two must stay in step, or inserts would differ depending on which statement
        // type is in use.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fuelName = entity.getFuelName();
        if (fuelName != null) {
            stmt.bindString(2, fuelName);
        }

        String fuelNumber = entity.getFuelNumber();
        if (fuelNumber != null) {
            stmt.bindString(3, fuelNumber);
        }
        stmt.bindLong(4, entity.getSelect() ? 1L : 0L);
        stmt.bindDouble(5, entity.getFlowVelocity());
        stmt.bindDouble(6, entity.getEnvironmentTemperature());
        stmt.bindDouble(7, entity.getFluegasTemperature());
        stmt.bindDouble(8, entity.getFlow());
        stmt.bindDouble(9, entity.getPumpFlow());

        String pyxisList = entity.getPyxisList();
        if (pyxisList != null) {
            stmt.bindString(10, pyxisList);
        }

        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(11, measureTime);
        }

        String equipmentSerialNumber = entity.getEquipmentSerialNumber();
        if (equipmentSerialNumber != null) {
            stmt.bindString(12, equipmentSerialNumber);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }

        String userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(14, userInfo);
        }

        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(15, industry);
        }

        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(16, time.getTime());
        }

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(17, place);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(18, userName);
        }
        stmt.bindDouble(19, entity.getLatitude());
        stmt.bindDouble(20, entity.getLongitude());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor. For a plain query it is 0, so
        // _id is read from column 0; if the columns started at 5, the key would be read from
        // column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PF550Data readEntity(Cursor cursor, int offset) {
        // The argument order follows the entity constructor, not the columns: userName (offset 17)
        // comes right after userInfo (13), then industry (14) and place (16), then latitude and
        // longitude, with time (15) last. Reordering these reads without checking the constructor
        // would put values into the wrong fields.
        PF550Data entity = new PF550Data( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fuelName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fuelNumber
                cursor.getShort(offset + 3) != 0, // select
                cursor.getDouble(offset + 4), // flowVelocity
                cursor.getDouble(offset + 5), // environmentTemperature
                cursor.getDouble(offset + 6), // fluegasTemperature
                cursor.getDouble(offset + 7), // flow
                cursor.getDouble(offset + 8), // pumpFlow
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pyxisList
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // measureTime
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // equipmentSerialNumber
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // name
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userInfo
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // userName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // industry
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // place
                cursor.getDouble(offset + 18), // latitude
                cursor.getDouble(offset + 19), // longitude
                cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PF550Data entity, int offset) {
        // Refreshes an existing entity in column order, 0 to 19, through its setters, so unlike
        // the constructor call above it needs no reordering.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFuelName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFuelNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any nonzero stored value reads back as true, so 1 and other nonzero integers all give
        // select = true.
        entity.setSelect(cursor.getShort(offset + 3) != 0);
        entity.setFlowVelocity(cursor.getDouble(offset + 4));
        entity.setEnvironmentTemperature(cursor.getDouble(offset + 5));
        entity.setFluegasTemperature(cursor.getDouble(offset + 6));
        entity.setFlow(cursor.getDouble(offset + 7));
        entity.setPumpFlow(cursor.getDouble(offset + 8));
        entity.setPyxisList(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMeasureTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEquipmentSerialNumber(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserInfo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIndustry(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Rebuilds the Date from stored milliseconds, so a stored 1500 becomes the same instant it
        // was bound from; NULL gives a null time.
        entity.setTime(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setPlace(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLatitude(cursor.getDouble(offset + 18));
        entity.setLongitude(cursor.getDouble(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(PF550Data entity, long rowId) {
        // Copies SQLite's row id into the entity so that hasKey reports it as stored and later
        // updates or deletes target this row; the return value serves as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PF550Data entity) {
        // Tolerates a null entity and returns a null key for it.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PF550Data entity) {
        // Needs a non-null entity because it calls getId directly; an entity counts as persisted
        // once its id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so entities of this type may be updated in place, and readEntity with an
        // entity argument refreshes an existing object.
        return true;
    }

}
