/*
 * Callbacks for the study-abroad list screen. List data, school search results and unpaid orders
 * each have their own method, while onError carries a BaseResp and onEmpty takes no data.
 */
package app.presenter.view;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.QueryUnpayOrderResponse;
import com.zaltedex.tuition.entity.SearchSchoolResponse;
import com.zaltedex.tuition.entity.StudyAbroadListResponse;

public interface StudyAbroadView extends BaseView {
    void onStudyAbroadList(StudyAbroadListResponse studyAbroadListResponse);

    void onSearchSchool(SearchSchoolResponse searchSchoolResponse);

    void onUnpayOrder(QueryUnpayOrderResponse queryUnpayOrderResponse);

    void onError(BaseResp baseResp);

    void onEmpty();
}
