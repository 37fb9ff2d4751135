/*
 * The API stand-in's home page: the currency rates of data/rates.json and the advert it keeps.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class HomeApi {
    /** The advert shown at the start; show=false turns it off. */
    public final JsonObject advert = new JsonObject();
    private final ApiServer server;

    HomeApi(ApiServer server) {
        this.server = server;
        advert.addProperty("show", true);
        advert.addProperty("showContent", "开学季缴费，汇率锁定30分钟");
        advert.addProperty("showContentEn", "Back to school: rates locked for 30 minutes");
        server.route("/rate/v1/query", this::rates);
        server.route("/config/v1/queryHomepageAdv", this::advert);
    }

    private JsonObject rates(ApiServer.Call call) {
        JsonObject answer = ApiServer.data("rates.json");
        String currency = call.get("currency");
        for (JsonElement e : answer.getAsJsonArray("merchantList")) {
            JsonObject rate = e.getAsJsonObject();
            rate.addProperty("currencyUrl", server.baseUrl() + "/static/flag.png");
            if (call.english()) rate.addProperty("currencyName", rate.get("currencyEnName").getAsString());
        }
        if (currency != null && !currency.isEmpty()) {
            JsonArray only = new JsonArray();
            for (JsonElement e : answer.getAsJsonArray("merchantList")) {
                if (currency.equals(e.getAsJsonObject().get("currency").getAsString())) only.add(e);
            }
            answer.add("merchantList", only);
        }
        return ApiServer.ok(answer);
    }

    private JsonObject advert(ApiServer.Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("show", advert.get("show").getAsBoolean());
        answer.addProperty("picUrl", server.baseUrl() + "/static/advert.png");
        boolean en = "EN".equals(call.get("lanage"));
        answer.addProperty("showContent", advert.get(en ? "showContentEn" : "showContent").getAsString());
        answer.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        return ApiServer.ok(answer);
    }
}
