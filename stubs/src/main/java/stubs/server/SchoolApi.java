/*
 * The API stand-in's schools and records: hot schools and search over data/schools.json, the
 * payee-account check by its masked digits (a few tries), and a record's school and student.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class SchoolApi {
    public static final int ACCOUNT_TRIES = 3;
    private final ApiServer server;
    private final JsonObject data = ApiServer.data("schools.json");
    private final AtomicInteger ids = new AtomicInteger(5000);

    SchoolApi(ApiServer server) {
        this.server = server;
        server.route("/v1/app/hotSchools", call -> schools(null));
        server.route("/v1/app/school/search", call -> schools(call.get("keyword")));
        server.route("/v1/app/school/get", call -> {
            JsonObject answer = new JsonObject();
            answer.add("school", view(school(call.get("schoolId")), null));
            return ApiServer.ok(answer);
        });
        server.route("/v1/app/cors", call -> {
            JsonObject answer = new JsonObject();
            answer.add("countryOrRegions", data.getAsJsonArray("countryOrRegions"));
            return ApiServer.ok(answer);
        });
        server.route("/v1/app/account/checkResult", this::triesLeft);
        server.route("/v1/app/account/check", this::checkAccount);
        server.route("/api/v1/studyAbroad/step/school", this::saveSchool);
        server.route("/api/v1/studyAbroad/step/student", this::saveStudent);
        server.route("/api/v1/studyAbroad/list", this::records);
        server.route("/api/v1/studyAbroad/delete", call -> {
            User user = server.user(call);
            for (JsonElement id : call.body.getAsJsonArray("studyAbroadIds")) user.records.remove(id.getAsString());
            return ApiServer.ok(new JsonObject());
        });
    }

    private JsonObject country(String id) {
        for (JsonElement c : data.getAsJsonArray("countryOrRegions")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                JsonObject country = c.getAsJsonObject().deepCopy();
                country.addProperty("logoPath", server.baseUrl() + "/static/flag.png");
                return country;
            }
        }
        return null;
    }

    private JsonObject school(String id) throws ApiServer.ApiError {
        for (JsonElement s : data.getAsJsonArray("schools")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        }
        throw new ApiServer.ApiError("SCHOOL_NOT_FOUND", "学校不存在");
    }

    private JsonObject account(String id) throws ApiServer.ApiError {
        for (JsonElement s : data.getAsJsonArray("schools")) {
            for (JsonElement a : s.getAsJsonObject().getAsJsonArray("accounts")) {
                if (a.getAsJsonObject().get("id").getAsString().equals(id)) return a.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError("ACCOUNT_NOT_FOUND", "账户不存在");
    }

    /**
     * The digits a payer must type back are starred: three and two of them in a number of 15 or
     * more, else two.
     */
    public static String maskAccount(String no) {
        int n = no.length();
        if (n >= 15) return no.substring(0, 4) + "***" + no.substring(7, n - 6) + "**" + no.substring(n - 4);
        return no.substring(0, n - 6) + "**" + no.substring(n - 4);
    }

    /** The school as the app shows it: country with flag, accounts masked, or only the given one. */
    public JsonObject view(JsonObject school, JsonObject account) {
        JsonObject view = school.deepCopy();
        view.remove("accounts");
        view.addProperty("logoPath", server.baseUrl() + "/static/flag.png");
        if (school.has("country")) {
            view.add("countryOrRegion", country(school.get("country").getAsString()));
            view.add("schoolId", school.get("id"));
        }
        JsonArray accounts = new JsonArray();
        for (JsonElement a : account == null ? school.getAsJsonArray("accounts") : single(account)) {
            JsonObject masked = a.getAsJsonObject().deepCopy();
            masked.addProperty("accountNo", maskAccount(masked.get("accountNo").getAsString()));
            accounts.add(masked);
        }
        view.add("accounts", accounts);
        if (accounts.size() > 0) view.add("schoolAccount", accounts.get(0));
        return view;
    }

    private static JsonArray single(JsonObject account) {
        JsonArray one = new JsonArray();
        one.add(account);
        return one;
    }

    private JsonObject schools(String keyword) {
        JsonArray schools = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("schools")) {
            JsonObject school = s.getAsJsonObject();
            String k = keyword == null ? null : keyword.trim().toLowerCase(Locale.ROOT);
            boolean match = k == null ? school.get("hot").getAsBoolean()
                    : school.get("name").getAsString().toLowerCase(Locale.ROOT).contains(k) || school.get("nameChn").getAsString().contains(k);
            if (match) schools.add(view(school, null));
        }
        JsonObject answer = new JsonObject();
        answer.add("schools", schools);
        return ApiServer.ok(answer);
    }

    private JsonObject tries(User user, String accountId, String code, String description) throws ApiServer.ApiError {
        int left = user.accountTries.getOrDefault(accountId, ACCOUNT_TRIES);
        JsonObject answer = new JsonObject();
        answer.addProperty("remainTimes", left);
        if (code != null) {
            answer.addProperty("resultCode", "FAIL");
            answer.addProperty("errorCode", code);
            answer.addProperty("errorCodeDes", description);
            return answer;
        }
        return ApiServer.ok(answer);
    }

    private JsonObject triesLeft(ApiServer.Call call) throws ApiServer.ApiError {
        User user = server.user(call);
        String id = call.get("schoolAccountId");
        account(id);
        boolean locked = user.accountTries.getOrDefault(id, ACCOUNT_TRIES) == 0;
        return tries(user, id, locked ? "ACCOUNT_CHECK_LOCKED" : null, "校验次数已用完，请联系客服");
    }

    private JsonObject checkAccount(ApiServer.Call call) throws ApiServer.ApiError {
        User user = server.user(call);
        String id = call.get("schoolAccountId");
        JsonObject account = account(id);
        int left = user.accountTries.getOrDefault(id, ACCOUNT_TRIES);
        if (left == 0) {
            return tries(user, id, "ACCOUNT_CHECK_LOCKED", "校验次数已用完，请联系客服");
        }
        if (account.get("accountNo").getAsString().equals(call.get("accountNo"))) {
            return tries(user, id, null, null);
        }
        user.accountTries.put(id, left - 1);
        return left == 1 ? tries(user, id, "ACCOUNT_CHECK_LOCKED", "校验次数已用完，请联系客服")
                : tries(user, id, "ACCOUNT_CHECK_FAIL", "账号校验不通过，还可尝试" + (left - 1) + "次");
    }

    private static String required(ApiServer.Call call, String name) throws ApiServer.ApiError {
        String value = call.get(name);
        if (value == null || value.trim().isEmpty()) throw new ApiServer.ApiError("PARAM_ERROR", "缺少" + name);
        return value.trim();
    }

    private JsonObject saveSchool(ApiServer.Call call) throws ApiServer.ApiError {
        User user = server.user(call);
        String accountId = call.get("schoolAccountId"), id = call.get("studyAbroadId");
        Record record = id == null || id.isEmpty() ? null : user.record(call);
        JsonObject school, account;
        if (call.get("schoolId") != null && !call.get("schoolId").isEmpty()) {
            school = school(call.get("schoolId")).deepCopy();
            school.add("countryOrRegion", country(school.get("country").getAsString()));
            account = accountId != null && !accountId.isEmpty() ? account(accountId)
                    : record != null && record.school.get("id").equals(school.get("id")) ? record.account
                    : school.getAsJsonArray("accounts").get(0).getAsJsonObject();
            if (!school.getAsJsonArray("accounts").contains(account)) throw new ApiServer.ApiError("ACCOUNT_NOT_FOUND", "账户不属于该学校");
        } else {
            JsonObject country = country(required(call, "countryOrRegionId"));
            if (country == null) throw new ApiServer.ApiError("PARAM_ERROR", "国家/地区不存在");
            school = new JsonObject();
            school.addProperty("id", "S" + ids.incrementAndGet());
            for (String f : new String[]{"name", "address"}) school.addProperty(f, required(call, f));
            school.addProperty("nameChn", call.get("nameChn") == null ? "" : call.get("nameChn"));
            school.add("countryOrRegion", country);
            account = new JsonObject();
            account.addProperty("id", "A" + ids.incrementAndGet());
            for (String f : new String[]{"accountName", "accountNo", "bankName", "swiftCode", "currencyCode"}) account.addProperty(f, required(call, f));
            for (String f : new String[]{"bankAddress", "abaCode", "bsbCode", "ccCode", "ibanCode"}) {
                if (call.get(f) != null) account.addProperty(f, call.get(f));
            }
            account.addProperty("accountTypeDesc", "学校账户");
            JsonArray accounts = new JsonArray();
            accounts.add(account);
            school.add("accounts", accounts);
        }
        if (record == null) {
            record = new Record(String.valueOf(ids.incrementAndGet()));
            user.records.put(record.id, record);
        }
        record.school = school;
        record.account = account;
        JsonObject answer = new JsonObject();
        answer.addProperty("studyAbroadId", record.id);
        return ApiServer.ok(answer);
    }

    /** A resident ID number: 17 digits and the check character of their weighted sum. */
    public static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return Character.toUpperCase(id.charAt(17)) == "10X98765432".charAt(sum % 11);
    }

    private JsonObject saveStudent(ApiServer.Call call) throws ApiServer.ApiError {
        Record record = server.user(call).record(call);
        if (!validId(call.get("identityNo"))) throw new ApiServer.ApiError("ID_NO_ERROR", "身份证号码不正确");
        JsonObject student = call.body.deepCopy();
        student.remove("studyAbroadId");
        required(call, "nameCn");
        required(call, "nameEn");
        required(call, "telNo");
        student.addProperty("studentId", record.student == null ? "ST" + ids.incrementAndGet() : record.student.get("studentId").getAsString());
        record.student = student;
        JsonObject answer = new JsonObject();
        answer.addProperty("studyAbroadId", record.id);
        return ApiServer.ok(answer);
    }

    private JsonObject records(ApiServer.Call call) throws ApiServer.ApiError {
        JsonArray displays = new JsonArray();
        for (Record r : server.user(call).records.values()) {
            JsonObject school = new JsonObject();
            school.addProperty("studyAbroadId", r.id);
            school.addProperty("name", r.school.get("name").getAsString());
            school.addProperty("nameChn", r.school.get("nameChn").getAsString());
            school.addProperty("logoPath", server.baseUrl() + "/static/flag.png");
            school.addProperty("currencyCode", r.account.get("currencyCode").getAsString());
            school.addProperty("completed", r.completed);
            school.addProperty("enablePay", r.completed);
            school.addProperty("enableUpdate", true);
            JsonObject student = new JsonObject();
            if (r.student != null) {
                for (String f : new String[]{"nameCn", "nameEn", "studentId"}) student.add(f, r.student.get(f));
                student.addProperty("identityNo", User.mask(r.student.get("identityNo").getAsString(), 3, 4));
            }
            JsonObject display = new JsonObject();
            display.add("schoolDisplay", school);
            display.add("studentDisplay", student);
            displays.add(display);
        }
        JsonObject answer = new JsonObject();
        answer.add("studyAbroadDisplays", displays);
        return ApiServer.ok(answer);
    }
}
