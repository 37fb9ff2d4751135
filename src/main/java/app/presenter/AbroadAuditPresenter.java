/*
 * Sends three study-abroad requests through the bound HttpApiModel and hands each parsed JSON
 * reply to an UnpayOrderView. Every method first calls view.showLoading. It then passes a request,
 * an ApiUrls endpoint and a ResponseCallback built on the view's activity, which must be a
 * BaseActivity or the cast throws. Each onSuccess calls the superclass first, parses the string
 * with the shared Gson, and forwards the result only while the view is not null.
 */
package app.presenter;

import app.annotation.BindPresenter;
import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.model.HttpApiModel;
import app.presenter.view.UnpayOrderView;
import app.util.GsonHolder;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.DelAbroadRecordRequest;
import com.zaltedex.tuition.entity.PreviewInfoResponse;
import com.zaltedex.tuition.entity.QueryUnpayOrderResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class AbroadAuditPresenter extends BasePresenter<UnpayOrderView, HttpApiModel> {
    /**
     * Deletes a record through STUDY_ABROAD_DELETE, and the parsed BaseResp is handed to
     * view.onError whatever it contains.
     */
    public void deleteAbroadRecord(DelAbroadRecordRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.STUDY_ABROAD_DELETE, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                BaseResp baseResp = GsonHolder.getGson().fromJson(result, BaseResp.class);
                if (view != null) view.onError(baseResp);
            }
        });
    }

    public void loadPreviewInfo(AuditRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.STUDY_ABROAD_PREVIEW, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                PreviewInfoResponse response = GsonHolder.getGson().fromJson(result, PreviewInfoResponse.class);
                // Gson returns null for an empty body, and a null parse result is dropped here, so
                // onPreviewInfo is never given null.
                if(response!=null)
                    if (view != null) view.onPreviewInfo(response);
            }
        });
    }

    /**
     * Queries IS_EXIST_WAIT_PAY_ORDER; unlike the preview, the parsed response reaches
     * onUnpayOrder even when it is null.
     */
    public void loadUnpaidOrders(AuditRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.IS_EXIST_WAIT_PAY_ORDER, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                QueryUnpayOrderResponse response = GsonHolder.getGson().fromJson(result, QueryUnpayOrderResponse.class);
                if (view != null) view.onUnpayOrder(response);
            }
        });
    }
}
