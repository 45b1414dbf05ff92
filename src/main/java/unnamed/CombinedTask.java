package unnamed;

import java.util.concurrent.Executor;

/**
 * The task a combined future runs once its inputs are done; execute hands it to its executor.
 */
public abstract class CombinedTask<T> extends CancellableRunnable {
    public final Executor executor;

    public CombinedTask(Executor executor) {
        this.executor = executor;
    }

    public final void execute() {
        this.executor.execute(this);
    }
}
