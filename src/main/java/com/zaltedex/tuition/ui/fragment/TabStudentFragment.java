/*
 * Shows a student's names, identity number, phone, email and student number on a tab, and opens
 * the student editor. showStudent fills the views and keeps the bean. clickEdit later sends that
 * bean together with the record id that initView read.
 */
package com.zaltedex.tuition.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.annotation.BindPresenter;
import app.presenter.AbroadAuditPresenter;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpFragment;
import com.zaltedex.tuition.entity.StudentBean;
import com.zaltedex.tuition.ui.activity.payfees.AddStuInfoActivity;

@BindPresenter(P = AbroadAuditPresenter.class)
public class TabStudentFragment extends MvpFragment<AbroadAuditPresenter> {
  @BindView(R.id.edit_stuinfo)
  public TextView editStuinfo;
  @BindView(R.id.tv_chinese_name)
  public TextView tvChineseName;
  @BindView(R.id.tv_english_name)
  public TextView tvEnglishName;
  @BindView(R.id.tv_idcard_num)
  public TextView tvIdcardNum;
  @BindView(R.id.tv_phone)
  public TextView tvPhone;
  @BindView(R.id.tv_email)
  public TextView tvEmail;
  @BindView(R.id.tv_stuid)
  public TextView tvStuid;

  public StudentBean student;
  public String studyAbroadId;

  @Override
  public int getLayoutId() {
    return R.layout.tab_student_info;
  }

  @Override
  public void initView() {
    // Requires arguments to be set, or getArguments() returns null and this throws; a missing key
    // gives a null id.
    studyAbroadId = getArguments().getString("studyAbroadId");
  }

  public static TabStudentFragment newInstance(StudentBean bundleData) {
    TabStudentFragment ret = new TabStudentFragment();
    Bundle aBundle = new Bundle();
    // putSerializable only compiles because StudentBean is Serializable.
    aBundle.putSerializable("stuInfo", bundleData);
    ret.setArguments(aBundle);
    return ret;
  }

  public void showStudent(StudentBean bean) {
    // Kept for clickEdit, which sends null if no student was shown yet.
    this.student = bean;
    tvChineseName.setText(bean.getNameCn());
    tvEnglishName.setText(bean.getNameEn());
    tvIdcardNum.setText(bean.getIdentityNo());
    tvPhone.setText(bean.getTelNo());
    tvEmail.setText(bean.getEmail());
    tvStuid.setText(bean.getStudentNo());
  }

  @OnClick(R.id.edit_stuinfo)
  public void clickEdit() {
    // Sends the bean from the last showStudent, an isEdit flag set to true and the record id to
    // AddStuInfoActivity.
    Intent intent = new Intent(getActivity(), AddStuInfoActivity.class);
    intent.putExtra("studentInfo", student);
    intent.putExtra("isEdit", true);
    intent.putExtra("studyAbroadId", studyAbroadId);
    startActivity(intent);
  }
}
