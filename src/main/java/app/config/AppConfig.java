/*
 * Holds process-wide host, version and contact settings in mutable static fields and turns them
 * into addresses. loadProperties fills the host fields from a Properties object, and getBaseUrl
 * combines protocol and host for ApiUrls. Each page-address builder picks between two fixed sets
 * of addresses by isOverseas, then by whether the current language from LanguageUtils equals EN.
 * It returns an address with a zh query value or with none.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import app.util2.language.LanguageUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.zaltedex.tuition.app.MyApplication;

import java.util.Properties;

public class AppConfig {
    /**
     * Empty until loadProperties sets it from HOST_NAME; getHostName and getBaseUrl read it.
     */
    public static String hostName = "";
    public static String hostPath = "";
    /**
     * Defaults to http until loadProperties replaces it. If the HOST_PROTOCOL key is missing,
     * getProperty returns null and the base address then starts with the text null.
     */
    public static String hostProtocol = "http";
    public static String appVersion = "";
    public static String hostEnv = "";
    public static Context appContext;
    public static boolean debugMode = false;
    public static String chatUrl = "http://support.example:8080/any800/echatManager.do?companyPk=YOUR_COMPANY_PK&codeKey=20";
    public static String servicePhone = "400-555-0100";
    public static boolean isLogEnabled = false;
    public static String flagImageUrl = "http://cdn.example/cor/flag/zhongguo-.png";
    public static String versionName = "1.1.0";

    public static void setHostEnv(String env) {
        AppConfig.hostEnv = env;
    }

    public static void setHostName(String hostName) {
        AppConfig.hostName = hostName;
    }

    public static void setAppVersion(String version) {
        AppConfig.appVersion = version;
    }

    public static String getBaseUrl() {
        return hostProtocol + "://" + hostName;
    }

    public static void setHostPath(String hostPath) {
        AppConfig.hostPath = hostPath;
    }

    public static void setHostProtocol(String hostProtocol) {
        AppConfig.hostProtocol = hostProtocol;
    }

    public static String getHostEnv() {
        return hostEnv;
    }

    public static String getHostName() {
        return AppConfig.hostName;
    }

    public static String getAppVersion() {
        return AppConfig.appVersion;
    }


    public static String getHostPath() {
        return hostPath;
    }

    public static String getHostProtocol() {
        return hostProtocol;
    }

    /**
     * The page builders call equals on the returned string to compare it with EN, so a null
     * language would throw there. Any value other than EN selects the non-English address.
     */
    public static String getLanguage() {

        return LanguageUtils.getInstance().getLanguage();
    }

    /**
     * 取得渠道号
     */
    public static String getAppChannel() {
        // Reads the channel from the installed package through the Walle reader. TextUtils.isEmpty
        // treats null and empty alike, so either one falls back to android_official.
        String channelId = WalleChannelReader.getChannel(MyApplication.getInstance().getApplicationContext());
        if (TextUtils.isEmpty(channelId)) {
            return "android_official";
        }
        return channelId;
    }

    /**
     * The question number is appended unencoded at the end. Example: EN with question 12 gives the
     * detail page with zh=en&question=12. Any other language on the overseas branch gives
     * ?&question=12 with no zh value, while the other branch sends zh=cn.
     */
    public static String getQuestionUrl(String questionNum){

        if(isOverseas()){
            if(AppConfig.getLanguage().equals("EN")){
                return  "http://staging.example/dev/sandbox/abroad/views/detail.html?zh=en&question=" +  questionNum;
            }else{
                return  "http://staging.example/dev/sandbox/abroad/views/detail.html?&question=" +  questionNum;
            }
        }else{
            if(AppConfig.getLanguage().equals("EN")){
                return  "http://staging.example/dev/sandbox/abroad/views/detail.html?zh=en&question=" +  questionNum;
            }else{
                return  "http://staging.example/dev/sandbox/abroad/views/detail.html?zh=cn&question=" +  questionNum;
            }
        }
    }
    /**
     * For languages other than EN this address carries no query string at all, unlike the policy
     * and problem pages, which send zh=cn.
     */
    public static String  getPayUrl(){
        if(isOverseas()){
            if(AppConfig.getLanguage().equals("EN")){
                return  "https://docs.example/protocol/pay.html?zh=en";
            }else{
                return  "https://docs.example/protocol/pay.html";
            }
        }else{
            if(AppConfig.getLanguage().equals("EN")){
                return  "http://staging.example/dev/sandbox/protocol/pay.html?zh=en";
            }else{
                return  "http://staging.example/dev/sandbox/protocol/pay.html";
            }

        }


    }

    public static String  getServiceUrl(){
        if(isOverseas()){
            if(AppConfig.getLanguage().equals("EN")){
                return  "https://docs.example/protocol/service.html?zh=en";
            }else{
                return  "https://docs.example/protocol/service.html";
            }
        }else{
            if(AppConfig.getLanguage().equals("EN")){
                return  "http://staging.example/dev/sandbox/protocol/service.html?zh=en";
            }else{
                return  "http://staging.example/dev/sandbox/protocol/service.html";
            }

        }
    }

    public static String  getPolicyUrl(){
        if(isOverseas()){
            if(AppConfig.getLanguage().equals("EN")){
                return  "https://docs.example/protocol/policy.html?zh=en";
            }else{
                return  "https://docs.example/protocol/policy.html?zh=cn";
            }
        }else{
            if(AppConfig.getLanguage().equals("EN")){
                return  "http://staging.example/dev/sandbox/protocol/policy.html?zh=en";
            }else{
                return  "http://staging.example/dev/sandbox/protocol/policy.html?zh=cn";
            }

        }
    }
    public static String  getProblemUrl(){
        if(isOverseas()){
            if(AppConfig.getLanguage().equals("EN")){
                return  "https://docs.example/walletstatic/abroad/views/problem.html?zh=en";
            }else{
                return  "https://docs.example/walletstatic/abroad/views/problem.html?zh=cn";
            }
        }else{
            if(AppConfig.getLanguage().equals("EN")){
                return  "http://staging.example/dev/sandbox/abroad/views/problem.html?zh=en";
            }else{
                return  "http://staging.example/dev/sandbox/abroad/views/problem.html?zh=cn";
            }

        }
    }



    /**
     * Uses the same selection as the other builders, though its second branch calls LanguageUtils
     * directly instead of getLanguage, which returns the same value.
     */
    public static String  getProcessUrl(){
        if(isOverseas()){
            if(AppConfig.getLanguage().equals("EN")){
                return  "https://docs.example/walletstatic/abroad/views/process.html?zh=en";
            }else{
                return  "https://docs.example/walletstatic/abroad/views/process.html?zh=cn";
            }
        }else{
            if(LanguageUtils.getInstance().getLanguage().equals("EN")){
                return  "http://staging.example/dev/sandbox/abroad/views/process.html?zh=en";
            }else{
                return  "http://staging.example/dev/sandbox/abroad/views/process.html?zh=cn";
            }

        }


    }
    /**
     * Both branches point at the same docs host and path and differ only in scheme, https versus
     * http. Each adds source=policy before the unencoded question value.
     */
    public static String getPolicyDetailUrl(String question) {

        if(isOverseas()){
            if(AppConfig.getLanguage().equals("EN")){
                return  "https://docs.example/walletstatic/abroad/views/detail.html?zh=en&source=policy&question="+question;
            }else{
                return  "https://docs.example/walletstatic/abroad/views/detail.html?zh=cn&source=policy&question="+question;
            }
        }else{
            if(AppConfig.getLanguage().equals("EN")){
                return  "http://docs.example/walletstatic/abroad/views/detail.html?zh=en&source=policy&question="+question;
            }else{
                return  "http://docs.example/walletstatic/abroad/views/detail.html?zh=cn&source=policy&question="+question;
            }

        }


    }

    public static String getPolicyPageUrl() {

        if(isOverseas()){
            if(AppConfig.getLanguage().equals("EN")){
                return  "https://docs.example/walletstatic/abroad/views/policy.html?zh=en";
            }else{
                return  "https://docs.example/walletstatic/abroad/views/policy.html?zh=cn";
            }
        }else{
            if(AppConfig.getLanguage().equals("EN")){
                return  "http://staging.example/dev/sandbox/abroad/views/policy.html?zh=en";
            }else{
                return  "http://staging.example/dev/sandbox/abroad/views/policy.html?zh=cn";
            }

        }


    }
    /**
     * Sets only environment, host name and protocol; hostPath and appVersion keep their current
     * values. Because ApiUrls reads getBaseUrl once when it is initialized, this must run before
     * that class is first used.
     */
    public static void loadProperties(Properties props) {
        setHostEnv(props.getProperty("HOST_ENV"));
        setHostName(props.getProperty("HOST_NAME"));
        setHostProtocol(props.getProperty("HOST_PROTOCOL"));
    }
    /**
     * Returns true with no condition, so each page builder above takes its first branch and the
     * address it returns depends only on the language.
     */
    public static boolean isOverseas(){
        return true;
    }

}
