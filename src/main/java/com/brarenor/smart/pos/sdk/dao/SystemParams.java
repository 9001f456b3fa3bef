/*
 * Carries a flat record of one Long id and 23 string settings as a Parcelable bean, so it can be
 * passed between Android components in a Bundle or binder call. Serialization is positional:
 * writeToParcel emits the fields in one fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR is the hook Android calls to rebuild an instance. The all-arguments
 * constructor fills every field at once, while the empty constructor plus the setters let callers
 * fill fields one at a time.
 */
package com.brarenor.smart.pos.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemParams implements Parcelable {



    /**
     * Returns 0 because no field holds a file descriptor, which is the only thing this flag
     * reports.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id, then 23 strings in fixed order, application first and msgEncryptFlag last.
     * writeValue keeps a null id distinct from zero. A new field has
     * to be added here and in SystemParams(Parcel) at the same position. writeString accepts null,
     * so unset fields come back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(application);
        dest.writeString(decryption);
        dest.writeString(describe);
        dest.writeString(device);
        dest.writeString(engMerName);
        dest.writeString(merCode);
        dest.writeString(merName);
        dest.writeString(print);
        dest.writeString(snCode);
        dest.writeString(supFunc);
        dest.writeString(termCode);
        dest.writeString(transApn);
        dest.writeString(transApnPassword);
        dest.writeString(transApnUser);
        dest.writeString(transAuth);
        dest.writeString(transIp1);
        dest.writeString(transIp2);
        dest.writeString(transTimeOut);
        dest.writeString(transPort1);
        dest.writeString(transPort2);
        dest.writeString(transTpdu);
        dest.writeString(updateTime);
        dest.writeString(msgEncryptFlag);
    }



    /**
     * Boxed so that an unset id stays null rather than becoming 0; writeValue and readValue carry
     * that null through the Parcel.
     */
    private Long id;
    private String application;
    private String decryption;
    private String describe;
    private String device;
    private String engMerName;
    private String merCode;
    private String merName;
    private String print;
    private String snCode;
    private String supFunc;
    private String termCode;
    private String transApn;
    private String transApnPassword;
    private String transApnUser;
    private String transAuth;
    private String transIp1;
    private String transIp2;
    private String transTimeOut;
    private String transPort1;
    private String transPort2;
    private String transTpdu;
    private String updateTime;
    private String msgEncryptFlag;


    /**
     * Must read in exactly the order writeToParcel wrote, because a Parcel stores no field names.
     * If two readString calls are swapped, values silently move between fields, for example
     * transIp1 receiving the text written for transIp2, and nothing fails.
     */
    protected SystemParams(Parcel in) {
        // readValue returns null when null was written and a Long otherwise, so the cast holds
        // only while writeToParcel keeps using writeValue for id.
        id = (Long) in.readValue(Long.class.getClassLoader());
        application = in.readString();
        decryption = in.readString();
        describe = in.readString();
        device = in.readString();
        engMerName = in.readString();
        merCode = in.readString();
        merName = in.readString();
        print = in.readString();
        snCode = in.readString();
        supFunc = in.readString();
        termCode = in.readString();
        transApn = in.readString();
        transApnPassword = in.readString();
        transApnUser = in.readString();
        transAuth = in.readString();
        transIp1 = in.readString();
        transIp2 = in.readString();
        transTimeOut = in.readString();
        transPort1 = in.readString();
        transPort2 = in.readString();
        transTpdu = in.readString();
        updateTime = in.readString();
        msgEncryptFlag = in.readString();
    }

    /**
     * Parameters follow the field order and, apart from id, are all Strings, so the compiler
     * cannot catch two swapped arguments such as transPort1 and transPort2.
     */
    public SystemParams(Long id, String application, String decryption, String describe, String device, String engMerName, String merCode, String merName, String print, String snCode, String supFunc, String termCode, String transApn, String transApnPassword, String transApnUser, String transAuth, String transIp1, String transIp2, String transTimeOut, String transPort1, String transPort2, String transTpdu, String updateTime, String msgEncryptFlag) {
        this.id = id;
        this.application = application;
        this.decryption = decryption;
        this.describe = describe;
        this.device = device;
        this.engMerName = engMerName;
        this.merCode = merCode;
        this.merName = merName;
        this.print = print;
        this.snCode = snCode;
        this.supFunc = supFunc;
        this.termCode = termCode;
        this.transApn = transApn;
        this.transApnPassword = transApnPassword;
        this.transApnUser = transApnUser;
        this.transAuth = transAuth;
        this.transIp1 = transIp1;
        this.transIp2 = transIp2;
        this.transTimeOut = transTimeOut;
        this.transPort1 = transPort1;
        this.transPort2 = transPort2;
        this.transTpdu = transTpdu;
        this.updateTime = updateTime;
        this.msgEncryptFlag = msgEncryptFlag;
    }

    /**
     * Leaves every field null. Such an instance still parcels and unparcels cleanly into another
     * all-null instance, because writeString and writeValue both accept null.
     */
    public SystemParams() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getDecryption() {
        return decryption;
    }

    public void setDecryption(String decryption) {
        this.decryption = decryption;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getEngMerName() {
        return engMerName;
    }

    public void setEngMerName(String engMerName) {
        this.engMerName = engMerName;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getPrint() {
        return print;
    }

    public void setPrint(String print) {
        this.print = print;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public String getSupFunc() {
        return supFunc;
    }

    public void setSupFunc(String supFunc) {
        this.supFunc = supFunc;
    }

    public String getTermCode() {
        return termCode;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public String getTransApn() {
        return transApn;
    }

    public void setTransApn(String transApn) {
        this.transApn = transApn;
    }

    public String getTransApnPassword() {
        return transApnPassword;
    }

    public void setTransApnPassword(String transApnPassword) {
        this.transApnPassword = transApnPassword;
    }

    public String getTransApnUser() {
        return transApnUser;
    }

    public void setTransApnUser(String transApnUser) {
        this.transApnUser = transApnUser;
    }

    public String getTransAuth() {
        return transAuth;
    }

    public void setTransAuth(String transAuth) {
        this.transAuth = transAuth;
    }

    public String getTransIp1() {
        return transIp1;
    }

    public void setTransIp1(String transIp1) {
        this.transIp1 = transIp1;
    }

    public String getTransIp2() {
        return transIp2;
    }

    public void setTransIp2(String transIp2) {
        this.transIp2 = transIp2;
    }

    public String getTransTimeOut() {
        return transTimeOut;
    }

    /**
     * Kept as a string exactly as given; nothing in this class parses it or checks that it is
     * numeric, and the same applies to the port fields.
     */
    public void setTransTimeOut(String transTimeOut) {
        this.transTimeOut = transTimeOut;
    }

    public String getTransPort1() {
        return transPort1;
    }

    public void setTransPort1(String transPort1) {
        this.transPort1 = transPort1;
    }

    public String getTransPort2() {
        return transPort2;
    }

    public void setTransPort2(String transPort2) {
        this.transPort2 = transPort2;
    }

    public String getTransTpdu() {
        return transTpdu;
    }

    public void setTransTpdu(String transTpdu) {
        this.transTpdu = transTpdu;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getMsgEncryptFlag() {
        return msgEncryptFlag;
    }

    /**
     * Like every setter here, stores the value without validation; the flag's meaning is left to
     * whatever code reads it.
     */
    public void setMsgEncryptFlag(String msgEncryptFlag) {
        this.msgEncryptFlag = msgEncryptFlag;
    }

    /**
     * Android looks this field up by its exact name when it unmarshals a SystemParams, so renaming
     * it breaks deserialization.
     */
    public static final Parcelable.Creator<SystemParams> CREATOR = new Parcelable.Creator<SystemParams>() {
        public SystemParams createFromParcel(Parcel in) {
            return new SystemParams(in);
        }

        // Returns an array of the given size whose slots are all null; Android fills it when it
        // reads a typed array from a Parcel.
        public SystemParams[] newArray(int size) {
            return new SystemParams[size];
        }
    };
}
