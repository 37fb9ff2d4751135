/*
 * BaseResp carrying a rate quote: merchant charge fee, foreign enough fee, real-time rate and
 * payable amount. All are unparsed strings returned as set.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class QueryPayRateResponse extends BaseResp {

    public String merchantChargeFee;
    public String foreignEnoughFee;
    public String realTimeRate;
    /**
     * Spelled paybleAmount here but payableAmount in OrderAmountInfoBean. Copying between the two
     * needs this field mapped by hand, and any mapping by name treats them as different fields.
     */
    public String paybleAmount;

    public String getForeignEnoughFee() {
        return foreignEnoughFee;
    }

    public String getMerchantChargeFee() {
        return merchantChargeFee;
    }

    public String getPaybleAmount() {
        return paybleAmount;
    }

    public String getRealTimeRate() {
        return realTimeRate;
    }

    public void setForeignEnoughFee(String foreignEnoughFee) {
        this.foreignEnoughFee = foreignEnoughFee;
    }

    public void setMerchantChargeFee(String merchantChargeFee) {
        this.merchantChargeFee = merchantChargeFee;
    }

    public void setPaybleAmount(String paybleAmount) {
        this.paybleAmount = paybleAmount;
    }

    public void setRealTimeRate(String realTimeRate) {
        this.realTimeRate = realTimeRate;
    }
}
