/*
 * Holds one card transaction as a nullable Long id plus 24 strings, with plain getters and
 * setters, and carries it between Android components through a Parcel. writeToParcel writes the id
 * with writeValue and then the strings in a fixed order. The protected Parcel constructor reads
 * them back in exactly that order, and CREATOR is how Android reaches that constructor. Gson maps
 * processFlag to the JSON key "processflag". The 23-argument constructor fills everything except
 * merDiscount and coupon, which stay null until their setters run.
 */
package com.brarenor.smart.pos.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Amounts, the rate, dates and codes are all kept as Strings, so nothing here parses, checks or
 * converts them, and callers own their format.
 */
public class Trans_v2 implements Parcelable {

    /**
     * Boxed Long so a record can carry no id at all. That null is why it is parcelled with
     * writeValue rather than a primitive write.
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
     * Gson uses the lowercase key "processflag" for this field, whatever the Java field is named,
     * so JSON with "processFlag" would not fill it.
     */
    @SerializedName("processflag")
    private String processFlag;
    private String revFlag;

    /**
     * Not a parameter of the full constructor, so besides this field's setter only the Parcel
     * constructor fills it. It is parcelled after revFlag.
     */
    private String merDiscount; //商家优惠金额

    private String coupon;//折扣金额

    public String getMerDiscount() {
        return merDiscount;
    }

    /**
     * Needed after the 23-argument constructor if the record should carry a merchant discount,
     * since that constructor leaves it null.
     */
    public void setMerDiscount(String merDiscount) {
        this.merDiscount = merDiscount;
    }

    public String getCoupon() {
        return coupon;
    }

    /**
     * Same as setMerDiscount: the full constructor never sets coupon, so this setter or
     * unparcelling is the only way it gets a value.
     */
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
     * Leaves every field null, including id.
     */
    public Trans_v2(){
    }

    /**
     * Assigns id and the 22 string parameters positionally, so two adjacent String arguments
     * swapped by a caller compile silently and land in the wrong fields. merDiscount and coupon
     * are not taken and stay null.
     */
    public Trans_v2(Long id, String insCode, String merCode, String termCode, String cardNo, String transCode, String batchNum, String traceNum, String refNum, String revAuthCode, String revInsCode, String revOrderNum, String transDate, String transDatetime, String transCurr, String billingCurr, String transAmt, String billingAmt, String transRate, String respCode, String cardBrand, String processFlag, String revFlag) {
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the round trip and comes
        // back as null.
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
        // The two discount fields go last, after revFlag, and are read last by the Parcel
        // constructor.
        dest.writeString(this.merDiscount);
        dest.writeString(this.coupon);
    }

    /**
     * Mirror of writeToParcel. Every read is positional, so any change to one method's order must
     * be made in the other too.
     */
    protected Trans_v2(Parcel in) {
        // readValue returns Object, null when a null id was written, hence the cast. The class
        // loader lets Parcel resolve the written type.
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
     * Android looks up this static field by name when unparcelling Trans_v2, so it has to stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<Trans_v2> CREATOR = new Creator<Trans_v2>() {
        @Override
        public Trans_v2 createFromParcel(Parcel source) {
            return new Trans_v2(source);
        }

        @Override
        public Trans_v2[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, as used when
            // Android unparcels arrays of this type.
            return new Trans_v2[size];
        }
    };
}
