/*
 * Pairs a PageState with a JSON settings object and only stores them.
 */
package unnamed;

import org.json.JSONObject;

public final class ViewState {
    public final PageState page;
    public final JSONObject settings;

    public ViewState(PageState page, JSONObject settings) {
        this.page = page;
        this.settings = settings;
    }
}
