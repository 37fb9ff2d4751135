/*
 * Drives the card payment steps for a PaymentView: the card check, the authFour check, payment
 * submission and resending the verification code. Each step posts through HttpApiModel to its own
 * endpoint, and only checkCardBin and authFour show the loading state. All four build their
 * ResponseCallback from view.getActivity() before sending, so they need an attached view whose
 * activity is a BaseActivity. Parsed replies go to the view only if it is still attached when the
 * reply arrives, and the presenter keeps no state, so the order of the steps is left to the
 * caller.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.PaymentView;

import com.zaltedex.tuition.entity.AuthFourRequest;
import com.zaltedex.tuition.entity.AuthFourResponse;
import com.zaltedex.tuition.entity.CheckCardBinRequest;
import com.zaltedex.tuition.entity.CheckCardBinResponse;
import com.zaltedex.tuition.entity.OrderAcceptResponse;
import com.zaltedex.tuition.entity.ResendCodeRequest;
import com.zaltedex.tuition.entity.SubmitPayResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class CardPresenter extends BasePresenter<PaymentView, HttpApiModel> {
    /**
     * 校验用户的银行卡信息
     *
     * @param request 校验用户的银行卡信息
     */
    public void checkCardBin(CheckCardBinRequest request) {
        view.showLoading();
        // The CARD_VALIDATE reply is parsed as CheckCardBinResponse and passed on without any
        // check of its result code here.
        model.request(request, ApiUrls.CARD_VALIDATE, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                CheckCardBinResponse res = GsonHolder.getGson().fromJson(responseBody, CheckCardBinResponse.class);
                if (view != null) view.onCheckCardBin(res);
            }
        });
    }

    /**
     * 提交支付请求
     *
     * @param request 请求
     */
    public void submitPay(AuthFourRequest request) {
        // submitPay and authFour take the same AuthFourRequest but post to different endpoints.
        // Only authFour calls showLoading.
        model.request(request, ApiUrls.SUBMIT_PAY_INFO, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                SubmitPayResponse res = GsonHolder.getGson().fromJson(responseBody, SubmitPayResponse.class);
                // SubmitPayResponse goes to onSubmitPay only if the view is still attached.
                if (view != null) view.onSubmitPay(res);
            }
        });
    }

    /**
     * 验证四要素
     *
     * @param request 请求
     */
    public void authFour(AuthFourRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.AUC_FOUR, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                AuthFourResponse res = GsonHolder.getGson().fromJson(responseBody, AuthFourResponse.class);
                // A null view means detach() ran mid-request, and the reply is then dropped
                // without further handling.
                if (view != null) view.onAuthFour(res);
            }
        });
    }

    /**
     * 重发验证码
     *
     * @param request 请求
     */
    public void resendCode(ResendCodeRequest request) {
        // The resend goes to CONTINUE_PAY, shows no loading state and reads its reply as
        // OrderAcceptResponse. The view therefore receives it through onOrderAccept, the same
        // callback that PayRatePresenter.acceptOrder uses.
        model.request(request, ApiUrls.CONTINUE_PAY, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                OrderAcceptResponse res = GsonHolder.getGson().fromJson(responseBody, OrderAcceptResponse.class);
                if (view != null) view.onOrderAccept(res);
            }
        });
    }
}
