/*
 * A request to accept one order, carrying twelve strings: orderNo and studyAbroadId, the
 * tuitionType, payType and onlineBankType codes, the chosen currency and its amount, and the
 * device details brand, imei, ip, lati and longi. Every value, numbers included, is a String, so
 * whoever fills the request fixes the format, and any field left unset stays null.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class OrderAcceptRequest extends RequestModel {

    public String brand;
    public String foreignCurrency;
    /**
     * The amount is text and is sent as written, with no rounding or scale applied here. Build it
     * from a BigDecimal with toPlainString rather than from a double, where 0.1 + 0.2 prints as
     * 0.30000000000000004.
     */
    public String foreignCurrencyAmount;
    public String imei;
    public String ip;
    /**
     * lati and longi are separate strings, and nothing checks that they are set together.
     */
    public String lati;
    public String longi;
    public String onlineBankType;
    public String orderNo;
    public String payType;
    public String studyAbroadId;
    /**
     * Shares its name with the code field of ConfigLoadResponse.TuitionTypeListBean; nothing here
     * checks the value against that list.
     */
    public String tuitionType;

    public String getBrand() {
        return brand;
    }

    public String getForeignCurrency() {
        return foreignCurrency;
    }

    public String getForeignCurrencyAmount() {
        return foreignCurrencyAmount;
    }

    public String getImei() {
        return imei;
    }

    public String getIp() {
        return ip;
    }

    public String getLati() {
        return lati;
    }

    public String getLongi() {
        return longi;
    }

    public String getOnlineBankType() {
        return onlineBankType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getStudyAbroadId() {
        return studyAbroadId;
    }

    public String getTuitionType() {
        return tuitionType;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setForeignCurrency(String foreignCurrency) {
        this.foreignCurrency = foreignCurrency;
    }

    public void setForeignCurrencyAmount(String foreignCurrencyAmount) {
        this.foreignCurrencyAmount = foreignCurrencyAmount;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLati(String lati) {
        this.lati = lati;
    }

    public void setLongi(String longi) {
        this.longi = longi;
    }

    public void setOnlineBankType(String onlineBankType) {
        this.onlineBankType = onlineBankType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStudyAbroadId(String studyAbroadId) {
        this.studyAbroadId = studyAbroadId;
    }

    public void setTuitionType(String tuitionType) {
        this.tuitionType = tuitionType;
    }
}
