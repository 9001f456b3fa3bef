/*
 * Maps TransSettleSum entities to the TRANS_SETTLE_SUM SQLite table for greenDAO. It creates and
 * drops the table, binds an entity's five fields into insert and update statements, reads rows
 * back from cursors, and writes the generated row id into the entity after an insert. Column
 * position ties these together: Property ordinals, the createTable column order, the 1-based bind
 * indexes and the 0-based cursor offsets all describe the same five columns. A new column
 * therefore has to be added consistently in each place.
 */
package com.brarenor.smart.pos.sdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table TRANS_SETTLE_SUM.
 */
public class TransSettleSumDao extends AbstractDao<TransSettleSum, Long> {

    public static final String TABLENAME = "TRANS_SETTLE_SUM";

    /**
     * Properties of entity TransSettleSum.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key; the ordinals match cursor offsets,
         * while bind indexes are these ordinals plus one.
         */
        public final static Property TransSettleSumId = new Property(0, Long.class, "transSettleSumId", true, "TRANS_SETTLE_SUM_ID");
        public final static Property DateTime = new Property(1, String.class, "dateTime", false, "DATE_TIME");
        public final static Property SettleBatchNum = new Property(2, String.class, "settleBatchNum", false, "SETTLE_BATCH_NUM");
        public final static Property CountSum = new Property(3, String.class, "countSum", false, "COUNT_SUM");
        public final static Property AmountSum = new Property(4, String.class, "amountSum", false, "AMOUNT_SUM");
    }

    /**
     * Stays null when the one-argument constructor is used, in which case attachEntity hands
     * entities a null session and they remain detached.
     */
    private DaoSession daoSession;


    public TransSettleSumDao(DaoConfig config) {
        super(config);
    }
    
    public TransSettleSumDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRANS_SETTLE_SUM\" (" + //
                "\"TRANS_SETTLE_SUM_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: transSettleSumId
                "\"DATE_TIME\" TEXT," + // 1: dateTime
                "\"SETTLE_BATCH_NUM\" TEXT," + // 2: settleBatchNum
                "\"COUNT_SUM\" TEXT," + // 3: countSum
                "\"AMOUNT_SUM\" TEXT);"); // 4: amountSum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANS_SETTLE_SUM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TransSettleSum entity) {
        // Statements are reused across entities, so bindings are cleared first. Otherwise a null
        // field would keep the previous entity's value instead of binding SQL NULL.
        stmt.clearBindings();
 
        Long transSettleSumId = entity.getTransSettleSumId();
        if (transSettleSumId != null) {
            // A null id is left unbound, so the column receives NULL and SQLite's AUTOINCREMENT
            // assigns a new key on insert.
            stmt.bindLong(1, transSettleSumId);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(2, dateTime);
        }
 
        String settleBatchNum = entity.getSettleBatchNum();
        if (settleBatchNum != null) {
            stmt.bindString(3, settleBatchNum);
        }
 
        String countSum = entity.getCountSum();
        if (countSum != null) {
            stmt.bindString(4, countSum);
        }
 
        String amountSum = entity.getAmountSum();
        if (amountSum != null) {
            stmt.bindString(5, amountSum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TransSettleSum entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. The two overloads
        // must bind the same indexes in the same order.
        stmt.clearBindings();
 
        Long transSettleSumId = entity.getTransSettleSumId();
        if (transSettleSumId != null) {
            stmt.bindLong(1, transSettleSumId);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(2, dateTime);
        }
 
        String settleBatchNum = entity.getSettleBatchNum();
        if (settleBatchNum != null) {
            stmt.bindString(3, settleBatchNum);
        }
 
        String countSum = entity.getCountSum();
        if (countSum != null) {
            stmt.bindString(4, countSum);
        }
 
        String amountSum = entity.getAmountSum();
        if (amountSum != null) {
            stmt.bindString(5, amountSum);
        }
    }

    @Override
    protected final void attachEntity(TransSettleSum entity) {
        // After the base class registers the entity, this gives it the session, which its lazy
        // relations and active calls require.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read from
        // the first of its five columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TransSettleSum readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field rather than 0 or an empty string, matching the
        // null-skipping in bindValues.
        TransSettleSum entity = new TransSettleSum( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // transSettleSumId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dateTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // settleBatchNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countSum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // amountSum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TransSettleSum entity, int offset) {
        // Overwrites an existing instance in place, so callers holding that object see the
        // database values.
        entity.setTransSettleSumId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSettleBatchNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountSum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmountSum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TransSettleSum entity, long rowId) {
        // rowId is the id SQLite generated for the insert. For example, inserting into an empty
        // table yields 1, which is written back so later updates target that row.
        entity.setTransSettleSumId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TransSettleSum entity) {
        if(entity != null) {
            return entity.getTransSettleSumId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TransSettleSum entity) {
        // An entity without an id is treated as not yet stored.
        return entity.getTransSettleSumId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update on this table's entities.
        return true;
    }
    
}
