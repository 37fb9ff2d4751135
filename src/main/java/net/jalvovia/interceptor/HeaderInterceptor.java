/*
 * Replaces every request's headers with a fixed set built from app config, device data, stored
 * location, language, the stored ticket and the user token. buildHeaders collects these into a map
 * and skips null values, and intercept turns the map into Headers and sends the rebuilt request
 * on.
 */
package net.jalvovia.interceptor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.common.UserPrefs;
import app.config.AppConfig;
import app.util2.DeviceUtils;
import app.util2.Logger;
import app.util2.language.LanguageUtils;

import com.zaltedex.tuition.app.MyApplication;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @NonNull
    public static HashMap<String, String> buildHeaders() {
        // A HashMap, so header order is not fixed and each name appears once.
        HashMap<String, String> hashMap=new HashMap<>();

        // 渠道
        putIfNotNull(hashMap, "channel", AppConfig.getAppChannel());
        // app的版本号
        putIfNotNull(hashMap, "app_version", "1.1.0");
        // os的版本号
        putIfNotNull(hashMap, "os_version", DeviceUtils.getOsVersion());
        // app的类型
        putIfNotNull(hashMap, "app_os_type", "ANDROID");
        // 设备的id
        putIfNotNull(hashMap, "dhid", DeviceUtils.getDeviceId(MyApplication.getContext()));
        // 设备品牌
        putIfNotNull(hashMap, "brand", DeviceUtils.getBrand());
        // 手机型号
        putIfNotNull(hashMap, "model", DeviceUtils.getModel());

        // 经度
        putIfNotNull(hashMap, "longi", UserPrefs.getInstance().getString("longitude"));
        // 纬度
        putIfNotNull(hashMap, "lati", UserPrefs.getInstance().getString("latitude"));

        // 当前使用语言
        putIfNotNull(hashMap, "language", LanguageUtils.getCurrent().getLanguageCode());

        // The ticket header is added only when a non-empty ticket is stored, since putIfNotNull
        // would let an empty string through.
        if (!TextUtils.isEmpty(UserPrefs.getInstance().getOutTicket())) {
            putIfNotNull(hashMap, "ticket", UserPrefs.getInstance().getOutTicket());
            Logger.info("dev", "add header ticket");
        }

        // 登录的token
        putIfNotNull(hashMap, "app_access_token", UserPrefs.getInstance().getString("user_token"));

        putIfNotNull(hashMap, "Content-Type", "application/x-www-form-urlencoded");

        Logger.info("dev", "add header "+hashMap.keySet());
        return hashMap;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest=chain.request();
        Logger.info("dev", "originHeader is "+originalRequest.headers());

        // 构建header
        HashMap<String, String> hashMap=buildHeaders();

        // 重新构建request
        Headers headers=Headers.of(hashMap);
        // headers(...) replaces every original header, so any header the caller set is dropped
        // unless buildHeaders sets it too.
        Request newRequest=originalRequest.newBuilder().headers(headers).build();
        // 请求
        Response response=chain.proceed(newRequest);
        return response;
    }

    /**
     * Skips the entry when the key or the value is null, because Headers.of does not accept null
     * names or values; empty strings are still put.
     */
    public static void putIfNotNull(@NonNull HashMap<String, String> map, String k, String v) {
        if (v!=null&&k!=null) {
            map.put(k, v);
        }
    }
}
