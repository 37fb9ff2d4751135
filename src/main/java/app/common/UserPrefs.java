/*
 * Keeps process-wide key-value data in two private SharedPreferences files. One file holds plain
 * strings, ints, booleans and Base64-encoded serialized objects; the other holds values encrypted
 * through DesCipher. Callers reach everything through the single Holder instance, and init must
 * run first with any Context. Until then both prefs fields are null, so guarded reads return their
 * defaults and writes are dropped. Secure reads also move older Base64 entries into the encrypted
 * form the first time they are read.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.user.crypto.DesCipher;
import app.util2.Logger;

import com.zaltedex.tuition.common.security.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class UserPrefs {
    public static final String USER_TOKEN_KEY = "user_token";
    public static final String USER_MOBILE_KEY = "user_mobile";
    public static final String USER_UID_KEY = "user_uid";
    public static final String USER_TYPE_KEY="user_type";

    public static final String COUNTRY_INFO_KEY = "country_info";
    public static final String LONGITUDE_KEY = "longitude";
    public static final String LATITUDE_KEY = "latitude";
    public static final String PRIVACY_POLICY_KEY = "privacy_policy";

    // 初始启动标记
    public static final String INITIAL_START_KEY = "initial_start";
    // 配置时间
    public static final String CONFIG_TIME_KEY = "config_time";
    // 配置内容
    public static final String CONFIGS_KEY = "configs";


    /**
     * Class initialization of Holder creates INSTANCE exactly once, on first use, without explicit
     * locking.
     */
    public static class Holder {
        public static final UserPrefs INSTANCE = new UserPrefs();

        public static UserPrefs getInstance() {
            return INSTANCE;
        }
    }

    public static UserPrefs getInstance() {
        return UserPrefs.Holder.getInstance();
    }

    /**
     * PREFS_NAME 与 PREFS_CERT_NAME 是对应Android平台的SharedPreferences文件名
     * MODE_PRIVATE 0x0000     作用：该操作模式意味着该SharedPreferences文件是私有的
     */
    public static final String PREFS_NAME = "COMMON_KEY";
    public static final String PREFS_CERT_NAME = "COMMON_KEY_CERT";
    public SharedPreferences prefs;
    public SharedPreferences certPrefs;

    /**
     * Caches the first file it opens; later calls return that file and ignore the Context passed
     * in.
     */
    public SharedPreferences getPrefs(Context appContext) {
        if (prefs == null) {
            prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public SharedPreferences getCertPrefs(Context appContext) {
        if (null == certPrefs) {
            certPrefs = appContext.getSharedPreferences(PREFS_CERT_NAME, Context.MODE_PRIVATE);
        }

        return certPrefs;
    }


    public Context appContext;

    public UserPrefs() {

    }

    /**
     * Keeps the application context rather than the one given, so a passed Activity is not held.
     * Only the first context is kept, and repeat calls change nothing once both files are open.
     */
    public void init(Context appContext) {
        if (null == this.appContext) {
            this.appContext = appContext.getApplicationContext();
        }
        if (null == prefs && null != this.appContext) {
            getPrefs(this.appContext);
        }
        if (null == certPrefs && null != this.appContext) {
            getCertPrefs(this.appContext);
        }

    }

    /**
     * Writes with apply, which returns before the disk write finishes; while prefs is still null
     * the value is silently lost.
     */
    public void putString2(String key, String val) {
        if (null == prefs) {
            return;
        }
        prefs.edit().putString(key, val).apply();
    }

    /**
     * A missing key and an uninitialized store both yield an empty string, so callers cannot tell
     * an absent value from a stored empty one; UserSession relies on this.
     */
    public String getString(String key) {
        if (null == prefs) {
            return "";
        }
        return prefs.getString(key, "");
    }

    public void putInt2(String key, int val) {
        if (null == prefs) {
            return;
        }
        prefs.edit().putInt(key, val).apply();
    }

    public void putBoolean2(String key, boolean val) {
        if (null == prefs) {
            return;
        }
        prefs.edit().putBoolean(key, val).apply();
    }

    public int getInt(String key, int defaultValue) {
        if (null == prefs) {
            return defaultValue;
        }
        return prefs.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        if (null == prefs) {
            return false;
        }
        return prefs.getBoolean(key, false);
    }


    /**
     * clear2 and remove2 use commit, which writes synchronously on the calling thread, unlike the
     * apply-based setters.
     */
    public void clear2() {
        if (null == prefs) {
            return;
        }
        prefs.edit().clear().commit();
    }

    public void remove2(String key) {
        if (null != prefs) {
            Logger.debug("UserHelper", "清除数据clear");
            prefs.edit().remove(key).commit();
        }
    }

    /**
     * Java-serializes obj and stores it as a Base64 string. obj and everything it references must
     * be Serializable, or the exception is logged and nothing is written. prefs is not checked
     * here, so before init the NullPointerException is likewise only logged.
     */
    public void saveObject(String objKey, Object obj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objStream = new ObjectOutputStream(baos);
            objStream.writeObject(obj);
            String objBase64String = Base64.encode(baos.toByteArray());
            prefs.edit().putString(objKey, objBase64String).apply();
        } catch (Exception e) {
            Logger.error("UserHelper", "saveObject error", e);
        }

    }

    /**
     * Reverses saveObject. It returns null for a missing or empty entry and for any decode or
     * deserialization failure, such as a stored class that no longer matches; callers cast the
     * result.
     */
    public Object readObject2(Context context, String objKey) {
        try {
            String objBase64String = prefs.getString(objKey, null);
            if (TextUtils.isEmpty(objBase64String)) {
                return null;
            }
            byte[] objByteArray = Base64.decode(objBase64String);

            ByteArrayInputStream byteStream = new ByteArrayInputStream(objByteArray);
            Object retMsg = new ObjectInputStream(byteStream).readObject();
            return retMsg;
        } catch (Exception e) {
            Logger.error("UserHelper", "readObject error", e);
            return null;
        }
    }

    /**
     * The ticket accessors keep their values only in the encrypted file, under the key plus _aes.
     * The expire time defaults to "0"; the others default to empty.
     */
    public String getOutTicket() {
        return getSecureString("out_ticket", "");
    }

    public void setOutTicket(String ticket) {
        putSecureString("out_ticket", ticket);
    }

    public void setOutSalt(String salt) {
        putSecureString("out_salt", salt);
    }

    public String getOutSalt() {
        return getSecureString("out_salt", "");
    }

    public void setOutTicketExpireTime(String ticketExpireTime) {
        putSecureString("out_ticketExpireTime", ticketExpireTime);
    }

    public String getOutTicketExpireTime() {
        return getSecureString("out_ticketExpireTime", "0");
    }

    public void setOutLastSalt(String out_last_salt) {
        putSecureString("out_last_salt", out_last_salt);
    }

    public String getOutLastSalt() {
        return getSecureString("out_last_salt", "");
    }




    /**
     * 存储敏感信息（存储前进行加密）
     */
    public void putSecureString(String key, String val) {
        // Before init there is no cert file, so the value is dropped.
        if (null == certPrefs) {
            return;
        }

        // Null becomes an empty string so that encryption always gets a real string to read bytes
        // from.
        if (val == null) {
            val = "";
        }

        // Only the local copy of key changes. The suffix keeps encrypted entries apart from older
        // Base64 entries under the bare key, which getSecureString still reads.
        key += "_aes";
        certPrefs.edit().putString(key, DesCipher.encrypt(appContext, val)).apply();
    }

    /**
     * 获取敏感信息（获取后进行解密）
     */
    public String getSecureString(String key, String val) {
        if (null == certPrefs) {
            return val;
        }

        //首先查询_aes后缀的加密字段
        String loginInfoAES = key + "_aes";
        String loginInfo = certPrefs.getString(loginInfoAES, val);

        // A stored value equal to the default counts as absent, which is harmless because the
        // default is what would be returned anyway.
        if (TextUtils.isEmpty(loginInfo) || loginInfo.equals(val)) {

            //如果查询不到加密内容，检索Base64编码字段
            loginInfo = certPrefs.getString(key, val);

            // Example: getOutTicketExpireTime with nothing stored reads "0" from both keys and
            // returns "0". An empty string stored under the bare key comes back empty rather than
            // as the default.
            if (TextUtils.isEmpty(loginInfo) || loginInfo.equals(val)) {
                //如果Base64字段也没有查询到，表示没有存储敏感信息，直接返回
                return loginInfo;
            } else {
                try {
                    //如果查询到Base64字段，则转为加密存储，并返回解码结果
                    String decoded = new String(Base64.decode(loginInfo));
                    // Re-stores the decoded value encrypted under key_aes, so later reads take the
                    // decrypt branch. The bare entry stays in the file but is no longer consulted
                    // while the encrypted one exists.
                    putSecureString(key, decoded);
                    return decoded;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            // DesCipher.decrypt catches its own failures and hands back its input. A value that
            // cannot be decrypted therefore comes back as the stored ciphertext instead of
            // reaching this catch.
            try {
                //如果查询到加密字段，则直接解密返回
                return DesCipher.decrypt(appContext, loginInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only when a branch above threw, such as on bad Base64 under the bare key; the
        // caller then gets the default.
        return val;
    }
}
