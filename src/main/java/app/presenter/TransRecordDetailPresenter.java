/*
 * Loads a transfer record's detail and submits changes to it through TransRecordApiModel,
 * reporting to a TransRecordDetailView. Both calls post a TransRecordDetailRequest with a
 * ResponseCallback tied to the view's activity as a BaseActivity. Each parses the reply with the
 * shared Gson after the superclass's onSuccess, and drops it if the view is null.
 */
package app.presenter;

import app.annotation.BindPresenter;
import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.model.TransRecordApiModel;
import app.presenter.view.TransRecordDetailView;
import app.util.GsonHolder;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.TransRecordDetailRequest;
import com.zaltedex.tuition.entity.TransRecordDetailRespone;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = TransRecordApiModel.class)
public class TransRecordDetailPresenter extends BasePresenter<TransRecordDetailView, TransRecordApiModel> {

    /**
     * Fetches from QUERY_ORDER_DETAIL after showing loading, and the parsed detail, possibly null,
     * goes to onTransRecordDetail.
     */
    public void loadTransRecordDetail(TransRecordDetailRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.QUERY_ORDER_DETAIL, new ResponseCallback((BaseActivity) view.getActivity()) {

            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                TransRecordDetailRespone respone = GsonHolder.getGson().fromJson(result, TransRecordDetailRespone.class);
                if (view != null) view.onTransRecordDetail(respone);
            }
        });
    }

    /**
     * Unlike the load, this does not call showLoading; the BaseResp reply from
     * SET_OFFLINE_ORDER_TRAN goes to view.onError.
     */
    public void submitTransRecordDetail(TransRecordDetailRequest request) {
        model.request(request, ApiUrls.SET_OFFLINE_ORDER_TRAN, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                // The reply is parsed only as a BaseResp, so any detail fields it carries are
                // ignored here.
                BaseResp respone = GsonHolder.getGson().fromJson(result, BaseResp.class);
                if (view != null) view.onError(respone);
            }
        });
    }
}
