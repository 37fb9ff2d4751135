/*
 * Holds the amounts, exchange rate, fees, foreign-currency details, payment status and expiry of
 * an order as one Serializable object. Every value except expireMinute is a string kept exactly as
 * set, so nothing here parses, rounds or checks amounts. Callers that calculate must convert the
 * values themselves, and an empty or null string reaches them unchanged. No serialVersionUID is
 * declared, so Java derives one from the class shape, and any change to its members makes earlier
 * serialized copies fail to read back.
 */
package com.zaltedex.tuition.entity;

import java.io.Serializable;

public class OrderAmountInfoBean implements Serializable {

    public String payStatus;
    public String expireTime;
    /**
     * Has the same name and type as the field in QueryPayRateResponse, whereas the payable amount
     * there is spelled paybleAmount rather than payableAmount.
     */
    public String foreignEnoughFee;
    public String payType;
    public String payableAmount;
    public String paidAmount;
    public String realTimeRate;
    public String merchantChargeFee;
    public String foreignCurrency;
    public String foreignCurrencyAmount;
    public String foreignCurrencyName;
    /**
     * Stays 0 until set. It is stored apart from expireTime, and nothing here keeps the two
     * consistent.
     */
    public int expireMinute;

    public int getExpireMinute() {
        return expireMinute;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getForeignCurrency() {
        return foreignCurrency;
    }

    public String getForeignCurrencyAmount() {
        return foreignCurrencyAmount;
    }

    public String getForeignCurrencyName() {
        return foreignCurrencyName;
    }

    public String getForeignEnoughFee() {
        return foreignEnoughFee;
    }

    public String getMerchantChargeFee() {
        return merchantChargeFee;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getRealTimeRate() {
        return realTimeRate;
    }

    public void setExpireMinute(int expireMinute) {
        this.expireMinute = expireMinute;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setForeignCurrency(String foreignCurrency) {
        this.foreignCurrency = foreignCurrency;
    }

    public void setForeignCurrencyAmount(String foreignCurrencyAmount) {
        this.foreignCurrencyAmount = foreignCurrencyAmount;
    }

    public void setForeignCurrencyName(String foreignCurrencyName) {
        this.foreignCurrencyName = foreignCurrencyName;
    }

    public void setForeignEnoughFee(String foreignEnoughFee) {
        this.foreignEnoughFee = foreignEnoughFee;
    }

    public void setMerchantChargeFee(String merchantChargeFee) {
        this.merchantChargeFee = merchantChargeFee;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setRealTimeRate(String realTimeRate) {
        this.realTimeRate = realTimeRate;
    }
}
