/*
 * Holds one card transaction as a nullable Long id plus 24 strings, with getters and setters, and
 * passes it between Android components as a Parcelable. writeToParcel writes the id through
 * writeValue and then the strings in a fixed order. The protected Parcel constructor reads that
 * same sequence back, and CREATOR hands Android that constructor. The full constructor takes all
 * 25 values, including merDiscount and coupon. Its parcel sequence is the same as Trans_v2's,
 * field for field.
 */
package com.brarenor.smart.pos.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * All amounts, rates, dates and codes are plain Strings, so no numeric or date handling happens in
 * this class.
 */
public class Transaction implements Parcelable {

    /**
     * Boxed so a record can exist without an id. writeValue and readValue keep that null across a
     * parcel.
     */
    private Long id;
    private String insCode;
    private String merCode;
    private String termCode;
    private String cardNo;
    private String transCode;
    private String batchNum;
    private String traceNum;
    private String refNum;
    private String revAuthCode;
    private String revInsCode;
    private String revOrderNum;
    private String transDate;
    private String transDatetime;
    private String transCurr;
    private String billingCurr;
    private String transAmt;
    private String billingAmt;
    private String transRate;
    private String respCode;
    private String cardBrand;
    /**
     * Gson reads and writes this field under the JSON key "processflag", not under the field's own
     * camel-case name.
     */
    @SerializedName("processflag")
    private String processFlag;
    private String revFlag;

    /**
     * Parcelled after revFlag, just before coupon.
     */
    private String merDiscount; //商家优惠金额

    private String coupon;//折扣金额

    public String getMerDiscount() {
        return merDiscount;
    }

