/*
 * Encrypts outgoing request bodies and decrypts response bodies as an OkHttp interceptor.
 * intercept passes any URL containing getTicket straight through. For other requests,
 * encryptRequestBody reads the body and hands its text to encryptRequest, which encrypts it with
 * the stored out salt, wraps it as JSON and sends it on as the form field param. On the way back,
 * a response whose encrypt header is "0" is returned as it is. Otherwise decryptResponseBody reads
 * the body, and decryptWithFallback tries the current salt and then the last salt through
 * decryptResponse. Both salts are read from UserPrefs on every call, so a new salt applies from
 * the next request.
 */
package net.jalvovia.interceptor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import core.lib.app.api.error.ErrorResponses;
import app.common.UserPrefs;
import app.util.GsonHolder;
import app.util2.Logger;
import core.lib.base.crypto.CryptoUtils;

import com.zaltedex.tuition.http.exception.NullRespException;
import com.zaltedex.tuition.okhttp.EncParam;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据加密工具
 */
public class EncryptInterceptor implements Interceptor {
    public static final String ENCRYPTED_KEY_NAME="enKey";
    /**
     * JSON field of the response that holds the encoded ciphertext read by decryptResponse.
     */
    public static final String ENCRYPTED_DATA_KEY="enData";
    /**
     * Charset used when a body's content type is absent or names no charset.
     */
    public static final String CHARSET_NAME="UTF-8";

    public static final int KEY_LENGTH=24;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest=chain.request();
        String url=originalRequest.url().toString();
        String method=originalRequest.method();

        // 是否是获取ticket的接口
        boolean is_getTicket_request=url.contains("getTicket");
        // The check is a substring match on the full URL, query string included, so any such URL
        // skips both encryption and decryption.
        if (is_getTicket_request) {// 获取ticket 无需加密
            return chain.proceed(originalRequest);
        }

        // 加密
        Request encryptRequest=encryptRequestBody(originalRequest);

        // 请求
        Response originalResponse=chain.proceed(encryptRequest);

