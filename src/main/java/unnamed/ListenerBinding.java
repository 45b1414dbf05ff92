package unnamed;

import java.util.concurrent.Executor;

/** A listener and the executor it is called on. */
public final class ListenerBinding<T> {
    public final T listener;
    public final Executor executor;

    public ListenerBinding(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
