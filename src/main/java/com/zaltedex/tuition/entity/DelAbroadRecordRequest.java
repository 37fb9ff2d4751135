/*
 * A request that names records to delete through two independent id lists. Nothing links the two
 * lists by position or checks that either one is non-empty or free of duplicates.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

import java.util.List;

public class DelAbroadRecordRequest extends RequestModel {

    /**
     * 学生id列表
     */
    public List<String> studentIds;
    /**
     * 缴费id列表
     */
    public List<String> studyAbroadIds;

    public List<String> getStudentIds() {
        return studentIds;
    }

    public List<String> getStudyAbroadIds() {
        return studyAbroadIds;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show through getStudentIds.
     */
    public void setStudentIds(List<String> studentIds) {
        this.studentIds = studentIds;
    }

    public void setStudyAbroadIds(List<String> studyAbroadIds) {
        this.studyAbroadIds = studyAbroadIds;
    }
}
