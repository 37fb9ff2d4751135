/*
 * Callbacks a screen implements to receive academy details and the result of adding student info.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.GetAcademyInfoResponse;

public interface AcademyInfoView extends BaseView {
    void onAddStuInfo(AddStuInfoResponse addStuInfoResponse);

    void onAcademyInfo(GetAcademyInfoResponse getAcademyInfoResponse);
}
