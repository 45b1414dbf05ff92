/*
 * Each get() returns whatever config.settings holds at that call, with no copy made.
 */
package unnamed;

import org.json.JSONObject;

public final class SettingsJsonFactory implements ValueProvider<JSONObject> {
    public final ConfigModule config;

    public SettingsJsonFactory(ConfigModule config) {
        this.config = config;
    }

    @Override
    public JSONObject get() {
        return config.settings;
    }
}
