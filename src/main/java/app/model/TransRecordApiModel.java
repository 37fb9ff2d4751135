package app.model;

import app.net.callback.ResponseCallback;
import app.net.ticket.TicketApi;

import com.zaltedex.tuition.entity.TransRecordDetailRequest;

/**
 * This posts the same way as HttpApiModel, but its signature accepts only a
 * TransRecordDetailRequest body.
 */
public class TransRecordApiModel implements ApiModel {
    /**
     * 请求
     *
     * @param transRecordDetailRequest   request bean
     * @param path           API Url
     * @param responseCallback callback to handle response
     */
    public void request(TransRecordDetailRequest transRecordDetailRequest, String path, ResponseCallback responseCallback) {
        TicketApi.postJson(transRecordDetailRequest, path, responseCallback);
    }
}
