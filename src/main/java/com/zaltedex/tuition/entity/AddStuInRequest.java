/*
 * Carries the details sent when a student's record is supplemented: names in Chinese and English,
 * the ID document number, email, phone and home address, plus the student and study-abroad IDs.
 * Each value is a public String with a plain getter and setter, and none is checked or converted
 * here.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

/**
 * 补充学生信息请求实体
 */
public class AddStuInRequest extends RequestModel {

    public String address;                 //家庭住址
    public String email;                   //电子邮箱
    public String identityNo;              //证件号码
    public String nameCn;                  //学生中文名
    public String nameEn;                  //学生英文名
    /**
     * studentId and studentNo are separate fields, one an ID and one the student number, and
     * neither is derived from the other.
     */
    public String studentId;               //学生ID
    public String studentNo;               //学生学号
    /**
     * studyAbroadId has the same name and type as the field carried back by AddStuInfoResponse.
     */
    public String studyAbroadId;           //留学ID
    /**
     * The phone number and its country code are held apart, so a caller that needs a full
     * international number joins telNoCountryCode and telNo itself; both stay null until set.
     */
    public String telNo;                   //手机号码
    public String telNoCountryCode;        //手机号码（国家代码）

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getStudyAbroadId() {
        return studyAbroadId;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getTelNoCountryCode() {
        return telNoCountryCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setStudyAbroadId(String studyAbroadId) {
        this.studyAbroadId = studyAbroadId;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setTelNoCountryCode(String telNoCountryCode) {
        this.telNoCountryCode = telNoCountryCode;
    }
}
