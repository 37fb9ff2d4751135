/*
 * Handles a verification code step through HttpApiModel, resending the code and submitting it,
 * with results sent to a SubmitCodeView. Both calls take a ResendCodeRequest and use a
 * ResponseCallback bound to the view's activity as a BaseActivity. Successful bodies are parsed
 * with the shared Gson and forwarded only while the view is not null.
 */
package app.presenter;

import app.annotation.BindPresenter;
import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.model.HttpApiModel;
import app.presenter.view.SubmitCodeView;
import app.util.GsonHolder;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.ResendCodeRequest;
import com.zaltedex.tuition.entity.SubmitCodeResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class VerifyCodePresenter extends BasePresenter<SubmitCodeView, HttpApiModel>{
    /**
     * Resend does not call showLoading, and its BaseResp reply goes to view.onError.
     */
    public void resendVerifyCode(ResendCodeRequest request) {
        model.request(request, ApiUrls.RESEND_CAPTCHA, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                BaseResp response = GsonHolder.getGson().fromJson(result, BaseResp.class);
                if (view != null) view.onError(response);
            }
        });
    }

    /**
     * Submitting posts to SUBMIT_SIGN_PAY after showing loading, and a parsed SubmitCodeResponse
     * goes to onSubmitCode.
     */
    public void submitVerifyCode(ResendCodeRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.SUBMIT_SIGN_PAY, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                SubmitCodeResponse response = GsonHolder.getGson().fromJson(result, SubmitCodeResponse.class);
                if (view != null) view.onSubmitCode(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the base handler runs first, then onComplete is called instead of
                // onSubmitCode, so the view gets no response object; resend has no such override.
                super.onError(call, e, id);
                if (view != null) view.onComplete();
            }
        });
    }
}
