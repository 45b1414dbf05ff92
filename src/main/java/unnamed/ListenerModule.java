package unnamed;

import java.util.concurrent.Executor;

public final class ListenerModule {
    /** Runs listeners on the thread that emits. */
    public final Executor executor = Runnable::run;
}
