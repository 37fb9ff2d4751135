/*
 * Holds the studyAbroadId given back after a student is added; it is a String and stays null until
 * set.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

/**
 * 添加学生返回数据实体
 */
public class AddStuInfoResponse extends BaseResp {

    public String studyAbroadId;

    public String getStudyAbroadId() {
        return studyAbroadId;
    }

    public void setStudyAbroadId(String studyAbroadId) {
        this.studyAbroadId = studyAbroadId;
    }
}
