/*
 * Maps each GasData object to one GAS_DATA row: an auto-assigned integer key, nine TEXT columns
 * and a required integer flag. On insert the bindValues overloads fill parameters 1 to 11, SQLite
 * assigns _id when the id is null, and updateKeyAfterInsert writes that id back so later updates
 * and deletes find the row. Reads go through readKey and readEntity, which take columns from the
 * cursor starting at a given offset. The column order differs from GAS_BASE_DATA (ID_GASPC and
 * MOLARMASS come before CHINESE_NAME here), so copying between the two tables must go field by
 * field, not by position.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.GasData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping GasData to table GAS_DATA with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 * The app's own gas list, seeded once from GAS_BASE_DATA by HKApplication.
 */
public class GasDataDao extends AbstractDao<GasData, Long> {

    /**
     * Table name as greenDAO knows it; the SQL in createTable and dropTable repeats it literally.
     */
    public static final String TABLENAME = "GAS_DATA";

    /**
     * Properties of entity GasData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument true marks this as the primary key; _id is also the column name
         * Android's CursorAdapter requires.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdGas = new Property(1, String.class, "idGas", false, "ID_GAS");
        public final static Property GasName = new Property(2, String.class, "gasName", false, "GAS_NAME");
        public final static Property Compound = new Property(3, String.class, "compound", false, "COMPOUND");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property IdGaspc = new Property(5, String.class, "idGaspc", false, "ID_GASPC");
        public final static Property Molarmass = new Property(6, String.class, "molarmass", false, "MOLARMASS");
        public final static Property ChineseName = new Property(7, String.class, "chineseName", false, "CHINESE_NAME");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property Coefficient = new Property(9, String.class, "coefficient", false, "COEFFICIENT");
        /**
         * Primitive int, so the value can never be null; it maps to the NOT NULL INTEGER column
         * and is always bound and read without a null check.
         */
        public final static Property IsChecked = new Property(10, int.class, "isChecked", false, "IS_CHECKED");
    }

    public GasDataDao(DaoConfig config) {
        super(config);
    }

    public GasDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept as it is and no error is raised.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any this table has used before, so
        // the id of a deleted row is never given to a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"GAS_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_GAS\" TEXT," + // 1: idGas
                "\"GAS_NAME\" TEXT," + // 2: gasName
                "\"COMPOUND\" TEXT," + // 3: compound
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"ID_GASPC\" TEXT," + // 5: idGaspc
                "\"MOLARMASS\" TEXT," + // 6: molarmass
                "\"CHINESE_NAME\" TEXT," + // 7: chineseName
                "\"CONTENT\" TEXT," + // 8: content
                "\"COEFFICIENT\" TEXT," + // 9: coefficient
                "\"IS_CHECKED\" INTEGER NOT NULL );"); // 10: isChecked
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAS_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GasData entity) {
        // Clearing first matters most for parameter 1: a null id must reach SQLite as NULL so that
        // a fresh key is assigned, not the previous entity's id.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL so SQLite picks the key; a set id is inserted as
        // given, and a plain INSERT of an id already in the table fails on the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String idGas = entity.getIdGas();
        if (idGas != null) {
            stmt.bindString(2, idGas);
        }

        String gasName = entity.getGasName();
        if (gasName != null) {
            stmt.bindString(3, gasName);
        }

        String compound = entity.getCompound();
        if (compound != null) {
            stmt.bindString(4, compound);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        String idGaspc = entity.getIdGaspc();
        if (idGaspc != null) {
            stmt.bindString(6, idGaspc);
        }

        String molarmass = entity.getMolarmass();
        if (molarmass != null) {
            stmt.bindString(7, molarmass);
        }

        String chineseName = entity.getChineseName();
        if (chineseName != null) {
            stmt.bindString(8, chineseName);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        String coefficient = entity.getCoefficient();
        if (coefficient != null) {
            stmt.bindString(10, coefficient);
        }
        // Bound unconditionally because the field is primitive and the column is NOT NULL; ordinal
        // 10 goes to parameter 11.
        stmt.bindLong(11, entity.getIsChecked());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GasData entity) {
        // Mirrors the SQLiteStatement overload parameter for parameter; both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String idGas = entity.getIdGas();
        if (idGas != null) {
            stmt.bindString(2, idGas);
        }

        String gasName = entity.getGasName();
        if (gasName != null) {
            stmt.bindString(3, gasName);
        }

        String compound = entity.getCompound();
        if (compound != null) {
            stmt.bindString(4, compound);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        String idGaspc = entity.getIdGaspc();
        if (idGaspc != null) {
            stmt.bindString(6, idGaspc);
        }

        String molarmass = entity.getMolarmass();
        if (molarmass != null) {
            stmt.bindString(7, molarmass);
        }

        String chineseName = entity.getChineseName();
        if (chineseName != null) {
            stmt.bindString(8, chineseName);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        String coefficient = entity.getCoefficient();
        if (coefficient != null) {
            stmt.bindString(10, coefficient);
        }
        stmt.bindLong(11, entity.getIsChecked());
    }

    /**
     * Reads only the _id column at offset, and a NULL there gives null rather than whatever
     * getLong returns for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Each field comes from offset plus its ordinal; with offset 0, isChecked is read from column
     * 10 with getInt and no null check, which the NOT NULL column allows.
     */
    @Override
    public GasData readEntity(Cursor cursor, int offset) {
        GasData entity = new GasData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idGas
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gasName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // compound
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // idGaspc
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // molarmass
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chineseName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // coefficient
                cursor.getInt(offset + 10) // isChecked
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object, id included, with the same column mapping as
     * the constructor above.
     */
    @Override
    public void readEntity(Cursor cursor, GasData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdGas(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGasName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCompound(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIdGaspc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMolarmass(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChineseName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCoefficient(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsChecked(cursor.getInt(offset + 10));
    }

    /**
     * rowId is the value SQLite assigned; because _id is INTEGER PRIMARY KEY it equals the key, so
     * if the largest id this table ever used was 7, rowId is 8 and becomes the entity's id.
     */
    @Override
    protected final Long updateKeyAfterInsert(GasData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity whose id has not been set because it
     * was never inserted.
     */
    @Override
    public Long getKey(GasData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this does not check for a null entity. AbstractDao.save uses the result: a set
     * id means update, a null id means insert.
     */
    @Override
    public boolean hasKey(GasData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
