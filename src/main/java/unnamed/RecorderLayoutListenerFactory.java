/*
 * Each get pairs an EventRecorder with an executor in a new binding whose listener type is layout
 * events.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RecorderLayoutListenerFactory implements ValueProvider<ListenerBinding<LayoutEventListener>> {
    public final ValueProvider<EventRecorder> recorder;
    public final ValueProvider<Executor> executor;

    public RecorderLayoutListenerFactory(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        this.recorder = recorder;
        this.executor = executor;
    }

    public static RecorderLayoutListenerFactory create(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        return new RecorderLayoutListenerFactory(recorder, executor);
    }

    @Override
    public ListenerBinding<LayoutEventListener> get() {
        // The recorder provider is read before the executor provider, and both are asked again on
        // each call. Whether two bindings share one recorder depends on what that provider
        // returns.
        return new ListenerBinding<>(recorder.get(), executor.get());
    }
}
