/*
 * Plain public fields that Gson fills by name from a reply's JSON, and any missing field stays
 * null.
 */
package com.zaltedex.tuition.common;

import java.io.Serializable;

/**
 * Fields every answer of the server carries.
 */
public class BaseResp implements Serializable {
    public String resultCode;
    public String resultMessage;
    public String errorCode;
    public String errorCodeDes;
}
