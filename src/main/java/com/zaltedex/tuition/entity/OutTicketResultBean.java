/*
 * Carries a salt, ticket and validity period on top of BaseResp, and offers a static check of
 * whether the salt and ticket saved in UserPrefs are still usable.
 */
package com.zaltedex.tuition.entity;

import android.text.TextUtils;

import app.common.UserPrefs;

import com.zaltedex.tuition.common.BaseResp;

public class OutTicketResultBean extends BaseResp {

    public String salt;
    public int validPeriodSec;
    public String ticket;

    /**
     * salt失效标记
     */
    public static boolean isExpire() {
        // The stored expiry only matters when both the stored salt and the stored ticket are
        // non-empty; if either is missing, the method falls through and reports expired.
        if (!TextUtils.isEmpty(UserPrefs.getInstance().getOutSalt()) &&
                !TextUtils.isEmpty(UserPrefs.getInstance().getOutTicket())) {
            // A stored expiry of "0" counts as expired outright.
            if (UserPrefs.getInstance().getOutTicketExpireTime().equals("0")) {
                return true;
            } else {
                // The stored value is compared as milliseconds against the current time. For
                // example, with "5000", a clock of 4999 gives false and 5000 gives true. A
                // non-numeric value makes Long.valueOf throw NumberFormatException.
                return System.currentTimeMillis() >= Long.valueOf(UserPrefs.getInstance().getOutTicketExpireTime());
            }
        }
        return true;
    }

    public String getSalt() {
        return salt;
    }

    public String getTicket() {
        return ticket;
    }

    public int getValidPeriodSec() {
        return validPeriodSec;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setValidPeriodSec(int validPeriodSec) {
        this.validPeriodSec = validPeriodSec;
    }

    @Override
    public String toString() {
        return "OutTicketResultBean{" +
                "salt='" + salt + '\'' +
                ", ticket='" + ticket + '\'' +
                ", validPeriodSec=" + validPeriodSec +
                '}';
    }
}
