/*
 * Holds a list of paired school and student records on top of whatever BaseResp carries. The outer
 * class keeps a list of StudyAbroadDisplaysBean, and each entry pairs one SchoolDisplayBean with
 * one StudentDisplayBean. All three nested types implement Serializable, and their fields are
 * strings, booleans or the other nested beans, so an entry can go through standard Java
 * serialization on its own. Fields are public and the accessors only read or assign them, so
 * nothing is checked, copied or defaulted beyond Java's own defaults.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.io.Serializable;
import java.util.List;

public class StudyAbroadListResponse extends BaseResp {

    /**
     * Stays null until set, so callers must tell a missing list from an empty one. The getter
     * returns the stored list itself, so changes made through it alter this object.
     */
    public List<StudyAbroadDisplaysBean> studyAbroadDisplays;

    public List<StudyAbroadDisplaysBean> getStudyAbroadDisplays() {
        return studyAbroadDisplays;
    }

    public void setStudyAbroadDisplays(List<StudyAbroadDisplaysBean> studyAbroadDisplays) {
        this.studyAbroadDisplays = studyAbroadDisplays;
    }

    /**
     * One list entry. Either part may be null, because nothing here requires both the school part
     * and the student part to be present.
     */
    public static class StudyAbroadDisplaysBean implements Serializable {
        public SchoolDisplayBean schoolDisplay;
        public StudentDisplayBean studentDisplay;

        public SchoolDisplayBean getSchoolDisplay() {
            return schoolDisplay;
        }

        public StudentDisplayBean getStudentDisplay() {
            return studentDisplay;
        }

        public void setSchoolDisplay(SchoolDisplayBean schoolDisplay) {
            this.schoolDisplay = schoolDisplay;
        }

        public void setStudentDisplay(StudentDisplayBean studentDisplay) {
            this.studentDisplay = studentDisplay;
        }

        /**
         * When these flags are never assigned they read false, so an absent completed, enablePay
         * or enableUpdate looks the same as an explicit false.
         */
        public static class SchoolDisplayBean implements Serializable {
            public boolean completed;
            public String currencyCode;
            public boolean enablePay;
            public boolean enableUpdate;
            public String logoPath;
            public String name;
            /**
             * Held apart from name. Neither value falls back to the other when one is null.
             */
            public String nameChn;
            /**
             * A field of the same name appears in TransRecordRequest, UploadRequest and the order
             * beans in this package. Nothing here converts or checks it against them.
             */
            public String studyAbroadId;

            public boolean isCompleted() {
                return completed;
            }

            public String getCurrencyCode() {
                return currencyCode;
            }

            public boolean isEnablePay() {
                return enablePay;
            }

            public boolean isEnableUpdate() {
                return enableUpdate;
            }

            public String getLogoPath() {
                return logoPath;
            }

            public String getName() {
                return name;
            }

            public String getNameChn() {
                return nameChn;
            }

            public String getStudyAbroadId() {
                return studyAbroadId;
            }

            public void setCompleted(boolean completed) {
                this.completed = completed;
            }

            public void setCurrencyCode(String currencyCode) {
                this.currencyCode = currencyCode;
            }

            public void setEnablePay(boolean enablePay) {
                this.enablePay = enablePay;
            }

            public void setEnableUpdate(boolean enableUpdate) {
                this.enableUpdate = enableUpdate;
            }

            public void setLogoPath(String logoPath) {
                this.logoPath = logoPath;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNameChn(String nameChn) {
                this.nameChn = nameChn;
            }

            public void setStudyAbroadId(String studyAbroadId) {
                this.studyAbroadId = studyAbroadId;
            }
        }

        /**
         * All four fields are plain strings with no format checks. nameCn and nameEn are kept
         * separately, with no fallback between them.
         */
        public static class StudentDisplayBean implements Serializable {
            public String identityNo;
            public String nameCn;
            public String nameEn;
            public String studentId;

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
        }
    }
}
