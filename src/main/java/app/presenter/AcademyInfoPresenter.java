/*
 * Posts school-info lookups and school additions through the HttpApiModel that BasePresenter's
 * constructor creates from the annotation, and hands each parsed reply to the AcademyInfoView.
 * Both methods show the loading state first, then build a ResponseCallback from the view's
 * activity. A view must therefore be attached, and its getActivity() must return a BaseActivity,
 * or the cast fails. Replies are parsed with the shared Gson and delivered only if the view is
 * still attached when they arrive.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.AcademyInfoView;

import com.zaltedex.tuition.entity.AddAcademyRequest;
import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.GetAcademyInfoRequest;
import com.zaltedex.tuition.entity.GetAcademyInfoResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class AcademyInfoPresenter extends BasePresenter<AcademyInfoView, HttpApiModel> {
    /**
     * 查询学校信息
     *
     * @param request
     */
    public void getAcademyInfo(GetAcademyInfoRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.SCHOOL_GET, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                GetAcademyInfoResponse res = GsonHolder.getGson().fromJson(responseBody, GetAcademyInfoResponse.class);
                // The view field is read when the reply arrives, not when the request is sent, so
                // a result that comes back after detach() is dropped.
                if (view != null) view.onAcademyInfo(res);
            }
        });
    }

    /**
     * 添加学校信息
     *
     * @param request 添加学校信息请求
     */
    public void addAcademy(AddAcademyRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.STUDY_ABROAD_SCHOOL, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                AddStuInfoResponse res = GsonHolder.getGson().fromJson(responseBody, AddStuInfoResponse.class);
                if (view != null) view.onAddStuInfo(res);
            }
        });
    }
}
