/*
 * Callbacks for attachment list and enclosure preview results on top of BaseView, with onError
 * taking a BaseResp.
 */
package app.presenter.view;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.AttachmentListResponse;
import com.zaltedex.tuition.entity.EnclosurePreviewResponse;

public interface AttachmentView extends BaseView {
    void onEnclosurePreview(EnclosurePreviewResponse enclosurePreviewResponse);

    void onAttachmentList(AttachmentListResponse attachmentListResponse);

    void onError(BaseResp baseResp);
}
