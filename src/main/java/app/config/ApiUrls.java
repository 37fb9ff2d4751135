/*
 * Builds the absolute endpoint addresses the app posts to, each formed by appending a fixed path
 * to baseUrl. Every constant is computed once, when the class is first initialized, from
 * AppConfig's host settings at that moment. AppConfig.loadProperties must therefore have run
 * before any code touches this class; otherwise the addresses begin with the default protocol and
 * an empty host.
 */
package app.config;

public final class ApiUrls {
    public static String baseUrl = AppConfig.getBaseUrl();

    /**
     * 获取ticket
     */
    public static final String GET_TICKET = baseUrl + "/api/v1/getTicket";
    /**
     * 获取配置文件
     */
    public static final String CONFIG_LOAD = baseUrl + "/config/v1/load";

    /**
     * 发送验证码
     */
    public static final String SEND_VERIFICATION_CODE = baseUrl + "/api/v1/login/sendVerificationCode";

    /**
     * 登录
     */
    public static final String LOGIN = baseUrl + "/api/v1/login";

    public static final String LOGOUT = baseUrl + "/api/v1/logout";

    /**
     * 学校
     */
    public static final String SCHOOL_SEARCH = baseUrl + "/v1/app/school/search";
    /**
     * The paths fall under several prefixes, such as /api/v1, /v1/app, /order and /pay. Each is
     * joined directly to baseUrl, which has no trailing slash, so each path keeps its leading
     * slash.
     */
    public static final String CORS = baseUrl + "/v1/app/cors";
    public static final String CITIES = baseUrl + "/v1/app/cities";
    public static final String STUDY_ABROAD_STUDENT = baseUrl + "/api/v1/studyAbroad/step/student";
    public static final String SCHOOL_GET = baseUrl + "/v1/app/school/get";
    public static final String ENCLOSURE_UPLOAD = baseUrl + "/api/v1/enclosure/upload";
    public static final String ENCLOSURE_DELETE = baseUrl + "/api/v1/enclosure/delete";
    /**
     * Several groups share a name stem and differ only in the last segment, such as the enclosure
     * upload, delete, list, preview and auditFlgChange paths.
     */
    public static final String STUDY_ABROAD_AUDIT = baseUrl + "/api/v1/studyAbroad/step/audit";
    public static final String STUDY_ABROAD_SCHOOL = baseUrl + "/api/v1/studyAbroad/step/school";
    public static final String ENCLOSURE_LIST = baseUrl + "/api/v1/enclosure/list";
    public static final String STUDY_ABROAD_PREVIEW = baseUrl + "/api/v1/studyAbroad/previewPage";
    public static final String FEE_QUERY = baseUrl + "/fee/v1/query";
    public static final String ORDER_ACCEPT = baseUrl + "/order/v2/accept";
    public static final String CARD_VALIDATE = baseUrl + "/card/v1/validate";
    public static final String AUC_FOUR = baseUrl + "/auc/v1/four";
    public static final String SUBMIT_PAY_INFO = baseUrl + "/pay/v2/submitPayInfo";
    public static final String STUDY_ABROAD_LIST = baseUrl + "/api/v1/studyAbroad/list";
    public static final String STUDY_ABROAD_DELETE = baseUrl + "/api/v1/studyAbroad/delete";
    /**
     * Unlike its neighbours this is a bare path with no host prefix, so a caller has to join it to
     * a base address itself.
     */
    public static final String GET_KEY_PATH = "/getKey.htm";
    public static final String SUBMIT_SIGN_PAY = baseUrl + "/pay/v1/submitSignPay";
    public static final String RESEND_CAPTCHA = baseUrl + "/pay/v1/resendCaptchaCode";
    public static final String STUDENT_DELETE = baseUrl + "/api/v1/student/delete";
    public static final String HOT_SCHOOLS = baseUrl + "/v1/app/hotSchools";
    public static final String CONTINUE_PAY = baseUrl + "/pay/v1/continuePay";
    public static final String RATE_QUERY = baseUrl + "/rate/v1/query";
    public static final String QUERY_ORDER = baseUrl + "/order/v1/queryOrder";
    public static final String QUERY_ORDER_DETAIL = baseUrl + "/order/v2/queryOrderDetail";
    public static final String QUERY_ARRIVAL_VOUCHER = baseUrl + "/order/v1/queryArrivalVoucher";
    public static final String ENCLOSURE_PREVIEW = baseUrl + "/api/v1/enclosure/preview";
    public static final String ACCOUNT_CHECK = baseUrl + "/v1/app/account/check";
    public static final String ACCOUNT_CHECK_RESULT = baseUrl + "/v1/app/account/checkResult";
    public static final String RECOMMEND_CENTER = baseUrl + "/promoter/v1/recommendCenter";
    public static final String COUNTRY_CODE_QUERY = baseUrl + "/country-code/v1/query";
    public static final String IS_EXIST_WAIT_PAY_ORDER = baseUrl + "/order/v1/is-exist-wait-pay-order-and-same-order";
    public static final String SET_OFFLINE_ORDER_TRAN = baseUrl + "/order/v1/setOfflineOrderTran";
    public static final String HOMEPAGE_ADV = baseUrl + "/config/v1/queryHomepageAdv";
    public static final String DELETE_ORDER = baseUrl + "/order/v2/deleteOrder";
    public static final String ENCLOSURE_AUDIT_FLG_CHANGE = baseUrl + "/api/v1/enclosure/auditFlgChange";
}
