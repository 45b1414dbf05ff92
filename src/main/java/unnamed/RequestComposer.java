/*
 * Bundles a page state, a tag string and a JSON config, each set once in a final field.
 */
package unnamed;

import org.json.JSONObject;

public final class RequestComposer {
    public final PageState page;
    public final String tag;
    public final JSONObject config;

    public RequestComposer(PageState page, String tag, JSONObject config) {
        this.page = page;
        this.tag = tag;
        this.config = config;
    }
}
