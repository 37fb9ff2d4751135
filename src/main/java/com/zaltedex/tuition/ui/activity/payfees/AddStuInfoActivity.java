/*
 * Collects a student's personal details and submits them through the presenter, either as a new
 * entry or as an edit of an existing student. initView reads the intent extras, and in edit mode
 * it prefills the form from a serialized StudentBean and locks the name and ID fields. clickNext
 * builds an AddStuInRequest from the fields and the two ids, and the result comes back in
 * onAddStuInfo. That callback finishes the screen in edit mode, or opens EditVerificationActivity
 * for a new entry. A Flag event, such as the one CheckAccountActivity posts, closes the screen
 * through onFinishEvent.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.UserPrefs;
import app.user.state.Flag;
import app.annotation.BindPresenter;
import app.presenter.AddStudentPresenter;
import app.presenter.view.AddStuInfoView;
import app.util2.InputStateManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AddStuInRequest;
import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.StudentBean;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.StepView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 留学生填写信息页面
 */
@BindPresenter(P = AddStudentPresenter.class)
public class AddStuInfoActivity extends MvpActivity<AddStudentPresenter> implements AddStuInfoView {
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.et_chinese_name)
    public EditText etChineseName;
    @BindView(R.id.et_english_name)
    public EditText etEnglishName;
    @BindView(R.id.et_idcard)
    public EditText etIdcard;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.et_stuid)
    public EditText etStuid;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.step_view)
    public StepView stepView;
    @BindView(R.id.frame)
    public RelativeLayout frame;
    @BindView(R.id.editframe)
    public RelativeLayout editframe;

    /**
     * studyAbroadId comes from the intent. studentId is set only in edit mode when a StudentBean
     * is supplied, so it stays null on a new entry. Both ids go into every request.
     */
    public String studyAbroadId,studentId;
    /**
     * Read from the "isEdit" extra and false when absent; it skips the ID card check and picks
     * finish over navigation after success.
     */
    public boolean isEdit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stuinfo);
        titleBar.setActivity(this).setTheme(CommonTitleBar.THEME.THEME_0285F0).setTitleResource(R.string.fill_stud_info);
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        // In edit mode the ID field is disabled and prefilled, so the format check is skipped. New
        // entries must pass StringUtils.isIdCard on the trimmed text. The fields below are sent as
        // typed, without trimming.
        if(!isEdit&&!StringUtils.isIdCard(etIdcard.getText().toString().trim())){
            ToastUtils.show(this, getString(R.string.idcard_illegal));
            return;
        }
        AddStuInRequest request = new AddStuInRequest();
        request.setNameCn(etChineseName.getText().toString());
        request.setNameEn(etEnglishName.getText().toString());
        request.setIdentityNo(etIdcard.getText().toString());
        request.setTelNo(etPhone.getText().toString());
        request.setEmail(etEmail.getText().toString());
        request.setStudentNo(etStuid.getText().toString());
        request.setStudyAbroadId(studyAbroadId);
        request.setStudentId(studentId);
        // The outcome arrives asynchronously in onAddStuInfo.
        presenter.addStudent(request);
    }

    @Override
    public void initView() {
        stepView.setSteps(1);
        // Only these four fields are registered with the manager alongside btnNext; email and
        // student number are not.
        InputStateManager etInputStateManager = new InputStateManager(this, btnNext);
        etInputStateManager.addInput(etChineseName);
        etInputStateManager.addInput(etEnglishName);
        etInputStateManager.addInput(etIdcard);
        etInputStateManager.addInput(etPhone);

        studyAbroadId=getIntent().getStringExtra("studyAbroadId");
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        // If isEdit is true but no StudentBean came with the intent, the add layout stays in place
        // and studentId remains null.
        if(isEdit){
            StudentBean studentInfo= (StudentBean) getIntent().getSerializableExtra("studentInfo");
            if(studentInfo!=null){
                studentId=studentInfo.getStudentId();

                // Swaps the add layout for the edit layout and relabels the button as a
                // confirmation.
                frame.setVisibility(View.GONE);
                editframe.setVisibility(View.VISIBLE);
                btnNext.setText(R.string.confirm);

                // Name and ID cannot be changed in edit mode, and they are greyed to show it.
                etChineseName.setEnabled(false);
                etIdcard.setEnabled(false);
                etChineseName.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
                etIdcard.setTextColor(ContextCompat.getColor(this,R.color.color_999999));

                etChineseName.setText(studentInfo.getNameCn());
                etEnglishName.setText(studentInfo.getNameEn());
                etIdcard.setText(studentInfo.getIdentityNo());
                etPhone.setText(studentInfo.getTelNo());
                // Email and student number are written only when non-empty, which leaves any hint
                // text in place otherwise.
                if(!TextUtils.isEmpty(studentInfo.getEmail()))etEmail.setText(studentInfo.getEmail());
                if(!TextUtils.isEmpty(studentInfo.getStudentNo()))etStuid.setText(studentInfo.getStudentNo());
            }
        }

        etChineseName.requestFocus();

    }

    @Override
    public void onAddStuInfo(AddStuInfoResponse response) {
        // UI work is run on the main thread through runOnUiThread, whichever thread delivers the
        // callback.
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                ToastUtils.show(this, response.resultMessage);

                if (isEdit){
                    finish();
                }else {
                    // For a new entry, user_type is stored as true before moving on to
                    // verification.
                    UserPrefs.getInstance().putBoolean2("user_type", true);
                    Intent intent = new Intent(this, EditVerificationActivity.class);
                    intent.putExtra("studyAbroadId", response.getStudyAbroadId());
                    intent.putExtra("isEdit", false);
                    intent.putExtra("isCompleted", false);
                    // threeCode is passed on unchanged from this screen's own intent.
                    intent.putExtra("threeCode",getIntent().getStringExtra("threeCode"));
                    // This screen stays open underneath. It is closed later by a Flag event.
                    startActivity(intent);
                }

            } else {
                // On failure the server's error description is shown and the screen stays open.
                ToastUtils.show(this, response.errorCodeDes);
            }
        });

    }

    /**
     * The event's payload is not read, so any Flag delivered here closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag event) {
        finish();
    }
}
