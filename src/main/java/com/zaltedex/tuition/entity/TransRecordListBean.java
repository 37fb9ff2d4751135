/*
 * Holds a list of order rows plus an int total on top of BaseResp. Each OrderListBean is a flat
 * Serializable record whose amounts, times and statuses are strings. It shares most field names
 * with TransRecordDetailRespone.OrderBean, adds payStatusDesc and canDelete, and is a separate
 * type. The outer getter hands out the stored list itself, and nothing ties total to the list's
 * size.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.io.Serializable;
import java.util.List;

public class TransRecordListBean extends BaseResp {

    /**
     * Null until set, so callers must handle both a null list and an empty one.
     */
    public List<OrderListBean> orderList;
    /**
     * Set independently of orderList, so it can differ from orderList.size(). For example, a list
     * of 10 rows with a total of 37 is stored exactly as given. Reads 0 if never set.
     */
    public int total;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public int getTotal() {
        return total;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class OrderListBean implements Serializable {
        public String createTime;
        public String foreignCurrency;
        public String foreignCurrencyAmount;
        public String foreignCurrencySimpleName;
        public String orderNo;
        public String paidAmount;
        public String payStatus;
        /**
         * Carried next to payStatus as a separate string. It is not computed from payStatus here.
         */
        public String payStatusDesc;
        public String payTime;
        public String payType;
        public String payableAmount;
        public String shipStatus;
        public String studyAbroadId;
        /**
         * Like the other amounts, waitPaidAmount and waitRefundAmount are unparsed strings.
         * Nothing here relates them to paidAmount or payableAmount.
         */
        public String waitPaidAmount;
        public String waitRefundAmount;
        /**
         * Defaults to false and has a getter but no setter. Code that fills rows only through
         * setters leaves it false, though the public field can still be assigned directly.
         */
        public boolean canDelete;

        public String getCreateTime() {
            return createTime;
        }

        public String getForeignCurrency() {
            return foreignCurrency;
        }

        public String getForeignCurrencyAmount() {
            return foreignCurrencyAmount;
        }

        public String getForeignCurrencySimpleName() {
            return foreignCurrencySimpleName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayStatusDesc() {
            return payStatusDesc;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public String getShipStatus() {
            return shipStatus;
        }

        public String getStudyAbroadId() {
            return studyAbroadId;
        }

        public String getWaitPaidAmount() {
            return waitPaidAmount;
        }

        public String getWaitRefundAmount() {
            return waitRefundAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setForeignCurrency(String foreignCurrency) {
            this.foreignCurrency = foreignCurrency;
        }

        public void setForeignCurrencyAmount(String foreignCurrencyAmount) {
            this.foreignCurrencyAmount = foreignCurrencyAmount;
        }

        public void setForeignCurrencySimpleName(String foreignCurrencySimpleName) {
            this.foreignCurrencySimpleName = foreignCurrencySimpleName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayStatusDesc(String payStatusDesc) {
            this.payStatusDesc = payStatusDesc;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setShipStatus(String shipStatus) {
            this.shipStatus = shipStatus;
        }

        public void setStudyAbroadId(String studyAbroadId) {
            this.studyAbroadId = studyAbroadId;
        }

        public void setWaitPaidAmount(String waitPaidAmount) {
            this.waitPaidAmount = waitPaidAmount;
        }

        public void setWaitRefundAmount(String waitRefundAmount) {
            this.waitRefundAmount = waitRefundAmount;
        }

        public boolean isCanDelete() {
            return canDelete;
        }
    }
}
