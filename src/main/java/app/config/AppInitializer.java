/*
 * Starts the app in a fixed order: crash reporting and the Mob SDK first, then local
 * configuration, preferences and language, then a ticket request whose success may trigger a
 * remote config download. fetchConfig stores the server's config response and the day it was saved
 * in UserPrefs. initServices therefore downloads it again only once the stored date no longer
 * matches today.
 */
package app.config;

import android.content.Context;

import app.net.ticket.TicketApi;
import app.common.TicketManager;
import app.common.UserPrefs;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.util2.DateUtils;
import app.util2.language.LanguageUtils;

import com.mob.MobSDK;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.ConfigLoadResponse;
import com.zaltedex.tuition.http.RequestModel;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;

import okhttp3.Call;

/**
 * Unified entry for application initialization
 */
public class AppInitializer {

    /**
     * Initialize the whole app
     *
     * @param context Application context
     */
    public static void init(final Context context) {
        BuglyStrategy buglyStrategy = new BuglyStrategy();
        // Tags crash reports with the install channel, which is android_official when none is
        // found.
        buglyStrategy.setAppChannel(AppConfig.getAppChannel());
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false, buglyStrategy);
        MobSDK.init(context);
        initServices(context);
    }

    /**
     * Initialize local services
     *
     * @param context Application context
     */
    public static void initServices(Context context) {
        // Runs first so the host settings are in place before any later request initializes
        // ApiUrls.
        ConfigLoader.load();
        UserPrefs mUserPrefs = UserPrefs.getInstance();
        mUserPrefs.init(context);

        LanguageUtils.init(context);

        // Gets a new ticket, and once it is stored fetches the config with it.
        TicketManager.refreshTicketWithNetworkCheck(context, new TicketManager.TicketCallback() {
            @Override
            public void onSuccess() {
                // Compares today's formatted date with the stored config_time. When they match,
                // the config saved earlier today is reused and no request is made.
                if (!DateUtils.formatDate(System.currentTimeMillis()).equals(UserPrefs.getInstance().getString("config_time"))) {
                    fetchConfig();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }



    /**
     * Fetch config information and save to local prefs
     */
    public static void fetchConfig() {
        RequestModel model = new RequestModel();
        TicketApi.postJson(model, ApiUrls.CONFIG_LOAD, new ResponseCallback() {
            @Override
            public void onResponse(String response, Call call, int responseCode) {
                super.onResponse(response, call, responseCode);
                BaseResp configLoadResponse = GsonHolder.getGson().fromJson(response, ConfigLoadResponse.class);
                // Only a parsed response whose resultCode equals the success code is stored. A
                // null parse result or any other code leaves both saved values untouched, so the
                // next startup tries again.
                if (null != configLoadResponse && ResponseCode.SUCCESS.getCode().equals(configLoadResponse.resultCode)) {
                    // 记录配置文件更新日期
                    UserPrefs.getInstance().putString2("config_time", DateUtils.formatDate(System.currentTimeMillis()));
                    // 保存配置返回信息
                    UserPrefs.getInstance().putString2("configs", response);
                }

            }
        });
    }



}
