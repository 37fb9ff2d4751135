/*
 * Each constant's code equals its name, so getCode() and name() give the same text to compare with
 * a reply's resultCode or errorCode.
 */
package com.zaltedex.tuition.common.enums;

/**
 * resultCode / errorCode values of the server's answers.
 */
public enum ResponseCode {
    SUCCESS("SUCCESS"),
    TICKET_EXPIRED("TICKET_EXPIRED"),
    TICKET_LACK("TICKET_LACK");

    private final String code;

    ResponseCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
