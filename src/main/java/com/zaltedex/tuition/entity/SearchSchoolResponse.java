/*
 * The server's answer to a school search: the BaseResp status fields plus the list of matching
 * schools.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.util.List;

public class SearchSchoolResponse extends BaseResp {
    public List<SchoolBean> schools;

    public List<SchoolBean> getSchools() {
        return schools;
    }
}
