/*
 * Returns what a card BIN lookup found: the bank code, bank name, card number, a bank icon address
 * and whether the card is supported.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class CheckCardBinResponse extends BaseResp {

    public String bankInstCode;        //银行编号
    public String bankName;            //银行名称
    public String payerBankCardNo;     //银行卡号
    public String payerBankUrl;        //银行图标
    /**
     * surport is a primitive boolean, so it is false when never set, and an unsupported card looks
     * the same as an unset flag. The getter isSurport follows the JavaBean boolean pattern, so the
     * property name is surport.
     */
    public boolean surport;            //是否支持

    public String getBankInstCode() {
        return bankInstCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPayerBankCardNo() {
        return payerBankCardNo;
    }

    public String getPayerBankUrl() {
        return payerBankUrl;
    }

    public boolean isSurport() {
        return surport;
    }

    public void setBankInstCode(String bankInstCode) {
        this.bankInstCode = bankInstCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setPayerBankCardNo(String payerBankCardNo) {
        this.payerBankCardNo = payerBankCardNo;
    }

    public void setPayerBankUrl(String payerBankUrl) {
        this.payerBankUrl = payerBankUrl;
    }

    public void setSurport(boolean surport) {
        this.surport = surport;
    }
}
