/*
 * A response that holds one SchoolBean under school, null when it is not set; getSchool returns
 * that same instance.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class GetAcademyInfoResponse extends BaseResp {
    public SchoolBean school;

    public SchoolBean getSchool() {
        return school;
    }

    public void setSchool(SchoolBean school) {
        this.school = school;
    }
}
