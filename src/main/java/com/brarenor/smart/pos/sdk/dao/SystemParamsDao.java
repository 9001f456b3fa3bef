/*
 * Maps SystemParams objects to rows of the SYSTEM_PARAMS table for greenDAO: a generated _id key
 * followed by twenty-three TEXT columns. createTable and dropTable issue the DDL; the two
 * bindValues overloads copy an entity into statement parameters for insert and update; readKey and
 * both readEntity methods turn a cursor row back into an id or an entity; updateKeyAfterInsert,
 * getKey and hasKey let the base DAO track which entities already have rows. Every field keeps one
 * position throughout: its Properties ordinal, its place in the CREATE statement, its cursor
 * offset and, plus one, its bind index, so adding or moving a field means changing all of them
 * together.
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
 * DAO for table SYSTEM_PARAMS.
 */
public class SystemParamsDao extends AbstractDao<SystemParams, Long> {

    /**
     * Same table name as quoted in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "SYSTEM_PARAMS";

    /**
     * Properties of entity SystemParams.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property marked as primary key; its column is _id, and it is the one Long, all
         * others being String.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals run from 1 here up to 23 with no gaps, each being the column's position in a
         * row as readEntity reads it.
         */
        public final static Property Application = new Property(1, String.class, "application", false, "APPLICATION");
        public final static Property Decryption = new Property(2, String.class, "decryption", false, "DECRYPTION");
        public final static Property Describe = new Property(3, String.class, "describe", false, "DESCRIBE");
        public final static Property Device = new Property(4, String.class, "device", false, "DEVICE");
        /**
         * The column name is the field name in upper case with underscores, so engMerName is
         * stored in ENG_MER_NAME.
         */
        public final static Property EngMerName = new Property(5, String.class, "engMerName", false, "ENG_MER_NAME");
        public final static Property MerCode = new Property(6, String.class, "merCode", false, "MER_CODE");
        public final static Property MerName = new Property(7, String.class, "merName", false, "MER_NAME");
        public final static Property Print = new Property(8, String.class, "print", false, "PRINT");
        public final static Property SnCode = new Property(9, String.class, "snCode", false, "SN_CODE");
        public final static Property SupFunc = new Property(10, String.class, "supFunc", false, "SUP_FUNC");
        public final static Property TermCode = new Property(11, String.class, "termCode", false, "TERM_CODE");
        public final static Property TransApn = new Property(12, String.class, "transApn", false, "TRANS_APN");
        public final static Property TransApnPassword = new Property(13, String.class, "transApnPassword", false, "TRANS_APN_PASSWORD");
        public final static Property TransApnUser = new Property(14, String.class, "transApnUser", false, "TRANS_APN_USER");
        public final static Property TransAuth = new Property(15, String.class, "transAuth", false, "TRANS_AUTH");
        public final static Property TransIp1 = new Property(16, String.class, "transIp1", false, "TRANS_IP1");
        public final static Property TransIp2 = new Property(17, String.class, "transIp2", false, "TRANS_IP2");
        /**
         * The timeout and the two ports, ordinals 18 to 20, are declared as String like the rest,
         * so this DAO stores and returns them as text.
         */
        public final static Property TransTimeOut = new Property(18, String.class, "transTimeOut", false, "TRANS_TIME_OUT");
        public final static Property TransPort1 = new Property(19, String.class, "transPort1", false, "TRANS_PORT1");
        public final static Property TransPort2 = new Property(20, String.class, "transPort2", false, "TRANS_PORT2");
        public final static Property TransTpdu = new Property(21, String.class, "transTpdu", false, "TRANS_TPDU");
        public final static Property UpdateTime = new Property(22, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * The last ordinal, 23, binds at parameter 24 and is the last value in the constructor
         * call of readEntity.
         */
        public final static Property MsgEncryptFlag = new Property(23, String.class, "msgEncryptFlag", false, "MSG_ENCRYPT_FLAG");
    }


