/*
 * Serializable record of a student: identity number, names in two forms (nameEn and nameCn),
 * student number and id, address, email and phone. Every field is a string returned exactly as
 * set, and none is validated. The name fields are called nameEn and nameCn here, while SchoolBean
 * uses name and nameChn.
 */
package com.zaltedex.tuition.entity;

import java.io.Serializable;

public class StudentBean implements Serializable {

    public String identityNo;
    public String address;
    public String telNoCountryCode;
    public String email;
    /**
     * The phone number and its country code are separate fields, so the caller must join them to
     * form a full number.
     */
    public String telNo;
    public String studentNo;
    /**
     * studentId and studentNo are distinct fields, and nothing here derives one from the other.
     */
    public String studentId;
    public String nameEn;
    public String nameCn;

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

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setTelNoCountryCode(String telNoCountryCode) {
        this.telNoCountryCode = telNoCountryCode;
    }
}
