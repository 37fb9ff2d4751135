/*
 * Adds one keyword field, the search text, to the fields that RequestModel carries.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class SearchSchoolRequest extends RequestModel {
    public String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
