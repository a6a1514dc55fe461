package app.helper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result texts of the one-click login.
 */
public final class CodecUtils {

    /** The failure text handed with a result code: {"innerCode":…,"innerDesc":…,"desc":…}. */
    public static String formatError(int innerCode, String innerDesc, String desc) {
        JSONObject result = new JSONObject();
        try {
            result.put("innerCode", innerCode);
            result.put("innerDesc", innerDesc);
            result.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
