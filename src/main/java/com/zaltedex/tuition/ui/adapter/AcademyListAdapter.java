/*
 * Lists SchoolBean items through BaseRecyclerViewAdapter, inflating item_academy_list for each
 * row. convert writes the school's Chinese name and its other name and loads its logo into an
 * AcademyListHolder, and it shows the arrow when the adapter was built with showArrow.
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
import com.zaltedex.tuition.entity.SchoolBean;

public class AcademyListAdapter extends BaseRecyclerViewAdapter<SchoolBean, AcademyListAdapter.AcademyListHolder> {

    public Context context;

    /**
     * Fixed at construction, so every row in one adapter gets the same setting.
     */
    public boolean showArrow;

    public AcademyListAdapter(Context context, boolean showArrow) {
        super(R.layout.item_academy_list);
        this.context = context;
        this.showArrow = showArrow;
    }

    @Override
    public void convert(@NonNull AcademyListHolder helper, SchoolBean item) {
        // For example, nameChn "A" and name "B" give "A B"; a null name appends the text "null".
        StringBuffer sb = new StringBuffer();
        sb.append(item.getNameChn());
        sb.append(" ");
        sb.append(item.getName());
        helper.tvSchoolName.setText(sb);
        Glide.with(context).load(item.getLogoPath()).into(helper.ivSchoolIcon);

        // The arrow is only ever made visible, never hidden, so with showArrow false it keeps the
        // visibility declared in the layout.
        if (showArrow) helper.ivArrow.setVisibility(View.VISIBLE);
    }

    public class AcademyListHolder extends BaseViewHolder {

        @BindView(R.id.iv_school_icon)
       public ImageView ivSchoolIcon;

        @BindView(R.id.tv_school_name)
       public TextView tvSchoolName;

        @BindView(R.id.iv_arrow)
       public ImageView ivArrow;

        public AcademyListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
