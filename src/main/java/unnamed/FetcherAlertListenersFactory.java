/*
 * Supplies the alert listener set. It is empty when the layout provider returns null, and
 * otherwise holds one binding of the AdFetcher to the executor from its provider.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/** Binds the fetcher only when there is layout JSON. */
public final class FetcherAlertListenersFactory implements ValueProvider<Set<ListenerBinding<AlertListener>>> {
    public final ValueProvider<AdFetcher> fetcher;
    public final ValueProvider<Executor> executor;
    public final ValueProvider<JSONObject> layout;

    public FetcherAlertListenersFactory(ValueProvider<AdFetcher> fetcher, ValueProvider<Executor> executor, ValueProvider<JSONObject> layout) {
        this.fetcher = fetcher;
        this.executor = executor;
        this.layout = layout;
    }

    public static FetcherAlertListenersFactory create(ValueProvider<AdFetcher> fetcher, ValueProvider<Executor> executor, ValueProvider<JSONObject> layout) {
        return new FetcherAlertListenersFactory(fetcher, executor, layout);
    }

    @Override
    public Set<ListenerBinding<AlertListener>> get() {
        // The layout provider is called first. When it yields null, the fetcher and executor
        // providers are never asked, so no fetcher is built. Example: a null layout gives an
        // immutable set of size 0, and any non-null layout object, even an empty one, gives an
        // immutable set of size 1.
        return layout.get() == null ? Collections.emptySet() : Collections.singleton(new ListenerBinding<>(fetcher.get(), executor.get()));
    }
}
