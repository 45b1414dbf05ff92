package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs the callable of a CallableFuture; its value or exception completes the future.
 */
public final class CallableTask<V> extends CombinedTask<V> {
    public final CallableFuture<V> future;
    public final Callable<V> callable;

    public CallableTask(CallableFuture<V> future, Callable<V> callable, Executor executor) {
        super(executor);
        this.future = future;
        this.callable = callable;
    }

    @Override
    public void runInterruptibly() {
        // A future cancelled before the executor started the task has nothing left to compute.
        if (this.future.isDone()) {
            return;
        }
        try {
            this.future.set(this.callable.call());
        } catch (Throwable t) {
            this.future.setException(t);
        } finally {
            CallableFuture.clearTask(this.future, this);
        }
    }
}
