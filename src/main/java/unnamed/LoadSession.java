/*
 * Holds page state, layout JSON and two Long values, now and clock. FallbackSessionFactory builds
 * it with page and layout left null, so readers must allow for both.
 */
package unnamed;

import org.json.JSONObject;

public final class LoadSession {
    public final PageState page;
    public final Long now;
    public final JSONObject layout;
    public final Long clock;

    public LoadSession(PageState page, Long now, JSONObject layout, Long clock) {
        this.page = page;
        this.now = now;
        this.layout = layout;
        this.clock = clock;
    }
}
