/*
 * Holds one payer card record of eleven strings, including both full and masked forms of the card
 * number, ID number and reserved mobile. It travels between Android components as a Parcelable.
 * writeToParcel writes the fields one after another, and the Parcel constructor reads them back in
 * exactly that order. The format carries no field names or version, so the two lists must stay in
 * step.
 */
package com.zaltedex.tuition.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LatestUserCardListBean implements Parcelable {

    /**
     * 付款人证件号码
     */
    public String payerIdenNo;
    /**
     * 银行logo
     */
    public String payerBankUrl;
    /**
     * 证件号码掩码
     */
    public String payerIdentNoMask;
    /**
     * 预留手机号码掩码
     */
    public String payerReservedMobileMask;
    /**
     * 付款人姓名
     */
    public String payerName;
    /**
     * 付款人预留手机号
     */
    public String payerReservedMobile;
    /**
     * 银行名称
     */
    public String bankName;
    /**
     * 银行code
     */
    public String bankInstCode;
    /**
     * 银行卡号掩码
     */
    public String payerBankCardNoMask;
    /**
     * 付款人关系
     */
    public String payerRelation;
    /**
     * 银行卡号
     */
    public String payerBankCardNo;

    /**
     * The only constructor, so every instance comes from a Parcel. A new field needs its
     * readString here at the same position as its writeString below, or every later field shifts;
     * for example, a new read placed second would receive payerBankUrl's value. Null strings
     * survive the round trip because writeString and readString both accept null.
     */
    public LatestUserCardListBean(Parcel in) {
        payerIdenNo = in.readString();
        payerBankUrl = in.readString();
        payerIdentNoMask = in.readString();
        payerReservedMobileMask = in.readString();
        payerName = in.readString();
        payerReservedMobile = in.readString();
        bankName = in.readString();
        bankInstCode = in.readString();
        payerBankCardNoMask = in.readString();
        payerRelation = in.readString();
        payerBankCardNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payerIdenNo);
        dest.writeString(payerBankUrl);
        dest.writeString(payerIdentNoMask);
        dest.writeString(payerReservedMobileMask);
        dest.writeString(payerName);
        dest.writeString(payerReservedMobile);
        dest.writeString(bankName);
        dest.writeString(bankInstCode);
        dest.writeString(payerBankCardNoMask);
        dest.writeString(payerRelation);
        dest.writeString(payerBankCardNo);
    }

    /**
     * Returns 0 because no field is a file descriptor; the record holds only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object.
     * createFromParcel passes the Parcel to the constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<LatestUserCardListBean> CREATOR = new Creator<LatestUserCardListBean>() {
        @Override
        public LatestUserCardListBean createFromParcel(Parcel in) {
            return new LatestUserCardListBean(in);
        }

        @Override
        public LatestUserCardListBean[] newArray(int size) {
            return new LatestUserCardListBean[size];
        }
    };
}
