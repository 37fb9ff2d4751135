/*
 * Callbacks for an account check, split into success and failure methods that both receive the
 * response, plus an add-student-info result.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.CheckAccountResponse;

public interface CheckAccountView extends BaseView {
    void onCheckAccount(CheckAccountResponse checkAccountResponse);

    void onCheckAccountFailed(CheckAccountResponse checkAccountResponse);

    void onAddStuInfo(AddStuInfoResponse addStuInfoResponse);
}
