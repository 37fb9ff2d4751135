/*
 * The API stand-in's documents of a record (kept as uploaded, by category, within each category's
 * cap), the record's review page, and its audit, which needs the payment instructions, the offer
 * and the student's ID (both sides of an ID card).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DocumentApi {
    /** Category -> the most files it takes, and the list it is answered under. */
    public static final Map<String, Integer> CAPS = new LinkedHashMap<>();
    private static final Map<String, String> LISTS = new LinkedHashMap<>();

    static {
        String[][] types = {{"PAYMENT_INSTRUCTIONS", "5", "paymentInstructions"}, {"OFFER", "5", "offers"},
                {"IDENTITY_CARD", "2", "identityCards"}, {"PASSPORT", "2", "passports"},
                {"HOUSEHOLD_REGISTER", "2", "householdRegisters"}, {"I20", "5", "i20s"}, {"OTHERS", "5", "others"}};
        for (String[] t : types) {
            CAPS.put(t[0], Integer.valueOf(t[1]));
            LISTS.put(t[0], t[2]);
        }
    }

    private final ApiServer server;
    private final AtomicInteger ids = new AtomicInteger(9000);

    DocumentApi(ApiServer server) {
        this.server = server;
        server.route("/api/v1/enclosure/upload", this::upload);
        server.route("/api/v1/enclosure/list", this::list);
        server.route("/api/v1/enclosure/delete", this::delete);
        server.route("/api/v1/enclosure/auditFlgChange", call -> {
            Record record = server.user(call).record(call);
            String type = call.get("enclosureType");
            if (!CAPS.containsKey(type) || CAPS.get(type) != 2) throw new ApiServer.ApiError("PARAM_ERROR", "证件类型不正确");
            record.idType = type;
            return ApiServer.ok(new JsonObject());
        });
        server.route("/api/v1/studyAbroad/previewPage", this::preview);
        server.route("/api/v1/studyAbroad/step/audit", this::audit);
        server.route("/order/v1/is-exist-wait-pay-order-and-same-order", call -> {
            int waiting = 0;
            for (JsonObject order : server.user(call).record(call).orders) {
                if ("WAITPAY".equals(order.get("payStatus").getAsString())) waiting++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("exist", waiting > 0);
            answer.addProperty("waitPayCount", String.valueOf(waiting));
            return ApiServer.ok(answer);
        });
    }

    private JsonObject upload(ApiServer.Call call) throws ApiServer.ApiError {
        Record record = server.user(call).record(call);
        String type = call.get("enclosureType");
        String file = call.get("enclosureBase64");
        if (!CAPS.containsKey(type) || file == null || file.isEmpty()) throw new ApiServer.ApiError("PARAM_ERROR", "文件或类型不正确");
        List<JsonObject> files = record.documents(type);
        if (files.size() >= CAPS.get(type)) throw new ApiServer.ApiError("ENCLOSURE_FULL", "该类材料最多上传" + CAPS.get(type) + "份");
        JsonObject doc = new JsonObject();
        doc.addProperty("enclosureId", String.valueOf(ids.incrementAndGet()));
        doc.addProperty("fileType", fileType(file));
        doc.addProperty("thumbFileBase64", file);
        files.add(doc);
        JsonObject answer = new JsonObject();
        answer.add("enclosureId", doc.get("enclosureId"));
        answer.add("fileType", doc.get("fileType"));
        return ApiServer.ok(answer);
    }

    /** The uploaded file's type, from its first bytes: a PNG, or else a JPEG. */
    private static String fileType(String base64) {
        byte[] head = Base64.getMimeDecoder().decode(base64.substring(0, Math.min(8, base64.length() / 4 * 4)));
        return head.length > 3 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G' ? "png" : "jpg";
    }

    private JsonObject list(ApiServer.Call call) throws ApiServer.ApiError {
        Record record = server.user(call).record(call);
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, String> e : LISTS.entrySet()) {
            JsonArray files = new JsonArray();
            for (JsonObject doc : record.documents(e.getKey())) files.add(doc);
            answer.add(e.getValue(), files);
        }
        answer.addProperty("optionItem", record.idType);
        return ApiServer.ok(answer);
    }

    private JsonObject delete(ApiServer.Call call) throws ApiServer.ApiError {
        for (Record record : server.user(call).records.values()) {
            for (List<JsonObject> files : record.documents.values()) {
                if (files.removeIf(doc -> doc.get("enclosureId").getAsString().equals(call.get("enclosureId")))) {
                    return ApiServer.ok(new JsonObject());
                }
            }
        }
        throw new ApiServer.ApiError("ENCLOSURE_NOT_FOUND", "材料不存在");
    }

    private JsonObject preview(ApiServer.Call call) throws ApiServer.ApiError {
        Record record = server.user(call).record(call);
        JsonObject enclosure = new JsonObject();
        for (Map.Entry<String, String> e : LISTS.entrySet()) {
            String list = e.getValue();
            String flag = list.equals("householdRegisters") ? "hashouseholdRegisters" : "has" + Character.toUpperCase(list.charAt(0)) + list.substring(1);
            enclosure.addProperty(flag, !record.documents(e.getKey()).isEmpty());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("studyAbroadId", record.id);
        answer.add("student", record.student);
        answer.add("school", server.schools.view(record.school, record.account));
        answer.add("enclosure", enclosure);
        return ApiServer.ok(answer);
    }

    private JsonObject audit(ApiServer.Call call) throws ApiServer.ApiError {
        Record record = server.user(call).record(call);
        if (record.student == null) throw new ApiServer.ApiError("STUDENT_MISSING", "请先填写学生信息");
        int idFiles = record.idType.equals("IDENTITY_CARD") ? 2 : 1;
        if (record.documents("PAYMENT_INSTRUCTIONS").isEmpty() || record.documents("OFFER").isEmpty()
                || record.documents(record.idType).size() < idFiles) {
            throw new ApiServer.ApiError("ENCLOSURE_MISSING", "请上传完整的证明材料");
        }
        record.completed = true;
        return ApiServer.ok(new JsonObject());
    }
}
