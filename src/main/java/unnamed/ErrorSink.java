/*
 * Keeps the settings JSON and the response config it was built with in final fields.
 */
package unnamed;

import org.json.JSONObject;

public final class ErrorSink {
    public final JSONObject config;
    public final ResponseConfig response;

    public ErrorSink(JSONObject config, ResponseConfig response) {
        this.config = config;
        this.response = response;
    }
}
