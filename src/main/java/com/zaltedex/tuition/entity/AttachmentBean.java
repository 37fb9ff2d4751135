/*
 * Describes one attachment: its ID, file path, file type and an optional Base64 thumbnail. It can
 * be written with Java serialization.
 */
package com.zaltedex.tuition.entity;

import java.io.Serializable;

public class AttachmentBean implements Serializable {

    /**
     * 附件id
     */
    public String enclosureId;
    /**
     * 图片路径
     */
    public String path;
    /**
     * 文件类型
     */
    public String fileType;

    public String thumbFileBase64;


    /**
     * This is the only constructor and it needs the ID and the path. fileType and thumbFileBase64
     * stay null until their setters run, and path has no accessor, so it is read and changed
     * through the public field.
     */
    public AttachmentBean(String id, String path) {
        this.enclosureId = id;
        this.path = path;
    }

    public String getEnclosureId() {
        return enclosureId;
    }

    public String getFileType() {
        return fileType;
    }

    public String getThumbFileBase64() {
        return thumbFileBase64;
    }

    public void setEnclosureId(String enclosureId) {
        this.enclosureId = enclosureId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setThumbFileBase64(String thumbFileBase64) {
        this.thumbFileBase64 = thumbFileBase64;
    }
}
