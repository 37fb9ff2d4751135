/*
 * Adds one currency field to the fields that RequestModel carries.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class RateRequest extends RequestModel {
    public String currency;

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
