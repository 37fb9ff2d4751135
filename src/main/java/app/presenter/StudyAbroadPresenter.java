/*
 * Runs a study-abroad screen through HttpApiModel: deleting a record, loading the record list and
 * a hot-school list, and checking for unpaid orders, with replies sent to a StudyAbroadView. Each
 * call shows loading and then posts with a ResponseCallback bound to the view's activity as a
 * BaseActivity, and successful replies are parsed by the shared Gson. The two list loads also
 * override onError, so after the base error handling the view is told to show its empty state.
 */
package app.presenter;

import app.annotation.BindPresenter;
import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.model.HttpApiModel;
import app.presenter.view.StudyAbroadView;
import app.util.GsonHolder;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.DelAbroadRecordRequest;
import com.zaltedex.tuition.entity.QueryUnpayOrderResponse;
import com.zaltedex.tuition.entity.SearchSchoolResponse;
import com.zaltedex.tuition.entity.StudyAbroadListResponse;
import com.zaltedex.tuition.http.RequestModel;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class StudyAbroadPresenter extends BasePresenter<StudyAbroadView, HttpApiModel> {

    /**
     * The BaseResp from STUDY_ABROAD_DELETE goes to view.onError whether or not it reports
     * success.
     */
    public void deleteAbroadRecord(DelAbroadRecordRequest request) {
        // The loading indicator shows from the request until the view handles the reply.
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

    /**
     * This call takes no input and sends a fresh, empty RequestModel, as the hot-school load also
     * does.
     */
    public void loadStudyAbroadList() {
        view.showLoading();
        model.request(new RequestModel(), ApiUrls.STUDY_ABROAD_LIST, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                StudyAbroadListResponse response = GsonHolder.getGson().fromJson(result, StudyAbroadListResponse.class);
                if (view != null) view.onStudyAbroadList(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base handler runs before the view switches to its empty state.
                super.onError(call, e, id);
                if(view!=null){
                    if (view != null) view.onEmpty();
                }
            }
        });
    }

    /**
     * Hot schools arrive in the same SearchSchoolResponse shape as a school search and reuse
     * onSearchSchool.
     */
    public void loadSchools() {
        view.showLoading();
        model.request(new RequestModel(), ApiUrls.HOT_SCHOOLS, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                SearchSchoolResponse response = GsonHolder.getGson().fromJson(result, SearchSchoolResponse.class);
                if (view != null) view.onSearchSchool(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) view.onEmpty();
            }
        });
    }

    /**
     * Same endpoint and handling as the unpaid-order check in AbroadAuditPresenter, delivered here
     * to a StudyAbroadView.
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
