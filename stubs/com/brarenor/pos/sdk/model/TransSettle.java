// Stand-in of the POS terminal SDK's settlement record; no registry serves the SDK.
package com.brarenor.pos.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TransSettle implements Parcelable {
    private Long id;
    private String acctNum;
    private String beforeTransCode;
    private String cardBrand;
    private String cardType;
    private String respAuthCode;
    private String termTraceNum;
    private String transAmt;
    private Long transSettleSumId;

    public TransSettle() {
    }

    protected TransSettle(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        acctNum = in.readString();
        beforeTransCode = in.readString();
        cardBrand = in.readString();
        cardType = in.readString();
        respAuthCode = in.readString();
        termTraceNum = in.readString();
        transAmt = in.readString();
        transSettleSumId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(acctNum);
        dest.writeString(beforeTransCode);
        dest.writeString(cardBrand);
        dest.writeString(cardType);
        dest.writeString(respAuthCode);
        dest.writeString(termTraceNum);
        dest.writeString(transAmt);
        dest.writeValue(transSettleSumId);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getAcctNum() { return acctNum; }
    public void setAcctNum(String acctNum) { this.acctNum = acctNum; }
    public String getBeforeTransCode() { return beforeTransCode; }
    public void setBeforeTransCode(String beforeTransCode) { this.beforeTransCode = beforeTransCode; }
    public String getCardBrand() { return cardBrand; }
    public void setCardBrand(String cardBrand) { this.cardBrand = cardBrand; }
    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getRespAuthCode() { return respAuthCode; }
    public void setRespAuthCode(String respAuthCode) { this.respAuthCode = respAuthCode; }
    public String getTermTraceNum() { return termTraceNum; }
    public void setTermTraceNum(String termTraceNum) { this.termTraceNum = termTraceNum; }
    public String getTransAmt() { return transAmt; }
    public void setTransAmt(String transAmt) { this.transAmt = transAmt; }
    public Long getTransSettleSumId() { return transSettleSumId; }
    public void setTransSettleSumId(Long transSettleSumId) { this.transSettleSumId = transSettleSumId; }
}
