/*
 * Maps QcGroupData objects to rows of one SQLite table through greenDAO's AbstractDao. Each row
 * has an id and seven strings: a group name, QC type, gas number, standard gas type, concentration
 * with its unit, and expiry date. Writes go through bindValues, which fills the parameters of a
 * prepared insert or update one by one. Reads go through readKey and the two readEntity forms,
 * which take columns from a cursor starting at a given offset. After an insert,
 * updateKeyAfterInsert hands the new row id back to the entity, so it can later be updated or
 * deleted by key.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.QcGroupData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping QcGroupData to table QC_GROUP_DATA with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 */
public class QcGroupDataDao extends AbstractDao<QcGroupData, Long> {

    /**
     * DaoConfig reads this field to name the table in the statements it builds, so it must match
     * the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "QC_GROUP_DATA";

    /**
     * Properties of entity QcGroupData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The other names callers use for some of these columns are in {@link PropertyAliases}.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The arguments are ordinal, Java type, entity field name, primary-key flag and column
         * name; the key column is called _id, the name Android cursor adapters look for.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every column except _id is nullable TEXT, so a String field that is null on the entity
         * is stored as SQL NULL and comes back as null.
         */
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
        public final static Property QcType = new Property(2, String.class, "qcType", false, "QC_TYPE");
        public final static Property GasNum = new Property(3, String.class, "gasNum", false, "GAS_NUM");
        public final static Property StandardGasType = new Property(4, String.class, "standardGasType", false, "STANDARD_GAS_TYPE");
        public final static Property GasConcentration = new Property(5, String.class, "gasConcentration", false, "GAS_CONCENTRATION");
        public final static Property GasConcentrationUnit = new Property(6, String.class, "gasConcentrationUnit", false, "GAS_CONCENTRATION_UNIT");
        public final static Property GasExpiryDate = new Property(7, String.class, "gasExpiryDate", false, "GAS_EXPIRY_DATE");
    }

    /**
     * Other names callers use for columns of Properties, each the same Property object. They sit
     * in an interface that Properties implements because DaoConfig reads only the fields
     * Properties itself declares and rejects two fields with one ordinal; an interface's
     * constants are set when first read, after Properties.
     */
    public interface PropertyAliases {
        /**
         * Both aliases are the GroupName object itself, so a query built with either one filters
         * the GROUP_NAME column.
         */
        Property groupName = Properties.GroupName;
        Property groupNameProperty = Properties.GroupName;
    }

    /**
     * Builds the DAO from its DaoConfig alone; the second constructor also hands a DaoSession to
     * AbstractDao.
     */
    public QcGroupDataDao(DaoConfig config) {
        super(config);
    }

    public QcGroupDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite pick a new, never reused id whenever an insert leaves
        // _id NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"QC_GROUP_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_NAME\" TEXT," + // 1: groupName
                "\"QC_TYPE\" TEXT," + // 2: qcType
                "\"GAS_NUM\" TEXT," + // 3: gasNum
                "\"STANDARD_GAS_TYPE\" TEXT," + // 4: standardGasType
                "\"GAS_CONCENTRATION\" TEXT," + // 5: gasConcentration
                "\"GAS_CONCENTRATION_UNIT\" TEXT," + // 6: gasConcentrationUnit
                "\"GAS_EXPIRY_DATE\" TEXT);"); // 7: gasExpiryDate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QC_GROUP_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QcGroupData entity) {
        // The statement is reused for many entities, and a parameter skipped below would otherwise
        // keep the previous entity's value; after clearing, every null field binds as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next id, which
        // updateKeyAfterInsert then writes back to the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            // Parameter n holds the column at ordinal n-1: groupName has ordinal 1 and binds at 2,
            // gasExpiryDate has ordinal 7 and binds at 8.
            stmt.bindString(2, groupName);
        }

        String qcType = entity.getQcType();
        if (qcType != null) {
            stmt.bindString(3, qcType);
        }

        String gasNum = entity.getGasNum();
        if (gasNum != null) {
            stmt.bindString(4, gasNum);
        }

        String standardGasType = entity.getStandardGasType();
        if (standardGasType != null) {
            stmt.bindString(5, standardGasType);
        }

        String gasConcentration = entity.getGasConcentration();
        if (gasConcentration != null) {
            stmt.bindString(6, gasConcentration);
        }

        String gasConcentrationUnit = entity.getGasConcentrationUnit();
        if (gasConcentrationUnit != null) {
            stmt.bindString(7, gasConcentrationUnit);
        }

        String gasExpiryDate = entity.getGasExpiryDate();
        if (gasExpiryDate != null) {
            stmt.bindString(8, gasExpiryDate);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QcGroupData entity) {
        // Same binding as the SQLiteStatement form, for greenDAO's Database wrapper; the two must
        // stay identical, or rows written by one path would differ from rows written by the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }

        String qcType = entity.getQcType();
        if (qcType != null) {
            stmt.bindString(3, qcType);
        }

        String gasNum = entity.getGasNum();
        if (gasNum != null) {
            stmt.bindString(4, gasNum);
        }

        String standardGasType = entity.getStandardGasType();
        if (standardGasType != null) {
            stmt.bindString(5, standardGasType);
        }

        String gasConcentration = entity.getGasConcentration();
        if (gasConcentration != null) {
            stmt.bindString(6, gasConcentration);
        }

        String gasConcentrationUnit = entity.getGasConcentrationUnit();
        if (gasConcentrationUnit != null) {
            stmt.bindString(7, gasConcentrationUnit);
        }

        String gasExpiryDate = entity.getGasExpiryDate();
        if (gasExpiryDate != null) {
            stmt.bindString(8, gasExpiryDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor; offset is where that
        // block starts, 0 when the query selects only this table's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QcGroupData readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the eight columns starting at offset; each isNull check turns
        // SQL NULL into a Java null, so empty columns never come back as 0 or any other value.
        QcGroupData entity = new QcGroupData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // qcType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gasNum
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // standardGasType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gasConcentration
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gasConcentrationUnit
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // gasExpiryDate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QcGroupData entity, int offset) {
        // Overwrites every field of an existing object from the cursor, the id included, so the
        // same instance is reloaded rather than replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQcType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGasNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStandardGasType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGasConcentration(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGasConcentrationUnit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGasExpiryDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(QcGroupData entity, long rowId) {
        // Called after an insert with the id SQLite chose; storing it on the entity lets later
        // update and delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QcGroupData entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QcGroupData entity) {
        // True once the entity carries an id, whether set by an insert, by loading it, or by the
        // caller.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to run UPDATE statements for this entity.
        return true;
    }

}
