/*
 * Handles attachments for an AttachmentView: deleting one, listing them and previewing one. Each
 * call is posted through HttpApiModel to its ENCLOSURE_ endpoint. The list and preview calls show
 * the loading state first, and delete does not. Every callback is built from view.getActivity() at
 * call time. Every reply is parsed with the shared Gson and delivered only while the view is still
 * attached.
 */
package app.presenter;

import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.AttachmentView;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.AttachmentListResponse;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.DeleteRequest;
import com.zaltedex.tuition.entity.EnclosurePreviewRequest;
import com.zaltedex.tuition.entity.EnclosurePreviewResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class EnclosurePresenter extends BasePresenter<AttachmentView, HttpApiModel> {

    /**
     * 附件删除
     *
     * @param request
     */
    public void deleteAttachment(DeleteRequest request) {
        // The view must be attached, and view.getActivity() must return a BaseActivity. This
        // method does not call showLoading.
        model.request(request, ApiUrls.ENCLOSURE_DELETE, new ResponseCallback((BaseActivity) view.getActivity()) {
            // onSuccess overrides the ResponseCallback handler and calls super before any parsing.
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);

                BaseResp res = GsonHolder.getGson().fromJson(responseBody, BaseResp.class);
                // The delete outcome is handed over as a plain BaseResp through onError, and its
                // result code is not checked here.
                if (view != null) view.onError(res);
            }
        });
    }

    /**
     * 附件列表
     *
     * @param request
     */
    public void loadAttachments(AuditRequest request) {
        // Listing reuses AuditRequest, the request type that AuditPresenter posts.
        view.showLoading();
        model.request(request, ApiUrls.ENCLOSURE_LIST, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);

                AttachmentListResponse res = GsonHolder.getGson().fromJson(responseBody, AttachmentListResponse.class);
                if (view != null) view.onAttachmentList(res);
            }
        });
    }

    /***
     * 附件预览
     */
    public void previewEnclosure(EnclosurePreviewRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.ENCLOSURE_PREVIEW, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);

                // An empty reply body makes Gson return null, and that null reaches
                // onEnclosurePreview as it is.
                EnclosurePreviewResponse res = GsonHolder.getGson().fromJson(responseBody, EnclosurePreviewResponse.class);
                if (view != null) view.onEnclosurePreview(res);
            }
        });
    }
}
