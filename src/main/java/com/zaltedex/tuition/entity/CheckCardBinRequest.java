/*
 * Sends a bank card number and an order number for a card BIN lookup, which checks a card's
 * leading digits to identify its issuer; both values are Strings.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class CheckCardBinRequest extends RequestModel{
    public String bankCardNo;
    public String orderNo;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
