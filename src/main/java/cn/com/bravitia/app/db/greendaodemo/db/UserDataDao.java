/*
 * Maps UserData objects to one SQLite table through greenDAO's AbstractDao. Each row holds an id,
 * a name, a password, a last-login time, two flags, and a sample name and place. bindValues
 * converts Java values into statement parameters: a Date becomes milliseconds and each boolean
 * becomes 1 or 0. readKey and readEntity reverse that conversion from a cursor.
 * updateKeyAfterInsert hands the new row id back to the entity.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.UserData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping UserData to table USER_DATA with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 * IS_DELETE marks a user as deleted without removing the row; the login query asks for
 * IS_DELETE = 0.
 */
public class UserDataDao extends AbstractDao<UserData, Long> {

    /**
     * DaoConfig reads this name, so it must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The other names callers use for some of these columns are in {@link PropertyAliases}.
     */
    public static class Properties implements PropertyAliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        /**
         * Stored as an INTEGER holding the milliseconds that Date.getTime returns, not as text.
         */
        public final static Property LoginTime = new Property(3, java.util.Date.class, "loginTime", false, "LOGIN_TIME");
        /**
         * Primitive booleans get NOT NULL columns and are always bound, as 1 or 0.
         */
        public final static Property IsDelete = new Property(4, boolean.class, "isDelete", false, "IS_DELETE");
        public final static Property SampleName = new Property(5, String.class, "sampleName", false, "SAMPLE_NAME");
        public final static Property SamplePlace = new Property(6, String.class, "samplePlace", false, "SAMPLE_PLACE");
        public final static Property IsAdmin = new Property(7, boolean.class, "isAdmin", false, "IS_ADMIN");
    }

    /**
     * Other names callers use for columns of Properties, each the same Property object. They sit
     * in an interface that Properties implements because DaoConfig reads only the fields
     * Properties itself declares and rejects two fields with one ordinal; an interface's
     * constants are set when first read, after Properties.
     */
    public interface PropertyAliases {
        Property name = Properties.Name;
        /**
         * UserName and name are the same Property, as are isDelete and IsDeleted below, so every
         * spelling queries one column.
         */
        Property UserName = Properties.Name;
        Property password = Properties.Password;
        Property loginTime = Properties.LoginTime;
        Property isDelete = Properties.IsDelete;
        Property IsDeleted = Properties.IsDelete;
    }

    public UserDataDao(DaoConfig config) {
        super(config);
    }

    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so calling this again on an existing table does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IS_DELETE and IS_ADMIN are NOT NULL without a default, so every insert must bind them,
        // which bindValues always does.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PASSWORD\" TEXT," + // 2: password
                "\"LOGIN_TIME\" INTEGER," + // 3: loginTime
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"SAMPLE_NAME\" TEXT," + // 5: sampleName
                "\"SAMPLE_PLACE\" TEXT," + // 6: samplePlace
                "\"IS_ADMIN\" INTEGER NOT NULL );"); // 7: isAdmin
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserData entity) {
        // The statement is reused, so clearing makes each skipped null field bind NULL instead of
        // keeping the previous user's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL on insert, letting SQLite assign the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        java.util.Date loginTime = entity.getLoginTime();
        if (loginTime != null) {
            // For example, a Date 1000 ms after the epoch is stored as 1000, and readEntity turns
            // 1000 back into an equal Date.
            stmt.bindLong(4, loginTime.getTime());
        }
        // Bound with no null check, since a boolean cannot be null: true is stored as 1 and false
        // as 0.
        stmt.bindLong(5, entity.getIsDelete() ? 1L : 0L);

        String sampleName = entity.getSampleName();
        if (sampleName != null) {
            stmt.bindString(6, sampleName);
        }

        String samplePlace = entity.getSamplePlace();
        if (samplePlace != null) {
            stmt.bindString(7, samplePlace);
        }
        // Parameter 8 is the last column, ordinal 7.
        stmt.bindLong(8, entity.getIsAdmin() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Must bind exactly like the SQLiteStatement form above, including the Date and boolean
        // conversions.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        java.util.Date loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindLong(4, loginTime.getTime());
        }
        stmt.bindLong(5, entity.getIsDelete() ? 1L : 0L);

        String sampleName = entity.getSampleName();
        if (sampleName != null) {
            stmt.bindString(6, sampleName);
        }

        String samplePlace = entity.getSamplePlace();
        if (samplePlace != null) {
            stmt.bindString(7, samplePlace);
        }
        stmt.bindLong(8, entity.getIsAdmin() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and the id is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // The flags are read with getShort, and any nonzero value counts as true, not only 1; they
        // need no isNull check because their columns are NOT NULL.
        UserData entity = new UserData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // loginTime
                cursor.getShort(offset + 4) != 0, // isDelete
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sampleName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // samplePlace
                cursor.getShort(offset + 7) != 0 // isAdmin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // A NULL login time stays null instead of becoming a Date at the epoch.
        entity.setLoginTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setIsDelete(cursor.getShort(offset + 4) != 0);
        entity.setSampleName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSamplePlace(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Every field, id included, is overwritten, so the existing object ends up matching the
        // row.
        entity.setIsAdmin(cursor.getShort(offset + 7) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // Gives the inserted user the id SQLite assigned, so later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserData entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserData entity) {
        // An entity with no id has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
