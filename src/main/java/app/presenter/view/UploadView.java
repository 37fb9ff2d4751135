/*
 * Callbacks for uploads and attachments: onUploadSuccess passes the response with a tag string,
 * alongside attachment lists and onError2 failures.
 */
package app.presenter.view;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.AttachmentListResponse;
import com.zaltedex.tuition.entity.UploadResponse;

public interface UploadView extends BaseView {
    void onUploadSuccess(UploadResponse response, String tag);

    void onAttachmentList(AttachmentListResponse attachmentListResponse);

    void onError2(BaseResp baseResp);
}
