/*
 * Stores one row of subtotals for a card brand and card type, holding sale, completion, refund and
 * tip counts and amounts plus overall amount and count totals, all as strings. It is keyed by
 * transSettleSubSumId and points at a parent TransSettleSum through transSettleSumId. Unlike
 * TransSettle, it is not Parcelable. It follows the same greenDAO active-entity pattern: a session
 * injected through __setDaoSession feeds a lazily cached to-one parent lookup and the delete,
 * refresh and update shortcuts.
 */
package com.brarenor.smart.pos.sdk.dao;

import org.greenrobot.greendao.DaoException;

public class TransSettleSubSum {

    private Long transSettleSubSumId;
    private String cardBrand;
    private String cardType;
    /**
     * Counts and amounts are kept as strings. Nothing in this class parses them or checks that
     * amtSum and countSum match the individual subtotals.
     */
    private String saleCountSum;
    private String saleAmtSum;
    private String completeCountSum;
    private String completeAmtSum;
    private String refundCountSum;
    private String refundAmtSum;
    private String tipCountSum;
    private String tipAmtSum;
    private String amtSum;
    private String countSum;
    private Long transSettleSumId;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TransSettleSubSumDao myDao;

    /**
     * Holds the foreign key that the cached transSettleSum was loaded for. When it is null or
     * differs from transSettleSumId, the next getTransSettleSum call reloads the parent.
     */
    private transient Long transSettleSum__resolvedKey;

    private TransSettleSum transSettleSum;

    /**
     * Parameters follow the field order. Eleven consecutive Strings sit between the two Longs, so
     * the compiler cannot catch swapped arguments.
     */
    public TransSettleSubSum(Long transSettleSubSumId, String cardBrand, String cardType, String saleCountSum, String saleAmtSum, String completeCountSum, String completeAmtSum, String refundCountSum, String refundAmtSum, String tipCountSum, String tipAmtSum, String amtSum, String countSum, Long transSettleSumId) {
        this.transSettleSubSumId = transSettleSubSumId;
        this.cardBrand = cardBrand;
        this.cardType = cardType;
        this.saleCountSum = saleCountSum;
        this.saleAmtSum = saleAmtSum;
        this.completeCountSum = completeCountSum;
        this.completeAmtSum = completeAmtSum;
        this.refundCountSum = refundCountSum;
        this.refundAmtSum = refundAmtSum;
        this.tipCountSum = tipCountSum;
        this.tipAmtSum = tipAmtSum;
        this.amtSum = amtSum;
        this.countSum = countSum;
        this.transSettleSumId = transSettleSumId;
    }

    /**
     * Leaves every field null and the entity detached from any session.
     */
    public TransSettleSubSum() {
    }

    public Long getTransSettleSubSumId() {
        return transSettleSubSumId;
    }

    public void setTransSettleSubSumId(Long transSettleSubSumId) {
        this.transSettleSubSumId = transSettleSubSumId;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSaleCountSum() {
        return saleCountSum;
    }

    public void setSaleCountSum(String saleCountSum) {
        this.saleCountSum = saleCountSum;
    }

    public String getSaleAmtSum() {
        return saleAmtSum;
    }

    public void setSaleAmtSum(String saleAmtSum) {
        this.saleAmtSum = saleAmtSum;
    }

    public String getCompleteCountSum() {
        return completeCountSum;
    }

    public void setCompleteCountSum(String completeCountSum) {
        this.completeCountSum = completeCountSum;
    }

    public String getCompleteAmtSum() {
        return completeAmtSum;
    }

    public void setCompleteAmtSum(String completeAmtSum) {
        this.completeAmtSum = completeAmtSum;
    }

    public String getRefundCountSum() {
        return refundCountSum;
    }

    public void setRefundCountSum(String refundCountSum) {
        this.refundCountSum = refundCountSum;
    }

    public String getRefundAmtSum() {
        return refundAmtSum;
    }

    public void setRefundAmtSum(String refundAmtSum) {
        this.refundAmtSum = refundAmtSum;
    }

    public String getTipCountSum() {
        return tipCountSum;
    }

    public void setTipCountSum(String tipCountSum) {
        this.tipCountSum = tipCountSum;
    }

    public String getTipAmtSum() {
        return tipAmtSum;
    }

    public void setTipAmtSum(String tipAmtSum) {
        this.tipAmtSum = tipAmtSum;
    }

    public String getAmtSum() {
        return amtSum;
    }

    public void setAmtSum(String amtSum) {
        this.amtSum = amtSum;
    }

    public String getCountSum() {
        return countSum;
    }

    public void setCountSum(String countSum) {
        this.countSum = countSum;
    }

    public Long getTransSettleSumId() {
        return transSettleSumId;
    }

    public void setTransSettleSumId(Long transSettleSumId) {
        this.transSettleSumId = transSettleSumId;
    }

    /** To-one relationship, resolved on first access. */
    public TransSettleSum getTransSettleSum() {
        Long __key = this.transSettleSumId;
        // Reuses the cached parent only when it was loaded for the current key. Changing
        // transSettleSumId from 3 to 4 makes the next call load row 4. With a null key, every call
        // reloads and still requires a session.
        if (transSettleSum__resolvedKey == null || !transSettleSum__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TransSettleSumDao targetDao = daoSession.getTransSettleSumDao();
            // The load happens before the lock is taken. The lock only pairs the cached object
            // with the key it belongs to.
            TransSettleSum transSettleSumNew = targetDao.load(__key);
            synchronized (this) {
                transSettleSum = transSettleSumNew;
            	transSettleSum__resolvedKey = __key;
            }
        }
        return transSettleSum;
    }

    public void setTransSettleSum(TransSettleSum transSettleSum) {
        synchronized (this) {
            this.transSettleSum = transSettleSum;
            // Takes the parent's id at the moment of the call. A parent that has not been inserted
            // yet has a null id, which leaves this foreign key null.
            transSettleSumId = transSettleSum == null ? null : transSettleSum.getTransSettleSumId();
            // Records the given parent as resolved, so the getter returns it without a database
            // read.
            transSettleSum__resolvedKey = transSettleSumId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only through __setDaoSession. A row built with new and never attached
        // throws here instead of reaching the database.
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
        // A null session clears both references, after which the shortcuts and any uncached parent
        // lookup throw DaoException.
        myDao = daoSession != null ? daoSession.getTransSettleSubSumDao() : null;
    }

}
