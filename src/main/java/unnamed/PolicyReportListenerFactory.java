/*
 * Each get wraps a PolicyEventEmitter, which is a report event listener, in a new ListenerBinding
 * paired with an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PolicyReportListenerFactory implements ValueProvider<ListenerBinding<ReportEventListener>> {
    public final ValueProvider<PolicyEventEmitter> policies;
    public final ValueProvider<Executor> executor;

    public PolicyReportListenerFactory(ValueProvider<PolicyEventEmitter> policies, ValueProvider<Executor> executor) {
        this.policies = policies;
        this.executor = executor;
    }

    public static PolicyReportListenerFactory create(ValueProvider<PolicyEventEmitter> policies, ValueProvider<Executor> executor) {
        return new PolicyReportListenerFactory(policies, executor);
    }

    @Override
    public ListenerBinding<ReportEventListener> get() {
        // The emitter provider is read before the executor provider; since PolicyEventEmitter
        // implements ReportEventListener, it fits a report listener binding.
        return new ListenerBinding<>(policies.get(), executor.get());
    }
}
