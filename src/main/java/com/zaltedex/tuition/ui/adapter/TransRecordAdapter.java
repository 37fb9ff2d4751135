/*
 * Fills one list row per transaction order. convert writes the order number, pay time and amount,
 * a state label coloured by pay status, and an icon and label by pay type, and it decides whether
 * the pay and delete buttons appear. The pay button opens a payment screen for online orders and a
 * detail screen otherwise, both given the order number. The delete button reports back through a
 * listener the caller registers. Rows use the item_trans_record layout, and their views are found
 * through the holder's ButterKnife binding.
 */
package com.zaltedex.tuition.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.IntentKeys;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.TransRecordListBean;
import com.zaltedex.tuition.enums.PayState;
import com.zaltedex.tuition.ui.activity.payfees.PaymentBankInfoActivity;
import com.zaltedex.tuition.ui.activity.transaction.TransRecordDetailActivity;

public class TransRecordAdapter extends BaseRecyclerViewAdapter<TransRecordListBean.OrderListBean, TransRecordAdapter.TransRecordViewHolder> {

    /**
     * The delete click handler calls this directly, so it must be set before any row showing a
     * delete button is tapped.
     */
    public OnItemDeleteListener onItemDeleteListener;
    /**
     * Supplies strings and colours, and starts the payment and detail screens.
     */
    public Context context;

    public TransRecordAdapter(Context context) {
        super(R.layout.item_trans_record);
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void convert(@NonNull TransRecordViewHolder holder, TransRecordListBean.OrderListBean item) {
        if (!TextUtils.isEmpty(item.getOrderNo())) {
            holder.tvOrdernum.setText(context.getText(R.string.order_num) + item.getOrderNo());
        }
        if (!TextUtils.isEmpty(item.getPayTime())) {
            holder.payTime.setText(item.getPayTime());
        } else {
            // No pay time yet: the row shows none rather than an earlier order's.
            holder.payTime.setText("");
        }

        // The currency name and amount are written only when both the payable amount and the
        // currency short name are non-empty; the amount shown is the foreign currency amount.
        if (!TextUtils.isEmpty(item.getPayableAmount()) && !TextUtils.isEmpty(item.getForeignCurrencySimpleName())) {
            holder.tvCurrencySimpleName.setText(item.getForeignCurrencySimpleName());
            holder.tvAmount.setText(item.getForeignCurrencyAmount());
        }
        // Cleared on every bind because only the offline top-up branch below fills it.
        holder.tvWaitPaidAmount.setText("");

        //设置交易状态
        holder.tvPayState.setText(item.getPayStatusDesc());
        //如果交易状态是待支付、支付中、已转账或补充支付显示红色
        if (PayState.WAITPAY.toString().equals(item.getPayStatus())
                || PayState.PAYING.toString().equals(item.getPayStatus())
                || PayState.TRANED.toString().equals(item.getPayStatus())
                || PayState.CONTINUEPAY.toString().equals(item.getPayStatus())) {
            holder.tvPayState.setTextColor(ContextCompat.getColor(context, R.color.color_FF3C30));
        }
        //如果交易状态是交易成功并且汇款状态为已收款显示蓝色
        else if (PayState.PAYFINISH.toString().equals(item.getPayStatus())
                && PayState.ARRIVAL_ACCOUNT.toString().equals(item.getShipStatus())) {
            // Blue needs both PAYFINISH status and ARRIVAL_ACCOUNT ship status; a finished order
            // in any other ship state falls through to grey.
            holder.tvPayState.setTextColor(ContextCompat.getColor(context, R.color.color_0285F0));
        }
        //显示灰色
        else {
            holder.tvPayState.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }
        /**
         * 根据支付方式，判断是否显示按钮
         */
        if ("ONLINE".equals(item.getPayType())) {
            holder.payType.setText(context.getText(R.string.online_pay));
            holder.ivIcon.setImageResource(R.mipmap.online_pay_icon);
            // With an empty pay status this branch leaves the button's visibility unchanged.
            if (!TextUtils.isEmpty(item.getPayStatus())) {
                if(PayState.WAITPAY.toString().equals(item.getPayStatus())){
                    holder.btnPay.setVisibility(View.VISIBLE);
                    holder.btnPay.setText(R.string.pay_immediate);
                }else{
                    holder.btnPay.setVisibility(View.GONE);
                }
            }
        } else {
            holder.ivIcon.setImageResource(R.mipmap.remit_icon);
            holder.payType.setText(context.getText(R.string.offline_pay));
            //如果交易状态是待支付状态，显示立即支付
            if (PayState.WAITPAY.toString().equals(item.getPayStatus())) {
                holder.btnPay.setVisibility(View.VISIBLE);
                holder.btnPay.setText(R.string.pay_immediate);
            } else if(PayState.CONTINUEPAY.toString().equals(item.getPayStatus())){//补充支付，
                holder.btnPay.setVisibility(View.VISIBLE);
                holder.btnPay.setText(R.string.pay_replenish);
                // Fills the already_pay text with the paid amount, so a top-up row shows what has
                // been paid so far.
                holder.tvWaitPaidAmount.setText(context.getString(R.string.already_pay,item.getPaidAmount()));
            } else {
                holder.btnPay.setVisibility(View.GONE);
            }
        }

        //判断是否显示删除按钮
        if (item.isCanDelete()) {
            holder.btnDel.setVisibility(View.VISIBLE);
            // The handler is set on each bind, so it captures this row's current item rather than
            // the item of an earlier use of the recycled view.
            holder.btnDel.setOnClickListener(view -> {
                onItemDeleteListener.onItemDelete(view, item);
            });
        } else {
            holder.btnDel.setVisibility(View.GONE);
        }

        // Set on every row, even when the button is hidden; the click rechecks the pay type from
        // the captured item.
        holder.btnPay.setOnClickListener(view -> {
            if ("ONLINE".equals(item.getPayType())) {//如果是在线支付，则进入支付页面
                Intent intent = new Intent(context, PaymentBankInfoActivity.class);
                intent.putExtra(IntentKeys.ORDER_NUM, item.getOrderNo());
                context.startActivity(intent);
            } else {//汇款方式，进入详情页
                Intent intent = new Intent(context, TransRecordDetailActivity.class);
                // Both screens receive the order number, but each under its own intent key.
                intent.putExtra(IntentKeys.TRANSRECORD_ID, item.getOrderNo());
                context.startActivity(intent);
            }

        });
    }

    /**
     * Stores the listener the delete button calls.
     */
    public void setOnItemClickListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {

        void onItemDelete(View view, TransRecordListBean.OrderListBean orderListBean);
    }

    public class TransRecordViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_ordernum)
        public TextView tvOrdernum;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;
        @BindView(R.id.rl_1)
        public RelativeLayout rl1;
        @BindView(R.id.pay_type)
        public TextView payType;
        @BindView(R.id.tv_pay_state)
        public TextView tvPayState;
        @BindView(R.id.rl_2)
        public RelativeLayout rl2;
        @BindView(R.id.pay_time)
        public TextView payTime;
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.btn_pay)
        public Button btnPay;
        @BindView(R.id.btn_del)
        public Button btnDel;
        @BindView(R.id.tv_currency_simpleName)
        public TextView tvCurrencySimpleName;
        @BindView(R.id.tv_waitPaidAmount)
        public TextView tvWaitPaidAmount;
        public TransRecordViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field before convert runs; an id missing from the row throws
            // here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
