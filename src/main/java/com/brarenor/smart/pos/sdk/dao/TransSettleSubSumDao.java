/*
 * Maps TransSettleSubSum entities to the TRANS_SETTLE_SUB_SUM table through greenDAO. Fourteen
 * columns share one order across the Properties ordinals, the CREATE TABLE text, the bind indices
 * and the cursor offsets. The key column is TRANS_SETTLE_SUB_SUM_ID rather than "_id", so readKey,
 * getKey, hasKey and updateKeyAfterInsert all go through transSettleSubSumId. Every count and
 * amount is stored as TEXT, and TRANS_SETTLE_SUM_ID holds a TransSettleSum key, though no query on
 * it is defined here. AbstractDao calls bindValues on writes and readEntity on reads, and calls
 * attachEntity to hand each entity the session.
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
 * DAO for table TRANS_SETTLE_SUB_SUM.
 */
public class TransSettleSubSumDao extends AbstractDao<TransSettleSubSum, Long> {

    /**
     * Table name for callers; createTable and dropTable write the same name as a literal, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "TRANS_SETTLE_SUB_SUM";

    /**
     * Properties of entity TransSettleSubSum.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key has ordinal 0 and is read at cursor offset 0 by readKey. Its column name
         * is the upper-cased field name, not "_id".
         */
        public final static Property TransSettleSubSumId = new Property(0, Long.class, "transSettleSubSumId", true, "TRANS_SETTLE_SUB_SUM_ID");
        public final static Property CardBrand = new Property(1, String.class, "cardBrand", false, "CARD_BRAND");
        public final static Property CardType = new Property(2, String.class, "cardType", false, "CARD_TYPE");
        /**
         * Counts are TEXT like the amounts, so arithmetic on them needs parsing first, and SQL
         * ordering compares characters: "9" sorts after "10".
         */
        public final static Property SaleCountSum = new Property(3, String.class, "saleCountSum", false, "SALE_COUNT_SUM");
        public final static Property SaleAmtSum = new Property(4, String.class, "saleAmtSum", false, "SALE_AMT_SUM");
        public final static Property CompleteCountSum = new Property(5, String.class, "completeCountSum", false, "COMPLETE_COUNT_SUM");
        public final static Property CompleteAmtSum = new Property(6, String.class, "completeAmtSum", false, "COMPLETE_AMT_SUM");
        public final static Property RefundCountSum = new Property(7, String.class, "refundCountSum", false, "REFUND_COUNT_SUM");
        public final static Property RefundAmtSum = new Property(8, String.class, "refundAmtSum", false, "REFUND_AMT_SUM");
        public final static Property TipCountSum = new Property(9, String.class, "tipCountSum", false, "TIP_COUNT_SUM");
        public final static Property TipAmtSum = new Property(10, String.class, "tipAmtSum", false, "TIP_AMT_SUM");
        /**
         * amtSum and countSum are stored as separate columns. Nothing in this class computes them
         * from the per-kind sums; whatever is bound is what is saved.
         */
        public final static Property AmtSum = new Property(11, String.class, "amtSum", false, "AMT_SUM");
        public final static Property CountSum = new Property(12, String.class, "countSum", false, "COUNT_SUM");
        /**
         * A plain INTEGER with no foreign-key constraint, so deleting the referenced
         * TransSettleSum leaves this value unchanged.
         */
        public final static Property TransSettleSumId = new Property(13, Long.class, "transSettleSumId", false, "TRANS_SETTLE_SUM_ID");
    }

    /**
     * Assigned only by the two-argument constructor. With the one-argument constructor it stays
     * null, and attachEntity passes that null to each entity.
     */
    private DaoSession daoSession;


    public TransSettleSubSumDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so that attachEntity can give it to every entity the base class attaches.
     */
    public TransSettleSubSumDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a table that already exists is left as it is and no error is
        // raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign a key to a row inserted with NULL in
        // TRANS_SETTLE_SUB_SUM_ID, and it does not reuse keys of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANS_SETTLE_SUB_SUM\" (" + //
                "\"TRANS_SETTLE_SUB_SUM_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: transSettleSubSumId
                "\"CARD_BRAND\" TEXT," + // 1: cardBrand
                "\"CARD_TYPE\" TEXT," + // 2: cardType
                "\"SALE_COUNT_SUM\" TEXT," + // 3: saleCountSum
                "\"SALE_AMT_SUM\" TEXT," + // 4: saleAmtSum
                "\"COMPLETE_COUNT_SUM\" TEXT," + // 5: completeCountSum
                "\"COMPLETE_AMT_SUM\" TEXT," + // 6: completeAmtSum
                "\"REFUND_COUNT_SUM\" TEXT," + // 7: refundCountSum
                "\"REFUND_AMT_SUM\" TEXT," + // 8: refundAmtSum
                "\"TIP_COUNT_SUM\" TEXT," + // 9: tipCountSum
                "\"TIP_AMT_SUM\" TEXT," + // 10: tipAmtSum
                "\"AMT_SUM\" TEXT," + // 11: amtSum
                "\"COUNT_SUM\" TEXT," + // 12: countSum
                "\"TRANS_SETTLE_SUM_ID\" INTEGER);"); // 13: transSettleSumId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANS_SETTLE_SUB_SUM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TransSettleSubSum entity) {
        // The statement is reused across entities. Clearing first makes each null field skipped
        // below go in as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long transSettleSubSumId = entity.getTransSettleSubSumId();
        if (transSettleSubSumId != null) {
            // A null key stays unbound, so SQLite picks it on insert and updateKeyAfterInsert
            // writes it back into the entity.
            stmt.bindLong(1, transSettleSubSumId);
        }
 
        String cardBrand = entity.getCardBrand();
        if (cardBrand != null) {
            // Bind index is ordinal plus one, because statement parameters are 1-based: cardBrand
            // has ordinal 1 and binds at 2.
            stmt.bindString(2, cardBrand);
        }
 
        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(3, cardType);
        }
 
        String saleCountSum = entity.getSaleCountSum();
        if (saleCountSum != null) {
            stmt.bindString(4, saleCountSum);
        }
 
        String saleAmtSum = entity.getSaleAmtSum();
        if (saleAmtSum != null) {
            stmt.bindString(5, saleAmtSum);
        }
 
        String completeCountSum = entity.getCompleteCountSum();
        if (completeCountSum != null) {
            stmt.bindString(6, completeCountSum);
        }
 
        String completeAmtSum = entity.getCompleteAmtSum();
        if (completeAmtSum != null) {
            stmt.bindString(7, completeAmtSum);
        }
 
        String refundCountSum = entity.getRefundCountSum();
        if (refundCountSum != null) {
            stmt.bindString(8, refundCountSum);
        }
 
        String refundAmtSum = entity.getRefundAmtSum();
        if (refundAmtSum != null) {
            // refundAmtSum has ordinal 8 and binds at 9, the same shift that runs through all
            // fourteen bindings.
            stmt.bindString(9, refundAmtSum);
        }
 
        String tipCountSum = entity.getTipCountSum();
        if (tipCountSum != null) {
            stmt.bindString(10, tipCountSum);
        }
 
        String tipAmtSum = entity.getTipAmtSum();
        if (tipAmtSum != null) {
            stmt.bindString(11, tipAmtSum);
        }
 
        String amtSum = entity.getAmtSum();
        if (amtSum != null) {
            stmt.bindString(12, amtSum);
        }
 
        String countSum = entity.getCountSum();
        if (countSum != null) {
            stmt.bindString(13, countSum);
        }
 
        Long transSettleSumId = entity.getTransSettleSumId();
        if (transSettleSumId != null) {
            // The last binding is at index 14, matching ordinal 13. It uses bindLong because the
            // column is INTEGER.
            stmt.bindLong(14, transSettleSumId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TransSettleSubSum entity) {
        // Same bindings as the DatabaseStatement overload, for the raw Android statement type. A
        // column change must be made in both.
        stmt.clearBindings();
 
        Long transSettleSubSumId = entity.getTransSettleSubSumId();
        if (transSettleSubSumId != null) {
            stmt.bindLong(1, transSettleSubSumId);
        }
 
        String cardBrand = entity.getCardBrand();
        if (cardBrand != null) {
            stmt.bindString(2, cardBrand);
        }
 
        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(3, cardType);
        }
 
        String saleCountSum = entity.getSaleCountSum();
        if (saleCountSum != null) {
            stmt.bindString(4, saleCountSum);
        }
 
        String saleAmtSum = entity.getSaleAmtSum();
        if (saleAmtSum != null) {
            stmt.bindString(5, saleAmtSum);
        }
 
        String completeCountSum = entity.getCompleteCountSum();
        if (completeCountSum != null) {
            stmt.bindString(6, completeCountSum);
        }
 
        String completeAmtSum = entity.getCompleteAmtSum();
        if (completeAmtSum != null) {
            stmt.bindString(7, completeAmtSum);
        }
 
        String refundCountSum = entity.getRefundCountSum();
        if (refundCountSum != null) {
            stmt.bindString(8, refundCountSum);
        }
 
        String refundAmtSum = entity.getRefundAmtSum();
        if (refundAmtSum != null) {
            stmt.bindString(9, refundAmtSum);
        }
 
        String tipCountSum = entity.getTipCountSum();
        if (tipCountSum != null) {
            stmt.bindString(10, tipCountSum);
        }
 
        String tipAmtSum = entity.getTipAmtSum();
        if (tipAmtSum != null) {
            stmt.bindString(11, tipAmtSum);
        }
 
        String amtSum = entity.getAmtSum();
        if (amtSum != null) {
            stmt.bindString(12, amtSum);
        }
 
        String countSum = entity.getCountSum();
        if (countSum != null) {
            stmt.bindString(13, countSum);
        }
 
        Long transSettleSumId = entity.getTransSettleSumId();
        if (transSettleSumId != null) {
            stmt.bindLong(14, transSettleSumId);
        }
    }

    @Override
    protected final void attachEntity(TransSettleSubSum entity) {
        // The base class registers the entity first; only then is the session handed over.
        super.attachEntity(entity);
        // With the one-argument constructor this passes null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the row; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TransSettleSubSum readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, and each column is tested with isNull so that
        // a NULL becomes null rather than a default value.
        TransSettleSubSum entity = new TransSettleSubSum( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // transSettleSubSumId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cardBrand
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cardType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // saleCountSum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // saleAmtSum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // completeCountSum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // completeAmtSum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // refundCountSum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // refundAmtSum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // tipCountSum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // tipAmtSum
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // amtSum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // countSum
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // transSettleSumId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TransSettleSubSum entity, int offset) {
        // Refills an existing instance in the same order as the constructor path; the two
        // readEntity overloads must stay aligned.
        entity.setTransSettleSubSumId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardBrand(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCardType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaleCountSum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaleAmtSum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompleteCountSum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompleteAmtSum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRefundCountSum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRefundAmtSum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTipCountSum(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTipAmtSum(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAmtSum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCountSum(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTransSettleSumId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TransSettleSubSum entity, long rowId) {
        // rowId is the key SQLite assigned. Storing it makes hasKey true and lets later update or
        // delete calls find the row.
        entity.setTransSettleSubSumId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TransSettleSubSum entity) {
        // A null entity gives null rather than throwing.
        if(entity != null) {
            return entity.getTransSettleSubSumId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TransSettleSubSum entity) {
        // entity is dereferenced without a check here, so it must not be null.
        return entity.getTransSettleSubSumId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refill an already loaded instance through the
        // three-argument readEntity.
        return true;
    }
    
}
