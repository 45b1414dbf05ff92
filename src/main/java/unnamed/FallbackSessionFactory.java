/*
 * Builds a LoadSession with page and layout both null, filling only the two Long values now and
 * clock from their providers.
 */
package unnamed;

public final class FallbackSessionFactory implements ValueProvider<LoadSession> {
    public final ValueProvider<Long> now;
    public final ValueProvider<Long> clock;

    public FallbackSessionFactory(ValueProvider<Long> now, ValueProvider<Long> clock) {
        this.now = now;
        this.clock = clock;
    }

    @Override
    public LoadSession get() {
        return new LoadSession(null, now.get(), null, clock.get());
    }
}
