/*
 * Shows study-abroad records in a RecyclerView, one row per StudyAbroadDisplaysBean.
 * setDisplayList replaces the backing list and triggers a full redraw. onCreateViewHolder inflates
 * item_studyabroad into a ViewHolder whose fields ButterKnife fills. onBindViewHolder copies
 * student and school details into the row, styles the action button by the school's completion
 * flag, and routes row and button clicks to the OnItemClickListener.
 */
package com.zaltedex.tuition.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.StudyAbroadListResponse;

import java.util.List;

/**
 * 留学办手续
 */
public class AbroadRecordListAdapter extends RecyclerView.Adapter<AbroadRecordListAdapter.ViewHolder> {

    public Context context;

    /**
     * The adapter keeps the caller's list reference, so later edits the caller makes to that list
     * are shown only after a notify call.
     */
    public List<StudyAbroadListResponse.StudyAbroadDisplaysBean> displayList;
    public OnItemClickListener itemClickListener;

    /**
     * Passing null gives an empty list, since getItemCount reports zero for null.
     */
    public void setDisplayList(List<StudyAbroadListResponse.StudyAbroadDisplaysBean> displayList) {
        this.displayList = displayList;
        super.notifyDataSetChanged();
    }

    public AbroadRecordListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return displayList == null ? 0 : displayList.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching the row to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_studyabroad, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bean must carry non-null student and school displays, because the getters below are
        // chained without checks.
        StudyAbroadListResponse.StudyAbroadDisplaysBean studyAbroadDisplaysBean = displayList.get(position);
        holder.tvName.setText(studyAbroadDisplaysBean.getStudentDisplay().getNameCn());
        holder.tvIdcardNum.setText(studyAbroadDisplaysBean.getStudentDisplay().getIdentityNo());
        holder.tvEnglishName.setText(studyAbroadDisplaysBean.getSchoolDisplay().getName());
        holder.tvChineseName.setText(studyAbroadDisplaysBean.getSchoolDisplay().getNameChn());
        // Glide loads the logo asynchronously into the ImageView and replaces whatever image a
        // recycled row was showing.
        Glide.with(context).load(studyAbroadDisplaysBean.getSchoolDisplay().getLogoPath()).into(holder.ivCountryIcon);

        // Both branches set text and background, so a recycled row never keeps the other state's
        // look: completed schools get pay_fees_once on blue_btn_bg, and all others get
        // supplement_info on yellow_btn_bg.
        if (studyAbroadDisplaysBean.getSchoolDisplay().isCompleted()) {
            holder.btnAction.setText(R.string.pay_fees_once);
            holder.btnAction.setBackgroundResource(R.drawable.blue_btn_bg);
        } else {
            holder.btnAction.setText(R.string.supplement_info);
            holder.btnAction.setBackgroundResource(R.drawable.yellow_btn_bg);
        }

        // Listeners are re-created on every bind and capture this row's bean and its position at
        // bind time; itemClickListener is read when the tap happens, not when the row is bound.
        holder.btnAction.setOnClickListener(view -> {
            itemClickListener.onItemChildClick(view, studyAbroadDisplaysBean, position);
        });

        // Taps on the rest of the row go to onItemClick, while taps on the button go to
        // onItemChildClick.
        holder.itemView.setOnClickListener(view -> {
            itemClickListener.onItemClick(view, studyAbroadDisplaysBean, position);
        });
    }

    /**
     * The holder is static, so it holds no adapter reference; ButterKnife.bind fills the annotated
     * fields through AbroadRecordListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_idcard_num)
        public TextView tvIdcardNum;
        @BindView(R.id.rl_stuinfo)
        public RelativeLayout rlStuinfo;
        @BindView(R.id.iv_country_icon)
        public ImageView ivCountryIcon;
        @BindView(R.id.tv_english_name)
        public TextView tvEnglishName;
        @BindView(R.id.tv_chinese_name)
        public TextView tvChineseName;
        @BindView(R.id.btn_action)
        public Button btnAction;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, StudyAbroadListResponse.StudyAbroadDisplaysBean data, int position);

        void onItemChildClick(View view, StudyAbroadListResponse.StudyAbroadDisplaysBean data, int position);
    }
}
