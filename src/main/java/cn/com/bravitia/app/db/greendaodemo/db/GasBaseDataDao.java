/*
 * Maps each GasBaseData object to one row of nine TEXT columns and back, for greenDAO's
 * AbstractDao to use in its generic load, query and insert code. Writes go through either
 * bindValues overload, which copy the getters into statement parameters 1 to 9. Reads go through
 * readEntity, which either builds a new object from a cursor row or overwrites an existing one.
 * The key hooks all report that no key exists, so AbstractDao never looks a row up by key and
 * never writes a row id back into the object.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.GasBaseData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping GasBaseData to table GAS_BASE_DATA (no key column).
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 * Reference data shipped in the asset database; the entity has no id, so the table has no key
 * column and rows are only read (loadAll).
 */
public class GasBaseDataDao extends AbstractDao<GasBaseData, Void> {

    /**
     * Name greenDAO uses for this table; createTable and dropTable spell the same name inline, so
     * a rename must change all three.
     */
    public static final String TABLENAME = "GAS_BASE_DATA";

    /**
     * Properties of entity GasBaseData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and the fourth says whether the column is the
         * primary key; all nine are false here, matching the Void key type of this DAO.
         */
        public final static Property IdGas = new Property(0, String.class, "idGas", false, "ID_GAS");
        public final static Property GasName = new Property(1, String.class, "gasName", false, "GAS_NAME");
        public final static Property Compound = new Property(2, String.class, "compound", false, "COMPOUND");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property ChineseName = new Property(4, String.class, "chineseName", false, "CHINESE_NAME");
        public final static Property UnitConversion = new Property(5, String.class, "unitConversion", false, "UNIT_CONVERSION");
        public final static Property Mr = new Property(6, String.class, "mr", false, "MR");
        public final static Property IdGaspc = new Property(7, String.class, "idGaspc", false, "ID_GASPC");
        public final static Property Molarmass = new Property(8, String.class, "molarmass", false, "MOLARMASS");
    }

    /**
     * The DaoConfig carries the database and the column list built from Properties, which
     * AbstractDao uses for every statement it prepares.
     */
    public GasBaseDataDao(DaoConfig config) {
        super(config);
    }

    public GasBaseDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is nullable TEXT and none is a key, so only SQLite's hidden rowid tells two
        // rows with identical values apart.
        db.execSQL("CREATE TABLE " + constraint + "\"GAS_BASE_DATA\" (" + //
                "\"ID_GAS\" TEXT," + // 0: idGas
                "\"GAS_NAME\" TEXT," + // 1: gasName
                "\"COMPOUND\" TEXT," + // 2: compound
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"CHINESE_NAME\" TEXT," + // 4: chineseName
                "\"UNIT_CONVERSION\" TEXT," + // 5: unitConversion
                "\"MR\" TEXT," + // 6: mr
                "\"ID_GASPC\" TEXT," + // 7: idGaspc
                "\"MOLARMASS\" TEXT);"); // 8: molarmass
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAS_BASE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GasBaseData entity) {
        // The statement may be bound again for the next entity; clearing first makes each null
        // field below go in as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // Bind positions start at 1, so ordinal n binds at n + 1: idGas (ordinal 0) goes to
        // parameter 1 and molarmass (ordinal 8) to parameter 9.
        String idGas = entity.getIdGas();
        if (idGas != null) {
            stmt.bindString(1, idGas);
        }

        String gasName = entity.getGasName();
        if (gasName != null) {
            stmt.bindString(2, gasName);
        }

        String compound = entity.getCompound();
        if (compound != null) {
            stmt.bindString(3, compound);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String chineseName = entity.getChineseName();
        if (chineseName != null) {
            stmt.bindString(5, chineseName);
        }

        String unitConversion = entity.getUnitConversion();
        if (unitConversion != null) {
            stmt.bindString(6, unitConversion);
        }

        String mr = entity.getMr();
        if (mr != null) {
            stmt.bindString(7, mr);
        }

        String idGaspc = entity.getIdGaspc();
        if (idGaspc != null) {
            stmt.bindString(8, idGaspc);
        }

        String molarmass = entity.getMolarmass();
        if (molarmass != null) {
            stmt.bindString(9, molarmass);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GasBaseData entity) {
        // Same mapping as the SQLiteStatement overload, through greenDAO's Database wrapper; the
        // two bodies must stay identical or rows written on one path would differ from the other.
        stmt.clearBindings();

        String idGas = entity.getIdGas();
        if (idGas != null) {
            stmt.bindString(1, idGas);
        }

        String gasName = entity.getGasName();
        if (gasName != null) {
            stmt.bindString(2, gasName);
        }

        String compound = entity.getCompound();
        if (compound != null) {
            stmt.bindString(3, compound);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String chineseName = entity.getChineseName();
        if (chineseName != null) {
            stmt.bindString(5, chineseName);
        }

        String unitConversion = entity.getUnitConversion();
        if (unitConversion != null) {
            stmt.bindString(6, unitConversion);
        }

        String mr = entity.getMr();
        if (mr != null) {
            stmt.bindString(7, mr);
        }

        String idGaspc = entity.getIdGaspc();
        if (idGaspc != null) {
            stmt.bindString(8, idGaspc);
        }

        String molarmass = entity.getMolarmass();
        if (molarmass != null) {
            stmt.bindString(9, molarmass);
        }
    }

    /**
     * There is no key column, so nothing is read from the cursor and every row yields a null key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * offset is the cursor index of this entity's first column: with offset 0 idGas comes from
     * column 0, and if the row began with four other columns offset would be 4 and idGas would
     * come from column 4. A NULL column gives null; getString runs only on non-NULL values.
     */
    @Override
    public GasBaseData readEntity(Cursor cursor, int offset) {
        GasBaseData entity = new GasBaseData( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // idGas
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gasName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // compound
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chineseName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // unitConversion
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mr
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // idGaspc
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // molarmass
        );
        return entity;
    }

    /**
     * Refills an existing object with the same column-to-field mapping as the constructor above;
     * every field is overwritten, with null where the column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, GasBaseData entity, int offset) {
        entity.setIdGas(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGasName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompound(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChineseName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnitConversion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIdGaspc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMolarmass(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * SQLite still assigns a rowid on insert, but the entity has no field to hold it, so the
     * object is left as it was.
     */
    @Override
    protected final Void updateKeyAfterInsert(GasBaseData entity, long rowId) {
        // The table has no key column.
        return null;
    }

    @Override
    public Void getKey(GasBaseData entity) {
        return null;
    }

    /**
     * AbstractDao.save updates when hasKey is true and inserts otherwise, so save on this entity
     * always inserts a new row, even when the same values are already stored.
     */
    @Override
    public boolean hasKey(GasBaseData entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
