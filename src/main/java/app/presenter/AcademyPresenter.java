/*
 * Adds a school and fetches Cors data for a CorsStuInfoView, and each call shows the loading state
 * before posting through the HttpApiModel. Both requests read view.getActivity() before sending,
 * so they must follow attachView. The add shares the STUDY_ABROAD_SCHOOL endpoint and the
 * AddStuInfoResponse type with AcademyInfoPresenter.addAcademy.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.CorsStuInfoView;

import com.zaltedex.tuition.entity.AddAcademyRequest;
import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.CorsResponse;
import com.zaltedex.tuition.http.RequestModel;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

/**
 * 添加学校信息
 */
@BindPresenter(M = HttpApiModel.class)
public class AcademyPresenter extends BasePresenter<CorsStuInfoView, HttpApiModel> {


    /**
     * 添加学校信息
     *
     * @param addAcademyRequest 添加学校信息请求
     */
    public void addAcademy(AddAcademyRequest addAcademyRequest) {
        view.showLoading();
        model.request(addAcademyRequest, ApiUrls.STUDY_ABROAD_SCHOOL, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                // An empty body makes Gson return null, and that null is passed to the view
                // unchanged.
                AddStuInfoResponse addStuInfoResponse = GsonHolder.getGson().fromJson(responseBody, AddStuInfoResponse.class);
                if (view != null) view.onAddStuInfo(addStuInfoResponse);
            }
        });
    }

    /**
     * 查询Cors信息
     */
    public void loadCorsInfo() {
        view.showLoading();
        // The Cors query carries no parameters, so a bare RequestModel is posted.
        model.request(new RequestModel(), ApiUrls.CORS, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);

                CorsResponse corsResponse = GsonHolder.getGson().fromJson(responseBody, CorsResponse.class);
                // A reply that arrives after detach() finds view null and is discarded.
                if (view != null) view.onCors(corsResponse);
            }
        });
    }
}
