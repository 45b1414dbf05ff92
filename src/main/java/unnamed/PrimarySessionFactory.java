/*
 * Each get builds a new LoadSession from four providers, read in the order page, now, layout,
 * clock.
 */
package unnamed;

import org.json.JSONObject;

public final class PrimarySessionFactory implements ValueProvider<LoadSession> {
    public final ValueProvider<PageState> page;
    public final ValueProvider<Long> now;
    public final ValueProvider<JSONObject> layout;
    public final ValueProvider<Long> clock;

    public PrimarySessionFactory(ValueProvider<PageState> page, ValueProvider<Long> now, ValueProvider<JSONObject> layout, ValueProvider<Long> clock) {
        this.page = page;
        this.now = now;
        this.layout = layout;
        this.clock = clock;
    }

    public static PrimarySessionFactory create(ValueProvider<PageState> page, ValueProvider<Long> now, ValueProvider<JSONObject> layout, ValueProvider<Long> clock) {
        return new PrimarySessionFactory(page, now, layout, clock);
    }

    @Override
    public LoadSession get() {
        // now and clock are both Long providers and go in by position, second and fourth. If the
        // two were swapped when the factory is made, the code would still compile but each value
        // would reach the other's slot.
        return new LoadSession(page.get(), now.get(), layout.get(), clock.get());
    }
}
