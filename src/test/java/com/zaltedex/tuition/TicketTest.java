/*
 * Tests, against the local ApiServer, that a ticket the server has forgotten is renewed and the
 * request still succeeds, that an answer encrypted with the previous salt still decrypts, and that
 * a FAIL answer to a ticket refresh reaches onFailure. The post helper turns TicketApi's
 * asynchronous callback into a blocking call by polling a one-slot array. Each test first waits
 * for start-up, which stores the ticket and salt the others rely on.
 */
package com.zaltedex.tuition;

import app.common.TicketManager;
import app.common.UserPrefs;
import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net.ticket.TicketApi;
import app.util.GsonHolder;

import com.sun.net.httpserver.HttpServer;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.http.RequestModel;

import core.lib.base.crypto.CryptoUtils;

import net.jalvovia.interceptor.EncryptInterceptor;

import org.json.JSONObject;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The ticket and salt that every request of the app rests on.
 */
public class TicketTest extends AppTest {

    /**
     * The one-element array lets the anonymous callback hand back the answer, because a captured
     * local must be effectively final. Only onSuccess fills it, so a request that fails never sets
     * it.
     */
    private static String post(String url) {
        String[] answer = new String[1];
        TicketApi.postJson(new RequestModel(), url, new ResponseCallback() {
            @Override
            public void onSuccess(String response, Call call, int id) {
                answer[0] = response;
            }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void ticketTheServerNoLongerKnowsIsRenewedAndTheRequestSentAgain() {
        awaitStartup();
        String first = UserPrefs.getInstance().getOutTicket();
        // Dropping the server's tickets leaves the stored ticket unknown to it, so the config
        // request can only succeed after a renewal. The renewal is checked below through the
        // changed ticket.
        server.forgetTickets();

        BaseResp answer = GsonHolder.getGson().fromJson(post(ApiUrls.CONFIG_LOAD), BaseResp.class);

        assertEquals("SUCCESS", answer.resultCode);
        assertNotEquals(first, UserPrefs.getInstance().getOutTicket());
    }

    @Test
    public void answerEncryptedWithTheLastSaltStillDecrypts() throws Exception {
        awaitStartup();
        String last = ApiServer.random(24);
        // The current salt is set to a different random value, so decrypting the answer made with
        // the last salt has to go through the fallback.
        UserPrefs.getInstance().setOutLastSalt(last);
        UserPrefs.getInstance().setOutSalt(ApiServer.random(24));
        String answer = "{\"enData\":\"" + CryptoUtils.encrypt("{\"resultCode\":\"SUCCESS\"}", last) + "\"}";

        String plain = new EncryptInterceptor().decryptWithFallback(answer, ApiUrls.CONFIG_LOAD);

        assertEquals("SUCCESS", new JSONObject(plain).getString("resultCode"));
    }

    @Test
    public void ticketAnswerThatIsNotSuccessReachesOnFailure() throws Exception {
        awaitStartup();
        server.stop();
        // The regular server is stopped first so this one can bind the same port. It answers every
        // path with a FAIL result.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", ApiServer.PORT), 0);
        refusing.createContext("/", ex -> {
            byte[] body = "{\"resultCode\":\"FAIL\",\"errorCode\":\"SIGN_ERROR\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        refusing.start();
        String[] failure = new String[1];
        try {
            UserPrefs.getInstance().setOutTicketExpireTime("0");
            TicketManager.refreshTicket(new TicketManager.TicketCallback() {
                @Override
                public void onSuccess() {
                    failure[0] = "success";
                }

                @Override
                public void onFailure(String error) {
                    failure[0] = error;
                }
            });
            await(() -> failure[0] != null);
        } finally {
            refusing.stop(0);
            // The finally block puts a fresh ApiServer back on the port even when the wait fails,
            // so later tests still find a server.
            server = new ApiServer(ApiServer.PORT).start();
        }
        assertNotEquals("success", failure[0]);
    }
}
