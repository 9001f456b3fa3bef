/*
 * Maps VoidRecord objects to the VOID_RECORD SQLite table on top of greenDAO's AbstractDao.
 * Properties fixes each field's ordinal and column name. createTable lays the columns out in that
 * ordinal order, bindValues puts field n into statement parameter n+1, and readEntity takes field
 * n from cursor column offset+n, so all four must change together. Dates are stored as epoch
 * milliseconds and byte arrays as BLOBs. After an insert, the new row id is copied into the entity
 * as its key.
 */
package com.brarenor.smart.pos.sdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VoidRecordDao extends AbstractDao<VoidRecord, Long> {

    public static final String TABLENAME = "VOID_RECORD";

    /**
     * Properties of entity VoidRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: readEntity reads the column at offset plus this
         * number, and bindValues binds it at this number plus one. Id is the only primary-key
         * property, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Times = new Property(1, Integer.class, "Times", false, "TIMES");
        public final static Property RequestBytes = new Property(2, byte[].class, "RequestBytes", false, "REQUEST_BYTES");
        public final static Property InsertedDate = new Property(3, java.util.Date.class, "InsertedDate", false, "INSERTED_DATE");
        public final static Property UpdatedDate = new Property(4, java.util.Date.class, "UpdatedDate", false, "UPDATED_DATE");
        public final static Property RequestID = new Property(5, String.class, "RequestID", false, "REQUEST_ID");
        public final static Property Status = new Property(6, Integer.class, "Status", false, "STATUS");
    }


    public VoidRecordDao(DaoConfig config) {
        super(config);
    }

    public VoidRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id gets a new row id from
        // SQLite that is never reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"VOID_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIMES\" INTEGER," + // 1: Times
                "\"REQUEST_BYTES\" BLOB," + // 2: RequestBytes
                "\"INSERTED_DATE\" INTEGER," + // 3: InsertedDate
                "\"UPDATED_DATE\" INTEGER," + // 4: UpdatedDate
                "\"REQUEST_ID\" TEXT," + // 5: RequestID
                "\"STATUS\" INTEGER);"); // 6: Status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOID_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VoidRecord entity) {
        // Clearing first stops values bound for the previous entity from carrying over. A null
        // field below is simply skipped and so goes to the table as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which lets AUTOINCREMENT choose the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer Times = entity.getTimes();
        if (Times != null) {
            // The Integer is widened to long for binding. readEntity narrows it back with getInt.
            stmt.bindLong(2, Times);
        }

        byte[] RequestBytes = entity.getRequestBytes();
        if (RequestBytes != null) {
            stmt.bindBlob(3, RequestBytes);
        }

        Date InsertedDate = entity.getInsertedDate();
        if (InsertedDate != null) {
            // Stored as milliseconds since the epoch. For example, a Date 1500 ms after the epoch
            // is stored as 1500 and rebuilt by readEntity as new Date(1500).
            stmt.bindLong(4, InsertedDate.getTime());
        }

        Date UpdatedDate = entity.getUpdatedDate();
        if (UpdatedDate != null) {
            stmt.bindLong(5, UpdatedDate.getTime());
        }

        String RequestID = entity.getRequestID();
        if (RequestID != null) {
            stmt.bindString(6, RequestID);
        }

        Integer Status = entity.getStatus();
        if (Status != null) {
            stmt.bindLong(7, Status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VoidRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer Times = entity.getTimes();
        if (Times != null) {
            stmt.bindLong(2, Times);
        }

        byte[] RequestBytes = entity.getRequestBytes();
        if (RequestBytes != null) {
            stmt.bindBlob(3, RequestBytes);
        }

        Date InsertedDate = entity.getInsertedDate();
        if (InsertedDate != null) {
            stmt.bindLong(4, InsertedDate.getTime());
        }

        Date UpdatedDate = entity.getUpdatedDate();
        if (UpdatedDate != null) {
            stmt.bindLong(5, UpdatedDate.getTime());
        }

        String RequestID = entity.getRequestID();
        if (RequestID != null) {
            stmt.bindString(6, RequestID);
        }

        Integer Status = entity.getStatus();
        if (Status != null) {
            stmt.bindLong(7, Status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so rows whose columns begin
        // later can be read. The key is the first of them, and NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VoidRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which is the column ordinal order.
        // Each NULL column becomes a null field, and date columns are turned back from
        // milliseconds into Date.
        VoidRecord entity = new VoidRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // Times
                cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2), // RequestBytes
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // InsertedDate
                cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // UpdatedDate
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // RequestID
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // Status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VoidRecord entity, int offset) {
        // Refills an existing object instead of creating one, using the same column-to-field
        // mapping as the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimes(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRequestBytes(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
        entity.setInsertedDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setUpdatedDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setRequestID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(VoidRecord entity, long rowId) {
        // Stores the SQLite row id on the entity so later updates and deletes can find the row,
        // and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VoidRecord entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VoidRecord entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to run update statements for VoidRecord rows.
        return true;
    }

}
