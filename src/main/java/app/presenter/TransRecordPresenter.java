/*
 * Looks up a payment voucher for a CertificateDetailView. It shows the loading state, posts a
 * TransRecordDetailRequest to QUERY_ARRIVAL_VOUCHER through HttpApiModel and passes the parsed
 * CertificateDetailRespone to the view.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.CertificateDetailView;

import com.zaltedex.tuition.entity.CertificateDetailRespone;
import com.zaltedex.tuition.entity.TransRecordDetailRequest;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

/**
 * 查询支付凭证接口presenter
 */
@BindPresenter(M = HttpApiModel.class)
public class TransRecordPresenter extends BasePresenter<CertificateDetailView, HttpApiModel> {

    public void queryTransRecord(TransRecordDetailRequest req) {
        view.showLoading();
        model.request(req, ApiUrls.QUERY_ARRIVAL_VOUCHER, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                CertificateDetailRespone obj = GsonHolder.getGson().fromJson(responseBody, CertificateDetailRespone.class);
                // Unlike the other presenters, this one also holds back a null parse result, which
                // Gson returns for an empty body. That result is dropped along with any reply that
                // arrives after detach().
                if (obj != null) {
                    if (view != null) view.onCertificateDetail(obj);
                }
            }
        });
    }
}
