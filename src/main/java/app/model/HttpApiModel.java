package app.model;

import app.net.callback.ResponseCallback;
import app.net.ticket.TicketApi;

import com.zaltedex.tuition.http.RequestModel;

/**
 * This is the single request entry that every presenter shares. The path is expected to be one of
 * the ApiUrls constants.
 */
public class HttpApiModel implements ApiModel {
    /**
     * 请求
     *
     * @param requestModel   request bean
     * @param path           API Url
     * @param responseCallback callback to handle response
     */
    public void request(RequestModel requestModel, String path, ResponseCallback responseCallback) {
        TicketApi.postJson(requestModel, path, responseCallback);
    }
}
