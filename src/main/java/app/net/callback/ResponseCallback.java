/*
 * Receives the outcome of one request: onResponse forwards the body text to onSuccess, which
 * subclasses override, while onError logs the failure and, when the tag is a BaseActivity, hides
 * that activity's loading indicator.
 */
package app.net.callback;

import app.util2.Logger;

import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

/**
 * Answer of one request, called on OkHttp's thread. The activity it is made with is the request's
 * tag, so HttpClients.cancel(activity) drops it.
 */
public class ResponseCallback {
    private Object tag;

    public ResponseCallback() {
    }

    public ResponseCallback(BaseActivity activity) {
        this.tag = activity;
    }

    public Object getTag() {
        return tag;
    }

    public void onResponse(String response, Call call, int id) {
        onSuccess(response, call, id);
    }

    public void onSuccess(String response, Call call, int id) {
    }

    /**
     * No answer came: the loading dialog of the screen that asked goes away.
     */
    public void onError(Call call, Exception e, int id) {
        Logger.error("http", e);
        if (tag instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) tag;
            // hideLoading touches views, so it is posted through runOnUiThread instead of running
            // on the calling thread.
            activity.runOnUiThread(activity::hideLoading);
        }
    }
}
