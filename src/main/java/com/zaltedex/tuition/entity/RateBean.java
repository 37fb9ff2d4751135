/*
 * Serializable entry for one currency: code, name, id, creation time, a URL and a rate.
 * RateRespone returns a list of these.
 */
package com.zaltedex.tuition.entity;

import java.io.Serializable;

public class RateBean implements Serializable{

    public String createTime;
    public String currency;
    public String currencyName;
    public String id;
    public String currencyUrl;
    /**
     * A float keeps only about seven significant digits, so a rate set as 7.123456789 reads back
     * as roughly 7.123457. Code that needs exact rates must not round-trip them through this
     * field.
     */
    public float realRate;

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyUrl() {
        return currencyUrl;
    }

    public String getId() {
        return id;
    }

    public float getRealRate() {
        return realRate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencyUrl(String currencyUrl) {
        this.currencyUrl = currencyUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealRate(float realRate) {
        this.realRate = realRate;
    }
}
