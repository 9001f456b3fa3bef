/*
 * Plain entity for one row of the VOID_RECORD table. VoidRecordDao builds it through the
 * seven-argument constructor when reading rows and uses its getters when binding inserts and
 * updates. The constructor's parameter order matches the column ordinals 0 to 6 used by that DAO.
 */
package com.brarenor.smart.pos.sdk.dao;

import java.util.Date;

public class VoidRecord {

    /**
     * Null until the record is inserted. The DAO then writes the generated row id back through
     * setId.
     */
    private Long id;
    private Integer Times;
    /**
     * The array reference is stored and returned as is. Changing the array contents after setting
     * or getting it changes this record too.
     */
    private byte[] RequestBytes;
    /**
     * Persisted by the DAO as epoch milliseconds.
     */
    private Date InsertedDate;
    private Date UpdatedDate;
    private String RequestID;
    private Integer Status;

    public VoidRecord(Long id, Integer Times, byte[] RequestBytes, Date InsertedDate, Date UpdatedDate, String RequestID, Integer Status) {
        this.id = id;
        this.Times = Times;
        this.RequestBytes = RequestBytes;
        this.InsertedDate = InsertedDate;
        this.UpdatedDate = UpdatedDate;
        this.RequestID = RequestID;
        this.Status = Status;
    }

    public VoidRecord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTimes() {
        return Times;
    }

    public void setTimes(Integer Times) {
        this.Times = Times;
    }

    public byte[] getRequestBytes() {
        return RequestBytes;
    }

    public void setRequestBytes(byte[] RequestBytes) {
        this.RequestBytes = RequestBytes;
    }

    public Date getInsertedDate() {
        return InsertedDate;
    }

    public void setInsertedDate(Date InsertedDate) {
        this.InsertedDate = InsertedDate;
    }

    public Date getUpdatedDate() {
        return UpdatedDate;
    }

    public void setUpdatedDate(Date UpdatedDate) {
        this.UpdatedDate = UpdatedDate;
    }

    public String getRequestID() {
        return RequestID;
    }

    public void setRequestID(String RequestID) {
        this.RequestID = RequestID;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer Status) {
        this.Status = Status;
    }

}
