/*
 * Maps TransSettle entities to the TRANS_SETTLE table through greenDAO. Nine columns share one
 * order across the Properties ordinals, the CREATE TABLE text, the bind indices and the cursor
 * offsets, so adding or moving a column means changing all four together. AbstractDao drives the
 * calls: bindValues fills the write statement, readEntity builds or refills an object from a
 * cursor, and updateKeyAfterInsert writes the new row id back. TRANS_SETTLE_SUM_ID holds a
 * TransSettleSum key. TransSettleSum.getTransSettleList reaches the cached query at the end of
 * this class to list the rows that share that key.
 */
package com.brarenor.smart.pos.sdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table TRANS_SETTLE.
 */
public class TransSettleDao extends AbstractDao<TransSettle, Long> {

    /**
     * Table name for callers; the SQL below writes the same name as a quoted literal, so a rename
     * must change both.
     */
    public static final String TABLENAME = "TRANS_SETTLE";

    /**
     * Properties of entity TransSettle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's cursor offset and, plus one, its bind index. Id is the only
         * property flagged as primary key, and its column is "_id" rather than an upper-cased
         * field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AcctNum = new Property(1, String.class, "acctNum", false, "ACCT_NUM");
        public final static Property BeforeTransCode = new Property(2, String.class, "beforeTransCode", false, "BEFORE_TRANS_CODE");
        public final static Property CardBrand = new Property(3, String.class, "cardBrand", false, "CARD_BRAND");
        public final static Property CardType = new Property(4, String.class, "cardType", false, "CARD_TYPE");
        public final static Property RespAuthCode = new Property(5, String.class, "respAuthCode", false, "RESP_AUTH_CODE");
        public final static Property TermTraceNum = new Property(6, String.class, "termTraceNum", false, "TERM_TRACE_NUM");
        /**
         * Amounts are kept as TEXT, so SQL ordering on this column compares characters, not
         * numbers: "100" sorts before "20".
         */
        public final static Property TransAmt = new Property(7, String.class, "transAmt", false, "TRANS_AMT");
        /**
         * A plain INTEGER with no foreign-key constraint in the table SQL. It is the value the
         * to-many query matches, and a NULL here never satisfies that query's "=" test.
         */
        public final static Property TransSettleSumId = new Property(8, Long.class, "transSettleSumId", false, "TRANS_SETTLE_SUM_ID");
    }

    /**
     * Assigned only by the two-argument constructor. With the one-argument constructor it stays
     * null, and attachEntity passes that null to every entity.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and then reused by every later call, so the WHERE clause is compiled only
     * once per DAO.
     */
    private Query<TransSettle> transSettleSum_TransSettleListQuery;


    public TransSettleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so that attachEntity can give it to each entity the base class attaches.
     */
    public TransSettleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite hand out keys that are not reused after rows are
        // deleted, and a row inserted with a NULL key gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANS_SETTLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCT_NUM\" TEXT," + // 1: acctNum
                "\"BEFORE_TRANS_CODE\" TEXT," + // 2: beforeTransCode
                "\"CARD_BRAND\" TEXT," + // 3: cardBrand
                "\"CARD_TYPE\" TEXT," + // 4: cardType
                "\"RESP_AUTH_CODE\" TEXT," + // 5: respAuthCode
                "\"TERM_TRACE_NUM\" TEXT," + // 6: termTraceNum
                "\"TRANS_AMT\" TEXT," + // 7: transAmt
                "\"TRANS_SETTLE_SUM_ID\" INTEGER);"); // 8: transSettleSumId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANS_SETTLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TransSettle entity) {
        // The statement is reused from one entity to the next. Clearing first makes each field
        // skipped below fall back to NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so SQLite assigns the key on insert and
            // updateKeyAfterInsert copies it back.
            stmt.bindLong(1, id);
        }
 
        String acctNum = entity.getAcctNum();
        if (acctNum != null) {
            // Bind indices are 1-based, one above the ordinal: acctNum has ordinal 1 and binds at
            // 2, and transSettleSumId has ordinal 8 and binds at 9.
            stmt.bindString(2, acctNum);
        }
 
        String beforeTransCode = entity.getBeforeTransCode();
        if (beforeTransCode != null) {
            stmt.bindString(3, beforeTransCode);
        }
 
        String cardBrand = entity.getCardBrand();
        if (cardBrand != null) {
            stmt.bindString(4, cardBrand);
        }
 
        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(5, cardType);
        }
 
        String respAuthCode = entity.getRespAuthCode();
        if (respAuthCode != null) {
            stmt.bindString(6, respAuthCode);
        }
 
        String termTraceNum = entity.getTermTraceNum();
        if (termTraceNum != null) {
            stmt.bindString(7, termTraceNum);
        }
 
        String transAmt = entity.getTransAmt();
        if (transAmt != null) {
            stmt.bindString(8, transAmt);
        }
 
        Long transSettleSumId = entity.getTransSettleSumId();
        if (transSettleSumId != null) {
            stmt.bindLong(9, transSettleSumId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TransSettle entity) {
        // Same bindings as the DatabaseStatement overload, written for the raw Android statement
        // type. The two overloads must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String acctNum = entity.getAcctNum();
        if (acctNum != null) {
            stmt.bindString(2, acctNum);
        }
 
        String beforeTransCode = entity.getBeforeTransCode();
        if (beforeTransCode != null) {
            stmt.bindString(3, beforeTransCode);
        }
 
        String cardBrand = entity.getCardBrand();
        if (cardBrand != null) {
            stmt.bindString(4, cardBrand);
        }
 
        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(5, cardType);
        }
 
        String respAuthCode = entity.getRespAuthCode();
        if (respAuthCode != null) {
            stmt.bindString(6, respAuthCode);
        }
 
        String termTraceNum = entity.getTermTraceNum();
        if (termTraceNum != null) {
            stmt.bindString(7, termTraceNum);
        }
 
        String transAmt = entity.getTransAmt();
        if (transAmt != null) {
            stmt.bindString(8, transAmt);
        }
 
        Long transSettleSumId = entity.getTransSettleSumId();
        if (transSettleSumId != null) {
            stmt.bindLong(9, transSettleSumId);
        }
    }

    @Override
    protected final void attachEntity(TransSettle entity) {
        super.attachEntity(entity);
        // Runs after the base class registers the entity, handing over the session the entity uses
        // to resolve its relations.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. It is 0 when the row
        // holds only this table, and larger when these columns follow others.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TransSettle readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL becomes null rather than whatever
        // getLong or getString would return for it.
        TransSettle entity = new TransSettle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // acctNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // beforeTransCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardBrand
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cardType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // respAuthCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // termTraceNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // transAmt
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // transSettleSumId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TransSettle entity, int offset) {
        // Refills an existing instance in the same column order as the constructor path, so the
        // two readEntity overloads must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAcctNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBeforeTransCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCardBrand(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCardType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRespAuthCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTermTraceNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTransAmt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTransSettleSumId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TransSettle entity, long rowId) {
        // rowId is the key SQLite assigned. After this, hasKey is true and getKey returns it; for
        // example, the first insert into a fresh table gives 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TransSettle entity) {
        // A null entity gives null rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TransSettle entity) {
        // entity is dereferenced here without a check, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refill an existing instance through the
        // three-argument readEntity.
        return true;
    }
    
    /** Internal query to resolve the "transSettleList" to-many relationship of TransSettleSum. */
    public List<TransSettle> _queryTransSettleSum_TransSettleList(Long transSettleSumId) {
        // The null check and the build share one lock, so two threads that arrive first at the
        // same time still build the query only once.
        synchronized (this) {
            if (transSettleSum_TransSettleListQuery == null) {
                QueryBuilder<TransSettle> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real key is set on each call below.
                queryBuilder.where(Properties.TransSettleSumId.eq(null));
                transSettleSum_TransSettleListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter is safe.
        Query<TransSettle> query = transSettleSum_TransSettleListQuery.forCurrentThread();
        // For a transSettleSumId of 7, the list holds every row whose TRANS_SETTLE_SUM_ID is 7,
        // with no ORDER BY set here.
        query.setParameter(0, transSettleSumId);
        return query.list();
    }

}
