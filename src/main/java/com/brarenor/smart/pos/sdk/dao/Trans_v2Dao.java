/*
 * Maps Trans_v2 entities to the TRANS_V2 table through greenDAO, using twenty-three columns: the
 * "_id" key and twenty-two TEXT fields. The Properties ordinals, the CREATE TABLE text, the bind
 * indices and the cursor offsets all share one order, so changing a column means editing each of
 * them together. Unlike the two settlement DAOs, this class keeps no session field and does not
 * override attachEntity, so the session goes only to the base class. AbstractDao drives the flow:
 * bindValues fills the write statement, readEntity builds or refills objects from a cursor, and
 * updateKeyAfterInsert copies the assigned id back into the entity.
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
 * DAO for table TRANS_V2. merDiscount and coupon are not columns.
 */
public class Trans_v2Dao extends AbstractDao<Trans_v2, Long> {

    /**
     * Table name for callers; the SQL in createTable and dropTable repeats it as a literal, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "TRANS_V2";

    /**
     * Properties of entity Trans_v2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in the "_id" column; readKey reads it at the row offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InsCode = new Property(1, String.class, "insCode", false, "INS_CODE");
        public final static Property MerCode = new Property(2, String.class, "merCode", false, "MER_CODE");
        public final static Property TermCode = new Property(3, String.class, "termCode", false, "TERM_CODE");
        public final static Property CardNo = new Property(4, String.class, "cardNo", false, "CARD_NO");
        /**
         * Like every column but the key, this is TEXT, so any code value is stored and compared as
         * characters.
         */
        public final static Property TransCode = new Property(5, String.class, "transCode", false, "TRANS_CODE");
        public final static Property BatchNum = new Property(6, String.class, "batchNum", false, "BATCH_NUM");
        public final static Property TraceNum = new Property(7, String.class, "traceNum", false, "TRACE_NUM");
        public final static Property RefNum = new Property(8, String.class, "refNum", false, "REF_NUM");
        public final static Property RevAuthCode = new Property(9, String.class, "revAuthCode", false, "REV_AUTH_CODE");
        public final static Property RevInsCode = new Property(10, String.class, "revInsCode", false, "REV_INS_CODE");
        public final static Property RevOrderNum = new Property(11, String.class, "revOrderNum", false, "REV_ORDER_NUM");
        /**
         * Dates are TEXT, so sorting or range queries follow time order only if every value uses
         * the same fixed-width format.
         */
        public final static Property TransDate = new Property(12, String.class, "transDate", false, "TRANS_DATE");
        public final static Property TransDatetime = new Property(13, String.class, "transDatetime", false, "TRANS_DATETIME");
        public final static Property TransCurr = new Property(14, String.class, "transCurr", false, "TRANS_CURR");
        public final static Property BillingCurr = new Property(15, String.class, "billingCurr", false, "BILLING_CURR");
        /**
         * Amounts are TEXT, so SQL ordering compares characters: "100" sorts before "20". Numeric
         * work needs parsing outside SQL.
         */
        public final static Property TransAmt = new Property(16, String.class, "transAmt", false, "TRANS_AMT");
        public final static Property BillingAmt = new Property(17, String.class, "billingAmt", false, "BILLING_AMT");
        /**
         * The rate is TEXT as well; no conversion happens in this DAO, so the exact string bound
         * is the string read back.
         */
        public final static Property TransRate = new Property(18, String.class, "transRate", false, "TRANS_RATE");
        public final static Property RespCode = new Property(19, String.class, "respCode", false, "RESP_CODE");
        public final static Property CardBrand = new Property(20, String.class, "cardBrand", false, "CARD_BRAND");
        public final static Property ProcessFlag = new Property(21, String.class, "processFlag", false, "PROCESS_FLAG");
        /**
         * Highest ordinal is 22, which is cursor offset 22 and bind index 23.
         */
        public final static Property RevFlag = new Property(22, String.class, "revFlag", false, "REV_FLAG");
    }


    /**
     * Used without a session; with this class that makes no difference to the entities, since none
     * is passed to them.
     */
    public Trans_v2Dao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed only to the base class; no field here keeps it.
     */
    public Trans_v2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on a database that already has
        // TRANS_V2.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means a row inserted with a NULL key gets a new one from SQLite,
        // and keys of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANS_V2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INS_CODE\" TEXT," + // 1: insCode
                "\"MER_CODE\" TEXT," + // 2: merCode
                "\"TERM_CODE\" TEXT," + // 3: termCode
                "\"CARD_NO\" TEXT," + // 4: cardNo
                "\"TRANS_CODE\" TEXT," + // 5: transCode
                "\"BATCH_NUM\" TEXT," + // 6: batchNum
                "\"TRACE_NUM\" TEXT," + // 7: traceNum
                "\"REF_NUM\" TEXT," + // 8: refNum
                "\"REV_AUTH_CODE\" TEXT," + // 9: revAuthCode
                "\"REV_INS_CODE\" TEXT," + // 10: revInsCode
                "\"REV_ORDER_NUM\" TEXT," + // 11: revOrderNum
                "\"TRANS_DATE\" TEXT," + // 12: transDate
                "\"TRANS_DATETIME\" TEXT," + // 13: transDatetime
                "\"TRANS_CURR\" TEXT," + // 14: transCurr
                "\"BILLING_CURR\" TEXT," + // 15: billingCurr
                "\"TRANS_AMT\" TEXT," + // 16: transAmt
                "\"BILLING_AMT\" TEXT," + // 17: billingAmt
                "\"TRANS_RATE\" TEXT," + // 18: transRate
                "\"RESP_CODE\" TEXT," + // 19: respCode
                "\"CARD_BRAND\" TEXT," + // 20: cardBrand
                "\"PROCESS_FLAG\" TEXT," + // 21: processFlag
                "\"REV_FLAG\" TEXT);"); // 22: revFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANS_V2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Trans_v2 entity) {
        // The statement is reused from entity to entity. Clearing first turns each field skipped
        // below into NULL instead of leaving the previous entity's value in place.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite chooses the key on insert and
            // updateKeyAfterInsert writes it back.
            stmt.bindLong(1, id);
        }
 
        String insCode = entity.getInsCode();
        if (insCode != null) {
            // Bind index is ordinal plus one, as statement parameters start at 1: insCode has
            // ordinal 1 and binds at 2.
            stmt.bindString(2, insCode);
        }
 
        String merCode = entity.getMerCode();
        if (merCode != null) {
            stmt.bindString(3, merCode);
        }
 
        String termCode = entity.getTermCode();
        if (termCode != null) {
            stmt.bindString(4, termCode);
        }
 
        String cardNo = entity.getCardNo();
        if (cardNo != null) {
            stmt.bindString(5, cardNo);
        }
 
        String transCode = entity.getTransCode();
        if (transCode != null) {
            stmt.bindString(6, transCode);
        }
 
        String batchNum = entity.getBatchNum();
        if (batchNum != null) {
            stmt.bindString(7, batchNum);
        }
 
        String traceNum = entity.getTraceNum();
        if (traceNum != null) {
            stmt.bindString(8, traceNum);
        }
 
        String refNum = entity.getRefNum();
        if (refNum != null) {
            stmt.bindString(9, refNum);
        }
 
        String revAuthCode = entity.getRevAuthCode();
        if (revAuthCode != null) {
            stmt.bindString(10, revAuthCode);
        }
 
        String revInsCode = entity.getRevInsCode();
        if (revInsCode != null) {
            stmt.bindString(11, revInsCode);
        }
 
        String revOrderNum = entity.getRevOrderNum();
        if (revOrderNum != null) {
            stmt.bindString(12, revOrderNum);
        }
 
        String transDate = entity.getTransDate();
        if (transDate != null) {
            stmt.bindString(13, transDate);
        }
 
        String transDatetime = entity.getTransDatetime();
        if (transDatetime != null) {
            stmt.bindString(14, transDatetime);
        }
 
        String transCurr = entity.getTransCurr();
        if (transCurr != null) {
            stmt.bindString(15, transCurr);
        }
 
        String billingCurr = entity.getBillingCurr();
        if (billingCurr != null) {
            stmt.bindString(16, billingCurr);
        }
 
        String transAmt = entity.getTransAmt();
        if (transAmt != null) {
            // transAmt has ordinal 16 and binds at 17; the shift is the same for every field.
            stmt.bindString(17, transAmt);
        }
 
        String billingAmt = entity.getBillingAmt();
        if (billingAmt != null) {
            stmt.bindString(18, billingAmt);
        }
 
        String transRate = entity.getTransRate();
        if (transRate != null) {
            stmt.bindString(19, transRate);
        }
 
        String respCode = entity.getRespCode();
        if (respCode != null) {
            stmt.bindString(20, respCode);
        }
 
        String cardBrand = entity.getCardBrand();
        if (cardBrand != null) {
            stmt.bindString(21, cardBrand);
        }
 
        String processFlag = entity.getProcessFlag();
        if (processFlag != null) {
            stmt.bindString(22, processFlag);
        }
 
        String revFlag = entity.getRevFlag();
        if (revFlag != null) {
            // The last binding is at index 23, matching ordinal 22 and the last column in
            // createTable.
            stmt.bindString(23, revFlag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Trans_v2 entity) {
        // Same bindings as the DatabaseStatement overload, for the raw Android statement type. A
        // column change must be made in both overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String insCode = entity.getInsCode();
        if (insCode != null) {
            stmt.bindString(2, insCode);
        }
 
        String merCode = entity.getMerCode();
        if (merCode != null) {
            stmt.bindString(3, merCode);
        }
 
        String termCode = entity.getTermCode();
        if (termCode != null) {
            stmt.bindString(4, termCode);
        }
 
        String cardNo = entity.getCardNo();
        if (cardNo != null) {
            stmt.bindString(5, cardNo);
        }
 
        String transCode = entity.getTransCode();
        if (transCode != null) {
            stmt.bindString(6, transCode);
        }
 
        String batchNum = entity.getBatchNum();
        if (batchNum != null) {
            stmt.bindString(7, batchNum);
        }
 
        String traceNum = entity.getTraceNum();
        if (traceNum != null) {
            stmt.bindString(8, traceNum);
        }
 
        String refNum = entity.getRefNum();
        if (refNum != null) {
            stmt.bindString(9, refNum);
        }
 
        String revAuthCode = entity.getRevAuthCode();
        if (revAuthCode != null) {
            stmt.bindString(10, revAuthCode);
        }
 
        String revInsCode = entity.getRevInsCode();
        if (revInsCode != null) {
            stmt.bindString(11, revInsCode);
        }
 
        String revOrderNum = entity.getRevOrderNum();
        if (revOrderNum != null) {
            stmt.bindString(12, revOrderNum);
        }
 
        String transDate = entity.getTransDate();
        if (transDate != null) {
            stmt.bindString(13, transDate);
        }
 
        String transDatetime = entity.getTransDatetime();
        if (transDatetime != null) {
            stmt.bindString(14, transDatetime);
        }
 
        String transCurr = entity.getTransCurr();
        if (transCurr != null) {
            stmt.bindString(15, transCurr);
        }
 
        String billingCurr = entity.getBillingCurr();
        if (billingCurr != null) {
            stmt.bindString(16, billingCurr);
        }
 
        String transAmt = entity.getTransAmt();
        if (transAmt != null) {
            stmt.bindString(17, transAmt);
        }
 
        String billingAmt = entity.getBillingAmt();
        if (billingAmt != null) {
            stmt.bindString(18, billingAmt);
        }
 
        String transRate = entity.getTransRate();
        if (transRate != null) {
            stmt.bindString(19, transRate);
        }
 
        String respCode = entity.getRespCode();
        if (respCode != null) {
            stmt.bindString(20, respCode);
        }
 
        String cardBrand = entity.getCardBrand();
        if (cardBrand != null) {
            stmt.bindString(21, cardBrand);
        }
 
        String processFlag = entity.getProcessFlag();
        if (processFlag != null) {
            stmt.bindString(22, processFlag);
        }
 
        String revFlag = entity.getRevFlag();
        if (revFlag != null) {
            stmt.bindString(23, revFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row, and the key is the
        // first of them. A NULL key reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Trans_v2 readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, offsets 0 to 22. Each column is checked with isNull so
        // that a NULL becomes null rather than a default value.
        Trans_v2 entity = new Trans_v2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // insCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // merCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // termCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cardNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // transCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // batchNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // traceNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // refNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // revAuthCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // revInsCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // revOrderNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // transDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // transDatetime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // transCurr
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // billingCurr
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // transAmt
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // billingAmt
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // transRate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // respCode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // cardBrand
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // processFlag
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // revFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Trans_v2 entity, int offset) {
        // Refills an existing instance in the same order as the constructor path; the two
        // readEntity overloads must be kept in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInsCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMerCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTermCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCardNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTransCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBatchNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTraceNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRefNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRevAuthCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRevInsCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRevOrderNum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTransDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTransDatetime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTransCurr(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBillingCurr(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTransAmt(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBillingAmt(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTransRate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRespCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCardBrand(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setProcessFlag(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRevFlag(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Trans_v2 entity, long rowId) {
        // rowId is the key SQLite assigned. Afterward hasKey returns true and getKey returns it;
        // for example, the first insert into a new table gives 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Trans_v2 entity) {
        // A null entity gives null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Trans_v2 entity) {
        // entity is dereferenced directly, so callers must not pass null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refill an existing instance through the
        // three-argument readEntity.
        return true;
    }
    
}
