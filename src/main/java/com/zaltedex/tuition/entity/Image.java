/*
 * Both fields are public and mutable, so an Image can be created before upload and given its id
 * later through setStudyAbroadId.
 */
package com.zaltedex.tuition.entity;

/**
 * A picked document image: its compressed file, and once uploaded the id the server gave it.
 */
public class Image {
    public String path;
    public String studyAbroadId;

    public Image(String path, String studyAbroadId) {
        this.path = path;
        this.studyAbroadId = studyAbroadId;
    }

    public void setStudyAbroadId(String studyAbroadId) {
        this.studyAbroadId = studyAbroadId;
    }
}
