/*
 * Keeps a JSON settings object and an executor, each stored as given in a final field.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ConfigModule {
    public final JSONObject settings;
    public final Executor executor;

    public ConfigModule(JSONObject settings, Executor executor) {
        this.settings = settings;
        this.executor = executor;
    }
}
