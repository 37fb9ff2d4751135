/*
 * A request whose single status string is supplied through the constructor; the field has a getter
 * but no setter.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class CountryCodeRequest extends RequestModel {
    public String status;
    public CountryCodeRequest(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
