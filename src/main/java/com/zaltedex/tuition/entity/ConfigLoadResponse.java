/*
 * Carries the configuration returned by a load call as one BaseResp subclass: a receiving account,
 * a set of notice texts, two int settings and five lookup lists made of nested Serializable beans.
 * The outer class stores and returns exactly what it is given, with no checks, copying or sorting,
 * so each getter hands back the same object or list that was set. Lists and beans that are never
 * set stay null, and the two int fields stay 0, so readers must handle both. Four of the nested
 * list beans carry a sort value, but applying it is left to the code that reads the lists.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.io.Serializable;
import java.util.List;

public class ConfigLoadResponse extends BaseResp {

    /**
     * A single account record, not a list, and null until set; getAccount returns this same
     * instance, so changing its fields changes what every other reader of this response sees.
     */
    public AccountBean account;
    public NoteMapBean noteMap;
    /**
     * Plain int with no unit given in this class; a value never set reads as 0, which cannot be
     * told apart from an explicit zero.
     */
    public int rateLockTime;
    /**
     * Defaults to 0 like rateLockTime, so code that divides by it or uses it as a page length must
     * guard against zero.
     */
    public int pageSize;
    /**
     * The only list here with no setter; to fill it, assign the public field directly, and read it
     * back with getAccountTypeList.
     */
    public List<AccountTypeListBean> accountTypeList;
    public List<CurrencyListBean> currencyList;
    public List<OnlineSupportListBean> onlineSupportList;
    public List<PayerRationListBean> payerRationList;
    public List<TuitionTypeListBean> tuitionTypeList;

    public AccountBean getAccount() {
        return account;
    }

    public List<AccountTypeListBean> getAccountTypeList() {
        return accountTypeList;
    }

    public List<CurrencyListBean> getCurrencyList() {
        return currencyList;
    }

    public NoteMapBean getNoteMap() {
        return noteMap;
    }

    public List<OnlineSupportListBean> getOnlineSupportList() {
        return onlineSupportList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<PayerRationListBean> getPayerRationList() {
        return payerRationList;
    }

    public int getRateLockTime() {
        return rateLockTime;
    }

    public List<TuitionTypeListBean> getTuitionTypeList() {
        return tuitionTypeList;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list also show through
     * getCurrencyList.
     */
    public void setCurrencyList(List<CurrencyListBean> currencyList) {
        this.currencyList = currencyList;
    }

    public void setNoteMap(NoteMapBean noteMap) {
        this.noteMap = noteMap;
    }

    public void setOnlineSupportList(List<OnlineSupportListBean> onlineSupportList) {
        this.onlineSupportList = onlineSupportList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayerRationList(List<PayerRationListBean> payerRationList) {
        this.payerRationList = payerRationList;
    }

    public void setRateLockTime(int rateLockTime) {
        this.rateLockTime = rateLockTime;
    }

    public void setTuitionTypeList(List<TuitionTypeListBean> tuitionTypeList) {
        this.tuitionTypeList = tuitionTypeList;
    }

    /**
     * Three independent strings with no checks between them; the default constructor leaves all
     * three null until each is set through its own setter or field.
     */
    public static class AccountBean implements Serializable {

        /**
         * Every nested bean in this class declares this same value. Java serialization compares it
         * when it reads an object back, so changing it makes AccountBean instances serialized
         * earlier fail to load with InvalidClassException.
         */
        public static final long serialVersionUID = 2797216830667718498L;
        /**
         * 收款账号
         */
        public String zaltedexAccountNo;
        /**
         * 收款账户名
         */
        public String zaltedexAccountName;
        /**
         * 收款账户开户行
         */
        public String zaltedexAccountBankName;

        public String getZaltedexAccountBankName() {
            return zaltedexAccountBankName;
        }

        public String getZaltedexAccountName() {
            return zaltedexAccountName;
        }

        public String getZaltedexAccountNo() {
            return zaltedexAccountNo;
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

    /**
     * Holds three notices, each as a base field plus an _EN field; nothing here chooses between
     * the two, so the reader picks one and must handle either being null.
     */
    public static class NoteMapBean implements Serializable {
        public static final long serialVersionUID = 2797216830667718498L;
        /**
         * Field names keep their upper-case underscore form, and the accessors copy it exactly, so
         * a rename must change the field, both of its accessors and any code that maps data onto
         * these names.
         */
        public String OFF_LINE_ATTENTION;
        public String OFF_LINE_ATTENTION_EN;
        public String ORDER_ACCEPT_ATTENTION;
        public String ORDER_ACCEPT_ATTENTION_EN;
        public String SUBMIT_PAY_NOTE_ATTENTION;
        public String SUBMIT_PAY_NOTE_ATTENTION_EN;

        public String getOFF_LINE_ATTENTION() {
            return OFF_LINE_ATTENTION;
        }

        public String getOFF_LINE_ATTENTION_EN() {
            return OFF_LINE_ATTENTION_EN;
        }

        public String getORDER_ACCEPT_ATTENTION() {
            return ORDER_ACCEPT_ATTENTION;
        }

        public String getORDER_ACCEPT_ATTENTION_EN() {
            return ORDER_ACCEPT_ATTENTION_EN;
        }

        public String getSUBMIT_PAY_NOTE_ATTENTION() {
            return SUBMIT_PAY_NOTE_ATTENTION;
        }

        public String getSUBMIT_PAY_NOTE_ATTENTION_EN() {
            return SUBMIT_PAY_NOTE_ATTENTION_EN;
        }

        public void setOFF_LINE_ATTENTION(String OFF_LINE_ATTENTION) {
            this.OFF_LINE_ATTENTION = OFF_LINE_ATTENTION;
        }

        public void setOFF_LINE_ATTENTION_EN(String OFF_LINE_ATTENTION_EN) {
            this.OFF_LINE_ATTENTION_EN = OFF_LINE_ATTENTION_EN;
        }

        public void setORDER_ACCEPT_ATTENTION(String ORDER_ACCEPT_ATTENTION) {
            this.ORDER_ACCEPT_ATTENTION = ORDER_ACCEPT_ATTENTION;
        }

        public void setORDER_ACCEPT_ATTENTION_EN(String ORDER_ACCEPT_ATTENTION_EN) {
            this.ORDER_ACCEPT_ATTENTION_EN = ORDER_ACCEPT_ATTENTION_EN;
        }

        public void setSUBMIT_PAY_NOTE_ATTENTION(String SUBMIT_PAY_NOTE_ATTENTION) {
            this.SUBMIT_PAY_NOTE_ATTENTION = SUBMIT_PAY_NOTE_ATTENTION;
        }

        public void setSUBMIT_PAY_NOTE_ATTENTION_EN(String SUBMIT_PAY_NOTE_ATTENTION_EN) {
            this.SUBMIT_PAY_NOTE_ATTENTION_EN = SUBMIT_PAY_NOTE_ATTENTION_EN;
        }
    }

    /**
     * Pairs an accountType code with its desc text. Unlike the other list beans it has getters
     * only and no sort value, so its values are assigned through the public fields, and its order
     * is the order of the list that holds it.
     */
    public static class AccountTypeListBean implements Serializable {

        public static final long serialVersionUID = 2797216830667718498L;
        public String accountType;
        public String desc;

        public String getAccountType() {
            return accountType;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * One currency entry. The two amount limits are stored as text rather than numbers, and unlike
     * the other fields they have getters but no setters.
     */
    public static class CurrencyListBean implements Serializable {

        public static final long serialVersionUID = 2797216830667718498L;
        /**
         * 币种id
         */
        public String currency;
        /**
         * 币种英文名
         */
        public String currencyEnName;
        /**
         * 币种中文名
         */
        public String currencyName;
        /**
         * 币种简称
         */
        public String currencySimpleName;
        /**
         * 排序值
         */
        public int sort;
        /**
         * 币种支持的最大额度
         */
        public String supportMaxAmount;
        /**
         * 币种支持的最小额度
         */
        public String supportMinAmount;

        public String getCurrency() {
            return currency;
        }

        public String getCurrencyEnName() {
            return currencyEnName;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public String getCurrencySimpleName() {
            return currencySimpleName;
        }

        /**
         * Returns the raw sort value. This bean does not implement Comparable, so ordering a
         * currency list needs an explicit comparator over getSort.
         */
        public int getSort() {
            return sort;
        }

        /**
         * Returns the limit as stored text, so compare limits numerically, for example with
         * BigDecimal. String comparison gets the order wrong: "900".compareTo("1000") is positive
         * because '9' sorts after '1', yet 900 is below 1000.
         */
        public String getSupportMaxAmount() {
            return supportMaxAmount;
        }

        /**
         * Same text form as the maximum; null is the default when nothing was assigned and is not
         * the same as "0".
         */
        public String getSupportMinAmount() {
            return supportMinAmount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCurrencyEnName(String currencyEnName) {
            this.currencyEnName = currencyEnName;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public void setCurrencySimpleName(String currencySimpleName) {
            this.currencySimpleName = currencySimpleName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One bank entry, made of a code, a display name, a logo location and a sort value, each set
     * on its own with no validation.
     */
    public static class OnlineSupportListBean implements Serializable {

        public static final long serialVersionUID = 2797216830667718498L;
        /**
         * 银行码
         */
        public String bankCode;
        /**
         * 银行名称
         */
        public String bankName;
        /**
         * 银行logoUrl
         */
        public String bankUrl;
        /**
         * 排序值
         */
        public int sort;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        /**
         * Returns the logo location as a plain String and null when nothing was set; fetching or
         * showing the image is left to the caller.
         */
        public String getBankUrl() {
            return bankUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankUrl(String bankUrl) {
            this.bankUrl = bankUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Maps the relationship code, ration, to two display strings, desc and enDesc, plus a sort
     * value. Nothing indexes the list by code, so finding an entry means scanning it.
     */
    public static class PayerRationListBean implements Serializable {

        public static final long serialVersionUID = 2797216830667718498L;
        /**
         * 付款人关系中文显示
         */
        public String desc;
        /**
         * 付款人关系英文显示
         */
        public String enDesc;
        /**
         * 付款人关系code
         */
        public String ration;
        /**
         * 排序值
         */
        public int sort;

        public String getDesc() {
            return desc;
        }

        public String getEnDesc() {
            return enDesc;
        }

        /**
         * The code to send or match on, as opposed to desc and enDesc, which are display text.
         */
        public String getRation() {
            return ration;
        }

        public int getSort() {
            return sort;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnDesc(String enDesc) {
            this.enDesc = enDesc;
        }

        public void setRation(String ration) {
            this.ration = ration;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One option of the tuitionType list, holding the code, its two descriptions and a sort value.
     */
    public static class TuitionTypeListBean implements Serializable {

        public static final long serialVersionUID = 2797216830667718498L;
        /**
         * 排序值
         */
        public int sort;
        /**
         * 订单类型
         */
        public String tuitionType;
        /**
         * 订单类型中文描述
         */
        public String tuitionTypeDesc;
        /**
         * 订单类型英文描述
         */
        public String tuitionTypeEnDesc;

        public int getSort() {
            return sort;
        }

        /**
         * Returns the code itself; the display strings come from getTuitionTypeDesc and
         * getTuitionTypeEnDesc.
         */
        public String getTuitionType() {
            return tuitionType;
        }

        public String getTuitionTypeDesc() {
            return tuitionTypeDesc;
        }

        public String getTuitionTypeEnDesc() {
            return tuitionTypeEnDesc;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTuitionType(String tuitionType) {
            this.tuitionType = tuitionType;
        }

        public void setTuitionTypeDesc(String tuitionTypeDesc) {
            this.tuitionTypeDesc = tuitionTypeDesc;
        }

        public void setTuitionTypeEnDesc(String tuitionTypeEnDesc) {
            this.tuitionTypeEnDesc = tuitionTypeEnDesc;
        }
    }
}
