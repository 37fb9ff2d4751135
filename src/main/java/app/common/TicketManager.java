/*
 * Keeps a ticket and salt pair in UserPrefs fresh. refreshTicketWithNetworkCheck fails fast when
 * the device is offline, then hands over to refreshTicket. If OutTicketResultBean.isExpire says
 * the stored ticket is still valid, refreshTicket reports success at once; otherwise it requests a
 * new one through TicketApi. That response is parsed, its result is decoded by JNICrypto and
 * parsed again, then storeTicket rotates the salts and records an expiry time. Callers learn the
 * outcome only through TicketCallback, which may be null.
 */
package app.common;

import android.content.Context;

import app.config.AppConfig;
import app.net.callback.ResponseCallback;
import app.net.ticket.TicketApi;
import app.util.GsonHolder;
import app.util2.DateUtils;
import app.util2.Logger;
import app.util2.NetworkUtils;

import com.zaltedex.crypto.JNICrypto;
import com.zaltedex.tuition.entity.OutTicketBean;
import com.zaltedex.tuition.entity.OutTicketResultBean;

import okhttp3.Call;

public class TicketManager {
    /**
     * 刷新 Ticket 和 Salt
     */
    public static void refreshTicketWithNetworkCheck(Context context, TicketCallback callback) {
        // A null context skips the connectivity check and goes straight to refreshing. Without a
        // callback, an offline device returns silently.
        if (context != null && !NetworkUtils.isConnected(context)) {
            if (callback != null) {
                Logger.error("CertUtil", "您当前的网络不太好，请稍后再试1");
                callback.onFailure("您当前的网络不太好，请稍后再试");
            }
            return;
        }
        synchronized (TicketManager.class) {
            refreshTicket(callback);
        }
    }

    /**
     * The lock covers only the expiry check and starting the request. The response arrives later
     * on the callback, outside the lock.
     */
    public static synchronized void refreshTicket(TicketCallback callback) {
        if (OutTicketResultBean.isExpire()) {
            Logger.info("TicketLog", "ticket 过期11,准备重新请求!!!!!!!!!!!!!!!!! " + Thread.currentThread().getName());
            TicketApi.requestSignedNonce(new ResponseCallback() {
                @Override
                public void onResponse(String content, Call call, int id) {
                    super.onResponse(content, call, id);
                    OutTicketBean outTicketBean = GsonHolder.getGson().fromJson(content, OutTicketBean.class);
                    // Any result code other than "SUCCESS" is reported as a failure with the
                    // null-bean message.
                    if (outTicketBean != null&&outTicketBean.getResultCode().equals("SUCCESS")) {
                        String decryptOutTicketBean = JNICrypto.decode(outTicketBean.getResult(), AppConfig.isLogEnabled);
                        Logger.info("TicketLog", "ticket 过期22,已经重新请求！！");
                        OutTicketResultBean outTicketResultBean = GsonHolder.getGson().fromJson(decryptOutTicketBean, OutTicketResultBean.class);
                        if (outTicketResultBean != null) {
                            storeTicket(outTicketResultBean);
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            Logger.error("TicketLog", "getOutTicket outTicketResultBean is null");
                            if (callback != null) { callback.onFailure("getOutTicket outTicketResultBean is null");}
                        }
                    } else {
                        Logger.error("TicketLog", "getOutTicket outTicketBean is null");
                        if (callback != null) { callback.onFailure("getOutTicket outTicketBean is null");}
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    if (callback != null) { callback.onFailure(String.valueOf(e)); }

                }
            });
        }else {
            Logger.info("TicketLog", "ticket 还没过期!!!!!!!!!!!!!! " + Thread.currentThread().getName());
            if (callback != null) { callback.onSuccess(); }
        }

    }

    /**
     * 保存 ticket
     */
    public static void
    storeTicket(OutTicketResultBean outTicketResultBean) {
        // Skips everything when the ticket matches the stored one, so the expiry time is not
        // extended for an unchanged ticket.
        if (outTicketResultBean != null && !outTicketResultBean.getTicket().equals(UserPrefs.getInstance().getOutTicket())) {
            UserPrefs.getInstance().setOutTicket(outTicketResultBean.getTicket());
            // Order matters: the current salt is copied to the last-salt slot before being
            // overwritten, which keeps the previous salt available.
            UserPrefs.getInstance().setOutLastSalt(UserPrefs.getInstance().getOutSalt());
            // For the expiry below, a validPeriodSec of 600 gives now plus 600 * 1000 * 0.8 =
            // 480000 ms, eight minutes instead of ten. The result is stored as a decimal string.
            UserPrefs.getInstance().setOutSalt(outTicketResultBean.getSalt());
            // 有效期的 80% 之后视为过期
            long expireTime = System.currentTimeMillis() + (long) (outTicketResultBean.getValidPeriodSec() * 1000 * 0.8);
            // 存储 ticket 过期时间
            UserPrefs.getInstance().setOutTicketExpireTime(expireTime + "");
            Logger.info("TicketLog", "UserHelper:" + UserPrefs.getInstance());
            Logger.info("TicketLog", "expireTime:" + DateUtils.formatTime(expireTime));
            Logger.info("TicketLog", "ticket存储ok " + Thread.currentThread().getName());
        } else {
            Logger.info("TicketLog", "storeOutTicketAndSalt ticket一致 不再刷新");
        }
    }
    public interface TicketCallback {
        void onSuccess();

        void onFailure(String error);
    }
}
