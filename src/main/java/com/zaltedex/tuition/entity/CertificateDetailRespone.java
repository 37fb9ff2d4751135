/*
 * Holds the details of one payment certificate: the study-abroad order number and amount type, the
 * foreign currency and amount, and the paying account and bank. It also holds the payee's account,
 * bank and routing codes, an intermediary bank account, the shipping status and the purpose. All
 * fields are public Strings; most have a getter and a setter, and toString renders most of them as
 * one line of text.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class CertificateDetailRespone extends BaseResp {


    /**
     * 留学单号
     */
    public String businessCode;

    /**
     * 金额类型
     */
    public String businessType;

    /**
     * 币种文本
     */
    public String foreignCurrency;

    /**
     * 外币金额
     */
    public String foreignCurrencyAmount;

    /**
     * 最后更新时间
     */
    public String lastUpdateTime;

    /**
     * 出账账户名
     */
    public String payAccountName;

    /**
     * 出账账户号码
     */
    public String payAccountNo;

    /**
     * 出票行名称
     */
    public String payBankName;

    /**
     * payeeAba, payeeBsbNo, payeeCcCode, payeeCountryType and payeeIbanCode have getters but no
     * setters, so they can be filled only by writing the public fields. They are also the five
     * fields that toString leaves out.
     */
    public String payeeAba;
    /**
     * 收款人账户名称
     */
    public String payeeAccountName;

    /**
     * 收款人账户号码
     */
    public String payeeAccountNo;

    /**
     * 收款银行地址
     */
    public String payeeBankAddress;

    /**
     * 收款银行名称
     */
    public String payeeBankName;

    public String payeeBsbNo;

    public String payeeCcCode;

    public String payeeCountryType;

    /**
     * payeeIbanCode and payeeSwiftCode are both routing codes for the payee's bank. They are kept
     * as text so letters and leading zeros survive.
     */
    public String payeeIbanCode;
    /**
     * SWIFT CODE
     */
    public String payeeSwiftCode;

    /**
     * 中转行账户
     */
    public String sftBankAccount;

    /**
     * 中转行账户名称
     */
    public String sftBankAccountName;

    /**
     * 寄送状态
     */
    public String shipStatus;

    /**
     * 用途摘要
     */
    public String tradeMemo;

    /**
     * Getters return stored values untouched. Amounts and times are Strings, so
     * foreignCurrencyAmount and lastUpdateTime keep whatever text and format the response carried,
     * and they must be parsed before any arithmetic or date comparison.
     */
    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getForeignCurrency() {
        return foreignCurrency;
    }

    public String getForeignCurrencyAmount() {
        return foreignCurrencyAmount;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getPayAccountName() {
        return payAccountName;
    }

    public String getPayAccountNo() {
        return payAccountNo;
    }

    public String getPayBankName() {
        return payBankName;
    }

    public String getPayeeAba() {
        return payeeAba;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public String getPayeeBankAddress() {
        return payeeBankAddress;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayeeBsbNo() {
        return payeeBsbNo;
    }

    public String getPayeeCcCode() {
        return payeeCcCode;
    }

    public String getPayeeCountryType() {
        return payeeCountryType;
    }

    public String getPayeeIbanCode() {
        return payeeIbanCode;
    }

    public String getPayeeSwiftCode() {
        return payeeSwiftCode;
    }

    public String getSftBankAccount() {
        return sftBankAccount;
    }

    public String getSftBankAccountName() {
        return sftBankAccountName;
    }

    public String getShipStatus() {
        return shipStatus;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }

    /**
     * Setters assign directly with no validation, and none exist for the five payee routing fields
     * that have only getters.
     */
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setForeignCurrency(String foreignCurrency) {
        this.foreignCurrency = foreignCurrency;
    }

    public void setForeignCurrencyAmount(String foreignCurrencyAmount) {
        this.foreignCurrencyAmount = foreignCurrencyAmount;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setPayAccountName(String payAccountName) {
        this.payAccountName = payAccountName;
    }

    public void setPayAccountNo(String payAccountNo) {
        this.payAccountNo = payAccountNo;
    }

    public void setPayBankName(String payBankName) {
        this.payBankName = payBankName;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setPayeeBankAddress(String payeeBankAddress) {
        this.payeeBankAddress = payeeBankAddress;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayeeSwiftCode(String payeeSwiftCode) {
        this.payeeSwiftCode = payeeSwiftCode;
    }

    public void setSftBankAccount(String sftBankAccount) {
        this.sftBankAccount = sftBankAccount;
    }

    public void setSftBankAccountName(String sftBankAccountName) {
        this.sftBankAccountName = sftBankAccountName;
    }

    public void setShipStatus(String shipStatus) {
        this.shipStatus = shipStatus;
    }

    public void setTradeMemo(String tradeMemo) {
        this.tradeMemo = tradeMemo;
    }

    /**
     * Builds a single line naming 17 of the 22 fields in declaration order, each as name='value'.
     * The payee ABA, BSB, CC, country type and IBAN fields are not included, and neither is
     * anything declared in BaseResp, since super.toString() is not called.
     */
    @Override
    public String toString() {
        // Concatenating a null String gives the text null. With only businessCode set to A1, the
        // output starts CertificateDetailRespone{businessCode='A1', businessType='null', and every
        // other listed field likewise shows 'null' in quotes, so an unset field looks like the
        // literal word null.
        return "CertificateDetailRespone{" +
                "businessCode='" + businessCode + '\'' +
                ", businessType='" + businessType + '\'' +
                ", foreignCurrency='" + foreignCurrency + '\'' +
                ", foreignCurrencyAmount='" + foreignCurrencyAmount + '\'' +
                ", lastUpdateTime='" + lastUpdateTime + '\'' +
                ", payAccountName='" + payAccountName + '\'' +
                ", payAccountNo='" + payAccountNo + '\'' +
                ", payBankName='" + payBankName + '\'' +
                ", payeeAccountName='" + payeeAccountName + '\'' +
                ", payeeAccountNo='" + payeeAccountNo + '\'' +
                ", payeeBankAddress='" + payeeBankAddress + '\'' +
                ", payeeBankName='" + payeeBankName + '\'' +
                ", payeeSwiftCode='" + payeeSwiftCode + '\'' +
                ", sftBankAccount='" + sftBankAccount + '\'' +
                ", sftBankAccountName='" + sftBankAccountName + '\'' +
                ", shipStatus='" + shipStatus + '\'' +
                ", tradeMemo='" + tradeMemo + '\'' +
                '}';
    }
}
