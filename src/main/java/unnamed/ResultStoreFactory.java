/*
 * Makes a new ResultStore on each get(), with the same ViewModule every time and the context and
 * options read fresh from their providers.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ResultStoreFactory implements ValueProvider<ResultStore> {
    /**
     * Held directly, not as a provider, so every store built by this factory shares this one
     * ViewModule instance.
     */
    public final ViewModule views;
    public final ValueProvider<Context> context;
    public final ValueProvider<JSONObject> options;

    public ResultStoreFactory(ViewModule views, ValueProvider<Context> context, ValueProvider<JSONObject> options) {
        this.views = views;
        this.context = context;
        this.options = options;
    }

    public static ResultStoreFactory create(ViewModule views, ValueProvider<Context> context, ValueProvider<JSONObject> options) {
        return new ResultStoreFactory(views, context, options);
    }

    @Override
    public ResultStore get() {
        return new ResultStore(views, context.get(), options.get());
    }
}
