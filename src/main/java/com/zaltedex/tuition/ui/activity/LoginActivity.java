/*
 * Signs the user in with a country code, a phone number and a verification code, working through
 * LoginPresenter and receiving its answers on the LoginView callbacks. The send button checks the
 * number and asks the presenter for a code; a 60-second countdown then blocks resending. The login
 * button checks the number again and sends a LoginRequest. A successful login stores the token,
 * masked mobile, uid and study-abroad flag in UserPrefs and records privacy acceptance. When the
 * screen was opened from the splash on first start, every way out leads to MainActivity, because
 * the splash has already finished itself.
 */
package com.zaltedex.tuition.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import app.config.AppConfig;
import app.config.IntentKeys;
import app.annotation.BindPresenter;
import app.presenter.LoginPresenter;
import app.presenter.view.LoginView;
import app.common.UserPrefs;
import app.util2.InputStateManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.LoginRequest;
import com.zaltedex.tuition.entity.LoginResponse;
import com.zaltedex.tuition.entity.SendVerifiCodeRequest;
import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.widget.WPCheckBox;

/**
 * @ClassName LoginActivity
 * @Description 登录页面
 */
@BindPresenter(P = LoginPresenter.class)
public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.status_bar_view)
    public View statusBarView;
    @BindView(R.id.ll_close)
    public RelativeLayout llClose;
    @BindView(R.id.tv_country_code)
    public TextView tvCountryCode;
    @BindView(R.id.etphone)
    public EditText etphone;
    @BindView(R.id.btn_send)
    public Button btnSend;
    @BindView(R.id.etcode)
    public EditText etcode;
    @BindView(R.id.tv_protocol)
    public TextView tvProtocol;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.checkbox)
    public WPCheckBox checkbox;
    @BindView(R.id.rl_protocol)
    public RelativeLayout rlProtocol;
    @BindView(R.id.tv_priprotocol)
    public TextView tvPriprotocol;
    @BindView(R.id.tv_skip)
    public TextView tvSkip;

    /**
     * Set from the initial_yingyb extra that the splash passes on first start.
     */
    public boolean initialStart;

    /**
     * Request code for CountryCodeActivity; only this value is matched in onActivityResult.
     */
    public static final int countryCodeRequestCode = 1001;


    public CountDownTimer countDownTimer;

    /**
     * Read once in onViewReady; it decides whether the policy checkbox appears and whether MobSDK
     * is told of the grant after login.
     */
    public boolean privacyAccepted;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.5f)
                .init();
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onViewReady() {
        String protocol1 = getString(R.string.login_privacy);
        String protocol2 = getString(R.string.login_privacy2);
        // The second string is tinted blue so it looks like a link, while the whole text view is
        // the tap target for the policy page.
        tvPriprotocol.setText(Html.fromHtml(protocol1 + "<font color='#2497F8'>" + protocol2 + "</font>"));

        String r1 = getString(R.string.login_protocol1);
        String r2 = getString(R.string.login_protocol2);
        tvProtocol.setText(Html.fromHtml(r1 + "<font color='#2497F8'>" + r2 + "</font>"));

        privacyAccepted = UserPrefs.getInstance().getBoolean("privacy_policy");
        InputStateManager s = new InputStateManager(this, btnLogin);
        s.addEditText(etphone);
        s.addEditText(etcode);
        // The checkbox joins the inputs tied to btnLogin only while the policy has not been
        // accepted; once accepted, its row stays as the layout sets it.
        if (!privacyAccepted) {
            rlProtocol.setVisibility(View.VISIBLE);
            checkbox.setCheckStatus(false);
            s.addCheckBox(checkbox);
            checkbox.setCheckable(true);
        }

        initialStart = getIntent().getBooleanExtra("initial_yingyb",false);
        if (initialStart) {
            tvSkip.setVisibility(View.VISIBLE);
        }

        // Counts down 60 seconds and ticks once a second; it is started only from onLoginError.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                btnSend.setTextColor(getResources().getColor(R.color.color_0285F0));
                btnSend.setText(R.string.resend_code);
                btnSend.setClickable(true);
            }

            @Override
            public void onTick(long millis) {
                // The button cannot be tapped while the countdown runs; onFinish makes it tappable
                // again.
                btnSend.setClickable(false);
                btnSend.setTextColor(getResources().getColor(R.color.color_B2B2B2));
                // The cast applies before the division, so millis becomes an int and is then cut
                // to whole seconds: 59400 ms shows 59.
                btnSend.setText(getString(R.string.after_resend_code,(int)millis / 1000));
            }
        };

        presenter.loadCountryCodes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. data is null when the picker is closed from its title
        // row, and the shown code then stays.
        if (countryCodeRequestCode == requestCode) {
            if (null != data) {
                tvCountryCode.setText(data.getStringExtra("code"));
            }
        }
    }

    @OnClick({R.id.ll_close, R.id.tv_skip})
    public void clickClose() {
        // There is no splash underneath, so MainActivity is started before this screen closes.
        if(initialStart) {
            Intent newIntent = new Intent(this, MainActivity.class);
            startActivity(newIntent);
        }
        finish();
    }

    @OnClick(R.id.tv_country_code)
    public void clickCode() {
        startActivityForResult(new Intent(this, CountryCodeActivity.class), countryCodeRequestCode);
    }

    @OnClick(R.id.btn_send)
    public void clickSendBtn() {
        // 手机号合规
        String www = etphone.getText().toString().trim();
        // An empty number, or one that fails the pattern for the chosen country code, ends with
        // the same prompt toast and no request is sent.
        if (TextUtils.isEmpty(www)) {
            ToastUtils.showRes(this, R.string.please_input_phone);
            return;
        }
        // +86 needs exactly 11 digits starting with 1. Any other code needs four or more digits
        // not starting with 0, so 0123 fails and 1234 passes.
        if ("+86".equals(tvCountryCode.getText().toString())) {
            if (!StringUtils.matches("(^1[0-9]{10}$)", www)) {
                ToastUtils.showRes(this, R.string.please_input_phone);
                return;
            }
        } else {
            if (!StringUtils.matches("(^[1-9][0-9]{3,}$)", www)) {
                ToastUtils.showRes(this, R.string.please_input_phone);
                return;
            }
        }

        SendVerifiCodeRequest verifiCodeRequest = new SendVerifiCodeRequest();
        verifiCodeRequest.setCountryCode(tvCountryCode.getText().toString());
        verifiCodeRequest.setLoginMobile(www);
        // The button is not disabled here; only the countdown's ticks block it.
        presenter.sendVerifyCode(verifiCodeRequest);
    }

    @OnClick(R.id.btn_login)
    public void clickLoginBtn() {
        // 手机号合规
        String www = etphone.getText().toString().trim();
        if (TextUtils.isEmpty(www)) {
            ToastUtils.showRes(this, R.string.please_input_phone);
            return;
        }

        // Same rules as clickSendBtn; the verification code is passed exactly as typed.
        if ("+86".equals(tvCountryCode.getText().toString())) {
            if (!StringUtils.matches("(^1[0-9]{10}$)", www)) {
                ToastUtils.showRes(this, R.string.please_input_phone);
                return;
            }
        } else {
            if (!StringUtils.matches("(^[1-9][0-9]{3,}$)", www)) {
                ToastUtils.showRes(this, R.string.please_input_phone);
                return;
            }
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setCountryCode(tvCountryCode.getText().toString());
        loginRequest.setLoginMobile(www);
        loginRequest.setVerificationCode(etcode.getText().toString());
        presenter.login(loginRequest);
    }

    @Override
    public void onLogin(LoginResponse loginResponse) {
        // The work runs on the UI thread whatever thread calls this method, because it touches
        // views and toasts.
        runOnUiThread(() -> {
            hideLoading();
            // Only the SUCCESS result code counts as a login; any other code shows errorCodeDes
            // and leaves the screen open.
            if(ResponseCode.SUCCESS.getCode().equals(loginResponse.resultCode)){
                ToastUtils.show(this,"登录成功");
                UserPrefs.getInstance().putString2("user_token",loginResponse.getUserToken());
                UserPrefs.getInstance().putString2("user_mobile",loginResponse.getLoginMobileMask());
                UserPrefs.getInstance().putString2("user_uid",loginResponse.getUid());
                UserPrefs.getInstance().putBoolean2("user_type",loginResponse.isHasStudyAbroad());
                // Runs before privacy_policy is stored, and acts only when privacyAccepted was
                // false at onViewReady, so MobSDK is told of the grant once.
                submitPrivacyPolicy();
                // From the next visit on, the policy checkbox is left out of the login inputs.
                UserPrefs.getInstance().putBoolean2("privacy_policy", true);

                // Same routing as clickClose: after a first-start login, go to MainActivity.
                if(initialStart) {
                    Intent newIntent = new Intent(this, MainActivity.class);
                    startActivity(newIntent);
                }
                finish();
            }else{
                ToastUtils.show(this,loginResponse.errorCodeDes);
            }
        });
    }

    private void submitPrivacyPolicy() {
        if (!privacyAccepted) {
            // Both callbacks are empty, so the outcome of the submission has no effect on this
            // screen.
            MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                @Override
                public void onComplete(Void data) {

                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        }
    }

    @Override
    public void onLoginError(BaseResp baseResp) {
        runOnUiThread(() -> {
            hideLoading();
            // A SUCCESS code here shows the message, moves focus to the code field and starts the
            // resend countdown. Any other code shows errorCodeDes and leaves resending possible.
            if(ResponseCode.SUCCESS.getCode().equals(baseResp.resultCode)){
                ToastUtils.show(this,baseResp.resultMessage);
                etcode.requestFocus();
                countDownTimer.start();
            }else{
                ToastUtils.show(this,baseResp.errorCodeDes);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != countDownTimer) {
            // Cancelled so that no further ticks touch the button after the activity is gone.
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.tv_protocol)
    public void onClickProtocol() {
        Intent intent = new Intent(getActivity(), ForeBrowserActivity.class);
        // Opens the service URL from AppConfig in the in-app browser; no title extra is passed, so
        // the page's own title is shown.
        intent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getServiceUrl());
        startActivity(intent);
    }

    @OnClick(R.id.tv_priprotocol)
    public void onClickPriotocol() {
        Intent intent = new Intent(getActivity(), ForeBrowserActivity.class);
        intent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getPolicyUrl());
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On first start, back goes to MainActivity, since the splash has already finished itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && initialStart) {
            Intent newIntent = new Intent(this, MainActivity.class);
            startActivity(newIntent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
