/*
 * A study-abroad record of the API stand-in: school and payee account, student, documents and
 * orders.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Record {
    public final String id;
    public JsonObject school;
    /** The payee account with its real number. */
    public JsonObject account;
    public JsonObject student;
    /** Documents by enclosure type: each {enclosureId, base64}. */
    public final Map<String, List<JsonObject>> documents = new LinkedHashMap<>();
    public String idType = "IDENTITY_CARD";
    public boolean completed;
    public final List<JsonObject> orders = new ArrayList<>();

    Record(String id) {
        this.id = id;
    }

    public String threeCode() {
        return school.getAsJsonObject("countryOrRegion").get("threeCode").getAsString();
    }

    public List<JsonObject> documents(String type) {
        return documents.computeIfAbsent(type, t -> new ArrayList<>());
    }
}
