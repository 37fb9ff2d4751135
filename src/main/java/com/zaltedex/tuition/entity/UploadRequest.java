/*
 * Carries an attachment as a Base64 string, together with its type and a studyAbroadId, on top of
 * RequestModel. The accessors neither encode, decode nor check the string.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class UploadRequest extends RequestModel {
    /**
     * Holds the whole encoded payload in memory as one String. A file of n bytes takes about 4n/3
     * characters, so 3,000 bytes become 4,000.
     */
    public String enclosureBase64;
    public String enclosureType;
    public String studyAbroadId;

    public String getEnclosureBase64() {
        return enclosureBase64;
    }

    public String getEnclosureType() {
        return enclosureType;
    }

    public String getStudyAbroadId() {
        return studyAbroadId;
    }

    public void setEnclosureBase64(String enclosureBase64) {
        this.enclosureBase64 = enclosureBase64;
    }

    public void setEnclosureType(String enclosureType) {
        this.enclosureType = enclosureType;
    }

    public void setStudyAbroadId(String studyAbroadId) {
        this.studyAbroadId = studyAbroadId;
    }
}
