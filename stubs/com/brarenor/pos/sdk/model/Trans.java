// Stand-in of the POS terminal SDK's transaction record; no registry serves the SDK.
package com.brarenor.pos.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Trans implements Parcelable {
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
    private String processFlag;
    private String revFlag;
    private String merDiscount;
    private String coupon;

    public Trans() {
    }

    protected Trans(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        insCode = in.readString();
        merCode = in.readString();
        termCode = in.readString();
        cardNo = in.readString();
        transCode = in.readString();
        batchNum = in.readString();
        traceNum = in.readString();
        refNum = in.readString();
        revAuthCode = in.readString();
        revInsCode = in.readString();
        revOrderNum = in.readString();
        transDate = in.readString();
        transDatetime = in.readString();
        transCurr = in.readString();
        billingCurr = in.readString();
        transAmt = in.readString();
        billingAmt = in.readString();
        transRate = in.readString();
        respCode = in.readString();
        cardBrand = in.readString();
        processFlag = in.readString();
        revFlag = in.readString();
        merDiscount = in.readString();
        coupon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(insCode);
        dest.writeString(merCode);
        dest.writeString(termCode);
        dest.writeString(cardNo);
        dest.writeString(transCode);
        dest.writeString(batchNum);
        dest.writeString(traceNum);
        dest.writeString(refNum);
        dest.writeString(revAuthCode);
        dest.writeString(revInsCode);
        dest.writeString(revOrderNum);
        dest.writeString(transDate);
        dest.writeString(transDatetime);
        dest.writeString(transCurr);
        dest.writeString(billingCurr);
        dest.writeString(transAmt);
        dest.writeString(billingAmt);
        dest.writeString(transRate);
        dest.writeString(respCode);
        dest.writeString(cardBrand);
        dest.writeString(processFlag);
        dest.writeString(revFlag);
        dest.writeString(merDiscount);
        dest.writeString(coupon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Trans> CREATOR = new Creator<Trans>() {
        @Override
        public Trans createFromParcel(Parcel source) {
            return new Trans(source);
        }

        @Override
        public Trans[] newArray(int size) {
            return new Trans[size];
        }
    };

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getInsCode() { return insCode; }
    public void setInsCode(String insCode) { this.insCode = insCode; }
    public String getMerCode() { return merCode; }
    public void setMerCode(String merCode) { this.merCode = merCode; }
    public String getTermCode() { return termCode; }
    public void setTermCode(String termCode) { this.termCode = termCode; }
    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
    public String getTransCode() { return transCode; }
    public void setTransCode(String transCode) { this.transCode = transCode; }
    public String getBatchNum() { return batchNum; }
    public void setBatchNum(String batchNum) { this.batchNum = batchNum; }
    public String getTraceNum() { return traceNum; }
    public void setTraceNum(String traceNum) { this.traceNum = traceNum; }
    public String getRefNum() { return refNum; }
    public void setRefNum(String refNum) { this.refNum = refNum; }
    public String getRevAuthCode() { return revAuthCode; }
    public void setRevAuthCode(String revAuthCode) { this.revAuthCode = revAuthCode; }
    public String getRevInsCode() { return revInsCode; }
    public void setRevInsCode(String revInsCode) { this.revInsCode = revInsCode; }
    public String getRevOrderNum() { return revOrderNum; }
    public void setRevOrderNum(String revOrderNum) { this.revOrderNum = revOrderNum; }
    public String getTransDate() { return transDate; }
    public void setTransDate(String transDate) { this.transDate = transDate; }
    public String getTransDatetime() { return transDatetime; }
    public void setTransDatetime(String transDatetime) { this.transDatetime = transDatetime; }
    public String getTransCurr() { return transCurr; }
    public void setTransCurr(String transCurr) { this.transCurr = transCurr; }
    public String getBillingCurr() { return billingCurr; }
    public void setBillingCurr(String billingCurr) { this.billingCurr = billingCurr; }
    public String getTransAmt() { return transAmt; }
    public void setTransAmt(String transAmt) { this.transAmt = transAmt; }
    public String getBillingAmt() { return billingAmt; }
    public void setBillingAmt(String billingAmt) { this.billingAmt = billingAmt; }
    public String getTransRate() { return transRate; }
    public void setTransRate(String transRate) { this.transRate = transRate; }
    public String getRespCode() { return respCode; }
    public void setRespCode(String respCode) { this.respCode = respCode; }
    public String getCardBrand() { return cardBrand; }
    public void setCardBrand(String cardBrand) { this.cardBrand = cardBrand; }
    public String getProcessFlag() { return processFlag; }
    public void setProcessFlag(String processFlag) { this.processFlag = processFlag; }
    public String getRevFlag() { return revFlag; }
    public void setRevFlag(String revFlag) { this.revFlag = revFlag; }
    public String getMerDiscount() { return merDiscount; }
    public void setMerDiscount(String merDiscount) { this.merDiscount = merDiscount; }
    public String getCoupon() { return coupon; }
    public void setCoupon(String coupon) { this.coupon = coupon; }
}
