// Stand-in of the POS terminal SDK's receipt header; no registry serves the SDK.
package com.brarenor.pos.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Receipt implements Parcelable {
    private String merCode;
    private String termCode;
    private String merName;
    private String batchNum;
    private String transDatetime;
    private String transAmt;
    private String transNum;

    public Receipt() {
    }

    protected Receipt(Parcel in) {
        merCode = in.readString();
        termCode = in.readString();
        merName = in.readString();
        batchNum = in.readString();
        transDatetime = in.readString();
        transAmt = in.readString();
        transNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merCode);
        dest.writeString(termCode);
        dest.writeString(merName);
        dest.writeString(batchNum);
        dest.writeString(transDatetime);
        dest.writeString(transAmt);
        dest.writeString(transNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Receipt> CREATOR = new Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel source) {
            return new Receipt(source);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };

    public String getMerCode() { return merCode; }
    public void setMerCode(String merCode) { this.merCode = merCode; }
    public String getTermCode() { return termCode; }
    public void setTermCode(String termCode) { this.termCode = termCode; }
    public String getMerName() { return merName; }
    public void setMerName(String merName) { this.merName = merName; }
    public String getBatchNum() { return batchNum; }
    public void setBatchNum(String batchNum) { this.batchNum = batchNum; }
    public String getTransDatetime() { return transDatetime; }
    public void setTransDatetime(String transDatetime) { this.transDatetime = transDatetime; }
    public String getTransAmt() { return transAmt; }
    public void setTransAmt(String transAmt) { this.transAmt = transAmt; }
    public String getTransNum() { return transNum; }
    public void setTransNum(String transNum) { this.transNum = transNum; }
}
