/*
 * One country entry for an indexed list, made of a code, two names and a code rule, all Strings.
 * It extends the index library's pinyin bean so that the library can sort and group entries.
 */
package com.zaltedex.tuition.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class CountryData extends BaseIndexPinyinBean implements  Serializable {

    public String countryCode;
    public String countryName;
    public String countryEnName;
    public String countryCodeRule;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryCodeRule() {
        return countryCodeRule;
    }

    public String getCountryEnName() {
        return countryEnName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryCodeRule(String countryCodeRule) {
        this.countryCodeRule = countryCodeRule;
    }

    public void setCountryEnName(String countryEnName) {
        this.countryEnName = countryEnName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Gives countryName to the base class as the text it builds its pinyin index from, so sorting
     * and grouping follow countryName and not countryEnName.
     */
    @Override
    public String getTarget() {
        return countryName;
    }
}
