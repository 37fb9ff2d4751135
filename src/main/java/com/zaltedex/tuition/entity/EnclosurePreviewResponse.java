/*
 * A response that carries one enclosure as a Base64 string together with two type strings. Turning
 * the text back into bytes, for example with android.util.Base64.decode, is left to the caller.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class EnclosurePreviewResponse extends BaseResp {

    /**
     * The whole payload sits in a single String, so a large file is held in memory all at once, at
     * about four characters for every three bytes.
     */
    public String enclosureBase64;
    public String enclosureType;
    public String fileType;

    public String getEnclosureBase64() {
        return enclosureBase64;
    }

    public String getEnclosureType() {
        return enclosureType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setEnclosureBase64(String enclosureBase64) {
        this.enclosureBase64 = enclosureBase64;
    }

    public void setEnclosureType(String enclosureType) {
        this.enclosureType = enclosureType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
