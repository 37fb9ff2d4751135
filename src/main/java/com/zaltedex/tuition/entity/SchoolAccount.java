/*
 * Describes one school bank account: currency, bank names in two forms, branch, bank address,
 * account number, name and type, several bank routing codes and a risk level. SchoolBean uses it
 * both as a single account and as list entries. All values except riskLevel are strings returned
 * unchanged, with no check of format or of which codes a given currency needs. No serialVersionUID
 * is declared, so the JVM derives one from the class shape, and changing the members stops older
 * serialized copies from reading back.
 */
package com.zaltedex.tuition.entity;

import java.io.Serializable;

public class SchoolAccount implements Serializable {

    /**
     * id is a String here, while CityBean and its country bean use Long ids, so comparing ids
     * across them needs a conversion.
     */
    public String id;
    public String currencyCode;
    /**
     * currencyCode, currencyName and currencySimpleName are set independently and never checked
     * against each other.
     */
    public String currencyName;
    public String currencySimpleName;
    public String bankNameChn;
    public String accountNo;
    /**
     * A plain int that stays 0 until set; no range is enforced here.
     */
    public int riskLevel;
    public String bankBranchChn;
    public String swiftCode;
    public String bankName;
    /**
     * accountType and accountTypeDesc are separate fields, and setting one never updates the
     * other.
     */
    public String accountTypeDesc;
    public String bsbCode;
    public String bankBranch;
    public String ccCode;
    public String accountType;
    public String abaCode;
    public String accountName;
    public String bankAddress;
    /**
     * The routing codes abaCode, bsbCode, ccCode, ibanCode and swiftCode are independent optional
     * strings, and a null or empty one is returned as is.
     */
    public String ibanCode;

    public String getAbaCode() {
        return abaCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountTypeDesc() {
        return accountTypeDesc;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankBranchChn() {
        return bankBranchChn;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNameChn() {
        return bankNameChn;
    }

    public String getBsbCode() {
        return bsbCode;
    }

    public String getCcCode() {
        return ccCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencySimpleName() {
        return currencySimpleName;
    }

    public String getIbanCode() {
        return ibanCode;
    }

    public String getId() {
        return id;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setAbaCode(String abaCode) {
        this.abaCode = abaCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankBranchChn(String bankBranchChn) {
        this.bankBranchChn = bankBranchChn;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNameChn(String bankNameChn) {
        this.bankNameChn = bankNameChn;
    }

    public void setBsbCode(String bsbCode) {
        this.bsbCode = bsbCode;
    }

    public void setCcCode(String ccCode) {
        this.ccCode = ccCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencySimpleName(String currencySimpleName) {
        this.currencySimpleName = currencySimpleName;
    }

    public void setIbanCode(String ibanCode) {
        this.ibanCode = ibanCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
