/*
 * A user of the API stand-in, known by the token it got at login.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class User {
    public final String uid;
    public final String countryCode;
    public final String mobile;
    public String token;
    /** The user's study-abroad records by id. */
    public final Map<String, Record> records = new LinkedHashMap<>();
    /** Account-check tries left, by school account id. */
    public final Map<String, Integer> accountTries = new HashMap<>();
    /** The cards the user paid with. */
    public final List<JsonObject> cards = new ArrayList<>();

    User(String uid, String countryCode, String mobile) {
        this.uid = uid;
        this.countryCode = countryCode;
        this.mobile = mobile;
    }

    /** Whether the user has a study-abroad record. */
    public boolean hasStudyAbroad() {
        return !records.isEmpty();
    }

    public String mask() {
        return mask(mobile, 3, 4);
    }

    /** The text with all but its first and last characters starred. */
    public static String mask(String text, int first, int last) {
        if (text == null || text.length() <= first + last) return text;
        return text.substring(0, first) + "****" + text.substring(text.length() - last);
    }

    public Record record(ApiServer.Call call) throws ApiServer.ApiError {
        Record record = records.get(call.get("studyAbroadId"));
        if (record == null) throw new ApiServer.ApiError("RECORD_NOT_FOUND", "留学记录不存在");
        return record;
    }
}
