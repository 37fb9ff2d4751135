/*
 * Callbacks for submitting a code: the response, a BaseResp error, and an onComplete that takes no
 * data.
 */
package app.presenter.view;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.SubmitCodeResponse;

public interface SubmitCodeView extends BaseView {
    void onSubmitCode(SubmitCodeResponse submitCodeResponse);

    void onError(BaseResp baseResp);

    void onComplete();
}
