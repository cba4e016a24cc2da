package app.result;

import org.json.JSONObject;

/**
 * Result value is a JSONObject.
 */
public class JsonResult extends BaseResult {
    /**
     * Stays null until assigned; the error code and message come from BaseResult.
     */
    public JSONObject jsonPayload;
}
