package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Output future over a collection of input futures. init() listens to every input; each value
 * goes to collectValue (when collectsValues), and once every input is done handleAllCompleted
 * runs. With strict, an input's failure or cancellation fails or cancels the output at once.
 */
public abstract class CombiningFuture<I, O> extends ObservableFuture<O> {
    public enum ReleaseReason {
        OUTPUT_FUTURE_DONE,
        ALL_INPUT_FUTURES_PROCESSED
    }

    public FrozenCollection<? extends ObservableFuture<?>> futures;
    public final boolean strict;
    public final boolean collectsValues;
    private final AtomicInteger remaining;

    public CombiningFuture(FrozenCollection<? extends ObservableFuture<?>> futures, boolean strict, boolean collectsValues) {
        this.futures = futures;
        this.strict = strict;
        this.collectsValues = collectsValues;
        this.remaining = new AtomicInteger(futures.size());
    }

    public final void init() {
        FrozenCollection<? extends ObservableFuture<?>> inputs = this.futures;
        if (inputs.isEmpty()) {
            allInputsDone();
            return;
        }
        int index = 0;
        for (ObservableFuture<?> input : inputs) {
            int inputIndex = index++;
            input.addListener(() -> inputDone(inputIndex, input), MoreExecutors.directExecutor());
        }
    }

    @SuppressWarnings("unchecked")
    private void inputDone(int index, ObservableFuture<?> input) {
        try {
            Object value = Futures.getDone(input);
            if (this.collectsValues && !isDone()) {
                collectValue(index, (I) value);
            }
        } catch (ExecutionException e) {
            if (this.strict) {
                setException(e.getCause());
            }
        } catch (CancellationException e) {
            if (this.strict) {
                cancel(false);
            }
        }
        if (this.remaining.decrementAndGet() == 0) {
            allInputsDone();
        }
    }

    private void allInputsDone() {
        releaseResources(ReleaseReason.ALL_INPUT_FUTURES_PROCESSED);
        handleAllCompleted();
    }

    public abstract void collectValue(int index, @NullableDecl I value);

    // Drops the inputs; subclasses release their own state too.
    public void releaseResources(ReleaseReason reason) {
        this.futures = null;
    }

    public abstract void handleAllCompleted();

    public abstract void cancelTask();

    // Called by cancel(true) before the output completes.
    @Override
    protected final void interruptTask() {
        cancelTask();
    }

    @Override
    protected final void afterDone() {
        releaseResources(ReleaseReason.OUTPUT_FUTURE_DONE);
    }
}
