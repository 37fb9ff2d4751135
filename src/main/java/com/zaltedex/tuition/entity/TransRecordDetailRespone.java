/*
 * Groups the detail of one order on top of BaseResp: an account block, the order's amounts and
 * statuses, the payee and student data, and a list of status rows. Each part is a nested
 * Serializable bean held in a public field, and the outer getters and setters store and return the
 * same references without copying. Amounts, times and rates are strings, so any arithmetic or
 * comparison has to parse them first, and an unset int reads as 0. Nothing here links the
 * statusShowList rows to order.payStatus; both are kept as given.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * Any of the four parts may be null when not set. A call such as getOrder().getOrderNo() therefore
 * needs a null check on getOrder() first.
 */
public class TransRecordDetailRespone extends BaseResp {

    public AccountBean account;
    public OrderBean order;
    public OrderInfoBean orderInfo;
    /**
     * Null until set. The getter returns the stored list itself, so adding or removing entries
     * through it changes this object. Entries stay in the order they were given, because nothing
     * sorts them.
     */
    public List<OrderPayStatusBean> statusShowList;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<OrderPayStatusBean> getStatusShowList() {
        return statusShowList;
    }

    public void setStatusShowList(List<OrderPayStatusBean> statusShowList) {
        this.statusShowList = statusShowList;
    }

    /**
     * Has the same four string fields as SubmitPayResponse.PayeeAccountBean but is a distinct
     * type, so an instance of one cannot be assigned to a field of the other.
     */
    public static class AccountBean implements Serializable {

        public String payNotes;
        public String zaltedexAccountBankName;
        public String zaltedexAccountName;
        public String zaltedexAccountNo;

        public String getPayNotes() {
            return payNotes;
        }

        public void setPayNotes(String payNotes) {
            this.payNotes = payNotes;
        }

        public String getZaltedexAccountBankName() {
            return zaltedexAccountBankName;
        }

        public void setZaltedexAccountBankName(String zaltedexAccountBankName) {
            this.zaltedexAccountBankName = zaltedexAccountBankName;
        }

        public String getZaltedexAccountName() {
            return zaltedexAccountName;
        }

        public void setZaltedexAccountName(String zaltedexAccountName) {
            this.zaltedexAccountName = zaltedexAccountName;
        }

        public String getZaltedexAccountNo() {
            return zaltedexAccountNo;
        }

        public void setZaltedexAccountNo(String zaltedexAccountNo) {
            this.zaltedexAccountNo = zaltedexAccountNo;
        }
    }

    /**
     * A flat set of order values. Apart from expireTime, every field is a String, so nothing here
     * range-checks or parses a value.
     */
    public static class OrderBean implements Serializable {

        public String businessCode;
        public String createTime;
        /**
         * The only numeric field. An order that never had a value set reads 0, which cannot be
         * told apart from an explicit 0. This class does not fix its unit.
         */
        public int expireTime;
        public String foreignCurrency;
        /**
         * Kept as text next to foreignCurrency and foreignCurrencySimpleName. None of the three is
         * derived from another here.
         */
        public String foreignCurrencyAmount;
        public String foreignCurrencySimpleName;
        public String foreignEnoughFee;
        public String merchantChargeFee;
        public String orderNo;
        /**
         * paidAmount, payableAmount and waitPaidAmount are independent strings. This class does
         * not keep waitPaidAmount equal to payableAmount minus paidAmount, so values such as
         * 100.00, 40.00 and 70.00 are all stored exactly as given.
         */
        public String paidAmount;
        public String payStatus;
        public String payTime;
        public String payType;
        public String payableAmount;
        /**
         * A string, so applying it to foreignCurrencyAmount requires parsing first. Nothing here
         * computes one amount from the other.
         */
        public String realTimeRate;
        /**
         * shipOrderStatus and shipStatus are two separate strings, and no link between them is
         * enforced.
         */
        public String shipOrderStatus;
        public String shipStatus;
        public String studyAbroadId;
        /**
         * Free text like the other status fields. No set of allowed values is checked.
         */
        public String verifyStatus;
        public String waitPaidAmount;
        public String waitRefundAmount;

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(int expireTime) {
            this.expireTime = expireTime;
        }

        public String getForeignCurrency() {
            return foreignCurrency;
        }

        public void setForeignCurrency(String foreignCurrency) {
            this.foreignCurrency = foreignCurrency;
        }

        public String getForeignCurrencyAmount() {
            return foreignCurrencyAmount;
        }

        public void setForeignCurrencyAmount(String foreignCurrencyAmount) {
            this.foreignCurrencyAmount = foreignCurrencyAmount;
        }