    /**
     * Builds the DAO from a config alone, without a session.
     */
    public SystemParamsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Form used when a DaoSession creates its DAOs, giving this DAO access to that session.
     */
    public SystemParamsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes the statement fail when the table already exists; with the prefix,
        // creation is skipped in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the ordinals in Properties, because readEntity reads by
        // position, not by name; every column except _id is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_PARAMS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"APPLICATION\" TEXT," + // 1: application
                "\"DECRYPTION\" TEXT," + // 2: decryption
                "\"DESCRIBE\" TEXT," + // 3: describe
                "\"DEVICE\" TEXT," + // 4: device
                "\"ENG_MER_NAME\" TEXT," + // 5: engMerName
                "\"MER_CODE\" TEXT," + // 6: merCode
                "\"MER_NAME\" TEXT," + // 7: merName
                "\"PRINT\" TEXT," + // 8: print
                "\"SN_CODE\" TEXT," + // 9: snCode
                "\"SUP_FUNC\" TEXT," + // 10: supFunc
                "\"TERM_CODE\" TEXT," + // 11: termCode
                "\"TRANS_APN\" TEXT," + // 12: transApn
                "\"TRANS_APN_PASSWORD\" TEXT," + // 13: transApnPassword
                "\"TRANS_APN_USER\" TEXT," + // 14: transApnUser
                "\"TRANS_AUTH\" TEXT," + // 15: transAuth
                "\"TRANS_IP1\" TEXT," + // 16: transIp1
                "\"TRANS_IP2\" TEXT," + // 17: transIp2
                "\"TRANS_TIME_OUT\" TEXT," + // 18: transTimeOut
                "\"TRANS_PORT1\" TEXT," + // 19: transPort1
                "\"TRANS_PORT2\" TEXT," + // 20: transPort2
                "\"TRANS_TPDU\" TEXT," + // 21: transTpdu
                "\"UPDATE_TIME\" TEXT," + // 22: updateTime
                "\"MSG_ENCRYPT_FLAG\" TEXT);"); // 23: msgEncryptFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_PARAMS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemParams entity) {
        // Clears earlier values since the statement may be reused; null fields are skipped below
        // and thus go in as NULL rather than keeping the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so ordinal 0 binds at 1; a null id leaves the parameter NULL
            // and the AUTOINCREMENT key picks the row id on insert.
            stmt.bindLong(1, id);
        }
 
        String application = entity.getApplication();
        if (application != null) {
            // application has ordinal 1 and binds at 2; every field below follows the same rule of
            // ordinal plus one.
            stmt.bindString(2, application);
        }
 
        String decryption = entity.getDecryption();
        if (decryption != null) {
            stmt.bindString(3, decryption);
        }
 
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(4, describe);
        }
 
        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(5, device);
        }
 
        String engMerName = entity.getEngMerName();
        if (engMerName != null) {
            stmt.bindString(6, engMerName);
        }
 
        String merCode = entity.getMerCode();
        if (merCode != null) {
            // merCode has ordinal 6, so it binds at 7 and is read back from cursor column offset +
            // 6.
            stmt.bindString(7, merCode);
        }
 
        String merName = entity.getMerName();
        if (merName != null) {
            stmt.bindString(8, merName);
        }
 
        String print = entity.getPrint();
        if (print != null) {
            stmt.bindString(9, print);
        }
 
        String snCode = entity.getSnCode();
        if (snCode != null) {
            stmt.bindString(10, snCode);
        }
 
        String supFunc = entity.getSupFunc();
        if (supFunc != null) {
            stmt.bindString(11, supFunc);
        }
 
        String termCode = entity.getTermCode();
        if (termCode != null) {
            // termCode, ordinal 11, goes to parameter 12 and comes back from cursor column offset
            // + 11.
            stmt.bindString(12, termCode);
        }
 
        String transApn = entity.getTransApn();
        if (transApn != null) {
            stmt.bindString(13, transApn);
        }
 
        String transApnPassword = entity.getTransApnPassword();
        if (transApnPassword != null) {
            stmt.bindString(14, transApnPassword);
        }
 
        String transApnUser = entity.getTransApnUser();
        if (transApnUser != null) {
            stmt.bindString(15, transApnUser);
        }
 
        String transAuth = entity.getTransAuth();
        if (transAuth != null) {
            stmt.bindString(16, transAuth);
        }
 
        String transIp1 = entity.getTransIp1();
        if (transIp1 != null) {
            // transIp1 and transIp2, ordinals 16 and 17, bind at 17 and 18; a null one leaves its
            // column NULL.
            stmt.bindString(17, transIp1);
        }
 
        String transIp2 = entity.getTransIp2();
        if (transIp2 != null) {
            stmt.bindString(18, transIp2);
        }
 
        String transTimeOut = entity.getTransTimeOut();
        if (transTimeOut != null) {
            // The timeout is bound as the string held in the entity, with no conversion to a
            // number.
            stmt.bindString(19, transTimeOut);
        }
 
        String transPort1 = entity.getTransPort1();
        if (transPort1 != null) {
            stmt.bindString(20, transPort1);
        }
 
        String transPort2 = entity.getTransPort2();
        if (transPort2 != null) {
            stmt.bindString(21, transPort2);
        }
 
        String transTpdu = entity.getTransTpdu();
        if (transTpdu != null) {
            // transTpdu binds at 22 and updateTime at 23, in the order of the columns in
            // createTable.
            stmt.bindString(22, transTpdu);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(23, updateTime);
        }
 
        String msgEncryptFlag = entity.getMsgEncryptFlag();
        if (msgEncryptFlag != null) {
            // The last parameter, 24, matches the 24 columns of the table.
            stmt.bindString(24, msgEncryptFlag);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement type; this and the overload above must bind
     * the same fields at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemParams entity) {
        // Clearing matters here for the same reason: a reused statement would otherwise carry the
        // previous entity's values into its null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Same indexes as the other overload, from id at 1 through msgEncryptFlag at 24.
            stmt.bindLong(1, id);
        }
 
        String application = entity.getApplication();
        if (application != null) {
            stmt.bindString(2, application);
        }
 
        String decryption = entity.getDecryption();
        if (decryption != null) {
            stmt.bindString(3, decryption);
        }
 
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(4, describe);
        }
 
        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(5, device);
        }
 
        String engMerName = entity.getEngMerName();
        if (engMerName != null) {
            stmt.bindString(6, engMerName);
        }
 
        String merCode = entity.getMerCode();
        if (merCode != null) {
            stmt.bindString(7, merCode);
        }
 
        String merName = entity.getMerName();
        if (merName != null) {
            stmt.bindString(8, merName);
        }
 
        String print = entity.getPrint();
        if (print != null) {
            stmt.bindString(9, print);
        }
 
        String snCode = entity.getSnCode();
        if (snCode != null) {
            stmt.bindString(10, snCode);
        }
 
        String supFunc = entity.getSupFunc();
        if (supFunc != null) {
            stmt.bindString(11, supFunc);
        }
 
        String termCode = entity.getTermCode();
        if (termCode != null) {
            stmt.bindString(12, termCode);
        }
 
        String transApn = entity.getTransApn();
        if (transApn != null) {
            stmt.bindString(13, transApn);
        }
 
        String transApnPassword = entity.getTransApnPassword();
        if (transApnPassword != null) {
            stmt.bindString(14, transApnPassword);
        }
 
        String transApnUser = entity.getTransApnUser();
        if (transApnUser != null) {
            stmt.bindString(15, transApnUser);
        }
 
        String transAuth = entity.getTransAuth();
        if (transAuth != null) {
            stmt.bindString(16, transAuth);
        }
 
        String transIp1 = entity.getTransIp1();
        if (transIp1 != null) {
            // Indexes here are identical to the first overload, for example transIp1 at 17.
            stmt.bindString(17, transIp1);
        }
 
        String transIp2 = entity.getTransIp2();
        if (transIp2 != null) {
            stmt.bindString(18, transIp2);
        }
 
        String transTimeOut = entity.getTransTimeOut();
        if (transTimeOut != null) {
            stmt.bindString(19, transTimeOut);
        }
 
        String transPort1 = entity.getTransPort1();
        if (transPort1 != null) {
            stmt.bindString(20, transPort1);
        }
 
        String transPort2 = entity.getTransPort2();
        if (transPort2 != null) {
            stmt.bindString(21, transPort2);
        }
 
        String transTpdu = entity.getTransTpdu();
        if (transTpdu != null) {
            stmt.bindString(22, transTpdu);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(23, updateTime);
        }
 
        String msgEncryptFlag = entity.getMsgEncryptFlag();
        if (msgEncryptFlag != null) {
            // After this every present field is bound and every null one stays NULL from
            // clearBindings.
            stmt.bindString(24, msgEncryptFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the row and is nonzero when a
        // query puts other columns first; a NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SystemParams readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor whose parameter order matches the ordinals;
        // each SQL NULL stays null rather than becoming an empty string, and with offset 0 merName
        // comes from column 7.
        SystemParams entity = new SystemParams( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // application
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // decryption
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // describe
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // device
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // engMerName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // merCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // merName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // print
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // snCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // supFunc
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // termCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // transApn
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // transApnPassword
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // transApnUser
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // transAuth
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // transIp1
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // transIp2
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // transTimeOut
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // transPort1
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // transPort2
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // transTpdu
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // updateTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // msgEncryptFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SystemParams entity, int offset) {
        // Overwrites every field of an existing entity from the row, so fields that are NULL in
        // the row are set to null rather than left unchanged.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setApplication(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDecryption(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescribe(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEngMerName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMerCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrint(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSnCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSupFunc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // termCode is read from offset + 11, the same position it was bound at as parameter 12.
        entity.setTermCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTransApn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTransApnPassword(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTransApnUser(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTransAuth(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTransIp1(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTransIp2(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTransTimeOut(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTransPort1(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTransPort2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTransTpdu(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUpdateTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // The last column read, at offset + 23, matching the 24 columns read in the constructor
        // form.
        entity.setMsgEncryptFlag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SystemParams entity, long rowId) {
        // Writes the generated row id into the entity so later updates and deletes address the new
        // row; the returned value is the key the base DAO keeps for this entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SystemParams entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SystemParams entity) {
        // A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Stored rows may be updated in place, keyed by id.
        return true;
    }
    
}
