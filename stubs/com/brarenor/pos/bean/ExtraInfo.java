// Stand-in of the POS terminal SDK's receipt line (one record or one subtotal); no registry serves the SDK.
package com.brarenor.pos.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraInfo implements Parcelable {
    private String acctNum;
    private String beforeTransCode;
    private String respAuthCode;
    private String transAmt;
    private String cardType;
    private String termTraceNum;
    private String subSaleCountSum;
    private String subSaleAmtSum;
    private String subCompleteCountSum;
    private String subCompleteAmtSum;
    private String sunRefundCountSum;
    private String subRefundAmtSum;
    private String subAmtSum;
    private String subCountSum;
    private String subTipCountSum;
    private String subTipAmtSum;

    public ExtraInfo() {
    }

    protected ExtraInfo(Parcel in) {
        acctNum = in.readString();
        beforeTransCode = in.readString();
        respAuthCode = in.readString();
        transAmt = in.readString();
        cardType = in.readString();
        termTraceNum = in.readString();
        subSaleCountSum = in.readString();
        subSaleAmtSum = in.readString();
        subCompleteCountSum = in.readString();
        subCompleteAmtSum = in.readString();
        sunRefundCountSum = in.readString();
        subRefundAmtSum = in.readString();
        subAmtSum = in.readString();
        subCountSum = in.readString();
        subTipCountSum = in.readString();
        subTipAmtSum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acctNum);
        dest.writeString(beforeTransCode);
        dest.writeString(respAuthCode);
        dest.writeString(transAmt);
        dest.writeString(cardType);
        dest.writeString(termTraceNum);
        dest.writeString(subSaleCountSum);
        dest.writeString(subSaleAmtSum);
        dest.writeString(subCompleteCountSum);
        dest.writeString(subCompleteAmtSum);
        dest.writeString(sunRefundCountSum);
        dest.writeString(subRefundAmtSum);
        dest.writeString(subAmtSum);
        dest.writeString(subCountSum);
        dest.writeString(subTipCountSum);
        dest.writeString(subTipAmtSum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtraInfo> CREATOR = new Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel source) {
            return new ExtraInfo(source);
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            return new ExtraInfo[size];
        }
    };

    public String getAcctNum() { return acctNum; }
    public void setAcctNum(String acctNum) { this.acctNum = acctNum; }
    public String getBeforeTransCode() { return beforeTransCode; }
    public void setBeforeTransCode(String beforeTransCode) { this.beforeTransCode = beforeTransCode; }
    public String getRespAuthCode() { return respAuthCode; }
    public void setRespAuthCode(String respAuthCode) { this.respAuthCode = respAuthCode; }
    public String getTransAmt() { return transAmt; }
    public void setTransAmt(String transAmt) { this.transAmt = transAmt; }
    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getTermTraceNum() { return termTraceNum; }
    public void setTermTraceNum(String termTraceNum) { this.termTraceNum = termTraceNum; }
    public String getSubSaleCountSum() { return subSaleCountSum; }
    public void setSubSaleCountSum(String subSaleCountSum) { this.subSaleCountSum = subSaleCountSum; }
    public String getSubSaleAmtSum() { return subSaleAmtSum; }
    public void setSubSaleAmtSum(String subSaleAmtSum) { this.subSaleAmtSum = subSaleAmtSum; }
    public String getSubCompleteCountSum() { return subCompleteCountSum; }
    public void setSubCompleteCountSum(String subCompleteCountSum) { this.subCompleteCountSum = subCompleteCountSum; }
    public String getSubCompleteAmtSum() { return subCompleteAmtSum; }
    public void setSubCompleteAmtSum(String subCompleteAmtSum) { this.subCompleteAmtSum = subCompleteAmtSum; }
    public String getSunRefundCountSum() { return sunRefundCountSum; }
    public void setSunRefundCountSum(String sunRefundCountSum) { this.sunRefundCountSum = sunRefundCountSum; }
    public String getSubRefundAmtSum() { return subRefundAmtSum; }
    public void setSubRefundAmtSum(String subRefundAmtSum) { this.subRefundAmtSum = subRefundAmtSum; }
    public String getSubAmtSum() { return subAmtSum; }
    public void setSubAmtSum(String subAmtSum) { this.subAmtSum = subAmtSum; }
    public String getSubCountSum() { return subCountSum; }
    public void setSubCountSum(String subCountSum) { this.subCountSum = subCountSum; }
    public String getSubTipCountSum() { return subTipCountSum; }
    public void setSubTipCountSum(String subTipCountSum) { this.subTipCountSum = subTipCountSum; }
    public String getSubTipAmtSum() { return subTipAmtSum; }
    public void setSubTipAmtSum(String subTipAmtSum) { this.subTipAmtSum = subTipAmtSum; }
}
