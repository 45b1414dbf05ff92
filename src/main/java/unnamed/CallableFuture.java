/*
 * Runs one Callable through a CallableTask after a collection of input futures completes.
 * Per-input values are ignored. handleAllCompleted starts the task and cancelTask interrupts it.
 * Both skip a null task, because the reference is dropped once the output future is done or
 * clearTask runs.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CallableFuture<V> extends CombiningFuture<Object, V> {
   public CombinedTask<?> task;

   public CallableFuture(FrozenCollection<? extends ObservableFuture<?>> futures, boolean strict, Executor executor, Callable<V> callable) {
      super(futures, strict, false);
      // The task is assigned before init() so the field is already set when init runs.
      this.task = new CallableTask(this, callable, executor);
      this.init();
   }

   // Drops the reference to the task once it no longer needs to run.
   public static CombinedTask clearTask(CallableFuture future, CombinedTask finishedTask) {
      future.task = null;
      return null;
   }

   @Override
   public final void collectValue(int index, @NullableDecl Object value) {
   }

   @Override
   public final void releaseResources(CombiningFuture.ReleaseReason reason) {
      super.releaseResources(reason);
      if(reason == CombiningFuture.ReleaseReason.OUTPUT_FUTURE_DONE) {
         this.task = null;
      }

   }

   @Override
   public final void handleAllCompleted() {
      CombinedTask<?> currentTask = this.task;
      if(currentTask != null) {
         currentTask.execute();
      }

   }

   @Override
   public final void cancelTask() {
      CancellableRunnable currentTask = this.task;
      if(currentTask != null) {
         currentTask.interrupt();
      }

   }
}
