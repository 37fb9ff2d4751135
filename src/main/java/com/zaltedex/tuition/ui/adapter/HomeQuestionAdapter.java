/*
 * Shows QuestionRespone items as rows of the item_home_question layout, each with a title over an
 * image. convert fills a recycled QuestionHolder whose views ButterKnife found in its constructor.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.QuestionRespone;

public class HomeQuestionAdapter extends BaseRecyclerViewAdapter<QuestionRespone,HomeQuestionAdapter.QuestionHolder> {


    public HomeQuestionAdapter() {
        super(R.layout.item_home_question);
    }

    @Override
    public void convert(@NonNull QuestionHolder helper, QuestionRespone item) {
        // An empty title clears the text, so a recycled row does not keep the previous item's
        // title.
        if (!TextUtils.isEmpty(item.getQuestionTitle())){
            helper.tvQuestionTitle.setText(item.getQuestionTitle());
        } else {
            helper.tvQuestionTitle.setText("");
        }

        // The image comes from a drawable resource id carried by the item and is set on every
        // bind, so a recycled row never keeps the earlier item's picture.
        helper.ivBg.setImageResource(item.getIvBgId());
    }


    public class QuestionHolder extends BaseViewHolder{
        @BindView(R.id.iv_bg)
        public ImageView ivBg;
        @BindView(R.id.tv_question_title)
        public TextView tvQuestionTitle;
        public QuestionHolder(View view) {
            super(view);
            // Fills ivBg and tvQuestionTitle, which convert reads for every row.
            ButterKnife.bind(this,view);

        }

    }
}
