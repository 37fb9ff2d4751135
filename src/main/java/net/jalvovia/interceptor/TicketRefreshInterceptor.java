/*
 * Retries a request once with a fresh ticket when the server answers with a ticket-expired or
 * ticket-missing error code. intercept sends the request and reads the successful response body
 * through parseBaseResp without consuming it. If the code matches, it marks the stored ticket
 * expired, then fetches and stores a new one through TicketApi and TicketManager. It then closes
 * the first response and sends the request again with the new ticket header. The refresh runs
 * under a lock on the interceptor, so concurrent requests that hit the error refresh one at a
 * time.
 */
package net.jalvovia.interceptor;

import app.net.ticket.TicketApi;
import app.common.TicketManager;
import app.common.UserPrefs;
import app.util.GsonHolder;
import app.util2.Logger;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.OutTicketResultBean;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class TicketRefreshInterceptor implements Interceptor {

    // 解析返回数据，判断是否是异常的数据
    private BaseResp parseBaseResp(ResponseBody originalBody) throws IOException {
        // 获取Source对象,包含输入数据流
        BufferedSource source=originalBody.source();
        // ****提前读取数据到buffer中(指定大小)，否则Buffer是空的，没有任何数据
        if (originalBody.contentLength()<=0) {
            // With an unknown length, only up to 20480 bytes are buffered, so a longer body is
            // parsed from that prefix alone.
            source.request(1024*20);
        } else {// 可能大文件的返回数据
            source.request(originalBody.contentLength()*2);
        }
        Buffer buffer=source.buffer();

        // 按UTF-8读取返回数据
        Charset charset=Charset.forName("UTF-8");

        String utf8Data;

        // Reading a clone leaves the bytes in the source buffer, so the caller still receives the
        // full body when the response is passed on unchanged.
        utf8Data=buffer.clone().readString(charset);

        BaseResp baseResp;
        try {
            baseResp=GsonHolder.getGson().fromJson(utf8Data, BaseResp.class);
        } catch (JsonParseException e) {
            // Not JSON, or JSON longer than the part read: it is no ticket error, so it is passed on.
            return null;
        }
        return baseResp;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest=chain.request();
        Response originalResponse=chain.proceed(originalRequest);

        if (originalResponse.isSuccessful()) {
            ResponseBody originalBody=originalResponse.body();
            if (originalBody!=null) {
                // 解析返回数据，判断是否是异常的数据
                BaseResp baseResp=parseBaseResp(originalBody);

                // Only these two codes trigger a retry; other codes, and bodies that are not JSON
                // (null), pass through.
                if (baseResp!=null
                        && (ResponseCode.TICKET_EXPIRED.getCode().equals(baseResp.errorCode)
                        || ResponseCode.TICKET_LACK.getCode().equals(baseResp.errorCode))) {

                    Logger.warn("dev", "静默自动刷新Token00 start==== "+originalRequest.url());
                    // ticket过期或者丢失
                    synchronized (this) {
                        Logger.warn("dev", "静默自动刷新Token00,开始请求=== "+originalRequest.url());
                        // The stored ticket is marked expired, so getOutTicket asks the server for a new one.
                        UserPrefs.getInstance().setOutTicketExpireTime("0");
                        // Runs synchronously on the calling thread; on a null result the stored
                        // ticket is kept, and the request is still retried with whatever ticket is
                        // stored.
                        OutTicketResultBean outTicketResultBean=TicketApi.getOutTicket();
                        Logger.warn("dev", "静默自动刷新Token00,请求ok=== "+outTicketResultBean);
                        if (outTicketResultBean!=null) {
                            TicketManager.storeTicket(outTicketResultBean);
                            Logger.warn("dev", "静默自动刷新Token00,刷新成功=== "+originalRequest.url());
                        }
                        // 重新构建request
                        Request newRequest=originalRequest.newBuilder()
                                .header("ticket", UserPrefs.getInstance().getOutTicket())
                                .build();
                        // The first response is closed before the retry so that its connection is
                        // released.
                        originalResponse.close();
                        // The retry goes only through the rest of the chain, and its answer is
                        // returned without another check, so a call is refreshed at most once.
                        return chain.proceed(newRequest);
                    }
                }
            }
        }
        return originalResponse;
    }
}
