package com.brarenor.smart.pos.sdk.dao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * greenDAO entity of one settled batch: its time, batch number, count and amount, all as text. Its
 * TransSettle rows point at it through their transSettleSumId.
 */
public class TransSettleSum {

    private Long transSettleSumId;
    private String dateTime;
    private String settleBatchNum;
    private String countSum;
    private String amountSum;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TransSettleSumDao myDao;

    private List<TransSettle> transSettleList;

    public TransSettleSum(Long transSettleSumId, String dateTime, String settleBatchNum, String countSum, String amountSum) {
        this.transSettleSumId = transSettleSumId;
        this.dateTime = dateTime;
        this.settleBatchNum = settleBatchNum;
        this.countSum = countSum;
        this.amountSum = amountSum;
    }

    public TransSettleSum() {
    }

    public Long getTransSettleSumId() {
        return transSettleSumId;
    }

    public void setTransSettleSumId(Long transSettleSumId) {
        this.transSettleSumId = transSettleSumId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getSettleBatchNum() {
        return settleBatchNum;
    }

    public void setSettleBatchNum(String settleBatchNum) {
        this.settleBatchNum = settleBatchNum;
    }

    public String getCountSum() {
        return countSum;
    }

    public void setCountSum(String countSum) {
        this.countSum = countSum;
    }

    public String getAmountSum() {
        return amountSum;
    }

    public void setAmountSum(String amountSum) {
        this.amountSum = amountSum;
    }

    /**
     * To-many relationship, resolved on first access. The list is kept, so rows inserted later do
     * not show in it.
     */
    public List<TransSettle> getTransSettleList() {
        if (transSettleList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TransSettleDao targetDao = daoSession.getTransSettleDao();
            List<TransSettle> transSettleListNew = targetDao._queryTransSettleSum_TransSettleList(transSettleSumId);
            synchronized (this) {
                if (transSettleList == null) {
                    transSettleList = transSettleListNew;
                }
            }
        }
        return transSettleList;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTransSettleSumDao() : null;
    }

}
