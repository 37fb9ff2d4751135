/*
 * Confirms an online payment with an SMS code. initData reads the order number and phone from the
 * intent, shows the phone and starts a 60-second countdown that keeps the resend link disabled. A
 * resend tap asks the presenter for a new code, and a success reply in onError restarts the
 * countdown. Once the code view reports complete, the code is submitted. onSubmitCode opens
 * PayResultActivity and closes this screen, or it clears the input and shows the error. onDestroy
 * cancels the timer, and a Flag event closes the screen.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import app.user.state.Flag;
import app.annotation.BindPresenter;
import app.presenter.VerifyCodePresenter;
import app.presenter.view.SubmitCodeView;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.ResendCodeRequest;
import com.zaltedex.tuition.entity.SubmitCodeResponse;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.VerificationCodeView;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@BindPresenter(P = VerifyCodePresenter.class)
public class VerifyPhoneActivity extends MvpActivity<VerifyCodePresenter> implements SubmitCodeView {

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.vercode_view)
    public VerificationCodeView vercodeView;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_sendcode)
    public TextView tvSendcode;

    /**
     * Taken from the intent and sent with every resend and submit request.
     */
    public String orderNo;

    public CountDownTimer countDownTimer;

    @Override
    public void initData() {
        orderNo = this.getIntent().getStringExtra("orderNo");
        String phone = this.getIntent().getStringExtra("phone");
        tvPhone.setText(getString(R.string.smscode_sent, phone));

        // Runs for 60000 ms with one tick per 1000 ms. Each tick keeps the link disabled and grey
        // and shows the remaining seconds.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendcode.setClickable(false);
                tvSendcode.setTextColor(getResources().getColor(R.color.color_B2B2B2));
                // The cast applies to millisUntilFinished before dividing: 59998 ms gives 59 and
                // 999 ms gives 0.
                tvSendcode.setText(getString(R.string.after_resend_code, (int) millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Restores the blue colour and clickability so the user can request a new code.
                tvSendcode.setTextColor(getResources().getColor(R.color.color_0285F0));
                tvSendcode.setText(R.string.resend_code);
                tvSendcode.setClickable(true);
            }
        };
        countDownTimer.start();

        // A resend request carries only the order number, with no captcha.
        tvSendcode.setOnClickListener(view -> {
            ResendCodeRequest request = new ResendCodeRequest();
            request.setOrderNo(orderNo);
            presenter.resendVerifyCode(request);
        });

        // Fires with the entered digits once the view reports complete, and the request carries
        // both the order number and the code.
        vercodeView.setOnCompleteListener(content -> {
            ResendCodeRequest request = new ResendCodeRequest();
            request.setOrderNo(orderNo);
            request.setCaptchaCode(content);
            presenter.submitVerifyCode(request);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        titleBar.setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setTitleResource(R.string.verify_phone);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers initData not having run, and cancelling stops ticks from touching
        // views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Any Flag event delivered on the main thread closes this screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag flag) {
        this.finish();
    }

    @Override
    public void onError(final BaseResp response) {
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                // Calling start again resets the countdown to the full 60 seconds.
                countDownTimer.start();
            } else {
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

    @Override
    public void onSubmitCode(final SubmitCodeResponse response) {
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                Intent intent = new Intent(VerifyPhoneActivity.this, PayResultActivity.class);
                // The response object travels as an extra, so SubmitCodeResponse must be
                // Serializable or Parcelable for this call to compile.
                intent.putExtra("resultOn", response);
                intent.putExtra("ISONLINE", true);
                startActivity(intent);
                // Finishing here keeps Back from returning to the code entry.
                finish();
            } else {
                // The entered digits are cleared so a new code can be typed from the start.
                vercodeView.clear();
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

    @Override
    public void onComplete() {
        runOnUiThread(() -> vercodeView.clear());
    }
}
