/*
 * Shows ForeignNews items as rows of the item_home_news layout, each with an icon and a title.
 * convert fills a recycled NewsHolder whose views ButterKnife found in its constructor.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.bean.ForeignNews;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltedex.tuition.R;

public class HomeNewsAdapter extends BaseRecyclerViewAdapter<ForeignNews,HomeNewsAdapter.NewsHolder> {

    public HomeNewsAdapter() {
        super(R.layout.item_home_news);
    }

    @Override
    public void convert(@NonNull NewsHolder helper, ForeignNews item) {

        // The item's icon is a drawable resource id set as the view's background; an id of 0
        // removes the background.
        helper.ivNewsThumb.setBackgroundResource(item.getNewsIcon());
        // An empty title clears the text, so a recycled row does not keep the previous item's
        // title.
        if (!TextUtils.isEmpty(item.getTitle())){
            helper.tvNewsTitle.setText(item.getTitle());
        } else {
            helper.tvNewsTitle.setText("");
        }


    }


    public class NewsHolder extends BaseViewHolder{
        @BindView(R.id.iv_news_thumb)
        public ImageView ivNewsThumb;
        @BindView(R.id.tv_news_title)
        public TextView tvNewsTitle;
        public NewsHolder(View view) {
            super(view);
            // Fills ivNewsThumb and tvNewsTitle, which convert reads for every row.
            ButterKnife.bind(this,view);

        }

    }
}
