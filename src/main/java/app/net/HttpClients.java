/*
 * Builds one shared OkHttp client and hands out small builders that turn a URL plus query
 * parameters, or a URL plus a tagged string body, into a RequestCall bound to that client. Every
 * request therefore goes through the same three interceptors, the same SSL settings and the same
 * timeouts. A RequestCall either runs its call on the caller's thread or enqueues it and reports
 * to a ResponseCallback, with non-2xx codes and body-read failures turned into onError. cancel
 * walks the client's dispatcher and stops the calls whose request tag equals the given object, so
 * it can only reach requests that were built with a tag.
 */
package app.net;

import app.net.callback.ResponseCallback;

import net.jalvovia.interceptor.EncryptInterceptor;
import net.jalvovia.interceptor.HeaderInterceptor;
import net.jalvovia.interceptor.TicketRefreshInterceptor;
import net.selladex.SslUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The one OkHttp client of the app. TicketRefreshInterceptor sits outside EncryptInterceptor, so it
 * reads the decrypted answer and its retry is encrypted again with the new salt.
 */
public class HttpClients {
    /**
     * Created eagerly when the class loads, so the client and its SSL settings are built once and
     * shared by every caller.
     */
    private static final HttpClients INSTANCE = new HttpClients();
    private final OkHttpClient client;

    private HttpClients() {
        // The socket factory and trust manager come from the same settings object and are passed
        // together, because OkHttp needs the trust manager that matches the factory.
        SslUtils.SslSettings ssl = SslUtils.createSslSettings(null, null, null);
        // A connect that takes longer than 15 seconds, or a read that waits longer than 30
        // seconds, fails the call with an IOException, which enqueue reports as onError with id 0.
        client = new OkHttpClient.Builder()
                .addInterceptor(new TicketRefreshInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new EncryptInterceptor())
                .sslSocketFactory(ssl.socketFactory, ssl.trustManager)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Returns the same instance as getInstance; both names reach the one client.
     */
    public static HttpClients getClient() {
        return INSTANCE;
    }

    public static HttpClients getInstance() {
        return INSTANCE;
    }

    public GetBuilder getGetBuilder() {
        return new GetBuilder();
    }

    public PostBuilder getPostBuilder() {
        return new PostBuilder();
    }

    /**
     * Cancels the queued and running requests made with this tag.
     */
    public void cancel(Object tag) {
        // A null tag is ignored, since tag.equals below needs a receiver.
        if (tag == null) {
            return;
        }
        // Both waiting and in-flight calls are scanned; a cancelled enqueued call ends in
        // onFailure, so its callback gets onError with id 0.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public class GetBuilder {
        private String url;
        /**
         * Insertion order is kept, so parameters appear in the URL in the order addParam was
         * called; a repeated key keeps only its last value.
         */
        private final Map<String, String> params = new LinkedHashMap<>();

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public GetBuilder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public RequestCall build() {
            // A malformed URL makes HttpUrl.get throw here, and addQueryParameter percent-encodes
            // each key and value.
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
            return new RequestCall(new Request.Builder().url(builder.build()).get().build());
        }
    }

    public class PostBuilder {
        private String url;
        private Object tag;
        private MediaType mediaType;
        private String body;

        public PostBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostBuilder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public PostBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public PostBuilder body(String body) {
            this.body = body;
            return this;
        }

        public RequestCall build() {
            // The tag set here is what cancel compares against; GetBuilder sets none, so a
            // caller's object never matches a GET request.
            return new RequestCall(new Request.Builder().url(url).tag(tag)
                    .post(RequestBody.create(mediaType, body)).build());
        }
    }

    public class RequestCall {
        private final Call call;

        /**
         * Each RequestCall wraps one OkHttp Call, which may be executed or enqueued only once; a
         * second attempt throws IllegalStateException.
         */
        RequestCall(Request request) {
            call = client.newCall(request);
        }

        /**
         * Blocks the calling thread; the caller owns the returned Response and must close it.
         */
        public Response execute() throws IOException {
            return call.execute();
        }

        public void enqueue(final ResponseCallback callback) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure, timeout or cancellation has no HTTP code, so 0 is passed
                    // as id.
                    callback.onError(call, e, 0);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // Any code outside 200–299 goes to onError with that code as id, and the
                        // body is never read.
                        if (!response.isSuccessful()) {
                            callback.onError(call, new IOException("HTTP " + response.code()), response.code());
                            return;
                        }
                        // string() reads the whole body into memory; an IOException while reading
                        // ends in onError with id 0.
                        callback.onResponse(response.body().string(), call, response.code());
                    } catch (IOException e) {
                        callback.onError(call, e, 0);
                    } finally {
                        // The finally closes the response on every path, the early error return
                        // included, so its connection is released.
                        response.close();
                    }
                }
            });
        }
    }
}
