/*
 * A wrapper that Gson serialises as the single enData field of an encrypted body.
 */
package com.zaltedex.tuition.okhttp;

/**
 * The encrypted request body: {"enData": base64 of AES(body, salt)}.
 */
public class EncParam {
    private String enData;

    public void setEnData(String enData) {
        this.enData = enData;
    }
}
