package unnamed;

import org.json.JSONObject;

/** The "layout" object of the settings, or null when they have none. */
public final class LayoutJsonFactory implements ValueProvider<JSONObject> {
    public final ConfigModule config;
    public final ValueProvider<LayoutCoordinator> coordinator;

    public LayoutJsonFactory(ConfigModule config, ValueProvider<LayoutCoordinator> coordinator) {
        this.config = config;
        this.coordinator = coordinator;
    }

    @Override
    public JSONObject get() {
        return config.settings.optJSONObject("layout");
    }
}
