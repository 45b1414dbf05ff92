/*
 * Wraps one JSON config object so it can be passed around as TimeSettings.
 */
package unnamed;

import org.json.JSONObject;

public final class TimeSettings {
    public final JSONObject config;

    public TimeSettings(JSONObject config) {
        this.config = config;
    }
}
