/*
 * Represents one record with account, card, auth-code, trace-number and amount strings, linked
 * through transSettleSumId to a parent TransSettleSum. It is a Parcelable that carries only the
 * nine persisted fields, and it is also a greenDAO active entity whose session is injected through
 * __setDaoSession. The parent is loaded lazily through that session and cached against the key it
 * was loaded for, while delete, refresh and update forward to this entity's own DAO. Those calls,
 * and a parent lookup that misses the cache, throw DaoException until a session is attached.
 */
package com.brarenor.smart.pos.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.DaoException;

public class TransSettle implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both Long fields use writeValue so that a null key survives the round trip. daoSession,
        // myDao and the cached parent are not written, so a copy rebuilt from the Parcel starts
        // detached.
        dest.writeValue(this.id);
        dest.writeString(this.acctNum);
        dest.writeString(this.beforeTransCode);
        dest.writeString(this.cardBrand);
        dest.writeString(this.cardType);
        dest.writeString(this.respAuthCode);
        dest.writeString(this.termTraceNum);
        dest.writeString(this.transAmt);
        dest.writeValue(this.transSettleSumId);
    }

    private Long id;
    private String acctNum;
    private String beforeTransCode;
    private String cardBrand;
    private String cardType;
    private String respAuthCode;
    private String termTraceNum;
    private String transAmt;
    private Long transSettleSumId;
    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    private transient TransSettleDao myDao;
    /**
     * Holds the foreign key that the cached transSettleSum was loaded for. A null value means
     * nothing is cached, so the getter goes back to the DAO.
     */
    private transient Long transSettleSum__resolvedKey;

    private TransSettleSum transSettleSum;

    public TransSettle() {
    }

    public TransSettle(Long id, String acctNum, String beforeTransCode, String cardBrand, String cardType, String respAuthCode, String termTraceNum, String transAmt, Long transSettleSumId) {
        this.id = id;
        this.acctNum = acctNum;
        this.beforeTransCode = beforeTransCode;
        this.cardBrand = cardBrand;
        this.cardType = cardType;
        this.respAuthCode = respAuthCode;
        this.termTraceNum = termTraceNum;
        this.transAmt = transAmt;
        this.transSettleSumId = transSettleSumId;
    }

    /**
     * Reads the nine values in writeToParcel's order. The transient fields stay null, so parent
     * access and delete, refresh or update on this copy throw DaoException until a session is
     * attached.
     */
    protected TransSettle(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.acctNum = in.readString();
        this.beforeTransCode = in.readString();
        this.cardBrand = in.readString();
        this.cardType = in.readString();
        this.respAuthCode = in.readString();
        this.termTraceNum = in.readString();
        this.transAmt = in.readString();
        this.transSettleSumId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<TransSettle> CREATOR = new Creator<TransSettle>() {
        @Override
        public TransSettle createFromParcel(Parcel source) {
            return new TransSettle(source);
        }

        @Override
        public TransSettle[] newArray(int size) {
            return new TransSettle[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAcctNum() {
        return acctNum;
    }

    public void setAcctNum(String acctNum) {
        this.acctNum = acctNum;
    }

    public String getBeforeTransCode() {
        return beforeTransCode;
    }

    public void setBeforeTransCode(String beforeTransCode) {
        this.beforeTransCode = beforeTransCode;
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

    public String getRespAuthCode() {
        return respAuthCode;
    }

    public void setRespAuthCode(String respAuthCode) {
        this.respAuthCode = respAuthCode;
    }

    public String getTermTraceNum() {
        return termTraceNum;
    }

    public void setTermTraceNum(String termTraceNum) {
        this.termTraceNum = termTraceNum;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public Long getTransSettleSumId() {
        return transSettleSumId;
    }

    public void setTransSettleSumId(Long transSettleSumId) {
        this.transSettleSumId = transSettleSumId;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public TransSettleSum getTransSettleSum() {
        Long __key = this.transSettleSumId;
        // Reloads only when the current key differs from the key the cache was loaded for. For
        // example, after setTransSettleSumId(7) while the parent for key 5 is cached, the next
        // call loads the row with key 7. A null key never matches, because a null resolved key
        // always forces a reload.
        if (transSettleSum__resolvedKey == null || !transSettleSum__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TransSettleSumDao targetDao = daoSession.getTransSettleSumDao();
            // The load runs outside the lock. The synchronized block only keeps the cached object
            // and its key consistent with each other.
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
            // Copies the parent's id at the moment of the call. If the parent has not been
            // inserted yet and its id is null, transSettleSumId becomes null and does not follow a
            // later insert of that parent.
            transSettleSumId = transSettleSum == null ? null : transSettleSum.getTransSettleSumId();
            // Marks the given object as already resolved for this key, so the getter returns it
            // without touching the database.
            transSettleSum__resolvedKey = transSettleSumId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so an entity created with new and never loaded or
        // inserted through a DAO fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both the session and the entity's own DAO become null.
        myDao = daoSession != null ? daoSession.getTransSettleDao() : null;
    }
}
