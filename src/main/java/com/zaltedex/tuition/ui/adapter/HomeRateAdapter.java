/*
 * Shows RateBean items as rows of the item_home_rate_view layout: a currency image loaded by
 * Glide, the currency name, a formatted rate label and an amount worth 100 times the rate. The
 * context given to the constructor serves both Glide and string lookup.
 */
package com.zaltedex.tuition.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util2.NumberUtils;
import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.RateBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class HomeRateAdapter extends BaseRecyclerViewAdapter<RateBean,HomeRateAdapter.RateHolder> {

    public Context context;

    public HomeRateAdapter(Context context) {
        super(R.layout.item_home_rate_view);
        this.context=context;
    }

    @Override
    public void convert(@NonNull RateHolder helper, RateBean item) {
        // Glide loads the image from the item's URL off the main thread and ties the request to
        // the stored context.
        Glide.with(context).load(item.getCurrencyUrl()).into(helper.ivBg);
        helper.tvQuestionTitle.setText(item.getCurrencyName());
        //币种对人民币
        helper.tvRateCny.setText(context.getString(R.string.count_rate0,item.getCurrency()));
        //金额计算
        if (item.getRealRate()!=0&&(NumberUtils.isDecimal(String.valueOf(item.getRealRate()))||NumberUtils.isInteger(String.valueOf(item.getRealRate())))){
            // The product is computed in BigDecimal; a rate of 0.123456 gives 12.3456, which the
            // "#.00" pattern rounds to two decimals as 12.35.
            BigDecimal aBigDecimal = new BigDecimal(item.getRealRate());
            BigDecimal bigDecimal = new BigDecimal("100");
            BigDecimal multiply = bigDecimal.multiply(aBigDecimal);
            // The pattern always prints two decimals without grouping, and drops the leading zero
            // below 1, so 0.4 shows as .40.
            DecimalFormat df = new DecimalFormat("#.00");
            helper.tvCnyAmount.setText(df.format(multiply));
        } else {
            // No amount to show: a recycled row must not keep another currency's.
            helper.tvCnyAmount.setText("");
        }
    }


    public static class RateHolder extends BaseViewHolder {
        @BindView(R.id.iv_bg)
        public ImageView ivBg;
        @BindView(R.id.tv_question_title)
        public TextView tvQuestionTitle;
        @BindView(R.id.tv_rate_cny)
        public TextView tvRateCny;
        @BindView(R.id.tv_cny_amount)
        public TextView tvCnyAmount;
        public RateHolder(View view) {
            super(view);
            // Fills all four fields, which convert reads for every row.
            ButterKnife.bind(this,view);

        }

    }
}
