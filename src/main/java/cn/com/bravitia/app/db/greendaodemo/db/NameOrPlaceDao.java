/*
 * Stores NameOrPlace entities in table NAME_OR_PLACE and reads them back, as the greenDAO
 * AbstractDao for that entity. createTable and dropTable manage the table, and the Properties
 * constants give each column's ordinal and name for queries. On insert or update AbstractDao calls
 * bindValues to fill a prepared statement, and after an insert it calls updateKeyAfterInsert to
 * copy the new row id into the entity. Loads go through readKey and readEntity, given the cursor
 * position of the first column. The table must exist through createTable before any of these
 * statements run.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.NameOrPlace;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping NameOrPlace to table NAME_OR_PLACE with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 */
public class NameOrPlaceDao extends AbstractDao<NameOrPlace, Long> {

    /**
     * createTable and dropTable spell out the table name themselves rather than using this
     * constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "NAME_OR_PLACE";

    /**
     * Properties of entity NameOrPlace.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The other names callers use for some of these columns are in {@link PropertyAliases}.
     */
    public static class Properties implements PropertyAliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Context = new Property(1, String.class, "context", false, "CONTEXT");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
    }

    /**
     * Other names callers use for columns of Properties, each the same Property object. They sit
     * in an interface that Properties implements because DaoConfig reads only the fields
     * Properties itself declares and rejects two fields with one ordinal; an interface's
     * constants are set when first read, after Properties.
     */
    public interface PropertyAliases {
        Property type = Properties.Type;
        Property userName = Properties.UserName;
    }

    public NameOrPlaceDao(DaoConfig config) {
        super(config);
    }

    public NameOrPlaceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing; with false, SQLite fails because the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NAME_OR_PLACE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTEXT\" TEXT," + // 1: context
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"USER_NAME\" TEXT);"); // 3: userName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NAME_OR_PLACE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NameOrPlace entity) {
        // The statement is reused across entities, and a null field below binds nothing. Without
        // this clear, the previous entity's value would stay in that slot instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound and so NULL, which makes SQLite assign the next
        // AUTOINCREMENT row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(2, context);
        }
        // type is a primitive int with a NOT NULL column, so it is bound unconditionally and has
        // no null check on reading.
        stmt.bindLong(3, entity.getType());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NameOrPlace entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(2, context);
        }
        stmt.bindLong(3, entity.getType());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this table's block in the cursor; a NULL there
        // yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NameOrPlace readEntity(Cursor cursor, int offset) {
        NameOrPlace entity = new NameOrPlace( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // context
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NameOrPlace entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContext(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(NameOrPlace entity, long rowId) {
        // Writes SQLite's row id back into the entity so that hasKey and getKey find it for later
        // updates and deletes; the returned value serves as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NameOrPlace entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NameOrPlace entity) {
        // Dereferences entity directly, so unlike getKey it needs a non-null argument; an entity
        // counts as stored once it has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
