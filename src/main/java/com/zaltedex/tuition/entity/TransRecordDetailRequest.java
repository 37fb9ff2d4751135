/*
 * A request for one order's details, sent as a map holding orderNo through
 * RequestModel.getParams().
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class TransRecordDetailRequest extends RequestModel {
    public String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
