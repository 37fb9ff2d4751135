/*
 * Fetches the recommendation centre details for a RecommendView by posting an empty RequestModel
 * to RECOMMEND_CENTER through HttpApiModel, without showing the loading state. The callback is
 * built from view.getActivity() at call time. The parsed RecommendCenterResponse reaches the view
 * only if the view is still attached.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.RecommendView;

import com.zaltedex.tuition.entity.RecommendCenterResponse;
import com.zaltedex.tuition.http.RequestModel;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class RecommendPresenter extends BasePresenter<RecommendView, HttpApiModel> {

    /**
     * 查询推荐中心信息详情
     */
    public void loadRecommendations() {
        // No parameters are needed, so a bare RequestModel is sent.
        model.request(new RequestModel(), ApiUrls.RECOMMEND_CENTER, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);

                RecommendCenterResponse res = GsonHolder.getGson().fromJson(responseBody, RecommendCenterResponse.class);
                if (view != null) view.onRecommendCenter(res);
            }
        });
    }
}
