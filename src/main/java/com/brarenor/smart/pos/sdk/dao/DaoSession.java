/*
 * Builds one greenDAO session over a database. For each of nine entity types, it copies the
 * DaoConfig from the given map, gives the copy an identity scope of the requested type, builds the
 * DAO on that copy and registers it under its entity class. The getters hand out these DAOs, and
 * clear() empties the identity scope of each copy. The map must hold a config for each of the nine
 * DAO classes: a missing entry makes get return null, and the clone call then throws
 * NullPointerException.
 */
package com.brarenor.smart.pos.sdk.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the configs, and each one carries the identity scope its DAO
     * uses.
     */
    private final DaoConfig chargeUpDaoConfig;
    private final DaoConfig preAuthAssociatedDaoConfig;
    private final DaoConfig systemParamsDaoConfig;
    private final DaoConfig trans_v2DaoConfig;
    private final DaoConfig transactionDaoConfig;
    private final DaoConfig transSettleDaoConfig;
    private final DaoConfig transSettleSubSumDaoConfig;
    private final DaoConfig transSettleSumDaoConfig;
    private final DaoConfig voidRecordDaoConfig;

    /**
     * Each DAO is built once in the constructor, and every call to the matching getter returns
     * that same instance.
     */
    private final ChargeUpDao chargeUpDao;
    private final PreAuthAssociatedDao preAuthAssociatedDao;
    private final SystemParamsDao systemParamsDao;
    private final Trans_v2Dao trans_v2Dao;
    private final TransactionDao transactionDao;
    private final TransSettleDao transSettleDao;
    private final TransSettleSubSumDao transSettleSubSumDao;
    private final TransSettleSumDao transSettleSumDao;
    private final VoidRecordDao voidRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone comes before initIdentityScope, because that call changes the config. Working
        // on a copy keeps the scope with this session rather than on the instance shared through
        // the map.
        chargeUpDaoConfig = daoConfigMap.get(ChargeUpDao.class).clone();
        chargeUpDaoConfig.initIdentityScope(type);

        preAuthAssociatedDaoConfig = daoConfigMap.get(PreAuthAssociatedDao.class).clone();
        preAuthAssociatedDaoConfig.initIdentityScope(type);

        systemParamsDaoConfig = daoConfigMap.get(SystemParamsDao.class).clone();
        systemParamsDaoConfig.initIdentityScope(type);

        trans_v2DaoConfig = daoConfigMap.get(Trans_v2Dao.class).clone();
        trans_v2DaoConfig.initIdentityScope(type);

        transactionDaoConfig = daoConfigMap.get(TransactionDao.class).clone();
        transactionDaoConfig.initIdentityScope(type);

        transSettleDaoConfig = daoConfigMap.get(TransSettleDao.class).clone();
        transSettleDaoConfig.initIdentityScope(type);

        transSettleSubSumDaoConfig = daoConfigMap.get(TransSettleSubSumDao.class).clone();
        transSettleSubSumDaoConfig.initIdentityScope(type);

        transSettleSumDaoConfig = daoConfigMap.get(TransSettleSumDao.class).clone();
        transSettleSumDaoConfig.initIdentityScope(type);

        voidRecordDaoConfig = daoConfigMap.get(VoidRecordDao.class).clone();
        voidRecordDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all nine configs have their scopes, and each DAO
        // receives this session.
        chargeUpDao = new ChargeUpDao(chargeUpDaoConfig, this);
        preAuthAssociatedDao = new PreAuthAssociatedDao(preAuthAssociatedDaoConfig, this);
        systemParamsDao = new SystemParamsDao(systemParamsDaoConfig, this);
        trans_v2Dao = new Trans_v2Dao(trans_v2DaoConfig, this);
        transactionDao = new TransactionDao(transactionDaoConfig, this);
        transSettleDao = new TransSettleDao(transSettleDaoConfig, this);
        transSettleSubSumDao = new TransSettleSubSumDao(transSettleSubSumDaoConfig, this);
        transSettleSumDao = new TransSettleSumDao(transSettleSumDaoConfig, this);
        voidRecordDao = new VoidRecordDao(voidRecordDaoConfig, this);

        // registerDao ties each entity class to its DAO, so the base session's generic entity
        // methods can find the right DAO from an object's class.
        registerDao(ChargeUp.class, chargeUpDao);
        registerDao(PreAuthAssociated.class, preAuthAssociatedDao);
        registerDao(SystemParams.class, systemParamsDao);
        registerDao(Trans_v2.class, trans_v2Dao);
        registerDao(Transaction.class, transactionDao);
        registerDao(TransSettle.class, transSettleDao);
        registerDao(TransSettleSubSum.class, transSettleSubSumDao);
        registerDao(TransSettleSum.class, transSettleSumDao);
        registerDao(VoidRecord.class, voidRecordDao);
    }

    /**
     * Empties all nine identity scopes. Later loads then come from the database instead of
     * returning instances cached by this session, while objects callers already hold are left
     * untouched.
     */
    public void clear() {
        chargeUpDaoConfig.clearIdentityScope();
        preAuthAssociatedDaoConfig.clearIdentityScope();
        systemParamsDaoConfig.clearIdentityScope();
        trans_v2DaoConfig.clearIdentityScope();
        transactionDaoConfig.clearIdentityScope();
        transSettleDaoConfig.clearIdentityScope();
        transSettleSubSumDaoConfig.clearIdentityScope();
        transSettleSumDaoConfig.clearIdentityScope();
        voidRecordDaoConfig.clearIdentityScope();
    }

    /**
     * The getters below only return the fields set in the constructor and create nothing.
     */
    public ChargeUpDao getChargeUpDao() {
        return chargeUpDao;
    }

    public PreAuthAssociatedDao getPreAuthAssociatedDao() {
        return preAuthAssociatedDao;
    }

    public SystemParamsDao getSystemParamsDao() {
        return systemParamsDao;
    }

    public Trans_v2Dao getTrans_v2Dao() {
        return trans_v2Dao;
    }

    public TransactionDao getTransactionDao() {
        return transactionDao;
    }

    public TransSettleDao getTransSettleDao() {
        return transSettleDao;
    }

    public TransSettleSubSumDao getTransSettleSubSumDao() {
        return transSettleSubSumDao;
    }

    public TransSettleSumDao getTransSettleSumDao() {
        return transSettleSumDao;
    }

    public VoidRecordDao getVoidRecordDao() {
        return voidRecordDao;
    }

}
