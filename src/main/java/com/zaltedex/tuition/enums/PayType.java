/*
 * The two ways an order can be paid: online or offline.
 */
package com.zaltedex.tuition.enums;

/**
 * How an order is paid: by card in the app, or by remittance to the company account.
 */
public enum PayType {
    ONLINE, OFFLINE
}
