/*
 * Plain mutable record for a charge-up entry: an id, a batch number, an amount kept as text, two
 * integer flags and two date-time strings, each with a getter and setter. DaoSession registers
 * this class with its ChargeUpDao, so these are the objects that DAO stores and loads.
 */
package com.brarenor.smart.pos.sdk.dao;

public class ChargeUp {
    /**
     * Boxed Long, so it can hold null where a primitive long could not.
     */
    private Long id;

    private String  batchNum;
    /**
     * Amount is held as a String. Nothing here parses or validates it, so any text, including
     * empty or null, is accepted.
     */
    private String amount;
    private Integer settleFlag;
    private Integer statusFlag;
    private String chargeUpDateTime;
    private String settleDateTime;

    /**
     * Fills every field in one call, and null is accepted for each argument.
     */
    public ChargeUp(Long id, String batchNum, String amount, Integer settleFlag, Integer statusFlag, String chargeUpDateTime, String settleDateTime) {
        this.id = id;
        this.batchNum = batchNum;
        this.amount = amount;
        this.settleFlag = settleFlag;
        this.statusFlag = statusFlag;
        this.chargeUpDateTime = chargeUpDateTime;
        this.settleDateTime = settleDateTime;
    }

    /**
     * No-argument constructor that leaves every field null until the setters fill it.
     */
    public ChargeUp() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getSettleFlag() {
        return settleFlag;
    }

    public void setSettleFlag(Integer settleFlag) {
        this.settleFlag = settleFlag;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getChargeUpDateTime() {
        return chargeUpDateTime;
    }

    public void setChargeUpDateTime(String chargeUpDateTime) {
        this.chargeUpDateTime = chargeUpDateTime;
    }

    public String getSettleDateTime() {
        return settleDateTime;
    }

    public void setSettleDateTime(String settleDateTime) {
        this.settleDateTime = settleDateTime;
    }


}
