/*
 * Shows the user's saved bank cards as rows of item_select_account through
 * BaseRecyclerViewAdapter. For each LatestUserCardListBean, convert puts the payer name in one
 * text view and a formatted bank line in another, then loads the bank's image URL into the icon.
 */
package com.zaltedex.tuition.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.LatestUserCardListBean;

/**
 * 所有银行卡
 */
public class AccountSelectListAdapter extends BaseRecyclerViewAdapter<LatestUserCardListBean, AccountSelectListAdapter.AccountListHolder> {


    public Context context;

    public AccountSelectListAdapter(Context context) {
        super(R.layout.item_select_account);
        this.context = context;
    }

    @Override
    public void convert(@NonNull AccountListHolder helper, LatestUserCardListBean item) {
        helper.tvName.setText(item.payerName);
        // str1 is a format resource with two arguments, filled in order with the bank name and the
        // masked identity number.
        helper.tvBankName.setText(context.getString(R.string.str1, item.bankName, item.payerIdentNoMask));

        // Glide replaces any image left over from a recycled row.
        Glide.with(context).load(item.payerBankUrl).into(helper.icon);
    }

    /**
     * An inner, non-static holder whose fields ButterKnife fills through
     * AccountSelectListAdapter$AccountListHolder_ViewBinding.
     */
    public class AccountListHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
       public TextView tvName;

        @BindView(R.id.tv_bank_name)
       public TextView tvBankName;

        @BindView(R.id.icon)
       public ImageView icon;

        public AccountListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
