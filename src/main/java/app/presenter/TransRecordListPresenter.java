/*
 * Sends the order-list and order-delete requests through the model and turns each JSON reply into
 * a call on the view. Each callback is made with the view's activity, so a failed request hides
 * that activity's loading indicator through ResponseCallback.onError. Both replies are parsed with
 * the shared Gson instance. The view is checked for null again inside each callback because the
 * reply arrives later, on another thread.
 */
package app.presenter;

import app.annotation.BindPresenter;
import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.model.HttpApiModel;
import app.presenter.view.TransRecordListView;
import app.util.GsonHolder;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.TransRecordDetailRequest;
import com.zaltedex.tuition.entity.TransRecordListBean;
import com.zaltedex.tuition.entity.TransRecordRequest;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class TransRecordListPresenter extends BasePresenter<TransRecordListView, HttpApiModel> {
    /**
     * No showLoading call here; the request is sent as soon as this is called.
     */
    public void loadTransRecords(TransRecordRequest request) {
        // view must be non-null here, and view.getActivity() must be a BaseActivity, or the cast
        // throws ClassCastException before any request is sent.
        model.request(request, ApiUrls.QUERY_ORDER, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                // fromJson returns null for an empty body, which the check below treats like a
                // missing order list.
                TransRecordListBean respone = GsonHolder.getGson().fromJson(result, TransRecordListBean.class);
                // A missing body or order list returns without calling the view.
                if(respone==null ||respone.getOrderList()==null)
                    return ;
                // Only a non-null order list reaches the view.
                if (view != null) view.onOrderList(respone.getOrderList());
            }
        });
    }

    /**
     * Posts to ApiUrls.DELETE_ORDER; only a non-null BaseResp reply reaches view.onError.
     */
    public void deleteOrder(TransRecordDetailRequest request) {
        model.request(request, ApiUrls.DELETE_ORDER, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                // The parsed reply goes to view.onError whatever its resultCode, success included;
                // the view decides what it means.
                BaseResp respone = GsonHolder.getGson().fromJson(result, BaseResp.class);
                if(respone!=null)
                    if (view != null) view.onError(respone);
            }
        });
    }
}
