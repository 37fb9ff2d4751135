/*
 * Pairs a result string with a result code in a Serializable object whose members @Keep preserves
 * through code shrinking.
 */
package com.zaltedex.tuition.entity;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class OutTicketBean implements Serializable {

    /**
     * Fixed, so serialized copies stay readable after members change, as long as this value does
     * not.
     */
    public static final long serialVersionUID = 5875297082786899307L;
    public String result;
    public String resultCode;

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
