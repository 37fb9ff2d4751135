/*
 * Groups a student's attachments by category, with one AttachmentBean list each for passports, ID
 * cards, offers, i20s, household registers, payment instructions and other proof, plus the
 * optionItem flag string. Getters and setters pass the lists through unchanged.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.util.List;

public class AttachmentListResponse extends BaseResp {
    /**
     * 护照照片
     */
    public List<AttachmentBean> passports;
    /**
     * 学生身份证
     */
    public List<AttachmentBean> identityCards;
    /**
     * 学校录取信
     */
    public List<AttachmentBean> offers;
    /**
     * 签证
     */
    public List<AttachmentBean> i20s;
    /**
     * 户口簿
     */
    public List<AttachmentBean> householdRegisters;
    /**
     * 汇款证明
     */
    public List<AttachmentBean> paymentInstructions;
    /**
     * 其他相关证明
     */
    public List<AttachmentBean> others;

    /**
     * 可选附件必传项标识
     */
    public String optionItem;

    /**
     * Each getter returns the stored list itself, not a copy, so adding to or removing from it
     * changes this response. A category that was never set returns null rather than an empty list,
     * so callers must check for null before iterating.
     */
    public List<AttachmentBean> getHouseholdRegisters() {
        return householdRegisters;
    }

    public List<AttachmentBean> getI20s() {
        return i20s;
    }

    public List<AttachmentBean> getIdentityCards() {
        return identityCards;
    }
    public List<AttachmentBean> getOffers() {
        return offers;
    }

    public String getOptionItem() {
        return optionItem;
    }

    public List<AttachmentBean> getOthers() {
        return others;
    }

    public List<AttachmentBean> getPassports() {
        return passports;
    }

    public List<AttachmentBean> getPaymentInstructions() {
        return paymentInstructions;
    }
    /**
     * Setters keep the caller's list reference, so any later change the caller makes to that list
     * shows up here as well.
     */
    public void setHouseholdRegisters(List<AttachmentBean> householdRegisters) {
        this.householdRegisters = householdRegisters;
    }

    public void setI20s(List<AttachmentBean> i20s) {
        this.i20s = i20s;
    }

    public void setIdentityCards(List<AttachmentBean> identityCards) {
        this.identityCards = identityCards;
    }

    public void setOffers(List<AttachmentBean> offers) {
        this.offers = offers;
    }

    public void setOptionItem(String optionItem) {
        this.optionItem = optionItem;
    }

    public void setOthers(List<AttachmentBean> others) {
        this.others = others;
    }

    public void setPassports(List<AttachmentBean> passports) {
        this.passports = passports;
    }

    public void setPaymentInstructions(List<AttachmentBean> paymentInstructions) {
        this.paymentInstructions = paymentInstructions;
    }
}
