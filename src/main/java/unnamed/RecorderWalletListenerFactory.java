/*
 * Each get builds a new wallet listener binding from the recorder and executor providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RecorderWalletListenerFactory implements ValueProvider<ListenerBinding<WalletEventListener>> {
    public final ValueProvider<EventRecorder> recorder;
    public final ValueProvider<Executor> executor;

    public RecorderWalletListenerFactory(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        this.recorder = recorder;
        this.executor = executor;
    }

    public static RecorderWalletListenerFactory create(ValueProvider<EventRecorder> recorder, ValueProvider<Executor> executor) {
        return new RecorderWalletListenerFactory(recorder, executor);
    }

    @Override
    public ListenerBinding<WalletEventListener> get() {
        // The recorder is read first, then the executor, on every call. Nothing is kept between
        // calls, so each get yields a distinct binding built from what the two providers return.
        return new ListenerBinding<>(recorder.get(), executor.get());
    }
}