        public String getForeignCurrencySimpleName() {
            return foreignCurrencySimpleName;
        }

        public void setForeignCurrencySimpleName(String foreignCurrencySimpleName) {
            this.foreignCurrencySimpleName = foreignCurrencySimpleName;
        }

        public String getForeignEnoughFee() {
            return foreignEnoughFee;
        }

        public void setForeignEnoughFee(String foreignEnoughFee) {
            this.foreignEnoughFee = foreignEnoughFee;
        }

        public String getMerchantChargeFee() {
            return merchantChargeFee;
        }

        public void setMerchantChargeFee(String merchantChargeFee) {
            this.merchantChargeFee = merchantChargeFee;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public String getRealTimeRate() {
            return realTimeRate;
        }

        public void setRealTimeRate(String realTimeRate) {
            this.realTimeRate = realTimeRate;
        }

        public String getShipOrderStatus() {
            return shipOrderStatus;
        }

        public void setShipOrderStatus(String shipOrderStatus) {
            this.shipOrderStatus = shipOrderStatus;
        }

        public String getShipStatus() {
            return shipStatus;
        }

        public void setShipStatus(String shipStatus) {
            this.shipStatus = shipStatus;
        }

        public String getStudyAbroadId() {
            return studyAbroadId;
        }

        public void setStudyAbroadId(String studyAbroadId) {
            this.studyAbroadId = studyAbroadId;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getWaitPaidAmount() {
            return waitPaidAmount;
        }

        public void setWaitPaidAmount(String waitPaidAmount) {
            this.waitPaidAmount = waitPaidAmount;
        }

        public String getWaitRefundAmount() {
            return waitRefundAmount;
        }

        public void setWaitRefundAmount(String waitRefundAmount) {
            this.waitRefundAmount = waitRefundAmount;
        }
    }

    /**
     * Payee bank details and student identity data for the order, all held as strings.
     */
    public static class OrderInfoBean implements Serializable {

        /**
         * payeeAba, payeeBsbNo, payeeCcCode, payeeCountryType and payeeIbanCode have getters but
         * no setters. Code that fills this bean only through setter calls leaves them null.
         * Because they are public, they can still be assigned directly.
         */
        public String payeeAba;
        public String payeeAccountName;
        public String payeeAccountNo;
        public String payeeBankName;
        public String payeeBsbNo;
        public String payeeCcCode;
        public String payeeCountryType;
        public String payeeIbanCode;
        public String payeeSwiftCode;
        public String studentChName;
        public String studentEnName;
        public String studentId;
        /**
         * Holds the identity number as already-masked text. This bean has no unmasked counterpart.
         */
        public String studentIdentNoMask;
        public String studentNo;

        public String getPayeeAba() {
            return payeeAba;
        }

        public String getPayeeAccountName() {
            return payeeAccountName;
        }

        public void setPayeeAccountName(String payeeAccountName) {
            this.payeeAccountName = payeeAccountName;
        }

        public String getPayeeAccountNo() {
            return payeeAccountNo;
        }

        public void setPayeeAccountNo(String payeeAccountNo) {
            this.payeeAccountNo = payeeAccountNo;
        }

        public String getPayeeBankName() {
            return payeeBankName;
        }

        public void setPayeeBankName(String payeeBankName) {
            this.payeeBankName = payeeBankName;
        }

        public String getPayeeBsbNo() {
            return payeeBsbNo;
        }

        public String getPayeeCcCode() {
            return payeeCcCode;
        }

        public String getPayeeCountryType() {
            return payeeCountryType;
        }

        public String getPayeeIbanCode() {
            return payeeIbanCode;
        }

        public String getPayeeSwiftCode() {
            return payeeSwiftCode;
        }

        public void setPayeeSwiftCode(String payeeSwiftCode) {
            this.payeeSwiftCode = payeeSwiftCode;
        }

        public String getStudentChName() {
            return studentChName;
        }

        public void setStudentChName(String studentChName) {
            this.studentChName = studentChName;
        }

        public String getStudentEnName() {
            return studentEnName;
        }

        public void setStudentEnName(String studentEnName) {
            this.studentEnName = studentEnName;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentIdentNoMask() {
            return studentIdentNoMask;
        }

        public void setStudentIdentNoMask(String studentIdentNoMask) {
            this.studentIdentNoMask = studentIdentNoMask;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }
    }

    /**
     * One row of statusShowList, holding a description, a payment status and a state, all as
     * free-form strings.
     */
    public static class OrderPayStatusBean implements Serializable {

        public String desc;
        public String payStatus;
        /**
         * Kept apart from payStatus. Nothing here derives one value from the other.
         */
        public String state;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
