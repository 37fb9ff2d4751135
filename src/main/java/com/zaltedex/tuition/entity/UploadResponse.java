/*
 * Holds an enclosureId and a fileType on top of BaseResp. Both are plain strings that stay null
 * until set, and the accessors do no checking.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class UploadResponse extends BaseResp {
    public String enclosureId;
    public String fileType;

    public String getEnclosureId() {
        return enclosureId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setEnclosureId(String enclosureId) {
        this.enclosureId = enclosureId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