    public void setMerDiscount(String merDiscount) {
        this.merDiscount = merDiscount;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInsCode() {
        return insCode;
    }

    public void setInsCode(String insCode) {
        this.insCode = insCode;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public String getTermCode() {
        return termCode;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public String getTraceNum() {
        return traceNum;
    }

    public void setTraceNum(String traceNum) {
        this.traceNum = traceNum;
    }

    public String getRefNum() {
        return refNum;
    }

    public void setRefNum(String refNum) {
        this.refNum = refNum;
    }

    public String getRevAuthCode() {
        return revAuthCode;
    }

    public void setRevAuthCode(String revAuthCode) {
        this.revAuthCode = revAuthCode;
    }

    public String getRevInsCode() {
        return revInsCode;
    }

    public void setRevInsCode(String revInsCode) {
        this.revInsCode = revInsCode;
    }

    public String getRevOrderNum() {
        return revOrderNum;
    }

    public void setRevOrderNum(String revOrderNum) {
        this.revOrderNum = revOrderNum;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransDatetime() {
        return transDatetime;
    }

    public void setTransDatetime(String transDatetime) {
        this.transDatetime = transDatetime;
    }

    public String getTransCurr() {
        return transCurr;
    }

    public void setTransCurr(String transCurr) {
        this.transCurr = transCurr;
    }

    public String getBillingCurr() {
        return billingCurr;
    }

    public void setBillingCurr(String billingCurr) {
        this.billingCurr = billingCurr;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getBillingAmt() {
        return billingAmt;
    }

    public void setBillingAmt(String billingAmt) {
        this.billingAmt = billingAmt;
    }

    public String getTransRate() {
        return transRate;
    }

    public void setTransRate(String transRate) {
        this.transRate = transRate;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getProcessFlag() {
        return processFlag;
    }

    public void setProcessFlag(String processFlag) {
        this.processFlag = processFlag;
    }

    public String getRevFlag() {
        return revFlag;
    }

    public void setRevFlag(String revFlag) {
        this.revFlag = revFlag;
    }


    /**
     * Every field, id included, starts null.
     */
    public Transaction() {
    }

    /**
     * Assigns all 25 values by position. Because 24 of them are Strings, a swapped pair of
     * arguments compiles and silently stores values in the wrong fields.
     */
    public Transaction(Long id, String insCode, String merCode, String termCode, String cardNo, String transCode, String batchNum, String traceNum, String refNum, String revAuthCode, String revInsCode, String revOrderNum, String transDate, String transDatetime, String transCurr, String billingCurr, String transAmt, String billingAmt, String transRate, String respCode, String cardBrand, String processFlag, String revFlag, String merDiscount, String coupon) {
        this.id = id;
        this.insCode = insCode;
        this.merCode = merCode;
        this.termCode = termCode;
        this.cardNo = cardNo;
        this.transCode = transCode;
        this.batchNum = batchNum;
        this.traceNum = traceNum;
        this.refNum = refNum;
        this.revAuthCode = revAuthCode;
        this.revInsCode = revInsCode;
        this.revOrderNum = revOrderNum;
        this.transDate = transDate;
        this.transDatetime = transDatetime;
        this.transCurr = transCurr;
        this.billingCurr = billingCurr;
        this.transAmt = transAmt;
        this.billingAmt = billingAmt;
        this.transRate = transRate;
        this.respCode = respCode;
        this.cardBrand = cardBrand;
        this.processFlag = processFlag;
        this.revFlag = revFlag;
        this.merDiscount = merDiscount;
        this.coupon = coupon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so a null id is written and read back as
        // null. A long write could not express that.
        dest.writeValue(this.id);
        dest.writeString(this.insCode);
        dest.writeString(this.merCode);
        dest.writeString(this.termCode);
        dest.writeString(this.cardNo);
        dest.writeString(this.transCode);
        dest.writeString(this.batchNum);
        dest.writeString(this.traceNum);
        dest.writeString(this.refNum);
        dest.writeString(this.revAuthCode);
        dest.writeString(this.revInsCode);
        dest.writeString(this.revOrderNum);
        dest.writeString(this.transDate);
        dest.writeString(this.transDatetime);
        dest.writeString(this.transCurr);
        dest.writeString(this.billingCurr);
        dest.writeString(this.transAmt);
        dest.writeString(this.billingAmt);
        dest.writeString(this.transRate);
        dest.writeString(this.respCode);
        dest.writeString(this.cardBrand);
        dest.writeString(this.processFlag);
        dest.writeString(this.revFlag);
        // merDiscount then coupon close the sequence, mirrored at the end of the Parcel
        // constructor.
        dest.writeString(this.merDiscount);
        dest.writeString(this.coupon);
    }

    /**
     * Reads the same 25 values in the order writeToParcel wrote them. A shorter or reordered
     * parcel would fill fields with the wrong values.
     */
    protected Transaction(Parcel in) {
        // readValue yields Object, or null if a null id was written, so the result is cast back to
        // Long. The class loader is what Parcel uses to resolve the recorded type.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.insCode = in.readString();
        this.merCode = in.readString();
        this.termCode = in.readString();
        this.cardNo = in.readString();
        this.transCode = in.readString();
        this.batchNum = in.readString();
        this.traceNum = in.readString();
        this.refNum = in.readString();
        this.revAuthCode = in.readString();
        this.revInsCode = in.readString();
        this.revOrderNum = in.readString();
        this.transDate = in.readString();
        this.transDatetime = in.readString();
        this.transCurr = in.readString();
        this.billingCurr = in.readString();
        this.transAmt = in.readString();
        this.billingAmt = in.readString();
        this.transRate = in.readString();
        this.respCode = in.readString();
        this.cardBrand = in.readString();
        this.processFlag = in.readString();
        this.revFlag = in.readString();
        this.merDiscount = in.readString();
        this.coupon = in.readString();
    }

    /**
     * Android finds this field by its name when rebuilding a Transaction from a Parcel, so it must
     * remain public static final CREATOR.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            // A fresh array of the requested length, every element null.
            return new Transaction[size];
        }
    };
}
