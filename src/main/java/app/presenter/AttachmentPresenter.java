/*
 * Uploads an attachment, lists a record's attachments and changes an attachment flag through
 * HttpApiModel, reporting to an UploadView. Each call shows loading, then posts its request to an
 * ApiUrls endpoint with a ResponseCallback tied to the view's activity as a BaseActivity. On
 * success the superclass runs first, the JSON is parsed with the shared Gson, and the result is
 * handed on if the view is not null. No state is kept between calls.
 */
package app.presenter;

import app.annotation.BindPresenter;
import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.model.HttpApiModel;
import app.presenter.view.UploadView;
import app.util.GsonHolder;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.AttachmentListResponse;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.UploadRequest;
import com.zaltedex.tuition.entity.UploadResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class AttachmentPresenter extends BasePresenter<UploadView, HttpApiModel> {
    /**
     * filePath is not part of the request; the callback captures it and passes it back beside the
     * UploadResponse.
     */
    public void uploadAttachment(UploadRequest request, final String filePath) {
        // The loading indicator shows from the request until the view handles the reply.
        view.showLoading();
        model.request(request, ApiUrls.ENCLOSURE_UPLOAD, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                UploadResponse response = GsonHolder.getGson().fromJson(result, UploadResponse.class);
                if (view != null) view.onUploadSuccess(response, filePath);
            }
        });
    }

    /**
     * Fetches from ENCLOSURE_LIST the attachments of the record named by the AuditRequest.
     */
    public void loadAttachments(AuditRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.ENCLOSURE_LIST, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                AttachmentListResponse response = GsonHolder.getGson().fromJson(result, AttachmentListResponse.class);
                if (view != null) view.onAttachmentList(response);
            }
        });
    }

    /**
     * Saves the record's chosen ID type (the request's enclosureType); the reply goes to
     * view.onError2, apart from the upload and list callbacks.
     */
    public void deleteAttachment(UploadRequest request) {
        view.showLoading();
        model.request(request, ApiUrls.ENCLOSURE_AUDIT_FLG_CHANGE, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                BaseResp response = GsonHolder.getGson().fromJson(result, BaseResp.class);
                // The parsed BaseResp is forwarded even when null, so onError2 must accept a null
                // reply.
                if (view != null) view.onError2(response);
            }
        });
    }
}
