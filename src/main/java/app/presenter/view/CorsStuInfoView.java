/*
 * Callbacks delivering an add-student-info result and a CorsResponse to the implementing screen.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.CorsResponse;

public interface CorsStuInfoView extends BaseView {
    void onAddStuInfo(AddStuInfoResponse addStuInfoResponse);

    void onCors(CorsResponse corsResponse);
}
