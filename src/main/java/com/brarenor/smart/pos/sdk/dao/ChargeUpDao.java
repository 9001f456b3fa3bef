/*
 * Maps ChargeUp objects to rows of the CHARGE_UP table for greenDAO: createTable and dropTable
 * issue the DDL, the two bindValues overloads copy an entity's seven fields into statement
 * parameters, and the readEntity methods build or refill an entity from a cursor row. Each field's
 * Properties ordinal is its column position in a row and its cursor offset, and one less than its
 * bind index, so these places must stay in the same order. After an insert the row id is written
 * back into the entity so later updates and deletes find the row.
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
 * DAO for table CHARGE_UP.
 */
public class ChargeUpDao extends AbstractDao<ChargeUp, Long> {

    /**
     * Same name as quoted in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "CHARGE_UP";

    /**
     * Properties of entity ChargeUp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only the id is the primary key; its column is named _id, unlike the upper-case names of
         * the other columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BatchNum = new Property(1, String.class, "batchNum", false, "BATCH_NUM");
        public final static Property Amount = new Property(2, String.class, "amount", false, "AMOUNT");
        public final static Property SettleFlag = new Property(3, Integer.class, "settleFlag", false, "SETTLE_FLAG");
        public final static Property StatusFlag = new Property(4, Integer.class, "statusFlag", false, "STATUS_FLAG");
        public final static Property ChargeUpDateTime = new Property(5, String.class, "chargeUpDateTime", false, "CHARGE_UP_DATE_TIME");
        public final static Property SettleDateTime = new Property(6, String.class, "settleDateTime", false, "SETTLE_DATE_TIME");
    }


    public ChargeUpDao(DaoConfig config) {
        super(config);
    }
    
    public ChargeUpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if CHARGE_UP already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHARGE_UP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BATCH_NUM\" TEXT," + // 1: batchNum
                "\"AMOUNT\" TEXT," + // 2: amount
                "\"SETTLE_FLAG\" INTEGER," + // 3: settleFlag
                "\"STATUS_FLAG\" INTEGER," + // 4: statusFlag
                "\"CHARGE_UP_DATE_TIME\" TEXT," + // 5: chargeUpDateTime
                "\"SETTLE_DATE_TIME\" TEXT);"); // 6: settleDateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHARGE_UP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChargeUp entity) {
        // Cleared first because a prepared statement can be reused for many entities; a null field
        // is simply not bound, so without this it would keep the previous entity's value instead
        // of going in as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // SQLite parameters start at 1, so the field of ordinal 0 binds at 1; a null id is
            // left NULL and the AUTOINCREMENT key assigns one on insert.
            stmt.bindLong(1, id);
        }
 
        String batchNum = entity.getBatchNum();
        if (batchNum != null) {
            stmt.bindString(2, batchNum);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(3, amount);
        }
 
        Integer settleFlag = entity.getSettleFlag();
        if (settleFlag != null) {
            // The Integer flags are widened and bound as long values into the INTEGER columns.
            stmt.bindLong(4, settleFlag);
        }
 
        Integer statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(5, statusFlag);
        }
 
        String chargeUpDateTime = entity.getChargeUpDateTime();
        if (chargeUpDateTime != null) {
            stmt.bindString(6, chargeUpDateTime);
        }
 
        String settleDateTime = entity.getSettleDateTime();
        if (settleDateTime != null) {
            stmt.bindString(7, settleDateTime);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; both overloads must list the same fields at
     * the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChargeUp entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String batchNum = entity.getBatchNum();
        if (batchNum != null) {
            stmt.bindString(2, batchNum);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(3, amount);
        }
 
        Integer settleFlag = entity.getSettleFlag();
        if (settleFlag != null) {
            stmt.bindLong(4, settleFlag);
        }
 
        Integer statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(5, statusFlag);
        }
 
        String chargeUpDateTime = entity.getChargeUpDateTime();
        if (chargeUpDateTime != null) {
            stmt.bindString(6, chargeUpDateTime);
        }
 
        String settleDateTime = entity.getSettleDateTime();
        if (settleDateTime != null) {
            stmt.bindString(7, settleDateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which is nonzero when the query
        // selects other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChargeUp readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, with SQL NULL kept as null rather than 0
        // or an empty string; for example, with offset 0 the settle flag comes from column 3.
        ChargeUp entity = new ChargeUp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // batchNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // amount
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // settleFlag
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // statusFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chargeUpDateTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // settleDateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChargeUp entity, int offset) {
        // Refills an existing entity in place instead of creating a new one, field by field in the
        // same order as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBatchNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAmount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSettleFlag(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStatusFlag(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setChargeUpDateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSettleDateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChargeUp entity, long rowId) {
        // Copies the generated row id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChargeUp entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChargeUp entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows stored rows to be updated, keyed by id.
        return true;
    }
    
}
