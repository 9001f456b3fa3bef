/*
 * Ties the settlement schema together for greenDAO: static helpers create or drop the tables of
 * all nine DAOs in one pass, the constructor registers each DAO class so a session can be built
 * from the registered configs, and the nested OpenHelper creates the tables the first time the
 * database file is made.
 */
package com.brarenor.smart.pos.sdk.dao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the base master as the version the database file is
     * opened at.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChargeUpDao.createTable(db, ifNotExists);
        PreAuthAssociatedDao.createTable(db, ifNotExists);
        SystemParamsDao.createTable(db, ifNotExists);
        Trans_v2Dao.createTable(db, ifNotExists);
        TransactionDao.createTable(db, ifNotExists);
        TransSettleDao.createTable(db, ifNotExists);
        TransSettleSubSumDao.createTable(db, ifNotExists);
        TransSettleSumDao.createTable(db, ifNotExists);
        VoidRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChargeUpDao.dropTable(db, ifExists);
        PreAuthAssociatedDao.dropTable(db, ifExists);
        SystemParamsDao.dropTable(db, ifExists);
        Trans_v2Dao.dropTable(db, ifExists);
        TransactionDao.dropTable(db, ifExists);
        TransSettleDao.dropTable(db, ifExists);
        TransSettleSubSumDao.dropTable(db, ifExists);
        TransSettleSumDao.dropTable(db, ifExists);
        VoidRecordDao.dropTable(db, ifExists);
    }

    /**
     * Registers every DAO class, since DaoSession reads a config for each of them from the map.
     */
    public DaoMaster(Database db) {
        // registerDaoClass builds a config for each class into daoConfigMap, which newSession
        // hands to the DaoSession; a DAO not registered here gets no config.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChargeUpDao.class);
        registerDaoClass(PreAuthAssociatedDao.class);
        registerDaoClass(SystemParamsDao.class);
        registerDaoClass(Trans_v2Dao.class);
        registerDaoClass(TransactionDao.class);
        registerDaoClass(TransSettleDao.class);
        registerDaoClass(TransSettleSubSumDao.class);
        registerDaoClass(TransSettleSumDao.class);
        registerDaoClass(VoidRecordDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one object per key for the session's lifetime, so repeated loads of
        // the same row return the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is passed because onCreate runs only for a new file, where none of the tables
            // exist yet.
            createAllTables(db, false);
        }
    }

}
