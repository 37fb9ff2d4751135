/*
 * Carries a studyAbroadId and a payStatus on top of RequestModel. The accessors store whatever
 * string is given, null included.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class TransRecordRequest extends RequestModel {
    public String studyAbroadId;
    public String payStatus;

    public String getStudyAbroadId() {
        return studyAbroadId;
    }

    public void setStudyAbroadId(String studyAbroadId) {
        this.studyAbroadId = studyAbroadId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Prints only studyAbroadId and leaves payStatus out of the text. Two requests that differ
     * only in payStatus therefore print the same.
     */
    @Override
    public String toString() {
        return "TransRecordRequest{" +
                "studyAbroadId='" + studyAbroadId + '\'' +
                '}';
    }
}
