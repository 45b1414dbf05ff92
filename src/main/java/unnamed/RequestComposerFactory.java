/*
 * Each get builds a new RequestComposer from three providers, read in the order page, tag, config.
 */
package unnamed;

import org.json.JSONObject;

public final class RequestComposerFactory implements ValueProvider<RequestComposer> {
    public final ValueProvider<PageState> page;
    public final ValueProvider<String> tag;
    public final ValueProvider<JSONObject> config;

    public RequestComposerFactory(ValueProvider<PageState> page, ValueProvider<String> tag, ValueProvider<JSONObject> config) {
        this.page = page;
        this.tag = tag;
        this.config = config;
    }

    public static RequestComposerFactory create(ValueProvider<PageState> page, ValueProvider<String> tag, ValueProvider<JSONObject> config) {
        return new RequestComposerFactory(page, tag, config);
    }

    @Override
    public RequestComposer get() {
        // The constructor does no checks, so a null from any provider ends up stored in the
        // composer.
        return new RequestComposer(page.get(), tag.get(), config.get());
    }
}
