/*
 * Each get pairs the recorder from its provider with an executor, as a new binding for page
 * events.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RecorderPageListenerFactory implements ValueProvider<ListenerBinding<PageEventListener>> {
    public final ValueProvider<EventRecorder> recorder;
    public final ValueProvider<Executor> executor;

    public RecorderPageListenerFactory(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        this.recorder = recorder;
        this.executor = executor;
    }

    public static RecorderPageListenerFactory create(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        return new RecorderPageListenerFactory(recorder, executor);
    }

    @Override
    public ListenerBinding<PageEventListener> get() {
        // Both providers are read in order, recorder first, each time get runs. Nothing is cached
        // here, so every call yields a separate ListenerBinding object.
        return new ListenerBinding<>(recorder.get(), executor.get());
    }
}
