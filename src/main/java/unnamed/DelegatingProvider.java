package unnamed;

/** Forwards get() to the delegate that setDelegate sets later, so that providers can form a cycle. */
public final class DelegatingProvider<T> implements ValueProvider<T> {
    private ValueProvider<T> delegate;

    public static <T> void setDelegate(ValueProvider<T> provider, ValueProvider<T> delegate) {
        ((DelegatingProvider<T>) provider).delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
