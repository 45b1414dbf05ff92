/*
 * Provider that builds a fresh AdFetcher on every get(), pulling one value from each of its five
 * providers. Nothing is cached here, so any sharing comes from the providers passed in, such as
 * one wrapped with CachedProviders.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdFetcherFactory implements ValueProvider<AdFetcher> {
    public final ValueProvider<TimeSettings> timing;
    public final ValueProvider<SessionCache> cache;
    public final ValueProvider<Executor> background;
    public final ValueProvider<ViewRenderer> renderer;
    public final ValueProvider<ScheduledExecutorService> scheduler;

    public AdFetcherFactory(ValueProvider<TimeSettings> timing, ValueProvider<SessionCache> cache, ValueProvider<Executor> background, ValueProvider<ViewRenderer> renderer, ValueProvider<ScheduledExecutorService> scheduler) {
        this.timing = timing;
        this.cache = cache;
        this.background = background;
        this.renderer = renderer;
        this.scheduler = scheduler;
    }

    public static AdFetcherFactory create(ValueProvider<TimeSettings> timing, ValueProvider<SessionCache> cache, ValueProvider<Executor> background, ValueProvider<ViewRenderer> renderer, ValueProvider<ScheduledExecutorService> scheduler) {
        return new AdFetcherFactory(timing, cache, background, renderer, scheduler);
    }

    @Override
    public AdFetcher get() {
        // The providers are queried in constructor order, timing first and scheduler last. Two
        // calls give two distinct AdFetcher objects, even when their fields hold the same
        // instances.
        return new AdFetcher(timing.get(), cache.get(), background.get(), renderer.get(), scheduler.get());
    }
}
