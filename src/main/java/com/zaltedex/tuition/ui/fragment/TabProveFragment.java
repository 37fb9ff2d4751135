/*
 * Shows which kinds of supporting documents are attached to one study-abroad record and lets the
 * user open the editor for them. initView reads the record id from the fragment arguments, and
 * updateEnclosureStatus supplies the threeCode value and the attachment flags. clickEdit passes
 * along the last threeCode it received. Each row uses one of two text, color and weight styles,
 * depending on whether its documents are present.
 */
package com.zaltedex.tuition.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.annotation.BindPresenter;
import app.presenter.AbroadAuditPresenter;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpFragment;
import com.zaltedex.tuition.entity.EnclosureBean;
import com.zaltedex.tuition.ui.activity.payfees.EditVerificationActivity;

@BindPresenter(P = AbroadAuditPresenter.class)
public class TabProveFragment extends MvpFragment<AbroadAuditPresenter> {
    @BindView(R.id.tv_student)
    public TextView tvStudent;
    @BindView(R.id.rl_iform)
    public RelativeLayout rlIform;
    @BindView(R.id.tv_i20)
    public TextView tvI20;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.tv_offer)
    public TextView tvOffer;
    @BindView(R.id.tv_others)
    public TextView tvOthers;
    @BindView(R.id.edit_prove)
    public TextView editProve;

    public String studyAbroadId;
    public String threeCode;

    @Override
    public void initView() {
        // Arguments are optional. Without them studyAbroadId stays null, and clickEdit passes
        // null.
        Bundle arguments = getArguments();
        if(arguments != null){
            studyAbroadId = arguments.getString("studyAbroadId");
        }
    }

    @OnClick(R.id.edit_prove)
    public void clickEdit() {
        Intent intent = new Intent(getActivity(), EditVerificationActivity.class);
        intent.putExtra("studyAbroadId", studyAbroadId);
        // This screen always opens the editor with isEdit set to true.
        intent.putExtra("isEdit", true);
        intent.putExtra("threeCode", threeCode);
        startActivity(intent);
    }

    /**
     * Writes to the bound TextViews and calls getResources, so it must run after the view is bound
     * while the fragment is attached. threeCode is stored first so a later clickEdit uses it.
     */
    public void updateEnclosureStatus(EnclosureBean enclosure, String threeCode) {
        this.threeCode = threeCode;
        // Present documents get the added text, color_333333 and normal weight; missing ones get
        // the unadd text, color_0285F0 and bold. Every row below uses the same pair of styles.
        if (enclosure.isHasPaymentInstructions()) {
            tvNote.setText(R.string.added);
            tvNote.setTextColor(getResources().getColor(R.color.color_333333));
            tvNote.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvNote.setText(R.string.unadd);
            tvNote.setTextColor(getResources().getColor(R.color.color_0285F0));
            tvNote.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (enclosure.isHasOffers()) {
            tvOffer.setText(R.string.added);
            tvOffer.setTextColor(getResources().getColor(R.color.color_333333));
            tvOffer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvOffer.setText(R.string.unadd);
            tvOffer.setTextColor(getResources().getColor(R.color.color_0285F0));
            tvOffer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // The student row counts as added when any one of identity card, household register or
        // passport is present; a passport alone is enough.
        if (enclosure.isHasIdentityCards() || enclosure.isHashouseholdRegisters() || enclosure.isHasPassports()) {
            tvStudent.setText(R.string.added);
            tvStudent.setTextColor(getResources().getColor(R.color.color_333333));
            tvStudent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvStudent.setText(R.string.unadd);
            tvStudent.setTextColor(getResources().getColor(R.color.color_0285F0));
            tvStudent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (enclosure.isHasOthers()) {
            tvOthers.setText(R.string.added);
            tvOthers.setTextColor(getResources().getColor(R.color.color_333333));
            tvOthers.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvOthers.setText(R.string.unadd);
            tvOthers.setTextColor(getResources().getColor(R.color.color_0285F0));
            tvOthers.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // The I-20 row is shown only when threeCode equals "USA" exactly. The literal is the
        // receiver, so a null code is handled. Otherwise the row is hidden and its text is left
        // unchanged.
        if("USA".equals(threeCode)){
            rlIform.setVisibility(View.VISIBLE);
            if (enclosure.isHasI20s()) {
                tvI20.setText(R.string.added);
                tvI20.setTextColor(getResources().getColor(R.color.color_333333));
                tvI20.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                tvI20.setText(R.string.unadd);
                tvI20.setTextColor(getResources().getColor(R.color.color_0285F0));
                tvI20.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }else{
            rlIform.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_valid_certificate;
    }
}
