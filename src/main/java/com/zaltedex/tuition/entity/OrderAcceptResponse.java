/*
 * Carries the result of accepting an order (result and error codes with their texts, an order
 * number, a memo and a list of card beans) so Android can pass it between components as a Parcel.
 * writeToParcel flattens the seven fields in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two must therefore be edited together:
 * adding, removing or reordering a field on one side only shifts every later read onto the wrong
 * value.
 */
package com.zaltedex.tuition.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OrderAcceptResponse implements Parcelable {
    public String resultCode;
    public String resultMessage;
    public String errorCode;
    public String errorCodeDes;
    public String orderNo;
    public String tradeMemo;
    public  ArrayList<LatestUserCardListBean> latestUserCardList;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. The card list comes back
     * null if null was written, because writeTypedList records a null list as a negative length.
     */
    public OrderAcceptResponse(Parcel in) {
        resultCode = in.readString();
        resultMessage = in.readString();
        errorCode = in.readString();
        errorCodeDes = in.readString();
        orderNo = in.readString();
        tradeMemo = in.readString();
        latestUserCardList = in.createTypedArrayList(LatestUserCardListBean.CREATOR);
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel when unmarshalling
     * and newArray when it needs a typed array of this class.
     */
    public static final Creator<OrderAcceptResponse> CREATOR = new Creator<OrderAcceptResponse>() {
        @Override
        public OrderAcceptResponse createFromParcel(Parcel in) {
            return new OrderAcceptResponse(in);
        }

        @Override
        public OrderAcceptResponse[] newArray(int size) {
            return new OrderAcceptResponse[size];
        }
    };

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorCodeDes() {
        return errorCodeDes;
    }

    public ArrayList<LatestUserCardListBean> getLatestUserCardList() {
        return latestUserCardList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorCodeDes(String errorCodeDes) {
        this.errorCodeDes = errorCodeDes;
    }

    public void setLatestUserCardList(ArrayList<LatestUserCardListBean> latestUserCardList) {
        this.latestUserCardList = latestUserCardList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setTradeMemo(String tradeMemo) {
        this.tradeMemo = tradeMemo;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(resultCode);
        parcel.writeString(resultMessage);
        parcel.writeString(errorCode);
        parcel.writeString(errorCodeDes);
        parcel.writeString(orderNo);
        parcel.writeString(tradeMemo);
        // Each card is written through its own writeToParcel, so its layout must match
        // LatestUserCardListBean.CREATOR used in the constructor.
        parcel.writeTypedList(latestUserCardList);
    }
}
