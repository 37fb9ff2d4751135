/*
 * Carries a single studyAbroadId for an audit request; the value is a String and stays null until
 * set.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class AuditRequest extends RequestModel {
    public String studyAbroadId;

    public String getStudyAbroadId() {
        return studyAbroadId;
    }

    public void setStudyAbroadId(String studyAbroadId) {
        this.studyAbroadId = studyAbroadId;
    }
}
