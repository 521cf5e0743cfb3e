/*
 * Maps Recipient objects to a two-column SQLite table through greenDAO's AbstractDao: an
 * autoincrement id and one recipient string. bindValues fills insert and update statements, and
 * readKey and readEntity rebuild objects from a cursor. updateKeyAfterInsert stores on the entity
 * the id SQLite assigned.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.Recipient;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping Recipient to table RECIPIENT with a Long key.
 * As in PF300DataDao, a column's Property ordinal, its position in createTable, its bind index
 * minus one and its cursor offset are the same number.
 */
public class RecipientDao extends AbstractDao<Recipient, Long> {

    /**
     * DaoConfig reads this name for the statements it builds, so it must match the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "RECIPIENT";

    /**
     * Properties of entity Recipient.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The recipient value lives in a column also named RECIPIENT, a nullable TEXT column.
         */
        public final static Property Recipient = new Property(1, String.class, "recipient", false, "RECIPIENT");
    }

    public RecipientDao(DaoConfig config) {
        super(config);
    }

    public RecipientDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so calling this on a database that already has the table
        // is harmless.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECIPIENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECIPIENT\" TEXT);"); // 1: recipient
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECIPIENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Recipient entity) {
        // Clearing first matters because the statement is reused: a null field skipped below would
        // otherwise keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving the id unbound on insert makes SQLite pick the next id, which
        // updateKeyAfterInsert copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String recipient = entity.getRecipient();
        if (recipient != null) {
            stmt.bindString(2, recipient);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Recipient entity) {
        // Must bind exactly like the SQLiteStatement form above, only through greenDAO's Database
        // wrapper.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String recipient = entity.getRecipient();
        if (recipient != null) {
            stmt.bindString(2, recipient);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and the id is always the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Recipient readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps SQL NULL as a Java null rather than reading a value out of an
        // empty column.
        Recipient entity = new Recipient( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // recipient
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Recipient entity, int offset) {
        // Refills an existing object in place, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecipient(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(Recipient entity, long rowId) {
        // Gives the inserted entity the id SQLite assigned, so later updates and deletes address
        // the right row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Recipient entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Recipient entity) {
        // An entity with an id counts as stored; a new one has none until its insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
