/*
 * Maps PreAuthAssociated objects to rows of the PRE_AUTH_ASSOCIATED table for greenDAO's
 * AbstractDao. Properties lists ten columns with indices 0 to 9. createTable, both bindValues
 * methods and both readEntity methods follow that same order: bind positions are index plus one,
 * and cursor positions are offset plus index. Writes pass through bindValues and reads through
 * readEntity, and after an insert updateKeyAfterInsert copies the new row id into the entity so
 * getKey and hasKey see it. Adding or moving a field means changing all of these places together.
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

public class PreAuthAssociatedDao extends AbstractDao<PreAuthAssociated, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public final static String TABLENAME = "PRE_AUTH_ASSOCIATED";

    /**
     * Each Property gives the column's position, Java type, field name, whether it is the primary
     * key (true only for Id) and the SQL column name; query conditions refer to columns through
     * these.
     */
    public static class Properties{
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CardNo = new Property(1, String.class, "CardNo", false, "CARD_NO");
        public final static Property TAGF04 = new Property(2, String.class, "TAGF04", false, "TAGF04");
        public final static Property TAGF11 = new Property(3, String.class, "TAGF11", false, "TAGF11");
        public final static Property TAGF13 = new Property(4, String.class, "TAGF13", false, "TAGF13");
        public final static Property TAGF38 = new Property(5, String.class, "TAGF38", false, "TAGF38");
        public final static Property TAGF37 = new Property(6, String.class, "TAGF37", false, "TAGF37");
        public final static Property TAGF60_2 = new Property(7, String.class, "TAGF60_2", false, "TAGF60_2");
        public final static Property TradeState = new Property(8, String.class, "TradeState", false, "TRADE_STATE");
        public final static Property InsertedDate = new Property(9, Date.class, "InsertedDate", false, "INSERTED_DATE");
    }


    public PreAuthAssociatedDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this form, which links the DAO to the session that owns it.
     */
    public PreAuthAssociatedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and an existing
        // table is kept. With false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite choose the key when none is bound. INSERTED_DATE is
        // INTEGER because the Date is stored as epoch milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"PRE_AUTH_ASSOCIATED\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CARD_NO\" TEXT," + // 1: CardNo
                "\"TAGF04\" TEXT," + // 2: TAGF04
                "\"TAGF11\" TEXT," + // 3: TAGF11
                "\"TAGF13\" TEXT," + // 4: TAGF13
                "\"TAGF38\" TEXT," + // 5: TAGF38
                "\"TAGF37\" TEXT," + // 6: TAGF37
                "\"TAGF60_2\" TEXT," + // 7: TAGF60_2
                "\"TRADE_STATE\" TEXT," + // 8: TradeState
                "\"INSERTED_DATE\" INTEGER);"); // 9: InsertedDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises a database error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRE_AUTH_ASSOCIATED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PreAuthAssociated entity) {
        // Bindings are cleared first because a null field skips its bind. Without clearing, a
        // value left from the entity bound before would be written in its place.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQL NULL reaches the AUTOINCREMENT key and SQLite assigns
        // the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CardNo = entity.getCardNo();
        if (CardNo != null) {
            stmt.bindString(2, CardNo);
        }
 
        String TAGF04 = entity.getTAGF04();
        if (TAGF04 != null) {
            stmt.bindString(3, TAGF04);
        }
 
        String TAGF11 = entity.getTAGF11();
        if (TAGF11 != null) {
            stmt.bindString(4, TAGF11);
        }
 
        String TAGF13 = entity.getTAGF13();
        if (TAGF13 != null) {
            stmt.bindString(5, TAGF13);
        }
 
        String TAGF38 = entity.getTAGF38();
        if (TAGF38 != null) {
            stmt.bindString(6, TAGF38);
        }
 
        String TAGF37 = entity.getTAGF37();
        if (TAGF37 != null) {
            stmt.bindString(7, TAGF37);
        }
 
        String TAGF60_2 = entity.getTAGF60_2();
        if (TAGF60_2 != null) {
            stmt.bindString(8, TAGF60_2);
        }
 
        String TradeState = entity.getTradeState();
        if (TradeState != null) {
            stmt.bindString(9, TradeState);
        }
 
        // A Date binds as getTime(). For example, a Date 1000 ms after the epoch is stored as
        // 1000, and readEntity turns 1000 back into an equal Date.
        Date InsertedDate = entity.getInsertedDate();
        if (InsertedDate != null) {
            stmt.bindLong(10, InsertedDate.getTime());
        }
    }

    /**
     * Same column-by-column binding as the DatabaseStatement variant, but for Android's
     * SQLiteStatement; the two must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PreAuthAssociated entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CardNo = entity.getCardNo();
        if (CardNo != null) {
            stmt.bindString(2, CardNo);
        }
 
        String TAGF04 = entity.getTAGF04();
        if (TAGF04 != null) {
            stmt.bindString(3, TAGF04);
        }
 
        String TAGF11 = entity.getTAGF11();
        if (TAGF11 != null) {
            stmt.bindString(4, TAGF11);
        }
 
        String TAGF13 = entity.getTAGF13();
        if (TAGF13 != null) {
            stmt.bindString(5, TAGF13);
        }
 
        String TAGF38 = entity.getTAGF38();
        if (TAGF38 != null) {
            stmt.bindString(6, TAGF38);
        }
 
        String TAGF37 = entity.getTAGF37();
        if (TAGF37 != null) {
            stmt.bindString(7, TAGF37);
        }
 
        String TAGF60_2 = entity.getTAGF60_2();
        if (TAGF60_2 != null) {
            stmt.bindString(8, TAGF60_2);
        }
 
        String TradeState = entity.getTradeState();
        if (TradeState != null) {
            stmt.bindString(9, TradeState);
        }
 
        Date InsertedDate = entity.getInsertedDate();
        if (InsertedDate != null) {
            stmt.bindLong(10, InsertedDate.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset plus 0, and offset lets the same reader serve a cursor row that
        // has other columns before these ten.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PreAuthAssociated readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps an SQL NULL as Java null instead of reading it with getLong or
        // getString.
        PreAuthAssociated entity = new PreAuthAssociated( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CardNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // TAGF04
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TAGF11
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TAGF13
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TAGF38
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // TAGF37
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // TAGF60_2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TradeState
            cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)) // InsertedDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PreAuthAssociated entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructor-based reader above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTAGF04(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTAGF11(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTAGF13(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTAGF38(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTAGF37(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTAGF60_2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTradeState(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInsertedDate(cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PreAuthAssociated entity, long rowId) {
        // Writes the row id SQLite assigned into the entity and returns it boxed as the key, so
        // the saved object now matches its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PreAuthAssociated entity) {
        // A null entity gives a null key here rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(PreAuthAssociated entity) {
        // Unlike getKey, this dereferences the entity directly, so it expects a non-null argument.
        // True means the entity already has an id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits AbstractDao's update operations for this entity type.
        return true;
    }
    
}
