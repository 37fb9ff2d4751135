/*
 * Queries payment fees and confirms orders for a PayRateView, posting each request through
 * HttpApiModel and parsing the reply with the shared Gson. Only acceptOrder shows the loading
 * state first. Both calls build their ResponseCallback from view.getActivity(), so a view must be
 * attached, and both deliver results only while it stays attached.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.PayRateView;

import com.zaltedex.tuition.entity.OrderAcceptRequest;
import com.zaltedex.tuition.entity.OrderAcceptResponse;
import com.zaltedex.tuition.entity.QueryPayRateRequest;
import com.zaltedex.tuition.entity.QueryPayRateResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class PayRatePresenter extends BasePresenter<PayRateView, HttpApiModel> {

    /**
     * 查询费率
     * @param request
     */
    public void queryPayRate(QueryPayRateRequest request) {
        // Unlike acceptOrder, this does not call showLoading. The view must be attached before
        // calling.
        model.request(request, ApiUrls.FEE_QUERY, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                QueryPayRateResponse res = GsonHolder.getGson().fromJson(responseBody, QueryPayRateResponse.class);
                // FEE_QUERY replies arrive as QueryPayRateResponse, and a view that is null after
                // detach() drops them.
                if (view != null) view.onPayRate(res);
            }
        });
    }

    /**
     * 确认订单
     * @param request
     */
    public void acceptOrder(OrderAcceptRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.ORDER_ACCEPT, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                // ORDER_ACCEPT replies use OrderAcceptResponse and the onOrderAccept callback, the
                // same type and callback that CardPresenter.resendCode uses, though on a different
                // view interface.
                OrderAcceptResponse res = GsonHolder.getGson().fromJson(responseBody, OrderAcceptResponse.class);
                if (view != null) view.onOrderAccept(res);
            }
        });
    }
}
