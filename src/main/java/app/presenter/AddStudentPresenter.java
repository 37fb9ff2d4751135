/*
 * Submits a new student record for an AddStuInfoView. It shows the loading state, posts the
 * request to STUDY_ABROAD_STUDENT via HttpApiModel, parses the reply as AddStuInfoResponse and
 * hands it to the view if the view is still attached. The activity cast runs at call time, so
 * attachView must come first.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.AddStuInfoView;

import com.zaltedex.tuition.entity.AddStuInRequest;
import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

/**
 * 添加学生信息
 */
@BindPresenter(M = HttpApiModel.class)
public class AddStudentPresenter extends BasePresenter<AddStuInfoView, HttpApiModel> {

    /**
     * 添加学生信息
     *
     * @param addStuInRequest 添加学生信息请求bean
     */
    public void addStudent(AddStuInRequest addStuInRequest) {
        view.showLoading();
        model.request(addStuInRequest, ApiUrls.STUDY_ABROAD_STUDENT, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                AddStuInfoResponse addStuInfoResponse = GsonHolder.getGson().fromJson(responseBody, AddStuInfoResponse.class);
                // A null view here means detach() ran while the request was in flight.
                if (view != null) view.onAddStuInfo(addStuInfoResponse);
            }
        });
    }
}
