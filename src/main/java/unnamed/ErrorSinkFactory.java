/*
 * Makes a new ErrorSink on every get, calling the config provider before the response provider.
 * The factory keeps no built instance of its own.
 */
package unnamed;

import org.json.JSONObject;

public final class ErrorSinkFactory implements ValueProvider<ErrorSink> {
    public final ValueProvider<JSONObject> config;
    public final ValueProvider<ResponseConfig> response;

    public ErrorSinkFactory(ValueProvider<JSONObject> config, ValueProvider<ResponseConfig> response) {
        this.config = config;
        this.response = response;
    }

    @Override
    public ErrorSink get() {
        return new ErrorSink(config.get(), response.get());
    }
}