        // Any other value, including a missing header (null), sends the response through
        // decryption.
        String encrypt=originalResponse.header("encrypt");
        if ("0".equals(encrypt)) {// 返回明文
            return originalResponse;
        } else {// 对返回数据解密
            return decryptResponseBody(originalResponse, url);
        }
    }


    /**
     * A request with a body is rebuilt with a one-field form body and is always sent as POST,
     * whatever its original method, since the new body is set with post; a request without a body
     * is returned unchanged.
     */
    private Request encryptRequestBody(Request originalRequest) throws IOException {
        // ========request加密========
        Request encryptRequest;
        RequestBody originalRequestBody=originalRequest.body();
        if (originalRequestBody!=null) {

            // 读取出原body的数据
            Buffer buffer=new Buffer();
            // The whole body is copied into an in-memory buffer, so its full text is held at once
            // before encryption.
            originalRequestBody.writeTo(buffer);
            Charset charset=Charset.forName(CHARSET_NAME);
            MediaType contentType=originalRequestBody.contentType();
            if (contentType!=null) {
                // The content type's charset wins; UTF-8 is used only when there is no type or it
                // names no charset.
                charset=contentType.charset(charset);
            }

            String requestData=buffer.readString(charset);
            Logger.debug("dev", "请求参数:"+requestData);

            // ****加密处理(request的body参数)
            String newRequestData=encryptRequest(requestData, originalRequest.url().toString());
            // 将加密后的数据新建一个body
            RequestBody requestBody=new FormBody.Builder()
                    .add("param", newRequestData)
                    .build();

            // ****重新构造出新的request
            encryptRequest=originalRequest.newBuilder()
                    .post(requestBody)
                    .build();
        } else {// 没有body,无需加密
            encryptRequest=originalRequest;
        }
        return encryptRequest;
    }

    /**
     * 对返回数据解密
     */

    private Response decryptResponseBody(Response originalResponse, String url) throws IOException {
        Response decryptResponse;
        // Only successful responses that have a body are decrypted; failed or bodyless responses
        // are logged and returned untouched.
        if (originalResponse.isSuccessful()) {
            ResponseBody originalBody=originalResponse.body();
            if (originalBody!=null) {
                // ========Response解密========
                // 获取Source对象,包含输入数据流
                BufferedSource source=originalBody.source();
                // ****提前读取数据到buffer中(指定大小)，否则Buffer是空的，没有任何数据
                if (originalBody.contentLength()<=0) {
                    // Length unknown: the whole body is read, as decryption needs all of it.
                    source.request(Long.MAX_VALUE);
                } else {// 可能大文件的返回数据
                    // With a known length L, up to 2·L bytes are requested (5000 for a 2500-byte
                    // body), so the whole body is buffered; request stops early at end of stream
                    // and does not throw.
                    source.request(originalBody.contentLength()*2);
                }
                // buffer() exposes the bytes already read, and the clone below reads a copy of
                // them.
                Buffer buffer=source.buffer();

                // 根据返回数据的header中指定的编码,来确定返回数据的编码(一般是UTF-8)
                Charset charset=Charset.forName(CHARSET_NAME);
                MediaType contentType=originalBody.contentType();
                if (contentType!=null) {
                    charset=contentType.charset(charset);
                }

                String utf8Data=buffer.clone().readString(charset);

                // ****解密处理(response的数据)
                String newDecryptedData=decryptWithFallback(utf8Data, url);
                Logger.debug("dev_net", "解密后:"+url+" 解密后响应的数据:"+newDecryptedData);

                // 基于解密后的数据生成新的ResponseBody
                ResponseBody decryptBody=ResponseBody.create(contentType, newDecryptedData);
                // 构造新的Response
                decryptResponse=originalResponse.newBuilder()
                        .body(decryptBody)
                        .build();
            } else {
                Logger.error("dev_net", "responseBody is null?");
                decryptResponse=originalResponse;
            }
        } else {
            Logger.error("dev_net", "response.isFailed:"+originalResponse.toString());
            decryptResponse=originalResponse;
        }
        return decryptResponse;
    }

    /**
     * 请求参数加密
     */

    public static String encryptRequest(@NonNull String requestString, String url) throws IOException {
        // An IOException fails only this call, through the callback's onFailure.
        if (TextUtils.isEmpty(requestString)) {
            throw new IOException("Fuck,why encryptRequest requestString is empty??");
        }
        // The ciphertext goes into EncParam's enData, and the whole object is serialized with the
        // shared Gson, so param carries JSON rather than raw ciphertext.
        EncParam encParam=new EncParam();
        // The current out salt is read at call time; decryptWithFallback tries the same value
        // first on the reply.
        String encEnData=CryptoUtils.encrypt(requestString, UserPrefs.getInstance().getOutSalt());

        encParam.setEnData(encEnData);
        return GsonHolder.getGson().toJson(encParam);
    }

    /**
     * 返回数据解密(使用 AES 解密)
     */

    public static String decryptResponse(String urlEncryptJson, String key) {
        // Any failure (bad JSON, missing enData, wrong key length, padding error) is logged and
        // turns into null, which decryptWithFallback reads as the signal to try the last salt.
        try {
            // 取出加密的数据
            String encData=new JSONObject(urlEncryptJson).optString(ENCRYPTED_DATA_KEY);
            // AES解密
            Cipher cipher=Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The salt's UTF-8 bytes are used as the key as they are, so AES needs a salt of 16,
            // 24 or 32 bytes; other lengths fail in init and yield null.
            SecretKeySpec secretKeySpec=new SecretKeySpec(key.getBytes("utf-8"), "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // 内容解码成加密的byte[]
            byte[] base64Byte=CryptoUtils.decode(encData);
            // 解密
            byte[] bytes=cipher.doFinal(base64Byte);

            // The plaintext is decoded with the platform default charset, not CHARSET_NAME.
            return new String(bytes);
        } catch (Exception e) {
            Logger.error("dev", e);
        }
        return null;
    }

    /**
     * 再次尝试解密,使用lastSalt.
     */
    public String decryptWithFallback(String data, String url) {
        // The result is always a JSON object string: an error response for empty input, the
        // decrypted JSON re-serialized, or an empty object when both salts fail or the plaintext
        // is not JSON.
        try {
            if (TextUtils.isEmpty(data)) {
                return ErrorResponses.build(new NullRespException(), url).toString();
            }
            String decryptData;

            Logger.info("dev", ("salt is set: "+!TextUtils.isEmpty(UserPrefs.getInstance().getOutSalt())));
            decryptData=decryptResponse(data, UserPrefs.getInstance().getOutSalt());

            // 如果解密失败,使用last salt再次尝试
            if (decryptData==null&&!TextUtils.isEmpty(UserPrefs.getInstance().getOutLastSalt())) {
                // Runs only when the current salt failed and a last salt is stored, so a reply
                // made with the previous salt still decrypts.
                decryptData=decryptResponse(data, UserPrefs.getInstance().getOutLastSalt());
                Logger.warn("dev", "last salt 解密: "+decryptData);
            }
            if (decryptData==null) {
                return new JSONObject().toString();
            } else {
                // Parsing and re-serializing makes a plaintext that is not JSON throw, and such
                // input ends in the empty object below.
                JSONObject responseJson=new JSONObject(decryptData);
                return responseJson.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject().toString();
    }


}
