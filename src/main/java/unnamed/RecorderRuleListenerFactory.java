/*
 * Each get pairs an EventRecorder with an executor in a new binding whose listener type is rule
 * events.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RecorderRuleListenerFactory implements ValueProvider<ListenerBinding<RuleEventListener>> {
    public final ValueProvider<EventRecorder> recorder;
    public final ValueProvider<Executor> executor;

    public RecorderRuleListenerFactory(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        this.recorder = recorder;
        this.executor = executor;
    }

    public static RecorderRuleListenerFactory create(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        return new RecorderRuleListenerFactory(recorder, executor);
    }

    @Override
    public ListenerBinding<RuleEventListener> get() {
        // Both providers are queried again on each call, recorder then executor, so the binding
        // reflects their current results and the factory keeps no binding of its own.
        return new ListenerBinding<>(recorder.get(), executor.get());
    }
}
