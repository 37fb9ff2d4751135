/*
 * A request that carries a single schoolId string, which stays null until setSchoolId is called or
 * the field is assigned directly.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class GetAcademyInfoRequest extends RequestModel {

    public String schoolId;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
