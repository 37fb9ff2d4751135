/*
 * Holds one shared Gson instance, reachable through the field or the getter.
 */
package app.util;

import com.google.gson.Gson;

/**
 * gson管理类
 * */
public class GsonHolder {

    //gson实例（线程安全）
    public static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }


}
