/*
 * Extends BaseResp with an order number, an OrderAmountInfoBean, a page flag, a masked phone
 * string, a message to show and payee account details held in PayeeAccountBean. Fields are public
 * and the accessors only read or assign them. Every String and the nested bean stay null until
 * assigned. PayeeAccountBean has the same four fields as TransRecordDetailRespone.AccountBean, but
 * the two are separate types, so moving data between them means copying each field.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.io.Serializable;

public class SubmitPayResponse extends BaseResp {

    public OrderAmountInfoBean orderAmountInfo;
    public String orderNo;
    /**
     * Held as an uninterpreted string. Nothing in this class maps it to a page or restricts its
     * values.
     */
    public String pageFlag;
    public PayeeAccountBean payeeAccount;
    /**
     * Stored as already-masked text. This class does no masking of its own, so the getter returns
     * exactly the string that was set.
     */
    public String payerReservedMobileMask;
    public String showMessage;

    public OrderAmountInfoBean getOrderAmountInfo() {
        return orderAmountInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPageFlag() {
        return pageFlag;
    }

    public PayeeAccountBean getPayeeAccount() {
        return payeeAccount;
    }

    public String getPayerReservedMobileMask() {
        return payerReservedMobileMask;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setOrderAmountInfo(OrderAmountInfoBean orderAmountInfo) {
        this.orderAmountInfo = orderAmountInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPageFlag(String pageFlag) {
        this.pageFlag = pageFlag;
    }

    public void setPayeeAccount(PayeeAccountBean payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public void setPayerReservedMobileMask(String payerReservedMobileMask) {
        this.payerReservedMobileMask = payerReservedMobileMask;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    /**
     * Implements Serializable so it can be serialized on its own. All four fields are strings and
     * are stored as given.
     */
    public static class PayeeAccountBean implements Serializable {
        public String payNotes;
        public String zaltedexAccountBankName;
        public String zaltedexAccountName;
        public String zaltedexAccountNo;

        public String getPayNotes() {
            return payNotes;
        }

        public String getZaltedexAccountBankName() {
            return zaltedexAccountBankName;
        }

        public String getZaltedexAccountName() {
            return zaltedexAccountName;
        }

        public String getZaltedexAccountNo() {
            return zaltedexAccountNo;
        }

        public void setPayNotes(String payNotes) {
            this.payNotes = payNotes;
        }

        public void setZaltedexAccountBankName(String zaltedexAccountBankName) {
            this.zaltedexAccountBankName = zaltedexAccountBankName;
        }

        public void setZaltedexAccountName(String zaltedexAccountName) {
            this.zaltedexAccountName = zaltedexAccountName;
        }

        public void setZaltedexAccountNo(String zaltedexAccountNo) {
            this.zaltedexAccountNo = zaltedexAccountNo;
        }
    }
}
