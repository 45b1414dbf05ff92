/*
 * Builds a new TimeSettings on each get(), asking the config provider for its JSON at that moment
 * rather than when the factory is constructed.
 */
package unnamed;

import org.json.JSONObject;

public final class TimeSettingsFactory implements ValueProvider<TimeSettings> {
    public final ValueProvider<JSONObject> config;

    public TimeSettingsFactory(ValueProvider<JSONObject> config) {
        this.config = config;
    }

    public static TimeSettingsFactory create(ValueProvider<JSONObject> config) {
        return new TimeSettingsFactory(config);
    }

    @Override
    public TimeSettings get() {
        return new TimeSettings(config.get());
    }
}
