/*
 * Handles sign-in for a LoginView: sending a verification code, logging in and fetching the
 * country code list, all posted through HttpApiModel. The code and login calls show the loading
 * state and pass their parsed reply back to the view if it is still attached. The country query
 * instead stores the raw reply in UserPrefs and never touches the view after sending. It still
 * reads view.getActivity() to build its callback, so a view must be attached.
 */
package app.presenter;

import app.common.UserPrefs;
import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.LoginView;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.CountryCodeRequest;
import com.zaltedex.tuition.entity.CountryData;
import com.zaltedex.tuition.entity.CountryResponse;
import com.zaltedex.tuition.entity.LoginRequest;
import com.zaltedex.tuition.entity.LoginResponse;
import com.zaltedex.tuition.entity.SendVerifiCodeRequest;
import com.zaltedex.tuition.ui.base.BaseActivity;

import java.util.List;

import okhttp3.Call;

/**
 * login related presenter
 */
@BindPresenter(M = HttpApiModel.class)
public class LoginPresenter extends BasePresenter<LoginView, HttpApiModel> {

    /**
     * 发送验证码
     */
    public void sendVerifyCode(SendVerifiCodeRequest verifiCodeRequest) {
        view.showLoading();
        model.request(verifiCodeRequest, ApiUrls.SEND_VERIFICATION_CODE, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                // The body is parsed as LoginResponse but held as its BaseResp supertype and
                // handed to onLoginError.
                BaseResp response = GsonHolder.getGson().fromJson(responseBody, LoginResponse.class);
                if (view != null) view.onLoginError(response);
            }
        });
    }

    /**
     * 获取国家码列表
     */
    public void loadCountryCodes() {
        model.request(new CountryCodeRequest("VALID"), ApiUrls.COUNTRY_CODE_QUERY, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);

                CountryResponse obj = GsonHolder.getGson().fromJson(responseBody, CountryResponse.class);

                // 缓存
                if (ResponseCode.SUCCESS.getCode().equals(obj.resultCode)) {
                    List<CountryData> list = obj.codeList;
                    if (list != null && list.size() > 0) {
                        // The whole response body is stored under country_info, not only codeList,
                        // so it can be parsed again as CountryResponse.
                        UserPrefs.getInstance().putString2("country_info", responseBody);
                    }
                }
            }
        });
    }


    /**
     * 登录
     */
    public void login(LoginRequest loginRequest) {
        view.showLoading();
        model.request(loginRequest, ApiUrls.LOGIN, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                LoginResponse response = GsonHolder.getGson().fromJson(responseBody, LoginResponse.class);
                if (view != null) view.onLogin(response);
            }
        });
    }
}
