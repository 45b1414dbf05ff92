/*
 * Checks CallableFuture, which runs a callable once its input futures finish. The output waits for
 * every input; with the flag set to true, one failed input fails the output at once. An exception
 * thrown by the callable becomes the output's cause, and cancel(true) interrupts a callable that
 * is still running. Inputs are ObservableFuture fields completed by hand, and Runnable::run runs
 * the callable on the calling thread, so its result is ready as soon as the last input is set.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class CallableFutureTest {
    private final ObservableFuture<String> a = new ObservableFuture<>(), b = new ObservableFuture<>();

    @Test
    public void valueArrivesOnlyAfterAllInputsAreDone() throws Exception {
        CallableFuture<String> out = new CallableFuture<>(FrozenCollection.of(a, b), true, Runnable::run, () -> a.get() + b.get());
        a.set("x");
        // With only a set, the output is still pending. Setting b starts the callable, which reads
        // both values and gives "xy".
        assertFalse(out.isDone());
        b.set("y");
        assertEquals("xy", out.get());
    }

    @Test
    public void strictInputFailureFailsOutputAtOnce() {
        CallableFuture<String> out = new CallableFuture<>(FrozenCollection.of(a, b), true, Runnable::run, () -> "never");
        // a fails while b is never set, yet get throws at once with the IOException as cause. The
        // output does not wait for b.
        a.setException(new IOException("down"));
        assertTrue(assertThrows(ExecutionException.class, out::get).getCause() instanceof IOException);
    }

    @Test
    public void callableExceptionFailsOutput() {
        a.set("x");
        // a is already set before construction, so the callable can run at once, and its exception
        // shows up through get.
        CallableFuture<String> out = new CallableFuture<String>(FrozenCollection.of(a), true, Runnable::run, () -> {
            throw new IllegalStateException("boom");
        });
        assertTrue(assertThrows(ExecutionException.class, out::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void cancellingInterruptsRunningTask() throws Exception {
        CountDownLatch started = new CountDownLatch(1), interrupted = new CountDownLatch(1);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // With no inputs, the callable goes to the single-thread executor straight away.
        CallableFuture<String> out = new CallableFuture<>(FrozenCollection.of(), true, executor, () -> {
            started.countDown();
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
            return "late";
        });
        // Waiting on started makes sure cancel arrives while the callable is asleep. The interrupt
        // then breaks the sleep and counts down the second latch.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        out.cancel(true);
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        assertTrue(out.isCancelled());
        executor.shutdown();
    }
}
