/*
 * Builds a new ErrorNotifier on each get by pulling config, response, controller and handle from
 * their providers, in that order. It has no static create method, so callers construct it
 * directly. The handle provider may itself build a whole LoadTask on each call.
 */
package unnamed;

import org.json.JSONObject;

public final class ErrorNotifierFactory implements ValueProvider<ErrorNotifier> {
    public final ValueProvider<JSONObject> config;
    public final ValueProvider<ResponseConfig> response;
    public final ValueProvider<SessionController> controller;
    public final ValueProvider<LoadTaskHandle> handle;

    public ErrorNotifierFactory(ValueProvider<JSONObject> config, ValueProvider<ResponseConfig> response, ValueProvider<SessionController> controller, ValueProvider<LoadTaskHandle> handle) {
        this.config = config;
        this.response = response;
        this.controller = controller;
        this.handle = handle;
    }

    @Override
    public ErrorNotifier get() {
        return new ErrorNotifier(config.get(), response.get(), controller.get(), handle.get());
    }
}
