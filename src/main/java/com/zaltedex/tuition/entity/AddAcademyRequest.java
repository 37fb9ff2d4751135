/*
 * Carries the details sent when a school's record is supplemented: its names, location, category
 * and nature, and the bank account that receives payments, plus the school, account and
 * study-abroad IDs. Every value is a public String field with a plain getter and setter, so
 * callers can read or write it either way. Nothing here checks or converts a value, null is
 * accepted everywhere, and a field left unset stays null.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

/**
 * 补充学校信息请求实体
 */
public class AddAcademyRequest extends RequestModel {
    /**
     * ABA, BSB, IBAN, SWIFT and CC are separate bank routing-code schemes, each kept in its own
     * field. Each is a String so letters and leading zeros survive unchanged; for example, a
     * nine-digit ABA number that begins with 0 keeps that 0, which an int field would drop.
     */
    public String abaCode;             //ABA code
    public String accountName;         //账户名称
    public String accountNo;           //账户号码
    /**
     * Only a setter is defined for accountType, so reading it means using the public field.
     */
    public String accountType;         //账户类型
    public String address;             //学校地址
    public String bankAddress;         //银行地址
    public String bankBranch;          //银行支行
    public String bankName;            //银行名称
    public String bsbCode;             //BSB code
    public String category;            //学校类别
    public String ccCode;              //CC code
    /**
     * cityId and countryOrRegionId are identifiers held as text, not numbers, so they are passed
     * on exactly as given, with no range or format check.
     */
    public String cityId;              //城市ID
    public String countryOrRegionId;    //国家/地区
    public String currencyCode;        //币种代码
    public String ibanCode;            //IBAN code
    public String logoPath;            //logo
    public String name;                //学校名称
    public String nameChn;             //学校中文名
    public String nature;              //学校性质
    public String region;              //地区
    /**
     * schoolAccountId, schoolId and studyAbroadId are all IDs kept as Strings. No relation between
     * them is enforced here, so a caller must set each one it needs.
     */
    public String schoolAccountId;     //账户Id
    public String schoolId;            //学校Id
    public String studyAbroadId;       //留学
    public String swiftCode;           //SWIFT CODE

    /**
     * Getters return the field as stored, with no defaulting: an unset field comes back as null,
     * not as an empty string.
     */
    public String getAbaCode() {
        return abaCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBsbCode() {
        return bsbCode;
    }

    public String getCategory() {
        return category;
    }

    public String getCcCode() {
        return ccCode;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountryOrRegionId() {
        return countryOrRegionId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getIbanCode() {
        return ibanCode;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getName() {
        return name;
    }

    public String getNameChn() {
        return nameChn;
    }

    public String getNature() {
        return nature;
    }

    public String getRegion() {
        return region;
    }

    public String getSchoolAccountId() {
        return schoolAccountId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStudyAbroadId() {
        return studyAbroadId;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    /**
     * Setters assign the argument directly, without trimming or validation, so a blank or null
     * value replaces whatever was there.
     */
    public void setAbaCode(String abaCode) {
        this.abaCode = abaCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBsbCode(String bsbCode) {
        this.bsbCode = bsbCode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCcCode(String ccCode) {
        this.ccCode = ccCode;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountryOrRegionId(String countryOrRegionId) {
        this.countryOrRegionId = countryOrRegionId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setIbanCode(String ibanCode) {
        this.ibanCode = ibanCode;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameChn(String nameChn) {
        this.nameChn = nameChn;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSchoolAccountId(String schoolAccountId) {
        this.schoolAccountId = schoolAccountId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStudyAbroadId(String studyAbroadId) {
        this.studyAbroadId = studyAbroadId;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
