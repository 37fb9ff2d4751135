/*
 * Request fields for a pay-rate query: a foreign currency and an amount in it. Both are kept as
 * strings exactly as set, with no format or range check here.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class QueryPayRateRequest extends RequestModel {
    public String foreignCurrency;
    public String foreignCurrencyAmount;

    public String getForeignCurrency() {
        return foreignCurrency;
    }

    public String getForeignCurrencyAmount() {
        return foreignCurrencyAmount;
    }

    public void setForeignCurrency(String foreignCurrency) {
        this.foreignCurrency = foreignCurrency;
    }

    public void setForeignCurrencyAmount(String foreignCurrencyAmount) {
        this.foreignCurrencyAmount = foreignCurrencyAmount;
    }
}
