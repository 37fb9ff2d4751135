/*
 * Groups three account calls for a CheckAccountView: adding a school, starting an account check
 * and fetching the check's result. All three post an AddAcademyRequest through the HttpApiModel,
 * and only addAccount shows the loading state. Each builds its ResponseCallback from
 * view.getActivity() at call time, so the view must be attached. Each delivers its parsed reply
 * only if the view is still attached when the reply arrives.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.CheckAccountView;

import com.zaltedex.tuition.entity.AddAcademyRequest;
import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.CheckAccountResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

/**
 * 添加学校和校验账户接口
 */
@BindPresenter(M = HttpApiModel.class)
public class AccountPresenter extends BasePresenter<CheckAccountView, HttpApiModel> {
    /**
     * 添加学校信息
     *
     * @param request 添加学校信息请求
     */
    public void addAccount(AddAcademyRequest request) {
        view.showLoading();
        // This uses the same endpoint and reply type as the school additions in AcademyPresenter
        // and AcademyInfoPresenter.
        model.request(request, ApiUrls.STUDY_ABROAD_SCHOOL, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                AddStuInfoResponse res = GsonHolder.getGson().fromJson(responseBody, AddStuInfoResponse.class);
                if (view != null) view.onAddStuInfo(res);
            }
        });
    }

    /**
     * 校验账户
     *
     * @param request
     */
    public void checkAccount(AddAcademyRequest request) {
        // Unlike addAccount, this does not call showLoading. The view must be attached before
        // calling.
        model.request(request, ApiUrls.ACCOUNT_CHECK, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                CheckAccountResponse res = GsonHolder.getGson().fromJson(responseBody, CheckAccountResponse.class);
                // checkAccount and verifyAccount both parse CheckAccountResponse but report
                // through different view methods; this one uses onCheckAccount.
                if (view != null) view.onCheckAccount(res);
            }
        });
    }


    /**
     * 查询账户校验结果
     *
     * @param request
     */
    public void verifyAccount(AddAcademyRequest request) {
        // This must also be called while a view is attached, because view.getActivity() is read
        // before the request is sent, and it shows no loading state.
        model.request(request, ApiUrls.ACCOUNT_CHECK_RESULT, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                CheckAccountResponse res = GsonHolder.getGson().fromJson(responseBody, CheckAccountResponse.class);
                // The check result reaches the view through onCheckAccountFailed.
                if (view != null) view.onCheckAccountFailed(res);
            }
        });
    }
}
