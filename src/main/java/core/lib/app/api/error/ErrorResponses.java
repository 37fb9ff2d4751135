/*
 * Builds a failure JSON body from an exception and the request's URL.
 */
package core.lib.app.api.error;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer that stands for a request that failed on the client's side.
 */
public class ErrorResponses {

    public static JSONObject build(Throwable t, String url) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", "FAIL");
            json.put("errorCode", t.getClass().getSimpleName());
            // A SocketTimeoutException with the message "timeout" on "/x" gives errorCode
            // "SocketTimeoutException" and the text "timeout (/x)". A null message shows as "null
            // (/x)".
            json.put("errorCodeDes", t.getMessage() + " (" + url + ")");
        } catch (JSONException ignored) {
        }
        return json;
    }
}
