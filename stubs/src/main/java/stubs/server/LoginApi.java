/*
 * The API stand-in's login: SMS codes (the SMS is printed to the server's log), login by code,
 * and the country codes of stubs/src/main/resources/data/countries.json.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoginApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** countryCode + mobile -> the code last sent */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, User> byPhone = new ConcurrentHashMap<>();
    public final Map<String, User> byToken = new ConcurrentHashMap<>();

    LoginApi(ApiServer server) {
        server.route("/country-code/v1/query", call -> ApiServer.data("countries.json"));
        server.route("/api/v1/login/sendVerificationCode", this::sendCode);
        server.route("/api/v1/login", this::login);
        server.route("/promoter/v1/recommendCenter", call -> {
            User user = server.user(call);
            JsonObject answer = new JsonObject();
            answer.addProperty("promoter", true);
            answer.addProperty("uid", user.uid);
            answer.addProperty("recommdUrl", server.baseUrl() + "/static/recommend.html?uid=" + user.uid);
            answer.addProperty("telNo", user.mobile);
            return ApiServer.ok(answer);
        });
    }

    private static String phone(ApiServer.Call call) throws ApiServer.ApiError {
        String mobile = call.get("loginMobile");
        if (mobile == null || !mobile.matches("\\d{4,15}")) {
            throw new ApiServer.ApiError("MOBILE_ERROR", "手机号格式错误");
        }
        return call.get("countryCode") + " " + mobile;
    }

    private JsonObject sendCode(ApiServer.Call call) throws ApiServer.ApiError {
        String phone = phone(call);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": your code is " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("resultMessage", "验证码已发送");
        return ApiServer.ok(answer);
    }

    private JsonObject login(ApiServer.Call call) throws ApiServer.ApiError {
        String phone = phone(call);
        String code = call.get("verificationCode");
        if (code == null || !code.equals(codes.get(phone))) {
            throw new ApiServer.ApiError("VERIFICATION_CODE_ERROR", "验证码错误");
        }
        codes.remove(phone);
        User user = byPhone.computeIfAbsent(phone, p -> new User(String.valueOf(100000 + byPhone.size()),
                call.get("countryCode"), call.get("loginMobile")));
        byToken.remove(String.valueOf(user.token));
        user.token = ApiServer.random(32);
        byToken.put(user.token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("userToken", user.token);
        answer.addProperty("loginMobileMask", user.mask());
        answer.addProperty("uid", user.uid);
        answer.addProperty("hasStudyAbroad", user.hasStudyAbroad());
        return ApiServer.ok(answer);
    }
}
