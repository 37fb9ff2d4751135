/*
 * Groups the student, the school, an enclosure and a study-abroad id into one BaseResp response,
 * so a preview can read them together. Each part is a separate bean that stays null until set.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class PreviewInfoResponse extends BaseResp{

    public EnclosureBean enclosure;
    public StudentBean student;
    public SchoolBean school;
    public String studyAbroadId;

    public EnclosureBean getEnclosure() {
        return enclosure;
    }

    public SchoolBean getSchool() {
        return school;
    }

    public StudentBean getStudent() {
        return student;
    }

    public String getStudyAbroadId() {
        return studyAbroadId;
    }

    public void setEnclosure(EnclosureBean enclosure) {
        this.enclosure = enclosure;
    }

    public void setSchool(SchoolBean school) {
        this.school = school;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    public void setStudyAbroadId(String studyAbroadId) {
        this.studyAbroadId = studyAbroadId;
    }
}
