/*
 * Maps AnChuSettingData entities to rows of the SQLite setting table for greenDAO. It creates and
 * drops the table, binds an entity's fields to statement parameters for inserts and updates, and
 * builds or refills entities from cursor rows. Column order is fixed by the Properties ordinals,
 * so id, key, value and data are always cursor columns 0 to 3 and statement parameters 1 to 4.
 */
package com.midevan.wsnb.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.midevan.wsnb.db.data.AnChuSettingData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "setting".
*/
public class AnChuSettingDataDao extends AbstractDao<AnChuSettingData, Long> {

    public static final String TABLENAME = "setting";

    /**
     * Properties of entity AnChuSettingData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column position. The last argument is the SQL column name
         * used in queries such as SettingManager's Key.eq lookup.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Data = new Property(3, byte[].class, "data", false, "DATA");
    }


    public AnChuSettingDataDao(DaoConfig config) {
        super(config);
    }
    
    public AnChuSettingDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id declared as INTEGER PRIMARY KEY aliases SQLite's rowid, which is why
        // updateKeyAfterInsert can copy the insert's row ID into the entity. KEY carries no unique
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"setting\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VALUE\" TEXT," + // 2: value
                "\"DATA\" BLOB);"); // 3: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"setting\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnChuSettingData entity) {
        // Clearing first matters because the statement is reused. A null field is simply not
        // bound, so it must fall back to SQL NULL instead of keeping a value from the previous
        // entity. Parameters are 1-based, so Key, with ordinal 1, binds at index 2.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(4, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnChuSettingData entity) {
        // Same binding as above, for a raw Android SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(4, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. It lets greenDAO read
        // entities from rows where they do not start at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AnChuSettingData readEntity(Cursor cursor, int offset) {
        AnChuSettingData entity = new AnChuSettingData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3) // data
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnChuSettingData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AnChuSettingData entity, long rowId) {
        // An insert with a null id lets SQLite assign the rowid. Storing it back gives the entity
        // a key, so a later update finds its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AnChuSettingData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AnChuSettingData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
