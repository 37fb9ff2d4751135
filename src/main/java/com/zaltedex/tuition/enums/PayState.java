/*
 * The payStatus codes an order can carry, matched to the constants by name.
 */
package com.zaltedex.tuition.enums;

/**
 * An order's payStatus as the server sends it (the names are the codes).
 */
public enum PayState {
    WAITPAY, PAYING, PAYFINISH, CONTINUEPAY, FAIL, PAY_SUCCESS, TRANED, ARRIVAL_ACCOUNT
}
