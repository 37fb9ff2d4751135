/*
 * Obtains signed tickets and sends JSON requests through the shared HTTP client. Each ticket
 * request signs a fresh nonceStr and timestamp string with the native JNICrypto library, then
 * sends nonce, timestamp and signature as GET parameters. requestSignedNonce does this
 * asynchronously into a callback. getOutTicket blocks instead, and first reuses the ticket stored
 * in UserPrefs while OutTicketResultBean reports it unexpired. postJson serializes a request
 * model's parameters as the JSON body of an asynchronous POST.
 */
package app.net.ticket;

import app.common.UserPrefs;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.HttpClients;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.util2.Logger;

import com.zaltedex.crypto.JNICrypto;
import com.zaltedex.tuition.entity.OutTicketBean;
import com.zaltedex.tuition.entity.OutTicketResultBean;
import com.zaltedex.tuition.http.RequestModel;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Response;

public class TicketApi {

    static {
        System.loadLibrary("Crypto");
    }

    public static void requestSignedNonce(final ResponseCallback callback) {
        String randomStr = JNICrypto.random(22);
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Example: nonce N and time T give "nonceStr=N&timestamp=T". The same N and T are also
        // sent as separate parameters beside the signature.
        String strOriginal = "nonceStr=" + randomStr + "&" + "timestamp=" + timeStamp;
        String signData = JNICrypto.sign(strOriginal, AppConfig.isLogEnabled);
        Logger.debug("marlow", "signData:" + signData);
        HttpClients.getClient().getGetBuilder().url(ApiUrls.GET_TICKET)
                .addParam("sign", signData)
                .addParam("nonceStr", randomStr)
                .addParam("timestamp", timeStamp)
                .build()
                .enqueue(callback);
    }

    /**
     * Runs the request with execute on the calling thread, so it must not be called on the Android
     * main thread. The cached branch makes no network call and always reports a fixed 600-second
     * validity.
     */
    public static OutTicketResultBean getOutTicket() {
        if (!OutTicketResultBean.isExpire()) {
            Logger.info("marlow", "ticket 还没过期333!!!!!!!!!!!!!! " + Thread.currentThread().getName());
            OutTicketResultBean outTicketResultBean = new OutTicketResultBean();
            outTicketResultBean.setSalt(UserPrefs.getInstance().getOutSalt());
            outTicketResultBean.setTicket(UserPrefs.getInstance().getOutTicket());
            outTicketResultBean.setValidPeriodSec(600);//10分钟
            return outTicketResultBean;
        } else {
            String randomStr = JNICrypto.random(22);
            String timeStamp = String.valueOf(System.currentTimeMillis());
            String strOriginal = "nonceStr=" + randomStr + "&" + "timestamp=" + timeStamp;
            String signData = JNICrypto.sign(strOriginal, AppConfig.isLogEnabled);
            Logger.debug("marlow", "signData:" + signData);
            Response response = null;
            try {
                response = HttpClients.getClient().getGetBuilder().url(ApiUrls.GET_TICKET)
                        .addParam("sign", signData)
                        .addParam("nonceStr", randomStr)
                        .addParam("timestamp", timeStamp)
                        .build()
                        .execute();
                if (response.body() != null) {
                    String res = null;
                    res = response.body().string();
                    OutTicketBean outTicketBean = GsonHolder.getGson().fromJson(res, OutTicketBean.class);
                    // A missing body, a result code other than SUCCESS, or an IOException all end
                    // in null. A Gson parse error is not caught and propagates to the caller.
                    if (outTicketBean != null && outTicketBean.getResultCode().equals("SUCCESS")) {
                        // The result field is itself encoded. It is decoded natively to JSON,
                        // parsed into the ticket bean, and returned without being saved to
                        // UserPrefs here.
                        String decryptOutTicketBean = JNICrypto.decode(outTicketBean.getResult(), AppConfig.isLogEnabled);
                        Logger.info("marlow", "ticket 过期33,已经重新请求！！");
                        OutTicketResultBean outTicketResultBean = GsonHolder.getGson().fromJson(decryptOutTicketBean, OutTicketResultBean.class);
                        return outTicketResultBean;
                    }
                }
            } catch (IOException e) {
                Logger.debug("marlow", e);
            }
            return null;
        }
    }

    /**
     * A null model sends an empty JSON object. The request is tagged with the callback's tag, so
     * callback must be non-null.
     */
    public static void postJson(RequestModel requestModel, String url, final ResponseCallback callback) {
        HashMap params = null;
        if (requestModel == null) {
            params = new HashMap<>();
        } else {
            params = requestModel.getParams();
        }
        HttpClients.getClient().getPostBuilder().url(url)
                .tag(callback.getTag())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .body(GsonHolder.getGson().toJson(params))
                .build()
                .enqueue(callback);
    }
}
