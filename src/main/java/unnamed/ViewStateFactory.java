/*
 * Builds a new ViewState on each get(), taking the page state and the settings JSON from their
 * providers at call time; create() just calls the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class ViewStateFactory implements ValueProvider<ViewState> {
    public final ValueProvider<PageState> page;
    public final ValueProvider<JSONObject> settings;

    public ViewStateFactory(ValueProvider<PageState> page, ValueProvider<JSONObject> settings) {
        this.page = page;
        this.settings = settings;
    }

    public static ViewStateFactory create(ValueProvider<PageState> page, ValueProvider<JSONObject> settings) {
        return new ViewStateFactory(page, settings);
    }

    @Override
    public ViewState get() {
        return new ViewState(page.get(), settings.get());
    }
}
