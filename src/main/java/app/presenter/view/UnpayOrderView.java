/*
 * Callbacks delivering the unpaid-order query result and preview information, with failures
 * arriving as a BaseResp through onError.
 */
package app.presenter.view;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.PreviewInfoResponse;
import com.zaltedex.tuition.entity.QueryUnpayOrderResponse;

public interface UnpayOrderView extends BaseView {
    void onUnpayOrder(QueryUnpayOrderResponse queryUnpayOrderResponse);
    void onError(BaseResp baseResp);
    void onPreviewInfo(PreviewInfoResponse previewInfoResponse);
}
