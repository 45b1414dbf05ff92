/*
 * Each get makes a new policy listener binding that holds the recorder and an executor, both read
 * from providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RecorderPolicyListenerFactory implements ValueProvider<ListenerBinding<PolicyEventListener>> {
    public final ValueProvider<EventRecorder> recorder;
    public final ValueProvider<Executor> executor;

    public RecorderPolicyListenerFactory(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        this.recorder = recorder;
        this.executor = executor;
    }

    public static RecorderPolicyListenerFactory create(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        return new RecorderPolicyListenerFactory(recorder, executor);
    }

    @Override
    public ListenerBinding<PolicyEventListener> get() {
        // The recorder is read first and the executor second, on every call. A binding always
        // holds whatever the two providers give at that moment.
        return new ListenerBinding<>(recorder.get(), executor.get());
    }
}
