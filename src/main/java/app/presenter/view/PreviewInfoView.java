/*
 * Callbacks delivering preview information, or a BaseResp through onError instead.
 */
package app.presenter.view;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.PreviewInfoResponse;

public interface PreviewInfoView extends BaseView {
    void onPreviewInfo(PreviewInfoResponse previewInfoResponse);
    void onError(BaseResp baseResp);
}
