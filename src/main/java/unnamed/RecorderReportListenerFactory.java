/*
 * Each get wraps the EventRecorder in a new binding for report events, together with the executor
 * its provider gives.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RecorderReportListenerFactory implements ValueProvider<ListenerBinding<ReportEventListener>> {
    public final ValueProvider<EventRecorder> recorder;
    public final ValueProvider<Executor> executor;

    public RecorderReportListenerFactory(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        this.recorder = recorder;
        this.executor = executor;
    }

    public static RecorderReportListenerFactory create(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        return new RecorderReportListenerFactory(recorder, executor);
    }

    @Override
    public ListenerBinding<ReportEventListener> get() {
        // The provider reads happen in the order recorder, then executor, on every call. Apart
        // from the listener type, this works the same as the other recorder binding factories.
        return new ListenerBinding<>(recorder.get(), executor.get());
    }
}
