package unnamed;

/** Makes its source's value on the first get(), once even across threads, and returns it after. */
public final class CachedProviders<T> implements ValueProvider<T> {
    private final ValueProvider<T> source;
    private volatile boolean made;
    private T value;

    private CachedProviders(ValueProvider<T> source) {
        this.source = source;
    }

    public static <T> ValueProvider<T> provider(ValueProvider<T> source) {
        return new CachedProviders<>(source);
    }

    /** A handle that resolves the source on its first get(), not now. */
    public static <T> ValueProvider<T> lazy(ValueProvider<T> source) {
        return new CachedProviders<>(source);
    }

    @Override
    public T get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = source.get();
                    made = true;
                }
            }
        }
        return value;
    }
}
