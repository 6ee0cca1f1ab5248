package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the API's JSON answer. The service's own field names are not in the code; these are this
 * class's: "code" (non-zero: the API's error code, thrown as ApiException), "file" (Base64 file
 * content) or "data" (a value handed back).
 */
public final class ApiUrls {
    private ApiUrls() {
    }

    public static ApiResponse parse(String body) throws ApiException, JSONException {
        JSONObject answer = new JSONObject(body);
        int code = answer.optInt("code", 0);
        if (code != 0) {
            throw NetUtils.createResult(ErrorKind.UNKNOWN, answer.optString("message", ""), false, code, null);
        }
        if (answer.has("file")) {
            return new ApiResponse(ApiResponse.Kind.FILE, answer.optString("file", null), null);
        }
        if (answer.has("data")) {
            return new ApiResponse(ApiResponse.Kind.VALUE, null, answer.get("data"));
        }
        return new ApiResponse(ApiResponse.Kind.NONE, null, null);
    }
}
