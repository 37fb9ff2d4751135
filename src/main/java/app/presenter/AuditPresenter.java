/*
 * Sends study-abroad audit submissions and preview lookups for a PreviewInfoView. Both take an
 * AuditRequest and both show the loading state before posting through HttpApiModel. The two calls
 * differ only in endpoint and reply type: the audit reply is read as a plain BaseResp, and the
 * preview reply as PreviewInfoResponse. Each callback checks that the view is still attached
 * before delivering.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.PreviewInfoView;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.PreviewInfoResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

/**
 * 审核查询
 */
@BindPresenter(M = HttpApiModel.class)
public class AuditPresenter extends BasePresenter<PreviewInfoView, HttpApiModel> {

    /**
     * 留学审核
     *
     * @param request 请求
     */
    public void audit(AuditRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.STUDY_ABROAD_AUDIT, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                BaseResp res = GsonHolder.getGson().fromJson(responseBody, BaseResp.class);
                // The audit outcome is passed on through onError as the plain BaseResp, and its
                // result code is not examined here.
                if (view != null) view.onError(res);
            }
        });
    }

    /**
     * 查询审核信息
     *
     * @param request 请求
     */
    public void loadPreview(AuditRequest request) {
        view.showLoading();
        // This takes the same AuditRequest type as audit, so one request object can serve both
        // calls.
        model.request(request, ApiUrls.STUDY_ABROAD_PREVIEW, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                PreviewInfoResponse res = GsonHolder.getGson().fromJson(responseBody, PreviewInfoResponse.class);
                if (view != null) view.onPreviewInfo(res);
            }
        });
    }
}
