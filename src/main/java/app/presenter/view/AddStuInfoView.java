/*
 * Single callback delivering the response to adding student information.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.AddStuInfoResponse;

public interface AddStuInfoView extends BaseView {
    void onAddStuInfo(AddStuInfoResponse addStuInfoResponse);
}
