/*
 * Carries the data for a four-element identity check of a payer: name, ID number, bank card number
 * and the mobile number reserved with the bank. It also holds the bank ID, order number, payment
 * amount and order description.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

/**
 * 四要素身份验证请求实体
 */
public class AuthFourRequest extends RequestModel {
    public String orderNo;                 //订单号
    public String payerBankCardNo;         //持卡人银行卡
    public String payerBankCode;           //银行ID
    public String payerIdenNo;             //证件号码
    public String payerName;               //持卡人姓名
    /**
     * The amount is kept as text, so no rounding, scale or currency is applied here; a value such
     * as 100.50 is sent exactly as the caller wrote it.
     */
    public String payerRation;             //付款金额
    public String payerReservedMobile;     //预留手机号码
    public String tradeMemo;               //订单描述

    /**
     * Accessors copy nothing and check nothing: each getter returns the stored String and each
     * setter overwrites it, null included.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getPayerBankCardNo() {
        return payerBankCardNo;
    }

    public String getPayerBankCode() {
        return payerBankCode;
    }

    public String getPayerIdenNo() {
        return payerIdenNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerRation() {
        return payerRation;
    }

    public String getPayerReservedMobile() {
        return payerReservedMobile;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayerBankCardNo(String payerBankCardNo) {
        this.payerBankCardNo = payerBankCardNo;
    }

    public void setPayerBankCode(String payerBankCode) {
        this.payerBankCode = payerBankCode;
    }

    public void setPayerIdenNo(String payerIdenNo) {
        this.payerIdenNo = payerIdenNo;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerRation(String payerRation) {
        this.payerRation = payerRation;
    }

    public void setPayerReservedMobile(String payerReservedMobile) {
        this.payerReservedMobile = payerReservedMobile;
    }

    public void setTradeMemo(String tradeMemo) {
        this.tradeMemo = tradeMemo;
    }
}
